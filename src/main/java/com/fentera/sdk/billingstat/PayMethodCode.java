/*
 * Fixed integer codes for payment methods: 0 means unknown, and 1 through 8 each name one channel,
 * with no lookup or validation attached.
 */
package com.fentera.sdk.billingstat;

public class PayMethodCode {
	public static final int PAYCODE_UNKNOWN = 0;
	public static final int PAYCODE_MM = 1;
	public static final int PAYCODE_10086 = 2;
	public static final int PAYCODE_10010 = 3;
	public static final int PAYCODE_UNICOM_GAME_CENTER = 4;
	public static final int PAYCODE_10000 = 5;
	public static final int PAYCODE_189 = 6;
	public static final int PAYCODE_ZHIFUBAO = 7;
	public static final int PAYCODE_WEIXIN = 8;
}
