/*
 * Decodes the command 144 response into parallel arrays, one slot per opponent record. Passing a
 * Response to the constructor runs decode at once. decode reads a short record count, then for
 * each record a short length prefix followed by id, icon, level, name, power and rank in that
 * fixed order. The same index across all six arrays describes one record, and getArraySize gives
 * the count that was read.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 挑战页面列表
 * 
 * 
 */
public class PvpLadderEnemyAck extends AckBean {
	/**
	 * Public and settable from outside. When it is zero or negative, decode allocates nothing and
	 * every array getter returns null.
	 */
	public short size = 0;	
	private long[] uidArry;//对手id
	private String[] icoArry;//对手id：icon
	private byte[] lvArry;//对手id：等级
	private String[] nameArry;//对手id：名字
	private int[] fightArry;//对手id：战力
	private int[] rankArry;//对手id：排名

	private Response response;
	
	
	public PvpLadderEnemyAck(){
		this.command = 144;
	}
	
	public PvpLadderEnemyAck(Response response){
		this.command = 144;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		
		size = 0;
		size = response.readShort();//可被挑战对手的记录数量
		if (size > 0) {
			uidArry = new long[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			fightArry = new int[size];
			rankArry = new int[size];
			for(int i=0;i<size;i++){
				// The start offset is taken before the length prefix, so the declared length
				// includes the prefix's own two bytes. For example, start 100 with length 40 means
				// the record ends at 140.
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				uidArry[i] = response.readLong();//对手id
				icoArry[i] = response.readUTF();//对手id：icon
				lvArry[i] = response.readByte();//对手id：等级
				nameArry[i] = response.readUTF();//对手id：名字
				fightArry[i] = response.readInt();//对手id：战力
				rankArry[i] = response.readInt();//对手id：排名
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

	public int[] getRankArry() {
		return rankArry;
	}

	public void setRankArry(int[] rankArry) {
		this.rankArry = rankArry;
	}
	public short getArraySize() {
		return size;
	}

}
