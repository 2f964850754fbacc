/*
 * Decodes the command 137 response: a broadcast flag byte, the caller's own rank, a short record
 * count, then for each record a length prefix followed by player id, icon, level, name and score.
 * The five arrays are parallel, so index i in each describes the same player, and getArraySize
 * reports how many slots were filled. Passing a Response decodes at once, and the no-argument
 * constructor leaves the fields at their defaults.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 资源达人
 * 
 */
public class RankAdvAck extends AckBean{
	public short size = 0;
	private byte opType;//是否广播：0不；非0
	private int myRank;//自己的排名
	private long[] uidArry;//玩家id
	private String[] icoArry;//玩家id：头像
	private byte[] lvArry;//玩家id：等级
	private String[] nameArry;//玩家id：名字
	private int[] scoreArry;//玩家id：得分

	private Response response;
	
	public RankAdvAck(){
		this.command = 137;
	}
	
	public RankAdvAck(Response response){
		this.command = 137;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		// The header order is flag, rank, count; reading them in any other order would misalign
		// every record that follows.
		opType = response.readByte();
		myRank = response.readInt();
		size = 0;
		size = response.readShort();//记录数量
		if (size > 0) {
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			scoreArry = new int[size];
			for(int i=0;i<size;i++){
				// The record start is taken before the length prefix. For example, start 50 and
				// length 30 mean the next record begins at 80, and any unread bytes before it are
				// skipped.
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();//玩家id
				icoArry[i] = response.readUTF();//玩家id：头像
				lvArry[i] = response.readByte();//玩家id：等级
				nameArry[i] = response.readUTF();//玩家id：名字
				scoreArry[i] = response.readInt();//玩家id：得分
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
	
	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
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

	public int[] getScoreArry() {
		return scoreArry;
	}

	public void setScoreArry(int[] scoreArry) {
		this.scoreArry = scoreArry;
	}

	public short getArraySize() {
		return size;
	}


}
