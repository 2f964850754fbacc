/*
 * Subclasses set command, which getCommand returns as it stands.
 */
package com.renvatec;

/**
 * A decoded reply: its command and the fields its decode reads from a Response.
 */
public abstract class AckBean {
	protected int command;

	public int getCommand() {
		return command;
	}

	public abstract void decode();
}
