/*
 * Decodes the reply to command 83 as one string, randName, read with readUTF; it stays null when
 * built without a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//名字随机更改
public class NameRandChangeAck extends AckBean {
	private String randName;
	private Response response;

	public NameRandChangeAck() {
		this.command = 83;
	}

	public NameRandChangeAck(Response response) {
		this.command = 83;
		this.response = response;
		decode();
	}

	public void decode() {
		randName = response.readUTF();
	}

	public String getRandName() {
		return randName;
	}
}
