/* Stand-in for the Alipay secure payer service (not installed here): no payment is made, it answers unpaid. */
package com.fentera.sdk.alipay;

import android.app.Activity;
import android.os.Handler;

public class MobileSecurePayer {
	/** Answers through the handler with an unsigned, unpaid result. */
	public boolean pay(String orderInfo, Handler handler, int what, Activity activity) {
		handler.obtainMessage(what, "memo={未支付};result={}").sendToTarget();
		return true;
	}
}
