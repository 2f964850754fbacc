/*
 * Sends the P70_BuyEner command, which carries no fields. The static request constructs the bean,
 * and encode builds, links and sends the Request in one call.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//购买体力
public class BuyEnerReq extends RequestBean {
	/**
	 * Replaced by every encode call, so it refers to the most recently sent Request.
	 */
	public Request request;

	public BuyEnerReq() {
		this.command = ProtocolDefine.P70_BuyEner;
	}

	public static BuyEnerReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static BuyEnerReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		BuyEnerReq req = new BuyEnerReq();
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
