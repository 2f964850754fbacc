/*
 * Reads one byte from a Response into s. Both constructors set command to 61; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//任务领奖
public class TaskGetAwardAck extends AckBean {
	private byte s;
	private Response response;

	public TaskGetAwardAck() {
		this.command = 61;
	}

	public TaskGetAwardAck(Response response) {
		this.command = 61;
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
