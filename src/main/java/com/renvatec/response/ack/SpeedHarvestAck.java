/*
 * Reads one byte from a Response into s. Both constructors set command to 46; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//加速收获
public class SpeedHarvestAck extends AckBean {
	private byte s;
	private Response response;

	public SpeedHarvestAck() {
		this.command = 46;
	}

	public SpeedHarvestAck(Response response) {
		this.command = 46;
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
