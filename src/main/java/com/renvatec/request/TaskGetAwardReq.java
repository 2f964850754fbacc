/*
 * Sends P61_TaskGetAward with one int id as payload. The request methods set id on a new bean and
 * call encode, which builds the Request, sets the delegate, writes id and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//任务领奖
public class TaskGetAwardReq extends RequestBean {
	private int id;
	/**
	 * Set only inside encode; null until the first send.
	 */
	public Request request;

	public TaskGetAwardReq() {
		this.command = ProtocolDefine.P61_TaskGetAward;
	}

	public static TaskGetAwardReq request(Http http, int id, boolean sync) {
		// Convenience form: no delegate, no caching.
		return request(null, http, id, sync, false);
	}

	public static TaskGetAwardReq request(NetDelegate delegate, Http http, int id, boolean sync, boolean cache) {
		TaskGetAwardReq req = new TaskGetAwardReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(id);
		request.send(sync, http, cache);
	}
}
