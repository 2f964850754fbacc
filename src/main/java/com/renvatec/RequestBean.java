/*
 * Base of the request classes: each subclass sets command in its constructor and implements encode
 * to build and send its Request.
 */
package com.renvatec;

import com.net.Http;
import com.net.NetDelegate;

/**
 * A request: its command and the encode that writes its fields into a Request and sends it.
 */
public abstract class RequestBean {
	protected int command;

	public abstract void encode(NetDelegate delegate, boolean sync, Http http, boolean cache);
}
