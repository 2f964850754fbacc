/*
 * Reads one byte from a Response into s. Both constructors set command to 91; only the Response
 * one decodes, immediately.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//添加好友（申请请求）
public class ReqAddFriendAck extends AckBean {
	private byte s;
	private Response response;

	public ReqAddFriendAck() {
		this.command = 91;
	}

	public ReqAddFriendAck(Response response) {
		this.command = 91;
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
