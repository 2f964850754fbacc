/*
 * Sends an earthId byte followed by an int seedId under the command set in the constructor. The
 * factory sets both fields, and encode writes them in that order before sending.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

//种植
public class PlantSeedReq extends RequestBean {
	private byte earthId;
	private int seedId;
	public Request request;

	public PlantSeedReq() {
		this.command = ProtocolDefine.P32_PlantSeed;
	}

	/**
	 * Uses a null delegate and cache false; earthId and seedId are forwarded unchanged.
	 */
	public static PlantSeedReq request(Http http, byte earthId, int seedId, boolean sync) {
		return request(null, http, earthId, seedId, sync, false);
	}

	public static PlantSeedReq request(NetDelegate delegate, Http http, byte earthId, int seedId, boolean sync, boolean cache) {
		PlantSeedReq req = new PlantSeedReq();
		req.earthId = earthId;
		req.seedId = seedId;
		req.encode(delegate, sync, http, cache);
		return req;
	}

	public void encode(NetDelegate delegate, boolean sync, Http http, boolean cache) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(delegate);
		// earthId comes before seedId, and reversing these writes changes the payload layout.
		request.writeByte(earthId);
		request.writeInt(seedId);
		request.send(sync, http, cache);
	}
}
