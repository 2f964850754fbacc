/*
 * Decodes a result byte followed by an int returnVegId; getS and setS read and write that result
 * byte. The Response constructor decodes immediately, and both constructors set command code 0xb5.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class VegUnlockAck extends AckBean {
	private byte result;
	private int returnVegId;
	private Response response;
	
	public VegUnlockAck() {
		super.command = 0xb5;
	}
	
	public VegUnlockAck(Response response) {
		super.command = 0xb5;
		this.response = response;
		decode();
	}
	
	public void decode() {
		result = response.readByte();
		returnVegId = response.readInt();
	}

	public byte getS() {
		return result;
	}

	public void setS(byte result) {
		this.result = result;
	}

	public int getReturnVegId() {
		return returnVegId;
	}

	public void setReturnVegId(int returnVegId) {
		this.returnVegId = returnVegId;
	}

	
}
