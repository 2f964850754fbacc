/*
 * Sends a command-135 request that writes no fields of its own. The request overloads funnel into
 * the four-argument version, which makes a new bean and calls encode. encode creates the Request,
 * sets requestBean and the delegate, then sends with the given sync and parallel flags; a missing
 * delegate is null and parallel is false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RankFightReq extends RequestBean {

	
	public Request request;

	public RankFightReq() {
		super();
		command = 135;
	}

	public static RankFightReq request(Http net, boolean sync) {
		return RankFightReq.request(null, net, sync, false);
	}

	public static RankFightReq request(NetDelegate d, Http net, boolean sync) {
		return RankFightReq.request(d, net, sync, false);
	}

	public static RankFightReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		RankFightReq req = new RankFightReq();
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
