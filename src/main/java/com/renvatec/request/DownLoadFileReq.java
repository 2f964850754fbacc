/*
 * Sends P5_DownLoadFile with a file name. The static request stores the name, and encode writes it
 * as a UTF string into a new Request and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//请求下载文件
public class DownLoadFileReq extends RequestBean {
	private String name;
	public Request request;

	public DownLoadFileReq() {
		this.command = ProtocolDefine.P5_DownLoadFile;
	}

	/**
	 * This is the only factory, so callers must always choose the delegate and the cache flag.
	 */
	public static DownLoadFileReq request(NetDelegate delegate, Http http, String name, boolean sync, boolean cache) {
		DownLoadFileReq req = new DownLoadFileReq();
		req.name = name;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.writeUTF(name);
		request.send(sync, http, cache);
	}
}
