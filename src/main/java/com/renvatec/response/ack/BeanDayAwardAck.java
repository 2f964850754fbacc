/*
 * Decodes the daily free gem claim reply: a status byte s (0 success, otherwise failure), followed
 * by a short-counted list of reward records. Each record's type, id and amount go into three
 * parallel arrays. Records are length-prefixed, so extra trailing fields can be passed over
 * without shifting the next record.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//每日免费领取宝石奖励
public class BeanDayAwardAck extends AckBean{
	private Response response;
	//0成功其他失败
	private byte s;
	//道具大类
	private int[] typeArry;
	//道具id
	private int[] idArry;
	//道具数量
	private int[] numArry;
	//数组长度
	public short size = 0;
	
	public BeanDayAwardAck(){
		this.command = 132;
	}
	
	/**
	 * 每日免费领取宝石
	 * @param response
	 */
	public BeanDayAwardAck(Response response){
		this.command = 132;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0成功其他失败
		this.s = response.readByte();

		// With a count of zero or less the arrays are never allocated and remain null, not empty,
		// so check getArraySize first.
		size = 0;
		//数组长度
		size = response.readShort();
		if(size > 0){
			typeArry = new int[size];
			idArry = new int[size];
			numArry = new int[size];
			
			for(int i = 0; i < size; i++){
				//为跳过新加入字段作准备
				int tmpCurrPos = response.getCurrPos();	
				//为跳过新加入字段作准备, 2个字节
				int tmpArrayLen = response.readShort();
				
				//道具大类
				this.typeArry[i] = response.readInt();
				//道具id
				this.idArry[i] = response.readInt();
				//道具数量
				this.numArry[i] = response.readInt();
				
				//skip the last miss part
				if( response.getCurrPos() < (tmpCurrPos + tmpArrayLen) ) {
					// Skips only forward; if the reads already reached or passed the record end,
					// nothing is skipped.
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}
	
	public byte getS() {
		return s;
	}
	public void setS(byte s) {
		this.s = s;
	}
	public int[] getTypeArry() {
		return typeArry;
	}
	public void setTypeArry(int[] typeArry) {
		this.typeArry = typeArry;
	}
	public int[] getIdArry() {
		return idArry;
	}
	public void setIdArry(int[] idArry) {
		this.idArry = idArry;
	}
	public int[] getNumArry() {
		return numArry;
	}
	public void setNumArry(int[] numArry) {
		this.numArry = numArry;
	}

	public short getArraySize(){
		return size;
	}
}
