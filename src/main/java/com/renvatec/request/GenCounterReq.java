/*
 * Sends the P3_GenRegister command with a language byte and a version string. The static request
 * stores them, and encode writes and sends them.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//快速注册
public class GenCounterReq extends RequestBean {
	private byte lang;
	private String version;
	public Request request;

	public GenCounterReq() {
		this.command = ProtocolDefine.P3_GenRegister;
	}

	/**
	 * Form without a delegate; cache stays false.
	 */
	public static GenCounterReq request(Http http, byte lang, String version, boolean sync) {
		return request(null, http, lang, version, sync, false);
	}

	public static GenCounterReq request(NetDelegate delegate, Http http, byte lang, String version, boolean sync, boolean cache) {
		GenCounterReq req = new GenCounterReq();
		req.lang = lang;
		req.version = version;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Lang is written before version, the reverse of CheckVersionReq, which sends version
		// first.
		request.writeByte(lang);
		request.writeUTF(version);
		request.send(sync, http, cache);
	}
}
