/*
 * Decodes a Response: a fightAddExp int, a short count, then that many length-prefixed records of
 * three ints filling typeArry, idArry and numArry at the same index. Both constructors set command
 * to 77.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//扫荡精英副本
public class SweepAdvAck extends AckBean {
	private int fightAddExp;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private short size;
	private Response response;

	public SweepAdvAck() {
		this.command = 77;
	}

	public SweepAdvAck(Response response) {
		this.command = 77;
		this.response = response;
		decode();
	}

	public void decode() {
		fightAddExp = response.readInt();
		size = response.readShort();
		typeArry = new int[size];
		idArry = new int[size];
		numArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			typeArry[i] = response.readInt();
			idArry[i] = response.readInt();
			numArry[i] = response.readInt();
			// Each record reads 2+4+4+4 = 14 bytes, so len 14 skips nothing and len 18 skips 4
			// unread bytes before the next record.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public int getFightAddExp() {
		return fightAddExp;
	}

	public int[] getTypeArry() {
		return typeArry;
	}

	public int[] getIdArry() {
		return idArry;
	}

	public int[] getNumArry() {
		return numArry;
	}

	public short getArraySize() {
		return size;
	}
}
