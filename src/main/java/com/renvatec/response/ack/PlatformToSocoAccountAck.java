/*
 * Decodes the reply to command 122 as one result string, read with readUTF when the constructor is
 * given a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//平台帐号
public class PlatformToSocoAccountAck extends AckBean {
	private String result;
	private Response response;

	public PlatformToSocoAccountAck() {
		this.command = 122;
	}

	public PlatformToSocoAccountAck(Response response) {
		this.command = 122;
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
