/*
 * Sends the P6_Login command carrying account credentials and client details. The full request
 * overload copies all seven values onto a new bean and calls encode, which writes them into a
 * fresh Request in a fixed order and sends it. The no-delegate overload forwards with cache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//请求登陆
public class UserLoginReq extends RequestBean {
	private String account;
	private String pass;
	private String nickName;
	private int rand;
	private String security;
	private byte lang;
	private String version;
	public Request request;

	public UserLoginReq() {
		this.command = ProtocolDefine.P6_Login;
	}

	public static UserLoginReq request(Http http, String account, String pass, String nickName, int rand, String security, byte lang, String version, boolean sync) {
		return request(null, http, account, pass, nickName, rand, security, lang, version, sync, false);
	}

	public static UserLoginReq request(NetDelegate delegate, Http http, String account, String pass, String nickName, int rand, String security, byte lang, String version, boolean sync, boolean cache) {
		UserLoginReq req = new UserLoginReq();
		req.account = account;
		req.pass = pass;
		req.nickName = nickName;
		req.rand = rand;
		req.security = security;
		req.lang = lang;
		req.version = version;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Wire order: account, pass, nickName, rand, security, lang, version. Adjacent strings all
		// go through writeUTF, so swapping two of them still encodes without error but sends the
		// values in the wrong slots.
		request.writeUTF(account);
		request.writeUTF(pass);
		request.writeUTF(nickName);
		request.writeInt(rand);
		request.writeUTF(security);
		request.writeByte(lang);
		request.writeUTF(version);
		request.send(sync, http, cache);
	}
}
