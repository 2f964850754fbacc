/*
 * Builds and sends a request that carries no payload, under the command set in the constructor.
 * The static factories create the bean and call encode at once, so the bean they return has
 * already been sent.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//链接地址
public class GetRealUrlReq extends RequestBean {
	/**
	 * Holds the Request built by the latest encode call and stays null until encode runs.
	 */
	public Request request;

	public GetRealUrlReq() {
		this.command = ProtocolDefine.P119_GetRealUrl;
	}

	/**
	 * Unlike most sibling beans, this short form keeps the caller's delegate and defaults cache to
	 * false.
	 */
	public static GetRealUrlReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}

	public static GetRealUrlReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		GetRealUrlReq req = new GetRealUrlReq();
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
