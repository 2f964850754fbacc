/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling eqMtIdArry[i] and numArry[i]. Both constructors set
 * command to 10.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有装备材料
public class PlayerEquipMtsAck extends AckBean {
	private byte opType;
	private int[] eqMtIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerEquipMtsAck() {
		this.command = 10;
	}

	public PlayerEquipMtsAck(Response response) {
		this.command = 10;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		// A count of 0 leaves both arrays empty and the loop never runs.
		eqMtIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			eqMtIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// Moves on to pos + len, so any bytes after the two ints are passed over before the
			// next record.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getEqMtIdArry() {
		return eqMtIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
