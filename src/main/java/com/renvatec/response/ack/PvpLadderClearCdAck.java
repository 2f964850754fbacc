/*
 * Decodes the one-byte body of command 146: the Response constructor reads that byte at once, and
 * the no-argument constructor leaves it zero until setS is called.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 冷却
 * 
 */
public class PvpLadderClearCdAck extends AckBean{
	private byte clearCd;//清除 通知
	

	private Response response;
	
	public PvpLadderClearCdAck(){
		this.command = 146;
	}
	
	public PvpLadderClearCdAck(Response response){
		this.command = 146;
		this.response = response;
		decode();
	}
	
	public void decode() {
		clearCd = response.readByte();//清除
	}

	/**
	 * getS and setS read and write clearCd.
	 */
	public byte getS() {
		return clearCd;
	}

	public void setS(byte clearCd) {
		this.clearCd = clearCd;
	}

}
