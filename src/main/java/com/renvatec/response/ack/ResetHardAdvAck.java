/*
 * Reads one byte from a Response into s. Both constructors set command to 71; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//重置精英副本
public class ResetHardAdvAck extends AckBean {
	private byte s;
	private Response response;

	public ResetHardAdvAck() {
		this.command = 71;
	}

	public ResetHardAdvAck(Response response) {
		this.command = 71;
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
