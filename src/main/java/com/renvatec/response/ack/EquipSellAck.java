/*
 * Decodes the reply to command 24 as a single status byte s, read by the constructor that takes a
 * Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//装备出售
public class EquipSellAck extends AckBean {
	private byte s;
	private Response response;

	public EquipSellAck() {
		this.command = 24;
	}

	public EquipSellAck(Response response) {
		this.command = 24;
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
