/* Stand-in for the Tencent MSDK sign-in SDK (no QQ or WeChat app here). */
package com.tencent.msdk.tools;

public class Logger {
	public static void d(String msg) {
		System.out.println("MSDK " + msg);
	}
}
