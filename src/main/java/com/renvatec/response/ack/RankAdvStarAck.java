/*
 * Decodes command 176: an int own rank, a short count, then for each record a length prefix with
 * id, icon, level, name and star count, read into five parallel arrays. The layout matches
 * RankStarAck byte for byte, and only the command number differs. The Response constructor decodes
 * at once, while the no-argument one leaves the arrays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 资源达人-明星
 * 
 */
public class RankAdvStarAck extends AckBean{
	public short size = 0;
	private int myRank;//自己的排名
	private long[] uidArry;//玩家id
	private String[] icoArry;//玩家id：头像
	private byte[] lvArry;//玩家id：等级
	private String[] nameArry;//玩家id：名字
	/**
	 * Filled only when the count is positive and null otherwise, so callers must check
	 * getArraySize before indexing.
	 */
	private int[] starArry;//玩家id：星数

	private Response response;
	
	public RankAdvStarAck(){
		this.command = 176;
	}
	
	public RankAdvStarAck(Response response){
		this.command = 176;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		myRank = response.readInt();
		size = 0;
		size = response.readShort();//记录数量
		if (size > 0) {
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			starArry = new int[size];
			for(int i=0;i<size;i++){
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();//玩家id
				icoArry[i] = response.readUTF();//玩家id：icon
				lvArry[i] = response.readByte();//玩家id：等级
				nameArry[i] = response.readUTF();//玩家id：名字
				starArry[i] = response.readInt();//玩家id：星数
			// After each record, the reader moves to the record start plus the declared length if
			// it stopped short. For example, start 200, length 25 and position 220 give a 5-byte
			// skip.
			if (response.getCurrPos() != tmpCurrPos + tmpArrayLen) {
				if (response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
					// 跳掉结构
					int skip = (tmpCurrPos + tmpArrayLen)
							- response.getCurrPos();
					response.skipBytes(skip);
				}
			}
			}
				
		}
	}
	
	public int getMyRank() {
		return myRank;
	}

	public void setMyRank(int myRank) {
		this.myRank = myRank;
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

	public int[] getStarArry() {
		return starArry;
	}

	public void setStarArry(int[] starArry) {
		this.starArry = starArry;
	}

	public short getArraySize() {
		return size;
	}

}
