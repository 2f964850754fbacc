/*
 * Sends a list of long ids: encode writes the count held in size and then each id from pidArry in
 * order.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class DeleteFarmLogReq extends RequestBean {
	public Request request;
	/**
	 * Number of ids encode writes; only setReccnt(int, boolean) sets it, not setPidArry.
	 */
	private int size = 0;
	private long[] pidArry;
	
	public DeleteFarmLogReq() {
		this.command = 139;
	}
	public static DeleteFarmLogReq request(Http http, long[] pidArry, boolean allows) {
		return request(null, http, pidArry, allows, false);
	}
	public static DeleteFarmLogReq request(NetDelegate delegate, Http http, long[] pidArry, boolean allows) {
		return request(delegate, http, pidArry, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static DeleteFarmLogReq request(NetDelegate delegate, Http http,long[] pidArry,boolean allows, boolean isCache) {
		DeleteFarmLogReq deleteFarmLog = new DeleteFarmLogReq();
		// A null pidArry throws NullPointerException here; an empty one gives size 0, so only the
		// count is written.
		deleteFarmLog.setReccnt(pidArry.length, false);
		deleteFarmLog.setPidArry(pidArry);
		deleteFarmLog.encode(delegate, allows, http, isCache);
		return deleteFarmLog;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Example: pidArry {5, 9} writes the count 2, then 5, then 9; pidArry must hold at least
		// size elements.
		request.writeShort(size);
		if(size > 0){
			for(int i = 0; i < size; i++){
				request.writeLong(pidArry[i]);
			}
												
		}
		request.send(allows, http, isCache);
	}
	
	/**
	 * Replaces pidArry with a new zero-filled array of cnt elements but leaves size unchanged.
	 */
	public void setReccnt(int cnt) {
		pidArry = new long[cnt];	
	}
	public long[] getPidArry() {
		return pidArry;
	}
	public void setPidArry(long[] pidArry) {
		this.pidArry = pidArry;
	}
	public void setReccnt(int cnt, boolean isNewArry) {
		this.size = cnt;
		if(isNewArry){
			setReccnt(cnt);
		}
	}
}
