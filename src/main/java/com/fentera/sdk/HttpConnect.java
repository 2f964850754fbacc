/*
 * Sends one POST on a new background thread and reports the outcome through a ConnectListener.
 * connect first checks the active network via isNetAvailable, writes "sn=" plus the info string as
 * the body, and on HTTP 200 joins all response lines into the success text. Every other status,
 * and any exception, becomes a failure message; DEBUG_CONNECT_MESSAGE decides whether the status
 * code or exception text is appended. The listener is called on the worker thread, not the UI
 * thread.
 */
package com.fentera.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fentera.sdk.servertime.ConnectListener;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

/*******************************************************
 * 用于进行联网<br/>
 *  
*******************************************************/
public class HttpConnect {
	/**
	 * Static and shared by all calls; when true, failure messages carry the HTTP status or the
	 * exception text.
	 */
	private static boolean DEBUG_CONNECT_MESSAGE = true;
	/******************************************************
	 * 显示调试消息<br/>
	 * @param bDebug: 显示调试信息 true/显示   false/不显示
	 *******************************************************/
	public static void setDebug(boolean bDebug) {
		DEBUG_CONNECT_MESSAGE = bDebug;
	}

	/*******************************************************
	 * 消息<br/>
	 *******************************************************/
	private static final String CONNECT_ERROR_503 = "服务器正在维护，请稍候再试";
	private static final String CONNECT_ERROR_0 = "请检查网络是否打开";
	private static final String CONNECT_ERROR = "网络连接失败，请检查网络";

	/*******************************************************
	 * 用于连接联网<br/>
	 * @param Activity activity : Activity
	 * @param String connectURL : 链接地址<br/>
	 * @param String info : 上传信息<br/>
	 * @param ConnectListener listener : 回调接口<br/>
	 *******************************************************/
	protected static void connect(final Activity activity, final String connectURL, final String info, final ConnectListener listener) {
		new Thread() {
			public void run() {
				try {
					if (!isNetAvailable(activity)) {
						listener.notify(false, CONNECT_ERROR_0);
					} else {
						URL url = new URL(connectURL);
						HttpURLConnection con = (HttpURLConnection) url.openConnection();
						// Both connecting and reading give up after 20 s (20 * 1000 ms); the
						// resulting timeout exception lands in the generic catch below.
						con.setReadTimeout(20 * 1000);
						con.setConnectTimeout(20 * 1000);
						con.setDoInput(true);
						con.setDoOutput(true);
						con.setUseCaches(true);

						con.setRequestMethod("POST");
						OutputStream outStr = con.getOutputStream();
						DataOutputStream dos=new DataOutputStream(outStr);
						// The body is the single field sn with info appended as is, e.g. info
						// "ABC" sends sn=ABC.
						dos.writeBytes("sn=" + info);
						dos.flush();
						dos.close();

						// getResponseCode sends the request and blocks until the status arrives;
						// -1 means no valid status line could be read.
						int response = con.getResponseCode();
						if (response == HttpURLConnection.HTTP_OK) {
							BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
							String line = null;
							String recvStr = "";
							while ((line = in.readLine()) != null) {
								// readLine strips line terminators, so a two-line reply "1\n2"
								// becomes "12".
								recvStr += line;
							}
							listener.notify(true, recvStr);
						} else if (response == 503) {
							listener.notify(false, CONNECT_ERROR_503);
						} else if (response == -1) {
							listener.notify(false, CONNECT_ERROR);
						} else {
							if (DEBUG_CONNECT_MESSAGE) {
								listener.notify(false, CONNECT_ERROR + ": " + "response: " + con.getResponseCode());
							} else {
								listener.notify(false, CONNECT_ERROR);
							}
						}
					}
				} catch (UnknownHostException e) {
					listener.notify(false, CONNECT_ERROR_503);
				} catch (Exception e) {
					if (DEBUG_CONNECT_MESSAGE) {
						listener.notify(false, CONNECT_ERROR + ": " + e.toString());
					} else {
						listener.notify(false, CONNECT_ERROR);
					}
				}
			}
		}.start();
	}

	/*******************************************************
	 * 判断联网是否可用<br/>
	 * @return 可以使用:true, 不能使用：false
	 *******************************************************/
	private static boolean isNetAvailable(Activity activity) {
		// getActiveNetworkInfo returns null when no network is active, which is reported as
		// unavailable.
		ConnectivityManager cwjManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean netSataus = false;
		NetworkInfo networkinfo = cwjManager.getActiveNetworkInfo();
		if (networkinfo != null) {
			netSataus = networkinfo.isAvailable();
		}
		return netSataus;
	}
}
