/*
 * Callback that receives a payment result with its pay id, operator id and info.
 */
package com.fentera.sdk.billingstat;

public interface StatListener {
	public void payNotify(boolean success, int payId, int operatorId, String info);
}
