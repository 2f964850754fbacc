/*
 * Decodes the reply to command 54 as a single status byte s, read by the Response constructor;
 * otherwise s stays zero.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//日常领奖
public class DayTaskGetAwardAck extends AckBean {
	private byte s;
	private Response response;

	public DayTaskGetAwardAck() {
		this.command = 54;
	}

	public DayTaskGetAwardAck(Response response) {
		this.command = 54;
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
