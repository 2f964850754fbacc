/*
 * Sends P23_EquipCompse with an id and a type, both bytes. The static request stores them, and
 * encode writes id before type into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//装备合成
public class EquipCompseReq extends RequestBean {
	private byte id;
	private byte type;
	public Request request;

	public EquipCompseReq() {
		this.command = ProtocolDefine.P23_EquipCompse;
	}

	public static EquipCompseReq request(Http http, byte id, byte type, boolean sync) {
		return request(null, http, id, type, sync, false);
	}

	public static EquipCompseReq request(NetDelegate delegate, Http http, byte id, byte type, boolean sync, boolean cache) {
		EquipCompseReq req = new EquipCompseReq();
		req.id = id;
		req.type = type;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Swapping these two writes would still compile, since both values are bytes, but each
		// value would be sent in the other's place.
		request.writeByte(id);
		request.writeByte(type);
		request.send(sync, http, cache);
	}
}
