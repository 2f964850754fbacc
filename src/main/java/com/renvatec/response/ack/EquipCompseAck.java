/*
 * Decodes the reply to command 23 as a single status byte s, read only when a Response is passed
 * in.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//装备合成
public class EquipCompseAck extends AckBean {
	private byte s;
	private Response response;

	public EquipCompseAck() {
		this.command = 23;
	}

	public EquipCompseAck(Response response) {
		this.command = 23;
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
