/*
 * Holds the server address in static fields that are set once when the class loads: host and port
 * come from system properties, with built-in defaults.
 */
package com;

/**
 * The server addresses. host and port are settings: the system properties game.host and game.port
 * (runs and tests give 127.0.0.1 and the stand-in's port), by default the code's own address.
 */
public class SocoNetCallBack {
	public static String host = System.getProperty("game.host", "192.168.2.124");
	public static int port = Integer.getInteger("game.port", 29999);
	/**
	 * Built once from host and port when the class initializes, so assigning host or port later
	 * leaves this URL unchanged.
	 */
	public static String ACCOUNT_SERVER_URL = "http://" + host + ":" + port + "/";
	/** The chosen server's address from the server list. */
	public static String proxyUrl;
}
