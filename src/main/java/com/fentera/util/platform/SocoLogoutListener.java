/*
 * Callback that receives a logout result: success flag and message.
 */
package com.fentera.util.platform;

public interface SocoLogoutListener {
	public void logoutNotify(boolean success, String msg);
}
