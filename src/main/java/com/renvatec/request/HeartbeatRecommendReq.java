/*
 * Sends a request with no payload under the command set in the constructor. request() creates the
 * bean and encodes it at once, and the public request field holds the Request that was sent.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//心跳返回推荐协议
public class HeartbeatRecommendReq extends RequestBean {
	public Request request;

	public HeartbeatRecommendReq() {
		this.command = ProtocolDefine.P200_HeartbeatRecommend;
	}

	/**
	 * Defaults to a null delegate and cache false.
	 */
	public static HeartbeatRecommendReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static HeartbeatRecommendReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		HeartbeatRecommendReq req = new HeartbeatRecommendReq();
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
