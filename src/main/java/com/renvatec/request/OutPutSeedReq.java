/*
 * Sends one earthId byte under the command set in the constructor. Its payload has the same shape
 * as the harvest request's, and only the command differs.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//种子产出
public class OutPutSeedReq extends RequestBean {
	private byte earthId;
	public Request request;

	public OutPutSeedReq() {
		this.command = ProtocolDefine.P42_OutPutSeed;
	}

	/**
	 * Defaults to no delegate and cache false.
	 */
	public static OutPutSeedReq request(Http http, byte earthId, boolean sync) {
		return request(null, http, earthId, sync, false);
	}

	public static OutPutSeedReq request(NetDelegate delegate, Http http, byte earthId, boolean sync, boolean cache) {
		OutPutSeedReq req = new OutPutSeedReq();
		req.earthId = earthId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * The Request is created and linked to this bean before the byte is written, and it is sent
	 * last.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(earthId);
		request.send(sync, http, cache);
	}
}
