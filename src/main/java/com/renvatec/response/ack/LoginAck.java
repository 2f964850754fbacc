/*
 * Decodes the reply to command 6 as one result string, read with readUTF by the Response
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//请求登陆
public class LoginAck extends AckBean {
	private String result;
	private Response response;

	public LoginAck() {
		this.command = 6;
	}

	public LoginAck(Response response) {
		this.command = 6;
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
