/* Stand-in for the Tencent MSDK sign-in SDK (no QQ or WeChat app here). */
package com.tencent.msdk;

public class WeGame {
	public static final int QQPLATID = 1;
	public static final int WXPLATID = 2;
}
