/*
 * Decodes the reply to command 39: a type byte then a long value from readLong, read in that order
 * when built from a Response; the no-arg constructor only sets the command.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//修改属性
public class ChangeValueLongAck extends AckBean {
	private byte type;
	private long value;
	private Response response;

	public ChangeValueLongAck() {
		this.command = 39;
	}

	public ChangeValueLongAck(Response response) {
		this.command = 39;
		this.response = response;
		decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readLong();
	}

	public byte getType() {
		return type;
	}

	public long getValue() {
		return value;
	}
}
