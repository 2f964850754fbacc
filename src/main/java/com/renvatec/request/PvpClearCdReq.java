/*
 * Sends the command P82_PvpClearCd with no payload fields. The static request methods create a
 * bean and call encode, which wraps the bean in a new Request, attaches the delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//Pvp清除cd
public class PvpClearCdReq extends RequestBean {
	/**
	 * Holds the Request built by the latest encode call; null before encode runs.
	 */
	public Request request;

	public PvpClearCdReq() {
		this.command = ProtocolDefine.P82_PvpClearCd;
	}

	public static PvpClearCdReq request(Http http, boolean sync) {
		// Shortcut with no delegate and caching off.
		return request(null, http, sync, false);
	}

	public static PvpClearCdReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PvpClearCdReq req = new PvpClearCdReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
