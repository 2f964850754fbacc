/*
 * Sends a UTF-8 POST body to a URL on a new background thread and reports the outcome through a
 * ConnectListener. connect first checks the active network through isNetAvailable. It then maps
 * the HTTP status, or any exception, to either the joined response body or one of the fixed error
 * messages. The static DEBUG_CONNECT_MESSAGE flag is shared by all requests and changed through
 * setDebug. It decides whether status codes and exception text are appended to those messages.
 */
package com.fentera.DuihuanmaXiafa;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

public class HttpConnect {
	private static final String CONNECT_ERROR = "网络连接失败，请检查网络";
	private static final String CONNECT_ERROR_503 = "服务器正在维护，请稍候再试";
	private static final String CONNECT_ERROR_0 = "请检查网络是否打开";
	
	/**
	 * True by default, so unexpected status codes and exception text reach the listener until
	 * setDebug(false) is called.
	 */
	private static boolean DEBUG_CONNECT_MESSAGE = true;
	public static void setDebug(boolean b){
		DEBUG_CONNECT_MESSAGE = b;
	}
	
	/**
	 * Returns at once. The listener is invoked on the worker thread, not the calling thread, so
	 * any UI work in it must be posted back to the main thread.
	 */
	protected static void connect(final Activity activity, final String connectURL,final  String data,ConnectListener listener){
		final ConnectListener _listener = listener;
		Thread t = new Thread() {
			@Override
			public void run(){
				try {
					// With no active network the request is skipped and the listener gets
					// CONNECT_ERROR_0.
					if (!isNetAvailable(activity)){
						_listener.notify(false, CONNECT_ERROR_0);
						return;
					}

					URL url = new URL(connectURL);
					HttpURLConnection con = (HttpURLConnection) url.openConnection();
					// Both the connect and the read wait up to 20 seconds. A timeout then throws
					// into the generic catch below.
					con.setReadTimeout(20000);
					con.setConnectTimeout(20000);
					con.setDoInput(true);
					con.setDoOutput(true);
					con.setUseCaches(true);
					con.setRequestMethod("POST");
					OutputStream os = con.getOutputStream();
					DataOutputStream dos = new DataOutputStream(os);
					dos.write(data.getBytes("utf-8"));
					dos.flush();
					dos.close();
					
					// Blocks until the server replies or the read timeout expires.
					int response = con.getResponseCode();
					if(response == 200) {
						BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
						String line = "";
						String result = "";
						// Lines are concatenated without separators, so a body sent as {"a": on
						// one line and 1} on the next arrives as {"a":1}.
						while ((line = in.readLine()) != null) {
							result += line;
						}
						_listener.notify(true, result);
					} else if (response ==  503) {
						_listener.notify(false, CONNECT_ERROR_503);
					} else if (response == -1){
						_listener.notify(false, CONNECT_ERROR);
					}else{
						// Any other status, such as 404, is reported as a failure. With debugging
						// on, the message ends with ": response: 404".
						if (DEBUG_CONNECT_MESSAGE){
							_listener.notify(false, CONNECT_ERROR+ ": response: " + con.getResponseCode());
						}else{
							_listener.notify(false, CONNECT_ERROR);
						}
					}
				} catch (UnknownHostException e) {
					// An unresolvable host gets the same maintenance message as a 503.
					_listener.notify(false, CONNECT_ERROR_503);
				} catch (Exception e){
					// Timeouts, I/O errors and malformed-URL errors all end up here.
					if (DEBUG_CONNECT_MESSAGE){
						_listener.notify(false, CONNECT_ERROR + ": " + e.toString());
					}else{
						_listener.notify(false, CONNECT_ERROR);
					}
				}
			}
		};
		t.start();
	}
	
	/**
	 * True only when an active network exists and reports itself available. getActiveNetworkInfo
	 * needs the ACCESS_NETWORK_STATE permission.
	 */
	private static boolean isNetAvailable(final Activity activity) {
		boolean netSataus = false;
		ConnectivityManager cwjManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		if (info != null) {
			netSataus = info.isAvailable();
		}
		return netSataus;
	}
}
