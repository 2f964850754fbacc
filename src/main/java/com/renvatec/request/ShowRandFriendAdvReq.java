/*
 * Sends a command-172 request carrying one int, mapId. The request overloads take the value as
 * mapid, store it through setMapId and call encode. encode links the Request to this bean and its
 * delegate, writes the int and sends. Overloads lacking arguments pass a null delegate and
 * parallel false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class ShowRandFriendAdvReq extends RequestBean {
	/**
	 * Written as a full int, unlike the byte-sized mapId in StarAwardShowReq.
	 */
	private int mapId;

	

	public Request request;

	public ShowRandFriendAdvReq() {
		super();
		command = 172;
	}

	public static ShowRandFriendAdvReq request(Http net, int mapid, boolean sync) {
		return ShowRandFriendAdvReq.request(null, net,mapid, sync, false);
	}

	public static ShowRandFriendAdvReq request(NetDelegate d, Http net, int mapid,boolean sync) {
		return ShowRandFriendAdvReq.request(d, net, mapid, sync, false);
	}

	public static ShowRandFriendAdvReq request(NetDelegate d, Http net, int mapid,boolean sync, boolean parallel) {
		ShowRandFriendAdvReq req = new ShowRandFriendAdvReq();
		req.setMapId(mapid);
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net, boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeInt(mapId);
		request.send(sync, net, parallel);

	}


	public int getMapId() {
		return mapId;
	}

	public void setMapId(int mapId) {
		this.mapId = mapId;
	}


	
}
