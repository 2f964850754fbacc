/*
 * Sends P25_ConsumeSell with an item id and a sale count. The static request stores both, and
 * encode writes them into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//消耗出售
public class ConsumeSellReq extends RequestBean {
	private byte id;
	private int num;
	public Request request;

	public ConsumeSellReq() {
		this.command = ProtocolDefine.P25_ConsumeSell;
	}

	public static ConsumeSellReq request(Http http, byte id, int num, boolean sync) {
		return request(null, http, id, num, sync, false);
	}

	public static ConsumeSellReq request(NetDelegate delegate, Http http, byte id, int num, boolean sync, boolean cache) {
		ConsumeSellReq req = new ConsumeSellReq();
		req.id = id;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The id is written as a byte and the count as an int, so selling 300 of item 7 writes
		// byte 7 then int 300.
		request.writeByte(id);
		request.writeInt(num);
		request.send(sync, http, cache);
	}
}
