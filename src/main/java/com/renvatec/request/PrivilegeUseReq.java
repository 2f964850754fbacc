/*
 * Sends one code string under the command set in the constructor. The factory stores the code on
 * the bean, and encode writes it with writeUTF before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//贵族
public class PrivilegeUseReq extends RequestBean {
	private String code;
	public Request request;

	public PrivilegeUseReq() {
		this.command = ProtocolDefine.P118_PrivilegeUse;
	}

	/**
	 * Uses a null delegate and cache false; code is forwarded unchanged.
	 */
	public static PrivilegeUseReq request(Http http, String code, boolean sync) {
		return request(null, http, code, sync, false);
	}

	public static PrivilegeUseReq request(NetDelegate delegate, Http http, String code, boolean sync, boolean cache) {
		PrivilegeUseReq req = new PrivilegeUseReq();
		req.code = code;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The code string is the whole payload, and how a null value is handled is decided inside
		// Request.writeUTF.
		request.writeUTF(code);
		request.send(sync, http, cache);
	}
}
