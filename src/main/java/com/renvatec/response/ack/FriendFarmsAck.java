/*
 * Decodes the reply to command 86: an opType byte, then a short count of plot records. Each record
 * has earthId and level bytes, a seedId int, a plantTime long and a friendHelp int, held in five
 * parallel arrays.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//好友蔬菜田
public class FriendFarmsAck extends AckBean {
	private byte opType;
	private byte[] earthIdArry;
	private byte[] lvArry;
	private int[] seedIdArry;
	private long[] plantTimeArry;
	private int[] friendHelpArry;
	private short size;
	private Response response;

	public FriendFarmsAck() {
		this.command = 86;
	}

	public FriendFarmsAck(Response response) {
		this.command = 86;
		this.response = response;
		decode();
	}

	public void decode() {
		opType = response.readByte();
		size = response.readShort();
		earthIdArry = new byte[size];
		lvArry = new byte[size];
		seedIdArry = new int[size];
		plantTimeArry = new long[size];
		friendHelpArry = new int[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			earthIdArry[i] = response.readByte();
			lvArry[i] = response.readByte();
			seedIdArry[i] = response.readInt();
			plantTimeArry[i] = response.readLong();
			friendHelpArry[i] = response.readInt();
			// With the prefix, the fields take 2 + 1 + 1 + 4 + 8 + 4 = 20 bytes, so a record with
			// len 24 has its last 4 bytes skipped before the next record.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getOpType() {
		return opType;
	}

	public byte[] getEarthIdArry() {
		return earthIdArry;
	}

	public byte[] getLvArry() {
		return lvArry;
	}

	public int[] getSeedIdArry() {
		return seedIdArry;
	}

	public long[] getPlantTimeArry() {
		return plantTimeArry;
	}

	public int[] getFriendHelpArry() {
		return friendHelpArry;
	}

	public short getArraySize() {
		return size;
	}
}
