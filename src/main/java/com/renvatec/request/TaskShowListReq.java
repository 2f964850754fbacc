/*
 * Sends P60_TaskShowList, which has no payload. request creates the bean, and encode wraps it in a
 * new Request, attaches the delegate and sends it with the caller's sync and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//任务列表
public class TaskShowListReq extends RequestBean {
	public Request request;

	public TaskShowListReq() {
		this.command = ProtocolDefine.P60_TaskShowList;
	}

	public static TaskShowListReq request(Http http, boolean sync) {
		// Passes null for the delegate and false for cache.
		return request(null, http, sync, false);
	}

	public static TaskShowListReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		TaskShowListReq req = new TaskShowListReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
