/*
 * Sends P93_EquipMtSell with a byte id and an int count. The static request fills them, and encode
 * writes id then num and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//装备材料出售
public class EquipMtSellReq extends RequestBean {
	private byte id;
	private int num;
	public Request request;

	public EquipMtSellReq() {
		this.command = ProtocolDefine.P93_EquipMtSell;
	}

	public static EquipMtSellReq request(Http http, byte id, int num, boolean sync) {
		return request(null, http, id, num, sync, false);
	}

	public static EquipMtSellReq request(NetDelegate delegate, Http http, byte id, int num, boolean sync, boolean cache) {
		EquipMtSellReq req = new EquipMtSellReq();
		req.id = id;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(id);
		// The count is an int, so values beyond a byte's range, such as 1000, can be passed
		// without a cast.
		request.writeInt(num);
		request.send(sync, http, cache);
	}
}
