/* Stand-in for the Tencent Midas payment SDK: no payment channel here, every payment ends unpaid. */
package com.tencent.midas.api;

public interface APMidasPayCallBack {
	void payResult(int resultCode, String msg);
}
