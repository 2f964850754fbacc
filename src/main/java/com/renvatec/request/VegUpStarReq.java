/*
 * Sends P20_VegUpStar with one byte vegId. The request methods store vegId on a new bean and call
 * encode, which builds the Request, attaches the delegate, writes vegId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜升级
public class VegUpStarReq extends RequestBean {
	/**
	 * A byte, so vegId is limited to -128 through 127.
	 */
	private byte vegId;
	public Request request;

	public VegUpStarReq() {
		this.command = ProtocolDefine.P20_VegUpStar;
	}

	public static VegUpStarReq request(Http http, byte vegId, boolean sync) {
		// Null delegate and caching off.
		return request(null, http, vegId, sync, false);
	}

	public static VegUpStarReq request(NetDelegate delegate, Http http, byte vegId, boolean sync, boolean cache) {
		VegUpStarReq req = new VegUpStarReq();
		req.vegId = vegId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(vegId);
		request.send(sync, http, cache);
	}
}
