/*
 * Decodes a byte into challIdrep and then a UTF string into battleKey, in that order, from the
 * Response passed to the second constructor, which runs decode immediately; both constructors set
 * command code 0x31.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class StartChallengeBattleAck extends AckBean {
	private byte challIdrep;
	private String battleKey;
	private Response response;
	
	public StartChallengeBattleAck() {
		super.command = 0x31;
	}
	
	public StartChallengeBattleAck(Response response) {
		super.command = 0x31;
		this.response = response;
		decode();
	}
	
	public void decode() {
		challIdrep = response.readByte();
		battleKey = response.readUTF();
	}

	public byte getChallIdrep() {
		return challIdrep;
	}

	public void setChallIdrep(byte challIdrep) {
		this.challIdrep = challIdrep;
	}

	public String getBattleKey() {
		return battleKey;
	}

	public void setBattleKey(String battleKey) {
		this.battleKey = battleKey;
	}

	
}
