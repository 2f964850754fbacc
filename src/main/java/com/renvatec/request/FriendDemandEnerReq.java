/*
 * Sends an energy request to a list of users. A static request overload stores the user id array
 * and its length in a new bean, then encode writes the count followed by one long per id into a
 * Request made from the command code and sends it. The shorter overloads default the delegate to
 * null and the cache flag to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//请求能量	
public class FriendDemandEnerReq extends RequestBean {
	private long[] fuidArry;//受取用户
	private int size = 0;
	public Request request;
	
	public static FriendDemandEnerReq request(Http http, long[] fuidArry, boolean sync) {
		return request(null, http, fuidArry, sync, false);
	}
	
	public static FriendDemandEnerReq request(NetDelegate delegate, Http http, long[] fuidArry, boolean sync) {
		return request(delegate, http, fuidArry, sync, false);
	}
	
	public static FriendDemandEnerReq request(NetDelegate delegate,
			Http http,
			long[] fuidArry, 
			boolean sync,
			boolean cache) {
		FriendDemandEnerReq request = new FriendDemandEnerReq();
		// size comes from the array length and the array is stored as given; a null array throws
		// here.
		request.setReccnt(fuidArry.length, false);
		request.setFuidArry(fuidArry);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public FriendDemandEnerReq() {
		command = 138;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The payload holds only the count and the ids; for example, two users give 2, fuid[0],
		// fuid[1].
		request.writeShort(size);
		// An empty array sends a lone count of 0.
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				request.writeLong(fuidArry[i]);
			}
		}
		request.send(sync, http, cache);
	}
	
	/**
	 * 记录数量
	 * @param reccnt
	 */
	public void setReccnt(int reccnt) {
		// Swaps in a zero-filled array of length reccnt, leaving size unchanged.
		this.fuidArry = new long[reccnt];
	}
	
	/**
	 * 获得受取用户列表
	 * @return long[]
	 */
	public long[] getFuidArry() {
		return this.fuidArry;
	}
			
	/**
	 * 设置受取用户列表
	 * @param fuidArry
	 */
	public void setFuidArry(long[] fuidArry) {
		this.fuidArry = fuidArry;
	}
	
	
	
	/**
	 * 设置发送的记录数量，reset为true时重新分配列表
	 * @param reccnt
	 * @param reset
	 */
	public void setReccnt(int reccnt, boolean reset) {
		// reset true reallocates the array as well as setting size.
		size = reccnt;
		if (reset) {
			setReccnt(reccnt);
		}
	}
	
	
}
