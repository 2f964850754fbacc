/*
 * Decodes the reply to command 8: a type byte followed by an int value, read in that order by the
 * Response constructor; the no-arg constructor leaves both at zero.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//修改属性值
public class ChangeValueAck extends AckBean {
	private byte type;
	private int value;
	private Response response;

	public ChangeValueAck() {
		this.command = 8;
	}

	public ChangeValueAck(Response response) {
		this.command = 8;
		this.response = response;
		decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readInt();
	}

	public byte getType() {
		return type;
	}

	public int getValue() {
		return value;
	}
}
