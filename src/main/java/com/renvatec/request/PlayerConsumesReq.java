/*
 * Sends a request with no payload under the command set in the constructor. request() creates the
 * bean and encodes it, leaving the sent Request in the public field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有消耗材料
public class PlayerConsumesReq extends RequestBean {
	public Request request;

	public PlayerConsumesReq() {
		this.command = ProtocolDefine.P12_PlayerConsumes;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static PlayerConsumesReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerConsumesReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerConsumesReq req = new PlayerConsumesReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Attaches the bean and the delegate to the Request before send, so both are in place when
	 * sending starts.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
