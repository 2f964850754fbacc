/*
 * Decodes the reply to command 90: an opType byte, then a short count of friend records. Each
 * record gives a long fuid, a nickname string, an int actId, an icon string, a level byte and a
 * state byte, stored in six parallel arrays of that count.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//好友田地队列
public class FriendFarmListAck extends AckBean {
	private byte opType;
	private long[] fuidArry;
	private String[] nickNameArry;
	private int[] actIdArry;
	private String[] iconArry;
	private byte[] lvArry;
	private byte[] isStateArry;
	private short size;
	private Response response;

	public FriendFarmListAck() {
		this.command = 90;
	}

	public FriendFarmListAck(Response response) {
		this.command = 90;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		fuidArry = new long[size];
		nickNameArry = new String[size];
		actIdArry = new int[size];
		iconArry = new String[size];
		lvArry = new byte[size];
		isStateArry = new byte[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			fuidArry[i] = response.readLong();
			nickNameArry[i] = response.readUTF();
			actIdArry[i] = response.readInt();
			iconArry[i] = response.readUTF();
			lvArry[i] = response.readByte();
			isStateArry[i] = response.readByte();
			// The two strings make record size vary, so the length prefix, counted from pos before
			// the prefix itself, marks the record end; if the fields stop short of pos + len, the
			// remaining bytes are skipped.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public long[] getFuidArry() {
		return fuidArry;
	}

	public String[] getNickNameArry() {
		return nickNameArry;
	}

	public int[] getActIdArry() {
		return actIdArry;
	}

	public String[] getIconArry() {
		return iconArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public byte[] getIsStateArry() {
		return isStateArry;
	}

	public short getArraySize() {
		return size;
	}
}
