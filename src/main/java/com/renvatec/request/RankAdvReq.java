/*
 * Builds and sends one command-137 request carrying a byte type and an int advid. Each static
 * request overload stores the two values and then calls encode, which creates the Request, links
 * it back to this bean, attaches the delegate, writes the fields and sends it. The shorter
 * overloads pass a null delegate and parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class RankAdvReq extends RequestBean {
	private byte type;
	private int advid;

	

	public Request request;

	public RankAdvReq() {
		super();
		command = 137;
	}

	public static RankAdvReq request(Http net, byte type,int advid, boolean sync) {
		return RankAdvReq.request(null, net,type,advid, sync, false);
	}

	public static RankAdvReq request(NetDelegate d, Http net, byte type,int advid,boolean sync) {
		return RankAdvReq.request(d, net, type,advid, sync, false);
	}

	public static RankAdvReq request(NetDelegate d, Http net, byte type,int advid, boolean sync, boolean parallel) {
		RankAdvReq req = new RankAdvReq();
		req.setType(type);
		req.setAdvid(advid);
		req.encode(d, sync, net, parallel);
		return req;
	}

	/**
	 * Writes one byte and then one int, in that order. Swapping the two writes changes the bytes
	 * sent.
	 */
	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.writeInt(advid);
		request.send(sync, net, parallel);

	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getAdvid() {
		return advid;
	}

	public void setAdvid(int advid) {
		this.advid = advid;
	}

	
}
