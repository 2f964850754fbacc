/*
 * Decodes the reply to using a consumable: a status byte s (0 means used successfully), the
 * consumable type byte, then a short-counted list of length-prefixed item records. Each record's
 * type, id and amount fill three parallel arrays by index. The Response constructor decodes
 * immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 使用消耗品
 */
public class ConsumeUseAck extends AckBean{
	private Response response;
	//0:使用成功
	private byte s;
	//消耗品类型
	private byte cType;
	//物品大类
	private int[] typeArry;
	//物品Id
	private int[] idArry;
	//物品数量
	private int[] numArry;
	//数组长度
	public short size = 0;
	
	public ConsumeUseAck(){
		this.command = 26;
	}
	
	/***
	 * 使用消耗品
	 * @param response
	 */
	public ConsumeUseAck(Response response){
		this.command = 26;
		this.response = response;
		decode();
	}

	public void decode() {
		
		//0:使用成功
		this.s = response.readByte();
		//消耗品类型
		this.cType = response.readByte();

		size = 0;
		//数组长度
		size = response.readShort();
		// Non-positive counts allocate nothing, leaving the arrays null rather than empty.
		if(size > 0){
			typeArry = new int[size];
			idArry = new int[size];
			numArry = new int[size];
			
			for(int i = 0; i < size; i++){
				//为跳过新加入字段作准备
				int tmpCurrPos = response.getCurrPos();	
				//为跳过新加入字段作准备, 2个字节
				int tmpArrayLen = response.readShort();
				
				//物品大类
				this.typeArry[i] = response.readInt();
				//物品Id
				this.idArry[i] = response.readInt();
				//物品数量
				this.numArry[i] = response.readInt();
				
				//skip the last miss part
				if( response.getCurrPos() < (tmpCurrPos + tmpArrayLen) ) {
					// Brings the stream to the record end, start position plus prefix value. Extra
					// fields after the three ints are passed over, so the next record starts
					// aligned.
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
	public byte getCType() {
		return cType;
	}
	public void setCType(byte cType) {
		this.cType = cType;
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
