/*
 * Sends P34_UpEarthLv with a single byte earthId. The request methods store earthId on a new bean
 * and call encode, which builds the Request, attaches the delegate, writes earthId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//提升土地等级
public class UpEarthLvReq extends RequestBean {
	/**
	 * A byte, so ids outside -128 to 127 cannot be represented.
	 */
	private byte earthId;
	public Request request;

	public UpEarthLvReq() {
		this.command = ProtocolDefine.P34_UpEarthLv;
	}

	public static UpEarthLvReq request(Http http, byte earthId, boolean sync) {
		// Shortcut with no delegate and cache false.
		return request(null, http, earthId, sync, false);
	}

	public static UpEarthLvReq request(NetDelegate delegate, Http http, byte earthId, boolean sync, boolean cache) {
		UpEarthLvReq req = new UpEarthLvReq();
		req.earthId = earthId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(earthId);
		request.send(sync, http, cache);
	}
}
