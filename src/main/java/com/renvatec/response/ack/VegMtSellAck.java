/*
 * Reads one byte from a Response into s. Both constructors set command to 30; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜材料出售
public class VegMtSellAck extends AckBean {
	private byte s;
	private Response response;

	public VegMtSellAck() {
		this.command = 30;
	}

	public VegMtSellAck(Response response) {
		this.command = 30;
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
