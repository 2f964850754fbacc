/*
 * Sends P120_SaveBuyData carrying a key string and a value string. request stores both on a new
 * bean, and encode writes them with writeUTF, key first, into a new Request before sending it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//保存购买数据
public class SaveBuyDataReq extends RequestBean {
	private String key;
	private String value;
	public Request request;

	public SaveBuyDataReq() {
		this.command = ProtocolDefine.P120_SaveBuyData;
	}

	public static SaveBuyDataReq request(Http http, String key, String value, boolean sync) {
		// Forwards with a null delegate and cache false.
		return request(null, http, key, value, sync, false);
	}

	public static SaveBuyDataReq request(NetDelegate delegate, Http http, String key, String value, boolean sync, boolean cache) {
		SaveBuyDataReq req = new SaveBuyDataReq();
		req.key = key;
		req.value = value;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// The key must precede the value; both are strings, so a swapped order would still encode
		// without error but send them reversed.
		request.writeUTF(key);
		request.writeUTF(value);
		request.send(sync, http, cache);
	}
}
