/*
 * Sends command P132, which has no payload fields. The static request builds the object and calls
 * encode. encode creates the Request, links this bean and the delegate, and sends at once without
 * writing anything.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class BeanDayAwardReq extends RequestBean  {

	public BeanDayAwardReq(){
		this.command = ProtocolDefine.P132_BeanDayAward;
	}
	
	/**
	 * Shorter overloads pass a null delegate and doEncode false.
	 */
	public static BeanDayAwardReq request(Http http, boolean immediately){
		return BeanDayAwardReq.request(null, http, immediately,false);
	}

	public static BeanDayAwardReq request(NetDelegate delegate, Http http, boolean immediately){
		return BeanDayAwardReq.request(delegate, http, immediately,false);
	}


	public static BeanDayAwardReq request(NetDelegate delegate, Http http, boolean immediately, boolean doEncode){
		BeanDayAwardReq request = new BeanDayAwardReq();

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);


		// No write calls come before send, so the message holds only what
		// Request.newRequest(command) prepared.
		request.send(immediately, http, doEncode);
	}
	

}
