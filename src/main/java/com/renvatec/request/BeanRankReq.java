/*
 * Sends command P129 with no payload. The static request overloads create the object and call
 * encode. encode builds the Request, links the bean and delegate, and forwards the send flags.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class BeanRankReq extends RequestBean  {

	public BeanRankReq(){
		this.command = ProtocolDefine.P129_BeanRank;
	}
	
	/**
	 * Shorter overloads pass a null delegate and doEncode false.
	 */
	public static BeanRankReq request(Http http, boolean immediately){
		return BeanRankReq.request(null, http, immediately,false);
	}

	public static BeanRankReq request(NetDelegate delegate, Http http, boolean immediately){
		return BeanRankReq.request(delegate, http, immediately,false);
	}


	public static BeanRankReq request(NetDelegate delegate, Http http, boolean immediately, boolean doEncode){
		BeanRankReq request = new BeanRankReq();

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);


		// With no write calls, the outgoing message consists only of what
		// Request.newRequest(command) prepared.
		request.send(immediately, http, doEncode);
	}
	

}
