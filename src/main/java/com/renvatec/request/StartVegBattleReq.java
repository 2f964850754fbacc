/*
 * Sends command 158 whose only payload is advId, written as one byte. The overload chain adds a
 * null handler and useCache false before encode builds and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//开始兵种联赛比赛
public class StartVegBattleReq extends RequestBean 
{
	/**
	 * Held as a byte, matching writeByte in encode, unlike the int advId of the other battle
	 * requests; ids above 127 do not fit.
	 */
	private byte advId;
	public Request request;
	
	public StartVegBattleReq(){
		this.command = 158;
	}

	public static StartVegBattleReq request(Http net, byte id, boolean waitResponse)
	{
		// The cast types the null as the handler argument for the four-parameter overload.
		return StartVegBattleReq.request((NetDelegate)null, net, id, waitResponse);
	}
	
	public static StartVegBattleReq request(NetDelegate handler,Http net,byte id,boolean waitResponse)
	{
		return StartVegBattleReq.request(handler, net, id, waitResponse, false);
	}
	
	public static StartVegBattleReq request(NetDelegate handler,Http net,byte id,boolean waitResponse,boolean useCache)
	{
		StartVegBattleReq startVegBattleReq = new StartVegBattleReq();
		startVegBattleReq.setAdvId(id);
		
		startVegBattleReq.encode(handler, waitResponse, net, useCache);
		
		return startVegBattleReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeByte(advId);
		
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 副本ID
	 * @return
	 */
	public byte getAdvId() {
		return advId;
	}
	public void setAdvId(byte advId) {
		this.advId = advId;
	}

}
