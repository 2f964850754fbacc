/*
 * Decodes the command 147 response: the caller's own rank as an int, a short record count, then
 * for each record a length prefix followed by id, icon, level, name and a power value. These are
 * stored in five parallel arrays that share one index. Decoding runs inside the Response
 * constructor, and the no-argument constructor decodes nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 排名刷新
 * 
 */
public class PvpLadderRankAck extends AckBean{
	public short size = 0;
	private int myRank;//排名
	private long[] uidArry;//uid
	private String[] icoArry;//uid：头像
	private byte[] lvArry;//uid：等级
	private String[] nameArry;//uid：名字
	private int[] fightArry;//uid：战斗力排名

	private Response response;
	
	public PvpLadderRankAck(){
		this.command = 147;
	}
	
	public PvpLadderRankAck(Response response){
		this.command = 147;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		// myRank comes before the count, so it is set even when the list is empty.
		myRank = response.readInt();
		size = 0;
		size = response.readShort();//记录数量
		// With a count of zero or less, the arrays are never allocated and their getters return
		// null rather than empty arrays.
		if (size > 0) {
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			fightArry = new int[size];
			for(int i=0;i<size;i++){
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();//对手id
				icoArry[i] = response.readUTF();//对手id：icon
				lvArry[i] = response.readByte();//对手id：等级
				nameArry[i] = response.readUTF();//对手id：名字
				fightArry[i] = response.readInt();//对手id：战力
			// Only an under-read is corrected, by skipping to the start plus the declared length;
			// an over-read is left as it is.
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
