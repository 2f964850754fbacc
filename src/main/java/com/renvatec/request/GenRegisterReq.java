/*
 * Sends the registration message: a static request overload stores the channel id and the extra
 * string in a new bean, and encode writes both as UTF strings into a Request made from the command
 * code and sends it. The shorter overloads default the delegate to null and the cache flag to
 * false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//注册
public class GenRegisterReq extends RequestBean {
	private String channelId;//渠道编号
	private String more;//更多
	public Request request;
	
	public static GenRegisterReq request(Http http, String channelId, String more, boolean sync) {
		return request(null, http, channelId, more, sync, false);
	}
	
	public static GenRegisterReq request(NetDelegate delegate, Http http, String channelId, String more, boolean sync) {
		return request(delegate, http, channelId, more, sync, false);
	}
	
	public static GenRegisterReq request(NetDelegate delegate,
			Http http,
			String channelId, 
			String more, 
			boolean sync,
			boolean cache) {
		GenRegisterReq request = new GenRegisterReq();
		request.setChannelId(channelId);
		request.setMore(more);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public GenRegisterReq() {
		// Inherited command field that encode uses to create the Request.
		command = 3;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		// setSync(false) is called on the Request whatever the sync argument is, while that
		// argument is still passed to send.
		request.setSync(false);
		request.setDelegate(delegate);
		// The channel id is written before the extra string; this write order is the payload
		// layout.
		request.writeUTF(channelId);
		request.writeUTF(more);
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得渠道编号
	 * @return String
	 */
	public String getChannelId() {
		return this.channelId;
	}
			
	/**
	 * 设置渠道编号
	 * @param channelId
	 */
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	
	/**
	 * 获得更多
	 * @return String
	 */
	public String getMore() {
		return this.more;
	}
			
	/**
	 * 设置更多
	 * @param more
	 */
	public void setMore(String more) {
		this.more = more;
	}
	
	
}
