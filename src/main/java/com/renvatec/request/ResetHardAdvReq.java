/*
 * Sends P71_ResetHardAdv with one int advId as payload. The static request methods copy advId onto
 * a fresh bean and call encode, which creates the Request, sets its delegate, writes advId and
 * sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//重置精英副本
public class ResetHardAdvReq extends RequestBean {
	private int advId;
	public Request request;

	public ResetHardAdvReq() {
		this.command = ProtocolDefine.P71_ResetHardAdv;
	}

	public static ResetHardAdvReq request(Http http, int advId, boolean sync) {
		// Convenience overload: no delegate, caching disabled.
		return request(null, http, advId, sync, false);
	}

	public static ResetHardAdvReq request(NetDelegate delegate, Http http, int advId, boolean sync, boolean cache) {
		ResetHardAdvReq req = new ResetHardAdvReq();
		req.advId = advId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		// Back-link from the Request to this bean, set before sending.
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(advId);
		request.send(sync, http, cache);
	}
}
