/*
 * Sends the P69_ExchangeGold command with no body fields. The static request creates the bean, and
 * encode builds, links and sends the Request in one step.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//兑换金币
public class ExchangeGoldReq extends RequestBean {
	public Request request;

	public ExchangeGoldReq() {
		this.command = ProtocolDefine.P69_ExchangeGold;
	}

	public static ExchangeGoldReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static ExchangeGoldReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		ExchangeGoldReq req = new ExchangeGoldReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * No fields are written, so the request carries only what newRequest puts in for the command.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
