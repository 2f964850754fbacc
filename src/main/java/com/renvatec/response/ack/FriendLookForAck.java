/*
 * Marks the reply to command 65 with no payload; decode reads nothing, so the Response position
 * does not move.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//关系查找
public class FriendLookForAck extends AckBean {
	private Response response;

	public FriendLookForAck() {
		this.command = 65;
	}

	public FriendLookForAck(Response response) {
		this.command = 65;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
