/*
 * Decodes the reply to command 4: an update flag byte, a version string, then a short count of
 * records. Each record holds a table name, a version string and a type byte. These are stored in
 * three parallel arrays that share one index.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//检测版本
public class CheckVersionAck extends AckBean {
	private byte needUpdatePacket;
	private String gameVersoion;
	private String[] tblNameArry;
	private String[] versionArry;
	private byte[] typeArry;
	private short size;
	private Response response;

	public CheckVersionAck() {
		this.command = 4;
	}

	public CheckVersionAck(Response response) {
		this.command = 4;
		this.response = response;
		decode();
	}

	public void decode() {
		needUpdatePacket = response.readByte();
		gameVersoion = response.readUTF();
		size = response.readShort();
		tblNameArry = new String[size];
		versionArry = new String[size];
		typeArry = new byte[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			tblNameArry[i] = response.readUTF();
			versionArry[i] = response.readUTF();
			typeArry[i] = response.readByte();
			// Each record's length is counted from pos, before its own length short, so it covers
			// that prefix too; if the fields used fewer bytes, the rest is skipped to reach the
			// next record.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public byte getNeedUpdatePacket() {
		return needUpdatePacket;
	}

	public String getGameVersoion() {
		return gameVersoion;
	}

	public String[] getTblNameArry() {
		return tblNameArry;
	}

	public String[] getVersionArry() {
		return versionArry;
	}

	public byte[] getTypeArry() {
		return typeArry;
	}

	public short getArraySize() {
		return size;
	}
}
