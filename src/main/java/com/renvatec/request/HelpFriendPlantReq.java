/*
 * Carries the same payload as the friend-harvest request, a long fuid then a byte earthId, under
 * the command set in this constructor, so the two requests differ in their command.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//帮朋友种植
public class HelpFriendPlantReq extends RequestBean {
	private long fuid;
	private byte earthId;
	public Request request;

	public HelpFriendPlantReq() {
		this.command = ProtocolDefine.P88_HelpFriendPlant;
	}

	/**
	 * Short form that uses a null delegate and cache false; fuid and earthId pass through to the
	 * full factory unchanged.
	 */
	public static HelpFriendPlantReq request(Http http, long fuid, byte earthId, boolean sync) {
		return request(null, http, fuid, earthId, sync, false);
	}

	public static HelpFriendPlantReq request(NetDelegate delegate, Http http, long fuid, byte earthId, boolean sync, boolean cache) {
		HelpFriendPlantReq req = new HelpFriendPlantReq();
		req.fuid = fuid;
		req.earthId = earthId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// fuid is written before earthId, and changing this order changes the payload layout.
		request.writeLong(fuid);
		request.writeByte(earthId);
		request.send(sync, http, cache);
	}
}
