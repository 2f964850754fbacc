/*
 * Reads one result byte in decode, exposed through getS and setS; the Response constructor decodes
 * immediately and both constructors set command code 0x9c.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class WarChariotStrengthenAck extends AckBean {
	private byte result;
	private Response response;
	
	public WarChariotStrengthenAck() {
		super.command = 0x9c;
	}
	
	public WarChariotStrengthenAck(Response response) {
		super.command = 0x9c;
		this.response = response;
		decode();
	}
	
	public void decode() {
		result = response.readByte();
	}

	public byte getS() {
		return result;
	}

	public void setS(byte result) {
		this.result = result;
	}

	
}
