/*
 * Marks the reply to command 109, which has no body; decode consumes no bytes from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//成长型活动参与
public class GrowActivityJoinAck extends AckBean {
	private Response response;

	public GrowActivityJoinAck() {
		this.command = 109;
	}

	public GrowActivityJoinAck(Response response) {
		this.command = 109;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
