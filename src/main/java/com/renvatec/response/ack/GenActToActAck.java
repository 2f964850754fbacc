/*
 * Decodes the reply to command 117 as a single status byte s, taken from the Response by its
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//常驻活动与活动请求
public class GenActToActAck extends AckBean {
	private byte s;
	private Response response;

	public GenActToActAck() {
		this.command = 117;
	}

	public GenActToActAck(Response response) {
		this.command = 117;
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
