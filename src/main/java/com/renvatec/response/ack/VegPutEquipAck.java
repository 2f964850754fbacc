/*
 * Reads one byte from a Response into s. Both constructors set command to 19; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//蔬菜装备
public class VegPutEquipAck extends AckBean {
	private byte s;
	private Response response;

	public VegPutEquipAck() {
		this.command = 19;
	}

	public VegPutEquipAck(Response response) {
		this.command = 19;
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
