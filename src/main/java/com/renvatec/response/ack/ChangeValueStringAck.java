/*
 * Decodes the reply to command 40: a type byte then a value string from readUTF, read in that
 * order when built from a Response; without one, value stays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//修改属性
public class ChangeValueStringAck extends AckBean {
	private byte type;
	private String value;
	private Response response;

	public ChangeValueStringAck() {
		this.command = 40;
	}

	public ChangeValueStringAck(Response response) {
		this.command = 40;
		this.response = response;
		decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readUTF();
	}

	public byte getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
