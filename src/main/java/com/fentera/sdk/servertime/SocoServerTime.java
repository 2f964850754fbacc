/*
 * Fetches the server's time: getTime hands HttpConnect.connect the caller's activity, the listener
 * and an address built once at class load from the game.host and game.port system properties.
 */
package com.fentera.sdk.servertime;

import android.app.Activity;

public class SocoServerTime {
	private static String url = "http://" + System.getProperty("game.host", "203.0.113.10") + ":" + Integer.getInteger("game.port", 8080) + "/gamecharge/services/example/selecttime";
	private static String test_url = "http://" + System.getProperty("game.host", "203.0.113.10") + ":" + Integer.getInteger("game.port", 8080) + "/gamecharge/services/example/selecttime";
	
	/**
	 * 返回服务器端时间
	 */
	public static void getTime(Activity act,ConnectListener listener){
		HttpConnect.connect(act, url, listener);
	}
}
