/*
 * Sends the P41_CheckOperate command with an empty body. The static request makes the bean, and
 * encode creates the Request, attaches bean and delegate, and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//检测操作
public class CheckOperateReq extends RequestBean {
	public Request request;

	public CheckOperateReq() {
		this.command = ProtocolDefine.P41_CheckOperate;
	}

	public static CheckOperateReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static CheckOperateReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		CheckOperateReq req = new CheckOperateReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Each call builds a fresh Request and overwrites the request field, so calling it again sends
	 * the command a second time.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
