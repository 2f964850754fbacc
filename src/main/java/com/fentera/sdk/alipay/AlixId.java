/*
 * Request codes that tag each Message, so a Handler can tell which request a result answers.
 */
package com.fentera.sdk.alipay;

/**
 * 请求码，为了区分不同界面请求。
 * 
 */
public final class AlixId {

	public static final int BASE_ID = 0;

	/**
	 * 支付
	 */
	public static final int RQF_PAY = BASE_ID + 1;

	/**
	 * 安装检测
	 */
	public static final int RQF_INSTALL_CHECK = BASE_ID + 2;

}
