/*
 * Decodes the reply to command 7 as one string, sid, read with readUTF when the Response
 * constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//确认进入游戏
public class EnterGameAck extends AckBean {
	private String sid;
	private Response response;

	public EnterGameAck() {
		this.command = 7;
	}

	public EnterGameAck(Response response) {
		this.command = 7;
		this.response = response;
		decode();
	}

	public void decode() {
		sid = response.readUTF();
	}

	public String getSid() {
		return sid;
	}
}
