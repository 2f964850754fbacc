/*
 * Decodes the reply to command 41 as a single state byte, read when built from a Response; built
 * without one, state stays zero.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//检测操作
public class CheckOperateAck extends AckBean {
	private byte state;
	private Response response;

	public CheckOperateAck() {
		this.command = 41;
	}

	public CheckOperateAck(Response response) {
		this.command = 41;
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
