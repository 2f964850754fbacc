/*
 * Decodes a Response that starts straight with a short count, then that many length-prefixed
 * records of three ints filling typeArry, idArry and numArry at one index. Command is 38.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//抽卡
public class ThatCardAck extends AckBean {
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private short size;
	private Response response;

	public ThatCardAck() {
		this.command = 38;
	}

	public ThatCardAck(Response response) {
		this.command = 38;
		this.response = response;
		decode();
	}

	public void decode() {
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
			// len 14 matches its own short plus the three ints; anything longer is skipped so the
			// next record lines up.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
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
