/*
 * Decodes the reply to command 69 as one status byte s, read only when the Response constructor is
 * used.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//兑换金币
public class ExchangeGoldAck extends AckBean {
	private byte s;
	private Response response;

	public ExchangeGoldAck() {
		this.command = 69;
	}

	public ExchangeGoldAck(Response response) {
		this.command = 69;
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
