/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling consumeIdArry[i] and numArry[i]. Both constructors set
 * command to 12, and only the Response one decodes.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有消耗材料
public class PlayerConsumesAck extends AckBean {
	private byte opType;
	private int[] consumeIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerConsumesAck() {
		this.command = 12;
	}

	public PlayerConsumesAck(Response response) {
		this.command = 12;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		consumeIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			consumeIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// len counts its own 2 bytes from pos, so a 10-byte record (2+4+4) skips nothing and a
			// 14-byte one skips the 4 bytes this code does not read.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getConsumeIdArry() {
		return consumeIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
