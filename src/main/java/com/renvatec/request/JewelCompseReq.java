/*
 * Sends one byte, id, under the command set in the constructor. The factory stores id on the bean
 * before encode, which reads it from the field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//珠宝合成
public class JewelCompseReq extends RequestBean {
	private byte id;
	public Request request;

	public JewelCompseReq() {
		this.command = ProtocolDefine.P29_JewelCompse;
	}

	/**
	 * Uses a null delegate and cache false.
	 */
	public static JewelCompseReq request(Http http, byte id, boolean sync) {
		return request(null, http, id, sync, false);
	}

	public static JewelCompseReq request(NetDelegate delegate, Http http, byte id, boolean sync, boolean cache) {
		JewelCompseReq req = new JewelCompseReq();
		req.id = id;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The id is a byte, so a caller holding an int id must cast it first; values outside -128
		// to 127 wrap when cast.
		request.writeByte(id);
		request.send(sync, http, cache);
	}
}
