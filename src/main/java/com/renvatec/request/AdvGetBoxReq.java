/*
 * Sends command P152 carrying a single int box id. The static request overloads construct the
 * object, set boxId and call encode. encode builds the Request, attaches this bean and the
 * delegate, writes the int and passes immediately, http and doEncode unchanged to send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class AdvGetBoxReq extends RequestBean  {

	private int boxId;

	public AdvGetBoxReq(){
		this.command = ProtocolDefine.P152_AdvGetBox;
	}
	
	/**
	 * Uses a null delegate and doEncode false.
	 */
	public static AdvGetBoxReq request(Http http, int boxId, boolean immediately){
		return AdvGetBoxReq.request(null, http, boxId, immediately,false);
	}

	public static AdvGetBoxReq request(NetDelegate delegate, Http http, int boxId, boolean immediately){
		return AdvGetBoxReq.request(delegate, http, boxId, immediately,false);
	}


	public static AdvGetBoxReq request(NetDelegate delegate, Http http, int boxId, boolean immediately, boolean doEncode){
		AdvGetBoxReq request = new AdvGetBoxReq();
		request.setBoxId(boxId);

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	/**
	 * Replaced by each encode call, so it refers to the latest Request only.
	 */
	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);

		request.writeInt(this.boxId);

		request.send(immediately, http, doEncode);
	}
	

	public int getBoxId() {
		return this.boxId;
	}
	public void setBoxId(int v) {
		this. boxId = v;
	}
}
