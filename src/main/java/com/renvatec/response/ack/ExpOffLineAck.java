/*
 * Marks the reply to command 80, which carries no payload: decode reads nothing from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//离线征集
public class ExpOffLineAck extends AckBean {
	private Response response;

	public ExpOffLineAck() {
		this.command = 80;
	}

	public ExpOffLineAck(Response response) {
		this.command = 80;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
