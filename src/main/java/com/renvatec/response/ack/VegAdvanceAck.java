/*
 * Reads one byte from a Response into s. Both constructors set command to 21; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜幻化
public class VegAdvanceAck extends AckBean {
	private byte s;
	private Response response;

	public VegAdvanceAck() {
		this.command = 21;
	}

	public VegAdvanceAck(Response response) {
		this.command = 21;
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
