/*
 * Sends command 181 with a single int payload, vegId. The overloads default the handler to null
 * and useCache to false. The chain ends in encode, which builds the Request from command, writes
 * vegId and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//解锁兵种
public class VegUnlockReq extends RequestBean 
{
	private int vegId;
	public Request request;
	
	public VegUnlockReq(){
		// encode reads command when it calls Request.newRequest, so the constructor must set it
		// before encode runs.
		this.command = 181;
	}

	public static VegUnlockReq request(Http net,int vegId,boolean waitResponse)
	{
		return VegUnlockReq.request(null, net, vegId, waitResponse, false);
	}
	
	public static VegUnlockReq request(NetDelegate handler,Http net,int vegId,boolean waitResponse)
	{
		return VegUnlockReq.request(handler, net, vegId, waitResponse, false);
	}

	
	public static VegUnlockReq request(NetDelegate handler,Http net,int vegId,boolean waitResponse,boolean useCache)
	{
		VegUnlockReq vegUnlockReq = new VegUnlockReq();
		vegUnlockReq.setVegId(vegId);
		
		vegUnlockReq.encode(handler, waitResponse, net, useCache);
		
		return vegUnlockReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeInt(vegId);
		
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 兵种Id
	 * @return
	 */
	public int getVegId() {
		return vegId;
	}
	public void setVegId(int vegId) {
		this.vegId = vegId;
	}

}
