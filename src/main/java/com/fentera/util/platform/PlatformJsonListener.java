/*
 * Callback that receives a platform function's name with its JSON result.
 */
package com.fentera.util.platform;

public interface PlatformJsonListener {
	public void callBack(String function, String json);
}
