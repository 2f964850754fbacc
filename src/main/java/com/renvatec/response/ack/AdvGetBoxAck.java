/*
 * Decodes a one-byte status reply, 0 meaning success and any other value failure; the Response
 * constructor reads it at once, while the empty constructor leaves state at its default 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//打开宝箱
public class AdvGetBoxAck  extends AckBean{
	private Response response;
	//0成功其他失败
	private byte state;
	
	public AdvGetBoxAck(){
		this.command = 152;
	}
	
	/**
	 * 打开宝箱
	 * @param response
	 */
	public AdvGetBoxAck(Response response){
		this.command = 152;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0成功其他失败
		this.state = response.readByte();
		
	}

	public byte getState() {
		return state;
	}

	public void setState(byte state) {
		this.state = state;
	}

}
