/*
 * Decodes the reply to buying gems as a single status byte s, where 0 means success and other
 * values mean failure; the no-argument constructor only sets the command id.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//购买宝石数
public class BuyBeanNumAck  extends AckBean{
	private Response response;
	//0成功其他表示失败
	private byte s;
	
	public BuyBeanNumAck(){
		this.command = 133;
	}
	
	/**
	 * 购买宝石数
	 * @param response
	 */
	public BuyBeanNumAck(Response response){
		this.command = 133;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0成功其他表示失败
		this.s = response.readByte();
		
	}

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

}
