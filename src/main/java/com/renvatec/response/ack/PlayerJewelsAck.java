/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling jewelIdArry[i] and numArry[i]. Both constructors set
 * command to 11.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有珠宝
public class PlayerJewelsAck extends AckBean {
	private byte opType;
	private int[] jewelIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerJewelsAck() {
		this.command = 11;
	}

	public PlayerJewelsAck(Response response) {
		this.command = 11;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		jewelIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			jewelIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// With len 10 the two ints end exactly at pos + len; a larger len skips the rest, so
			// record i + 1 starts where len says.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getJewelIdArry() {
		return jewelIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
