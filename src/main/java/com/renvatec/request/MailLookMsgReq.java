/*
 * Sends a type byte followed by a pid string under the command set in the constructor. The factory
 * fills both fields before encode, and encode writes them in that order.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//查看与阅读消息
public class MailLookMsgReq extends RequestBean {
	private byte type;
	private String pid;
	public Request request;

	public MailLookMsgReq() {
		this.command = ProtocolDefine.P44_MailLookMsg;
	}

	/**
	 * Uses a null delegate and cache false; type and pid are forwarded unchanged.
	 */
	public static MailLookMsgReq request(Http http, byte type, String pid, boolean sync) {
		return request(null, http, type, pid, sync, false);
	}

	public static MailLookMsgReq request(NetDelegate delegate, Http http, byte type, String pid, boolean sync, boolean cache) {
		MailLookMsgReq req = new MailLookMsgReq();
		req.type = type;
		req.pid = pid;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// type comes before pid in the payload, and reordering these writes changes the layout
		// that is sent.
		request.writeByte(type);
		request.writeUTF(pid);
		request.send(sync, http, cache);
	}
}
