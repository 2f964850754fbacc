/*
 * Decodes an opType byte, then a short count of length-prefixed records. Each record holds a task
 * id int and a count int, which are stored at the same index of taskIdArry and countArry. The
 * Response constructor decodes at once. The no-argument constructor only sets command code 0x3c.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class TaskShowListAck extends AckBean {
	private byte opType;
	private int[] taskIdArry;
	private int[] countArry;
	/**
	 * Record count as read by decode and returned by getArraySize.
	 */
	public short size=0;
	private Response response;
	
	public TaskShowListAck() {
		super.command = 0x3c;
	}
	
	public TaskShowListAck(Response response) {
		super.command = 0x3c;
		this.response = response;
		decode();
	}
	
	public void decode() {
		opType = response.readByte();
		size = 0;
		size = response.readShort();
		
		// A zero or negative count leaves both arrays null.
		if (size <= 0) return;
		taskIdArry = new int[size];
		countArry = new int[size];
		for (int i = 0; i < size; i++) {
			int tmpCurrPos = response.getCurrPos();
			int tmpArrayLen = response.readShort();
			taskIdArry[i] = response.readInt();
			countArry[i] = response.readInt();
			// Skips any bytes between the last int read and the record's declared end, which is
			// measured from before its length prefix, so the next record begins on its own prefix.
			if (response.getCurrPos() != (tmpCurrPos + tmpArrayLen) && response.getCurrPos() < (tmpCurrPos + tmpArrayLen)) {
			int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
				response.skipBytes(skip);
			}
		}
	}

	public byte getOpType() {
		return opType;
	}

	public void setOpType(byte opType) {
		this.opType = opType;
	}

	public int[] getTaskIdArry() {
		return taskIdArry;
	}

	public void setTaskIdArry(int[] taskIdArry) {
		this.taskIdArry = taskIdArry;
	}

	public int[] getCountArry() {
		return countArry;
	}

	public void setCountArry(int[] countArry) {
		this.countArry = countArry;
	}

	public short getArraySize() {
		return size;
	}

	
}
