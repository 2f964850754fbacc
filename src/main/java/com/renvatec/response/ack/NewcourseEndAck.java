/*
 * Marks the reply to command 98, which has no payload; decode reads nothing from the Response.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//新手副本结束
public class NewcourseEndAck extends AckBean {
	private Response response;

	public NewcourseEndAck() {
		this.command = 98;
	}

	public NewcourseEndAck(Response response) {
		this.command = 98;
		this.response = response;
		decode();
	}

	public void decode() {
	}
}
