/*
 * Sends a request with no payload beyond the command number fixed in the constructor. Every static
 * overload builds a new bean and sends it immediately through encode. The two shorter overloads
 * fill in a null delegate and isCache false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class BuyBeanNumReq extends RequestBean {
	/**
	 * Holds the Request made by the most recent encode call.
	 */
	public Request request;
	
	public BuyBeanNumReq() {
		this.command = 133;
	}
	public static BuyBeanNumReq request(Http http, boolean allows) {
		return request(null, http, allows, false);
	}
	public static BuyBeanNumReq request(NetDelegate delegate, Http http, boolean allows) {
		return request(delegate, http, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static BuyBeanNumReq request(NetDelegate delegate, Http http,boolean allows, boolean isCache) {
		BuyBeanNumReq buyBeanNum = new BuyBeanNumReq();
		buyBeanNum.encode(delegate, allows, http, isCache);
		return buyBeanNum;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(allows, http, isCache);
	}
}
