/*
 * Sends P1_SocialInfo, a command with no payload. The static request methods create the bean and
 * call encode, which builds the Request, links it to the bean, attaches the delegate and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//社会关系数据
public class SocialInfoReq extends RequestBean {
	public Request request;

	public SocialInfoReq() {
		this.command = ProtocolDefine.P1_SocialInfo;
	}

	public static SocialInfoReq request(Http http, boolean sync) {
		// No delegate and no caching for this shortcut.
		return request(null, http, sync, false);
	}

	public static SocialInfoReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		SocialInfoReq req = new SocialInfoReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
