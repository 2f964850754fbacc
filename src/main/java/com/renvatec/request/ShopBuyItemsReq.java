/*
 * Builds and sends a command-37 request with a byte type and two ints, id and num. The long
 * request overload sets the three fields and calls encode, which writes type, id and num in that
 * order and sends through Http with the given sync and parallel flags. The two shorter overloads
 * default the delegate to null and parallel to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class ShopBuyItemsReq extends RequestBean {
	private byte type;
	private int id;
	private int num;

	public Request request;

	public ShopBuyItemsReq() {
		super();
		command = 37;
	}

	public static ShopBuyItemsReq request(Http net, byte type,int id,int num, boolean sync) {
		return ShopBuyItemsReq.request(null, net,type,id,num, sync, false);
	}

	public static ShopBuyItemsReq request(NetDelegate d, Http net, byte type,int id,int num,boolean sync) {
		return ShopBuyItemsReq.request(d, net, type,id,num, sync, false);
	}

	public static ShopBuyItemsReq request(NetDelegate d, Http net, byte type,int id,int num,boolean sync, boolean parallel) {
		ShopBuyItemsReq req = new ShopBuyItemsReq();
		req.setType(type);
		req.setId(id);
		req.setNum(num);
		req.encode(d, sync, net, parallel);
		return req;
	}

	/**
	 * Each call creates a new Request and replaces the one held in the public request field. Only
	 * the latest send stays reachable from the bean.
	 */
	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeByte(type);
		request.writeInt(id);
		request.writeInt(num);
		request.send(sync, net, parallel);

	}

	public byte getType() {
		return type;
	}

	public void setType(byte type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
	
}
