/*
 * Decodes command 166's reply, a single result byte read through decode by the Response
 * constructor; the no-argument constructor leaves result at its default of 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class PersonageMineralAck extends AckBean {
	private byte result;//0：成功1：失败
	private Response response;

	public PersonageMineralAck(){
		command = 166;
	}

	public PersonageMineralAck(Response response) {
		command = 166;
		this.response = response;
		decode();
	}
	public void decode(){
		result = response.readByte();

	}
	//--------------------------------------get,set-----------------------------------------//
	public byte getResult(){
		return result;
	}
	public void setResult(byte result){
		this.result=result;
	}
}
