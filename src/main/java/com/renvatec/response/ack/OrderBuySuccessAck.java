/*
 * Marks the reply to command 124, which carries no body; decode reads no bytes from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//订单购买成功
public class OrderBuySuccessAck extends AckBean {
	private Response response;

	public OrderBuySuccessAck() {
		this.command = 124;
	}

	public OrderBuySuccessAck(Response response) {
		this.command = 124;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
