/*
 * Callback told whether a payment attempt ended in success or failure.
 */
package com.fentera.sdk.alipay;

public interface PaymentListener {
	/**
	 * 支付是否成功通知
	 * 
	 * @param pay_success
	 */
	public void payNotify(boolean pay_success);
}
