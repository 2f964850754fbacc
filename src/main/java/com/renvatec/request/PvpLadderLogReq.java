/*
 * Sends a command-145 request with no payload; the static factory builds the bean and encode
 * creates the Request, links it to this bean, sets the delegate and sends. Shorter overloads
 * default the delegate to null and http_send_by_net to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderLogReq extends RequestBean {
	
	public Request request;
	
	// AR==============================================
	public PvpLadderLogReq() {
		super();
		this.command = 145;
	}
	
	public static PvpLadderLogReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PvpLadderLogReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	/**
	 * Returns the bean after sending; its request field then holds the Request just sent.
	 */
	public static PvpLadderLogReq request(NetDelegate delegate, Http http, boolean sync, boolean http_send_by_net) {
		PvpLadderLogReq req = new PvpLadderLogReq();
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
}
