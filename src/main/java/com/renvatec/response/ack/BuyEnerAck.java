/*
 * Marks the reply to command 70; there is no body to read, so decode does nothing.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//购买体力
public class BuyEnerAck extends AckBean {
	private Response response;

	public BuyEnerAck() {
		this.command = 70;
	}

	public BuyEnerAck(Response response) {
		this.command = 70;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
