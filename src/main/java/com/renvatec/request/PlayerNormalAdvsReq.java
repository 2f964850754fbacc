/*
 * Sends a request with no payload under the command set in the constructor. Three factories share
 * one path: the two shorter ones fill in default values and forward to the four-argument form,
 * which builds the bean and encodes it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有普通关卡
public class PlayerNormalAdvsReq extends RequestBean {
	public Request request;

	public PlayerNormalAdvsReq() {
		this.command = ProtocolDefine.P15_PlayerNormalAdvs;
	}

	/**
	 * Takes neither a delegate nor a cache flag, so it passes null and false.
	 */
	public static PlayerNormalAdvsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	/**
	 * Keeps the caller's delegate and defaults cache to false.
	 */
	public static PlayerNormalAdvsReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}

	public static PlayerNormalAdvsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerNormalAdvsReq req = new PlayerNormalAdvsReq();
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
