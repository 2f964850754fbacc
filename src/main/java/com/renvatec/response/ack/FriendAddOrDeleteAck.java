/*
 * Decodes the reply to command 66 as one status byte s, read from the Response by the constructor
 * that is given one.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//添加与删除好友
public class FriendAddOrDeleteAck extends AckBean {
	private byte s;
	private Response response;

	public FriendAddOrDeleteAck() {
		this.command = 66;
	}

	public FriendAddOrDeleteAck(Response response) {
		this.command = 66;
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
