/*
 * Sends a request with no payload under the command set in the constructor; calling request() both
 * builds and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//退出登陆
public class LoginOutReq extends RequestBean {
	public Request request;

	public LoginOutReq() {
		this.command = ProtocolDefine.P108_LoginOut;
	}

	/**
	 * Short form with a null delegate and cache false.
	 */
	public static LoginOutReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static LoginOutReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		LoginOutReq req = new LoginOutReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Creates a fresh Request, links it to this bean and sets the delegate, then sends; send comes
	 * last so all of this is attached first.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
