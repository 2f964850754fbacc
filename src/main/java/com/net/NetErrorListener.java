/*
 * Http hands its listener to the next request sent, which keeps it.
 */
package com.net;

/**
 * Given with a request; the timeout message shows its text and calls confirm when closed.
 */
public interface NetErrorListener {
	public String getMsg();

	public boolean confirm();
}
