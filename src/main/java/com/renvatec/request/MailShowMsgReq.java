/*
 * Sends a request with no payload under the command set in the constructor, going through the
 * usual path: factory, then encode, then send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//邮件显示收到的消息
public class MailShowMsgReq extends RequestBean {
	public Request request;

	public MailShowMsgReq() {
		this.command = ProtocolDefine.P43_MailShowMsg;
	}

	/**
	 * Leaves the delegate null and sets cache to false.
	 */
	public static MailShowMsgReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static MailShowMsgReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		MailShowMsgReq req = new MailShowMsgReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Builds a new Request on every call, so the public request field always refers to the most
	 * recent send.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
