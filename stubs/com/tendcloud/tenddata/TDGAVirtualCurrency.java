/* Stand-in for the TalkingData game analytics SDK: keeps what it is given, sends nothing. */
package com.tendcloud.tenddata;

public class TDGAVirtualCurrency {
	public static void onReward(double amount, String reason) {
		TalkingDataGA.keep("onReward", amount, reason);
	}
}
