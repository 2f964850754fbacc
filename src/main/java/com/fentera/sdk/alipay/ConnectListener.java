/*
 * Callback that reports whether an HTTP request succeeded, passing either the reply text or an
 * error message.
 */
package com.fentera.sdk.alipay;

public interface ConnectListener {
	/**
	 * 提示信息
	 * 
	 * @param success
	 * @param msg
	 */
	public void notify(boolean success, String msg);

}
