/*
 * Reads one byte from a Response into s. Both constructors set command to 62; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//技能升级
public class VegSkillUpAck extends AckBean {
	private byte s;
	private Response response;

	public VegSkillUpAck() {
		this.command = 62;
	}

	public VegSkillUpAck(Response response) {
		this.command = 62;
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
