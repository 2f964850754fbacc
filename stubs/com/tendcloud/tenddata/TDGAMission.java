/* Stand-in for the TalkingData game analytics SDK: keeps what it is given, sends nothing. */
package com.tendcloud.tenddata;

public class TDGAMission {
	public static void onBegin(String mission) {
		TalkingDataGA.keep("onBegin", mission);
	}

	public static void onCompleted(String mission) {
		TalkingDataGA.keep("onCompleted", mission);
	}

	public static void onFailed(String mission, String cause) {
		TalkingDataGA.keep("onFailed", mission, cause);
	}
}
