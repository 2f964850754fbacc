/*
 * Sends a friend change for a list of users. A static request overload stores the friend type and
 * user ids in a new bean, sets size from the array length and calls encode. encode writes the type
 * byte, the count and one long per id into a Request made from the command code and sends it. The
 * shorter overloads pass a null delegate and cache set to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//添加或删除好友	
public class FriendAddOrDeleteReq extends RequestBean {
	private byte type;//好友类型
				//1:道友 2:随机道友
	private long[] fuidArry;//接收用户
	/**
	 * Count of ids that encode writes; it starts at 0 and is set only through setReccnt(int,
	 * boolean).
	 */
	private int size = 0;
	public Request request;
	
	public static FriendAddOrDeleteReq request(Http http, byte type, long[] fuidArry, boolean sync) {
		return request(null, http, type, fuidArry, sync, false);
	}
	
	public static FriendAddOrDeleteReq request(NetDelegate delegate, Http http, byte type, long[] fuidArry, boolean sync) {
		return request(delegate, http, type, fuidArry, sync, false);
	}
	
	public static FriendAddOrDeleteReq request(NetDelegate delegate,
			Http http,
			byte type, 
			long[] fuidArry, 
			boolean sync,
			boolean cache) {
		FriendAddOrDeleteReq request = new FriendAddOrDeleteReq();
		request.setType(type);
		// The array is kept by reference because reset is false; a null array throws
		// NullPointerException here.
		request.setReccnt(fuidArry.length, false);
		request.setFuidArry(fuidArry);
		request.encode(delegate, sync, http, cache);
		return request;
	} 
	
	public FriendAddOrDeleteReq() {
		command = 66;
		
	}
	
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		this.request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeByte(type);
		// For example, type 1 with three ids writes 1, then 3, then the three ids as longs.
		request.writeShort(size);
		if (size > 0) {
			for (int i = 0; i < size; i++) {
				request.writeLong(fuidArry[i]);
			}
		}
		request.send(sync, http, cache);
	}
	
	/**
	 * 获得好友类型
	 * <p>	1:道友 2:随机道友
	 * @return byte
	 */
	public byte getType() {
		return this.type;
	}
			
	/**
	 * 设置好友类型
	 * <p>	1:道友 2:随机道友
	 * @param type
	 */
	public void setType(byte type) {
		this.type = type;
	}
	
	/**
	 * 记录数量
	 * @param reccnt
	 */
	public void setReccnt(int reccnt) {
		// Allocates a new zero-filled id array of length reccnt; size is not touched.
		this.fuidArry = new long[reccnt];
	}
	
	/**
	 * 获得接收用户列表
	 * @return long[]
	 */
	public long[] getFuidArry() {
		return this.fuidArry;
	}
			
	/**
	 * 设置接收用户列表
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
		// Updates size and reallocates the array only when reset is true.
		size = reccnt;
		if (reset) {
			setReccnt(reccnt);
		}
	}
	
	
}
