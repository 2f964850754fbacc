/*
 * Decodes the reply to command 63, reading a single byte into s during construction from a
 * Response; getS returns it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//购买技能点
public class BuySkillValueAck extends AckBean {
	private byte s;
	private Response response;

	public BuySkillValueAck() {
		this.command = 63;
	}

	public BuySkillValueAck(Response response) {
		this.command = 63;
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
