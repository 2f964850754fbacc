/*
 * Sends a request with no payload under the command set in the constructor. The factories
 * construct the bean and call encode straight away, so the returned object has already been sent
 * with the given sync and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//首进登场动画
public class InitAnimationReq extends RequestBean {
	public Request request;

	public InitAnimationReq() {
		this.command = ProtocolDefine.P52_InitAnimation;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static InitAnimationReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static InitAnimationReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		InitAnimationReq req = new InitAnimationReq();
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
