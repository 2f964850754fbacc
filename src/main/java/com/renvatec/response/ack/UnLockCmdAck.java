/*
 * Reads one readUTF string from a Response into lockId. Both constructors set command to 107, and
 * the Response one decodes at once.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//功能解锁
public class UnLockCmdAck extends AckBean {
	private String lockId;
	private Response response;

	public UnLockCmdAck() {
		this.command = 107;
	}

	public UnLockCmdAck(Response response) {
		this.command = 107;
		this.response = response;
		decode();
	}

	public void decode() {
		lockId = response.readUTF();
	}

	public String getLockId() {
		return lockId;
	}
}
