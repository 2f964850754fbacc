/*
 * Builds a command-151 request whose only payload is the veg string, written with writeUTF, and
 * sends it from the static factory. The factory sets veg before encode because encode reads the
 * field, not the argument; shorter overloads default the delegate to null and http_send_by_net to
 * false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PvpLadderVegChangeReq extends RequestBean {

	private String veg;

	public Request request;

	// AR==============================================
	public PvpLadderVegChangeReq() {
		super();
		this.command = 151;
	}

	public static PvpLadderVegChangeReq request(Http http, String veg, boolean sync) {
		return request(null, http, veg, sync, false);
	}

	public static PvpLadderVegChangeReq request(NetDelegate delegate, Http http, String veg, boolean sync) {
		return request(delegate, http, veg, sync, false);
	}

	public static PvpLadderVegChangeReq request(NetDelegate delegate, Http http, String veg, boolean sync, boolean http_send_by_net) {
		PvpLadderVegChangeReq req = new PvpLadderVegChangeReq();
		req.setVeg(veg);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}

	/**
	 * Each call replaces request with a new Request built from the current veg, so calling setVeg
	 * and then encode sends the updated value.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(veg);
		request.send(sync, http, http_send_by_net);
	}

	// BR==============================================

	// cs --------------------------------
	public String getVeg() {
		return veg;
	}

	public void setVeg(String v) {
		this.veg = v;
	}

}
