/*
 * Decodes the reply to command 123 as a single orderId string, read with readUTF; it stays null
 * without a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//订单号产生
public class OrderIdProduceAck extends AckBean {
	private String orderId;
	private Response response;

	public OrderIdProduceAck() {
		this.command = 123;
	}

	public OrderIdProduceAck(Response response) {
		this.command = 123;
		this.response = response;
		decode();
	}

	public void decode() {
		orderId = response.readUTF();
	}

	public String getOrderId() {
		return orderId;
	}
}
