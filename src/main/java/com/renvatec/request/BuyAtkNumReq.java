/*
 * Sends a request whose only payload is one byte, type, written after the command number. The
 * static factories set type first and then call encode, which reads the field. A bean built with
 * the plain constructor therefore sends the default type of 0 unless setType is called beforehand.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class BuyAtkNumReq extends RequestBean {
	public Request request;
	private byte type;
	
	public BuyAtkNumReq() {
		this.command = 148;
	}
	/**
	 * Passes a null delegate and isCache false.
	 */
	public static BuyAtkNumReq request(Http http, byte type, boolean allows) {
		return request(null, http, type, allows, false);
	}
	public static BuyAtkNumReq request(NetDelegate delegate, Http http, byte type, boolean allows) {
		return request(delegate, http, type, allows, false);
	}
	public static BuyAtkNumReq request(NetDelegate delegate, Http http,byte type, boolean allows, boolean isCache) {
		BuyAtkNumReq buyAtkNum = new BuyAtkNumReq();
		buyAtkNum.setType(type);
		buyAtkNum.encode(delegate, allows, http, isCache);
		return buyAtkNum;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.send(allows, http, isCache);
	}
	public byte getType() {
		return type;
	}
	public void setType(byte type) {
		this.type = type;
	}
	
}
