/*
 * Sends a byte id followed by an int num under the command set in the constructor. It uses the
 * same flow as the other request beans: the factory fills the fields, then encode writes them and
 * sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//珠宝出售
public class JewelSellReq extends RequestBean {
	private byte id;
	private int num;
	public Request request;

	public JewelSellReq() {
		this.command = ProtocolDefine.P28_JewelSell;
	}

	/**
	 * Uses a null delegate and cache false; id and num are passed on unchanged.
	 */
	public static JewelSellReq request(Http http, byte id, int num, boolean sync) {
		return request(null, http, id, num, sync, false);
	}

	public static JewelSellReq request(NetDelegate delegate, Http http, byte id, int num, boolean sync, boolean cache) {
		JewelSellReq req = new JewelSellReq();
		req.id = id;
		req.num = num;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// id is written before num, and this order fixes the payload layout, so reordering these
		// lines changes what is sent.
		request.writeByte(id);
		request.writeInt(num);
		request.send(sync, http, cache);
	}
}
