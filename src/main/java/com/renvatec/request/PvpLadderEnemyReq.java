/*
 * Sends a command-144 request without any payload; encode, called from the static factory, creates
 * the Request, links it back to this bean, attaches the delegate and sends it. Overloads lacking a
 * delegate or http_send_by_net supply null and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderEnemyReq extends RequestBean {
	
	public Request request;
	
	// AR==============================================
	public PvpLadderEnemyReq() {
		super();
		this.command = 144;
	}
	
	public static PvpLadderEnemyReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PvpLadderEnemyReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PvpLadderEnemyReq request(NetDelegate delegate, Http http, boolean sync, boolean http_send_by_net) {
		PvpLadderEnemyReq req = new PvpLadderEnemyReq();
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	/**
	 * request is replaced on every call, so a second encode builds and sends another Request.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
}
