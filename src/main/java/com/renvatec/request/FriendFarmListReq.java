/*
 * Sends P90_FriendFarmList, a command without arguments. The static request builds the bean, and
 * encode makes the Request, attaches bean and delegate, and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//好友田地队列
public class FriendFarmListReq extends RequestBean {
	/**
	 * Reassigned by each encode; it is null only on a bean made with the constructor and never
	 * encoded.
	 */
	public Request request;

	public FriendFarmListReq() {
		this.command = ProtocolDefine.P90_FriendFarmList;
	}

	public static FriendFarmListReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static FriendFarmListReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		FriendFarmListReq req = new FriendFarmListReq();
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
