/*
 * Sends the P2_Register command with account, password, nickname, channel, server and client
 * details. The full request overload copies all nine values onto a new bean and calls encode,
 * which writes them in a fixed order into a fresh Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//注册
public class UserRegisterReq extends RequestBean {
	private String account;
	private String pass;
	private String nickName;
	private String channelId;
	private int serverId;
	private int rand;
	private String security;
	private byte lang;
	private String version;
	public Request request;

	public UserRegisterReq() {
		this.command = ProtocolDefine.P2_Register;
	}

	public static UserRegisterReq request(Http http, String account, String pass, String nickName, String channelId, int serverId, int rand, String security, byte lang, String version, boolean sync) {
		// Forwards with a null delegate and cache false.
		return request(null, http, account, pass, nickName, channelId, serverId, rand, security, lang, version, sync, false);
	}

	public static UserRegisterReq request(NetDelegate delegate, Http http, String account, String pass, String nickName, String channelId, int serverId, int rand, String security, byte lang, String version, boolean sync, boolean cache) {
		UserRegisterReq req = new UserRegisterReq();
		req.account = account;
		req.pass = pass;
		req.nickName = nickName;
		req.channelId = channelId;
		req.serverId = serverId;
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
		// Wire order: account, pass, nickName, channelId, serverId, rand, security, lang, version.
		// This extends the login layout with channelId after nickName and serverId before rand;
		// serverId and rand are both ints, so swapping them would encode without error.
		request.writeUTF(account);
		request.writeUTF(pass);
		request.writeUTF(nickName);
		request.writeUTF(channelId);
		request.writeInt(serverId);
		request.writeInt(rand);
		request.writeUTF(security);
		request.writeByte(lang);
		request.writeUTF(version);
		request.send(sync, http, cache);
	}
}
