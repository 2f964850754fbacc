/*
 * Receives a request's outcome as a success flag plus result or error text.
 */
package com.fentera.sdk.servertime;

public interface ConnectListener {
	public void notify(boolean success, String result);
}
