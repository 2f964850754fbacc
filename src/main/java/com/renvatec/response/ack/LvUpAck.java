/*
 * Decodes the reply to command 106 as four values in fixed order: old and new level bytes, then
 * old and new ener ints. Changing the read order would pair the wrong values.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//升级
public class LvUpAck extends AckBean {
	private byte oldLv;
	private byte nowLv;
	private int oldEner;
	private int nowEner;
	private Response response;

	public LvUpAck() {
		this.command = 106;
	}

	public LvUpAck(Response response) {
		this.command = 106;
		this.response = response;
		decode();
	}

	public void decode() {
		oldLv = response.readByte();
		nowLv = response.readByte();
		oldEner = response.readInt();
		nowEner = response.readInt();
	}

	public byte getOldLv() {
		return oldLv;
	}

	public byte getNowLv() {
		return nowLv;
	}

	public int getOldEner() {
		return oldEner;
	}

	public int getNowEner() {
		return nowEner;
	}
}
