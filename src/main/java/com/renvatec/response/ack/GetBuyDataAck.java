/*
 * Decodes the reply to command 121 as a short count of key and value string pairs, stored so that
 * keyArry[i] pairs with valueArry[i].
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//获取购买数据
public class GetBuyDataAck extends AckBean {
	private String[] keyArry;
	private String[] valueArry;
	private short size;
	private Response response;

	public GetBuyDataAck() {
		this.command = 121;
	}

	public GetBuyDataAck(Response response) {
		this.command = 121;
		this.response = response;
		decode();
	}

	public void decode() {
		size = response.readShort();
		keyArry = new String[size];
		valueArry = new String[size];
		for (int i = 0; i < size; i++) {
			int pos = response.getCurrPos();
			int len = response.readShort();
			keyArry[i] = response.readUTF();
			valueArry[i] = response.readUTF();
			// Each pair sits in a record whose length short counts from before itself; any unread
			// bytes up to that end are skipped.
			if (response.getCurrPos() < pos + len)
				response.skipBytes(pos + len - response.getCurrPos());
		}
	}

	public String[] getKeyArry() {
		return keyArry;
	}

	public String[] getValueArry() {
		return valueArry;
	}

	public short getArraySize() {
		return size;
	}
}
