/*
 * Decodes the reply to command 3 as a single result string, read with readUTF by the constructor
 * that takes a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//快速注册
public class GenRegisterAck extends AckBean {
	private String result;
	private Response response;

	public GenRegisterAck() {
		this.command = 3;
	}

	public GenRegisterAck(Response response) {
		this.command = 3;
		this.response = response;
		decode();
	}

	public void decode() {
		result = response.readUTF();
	}

	public String getResult() {
		return result;
	}
}
