/*
 * Requests one page of the user log: a static request overload stores the start page and page size
 * in a new bean, and encode writes them as two bytes into a Request made from the command code and
 * sends it. The shorter overloads default the delegate to null and the cache flag to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//获取用户日志	
public class FarmLogReq extends RequestBean {
	/**
	 * Held as a Java byte, so values range from -128 to 127.
	 */
	private byte topPage;//起始页
	/**
	 * Also a byte, so a page size above 127 cannot be expressed.
	 */
	private byte topSize;//每页大小
	public Request request;
	
	public static FarmLogReq request(Http http, byte topPage, byte topSize, boolean sync) {
		return request(null, http, topPage, topSize, sync, false);
	}
	
	public static FarmLogReq request(NetDelegate delegate, Http http, byte topPage, byte topSize, boolean sync) {
		return request(delegate, http, topPage, topSize, sync, false);
	}
	
	public static FarmLogReq request(NetDelegate delegate,
			Http http,
			byte topPage, 
			byte topSize, 
			boolean sync,
			boolean cache) {
		FarmLogReq request = new FarmLogReq();
		request.setTopPage(topPage);
		request.setTopSize(topSize);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public FarmLogReq() {
		// Inherited command value that Request.newRequest uses in encode.
		command = 89;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The payload is just these two bytes in order; for example, page 1 with size 10 writes 1
		// then 10.
		request.writeByte(topPage);
		request.writeByte(topSize);
		// encode sends right after writing, so nothing else needs to be called.
		request.send(sync, http, cache);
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
