/*
 * Reads one result byte in decode, exposed through getS and setS; the Response constructor decodes
 * immediately and both constructors set command code 0xa1.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class WarChariotReplaceAck extends AckBean {
	private byte result;
	private Response response;
	
	public WarChariotReplaceAck() {
		super.command = 0xa1;
	}
	
	public WarChariotReplaceAck(Response response) {
		super.command = 0xa1;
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
