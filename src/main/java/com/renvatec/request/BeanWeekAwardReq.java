/*
 * Builds and sends a request with no payload beyond the command number set in the constructor.
 * Each static overload creates a new bean and calls encode at once, so the returned object already
 * holds the sent Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class BeanWeekAwardReq extends RequestBean {
	/**
	 * Set by encode; null until encode runs.
	 */
	public Request request;
	
	public BeanWeekAwardReq() {
		this.command = 134;
	}
	/**
	 * Overloads without a delegate pass null, and those without isCache pass false.
	 */
	public static BeanWeekAwardReq request(Http http, boolean allows) {
		return request(null, http, allows, false);
	}
	public static BeanWeekAwardReq request(NetDelegate delegate, Http http, boolean allows) {
		return request(delegate, http, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static BeanWeekAwardReq request(NetDelegate delegate, Http http,boolean allows, boolean isCache) {
		BeanWeekAwardReq beanWeekAwardReq = new BeanWeekAwardReq();
		beanWeekAwardReq.encode(delegate, allows, http, isCache);
		return beanWeekAwardReq;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(allows, http, isCache);
	}
}
