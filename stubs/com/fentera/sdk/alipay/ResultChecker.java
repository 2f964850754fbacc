/* Stand-in for the Alipay secure payer service (not installed here): no payment is made, it answers unpaid. */
package com.fentera.sdk.alipay;

public class ResultChecker {
	String result;

	public ResultChecker(String result) {
		this.result = result;
	}

	/** 0: no result part; 1: the result carries no valid signature (all results here). */
	public int checkSign() {
		return result.indexOf("result=") < 0 ? 0 : 1;
	}
}
