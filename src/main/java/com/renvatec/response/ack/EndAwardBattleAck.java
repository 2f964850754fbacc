/*
 * Decodes the reply to command 97: a short count, then that many length-prefixed records of two
 * ints, type and number, kept in parallel arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//竞技场结束领奖
public class EndAwardBattleAck extends AckBean {
	private int[] r_typeArry;
	private int[] r_numArry;
	private short size;
	private Response response;

	public EndAwardBattleAck() {
		this.command = 97;
	}

	public EndAwardBattleAck(Response response) {
		this.command = 97;
		this.response = response;
		decode();
	}

	public void decode() {
		// A zero count leaves both arrays empty and skips the loop; a negative short makes the
		// array allocation throw NegativeArraySizeException.
		size = response.readShort();
		r_typeArry = new int[size];
		r_numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			r_typeArry[i] = response.readInt();
			r_numArry[i] = response.readInt();
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public int[] getR_typeArry() {
		return r_typeArry;
	}

	public int[] getR_numArry() {
		return r_numArry;
	}

	public short getArraySize() {
		return size;
	}
}
