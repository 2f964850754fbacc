/*
 * Decodes a reply from a Response into plain fields: three leading bytes, then a short count, then
 * that many length-prefixed records. Each record gives one int to boxIdArry and one byte to
 * stateArry at the same index, so the two arrays are read together. The Response constructor runs
 * decode at once. The no-argument constructor only sets command code 0x95 and leaves the fields to
 * the setters.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class StarAwardShowAck extends AckBean {
	private byte r_type;
	private byte r_mapId;
	private byte opType;
	private int[] boxIdArry;
	private byte[] stateArry;
	/**
	 * Record count as read by decode; a negative value is kept as is and reported by getArraySize
	 * while both arrays stay null.
	 */
	public short size=0;
	private Response response;
	
	public StarAwardShowAck() {
		super.command = 0x95;
	}
	
	public StarAwardShowAck(Response response) {
		super.command = 0x95;
		this.response = response;
		decode();
	}
	
	public void decode() {
		r_type = response.readByte();
		r_mapId = response.readByte();
		opType = response.readByte();
		size = 0;
		size = response.readShort();
		
		// A count of zero or less returns before any array is made, so both getters return null
		// rather than an empty array.
		if (size <= 0) return;
		boxIdArry = new int[size];
		stateArry = new byte[size];
		for (int i = 0; i < size; i++) {
			// Record start is taken before the length prefix is read, so the declared length
			// covers the prefix as well as the fields.
			int tmpCurrPos = response.getCurrPos();
			int tmpArrayLen = response.readShort();
			boxIdArry[i] = response.readInt();
			stateArry[i] = response.readByte();
			// If the fields read stop short of the declared end, the rest is skipped so the next
			// record starts on its own prefix; e.g. start 10, length 9, reads end at 17, so 2
			// bytes are skipped.
			if (response.getCurrPos() != (tmpCurrPos + tmpArrayLen) && response.getCurrPos() < (tmpCurrPos + tmpArrayLen)) {
			int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
				response.skipBytes(skip);
			}
		}
	}

	public byte getR_type() {
		return r_type;
	}

	public void setR_type(byte r_type) {
		this.r_type = r_type;
	}

	public byte getR_mapId() {
		return r_mapId;
	}

	public void setR_mapId(byte r_mapId) {
		this.r_mapId = r_mapId;
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}

	public int[] getBoxIdArry() {
		return boxIdArry;
	}

	public void setBoxIdArry(int[] boxIdArry) {
		this.boxIdArry = boxIdArry;
	}

	public byte[] getStateArry() {
		return stateArry;
	}

	public void setStateArry(byte[] stateArry) {
		this.stateArry = stateArry;
	}

	public short getArraySize() {
		return size;
	}

	
}
