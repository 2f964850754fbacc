/*
 * Decodes the online award reply (command 180) as a result byte followed by an int award state,
 * read in that order by decode when the Response constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class OnlineAwardAck extends AckBean {
	private byte result;//是否成功 0成功 1失败
	private int rAwardId;//在线奖励的领取状态 0：已领取 1:未领取 -1：不满足领取条件
	private Response response;

	/**
	 * Leaves response null; only the Response constructor supplies data.
	 */
	public OnlineAwardAck(){
		command = 180;
	}

	public OnlineAwardAck(Response response) {
		command = 180;
		this.response = response;
		decode();
	}
	public void decode(){
		result = response.readByte();
		rAwardId = response.readInt();

	}
	//--------------------------------------get,set-----------------------------------------//
	public byte getResult(){
		return result;
	}
	public void setResult(byte result){
		this.result=result;
	}
	public int getRAwardId(){
		return rAwardId;
	}
	public void setRAwardId(int rAwardId){
		this.rAwardId=rAwardId;
	}
}
