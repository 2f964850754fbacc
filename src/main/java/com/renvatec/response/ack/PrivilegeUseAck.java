/*
 * Reads a byte into s and then a readUTF string into itemStr, in that order. Both constructors set
 * command to 118, and the Response one decodes at once.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//贵族
public class PrivilegeUseAck extends AckBean {
	private byte s;
	private String itemStr;
	private Response response;

	public PrivilegeUseAck() {
		this.command = 118;
	}

	public PrivilegeUseAck(Response response) {
		this.command = 118;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
		itemStr = response.readUTF();
	}

	public byte getS() {
		return s;
	}

	public String getItemStr() {
		return itemStr;
	}
}
