/*
 * Decodes command 135: own rank, a short count, then for each record a length prefix with player
 * id, icon, level, name and an int power value. These are stored in five parallel arrays indexed
 * together. Decoding happens in the Response constructor, and the no-argument constructor decodes
 * nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 最强战力
 * 
 */
public class RankFightAck extends AckBean{
	public short size = 0;
	private int myRank;//自己的排名
	/**
	 * Exposed through getUidArry and setUidArry even though the field is named idArry.
	 */
	private long[] idArry;//id
	private String[] icoArry;//id：icon
	private byte[] lvArry;//id：等级
	private String[] nameArry;//id：名字
	private int[] fightArry;//id：战斗力排名

	private Response response;
	
	public RankFightAck(){
		this.command = 135;
	}
	
	public RankFightAck(Response response){
		this.command = 135;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		myRank = response.readInt();
		size = 0;
		size = response.readShort();//记录数量
		// A count of zero or below skips allocation, leaving every array null.
		if (size > 0) {
			idArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			fightArry = new int[size];
			for(int i=0;i<size;i++){
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				idArry[i] = response.readLong();//玩家id
				icoArry[i] = response.readUTF();//玩家id：icon
				lvArry[i] = response.readByte();//玩家id：等级
				nameArry[i] = response.readUTF();//玩家id：名字
				fightArry[i] = response.readInt();//玩家id：战斗力排名
			// The declared length is measured from before the prefix, so it includes the prefix's
			// two bytes. Short reads are skipped past with skipBytes; long reads are not
			// corrected.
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
		return idArry;
	}

	public void setUidArry(long[] idArry) {
		this.idArry = idArry;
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

	public int[] getFightArry() {
		return fightArry;
	}

	public void setFightArry(int[] fightArry) {
		this.fightArry = fightArry;
	}

	public short getArraySize() {
		return size;
	}

}
