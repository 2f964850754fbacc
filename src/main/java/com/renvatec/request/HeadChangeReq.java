/*
 * Sends the head string under the command set in the constructor. It follows the same path as the
 * other request beans: the factory stores the field, then encode writes it and sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//头像更换
public class HeadChangeReq extends RequestBean {
	private String head;
	public Request request;

	public HeadChangeReq() {
		this.command = ProtocolDefine.P85_HeadChange;
	}

	/**
	 * Uses a null delegate and sets cache to false.
	 */
	public static HeadChangeReq request(Http http, String head, boolean sync) {
		return request(null, http, head, sync, false);
	}

	public static HeadChangeReq request(NetDelegate delegate, Http http, String head, boolean sync, boolean cache) {
		HeadChangeReq req = new HeadChangeReq();
		req.head = head;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The string goes out through writeUTF; how a null head is handled is decided by Request,
		// not by this class.
		request.writeUTF(head);
		request.send(sync, http, cache);
	}
}
