/*
 * Sends command P36 with two byte fields. A static request overload stores sType and type and
 * calls encode. encode creates the Request for the command, links this bean and the delegate,
 * writes both bytes and hands the send flags to Request.send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class AreanShopItemsReq extends RequestBean  {

	private byte sType;
	private byte type;

	public AreanShopItemsReq(){
		this.command = ProtocolDefine.P36_AreanShopItems;
	}
	
	/**
	 * Both shorter overloads reach the full one with doEncode false; this one also passes a null
	 * delegate.
	 */
	public static AreanShopItemsReq request(Http http, byte sType, byte type, boolean immediately){
		return AreanShopItemsReq.request(null, http, sType, type, immediately,false);
	}

	public static AreanShopItemsReq request(NetDelegate delegate, Http http, byte sType, byte type, boolean immediately){
		return AreanShopItemsReq.request(delegate, http, sType, type, immediately,false);
	}


	public static AreanShopItemsReq request(NetDelegate delegate, Http http, byte sType, byte type, boolean immediately, boolean doEncode){
		AreanShopItemsReq request = new AreanShopItemsReq();
		request.setSType(sType);
		request.setType(type);

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);

		// The payload has no field tags, only these two bytes in this order, so the write order
		// fixes which byte is which.
		request.writeByte(this.sType);
		request.writeByte(this.type);

		request.send(immediately, http, doEncode);
	}
	

	public byte getSType() {
		return this.sType;
	}
	public void setSType(byte v) {
		this. sType = v;
	}
	public byte getType() {
		return this.type;
	}
	public void setType(byte v) {
		this. type = v;
	}
}
