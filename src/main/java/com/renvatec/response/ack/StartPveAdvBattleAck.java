/*
 * Holds one UTF string, battleKey, which decode reads from the Response given to the second
 * constructor as soon as it runs; both constructors set command code 0xb2.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class StartPveAdvBattleAck extends AckBean {
	private String battleKey;
	private Response response;
	
	public StartPveAdvBattleAck() {
		super.command = 0xb2;
	}
	
	public StartPveAdvBattleAck(Response response) {
		super.command = 0xb2;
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
