/*
 * Reads one readUTF string from a Response into battleKey. Both constructors set command to 104,
 * and only the Response one decodes it, at once.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//竞技场开始领奖
public class StartAwardBattleAck extends AckBean {
	private String battleKey;
	private Response response;

	public StartAwardBattleAck() {
		this.command = 104;
	}

	public StartAwardBattleAck(Response response) {
		this.command = 104;
		this.response = response;
		decode();
	}

	public void decode() {
		battleKey = response.readUTF();
	}

	public String getBattleKey() {
		return battleKey;
	}
}
