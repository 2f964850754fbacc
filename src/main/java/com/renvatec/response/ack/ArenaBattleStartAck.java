/*
 * Decodes the reply to command 99, whose only field is a battleKey string, read by decode when
 * built from a Response and returned by getBattleKey.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//竞技场开始战斗
public class ArenaBattleStartAck extends AckBean {
	private String battleKey;
	private Response response;

	public ArenaBattleStartAck() {
		this.command = 99;
	}

	public ArenaBattleStartAck(Response response) {
		this.command = 99;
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
