/*
 * Builds a command-123 request from a type byte, an int id, an extra string and an int orderIdLen,
 * and sends it as soon as the static factory runs. The factory assigns all four fields through
 * setters before calling encode, because encode reads the fields rather than the arguments. encode
 * writes them in field order: byte, int, UTF string, int.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class OrderIdProduceReq extends RequestBean {
	
	private byte type;
	private int id;
	private String extra;
	/**
	 * Sent as a plain int; no range check is made on it here.
	 */
	private int orderIdLen;
	
	public Request request;
	
	// AR==============================================
	public OrderIdProduceReq() {
		super();
		this.command = 123;
	}
	
	public static OrderIdProduceReq request(Http http, byte type, int id, String extra, int orderIdLen, boolean sync) {
		return request(null, http, type, id, extra, orderIdLen, sync, false);
	}
	
	public static OrderIdProduceReq request(NetDelegate delegate, Http http, byte type, int id, String extra, int orderIdLen, boolean sync) {
		return request(delegate, http, type, id, extra, orderIdLen, sync, false);
	}
	
	public static OrderIdProduceReq request(NetDelegate delegate, Http http, byte type, int id, String extra, int orderIdLen, boolean sync, boolean http_send_by_net) {
		OrderIdProduceReq req = new OrderIdProduceReq();
		req.setType(type);
		req.setId(id);
		req.setExtra(extra);
		req.setOrderIdLen(orderIdLen);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}
	
	/**
	 * Every call rebuilds the request field from the current field values, so after a setter
	 * changes one value a second encode builds and sends a new message with it.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		request.writeInt(id);
		request.writeUTF(extra);
		request.writeInt(orderIdLen);
		request.send(sync, http, http_send_by_net);
	}
	
	// BR==============================================
	
	// cs --------------------------------
	public byte getType() {
		return type;
	}

	public void setType(byte v) {
		this.type = v;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int v) {
		this.id = v;
	}
	
	public String getExtra() {
		return extra;
	}

	public void setExtra(String v) {
		this.extra = v;
	}
	
	public int getOrderIdLen() {
		return orderIdLen;
	}

	public void setOrderIdLen(int v) {
		this.orderIdLen = v;
	}
	
}
