/*
 * Builds a command-122 request from a param string, an int channelId and a more string, and sends
 * it from the static factory. The factory sets the three fields, then encode calls setSync(false)
 * on the Request and writes string, int, string in that order; the caller's sync flag still goes
 * to send. Shorter overloads default the delegate to null and http_send_by_net to false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class PlatformToSocoAccountReq extends RequestBean {

	private String param;
	/**
	 * Here channelId is an int written with writeInt, unlike the String channelId that LoginReq
	 * writes with writeUTF.
	 */
	private int channelId;
	private String more;

	public Request request;

	// AR==============================================
	public PlatformToSocoAccountReq() {
		super();
		this.command = 122;
	}

	public static PlatformToSocoAccountReq request(Http http, String param, int channelId, String more, boolean sync) {
		return request(null, http, param, channelId, more, sync, false);
	}

	public static PlatformToSocoAccountReq request(NetDelegate delegate, Http http, String param, int channelId, String more, boolean sync) {
		return request(delegate, http, param, channelId, more, sync, false);
	}

	public static PlatformToSocoAccountReq request(NetDelegate delegate, Http http, String param, int channelId, String more, boolean sync, boolean http_send_by_net) {
		PlatformToSocoAccountReq req = new PlatformToSocoAccountReq();
		req.setParam(param);
		req.setChannelId(channelId);
		req.setMore(more);
		req.encode(delegate, sync, http, http_send_by_net);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean http_send_by_net) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setSync(false);
		request.setDelegate(delegate);
		// The order of these three writes is the message layout the receiver reads.
		request.writeUTF(param);
		request.writeInt(channelId);
		request.writeUTF(more);
		request.send(sync, http, http_send_by_net);
	}

	// BR==============================================

	// cs --------------------------------
	public String getParam() {
		return param;
	}

	public void setParam(String v) {
		this.param = v;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int v) {
		this.channelId = v;
	}

	public String getMore() {
		return more;
	}

	public void setMore(String v) {
		this.more = v;
	}

}
