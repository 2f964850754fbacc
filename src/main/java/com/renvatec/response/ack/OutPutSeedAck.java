/*
 * Decodes the reply to command 42 as one status byte s, read by the constructor that takes a
 * Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//种子产出
public class OutPutSeedAck extends AckBean {
	private byte s;
	private Response response;

	public OutPutSeedAck() {
		this.command = 42;
	}

	public OutPutSeedAck(Response response) {
		this.command = 42;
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
