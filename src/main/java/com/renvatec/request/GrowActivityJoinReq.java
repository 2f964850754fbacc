/*
 * Sends one byte, type, under the command set in the constructor. The factory stores the argument
 * on the bean before calling encode, because encode reads the field rather than taking it as a
 * parameter.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//成长型活动参与
public class GrowActivityJoinReq extends RequestBean {
	private byte type;
	public Request request;

	public GrowActivityJoinReq() {
		this.command = ProtocolDefine.P109_GrowActivityJoin;
	}

	public static GrowActivityJoinReq request(Http http, byte type, boolean sync) {
		return request(null, http, type, sync, false);
	}

	public static GrowActivityJoinReq request(NetDelegate delegate, Http http, byte type, boolean sync, boolean cache) {
		GrowActivityJoinReq req = new GrowActivityJoinReq();
		req.type = type;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * The Request is created, linked back to this bean and given its delegate before the payload
	 * is written; send comes last so the byte is already in place.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.send(sync, http, cache);
	}
}
