/*
 * Decodes the reply to command 87 with the same layout HarvestAck uses: a status byte, an int
 * happy, then a short count of type, id and number int records in parallel arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//帮好友收获
public class HelpFriendHarvestAck extends AckBean {
	private byte s;
	private int happy;
	private int[] typeArry;
	private int[] idArry;
	private int[] numArry;
	private short size;
	private Response response;

	public HelpFriendHarvestAck() {
		this.command = 87;
	}

	public HelpFriendHarvestAck(Response response) {
		this.command = 87;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
		happy = response.readInt();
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
			// The record end is pos + len, with pos taken before the length short; for example,
			// len 14 matches the fields exactly, so nothing is skipped.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getS() {
		return s;
	}

	public int getHappy() {
		return happy;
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
