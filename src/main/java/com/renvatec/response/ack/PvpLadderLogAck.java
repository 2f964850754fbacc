/*
 * Decodes the command 145 response: a broadcast flag byte, then a short record count, then that
 * many length-prefixed records. Each record fills seven parallel arrays: win flag, rank change,
 * icon, level, name, time and a power value. Index i in every array belongs to the same record.
 * The Response constructor decodes immediately, while the no-argument one leaves all arrays null
 * for the caller to fill through the setters.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 战斗记录
 * 
 */
public class PvpLadderLogAck extends AckBean {
	public short size = 0;
	private byte opType; //是否广播：0不；非0
	private byte[] winArry;//胜负：0负；1胜
	private byte[] rankChangeArry;//排名变化
	private String[] icoArry;//对方头像
	private byte[] lvArry;//对方等级
	private String[] nameArry;//对方名字
	private long[] timeArry;//时间
	private int[] fightArry;//战斗力排名

	private Response response;
	
	
	public PvpLadderLogAck(){
		this.command = 145;
	}
	
	public PvpLadderLogAck(Response response){
		this.command = 145;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		// The flag is read before the count even when no records follow, so the header order is a
		// byte and then a short.
		opType = response.readByte();//是否广播	
		size = 0;
		size = response.readShort();//记录数量
		if (size > 0) {
			winArry = new byte[size];
			rankChangeArry = new byte[size];
			icoArry = new String[size];
			lvArry = new byte[size];
			nameArry = new String[size];
			timeArry = new long[size];
			fightArry = new int[size];
			for(int i=0;i<size;i++){
				int tmpCurrPos = response.getCurrPos();
				int tmpArrayLen = response.readShort();
				winArry[i] = response.readByte();//胜负
				rankChangeArry[i] = response.readByte();//排名变化
				icoArry[i] = response.readUTF();//对方头像
				lvArry[i] = response.readByte();//对方等级
				nameArry[i] = response.readUTF();//对方名字
				timeArry[i] = response.readLong();//战斗时间
				fightArry[i] = response.readInt();//战斗力排名
			// If a record's fields end before its declared length, the gap is skipped so the next
			// record starts aligned. For example, start 100, length 40 and reads ending at 132
			// skip 8 bytes. When the reads run past the end, nothing is done.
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
	
	public byte[] getWinArry() {
		return winArry;
	}

	public void setWinArry(byte[] winArry) {
		this.winArry = winArry;
	}

	public byte[] getRankChangeArry() {
		return rankChangeArry;
	}

	public void setRankChangeArry(byte[] rankChangeArry) {
		this.rankChangeArry = rankChangeArry;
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
	
	/**
	 * Holds the long values exactly as read, with no unit conversion in this class.
	 */
	public long[] getTimeArry() {
		return timeArry;
	}

	public void setTimeArry(long[] timeArry) {
		this.timeArry = timeArry;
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
