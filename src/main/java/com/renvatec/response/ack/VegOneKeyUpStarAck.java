/*
 * Reads one byte from a Response into s. Both constructors set command to 112, and only the
 * Response one decodes, right away.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜一键升星
public class VegOneKeyUpStarAck extends AckBean {
	private byte s;
	private Response response;

	public VegOneKeyUpStarAck() {
		this.command = 112;
	}

	public VegOneKeyUpStarAck(Response response) {
		this.command = 112;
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
