/*
 * Sends a request with no payload under the command set in the constructor, going through the
 * usual path: factory, then encode, then send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有蔬菜
public class PlayerVegsReq extends RequestBean {
	public Request request;

	public PlayerVegsReq() {
		this.command = ProtocolDefine.P13_PlayerVegs;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerVegsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerVegsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerVegsReq req = new PlayerVegsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Links the Request to this bean and sets its delegate before sending it.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
