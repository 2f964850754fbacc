/* Stand-in for the Tencent MSDK sign-in SDK (no QQ or WeChat app here). */
package com.tencent.msdk.api;

import android.app.Activity;

import com.tencent.msdk.consts.EPlatform;

public class WGPlatform {
	static WGPlatformObserver observer;

	public static void WGSetObserver(WGPlatformObserver o) {
		observer = o;
	}

	/** One activity only: never a different one. */
	public static boolean IsDifferentActivity(Activity activity) {
		return false;
	}

	/** Neither app is installed here. */
	public static boolean WGIsPlatformInstalled(EPlatform platform) {
		return false;
	}

	/** Without the app, the sign-in is refused: 1001 for QQ, 2002 for WeChat, -1 otherwise. */
	public static void WGLogin(EPlatform platform) {
		LoginRet ret = new LoginRet();
		ret.flag = platform == EPlatform.ePlatform_QQ ? 1001 : platform == EPlatform.ePlatform_Weixin ? 2002 : -1;
		ret.desc = platform + " app not installed";
		// Notifies at once, on the calling thread; the SDK's own login answers later, once the
		// platform app returns.
		observer.OnLoginNotify(ret);
	}

	public static void WGQrCodeLogin(EPlatform platform) {
		WGLogin(platform);
	}

	public static void WGLogout() {
	}

	public static String WGGetPf(String gameCustomInfo) {
		return "";
	}

	public static String WGGetPfKey() {
		return "";
	}

	public static String WGGetChannelId() {
		return "";
	}
}
