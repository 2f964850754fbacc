/*
 * Reads one byte from a Response into s. Both constructors set command to 72; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//重置竞技场
public class ResetArenaAck extends AckBean {
	private byte s;
	private Response response;

	public ResetArenaAck() {
		this.command = 72;
	}

	public ResetArenaAck(Response response) {
		this.command = 72;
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
