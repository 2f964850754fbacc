/*
 * Sends P19_VegPutEquip with an int vegId, an int equipId and a byte pos. request copies all three
 * onto a new bean, and encode writes them in that order into a fresh Request, then sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//蔬菜装备
public class VegPutEquipReq extends RequestBean {
	private int vegId;
	private int equipId;
	private byte pos;
	public Request request;

	public VegPutEquipReq() {
		this.command = ProtocolDefine.P19_VegPutEquip;
	}

	public static VegPutEquipReq request(Http http, int vegId, int equipId, byte pos, boolean sync) {
		// Null delegate, caching off.
		return request(null, http, vegId, equipId, pos, sync, false);
	}

	public static VegPutEquipReq request(NetDelegate delegate, Http http, int vegId, int equipId, byte pos, boolean sync, boolean cache) {
		VegPutEquipReq req = new VegPutEquipReq();
		req.vegId = vegId;
		req.equipId = equipId;
		req.pos = pos;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// vegId and equipId are both ints, so swapping these writes would still encode but send
		// each id in the other's slot.
		request.writeInt(vegId);
		request.writeInt(equipId);
		request.writeByte(pos);
		request.send(sync, http, cache);
	}
}
