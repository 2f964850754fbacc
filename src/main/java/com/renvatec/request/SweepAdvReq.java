/*
 * Sends P77_SweepAdv with four fields: a byte type, an int advId, a byte advType and a byte num.
 * request copies them onto a new bean, and encode writes them in that order into a new Request
 * before sending it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//扫荡精英副本
public class SweepAdvReq extends RequestBean {
	private byte type;
	private int advId;
	private byte advType;
	private byte num;
	public Request request;

	public SweepAdvReq() {
		this.command = ProtocolDefine.P77_SweepAdv;
	}

	public static SweepAdvReq request(Http http, byte type, int advId, byte advType, byte num, boolean sync) {
		// Null delegate and cache false.
		return request(null, http, type, advId, advType, num, sync, false);
	}

	public static SweepAdvReq request(NetDelegate delegate, Http http, byte type, int advId, byte advType, byte num, boolean sync, boolean cache) {
		SweepAdvReq req = new SweepAdvReq();
		req.type = type;
		req.advId = advId;
		req.advType = advType;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The order type, advId, advType, num is the wire layout; moving advId shifts every later
		// field.
		request.writeByte(type);
		request.writeInt(advId);
		request.writeByte(advType);
		request.writeByte(num);
		request.send(sync, http, cache);
	}
}
