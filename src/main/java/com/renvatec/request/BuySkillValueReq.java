/*
 * Sends the P63_BuySkillValue command without body fields. The static request creates the bean,
 * and its encode builds and sends the Request at once.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//购买技能点
public class BuySkillValueReq extends RequestBean {
	public Request request;

	public BuySkillValueReq() {
		this.command = ProtocolDefine.P63_BuySkillValue;
	}

	/**
	 * This form gives the request no delegate and sends it with cache false.
	 */
	public static BuySkillValueReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static BuySkillValueReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		BuySkillValueReq req = new BuySkillValueReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		// Links the Request back to this bean before it is sent.
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
