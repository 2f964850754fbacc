/*
 * Decodes the reply to command 29 as one status byte s, read from the Response passed to the
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//珠宝合成
public class JewelCompseAck extends AckBean {
	private byte s;
	private Response response;

	public JewelCompseAck() {
		this.command = 29;
	}

	public JewelCompseAck(Response response) {
		this.command = 29;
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
