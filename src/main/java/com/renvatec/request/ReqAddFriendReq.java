/*
 * Sends P91_ReqAddFriend carrying a single long fuid. request stores the uid on a new bean, then
 * encode builds the Request, links it back to the bean, sets the delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//添加好友（申请请求）
public class ReqAddFriendReq extends RequestBean {
	private long fuid;
	/**
	 * Filled by encode; the Request points back at this bean through requestBean.
	 */
	public Request request;

	public ReqAddFriendReq() {
		this.command = ProtocolDefine.P91_ReqAddFriend;
	}

	public static ReqAddFriendReq request(Http http, long fuid, boolean sync) {
		// Convenience form with no delegate and cache false.
		return request(null, http, fuid, sync, false);
	}

	public static ReqAddFriendReq request(NetDelegate delegate, Http http, long fuid, boolean sync, boolean cache) {
		ReqAddFriendReq req = new ReqAddFriendReq();
		req.fuid = fuid;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeLong(fuid);
		request.send(sync, http, cache);
	}
}
