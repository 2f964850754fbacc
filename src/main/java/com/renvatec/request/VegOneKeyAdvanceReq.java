/*
 * Sends P113_VegOneKeyAdvance with one int vegId. The request methods store vegId on a new bean
 * and call encode, which creates the Request, sets the delegate, writes vegId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜一键进阶
public class VegOneKeyAdvanceReq extends RequestBean {
	private int vegId;
	/**
	 * Replaced on every encode call; null before the first.
	 */
	public Request request;

	public VegOneKeyAdvanceReq() {
		this.command = ProtocolDefine.P113_VegOneKeyAdvance;
	}

	public static VegOneKeyAdvanceReq request(Http http, int vegId, boolean sync) {
		// Forwards a null delegate and cache false.
		return request(null, http, vegId, sync, false);
	}

	public static VegOneKeyAdvanceReq request(NetDelegate delegate, Http http, int vegId, boolean sync, boolean cache) {
		VegOneKeyAdvanceReq req = new VegOneKeyAdvanceReq();
		req.vegId = vegId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeInt(vegId);
		request.send(sync, http, cache);
	}
}
