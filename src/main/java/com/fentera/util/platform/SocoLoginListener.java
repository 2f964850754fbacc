/*
 * Callback that receives a login result: success flag and message.
 */
package com.fentera.util.platform;

public interface SocoLoginListener {
	public void loginNotify(boolean success, String msg);
}
