/*
 * Reads one byte from a Response into state. Both constructors set command to 37, and only the
 * Response one decodes, right away.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//商店物品
public class ShopBuyItemsAck extends AckBean {
	private byte state;
	private Response response;

	public ShopBuyItemsAck() {
		this.command = 37;
	}

	public ShopBuyItemsAck(Response response) {
		this.command = 37;
		this.response = response;
		decode();
	}

	public void decode() {
		state = response.readByte();
	}

	public byte getState() {
		return state;
	}
}
