/*
 * Decodes the reply to command 53: an opType byte, then a short count of task records. Each record
 * has an int task id, a count byte and a state byte, kept in parallel arrays of that count.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//日常显示
public class DayTaskShowListAck extends AckBean {
	private byte opType;
	private int[] taskIdArry;
	private byte[] countArry;
	private byte[] stateArry;
	private short size;
	private Response response;

	public DayTaskShowListAck() {
		this.command = 53;
	}

	public DayTaskShowListAck(Response response) {
		this.command = 53;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		taskIdArry = new int[size];
		countArry = new byte[size];
		stateArry = new byte[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			taskIdArry[i] = response.readInt();
			countArry[i] = response.readByte();
			stateArry[i] = response.readByte();
			// Example: a record with len 10 ends its fields at pos + 8 (2 + 4 + 1 + 1), so the 2
			// trailing bytes are skipped before the next record.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public int[] getTaskIdArry() {
		return taskIdArry;
	}

	public byte[] getCountArry() {
		return countArry;
	}

	public byte[] getStateArry() {
		return stateArry;
	}

	public short getArraySize() {
		return size;
	}
}
