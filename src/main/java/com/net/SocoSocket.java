/*
 * Carries requests over one TCP socket, opened on the first exchange call. That call also starts a
 * daemon thread that reads Response frames and passes each to received; every call then writes the
 * given requests and flushes them. When the stream ends or a read fails, all pending requests are
 * failed and the connection is marked closed.
 */
package com.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;

/**
 * The connection over one TCP socket to host:port: request frames go out as they are sent, a reader
 * thread queues the reply frames and the frames the server pushes.
 */
public class SocoSocket extends Http {
	private volatile Socket socket;
	private DataOutputStream out;

	public SocoSocket(String host, int port) {
		super(host, port);
	}

	@Override
	protected void exchange(ArrayList<Request> reqs) throws IOException {
		if (socket == null) {
			socket = new Socket(url, port);
			out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			final DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
			Thread reader = new Thread("SocoSocket") {
				public void run() {
					try {
						Response resp;
						while ((resp = Response.read(in, SocoSocket.this)) != null)
							received(resp);
						// A null read means the stream ended, and throwing here sends that case
						// into the same failure path as a read error.
						throw new IOException("closed by server");
					} catch (IOException e) {
						failed(new ArrayList<Request>(pending.values()), e);
						isClosed = true;
					}
				}
			};
			reader.setDaemon(true);
			reader.start();
		}
		for (Request req : reqs)
			req.write(out);
		out.flush();
	}

	@Override
	public void close() {
		super.close();
		try {
			if (socket != null)
				socket.close();
		} catch (IOException e) {
		}
	}
}
