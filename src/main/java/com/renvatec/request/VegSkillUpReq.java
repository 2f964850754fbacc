/*
 * Sends P62_VegSkillUp with a byte vegId and a byte index. request stores both on a new bean, and
 * encode writes vegId then index into a fresh Request before sending it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//技能升级
public class VegSkillUpReq extends RequestBean {
	private byte vegId;
	private byte index;
	public Request request;

	public VegSkillUpReq() {
		this.command = ProtocolDefine.P62_VegSkillUp;
	}

	public static VegSkillUpReq request(Http http, byte vegId, byte index, boolean sync) {
		// No delegate, cache false.
		return request(null, http, vegId, index, sync, false);
	}

	public static VegSkillUpReq request(NetDelegate delegate, Http http, byte vegId, byte index, boolean sync, boolean cache) {
		VegSkillUpReq req = new VegSkillUpReq();
		req.vegId = vegId;
		req.index = index;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// Both fields are bytes, so reversing these two writes would go unnoticed at encode time
		// but swap their meaning.
		request.writeByte(vegId);
		request.writeByte(index);
		request.send(sync, http, cache);
	}
}
