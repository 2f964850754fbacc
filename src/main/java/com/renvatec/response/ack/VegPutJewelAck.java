/*
 * Reads one byte from a Response into s. Both constructors set command to 27; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜镶嵌
public class VegPutJewelAck extends AckBean {
	private byte s;
	private Response response;

	public VegPutJewelAck() {
		this.command = 27;
	}

	public VegPutJewelAck(Response response) {
		this.command = 27;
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
