/*
 * Sends a type byte followed by a name string under the command set in the constructor. The
 * factory copies both arguments into fields before calling encode, which writes them in that
 * order.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//名字存储更改
public class NameSaveChangeReq extends RequestBean {
	private byte type;
	private String name;
	public Request request;

	public NameSaveChangeReq() {
		this.command = ProtocolDefine.P84_NameSaveChange;
	}

	/**
	 * Defaults to a null delegate and cache false.
	 */
	public static NameSaveChangeReq request(Http http, byte type, String name, boolean sync) {
		return request(null, http, type, name, sync, false);
	}

	public static NameSaveChangeReq request(NetDelegate delegate, Http http, byte type, String name, boolean sync, boolean cache) {
		NameSaveChangeReq req = new NameSaveChangeReq();
		req.type = type;
		req.name = name;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The byte comes before the string; swapping these two writes would change where the
		// string starts in the payload.
		request.writeByte(type);
		request.writeUTF(name);
		request.send(sync, http, cache);
	}
}
