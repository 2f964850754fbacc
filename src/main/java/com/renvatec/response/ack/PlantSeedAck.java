/*
 * Decodes the reply to command 32 as a single status byte s, read only when a Response is given.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//种植
public class PlantSeedAck extends AckBean {
	private byte s;
	private Response response;

	public PlantSeedAck() {
		this.command = 32;
	}

	public PlantSeedAck(Response response) {
		this.command = 32;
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
