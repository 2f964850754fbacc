/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling vegMtIdArry[i] and numArry[i]. Both constructors set
 * command to 14.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有蔬菜材料
public class PlayerVegMtsAck extends AckBean {
	private byte opType;
	private int[] vegMtIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerVegMtsAck() {
		this.command = 14;
	}

	public PlayerVegMtsAck(Response response) {
		this.command = 14;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		vegMtIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			// pos is taken before the length short, because len counts from there: len 10 covers
			// the short and both ints exactly.
			int pos = response.getCurrPos();
			int len = response.readShort();
			vegMtIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getVegMtIdArry() {
		return vegMtIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
