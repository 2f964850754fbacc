/*
 * Sends a request with no payload under the command set in the constructor, going through factory,
 * encode and send, like the other request beans.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有菜地
public class PlayerFarmReq extends RequestBean {
	public Request request;

	public PlayerFarmReq() {
		this.command = ProtocolDefine.P31_PlayerFarm;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerFarmReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerFarmReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerFarmReq req = new PlayerFarmReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Builds a fresh Request, links it to this bean and sends it; the public field keeps the
	 * latest one.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
