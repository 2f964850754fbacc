/*
 * Sends a command-176 request with no payload beyond what Request.newRequest builds from the
 * command code. Each request overload creates a fresh bean and calls encode, which links the
 * Request back to this bean, sets the delegate and sends it. The shorter overloads fill in a null
 * delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RankAdvStarReq extends RequestBean {


	public Request request;
	public RankAdvStarReq() {
		super();
		command = 176;
	}

	public static RankAdvStarReq request(Http net, boolean sync) {
		return RankAdvStarReq.request(null, net, sync, false);
	}

	public static RankAdvStarReq request(NetDelegate d, Http net, boolean sync) {
		return RankAdvStarReq.request(d, net, sync, false);
	}

	public static RankAdvStarReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		RankAdvStarReq req = new RankAdvStarReq();
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.send(sync, net, parallel);

	}


}
