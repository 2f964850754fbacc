/*
 * Sends the P121_GetBuyData command with no arguments. The static request creates the bean, and
 * encode builds the Request, links it to this bean and the delegate, and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//获取购买数据
public class GetBuyDataReq extends RequestBean {
	public Request request;

	public GetBuyDataReq() {
		this.command = ProtocolDefine.P121_GetBuyData;
	}

	public static GetBuyDataReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static GetBuyDataReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		GetBuyDataReq req = new GetBuyDataReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Sending happens inside encode, so send has already been called on the returned bean's
		// Request.
		request.send(sync, http, cache);
	}
}
