/*
 * Represents the reply to command 110, which carries no body fields; the Response constructor
 * calls an empty decode.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//活动领奖
public class ActivityAwardAck extends AckBean {
	private Response response;

	public ActivityAwardAck() {
		this.command = 110;
	}

	public ActivityAwardAck(Response response) {
		this.command = 110;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
