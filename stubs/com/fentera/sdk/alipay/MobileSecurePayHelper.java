/* Stand-in for the Alipay secure payer service (not installed here): no payment is made, it answers unpaid. */
package com.fentera.sdk.alipay;

import android.app.Activity;

public class MobileSecurePayHelper {
	public MobileSecurePayHelper(Activity activity) {
	}

	/** The secure payer service is not installed here. */
	public boolean detectMobile_sp() {
		return false;
	}
}
