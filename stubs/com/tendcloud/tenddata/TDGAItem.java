/* Stand-in for the TalkingData game analytics SDK: keeps what it is given, sends nothing. */
package com.tendcloud.tenddata;

public class TDGAItem {
	public static void onUse(String item, int number) {
		TalkingDataGA.keep("onUse", item, number);
	}
}
