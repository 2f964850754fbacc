/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling equipIdArry[i] and numArry[i]. Both constructors set
 * command to 9.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有装备
public class PlayerEquipsAck extends AckBean {
	private byte opType;
	private int[] equipIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerEquipsAck() {
		this.command = 9;
	}

	public PlayerEquipsAck(Response response) {
		this.command = 9;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		equipIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			equipIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// Only skips forward: with len 12 the reads end at pos + 10, so 2 bytes are skipped.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getEquipIdArry() {
		return equipIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
