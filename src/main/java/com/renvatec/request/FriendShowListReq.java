/*
 * Requests a page of a social list: a static request overload stores the list type, start page and
 * page size in a new bean, and encode writes them as three bytes into a Request made from the
 * command code and sends it. The shorter overloads pass a null delegate and a false cache flag.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//好友相关数据	
public class FriendShowListReq extends RequestBean {
	private byte type;//社交方式
				//1:道友 2:随机道友
				//3:菜地仇敌
	private byte topPage;//起始页
	/**
	 * Both paging fields are Java bytes, limited to -128 through 127.
	 */
	private byte topSize;//每页大小
	public Request request;
	
	public static FriendShowListReq request(Http http, byte type, byte topPage, byte topSize, boolean sync) {
		return request(null, http, type, topPage, topSize, sync, false);
	}
	
	public static FriendShowListReq request(NetDelegate delegate, Http http, byte type, byte topPage, byte topSize, boolean sync) {
		return request(delegate, http, type, topPage, topSize, sync, false);
	}
	
	public static FriendShowListReq request(NetDelegate delegate,
			Http http,
			byte type, 
			byte topPage, 
			byte topSize, 
			boolean sync,
			boolean cache) {
		FriendShowListReq request = new FriendShowListReq();
		request.setType(type);
		request.setTopPage(topPage);
		request.setTopSize(topSize);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public FriendShowListReq() {
		// Inherited command value passed to Request.newRequest in encode.
		command = 64;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The payload is three bytes in this order; for example, type 3, page 0 and size 20 write
		// 3, 0, 20.
		request.writeByte(type);
		request.writeByte(topPage);
		request.writeByte(topSize);
		// The request goes out inside encode once all three bytes are written.
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得社交方式
	 * <p>	1:道友 2:随机道友
	 * <p>	3:菜地仇敌
	 * @return byte
	 */
	public byte getType() {
		return this.type;
	}
			
	/**
	 * 设置社交方式
	 * <p>	1:道友 2:随机道友
	 * <p>	3:菜地仇敌
	 * @param type
	 */
	public void setType(byte type) {
		this.type = type;
	}
	
	/**
	 * 获得起始页
	 * @return byte
	 */
	public byte getTopPage() {
		return this.topPage;
	}
			
	/**
	 * 设置起始页
	 * @param topPage
	 */
	public void setTopPage(byte topPage) {
		this.topPage = topPage;
	}
	
	/**
	 * 获得每页大小
	 * @return byte
	 */
	public byte getTopSize() {
		return this.topSize;
	}
			
	/**
	 * 设置每页大小
	 * @param topSize
	 */
	public void setTopSize(byte topSize) {
		this.topSize = topSize;
	}
	
	
}
