/*
 * Sends P26_ConsumeUse with an item id, a count and a vegId. The static request stores all three,
 * and encode writes them in that order before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//消耗使用
public class ConsumeUseReq extends RequestBean {
	private byte id;
	private byte num;
	private int vegId;
	public Request request;

	public ConsumeUseReq() {
		this.command = ProtocolDefine.P26_ConsumeUse;
	}

	public static ConsumeUseReq request(Http http, byte id, byte num, int vegId, boolean sync) {
		return request(null, http, id, num, vegId, sync, false);
	}

	public static ConsumeUseReq request(NetDelegate delegate, Http http, byte id, byte num, int vegId, boolean sync, boolean cache) {
		ConsumeUseReq req = new ConsumeUseReq();
		req.id = id;
		req.num = num;
		req.vegId = vegId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Id and num go out as bytes, so num ranges from -128 to 127, while vegId goes out as an
		// int; ConsumeSellReq sends its count as an int instead.
		request.writeByte(id);
		request.writeByte(num);
		request.writeInt(vegId);
		request.send(sync, http, cache);
	}
}
