/*
 * Decodes the reply to command 76 as two bytes, type then value, read in that order as soon as a
 * Response is given; the no-arg constructor only sets the command and leaves both at zero.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//修改私有属性字节
public class ChangeByteAck extends AckBean {
	private byte type;
	private byte value;
	private Response response;

	public ChangeByteAck() {
		this.command = 76;
	}

	public ChangeByteAck(Response response) {
		this.command = 76;
		this.response = response;
		decode();
	}

	public void decode() {
		type = response.readByte();
		value = response.readByte();
	}

	public byte getType() {
		return type;
	}

	public byte getValue() {
		return value;
	}
}
