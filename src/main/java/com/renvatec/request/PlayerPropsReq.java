/*
 * Sends a request with no payload under the command set in the constructor. The factory builds the
 * bean and encodes it at once, storing the sent Request in the public field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有道具
public class PlayerPropsReq extends RequestBean {
	public Request request;

	public PlayerPropsReq() {
		this.command = ProtocolDefine.P47_PlayerProps;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerPropsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerPropsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerPropsReq req = new PlayerPropsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * The bean and the delegate are attached before send, which is the final step.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
