/*
 * Receives a request's outcome: a success flag with either the response body or an error message.
 */
package com.fentera.DuihuanmaXiafa;

public interface ConnectListener {
	public void notify(boolean b,String exchangeCode);
}
