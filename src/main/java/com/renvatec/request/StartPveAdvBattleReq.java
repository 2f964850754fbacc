/*
 * Sends command 178 with a single int payload, advId. The static overloads default the handler to
 * null and useCache to false and build a bean. encode then writes the field and sends at once, so
 * the returned object already holds the sent Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//开始怪物攻城战斗
public class StartPveAdvBattleReq extends RequestBean 
{
	private int advId;
	/**
	 * Set by encode on each call; null until encode has run.
	 */
	public Request request;
	
	public StartPveAdvBattleReq(){
		this.command = 178;
	}

	public static StartPveAdvBattleReq request(Http net,int advId,boolean waitResponse)
	{
		return StartPveAdvBattleReq.request(null, net, advId, waitResponse, false);
	}
	
	public static StartPveAdvBattleReq request(NetDelegate handler,Http net,int advId,boolean waitResponse)
	{
		return StartPveAdvBattleReq.request(handler, net, advId, waitResponse, false);
	}

	
	public static StartPveAdvBattleReq request(NetDelegate handler,Http net,int advId,boolean waitResponse,boolean useCache)
	{
		StartPveAdvBattleReq startPveAdvBattleReq = new StartPveAdvBattleReq();
		startPveAdvBattleReq.setAdvId(advId);
		
		startPveAdvBattleReq.encode(handler, waitResponse, net, useCache);
		
		return startPveAdvBattleReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		// Links the Request back to this bean; handler is null when one of the shorter overloads
		// is used.
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeInt(advId);
		
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 副本ID(账号ID回给服务端)
	 * @return
	 */
	public int getAdvId() {
		return advId;
	}
	public void setAdvId(int advId) {
		this.advId = advId;
	}

}
