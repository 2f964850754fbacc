/*
 * Sends P49_StartChallengeBattle with one byte id. request puts id on a new bean and calls encode,
 * which writes it into a fresh Request after setting the delegate and then sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//开始挑战
public class StartChallengeBattleReq extends RequestBean {
	/**
	 * Held as a byte, so only values from -128 to 127 fit.
	 */
	private byte id;
	public Request request;

	public StartChallengeBattleReq() {
		this.command = ProtocolDefine.P49_StartChallengeBattle;
	}

	public static StartChallengeBattleReq request(Http http, byte id, boolean sync) {
		// Shortcut with no delegate and cache false.
		return request(null, http, id, sync, false);
	}

	public static StartChallengeBattleReq request(NetDelegate delegate, Http http, byte id, boolean sync, boolean cache) {
		StartChallengeBattleReq req = new StartChallengeBattleReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(id);
		request.send(sync, http, cache);
	}
}
