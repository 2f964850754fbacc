/*
 * Builds a command-6 request from four strings (account, pass, channelId, more) and sends it. The
 * static factory copies the arguments into fields through the setters and then calls encode, which
 * writes them as UTF strings in that fixed order, so a reader has to take them back in the same
 * order. Shorter overloads pass a null delegate and false for http_send_by_net.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class LoginReq extends RequestBean {

	private String account;
	private String pass;
	private String channelId;
	private String more;

	public Request request;

	// AR==============================================
	public LoginReq() {
		super();
		this.command = 6;
	}

	public static LoginReq request(Http http, String account, String pass, String channelId, String more, boolean sync) {
		return request(null, http, account, pass, channelId, more, sync, false);
	}

	public static LoginReq request(NetDelegate delegate, Http http, String account, String pass, String channelId, String more, boolean sync) {
		return request(delegate, http, account, pass, channelId, more, sync, false);
	}

	public static LoginReq request(NetDelegate delegate, Http http, String account, String pass, String channelId, String more, boolean sync, boolean http_send_by_net) {
		LoginReq req = new LoginReq();
		req.setAccount(account);
		req.setPass(pass);
		req.setChannelId(channelId);
		req.setMore(more);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}

	/**
	 * setSync(false) is applied to every login Request whatever the sync argument is, and sync
	 * itself is handed on to send unchanged.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setSync(false);
		request.setDelegate(delegate);
		// The order of these four writes is the message layout; swapping any two changes what the
		// receiver reads as each field.
		request.writeUTF(account);
		request.writeUTF(pass);
		request.writeUTF(channelId);
		request.writeUTF(more);
		request.send(sync, http, http_send_by_net);
	}

	// BR==============================================

	// cs --------------------------------
	public String getAccount() {
		return account;
	}

	public void setAccount(String v) {
		this.account = v;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String v) {
		this.pass = v;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String v) {
		this.channelId = v;
	}

	public String getMore() {
		return more;
	}

	public void setMore(String v) {
		this.more = v;
	}

}
