/*
 * Decodes the reply to command 35: a status byte s followed by an int gold amount, read in that
 * order from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//摇钱树获取金币
public class GetTreeGoldAck extends AckBean {
	private byte s;
	private int gold;
	private Response response;

	public GetTreeGoldAck() {
		this.command = 35;
	}

	public GetTreeGoldAck(Response response) {
		this.command = 35;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
		gold = response.readInt();
	}

	public byte getS() {
		return s;
	}

	public int getGold() {
		return gold;
	}
}
