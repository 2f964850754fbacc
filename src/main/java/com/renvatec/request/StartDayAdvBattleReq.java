/*
 * Builds and sends a command-153 request with a byte type and an int advId. The long request
 * overload fills both fields and calls encode, which links the Request to this bean and the
 * delegate, writes type and then advId, and sends. The shorter overloads default the delegate to
 * null and parallel to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StartDayAdvBattleReq extends RequestBean {
	private byte type;
	private int advId;

	

	public Request request;

	public StartDayAdvBattleReq() {
		super();
		command = 153;
	}

	public static StartDayAdvBattleReq request(Http net, byte type,int advId, boolean sync) {
		return StartDayAdvBattleReq.request(null, net,type,advId, sync, false);
	}

	public static StartDayAdvBattleReq request(NetDelegate d, Http net, byte type,int advId,boolean sync) {
		return StartDayAdvBattleReq.request(d, net, type,advId, sync, false);
	}

	public static StartDayAdvBattleReq request(NetDelegate d, Http net, byte type,int advId,boolean sync, boolean parallel) {
		StartDayAdvBattleReq req = new StartDayAdvBattleReq();
		req.setType(type);
		req.setAdvId(advId);
		req.encode(d, sync, net, parallel);
		return req;
	}

	/**
	 * Layout is one byte followed by one int. This is the same shape that RankAdvReq writes, but
	 * under a different command code.
	 */
	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.writeInt(advId);
		request.send(sync, net, parallel);

	}

	

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getAdvId() {
		return advId;
	}

	public void setAdvId(int advId) {
		this.advId = advId;
	}
	
}
