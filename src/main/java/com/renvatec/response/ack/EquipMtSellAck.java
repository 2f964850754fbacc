/*
 * Decodes the reply to command 93 as one status byte s, read from the Response given to the
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//装备材料出售
public class EquipMtSellAck extends AckBean {
	private byte s;
	private Response response;

	public EquipMtSellAck() {
		this.command = 93;
	}

	public EquipMtSellAck(Response response) {
		this.command = 93;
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
