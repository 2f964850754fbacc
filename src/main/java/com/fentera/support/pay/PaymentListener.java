/*
 * Callback with a payment's success flag and its order string.
 */
package com.fentera.support.pay;

public interface PaymentListener {
	public void payNotify(boolean success, String order);
}
