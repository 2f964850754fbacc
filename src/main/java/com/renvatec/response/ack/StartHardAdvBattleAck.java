/*
 * Reads one readUTF string from a Response into battleKey. Both constructors set command to 94;
 * setBattleKey lets a caller replace the decoded key afterwards.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//开始精英副本
public class StartHardAdvBattleAck extends AckBean {
	private String battleKey;
	private Response response;

	public StartHardAdvBattleAck() {
		this.command = 94;
	}

	public StartHardAdvBattleAck(Response response) {
		this.command = 94;
		this.response = response;
		decode();
	}

	public void decode() {
		battleKey = response.readUTF();
	}

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}
}
