/*
 * Reads one byte from a Response into s. Both constructors set command to 34; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//提升土地等级
public class UpEarthLvAck extends AckBean {
	private byte s;
	private Response response;

	public UpEarthLvAck() {
		this.command = 34;
	}

	public UpEarthLvAck(Response response) {
		this.command = 34;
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
