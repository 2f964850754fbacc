/*
 * Builds and sends a command-168 request whose whole payload is one type byte. The static request
 * overloads default the delegate to null and http_send_by_net to false, store the byte through
 * setType, then call encode, which writes it and sends at once.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class GiveUpProtectReq extends RequestBean {

	/**
	 * Only payload value; encode writes it with writeByte, so it must be set before encode runs.
	 */
	private byte type;

	public Request request;

	// AR==============================================
	public GiveUpProtectReq() {
		super();
		this.command = 168;
	}

	public static GiveUpProtectReq request(Http http, byte type, boolean sync) {
		return request(null, http, type, sync, false);
	}

	public static GiveUpProtectReq request(NetDelegate delegate, Http http, byte type, boolean sync) {
		return request(delegate, http, type, sync, false);
	}

	public static GiveUpProtectReq request(NetDelegate delegate, Http http, byte type, boolean sync, boolean http_send_by_net) {
		GiveUpProtectReq req = new GiveUpProtectReq();
		req.setType(type);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}

	/**
	 * Each call replaces the public request field with a fresh Request built from the current
	 * type, so calling encode again after setType builds and sends a new one, and the field then
	 * refers only to the newest.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.send(sync, http, http_send_by_net);
	}

	// BR==============================================

	// cs --------------------------------
	public byte getType() {
		return type;
	}

	public void setType(byte v) {
		this.type = v;
	}

}
