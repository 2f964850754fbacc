/*
 * Sends a request with no payload under the command set in the constructor. The factories build
 * the bean and call encode immediately, leaving the sent Request in the public field.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//拥有精英关卡
public class PlayerHardAdvsReq extends RequestBean {
	public Request request;

	public PlayerHardAdvsReq() {
		this.command = ProtocolDefine.P16_PlayerHardAdvs;
	}

	/**
	 * Short form that uses a null delegate and cache false.
	 */
	public static PlayerHardAdvsReq request(Http http, boolean sync) {
		return request(null, http, sync, false);
	}

	public static PlayerHardAdvsReq request(NetDelegate delegate, Http http, boolean sync, boolean cache) {
		PlayerHardAdvsReq req = new PlayerHardAdvsReq();
		req.encode(delegate, sync, http, cache);
		return req;
	}

	/**
	 * The delegate is set before send so it is attached when sending starts.
	 */
	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		request.send(sync, http, cache);
	}
}
