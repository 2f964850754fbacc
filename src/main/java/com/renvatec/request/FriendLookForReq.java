/*
 * Sends P65_FriendLookFor with one string id. The static request stores it, and encode writes it
 * with writeUTF into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//关系查找
public class FriendLookForReq extends RequestBean {
	/**
	 * Kept as a String, unlike the numeric ids of the other requests, and sent as the only body
	 * field.
	 */
	private String id;
	public Request request;

	public FriendLookForReq() {
		this.command = ProtocolDefine.P65_FriendLookFor;
	}

	public static FriendLookForReq request(Http http, String id, boolean sync) {
		return request(null, http, id, sync, false);
	}

	public static FriendLookForReq request(NetDelegate delegate, Http http, String id, boolean sync, boolean cache) {
		FriendLookForReq req = new FriendLookForReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(id);
		request.send(sync, http, cache);
	}
}
