/*
 * Decodes command 15's normal dungeon reply: an operation type, the highest dungeon id, a count,
 * then per-dungeon length-prefixed records that fill four parallel arrays by index. The Response
 * constructor calls decode. When the count is 0 or negative, decode returns before allocating,
 * leaving the arrays null while opType and maxAdvId are already set.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//普通副本反馈
public class PlayerNormalAdvsAck extends AckBean {
	private byte opType;//类型 0:普通 1:精英 2:货洞
	private int maxAdvId;//最大副本ID
	private int[] advIdArry;//副本id
	private byte[] starArry;//副本状态
	private byte[] atkNumArry;//进入打斗剩余次数
	private byte[] buyAtkNumArry;//进入打斗购买次数
	private Response response;
	public short size=0;

	public PlayerNormalAdvsAck(){
		command = 15;
	}

	public PlayerNormalAdvsAck(Response response) {
		command = 15;
		this.response = response;
		decode();
	}
	public void decode(){
		opType = response.readByte();
		// maxAdvId must be read between opType and the count, because fields are positional and
		// carry no tags.
		maxAdvId = response.readInt();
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
			tmpCurrPos = response.getCurrPos();
			tmpArrayLen = response.readShort();
			advIdArry[i] = response.readInt();
			starArry[i] = response.readByte();
			atkNumArry[i] = response.readByte();
			buyAtkNumArry[i] = response.readByte();
			// A record at 300 with declared length 12 has its known fields end at 309 (2 length
			// bytes, a 4-byte id and three single bytes), so 3 trailing bytes are skipped to reach
			// 312.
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
	public int getMaxAdvId(){
		return maxAdvId;
	}
	public void setMaxAdvId(int maxAdvId){
		this.maxAdvId=maxAdvId;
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
