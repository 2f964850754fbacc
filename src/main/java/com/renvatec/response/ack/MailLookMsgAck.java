/*
 * Decodes the reply to command 44 as one status byte s, read only when built from a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//查看与阅读消息
public class MailLookMsgAck extends AckBean {
	private byte s;
	private Response response;

	public MailLookMsgAck() {
		this.command = 44;
	}

	public MailLookMsgAck(Response response) {
		this.command = 44;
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
