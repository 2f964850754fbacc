/*
 * Receives each registration outcome: a success flag plus a result or failure message.
 */
package com.fentera.sdk;

/*******************************************************
 * 用于回调结果<br/>
 *******************************************************/
public interface RegistListener {
	public void notify(boolean success, String info);
}
