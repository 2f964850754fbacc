/*
 * Holds the current language code as a shared static, "zh" by default.
 */
package com.fentera.util.lang;

public class NetConfig {
	public static String lang = "zh";
}
