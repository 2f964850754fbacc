/*
 * Decodes a reply carrying one byte, stored in s and read by the Response constructor; the
 * no-argument constructor leaves the response unset.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class StarAwardGetAck extends AckBean {
	private byte s;

	private Response response;

	public StarAwardGetAck() {
		this.command = 150;
	}

	public StarAwardGetAck(Response resp) {
		this.command = 150;

		this.response = resp;

		this.decode();
	}

	public void decode() {
		s = this.response.readByte();
	}

	public byte getS() {
		return s;
	}

	public void setS(byte value) {
		s = value;
	}
}
