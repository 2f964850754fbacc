/*
 * Decodes the reply to command 78: decode, run by the Response constructor, reads one byte into s,
 * which getS returns.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//回复副本生命值
public class AdvBackLifeAck extends AckBean {
	private byte s;
	private Response response;

	public AdvBackLifeAck() {
		this.command = 78;
	}

	public AdvBackLifeAck(Response response) {
		this.command = 78;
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
