/*
 * Sends the P53_DayTaskShowList command, which has no arguments. The static request constructs the
 * bean, and encode builds and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//日常显示
public class DayTaskShowListReq extends RequestBean {
	public Request request;

	public DayTaskShowListReq() {
		this.command = ProtocolDefine.P53_DayTaskShowList;
	}

	/**
	 * Shortcut with no delegate and cache false; use the other form to give a delegate or set the
	 * cache flag.
	 */
	public static DayTaskShowListReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static DayTaskShowListReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		DayTaskShowListReq req = new DayTaskShowListReq();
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
