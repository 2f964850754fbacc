/*
 * Sends orderId, a type byte, sign and extra under the command set in the constructor. The factory
 * sets all four fields before encode, which writes them in the order string, byte, string, string
 * and then sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//订单购买结果
public class OrderBuyResultReq extends RequestBean {
	private String orderId;
	private byte type;
	private String sign;
	private String extra;
	public Request request;

	public OrderBuyResultReq() {
		this.command = ProtocolDefine.P116_OrderBuyResult;
	}

	/**
	 * Short form with a null delegate and cache false; the four payload values are forwarded
	 * unchanged.
	 */
	public static OrderBuyResultReq request(Http http, String orderId, byte type, String sign, String extra, boolean sync) {
		return request(null, http, orderId, type, sign, extra, sync, false);
	}

	/**
	 * All four fields must be set before encode runs, because encode reads them from the bean and
	 * not from its own parameters.
	 */
	public static OrderBuyResultReq request(NetDelegate delegate, Http http, String orderId, byte type, String sign, String extra, boolean sync, boolean cache) {
		OrderBuyResultReq req = new OrderBuyResultReq();
		req.orderId = orderId;
		req.type = type;
		req.sign = sign;
		req.extra = extra;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// This write order fixes the payload layout, so moving type or swapping sign and extra
		// changes the bytes that are sent.
		request.writeUTF(orderId);
		request.writeByte(type);
		request.writeUTF(sign);
		request.writeUTF(extra);
		request.send(sync, http, cache);
	}
}
