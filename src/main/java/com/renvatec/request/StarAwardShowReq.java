/*
 * Builds and sends a command-149 request made of two bytes, type and mapId. The request overloads
 * store both through setters and call encode, which writes type and then mapId and sends the
 * Request with the given sync and parallel flags. Overloads without a delegate or parallel
 * argument use null and false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StarAwardShowReq extends RequestBean {
	private byte type;
	/**
	 * Declared as byte, so callers must narrow a map id to the range -128..127 before passing it
	 * to request.
	 */
	private byte mapId;

	public Request request;

	public StarAwardShowReq() {
		super();
		command = 149;
	}

	public static StarAwardShowReq request(Http net, byte type, byte mapId, boolean sync) {
		return StarAwardShowReq.request(null, net, type, mapId, sync, false);
	}

	public static StarAwardShowReq request(NetDelegate d, Http net, byte type, byte mapId, boolean sync) {
		return StarAwardShowReq.request(d, net, type, mapId, sync, false);
	}

	public static StarAwardShowReq request(NetDelegate d, Http net, byte type, byte mapId, boolean sync, boolean parallel) {
		StarAwardShowReq req = new StarAwardShowReq();
		req.setType(type);
		req.setMapId(mapId);
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.writeByte(mapId);
		request.send(sync, net, parallel);

	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public byte getMapId() {
		return mapId;
	}

	public void setMapId(byte mapId) {
		this.mapId = mapId;
	}
	
}
