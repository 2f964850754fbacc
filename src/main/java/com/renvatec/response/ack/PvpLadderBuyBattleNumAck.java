/*
 * Decodes command 143's purchase reply as a single status byte s, read by decode when built from a
 * Response; the no-argument form leaves s at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

// 购买打斗次数
public class PvpLadderBuyBattleNumAck extends AckBean {
	private byte s;//0:成功 1:失败
	private Response response;

	public PvpLadderBuyBattleNumAck(){
		command = 143;
	}

	public PvpLadderBuyBattleNumAck(Response response) {
		command = 143;
		this.response = response;
		decode();
	}
	public void decode(){
		s = response.readByte();

	}
	//--------------------------------------get,set-----------------------------------------//
	public byte getS(){
		return s;
	}
	public void setS(byte s){
		this.s=s;
	}
}
