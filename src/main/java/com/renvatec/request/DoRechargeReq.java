/*
 * Sends a request whose payload is a single int, productId, after the command number. The static
 * factory stores productId through its setter and then calls encode, which reads the field and
 * sends at once. The shorter overloads pass a null delegate and isCache false, and the Request
 * built is kept in request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class DoRechargeReq extends RequestBean {
	public Request request;
	private int productId;
	
	public DoRechargeReq() {
		this.command = 68;
	}
	public static DoRechargeReq request(Http http, int productId, boolean allows) {
		return request(null, http, productId, allows, false);
	}
	public static DoRechargeReq request(NetDelegate delegate, Http http, int productId, boolean allows) {
		return request(delegate, http, productId, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static DoRechargeReq request(NetDelegate delegate, Http http,int productId,boolean allows, boolean isCache) {
		DoRechargeReq doRecharge = new DoRechargeReq();
		doRecharge.setProductId(productId);
		doRecharge.encode(delegate, allows, http, isCache);
		return doRecharge;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The value written is the field as it stands when encode runs, not a factory argument.
		request.writeInt(productId);	
		request.send(allows, http, isCache);
	}
	
	
	public int getProductId() {
		return productId;
	}


	
	public void setProductId(int productId) {
		this.productId = productId;
	}


}
