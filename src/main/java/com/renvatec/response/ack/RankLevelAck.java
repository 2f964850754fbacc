/*
 * Decodes command 177: own rank, a short count, then for each record a length prefix with player
 * id, icon, level and name, kept in four parallel arrays. Unlike the other ranking responses, each
 * record ends at the name with no trailing int value, and any extra bytes a record declares are
 * skipped. Decoding runs in the Response constructor only.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class RankLevelAck extends AckBean{
	public short size = 0;
	private int myRank;//自己的排名
	private long[] uidArry;//id
	private String[] icoArry;//id：icon
	private byte[] lvArry;//id：等级
	private String[] nameArry;//id：名字

	private Response response;
	
	public RankLevelAck(){
		this.command = 177;
	}
	
	public RankLevelAck(Response response){
		this.command = 177;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		// Read before the count, so myRank is set even for an empty list.
		myRank = response.readInt();
		size = 0;
		size = response.readShort();//记录数量
		if (size > 0) {
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			for(int i=0;i<size;i++){
				// For example, a record starting at 10 with length 20 must end at 30; if the reads
				// stop at 27, the reader skips 3 bytes.
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();//玩家id
				icoArry[i] = response.readUTF();//玩家id：icon
				lvArry[i] = response.readByte();//玩家id：等级
				nameArry[i] = response.readUTF();//玩家id：名字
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

	public short getArraySize() {
		return size;
	}

}
