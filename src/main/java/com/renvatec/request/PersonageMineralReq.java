/*
 * Sends a command-166 request with no payload: encode only creates the Request, links it to this
 * bean, sets the delegate and calls send. The static overloads differ only in defaulting the
 * delegate to null and http_send_by_net to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PersonageMineralReq extends RequestBean {
	
	/**
	 * Holds the Request built by the latest encode call; null until encode has run.
	 */
	public Request request;
	
	// AR==============================================
	public PersonageMineralReq() {
		super();
		this.command = 166;
	}
	
	public static PersonageMineralReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}
	
	public static PersonageMineralReq request(NetDelegate delegate, Http http, boolean sync) {
		return request(delegate, http, sync, false);
	}
	
	public static PersonageMineralReq request(NetDelegate delegate, Http http, boolean sync, boolean http_send_by_net) {
		PersonageMineralReq req = new PersonageMineralReq();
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
