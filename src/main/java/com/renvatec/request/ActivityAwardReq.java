/*
 * Builds and sends the P110_ActivityAward request. The static request methods fill type and
 * awardId, then encode creates a Request, attaches this bean and the delegate, writes the fields
 * and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//活动领奖
public class ActivityAwardReq extends RequestBean {
	private byte type;
	private String awardId;
	/**
	 * Set by each encode call; a second encode replaces it with a new Request.
	 */
	public Request request;

	public ActivityAwardReq() {
		this.command = ProtocolDefine.P110_ActivityAward;
	}

	public static ActivityAwardReq request(Http http, byte type, String awardId, boolean sync) {
		return request(null, http, type, awardId, sync, false);
	}

	public static ActivityAwardReq request(NetDelegate delegate, Http http, byte type, String awardId, boolean sync, boolean cache) {
		ActivityAwardReq req = new ActivityAwardReq();
		req.type = type;
		req.awardId = awardId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeUTF(awardId);
		request.send(sync, http, cache);
	}
}
