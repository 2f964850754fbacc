/*
 * Sends a request with no payload under the command set in the constructor. Either factory creates
 * the bean and immediately encodes and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有蔬菜材料
public class PlayerVegMtsReq extends RequestBean {
	public Request request;

	public PlayerVegMtsReq() {
		this.command = ProtocolDefine.P14_PlayerVegMts;
	}

	/**
	 * Short form that uses a null delegate and cache false.
	 */
	public static PlayerVegMtsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerVegMtsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerVegMtsReq req = new PlayerVegMtsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * A new Request is made on every call and replaces the previous one in the public field.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
