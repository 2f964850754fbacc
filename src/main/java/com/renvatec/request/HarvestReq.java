/*
 * Sends a single earthId byte under the command set in the constructor. The factory copies the
 * argument into the field first, because encode reads earthId from the bean.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//收获
public class HarvestReq extends RequestBean {
	private byte earthId;
	public Request request;

	public HarvestReq() {
		this.command = ProtocolDefine.P33_Harvest;
	}

	/**
	 * Convenience form that uses no delegate and sets cache to false.
	 */
	public static HarvestReq request(Http http, byte earthId, boolean sync) {
		return request(null, http, earthId, sync, false);
	}

	public static HarvestReq request(NetDelegate delegate, Http http, byte earthId, boolean sync, boolean cache) {
		HarvestReq req = new HarvestReq();
		req.earthId = earthId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * Each call replaces the public request field with a fresh Request, so calling encode twice
	 * sends twice and keeps only the latest Request.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(earthId);
		request.send(sync, http, cache);
	}
}
