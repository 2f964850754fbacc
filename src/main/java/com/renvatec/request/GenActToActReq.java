/*
 * Sends P117_GenActToAct with three strings: oldAccount, account and pass. The static request
 * stores them, and encode writes them in that order into a new Request before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//常驻活动与活动请求
public class GenActToActReq extends RequestBean {
	private String oldAccount;
	private String account;
	private String pass;
	public Request request;

	public GenActToActReq() {
		this.command = ProtocolDefine.P117_GenActToAct;
	}

	public static GenActToActReq request(Http http, String oldAccount, String account, String pass, boolean sync) {
		return request(null, http, oldAccount, account, pass, sync, false);
	}

	public static GenActToActReq request(NetDelegate delegate, Http http, String oldAccount, String account, String pass, boolean sync, boolean cache) {
		GenActToActReq req = new GenActToActReq();
		req.oldAccount = oldAccount;
		req.account = account;
		req.pass = pass;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// All three are UTF strings with nothing between them, so only their order tells them
		// apart; swapping two writes would send each value in the other's place.
		request.writeUTF(oldAccount);
		request.writeUTF(account);
		request.writeUTF(pass);
		request.send(sync, http, cache);
	}
}
