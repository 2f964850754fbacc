/*
 * read copies one reply frame into its own array and stops just past the header, so decoding an
 * ack starts at its first field. failure builds a NET_ERROR reply with no frame data. The read
 * methods pull fields in order and rethrow IO errors unchecked, and reset rewinds to start for a
 * second decode.
 */
package com.net;

import com.renvatec.AckBean;
import com.renvatec.ProtocolDefine;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * One reply from the server. Its frame (big-endian, DataInputStream): int length of the rest,
 * int protocol id, int serial of the request it answers (0: none), byte 1 on the request's last
 * reply frame, then for a negative protocol id the error message (UTF), else the ack's fields.
 */
public class Response {
	public AckBean ackBean;
	private int protocolID;
	private String errorMessage;
	/**
	 * The request this reply answers, looked up in pending; null for serial 0 or an unknown
	 * serial.
	 */
	Request request;
	/**
	 * Set only on replies built by failure.
	 */
	Request failed;
	private byte[] data;
	private int start;
	private DataInputStream in;

	/** Reads the next frame; null at the end of the stream. */
	static Response read(DataInputStream from, Http http) throws IOException {
		int len;
		try {
			// Only an end of stream at a frame boundary means no more frames.
			len = from.readInt();
		} catch (EOFException e) {
			return null;
		}
		Response resp = new Response();
		resp.data = new byte[len];
		// readFully throws when the body is shorter than its length, and the exception reaches
		// exchange.
		from.readFully(resp.data);
		resp.in = new DataInputStream(new ByteArrayInputStream(resp.data));
		resp.protocolID = resp.in.readInt();
		int serial = resp.in.readInt();
		// The last frame removes the request from pending and blocks. Earlier frames leave it
		// there so later frames still find it.
		if (resp.in.readByte() == 1) {
			resp.request = http.pending.remove(serial);
			Http.blocks.remove(String.valueOf(serial));
		} else resp.request = http.pending.get(serial);
		if (resp.protocolID < 0)
			resp.errorMessage = resp.in.readUTF();
		// start lies just past the header: 9 for an ack frame, and 13 for an error frame whose
		// message is "ab".
		resp.start = resp.getCurrPos();
		return resp;
	}

	/** A request that could not be sent or answered. */
	static Response failure(Request req, String message) {
		Response resp = new Response();
		resp.protocolID = ProtocolDefine.NET_ERROR;
		resp.errorMessage = message;
		resp.request = req;
		// Setting both fields lets getDelegate still find the delegate, while getFailedRequest
		// marks the reply as a failure.
		resp.failed = req;
		return resp;
	}

	public int getProtocolID() {
		return protocolID;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public Request getFailedRequest() {
		return failed;
	}

	public NetDelegate getDelegate() {
		// With no delegate, callBack does nothing.
		return request == null ? null : request.delegate;
	}

	public void callBack(AckBean ack) {
		if (getDelegate() != null)
			getDelegate().callBack(ack);
	}

	/** Back to the first field, to decode again. */
	public void reset() {
		in = new DataInputStream(new ByteArrayInputStream(data));
		// Skipping start bytes puts the stream back at the first field.
		skipBytes(start);
	}

	public int getCurrPos() {
		try {
			// The position is the array length minus what remains, so 20 bytes of data with 11
			// left gives 9.
			return data.length - in.available();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void skipBytes(int n) {
		try {
			in.skipBytes(n);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public byte readByte() {
		try {
			return in.readByte();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public short readShort() {
		try {
			return in.readShort();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public int readInt() {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public long readLong() {
		try {
			return in.readLong();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public String readUTF() {
		try {
			return in.readUTF();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** An int length, then that many bytes. */
	public byte[] readFileData() {
		// Length prefix first; a negative length fails when the array is created.
		byte[] b = new byte[readInt()];
		try {
			in.readFully(b);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return b;
	}
}
