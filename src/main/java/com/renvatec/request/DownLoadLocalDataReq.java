/*
 * Sends a request carrying one string, version, written with writeUTF after the command number.
 * Unlike the other requests in this package, encode calls setSync(false) on the Request before
 * attaching the delegate and writing the payload.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class DownLoadLocalDataReq extends RequestBean {
	public Request request;
	private String version;
	
	public DownLoadLocalDataReq() {
		this.command = 202;
	}
	/**
	 * Passes a null delegate and isCache false.
	 */
	public static DownLoadLocalDataReq request(Http http, String version, boolean allows) {
		return request(null, http, version, allows, false);
	}
	public static DownLoadLocalDataReq request(NetDelegate delegate, Http http, String version, boolean allows) {
		return request(delegate, http, version, allows, false);
	}
	/**
	 * @param delegate 回调
	 */
	public static DownLoadLocalDataReq request(NetDelegate delegate, Http http,String version,boolean allows, boolean isCache) {
		DownLoadLocalDataReq downLoadLocalData = new DownLoadLocalDataReq();
		downLoadLocalData.setVersion(version);
		downLoadLocalData.encode(delegate, allows, http, isCache);
		return downLoadLocalData;
	}
	
	public void encode(NetDelegate delegate, boolean allows, Http http, boolean isCache) {
		request = Request.newRequest(super.command);
		request.requestBean = this;
		// This call comes before send, and the allows flag passed to send is still whatever the
		// caller gave.
		request.setSync(false);
		request.setDelegate(delegate);
		request.writeUTF(version);
		request.send(allows, http, isCache);
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	
}
