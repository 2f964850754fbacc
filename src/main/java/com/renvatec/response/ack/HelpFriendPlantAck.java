/*
 * Decodes the reply to command 88: a status byte s then an int happy, read in that order when the
 * Response constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//帮朋友种植
public class HelpFriendPlantAck extends AckBean {
	private byte s;
	private int happy;
	private Response response;

	public HelpFriendPlantAck() {
		this.command = 88;
	}

	public HelpFriendPlantAck(Response response) {
		this.command = 88;
		this.response = response;
		decode();
	}

	public void decode() {
		s = response.readByte();
		happy = response.readInt();
	}

	public byte getS() {
		return s;
	}

	public int getHappy() {
		return happy;
	}
}
