/*
 * Sends a command-136 request that carries nothing but its command. The request overloads build a
 * new bean and run encode, which creates the Request, points requestBean at this object, sets the
 * delegate and sends. Callers that omit the delegate or the parallel flag get null and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RankStarReq extends RequestBean {

	
	public Request request;

	public RankStarReq() {
		super();
		command = 136;
	}

	public static RankStarReq request(Http net, boolean sync) {
		return RankStarReq.request(null, net, sync, false);
	}

	public static RankStarReq request(NetDelegate d, Http net, boolean sync) {
		return RankStarReq.request(d, net, sync, false);
	}

	public static RankStarReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		RankStarReq req = new RankStarReq();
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
