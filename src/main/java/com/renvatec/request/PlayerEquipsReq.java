/*
 * Sends a request with no payload under the command set in the constructor. The factory creates
 * the bean and encodes it at once, so the returned bean has already been sent.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有装备
public class PlayerEquipsReq extends RequestBean {
	public Request request;

	public PlayerEquipsReq() {
		this.command = ProtocolDefine.P9_PlayerEquips;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerEquipsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerEquipsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerEquipsReq req = new PlayerEquipsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Sets the delegate before send so it is attached when sending starts.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
