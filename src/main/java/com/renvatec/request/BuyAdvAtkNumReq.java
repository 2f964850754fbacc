/*
 * Sends a request carrying a byte type and an int advId after the command number. The static
 * factory stores both values through the setters before calling encode, because encode reads the
 * fields rather than its arguments. The payload order is type first, then advId.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

/**
 *购买前线攻打次数请求
 */
public class BuyAdvAtkNumReq extends RequestBean {
	public Request request;
	private byte type;
	private int advId;
	
	public BuyAdvAtkNumReq() {
		super.command = 169;
	}
	
	public static BuyAdvAtkNumReq request(Http http, byte type, int advId, boolean isSync) {
		return request(null, http, type,advId, isSync, false);
	}
	
	public static BuyAdvAtkNumReq request(NetDelegate delegate, Http http, byte type, int advId, boolean isSync) {
		return request(delegate, http, type, advId, isSync, false);
	}
	
	/**
	 * Overloads without a delegate pass null, and those without isCache pass false.
	 */
	public static BuyAdvAtkNumReq request(NetDelegate delegate, Http http,  byte type, int advId, boolean isSync, boolean isCache) {
		BuyAdvAtkNumReq buyAdvAtkNumReq = new BuyAdvAtkNumReq();
		buyAdvAtkNumReq.setType(type);
		buyAdvAtkNumReq.setAdvId(advId);
		buyAdvAtkNumReq.encode(delegate, isSync, http, isCache);
		return buyAdvAtkNumReq;
	}
	
	/**
	 * Calling encode again builds and sends a new Request and replaces the one held in request.
	 */
	public void encode(NetDelegate delegate, boolean isSync, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeInt(advId);
		request.send(isSync, http, isCache);
	}

	
	public byte getType() {
		return type;
	}

	
	public void setType(byte type) {
		this.type = type;
	}

	
	public int getAdvId() {
		return advId;
	}

	
	public void setAdvId(int advId) {
		this.advId = advId;
	}

	
	
}
