/*
 * Decodes the reply to command 28 as a single status byte s, read only when a Response is
 * supplied.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//珠宝出售
public class JewelSellAck extends AckBean {
	private byte s;
	private Response response;

	public JewelSellAck() {
		this.command = 28;
	}

	public JewelSellAck(Response response) {
		this.command = 28;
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
