/*
 * Decodes the reply to command 75 into parallel arrays, one entry per ranked record. The Response
 * constructor runs decode, which reads opType and a count, then fills the uid, level, name,
 * advIdMax and icon arrays; the getters return the arrays themselves.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//副本排名
public class AdvRankAck extends AckBean {
	private byte opType;
	private long[] uidArry;
	private byte[] lvArry;
	private String[] nameArry;
	private int[] advIdMaxArry;
	private String[] icoArry;
	private short size;
	private Response response;

	public AdvRankAck() {
		this.command = 75;
	}

	public AdvRankAck(Response response) {
		this.command = 75;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		uidArry = new long[size];
		lvArry = new byte[size];
		nameArry = new String[size];
		advIdMaxArry = new int[size];
		icoArry = new String[size];
		for (int i = 0; i < size; i++) {
			// Each record begins with a short length counted from pos, so it includes the length
			// field itself. After the known fields, any unread remainder is skipped to keep the
			// next record aligned: with pos 10 and len 30, if reading stops at 35, five bytes are
			// skipped to reach 40.
			int pos = response.getCurrPos();
			int len = response.readShort();
			uidArry[i] = response.readLong();
			lvArry[i] = response.readByte();
			nameArry[i] = response.readUTF();
			advIdMaxArry[i] = response.readInt();
			icoArry[i] = response.readUTF();
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public long[] getUidArry() {
		return uidArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public String[] getNameArry() {
		return nameArry;
	}

	public int[] getAdvIdMaxArry() {
		return advIdMaxArry;
	}

	public String[] getIcoArry() {
		return icoArry;
	}

	public short getArraySize() {
		return size;
	}
}
