/*
 * Sends the P99_ArenaBattleStart command with no body fields. The static request creates the bean,
 * and encode wraps it in a Request with the given delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//竞技场开始战斗
public class ArenaBattleStartReq extends RequestBean {
	public Request request;

	public ArenaBattleStartReq() {
		this.command = ProtocolDefine.P99_ArenaBattleStart;
	}

	public static ArenaBattleStartReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static ArenaBattleStartReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		ArenaBattleStartReq req = new ArenaBattleStartReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		// The Request keeps a reference back to this bean through requestBean.
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
