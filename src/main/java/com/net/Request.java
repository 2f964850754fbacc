/*
 * newRequest assigns a unique serial, and the write methods append body fields to an in-memory
 * buffer. send registers the request with a connection, which later calls write to add the header
 * in front of the body.
 */
package com.net;

import com.renvatec.RequestBean;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One command to the server. Its frame (big-endian, DataOutputStream):
 * int length of the rest, int command, int serial, UTF session id, then the fields the request
 * class writes. Each reply frame carries the serial of the request it answers (see Response).
 */
public class Request {
	private static int serials;

	public RequestBean requestBean;
	int command;
	int serial;
	private boolean sync;
	NetDelegate delegate;
	private NetErrorListener listener;
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	/**
	 * Synchronized, so two threads never get the same serial.
	 */
	public static synchronized Request newRequest(int command) {
		Request req = new Request();
		req.command = command;
		// Pre-increment makes the first serial 1, keeping 0 free for replies that answer no
		// request.
		req.serial = ++serials;
		return req;
	}

	public void setSync(boolean sync) {
		this.sync = sync;
	}

	public void setDelegate(NetDelegate delegate) {
		this.delegate = delegate;
	}

	public NetErrorListener getListener() {
		return listener;
	}

	public void writeByte(int v) {
		try {
			out.writeByte(v);
		} catch (IOException e) {
			// The writes go to a byte array, so a checked IOException is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	public void writeShort(int v) {
		try {
			out.writeShort(v);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeInt(int v) {
		try {
			out.writeInt(v);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeLong(long v) {
		try {
			out.writeLong(v);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeUTF(String v) {
		try {
			out.writeUTF(v);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A sync request blocks the game (Http.blocks, the waiting module) until its last reply frame
	 * comes. A cached one waits in the connection and goes with the next uncached one.
	 */
	public void send(boolean sync, Http http, boolean cache) {
		this.sync = sync;
		// The connection's listener moves to this request and is cleared on the connection, so a
		// listener applies only to the next request sent.
		listener = http.listener;
		http.listener = null;
		if (sync)
			Http.blocks.put(String.valueOf(serial), this);
		http.send(this, cache);
	}

	void write(DataOutputStream to) throws IOException {
		// The header is built separately so its size is known before the length is written.
		ByteArrayOutputStream head = new ByteArrayOutputStream();
		DataOutputStream h = new DataOutputStream(head);
		h.writeInt(command);
		h.writeInt(serial);
		h.writeUTF(Http.s_sessionId);
		// The length counts the header and body but not itself. Session id "abc" gives 8 + 2 + 3 =
		// 13 header bytes, and a 4-byte body makes 17.
		to.writeInt(head.size() + bytes.size());
		head.writeTo(to);
		bytes.writeTo(to);
	}
}
