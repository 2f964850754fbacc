/*
 * Marks the reply to command 52, which has no payload; decode leaves the Response untouched.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//首进登场动画
public class InitAnimationAck extends AckBean {
	private Response response;

	public InitAnimationAck() {
		this.command = 52;
	}

	public InitAnimationAck(Response response) {
		this.command = 52;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
