/*
 * Reads one readUTF string from a Response into result. Both constructors set command to 2, and
 * the Response one decodes at once.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//注册
public class RegisterAck extends AckBean {
	private String result;
	private Response response;

	public RegisterAck() {
		this.command = 2;
	}

	public RegisterAck(Response response) {
		this.command = 2;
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
