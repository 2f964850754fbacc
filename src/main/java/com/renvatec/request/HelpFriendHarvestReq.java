/*
 * Sends a friend id as a long followed by an earthId byte, under the command set in the
 * constructor. The factory fills both fields before encode, and encode writes them in that order.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//帮好友收获
public class HelpFriendHarvestReq extends RequestBean {
	private long fuid;
	private byte earthId;
	public Request request;

	public HelpFriendHarvestReq() {
		this.command = ProtocolDefine.P87_HelpFriendHarvest;
	}

	/**
	 * Short form that uses a null delegate and cache false; fuid and earthId are forwarded
	 * unchanged.
	 */
	public static HelpFriendHarvestReq request(Http http, long fuid, byte earthId, boolean sync) {
		return request(null, http, fuid, earthId, sync, false);
	}

	public static HelpFriendHarvestReq request(NetDelegate delegate, Http http, long fuid, byte earthId, boolean sync, boolean cache) {
		HelpFriendHarvestReq req = new HelpFriendHarvestReq();
		req.fuid = fuid;
		req.earthId = earthId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Write order is the wire order, so swapping these two lines would put the byte before the
		// long and change the bytes sent.
		request.writeLong(fuid);
		request.writeByte(earthId);
		request.send(sync, http, cache);
	}
}
