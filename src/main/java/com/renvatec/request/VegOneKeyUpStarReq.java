/*
 * Sends P112_VegOneKeyUpStar with one int vegId. request puts vegId on a new bean, and encode
 * builds the Request, links it back to the bean, writes vegId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜一键升星
public class VegOneKeyUpStarReq extends RequestBean {
	private int vegId;
	public Request request;

	public VegOneKeyUpStarReq() {
		this.command = ProtocolDefine.P112_VegOneKeyUpStar;
	}

	public static VegOneKeyUpStarReq request(Http http, int vegId, boolean sync) {
		// Shortcut with no delegate and cache off.
		return request(null, http, vegId, sync, false);
	}

	public static VegOneKeyUpStarReq request(NetDelegate delegate, Http http, int vegId, boolean sync, boolean cache) {
		VegOneKeyUpStarReq req = new VegOneKeyUpStarReq();
		req.vegId = vegId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Written as an int, whereas the single-step up-star request sends a byte vegId.
		request.writeInt(vegId);
		request.send(sync, http, cache);
	}
}
