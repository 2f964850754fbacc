/*
 * Sends a request with no payload under the command set in the constructor. request() creates the
 * bean, encodes it and returns it already sent.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有珠宝
public class PlayerJewelsReq extends RequestBean {
	public Request request;

	public PlayerJewelsReq() {
		this.command = ProtocolDefine.P11_PlayerJewels;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerJewelsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerJewelsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerJewelsReq req = new PlayerJewelsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Each call replaces the public request field with a new Request.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
