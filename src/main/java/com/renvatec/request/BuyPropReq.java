/*
 * Sends P48_BuyProp with an item id and a count, both bytes. The static request stores them, and
 * encode writes id then num before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//购买道具
public class BuyPropReq extends RequestBean {
	private byte id;
	private byte num;
	public Request request;

	public BuyPropReq() {
		this.command = ProtocolDefine.P48_BuyProp;
	}

	public static BuyPropReq request(Http http, byte id, byte num, boolean sync) {
		return request(null, http, id, num, sync, false);
	}

	public static BuyPropReq request(NetDelegate delegate, Http http, byte id, byte num, boolean sync, boolean cache) {
		BuyPropReq req = new BuyPropReq();
		req.id = id;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The field order is the layout of the request: buying 5 of item 3 writes byte 3 then byte
		// 5. As bytes, both values range from -128 to 127.
		request.writeByte(id);
		request.writeByte(num);
		request.send(sync, http, cache);
	}
}
