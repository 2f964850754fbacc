/*
 * Sends P67_FriendSendEner with a type byte and a long fuid. The static request stores both, and
 * encode writes type first, then fuid, and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//赠送体力
public class FriendSendEnerReq extends RequestBean {
	private byte type;
	private long fuid;
	public Request request;

	public FriendSendEnerReq() {
		this.command = ProtocolDefine.P67_FriendSendEner;
	}

	public static FriendSendEnerReq request(Http http, byte type, long fuid, boolean sync) {
		return request(null, http, type, fuid, sync, false);
	}

	public static FriendSendEnerReq request(NetDelegate delegate, Http http, byte type, long fuid, boolean sync, boolean cache) {
		FriendSendEnerReq req = new FriendSendEnerReq();
		req.type = type;
		req.fuid = fuid;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// With type 1 and fuid 1001 the body is byte 1 followed by long 1001; reordering these
		// writes changes where each value sits.
		request.writeByte(type);
		request.writeLong(fuid);
		request.send(sync, http, cache);
	}
}
