/*
 * Sends P86_FriendFarms with a single long fuid. The static request stores fuid, and encode writes
 * it into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//好友蔬菜田
public class FriendFarmsReq extends RequestBean {
	private long fuid;
	public Request request;

	public FriendFarmsReq() {
		this.command = ProtocolDefine.P86_FriendFarms;
	}

	public static FriendFarmsReq request(Http http, long fuid, boolean sync) {
		return request(null, http, fuid, sync, false);
	}

	public static FriendFarmsReq request(NetDelegate delegate, Http http, long fuid, boolean sync, boolean cache) {
		FriendFarmsReq req = new FriendFarmsReq();
		req.fuid = fuid;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// As a long, fuid keeps its full 64-bit value; FriendSendEnerReq sends fuid the same way
		// after its type byte.
		request.writeLong(fuid);
		request.send(sync, http, cache);
	}
}
