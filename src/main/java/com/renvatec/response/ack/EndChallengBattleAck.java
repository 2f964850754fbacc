/*
 * Decodes the reply to command 50: a result byte, an int of added experience, then a short count
 * of records. Each record carries type, id and number ints, stored in three parallel arrays that
 * share one index.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//结束挑战
public class EndChallengBattleAck extends AckBean {
	private byte result;
	private int fightAddExp;
	private int[] r_typeArry;
	private int[] r_idArry;
	private int[] r_numArry;
	private short size;
	private Response response;

	public EndChallengBattleAck() {
		this.command = 50;
	}

	public EndChallengBattleAck(Response response) {
		this.command = 50;
		this.response = response;
		decode();
	}

	public void decode() {
		result = response.readByte();
		fightAddExp = response.readInt();
		size = response.readShort();
		r_typeArry = new int[size];
		r_idArry = new int[size];
		r_numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			r_typeArry[i] = response.readInt();
			r_idArry[i] = response.readInt();
			// Counting the two-byte prefix, a record's fields end at pos + 14; any len above 14
			// has its extra bytes skipped, so len 18 skips 4.
			r_numArry[i] = response.readInt();
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getResult() {
		return result;
	}

	public int getFightAddExp() {
		return fightAddExp;
	}

	public int[] getR_typeArry() {
		return r_typeArry;
	}

	public int[] getR_idArry() {
		return r_idArry;
	}

	public int[] getR_numArry() {
		return r_numArry;
	}

	public short getArraySize() {
		return size;
	}
}
