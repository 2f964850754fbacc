/*
 * Posts a form string to a URL on a new background thread and reports the outcome through a
 * ConnectListener, so the callback never runs on the caller's thread. A network check comes first.
 * An HTTP 200 reply is read as one length-prefixed UTF string. Every failure becomes a fixed
 * user-facing message. A static debug flag, shared by all calls, adds the status code or exception
 * text to those messages.
 */
package com.fentera.sdk.alipay;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

public class HttpConnect {
	private static final String CONNECT_ERROR     = "网络连接失败，请检查网络";
	private static final String CONNECT_ERROR_503 = "服务器正在维护，请稍候再试";
	private static final String CONNECT_ERROR_0   = "请检查网络是否打开";  
	/**
	 * Shared by every request and read only when a failure is reported, so changing it affects
	 * requests that are already running.
	 */
	private static boolean DEBUG_CONNECT_MESSAGE = false;  //当为测试环境时，可设置为true,输出详细错误信息
	
	public static void setDebug(boolean debug){  //测试环境设置为true，正式环境设置为false
		DEBUG_CONNECT_MESSAGE = debug;
	}
	
	/**
	 * Http连接获取订单信息
	 * @param activity
	 * @param connectURL
	 * @param data
	 * @param listener  连接状态通知
	 */
	protected static void connect(final Activity activity, final String connectURL, final String data, final ConnectListener listener){
		new Thread() {
			public void run() {
				try {

					// Returns before any connection is opened, and the listener is still notified
					// on this path.
					if(!isNetAvailable(activity)){
						listener.notify(false, CONNECT_ERROR_0);
						return;
					}
					
					URL url = new URL(connectURL);
					HttpURLConnection con = (HttpURLConnection) url.openConnection();
					con.setReadTimeout(20*1000);
					con.setConnectTimeout(20*1000);
					con.setDoInput(true);
					con.setDoOutput(true);
					con.setUseCaches(true);
					con.setRequestMethod("POST");
					if (data != null) {
						OutputStream os = con.getOutputStream();
						DataOutputStream dos = new DataOutputStream(os);
						dos.write(data.getBytes("UTF-8"));
						dos.flush();
						dos.close();
					}
					// getResponseCode gives -1 when the reply is not valid HTTP, which is reported
					// with the generic message.
					int response = con.getResponseCode();
					if (response == HttpURLConnection.HTTP_OK) {
						DataInputStream dis = new DataInputStream(con.getInputStream());
						
						// readUTF expects a two-byte length followed by modified UTF-8 bytes, the
						// format DataOutputStream.writeUTF produces, so the server reply must be
						// in that format.
						listener.notify(true, dis.readUTF());
					} else if(response == HttpURLConnection.HTTP_UNAVAILABLE){
						listener.notify(false, CONNECT_ERROR_503);
					} else if(response == -1){
						listener.notify(false, CONNECT_ERROR);
					} else {
						if(DEBUG_CONNECT_MESSAGE){
							listener.notify(false, CONNECT_ERROR+": response: "+con.getResponseCode());
						}else{
							listener.notify(false, CONNECT_ERROR);
						}
					}
				} catch (UnknownHostException E) {
					// An unresolvable host is reported as server maintenance rather than as a
					// network error.
					listener.notify(false, CONNECT_ERROR_503); 
				} catch (Exception E) {
					if(DEBUG_CONNECT_MESSAGE){
						listener.notify(false, CONNECT_ERROR+": "+E.toString());
					}else{
						listener.notify(false, CONNECT_ERROR);
					}
				}
			}
		}.start();
	}
	
	/**
	 * 检查连接可用性
	 * @param activity
	 * @return
	 */
	private static boolean isNetAvailable(Activity activity) {
		boolean netSataus = false;
		ConnectivityManager cwjManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means there is no active network, and it counts as unavailable.
		NetworkInfo info = cwjManager.getActiveNetworkInfo();
		if (info != null) {
			netSataus = info.isAvailable();
		}
		return netSataus;
	}
}
