/*
 * Decodes the reply to command 67 as one status byte s, read when built from a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//赠送体力
public class FriendSendEnerAck extends AckBean {
	private byte s;
	private Response response;

	public FriendSendEnerAck() {
		this.command = 67;
	}

	public FriendSendEnerAck(Response response) {
		this.command = 67;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
	}

	public byte getS() {
		return s;
	}
}
