/*
 * Decodes the reply to buying attack attempts as one status byte s, 0 for success and any other
 * value for failure, read by the Response constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//购买攻击次数
public class BuyAtkNumAck  extends AckBean {
	private Response response;
	//0成功其余失败
	private byte s;
	
	public BuyAtkNumAck(){
		this.command = 148;
	}
	
	/**
	 * 购买攻击次数
	 * @param response
	 */
	public BuyAtkNumAck(Response response){
		this.command = 148;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0成功其余失败
		this.s = response.readByte();
		
	}

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

}
