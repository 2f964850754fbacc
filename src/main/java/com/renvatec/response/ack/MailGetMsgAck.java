/*
 * Decodes the reply to command 45 as a single status byte s, read by the constructor that takes a
 * Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//获取邮件消息并删除该消息
public class MailGetMsgAck extends AckBean {
	private byte s;
	private Response response;

	public MailGetMsgAck() {
		this.command = 45;
	}

	public MailGetMsgAck(Response response) {
		this.command = 45;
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
