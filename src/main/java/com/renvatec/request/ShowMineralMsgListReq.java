/*
 * Sends a command-170 request with no fields written after the command. Each request overload
 * reaches the four-argument version, which creates the bean and calls encode. encode sets
 * requestBean and the delegate on the new Request and then sends it; omitted arguments default to
 * a null delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class ShowMineralMsgListReq extends RequestBean {


	public Request request;
	public ShowMineralMsgListReq() {
		super();
		command = 170;
	}

	public static ShowMineralMsgListReq request(Http net, boolean sync) {
		return ShowMineralMsgListReq.request(null, net, sync, false);
	}

	public static ShowMineralMsgListReq request(NetDelegate d, Http net, boolean sync) {
		return ShowMineralMsgListReq.request(d, net, sync, false);
	}

	public static ShowMineralMsgListReq request(NetDelegate d, Http net, boolean sync, boolean parallel) {
		ShowMineralMsgListReq req = new ShowMineralMsgListReq();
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
