/*
 * Sends command 175 with no payload: encode only creates the Request, links it to the bean and the
 * optional handler, and sends. The overloads differ only in supplying a null handler and useCache
 * false.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//兵种大师状态查询（兵种联赛状态查询）
public class VegMsgShowReq extends RequestBean 
{
	public Request request;
	
	public VegMsgShowReq(){
		this.command = 175;
	}

	public static VegMsgShowReq request(Http net,boolean waitResponse)
	{
		return VegMsgShowReq.request(null, net, waitResponse, false);
	}
	
	public static VegMsgShowReq request(NetDelegate handler,Http net,boolean waitResponse)
	{
		return VegMsgShowReq.request(handler, net, waitResponse, false);
	}

	
	public static VegMsgShowReq request(NetDelegate handler,Http net,boolean waitResponse,boolean useCache)
	{
		VegMsgShowReq vegMsgShowReq = new VegMsgShowReq();
		
		
		vegMsgShowReq.encode(handler, waitResponse, net, useCache);
		
		return vegMsgShowReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		
		// With no fields written, the command number alone identifies this query.
		request.send(waitResponse, net, useCache);
	}

}
