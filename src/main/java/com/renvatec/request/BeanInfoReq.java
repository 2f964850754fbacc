/*
 * Sends command P128, which has no payload fields. A static request overload constructs the object
 * and calls encode. encode creates the Request, attaches the bean and delegate, and sends it
 * unchanged.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class BeanInfoReq extends RequestBean  {

	public BeanInfoReq(){
		this.command = ProtocolDefine.P128_BeanInfo;
	}
	
	/**
	 * Shorter overloads pass a null delegate and doEncode false.
	 */
	public static BeanInfoReq request(Http http, boolean immediately){
		return BeanInfoReq.request(null, http, immediately,false);
	}

	public static BeanInfoReq request(NetDelegate delegate, Http http, boolean immediately){
		return BeanInfoReq.request(delegate, http, immediately,false);
	}


	public static BeanInfoReq request(NetDelegate delegate, Http http, boolean immediately, boolean doEncode){
		BeanInfoReq request = new BeanInfoReq();

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);


		// Nothing is written after creation, so only what newRequest set up for the command is
		// sent.
		request.send(immediately, http, doEncode);
	}
	

}
