/*
 * Sends a type byte and an int id under the command set in the constructor. The factory fills both
 * fields before encode writes them.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//订单号
public class OrderIdReq extends RequestBean {
	private byte type;
	private int id;
	public Request request;

	public OrderIdReq() {
		this.command = ProtocolDefine.P115_OrderId;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static OrderIdReq request(Http http, byte type, int id, boolean sync) {
		return request(null, http, type, id, sync, false);
	}

	public static OrderIdReq request(NetDelegate delegate, Http http, byte type, int id, boolean sync, boolean cache) {
		OrderIdReq req = new OrderIdReq();
		req.type = type;
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// type goes before id, and writing them in the reverse order would produce a different
		// payload.
		request.writeByte(type);
		request.writeInt(id);
		request.send(sync, http, cache);
	}
}
