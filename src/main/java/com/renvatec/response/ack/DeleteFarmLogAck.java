/*
 * Decodes the reply to deleting log entries as one status byte s, 0 meaning success and any other
 * value failure; the Response constructor reads it at once.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 删除日志
 */
public class DeleteFarmLogAck extends AckBean{
	private Response response;
	//0成功其他失败
	private byte s;

	public DeleteFarmLogAck(){
		this.command = 139;
	}
	
	/**
	 * 删除日志
	 * @param response
	 */
	public DeleteFarmLogAck(Response response){
		this.command = 139;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0成功其他失败
		this.s = response.readByte();
		
	}

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

}
