/*
 * Sends a request with no payload under the command set in the constructor. Either factory builds
 * the bean and immediately encodes and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有装备材料
public class PlayerEquipMtsReq extends RequestBean {
	public Request request;

	public PlayerEquipMtsReq() {
		this.command = ProtocolDefine.P10_PlayerEquipMts;
	}

	/**
	 * Short form that uses a null delegate and cache false.
	 */
	public static PlayerEquipMtsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerEquipMtsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerEquipMtsReq req = new PlayerEquipMtsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Each call makes a new Request and stores it in the public field, replacing any earlier one.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
