/*
 * Builds and sends a command-2 request carrying four strings: account, pass, channel id and a
 * trailing extra string. The long request overload stores the four values through the setters and
 * then calls encode, which writes them with writeUTF and sends. The shorter overloads pass a null
 * delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RegisterReq extends RequestBean {
	private String account;
	private String pass;
	private String channelId;
	private String more;
	public Request request;

	public RegisterReq() {
		super();
		command = 2;
	}

	public static RegisterReq request(Http net, String account,String pass,String cid, String more,boolean sync) {
		return RegisterReq.request(null, net,account,pass, cid,more,sync, false);
	}

	public static RegisterReq request(NetDelegate d, Http net, String account,String pass,String cid, String more,boolean sync) {
		return RegisterReq.request(d, net, account,pass,cid, more,sync, false);
	}

	public static RegisterReq request(NetDelegate d, Http net, String account,String pass,String cid, String more,boolean sync, boolean parallel) {	
		RegisterReq req = new RegisterReq();
		req.setAccount(account);
		req.setPass(pass);
		req.setChannelId(cid);
		req.setMore(more);
		req.encode(d, sync, net, parallel);
		
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		// Unlike the other request beans here, this one calls setSync(false) on the Request before
		// writing. send below is still passed the caller's own sync flag.
		request.setSync(false);
		request.setDelegate(d);
		// All four fields are written with the same method, so reordering these writes would
		// change the wire layout without any local error. The order must stay account, pass,
		// channelId, more.
		request.writeUTF(account);
		request.writeUTF(pass);
		request.writeUTF(channelId);
		request.writeUTF(more);
		request.send(sync, net, parallel);

	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getMore() {
		return more;
	}

	public void setMore(String more) {
		this.more = more;
	}


}
