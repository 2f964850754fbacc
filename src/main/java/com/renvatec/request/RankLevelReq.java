/*
 * Sends a command-177 request with an empty body. Every request overload ends in the four-argument
 * one, which builds the bean and calls encode. encode ties the new Request to this bean and the
 * delegate before calling send; the overloads without those arguments use a null delegate and
 * parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RankLevelReq extends RequestBean {

	
	public Request request;

	public RankLevelReq() {
		super();
		command = 177;
	}

	public static RankLevelReq request(Http net, boolean sync) {
		return RankLevelReq.request(null, net, sync, false);
	}

	public static RankLevelReq request(NetDelegate d, Http net, boolean sync) {
		return RankLevelReq.request(d, net, sync, false);
	}

	public static RankLevelReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		RankLevelReq req = new RankLevelReq();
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
