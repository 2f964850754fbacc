/*
 * Reads one byte from a Response into s. Both constructors set command to 113, and only the
 * Response one decodes, right away.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜一键进阶
public class VegOneKeyAdvanceAck extends AckBean {
	private byte s;
	private Response response;

	public VegOneKeyAdvanceAck() {
		this.command = 113;
	}

	public VegOneKeyAdvanceAck(Response response) {
		this.command = 113;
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
