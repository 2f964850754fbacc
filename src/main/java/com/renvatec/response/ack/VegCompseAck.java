/*
 * Reads one byte from a Response into s. Both constructors set command to 22; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜合成
public class VegCompseAck extends AckBean {
	private byte s;
	private Response response;

	public VegCompseAck() {
		this.command = 22;
	}

	public VegCompseAck(Response response) {
		this.command = 22;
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
