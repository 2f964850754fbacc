/*
 * Drains a connection's reply queue: handleMessage pulls responses from Http.nextResponse and
 * passes them to the subclass's handle.
 */
package com.renvatec;

import com.net.Http;
import com.net.Response;

/**
 * Takes the replies a connection has queued and hands each to handle, on the game thread.
 */
public abstract class ResponseListener {

	public abstract void handle(Response resp);

	/**
	 * Handles the queued replies (with wait, first waits for one). A request that could not be sent or answered
	 * goes first to its delegate's callBackFailure(Request); if that returns false, handle gets its
	 * NET_ERROR reply.
	 */
	public void handleMessage(Http http, boolean wait) {
		// Only the first call may block when wait is true. Later calls pass false, so the loop
		// stops once the queue is empty instead of waiting again.
		for (Response resp = http.nextResponse(wait); resp != null; resp = http.nextResponse(false))
			if (resp.getFailedRequest() == null || resp.getDelegate() == null || !resp.getDelegate().callBackFailure(resp.getFailedRequest()))
				handle(resp);
	}
}
