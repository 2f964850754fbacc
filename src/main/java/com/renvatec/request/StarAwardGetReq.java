/*
 * Builds and sends a command-150 request carrying a byte type and an int boxId. The long request
 * overload sets both fields through their setters and then calls encode, which creates the
 * Request, links it to this bean and the delegate, writes the two values and sends. The shorter
 * overloads supply a null delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StarAwardGetReq extends RequestBean {
	private byte type;
	private int boxId;

	public Request request;

	public StarAwardGetReq() {
		super();
		command = 150;
	}

	public static StarAwardGetReq request(Http net, byte type, int boxId, boolean sync) {
		return StarAwardGetReq.request(null, net, type, boxId, sync, false);
	}

	public static StarAwardGetReq request(NetDelegate d, Http net, byte type, int boxId, boolean sync) {
		return StarAwardGetReq.request(d, net, type, boxId, sync, false);
	}

	public static StarAwardGetReq request(NetDelegate d, Http net, byte type, int boxId, boolean sync, boolean parallel) {
		StarAwardGetReq req = new StarAwardGetReq();
		req.setType(type);
		req.setBoxId(boxId);
		req.encode(d, sync, net, parallel);
		return req;
	}

	/**
	 * encode reads type and boxId when it is called, so both setters must run before it. It writes
	 * one byte and then one int.
	 */
	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.writeInt(boxId);
		request.send(sync, net, parallel);

	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getBoxId() {
		return boxId;
	}

	public void setBoxId(int boxId) {
		this.boxId = boxId;
	}
	
}
