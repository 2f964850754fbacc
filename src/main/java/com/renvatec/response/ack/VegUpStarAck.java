/*
 * Reads one byte from a Response into s. Both constructors set command to 20; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜升级
public class VegUpStarAck extends AckBean {
	private byte s;
	private Response response;

	public VegUpStarAck() {
		this.command = 20;
	}

	public VegUpStarAck(Response response) {
		this.command = 20;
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
