/*
 * Decodes the reply to buying extra challenge attempts for a dungeon. It reads a status byte, a
 * difficulty byte, the dungeon id int, an attempt count byte and a bought count byte, in that
 * fixed order with no list.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class BuyAdvAtkNumAck extends AckBean{
	private Response response;
	//error
	private byte s;
	//难度
	private byte r_type;
	//副本Id
	private int r_advId;
	private byte atkNum;
	//购买的次数
	private byte buyAtkNum;
	
	public BuyAdvAtkNumAck(){
		this.command = 169;
	}
	
	/**
	 * 购买挑战副本挑战次数
	 * @param response
	 */
	public BuyAdvAtkNumAck(Response response){
		this.command = 169;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		this.s = response.readByte();
		//难度
		this.r_type = response.readByte();
		//副本Id
		this.r_advId = response.readInt();
		
		// Read between the dungeon id and the bought count; moving it would misalign buyAtkNum.
		this.atkNum = response.readByte();
		//购买的次数
		this.buyAtkNum = response.readByte();
		
	}

	public byte getS() {
		return s;
	}

	public void setS(byte s) {
		this.s = s;
	}

	public byte getR_type() {
		return r_type;
	}

	public void setR_type(byte r_type) {
		this.r_type = r_type;
	}

	public int getR_advId() {
		return r_advId;
	}

	public void setR_advId(int r_advId) {
		this.r_advId = r_advId;
	}

	public byte getAtkNum() {
		return atkNum;
	}

	public void setAtkNum(byte atkNum) {
		this.atkNum = atkNum;
	}

	public byte getBuyAtkNum() {
		return buyAtkNum;
	}

	public void setBuyAtkNum(byte buyAtkNum) {
		this.buyAtkNum = buyAtkNum;
	}
	
	

}
