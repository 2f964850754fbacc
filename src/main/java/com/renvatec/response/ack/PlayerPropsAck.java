/*
 * Decodes a Response into parallel arrays: an opType byte, a short count, then that many
 * length-prefixed records, each filling propIdArry[i] and numArry[i]. Both constructors set
 * command to 47.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//拥有道具
public class PlayerPropsAck extends AckBean {
	private byte opType;
	private int[] propIdArry;
	private int[] numArry;
	private short size;
	private Response response;

	public PlayerPropsAck() {
		this.command = 47;
	}

	public PlayerPropsAck(Response response) {
		this.command = 47;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		propIdArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			propIdArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// len counts from pos, before its own short; the skip brings the position up to pos +
			// len.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getPropIdArry() {
		// Returns the decoded array itself, so changes a caller makes show in this object.
		return propIdArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
