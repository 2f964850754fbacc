/*
 * Sends P4_CheckVersion, carrying a version string and a language byte. Unlike most request
 * classes, both static forms take a delegate, and the shorter one only fixes cache to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//检测版本
public class CheckVersionReq extends RequestBean {
	private String version;
	private byte lang;
	public Request request;

	public CheckVersionReq() {
		this.command = ProtocolDefine.P4_CheckVersion;
	}

	public static CheckVersionReq request(NetDelegate delegate, Http http, String version, byte lang, boolean sync) {
		return request(delegate, http, version, lang, sync, false);
	}

	public static CheckVersionReq request(NetDelegate delegate, Http http, String version, byte lang, boolean sync, boolean cache) {
		CheckVersionReq req = new CheckVersionReq();
		req.version = version;
		req.lang = lang;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Version comes before lang here, while GenCounterReq writes lang first; the order written
		// is the order of the fields in the request.
		request.writeUTF(version);
		request.writeByte(lang);
		request.send(sync, http, cache);
	}
}
