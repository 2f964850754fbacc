/*
 * Reads a single result byte in decode, which the Response constructor calls at once; both
 * constructors set command code 0xa7, and the setter fills the byte without a Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class UseProtectPropAck extends AckBean {
	private byte result;
	private Response response;
	
	public UseProtectPropAck() {
		super.command = 0xa7;
	}
	
	public UseProtectPropAck(Response response) {
		super.command = 0xa7;
		this.response = response;
		decode();
	}
	
	public void decode() {
		result = response.readByte();
	}

	public byte getResult() {
		return result;
	}

	public void setResult(byte result) {
		this.result = result;
	}

	
}
