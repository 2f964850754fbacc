/*
 * Decodes the reply to command 84 as a single status byte s, read from the Response given to the
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//名字存储更改
public class NameSaveChangeAck extends AckBean {
	private byte s;
	private Response response;

	public NameSaveChangeAck() {
		this.command = 84;
	}

	public NameSaveChangeAck(Response response) {
		this.command = 84;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
	}

	public byte getS() {
		return s;
	}
}
