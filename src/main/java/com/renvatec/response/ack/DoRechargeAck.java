/*
 * Decodes the reply to command 68 as one status byte s, taken from the Response by the constructor
 * that receives it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//充值申请
public class DoRechargeAck extends AckBean {
	private byte s;
	private Response response;

	public DoRechargeAck() {
		this.command = 68;
	}

	public DoRechargeAck(Response response) {
		this.command = 68;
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
