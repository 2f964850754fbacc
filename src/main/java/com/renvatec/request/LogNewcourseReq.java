/*
 * Sends one int, id, under the command set in the constructor. The factory copies the argument
 * into the field and calls encode, which writes it and sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//新手引导记录
public class LogNewcourseReq extends RequestBean {
	private int id;
	public Request request;

	public LogNewcourseReq() {
		this.command = ProtocolDefine.P81_LogNewcourse;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static LogNewcourseReq request(Http http, int id, boolean sync) {
		return request(null, http, id, sync, false);
	}

	public static LogNewcourseReq request(NetDelegate delegate, Http http, int id, boolean sync, boolean cache) {
		LogNewcourseReq req = new LogNewcourseReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Here id is an int written with writeInt, unlike the byte ids that other request beans
		// write with writeByte.
		request.writeInt(id);
		request.send(sync, http, cache);
	}
}
