/*
 * Stands for the reply to command 105, which has no fields to read; constructing it from a
 * Response runs an empty decode.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//竞技场继续领奖
public class AwardBattleBuyItemAck extends AckBean {
	private Response response;

	public AwardBattleBuyItemAck() {
		this.command = 105;
	}

	public AwardBattleBuyItemAck(Response response) {
		this.command = 105;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
