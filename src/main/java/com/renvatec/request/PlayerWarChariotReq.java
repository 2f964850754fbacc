package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 * Sends a command-155 request with an empty payload; the static factory builds the bean and calls
 * encode, which creates the Request, links it to this bean, sets the delegate and sends. Overloads
 * without a delegate or http_send_by_net pass null and false.
 */
public class PlayerWarChariotReq extends RequestBean {
	
	public Request request;
	
	// AR==============================================
	public PlayerWarChariotReq() {
		super();
		this.command = 155;
	}
	
	public static PlayerWarChariotReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PlayerWarChariotReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PlayerWarChariotReq request(NetDelegate delegate, Http http, boolean sync, boolean http_send_by_net) {
		PlayerWarChariotReq req = new PlayerWarChariotReq();
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	/**
	 * sync and http_send_by_net go to send unchanged; nothing is written to the Request before
	 * sending.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
}
