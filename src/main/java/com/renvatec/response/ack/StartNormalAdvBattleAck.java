/*
 * Reads one readUTF string from a Response into battleKey. Both constructors set command to 17;
 * setBattleKey lets a caller replace the decoded key after decoding.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//开始普通关卡
public class StartNormalAdvBattleAck extends AckBean {
	private String battleKey;
	private Response response;

	public StartNormalAdvBattleAck() {
		this.command = 17;
	}

	public StartNormalAdvBattleAck(Response response) {
		this.command = 17;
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
