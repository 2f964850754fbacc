/*
 * Decodes the reply to command 25 as one status byte s, read from the Response by the constructor
 * that takes one.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//消耗出售
public class ConsumeSellAck extends AckBean {
	private byte s;
	private Response response;

	public ConsumeSellAck() {
		this.command = 25;
	}

	public ConsumeSellAck(Response response) {
		this.command = 25;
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
