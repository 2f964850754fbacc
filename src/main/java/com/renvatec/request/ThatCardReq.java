/*
 * Sends P38_ThatCard with a single byte type. request sets type on a new bean and calls encode,
 * which writes it as the only payload field of a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//抽卡
public class ThatCardReq extends RequestBean {
	/**
	 * A byte field, so values stay within -128 to 127.
	 */
	private byte type;
	public Request request;

	public ThatCardReq() {
		this.command = ProtocolDefine.P38_ThatCard;
	}

	public static ThatCardReq request(Http http, byte type, boolean sync) {
		// Null delegate, caching disabled.
		return request(null, http, type, sync, false);
	}

	public static ThatCardReq request(NetDelegate delegate, Http http, byte type, boolean sync, boolean cache) {
		ThatCardReq req = new ThatCardReq();
		req.type = type;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.send(sync, http, cache);
	}
}
