/*
 * Sends P30_VegMtSell with a byte id and an int num. request copies both onto a new bean, and
 * encode writes id then num into a fresh Request before sending it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜材料出售
public class VegMtSellReq extends RequestBean {
	private byte id;
	private int num;
	public Request request;

	public VegMtSellReq() {
		this.command = ProtocolDefine.P30_VegMtSell;
	}

	public static VegMtSellReq request(Http http, byte id, int num, boolean sync) {
		// No delegate, caching disabled.
		return request(null, http, id, num, sync, false);
	}

	public static VegMtSellReq request(NetDelegate delegate, Http http, byte id, int num, boolean sync, boolean cache) {
		VegMtSellReq req = new VegMtSellReq();
		req.id = id;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// id is written before num; this order is the payload layout.
		request.writeByte(id);
		request.writeInt(num);
		request.send(sync, http, cache);
	}
}
