/*
 * Builds a command-180 request carrying one int award id and sends it straight from the static
 * factory. The factory sets awardId, then encode creates the Request, links it back to this bean,
 * attaches the delegate, writes the int and calls send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OnlineAwardReq extends RequestBean {
	
	private int awardId;
	
	public Request request;
	
	// AR==============================================
	public OnlineAwardReq() {
		super();
		this.command = 180;
	}
	
	public static OnlineAwardReq request(Http http, int awardId, boolean sync) {
		return request(null, http, awardId, sync, false);
	}
	
	public static OnlineAwardReq request(NetDelegate delegate, Http http, int awardId, boolean sync) {
		return request(delegate, http, awardId, sync, false);
	}
	
	/**
	 * The shorter overloads reach this one with a null delegate and http_send_by_net false; the
	 * returned bean keeps the built Request in its request field.
	 */
	public static OnlineAwardReq request(NetDelegate delegate, Http http, int awardId, boolean sync, boolean http_send_by_net) {
		OnlineAwardReq req = new OnlineAwardReq();
		req.setAwardId(awardId);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(awardId);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
	// cs --------------------------------
	public int getAwardId() {
		return awardId;
	}

	public void setAwardId(int v) {
		this.awardId = v;
	}
	
}
