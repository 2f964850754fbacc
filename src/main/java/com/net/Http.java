/*
 * Requests collect in cached until an uncached send. The whole batch then goes to one sender
 * thread, which POSTs it and reads the reply frames on that thread. pending is shared with
 * Response.read, which uses it to match reply serials to requests.
 */
package com.net;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;

/**
 * A connection to the game server over HTTP: each send POSTs the frames of the cached requests and
 * the new one to the url; the reply body holds the reply frames. Replies are queued for the game
 * thread's handler (ResponseListener.handleMessage, run each frame by GameManager).
 */
public class Http {
	/**
	 * Written into every request header by Request.write.
	 */
	public static String s_sessionId = "";
	/** The sync requests still waiting for their last reply, by serial. */
	public static Map<String, Request> blocks = new ConcurrentHashMap<String, Request>();

	public boolean isClosed;
	public final String url;
	public final int port;
	NetErrorListener listener;
	/**
	 * Requests by serial until their last reply frame is read or they fail.
	 */
	final Map<Integer, Request> pending = new ConcurrentHashMap<Integer, Request>();
	final LinkedBlockingQueue<Response> responses = new LinkedBlockingQueue<Response>();
	/**
	 * A single thread sends batches in order, one exchange at a time; daemon threads do not keep
	 * the JVM alive.
	 */
	final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "Http");
			t.setDaemon(true);
			return t;
		}
	});
	/**
	 * Replaced by a fresh list on each flush, so the sender thread alone holds the old one.
	 */
	private ArrayList<Request> cached = new ArrayList<Request>();

	public Http(String url, int port) {
		this.url = url;
		this.port = port;
	}

	public boolean isBlock() {
		return !blocks.isEmpty();
	}

	public void setNetErrorListener(NetErrorListener listener) {
		this.listener = listener;
	}

	void send(Request req, boolean cache) {
		// Registered before anything is sent, so a reply read on the sender thread can find it.
		pending.put(req.serial, req);
		cached.add(req);
		// A cached request stays in cached until an uncached send flushes it.
		if (cache)
			return;
		final ArrayList<Request> reqs = cached;
		cached = new ArrayList<Request>();
		sender.execute(new Runnable() {
			public void run() {
				try {
					exchange(reqs);
				} catch (IOException e) {
					failed(reqs, e);
				}
			}
		});
	}

	protected void exchange(ArrayList<Request> reqs) throws IOException {
		// One connection per batch; enabling output makes HttpURLConnection send a POST.
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/octet-stream");
		DataOutputStream out = new DataOutputStream(c.getOutputStream());
		for (Request req : reqs)
			req.write(out);
		out.close();
		DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()));
		Response resp;
		// Frames are read until the body ends.
		while ((resp = Response.read(in, this)) != null)
			received(resp);
		in.close();
		// Requests whose last frame did not arrive are dropped from pending and blocks here, with
		// no reply queued for them.
		for (Request req : reqs)
			if (pending.remove(req.serial) != null)
				blocks.remove(String.valueOf(req.serial));
	}

	/** The next queued reply; with wait, waits for one, else null when none is queued. */
	public Response nextResponse(boolean wait) {
		try {
			// take blocks the calling thread until a reply is queued; an interrupt returns null.
			return wait ? responses.take() : responses.poll();
		} catch (InterruptedException e) {
			return null;
		}
	}

	void received(Response resp) {
		// Replies arriving after close are discarded.
		if (isClosed)
			return;
		responses.add(resp);
	}

	/** Each request still unanswered gets a NET_ERROR reply that names it. */
	void failed(Iterable<Request> reqs, IOException e) {
		for (Request req : reqs) {
			// Requests already answered in full are skipped, so they get no failure as well.
			if (pending.remove(req.serial) == null)
				continue;
			blocks.remove(String.valueOf(req.serial));
			// String.valueOf turns a null exception message into "null".
			received(Response.failure(req, String.valueOf(e.getMessage())));
		}
	}

	public void close() {
		isClosed = true;
		// Batches already queued still run, but received drops their replies.
		sender.shutdown();
		// Clearing this connection's serials from blocks means isBlock no longer waits on them.
		for (Integer serial : pending.keySet())
			blocks.remove(String.valueOf(serial));
	}
}
