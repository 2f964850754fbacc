/*
 * Implemented by the code that sends a request. Response.callBack passes a decoded ack to the
 * request's delegate and does nothing when there is none.
 */
package com.net;

import com.renvatec.AckBean;

/**
 * Told of each reply to its request (callBack), of a server error reply (callBackFailure with the
 * negative protocol id) and of a request that could not be sent or answered (callBackFailure(req)).
 * A true return means the delegate handled it.
 */
public interface NetDelegate {
	public boolean callBack(AckBean ack);

	public boolean callBackFailure(int protocolId, String message);

	public boolean callBackFailure(Request req);
}
