/*
 * Decodes the reply to command 116: a type byte followed by an int giftId, read in that order when
 * the Response constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//订单购买结果
public class OrderBuyResultAck extends AckBean {
	private byte type;
	private int giftId;
	private Response response;

	public OrderBuyResultAck() {
		this.command = 116;
	}

	public OrderBuyResultAck(Response response) {
		this.command = 116;
		this.response = response;
		decode();
	}

	public void decode() {
		type = response.readByte();
		giftId = response.readInt();
	}

	public byte getType() {
		return type;
	}

	public int getGiftId() {
		return giftId;
	}
}
