/*
 * Fetches a URL on a new thread and reports the outcome through ConnectListener. On HTTP 200 it
 * passes the whole body as the result. For any other status it passes the response code, and on an
 * exception it passes the exception's text.
 */
package com.fentera.sdk.servertime;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnect {
	/** 在线程中请求connectURL，把返回的文字交给listener */
	protected static void connect(final Activity activity, final String connectURL, final ConnectListener listener) {
		// notify runs on this worker thread, so a listener that touches the UI must hand the work
		// over to the UI thread itself.
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(connectURL).openConnection();
					// The connect and read timeouts are 20 seconds each. A timeout throws, and the
					// catch below reports it as a failure.
					con.setConnectTimeout(20000);
					con.setReadTimeout(20000);
					if (con.getResponseCode() != 200) {
						listener.notify(false, "response: " + con.getResponseCode());
						return;
					}
					BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
					String line, result = "";
					// readLine drops line breaks, so a body of several lines arrives joined into
					// one string.
					while ((line = in.readLine()) != null)
						result += line;
					in.close();
					listener.notify(true, result);
				} catch (Exception e) {
					listener.notify(false, e.toString());
				}
			}
		}.start();
	}
}
