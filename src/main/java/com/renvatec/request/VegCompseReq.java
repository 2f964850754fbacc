/*
 * Sends P22_VegCompse with one int vegId. The request methods set vegId on a new bean and call
 * encode, which builds the Request, links it to the bean, writes vegId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜合成
public class VegCompseReq extends RequestBean {
	private int vegId;
	public Request request;

	public VegCompseReq() {
		this.command = ProtocolDefine.P22_VegCompse;
	}

	public static VegCompseReq request(Http http, int vegId, boolean sync) {
		// Null delegate, cache false.
		return request(null, http, vegId, sync, false);
	}

	public static VegCompseReq request(NetDelegate delegate, Http http, int vegId, boolean sync, boolean cache) {
		VegCompseReq req = new VegCompseReq();
		req.vegId = vegId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// vegId goes out through writeInt, so the full int range is carried.
		request.writeInt(vegId);
		request.send(sync, http, cache);
	}
}
