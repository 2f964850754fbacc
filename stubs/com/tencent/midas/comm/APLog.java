/* Stand-in for the Tencent Midas payment SDK: no payment channel here, every payment ends unpaid. */
package com.tencent.midas.comm;

public class APLog {
	public static void i(String tag, String msg) {
		System.out.println(tag + " " + msg);
	}
}
