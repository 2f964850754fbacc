/*
 * Builds and sends the P201 request, whose only payload is one string. A static request overload
 * creates the object, stores the string and calls encode. encode wraps the object in a Request,
 * links the bean and delegate to it, writes the string and sends it.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.ProtocolDefine;
import com.renvatec.RequestBean;

public  class AccountServerJsonCmdReq extends RequestBean  {

	private String jsonData;

	public AccountServerJsonCmdReq(){
		this.command = ProtocolDefine.P201_AccountServerJsonCmd;
	}
	
	/**
	 * The shorter overloads pass a null delegate and doEncode false to the full overload.
	 */
	public static AccountServerJsonCmdReq request(Http http, String jsonData, boolean immediately){
		return AccountServerJsonCmdReq.request(null, http, jsonData, immediately,false);
	}

	public static AccountServerJsonCmdReq request(NetDelegate delegate, Http http, String jsonData, boolean immediately){
		return AccountServerJsonCmdReq.request(delegate, http, jsonData, immediately,false);
	}


	public static AccountServerJsonCmdReq request(NetDelegate delegate, Http http, String jsonData, boolean immediately, boolean doEncode){
		AccountServerJsonCmdReq request = new AccountServerJsonCmdReq();
		request.setJsonData(jsonData);

		request.encode(delegate, immediately, http, doEncode);
		return request;
	}


	/**
	 * Holds the Request made by the most recent encode call; each call replaces it.
	 */
	public Request request;
	public void encode(NetDelegate delegate, boolean immediately, Http http, boolean doEncode){
		request = Request.newRequest(command);

		request.requestBean = this;
		request.setDelegate(delegate);

		// The payload has no field tag, only this string, so the value set beforehand is all the
		// message carries.
		request.writeUTF(this.jsonData);

		request.send(immediately, http, doEncode);
	}
	

	public String getJsonData() {
		return this.jsonData;
	}
	public void setJsonData(String v) {
		this. jsonData = v;
	}
}
