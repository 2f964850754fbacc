/*
 * Sends the P51_DayCount command with no body fields. The static request builds the bean, and
 * encode makes, links and sends the Request straight away.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//签到信息
public class DayCountReq extends RequestBean {
	/**
	 * Holds the Request from the latest encode call; it stays null on a bean built with the
	 * constructor alone.
	 */
	public Request request;

	public DayCountReq() {
		this.command = ProtocolDefine.P51_DayCount;
	}

	public static DayCountReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static DayCountReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		DayCountReq req = new DayCountReq();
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
