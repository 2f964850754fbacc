/*
 * Decodes command 136: own rank as an int, a short count, then for each record a length prefix
 * with player id, icon, level, name and star count. These are stored in five parallel arrays that
 * share an index. The Response constructor decodes immediately, so the Response must be positioned
 * at the start of this body when it is passed in. The no-argument constructor only sets the
 * command number.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 荣升之星
 * 
 */
public class RankStarAck extends AckBean{
	public short size = 0;
	private int myRank;//自己的排名
	private long[] uidArry;//玩家id
	private String[] icoArry;//玩家id：头像
	private byte[] lvArry;//玩家id：等级
	private String[] nameArry;//玩家id：名字
	private int[] starArry;//玩家id：星数

	private Response response;
	
	public RankStarAck(){
		this.command = 136;
	}
	
	public RankStarAck(Response response){
		this.command = 136;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		myRank = response.readInt();
		size = 0;
		// With zero or a negative count, nothing is allocated and all array getters return null.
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
			// Moves the reader to the start plus the declared length when a record holds more
			// bytes than the fields read. The check uses the offset taken before the prefix.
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
