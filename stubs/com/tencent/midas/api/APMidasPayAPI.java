/* Stand-in for the Tencent Midas payment SDK: no payment channel here, every payment ends unpaid. */
package com.tencent.midas.api;

import android.app.Activity;

import com.tencent.midas.api.request.APMidasGoodsRequest;

public class APMidasPayAPI {
	/** Result given to every payment: -1 unpaid; only a test may set 0 (paid). */
	public static int resultCode = -1;
	public static APMidasGoodsRequest lastRequest;

	public static void init(Activity activity) {
	}

	public static void setEnv(String env) {
	}

	public static void setLogEnable(boolean enable) {
	}

	public static void launchPay(Activity activity, APMidasGoodsRequest request, APMidasPayCallBack callBack) {
		lastRequest = request;
		// Answers at once; the SDK first opens its payment screen.
		callBack.payResult(resultCode, resultCode == 0 ? "paid" : "unpaid");
	}
}
