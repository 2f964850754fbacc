/*
 * Reads one byte from a Response into s. Both constructors set command to 92, and only the
 * Response one decodes, right away.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//领取赠送体力
public class ReceiveEnerFriendAck extends AckBean {
	private byte s;
	private Response response;

	public ReceiveEnerFriendAck() {
		this.command = 92;
	}

	public ReceiveEnerFriendAck(Response response) {
		this.command = 92;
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
