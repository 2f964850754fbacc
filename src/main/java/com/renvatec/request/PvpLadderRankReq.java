/*
 * Sends a command-147 request carrying only the command; the static factory calls encode, which
 * creates the Request, links it back to this bean, sets the delegate and sends. The shorter
 * overloads pass null and false for the delegate and http_send_by_net.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderRankReq extends RequestBean {
	
	public Request request;
	
	// AR==============================================
	public PvpLadderRankReq() {
		super();
		this.command = 147;
	}
	
	public static PvpLadderRankReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PvpLadderRankReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PvpLadderRankReq request(NetDelegate delegate, Http http, boolean sync, boolean http_send_by_net) {
		PvpLadderRankReq req = new PvpLadderRankReq();
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	/**
	 * sync and http_send_by_net are forwarded to send as given; no fields are written first.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
}
