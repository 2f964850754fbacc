/*
 * Sends P105_AwardBattleBuyItem, a command with no arguments. The static request builds the bean
 * and calls encode, which makes the Request, links it to this bean and the delegate, and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//奖励关购买番茄
public class AwardBattleBuyItemReq extends RequestBean {
	public Request request;

	public AwardBattleBuyItemReq() {
		this.command = ProtocolDefine.P105_AwardBattleBuyItem;
	}

	public static AwardBattleBuyItemReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static AwardBattleBuyItemReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		AwardBattleBuyItemReq req = new AwardBattleBuyItemReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		// Nothing is written after newRequest, so the request holds only what newRequest puts in
		// for the command.
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
