/*
 * Sends a command-165 request whose only payload is a single byte type. request(...) stores the
 * type, then encode builds the Request, points its requestBean back at this object, attaches the
 * delegate, writes the byte and sends it. Overloads without a delegate or parallel flag use null
 * and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class ShowMineralListReq extends RequestBean {
	private byte type;

	

	/**
	 * Holds the Request built by the latest encode call. It stays null until encode runs.
	 */
	public Request request;

	public ShowMineralListReq() {
		super();
		command = 165;
	}

	public static ShowMineralListReq request(Http net, byte type, boolean sync) {
		return ShowMineralListReq.request(null, net,type, sync, false);
	}

	public static ShowMineralListReq request(NetDelegate d, Http net, byte type,boolean sync) {
		return ShowMineralListReq.request(d, net, type, sync, false);
	}

	public static ShowMineralListReq request(NetDelegate d, Http net, byte type,boolean sync, boolean parallel) {
		ShowMineralListReq req = new ShowMineralListReq();
		req.setType(type);
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.send(sync, net, parallel);

	}

	

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}
	
}
