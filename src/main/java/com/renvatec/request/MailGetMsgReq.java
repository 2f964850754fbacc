/*
 * Sends a pid string under the command set in the constructor. The factory stores pid on the bean,
 * and encode writes it with writeUTF before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//获取邮件消息并删除该消息
public class MailGetMsgReq extends RequestBean {
	private String pid;
	public Request request;

	public MailGetMsgReq() {
		this.command = ProtocolDefine.P45_MailGetMsg;
	}

	/**
	 * Passes null as the delegate and false for cache.
	 */
	public static MailGetMsgReq request(Http http, String pid, boolean sync) {
		return request(null, http, pid, sync, false);
	}

	public static MailGetMsgReq request(NetDelegate delegate, Http http, String pid, boolean sync, boolean cache) {
		MailGetMsgReq req = new MailGetMsgReq();
		req.pid = pid;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The pid is the whole payload; how a null pid is handled is decided inside
		// Request.writeUTF.
		request.writeUTF(pid);
		request.send(sync, http, cache);
	}
}
