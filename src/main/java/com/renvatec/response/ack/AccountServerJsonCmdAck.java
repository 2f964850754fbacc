/*
 * Holds a reply whose only payload is one UTF string of JSON command data; the Response
 * constructor reads it at once, while the empty constructor leaves it null until setJsonData.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 处理Json命令
 */
public class AccountServerJsonCmdAck extends AckBean{
	private Response response;
	//\u547D\u4EE4json\u6570\u636E
	private String jsonData;
	
	public AccountServerJsonCmdAck(){
		this.command = 201;
	}
	
	public AccountServerJsonCmdAck(Response response){
		this.command = 201;
		this.response = response;
		decode();
	}
	
	@Override
	public void decode() {
		this.jsonData = response.readUTF();
	}
	public String getJsonData() {
		return jsonData;
	}
	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	

}
