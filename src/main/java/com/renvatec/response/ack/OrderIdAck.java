/*
 * Decodes the reply to command 115: an orderId string then an int rmbCost, read in that order from
 * the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//订单号
public class OrderIdAck extends AckBean {
	private String orderId;
	private int rmbCost;
	private Response response;

	public OrderIdAck() {
		this.command = 115;
	}

	public OrderIdAck(Response response) {
		this.command = 115;
		this.response = response;
		decode();
	}

	public void decode() {
		orderId = response.readUTF();
		rmbCost = response.readInt();
	}

	public String getOrderId() {
		return orderId;
	}

	public int getRmbCost() {
		return rmbCost;
	}
}
