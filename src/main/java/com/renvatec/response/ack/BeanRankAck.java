/*
 * Decodes a gem leaderboard reply: a side byte (0 left, 1 right), then a short-counted list of
 * player entries. Each entry is spread across five parallel arrays for id, icon, level, name and
 * gem count. Entries mix fixed-width and variable-width fields, so each one starts with a length
 * prefix that the loop uses to land on the next entry.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//宝石排行榜
public class BeanRankAck extends AckBean{
	private Response response;
	//0左侧 1右侧
	private byte opType;
	//用户Id
	private long[] uidArry;
	//用户头像
	private String[] icoArry;
	//等级
	private byte[] lvArry;
	//用户名
	private String[] nameArry;
	//宝石数
	private int[] beanNumArry;
	//数组长度
	public short size = 0;
	
	public BeanRankAck(){
		this.command = 129;
	}
	
	/**
	 * 宝石排行榜
	 * @param response
	 */
	public BeanRankAck(Response response){
		this.command = 129;
		this.response = response;
		decode();
	}
	
	public void decode() {
		
		//0左侧 1右侧
		this.opType = response.readByte();

		size = 0;
		//数组长度
		size = response.readShort();
		// Zero or negative counts leave all five arrays null.
		if(size > 0){
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			beanNumArry = new int[size];
			
			for(int i = 0; i < size; i++){
				//为跳过新加入字段作准备
				int tmpCurrPos = response.getCurrPos();	
				//为跳过新加入字段作准备, 2个字节
				int tmpArrayLen = response.readShort();
				
				//用户Id
				this.uidArry[i] = response.readLong();
				//用户头像
				this.icoArry[i] = response.readUTF();
				//等级
				this.lvArry[i] = response.readByte();
				//用户名
				this.nameArry[i] = response.readUTF();
				//宝石数
				this.beanNumArry[i] = response.readInt();
				
				//skip the last miss part
				if( response.getCurrPos() < (tmpCurrPos + tmpArrayLen) ) {
					// Needed here because the UTF icon and name make entry width vary. The end is
					// the prefix start plus its value; for example, start 200, length 40 and
					// position 236 after reading give 4 bytes skipped.
					int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
					response.skipBytes(skip);
				}
			}
		}
	}
	
	public byte getOpType() {
		return opType;
	}
	public void setOpType(byte opType) {
		this.opType = opType;
	}
	public long[] getUidArry() {
		return uidArry;
	}
	public void setUidArry(long[] uidArry) {
		this.uidArry = uidArry;
	}
	public String[] getIcoArry() {
		return icoArry;
	}
	public void setIcoArry(String[] icoArry) {
		this.icoArry = icoArry;
	}
	public byte[] getLvArry() {
		return lvArry;
	}
	public void setLvArry(byte[] lvArry) {
		this.lvArry = lvArry;
	}
	public String[] getNameArry() {
		return nameArry;
	}
	public void setNameArry(String[] nameArry) {
		this.nameArry = nameArry;
	}
	public int[] getBeanNumArry() {
		return beanNumArry;
	}
	public void setBeanNumArry(int[] beanNumArry) {
		this.beanNumArry = beanNumArry;
	}
	
	public short getArraySize(){
		return size;
	}
}
