/*
 * Sends a POST body to a URL on a new background thread and reports the result through a
 * ConnectListener as a success flag plus a string. It checks connectivity before any request is
 * made. On a 200 response the listener gets the reply body; in every other case it gets a fixed
 * user-facing message. When the static debug flag is set, that message also carries the response
 * code or the exception text. The listener is called from the worker thread, not from the caller's
 * thread.
 */
package com.fentera.sdk.billingstat;

import android.app.Activity;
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

public class HttpConnect {
	private static final String CONNECT_ERROR_503 = "服务器正在维护，请稍候再试";
	private static final String CONNECT_ERROR_0 = "请检查网络是否打开";
	private static final String CONNECT_ERROR = "网络连接失败，请检查网络";
	/**
	 * Static, so it applies to every connect call. When true, failure messages include the HTTP
	 * code or the exception text; when false, only the generic message is sent. It starts as true.
	 */
	private static boolean DEBUG_CONNECT_MESSAGE = true;
	
//// 设置网络连接错误反馈信息的模式
	public static void setDebug(boolean enabled) {
		DEBUG_CONNECT_MESSAGE = enabled;
	}
	
//// 通过 post 方式来连接目标URL，并读取返回的字符串
	protected static void connect(final Activity activity, final String connectURL, final String data, final ConnectListener listener) {
		// connect returns immediately, and the outcome arrives later through listener.notify on
		// this new thread.
		new Thread() {
			@Override public void run() {
				try {
					// With no active, available network, no request is made and the listener gets
					// the network-check message.
					if (isNetAvailable(activity) == true) {
						URL url = new URL(connectURL);
						HttpURLConnection con = (HttpURLConnection) url.openConnection();
						con.setReadTimeout(20000);		//设置读超时
						con.setConnectTimeout(20000); //设置连接超时
						con.setDoInput(true); // 可读
						con.setDoOutput(true); // 可写
						con.setUseCaches(true); // 缓存	
						con.setRequestMethod("POST"); // 设置请求类型
						
						// The body must be fully written and closed before getResponseCode, which
						// completes the exchange and can block up to the 20-second timeouts.
						OutputStream os = con.getOutputStream(); // 开始发送数据
						DataOutputStream dos = new DataOutputStream(os);
						// The data string is sent byte for byte as UTF-8, so callers pass an
						// already formatted form string such as gameid=..&channelid=...
						dos.write(data.getBytes("UTF-8"));					
						dos.flush();
						dos.close();
						
						int response = con.getResponseCode(); // 接收服务器返回结果
						if (response == 200) {
							// Lines are concatenated with their line breaks dropped, so a reply of
							// "a\nb" arrives as "ab". The reader uses the platform default
							// charset.
							BufferedReader in  = new BufferedReader(new InputStreamReader(con.getInputStream()));
							String inputLine = null;
							String readSource = "";
							while (((inputLine = in.readLine()) != null)) {
								readSource += inputLine;
							}
							listener.notify(true, readSource);
						} else
						if (response == 503) {
							listener.notify(false, CONNECT_ERROR_503);
						} else
						if (response == -1) {
							// getResponseCode gives -1 when the reply is not valid HTTP, and that
							// case always gets the generic message, whatever the debug flag says.
							listener.notify(false, CONNECT_ERROR);
						} else
						if (DEBUG_CONNECT_MESSAGE == true)
							listener.notify(false, CONNECT_ERROR + ": response: " + con.getResponseCode());
						else
							listener.notify(false, CONNECT_ERROR);
					} else {
						listener.notify(false, CONNECT_ERROR_0);
					}
				} catch (UnknownHostException e) {
					// An unresolvable host is reported with the same maintenance message as a 503
					// response.
					listener.notify(false, CONNECT_ERROR_503);
				} catch (Exception e) {
					if (DEBUG_CONNECT_MESSAGE == true)
						listener.notify(false, CONNECT_ERROR + ": " + e.toString());
					else
						listener.notify(false, CONNECT_ERROR);
				}
			}
		}.start();
	}
	
//// 判断网络连接状态
	private static boolean isNetAvailable(Activity activity) {
		// Returns false when getActiveNetworkInfo returns null, otherwise that network's
		// isAvailable state. The ConnectivityManager call needs the network-state permission.
		boolean netSataus = false;  
	    ConnectivityManager cwjManager = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
	    NetworkInfo info = cwjManager.getActiveNetworkInfo();
	    if (info != null) {  
	        netSataus = info.isAvailable();  
	    }  
	    return netSataus;
	}
	
}
