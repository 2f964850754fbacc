/*
 * Decodes the reply to command 48: one byte, read into s by decode when constructed from a
 * Response and exposed through getS.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//购买道具
public class BuyPropAck extends AckBean {
	private byte s;
	private Response response;

	public BuyPropAck() {
		this.command = 48;
	}

	public BuyPropAck(Response response) {
		this.command = 48;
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
