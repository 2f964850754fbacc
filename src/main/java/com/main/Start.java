/*
 * Keeps one shared connection. It is reused while it is open and matches the url and port;
 * otherwise it is closed and replaced.
 */
package com.main;

import com.SocoNetCallBack;
import com.net.Http;
import com.net.SocoSocket;

/**
 * Holds the one open connection: an HTTP one to a url (port 0) or a socket to host:port.
 */
public class Start {
	public static Http http;

	public static Http getHttp(String url, int port, ResponseHandler handler, SocoNetCallBack callBack) {
		if (http == null || http.isClosed || !http.url.equals(url) || http.port != port) {
			closeHttp();
			// Port 0 selects plain Http and any other port a SocoSocket. Only a newly made
			// connection is passed to handler.setHttp.
			http = port == 0 ? new Http(url, 0) : new SocoSocket(url, port);
			handler.setHttp(http);
		}
		return http;
	}

	public static void closeHttp() {
		if (http != null)
			http.close();
		// Nulled even when already null, so the next getHttp always builds a new connection.
		http = null;
	}
}
