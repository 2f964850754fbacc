/*
 * Decodes the reply to command 85 as one status byte s, read by the constructor that takes a
 * Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//头像更换
public class HeadChangeAck extends AckBean {
	private byte s;
	private Response response;

	public HeadChangeAck() {
		this.command = 85;
	}

	public HeadChangeAck(Response response) {
		this.command = 85;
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
