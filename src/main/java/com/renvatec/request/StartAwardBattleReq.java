/*
 * Sends P104_StartAwardBattle with no payload fields. A static request call builds the bean, then
 * encode creates the Request, links it back to the bean, sets the delegate and sends it with the
 * given sync and cache flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//竞技场开始领奖
public class StartAwardBattleReq extends RequestBean {
	public Request request;

	public StartAwardBattleReq() {
		this.command = ProtocolDefine.P104_StartAwardBattle;
	}

	public static StartAwardBattleReq request(Http http, boolean sync) {
		// Null delegate, caching off.
		return request(null, http, sync, false);
	}

	public static StartAwardBattleReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		StartAwardBattleReq req = new StartAwardBattleReq();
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
