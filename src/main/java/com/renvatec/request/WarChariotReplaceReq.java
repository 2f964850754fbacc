/*
 * Sends command 161 with a single int payload, id. The overloads supply a null handler and
 * useCache false. The full overload builds the bean, sets id and lets encode build, fill and send
 * the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//兵车替换
public class WarChariotReplaceReq extends RequestBean 
{
	private int id;
	/**
	 * Holds the Request built by the latest encode call; callers can reach it after request
	 * returns.
	 */
	public Request request;
	
	public WarChariotReplaceReq(){
		this.command = 161;
	}

	public static WarChariotReplaceReq request(Http net,int id,boolean waitResponse)
	{
		return WarChariotReplaceReq.request(null, net, id, waitResponse, false);
	}
	
	public static WarChariotReplaceReq request(NetDelegate handler,Http net,int id,boolean waitResponse)
	{
		return WarChariotReplaceReq.request(handler, net, id, waitResponse, false);
	}

	
	public static WarChariotReplaceReq request(NetDelegate handler,Http net,int id,boolean waitResponse,boolean useCache)
	{
		WarChariotReplaceReq warChariotReplaceReq = new WarChariotReplaceReq();
		warChariotReplaceReq.setId(id);
		
		warChariotReplaceReq.encode(handler, waitResponse, net, useCache);
		
		return warChariotReplaceReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		// The only field in the payload; nothing follows it.
		request.writeInt(id);
		
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 兵车Id
	 * @return
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

}
