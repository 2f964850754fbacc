/*
 * Sends P54_DayTaskGetAward with one int id. The static request stores the id, and encode writes
 * it into a new Request for that command and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//日常领奖
public class DayTaskGetAwardReq extends RequestBean {
	private int id;
	public Request request;

	public DayTaskGetAwardReq() {
		this.command = ProtocolDefine.P54_DayTaskGetAward;
	}

	public static DayTaskGetAwardReq request(Http http, int id, boolean sync) {
		return request(null, http, id, sync, false);
	}

	public static DayTaskGetAwardReq request(NetDelegate delegate, Http http, int id, boolean sync, boolean cache) {
		DayTaskGetAwardReq req = new DayTaskGetAwardReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The id is the only field, written as an int; for id 12 the body after newRequest is just
		// int 12.
		request.writeInt(id);
		request.send(sync, http, cache);
	}
}
