/*
 * Decodes command 16's dungeon list reply: an operation type, a count, then one length-prefixed
 * record per dungeon. Each record holds the dungeon's id, state, remaining attempts and purchased
 * attempts at the same index of four parallel arrays. decode runs from the Response constructor
 * and leaves all arrays null when the count is not positive. The record layout matches
 * PlayerNormalAdvsAck, which also reads a maximum dungeon id before the count.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//精英关卡反馈
public class PlayerHardAdvsAck extends AckBean {
	private byte opType;//类型 0:普通 1:精英 2:货洞
	private int[] advIdArry;//副本id
	private byte[] starArry;//副本状态
	private byte[] atkNumArry;//进入打斗剩余次数
	private byte[] buyAtkNumArry;//进入打斗购买次数
	private Response response;
	public short size=0;

	public PlayerHardAdvsAck(){
		command = 16;
	}

	public PlayerHardAdvsAck(Response response) {
		command = 16;
		this.response = response;
		decode();
	}
	public void decode(){
		opType = response.readByte();
		size=0;
		size = response.readShort();
		int tmpCurrPos;
		int tmpArrayLen;
		int tmpSkip;
		if(size > 0){
		advIdArry = new int[size];
		starArry = new byte[size];
		atkNumArry = new byte[size];
		buyAtkNumArry = new byte[size];
		}else{
		return;
		}
		for(int i=0; i<size ;i++){
			// tmpCurrPos marks the record start before its length short is read, so the declared
			// length covers the length bytes too. With start 200 and length 9 (2 + 4 + 1 + 1 + 1),
			// the fields end exactly at 209 and nothing is skipped.
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			advIdArry[i] = response.readInt();
			starArry[i] = response.readByte();
			atkNumArry[i] = response.readByte();
			buyAtkNumArry[i] = response.readByte();
			if(response.getCurrPos() != tmpCurrPos+tmpArrayLen){
				if(response.getCurrPos() < tmpCurrPos+tmpArrayLen){
					tmpSkip = tmpCurrPos+tmpArrayLen-response.getCurrPos();
					response.skipBytes(tmpSkip);
				}
			}

		}

	}
	//--------------------------------------get,set-----------------------------------------//
	public byte getOpType(){
		return opType;
	}
	public void setOpType(byte opType){
		this.opType=opType;
	}
	public int[] getAdvIdArry(){
		return advIdArry;
	}
	public void setAdvIdArry(int[] advIdArry){
		this.advIdArry=advIdArry;
	}
	public byte[] getStarArry(){
		return starArry;
	}
	public void setStarArry(byte[] starArry){
		this.starArry=starArry;
	}
	public byte[] getAtkNumArry(){
		return atkNumArry;
	}
	public void setAtkNumArry(byte[] atkNumArry){
		this.atkNumArry=atkNumArry;
	}
	public byte[] getBuyAtkNumArry(){
		return buyAtkNumArry;
	}
	public void setBuyAtkNumArry(byte[] buyAtkNumArry){
		this.buyAtkNumArry=buyAtkNumArry;
	}
	public short getArraySize() {
		return size;
	}
}
