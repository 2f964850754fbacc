/*
 * Sends a request with no payload under the command set in the constructor. The factories build
 * the bean and encode it immediately, leaving the sent Request in the public field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//摇钱树获取金币
public class GetTreeGoldReq extends RequestBean {
	public Request request;

	public GetTreeGoldReq() {
		this.command = ProtocolDefine.P35_GetTreeGold;
	}

	/**
	 * Passes a null delegate and cache false, so no delegate is set on the Request.
	 */
	public static GetTreeGoldReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static GetTreeGoldReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		GetTreeGoldReq req = new GetTreeGoldReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
