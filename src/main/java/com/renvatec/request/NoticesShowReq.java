/*
 * Sends a single long, time, under the command set in the constructor. The factory stores it on
 * the bean, and encode writes it with writeLong before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//通知展示
public class NoticesShowReq extends RequestBean {
	private long time;
	public Request request;

	public NoticesShowReq() {
		this.command = ProtocolDefine.P114_NoticesShow;
	}

	/**
	 * Uses a null delegate and cache false; time is passed on unchanged.
	 */
	public static NoticesShowReq request(Http http, long time, boolean sync) {
		return request(null, http, time, sync, false);
	}

	public static NoticesShowReq request(NetDelegate delegate, Http http, long time, boolean sync, boolean cache) {
		NoticesShowReq req = new NoticesShowReq();
		req.time = time;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// time is the only payload field, so the request body holds just this long value.
		request.writeLong(time);
		request.send(sync, http, cache);
	}
}
