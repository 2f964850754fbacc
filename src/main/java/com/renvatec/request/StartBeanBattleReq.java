/*
 * Sends a command-130 request that adds no payload. The request overloads all end in the
 * four-argument version, which creates the bean and calls encode. encode ties the new Request to
 * this bean and the delegate and then sends it; omitted arguments become a null delegate and
 * parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StartBeanBattleReq extends RequestBean {

	
	public Request request;

	public StartBeanBattleReq() {
		super();
		command = 130;
	}

	public static StartBeanBattleReq request(Http net, boolean sync) {
		return StartBeanBattleReq.request(null, net, sync, false);
	}

	public static StartBeanBattleReq request(NetDelegate d, Http net, boolean sync) {
		return StartBeanBattleReq.request(d, net, sync, false);
	}

	public static StartBeanBattleReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		StartBeanBattleReq req = new StartBeanBattleReq();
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
