/* Stand-in for the TalkingData game analytics SDK: keeps what it is given, sends nothing. */
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TalkingDataGA {
	/** Every call kept in order: its name, then its arguments. */
	public static final List<List<Object>> kept = new ArrayList<List<Object>>();

	static void keep(Object... call) {
		kept.add(Arrays.asList(call));
	}

	public static void onEvent(String eventId, Map<String, ?> params) {
		keep("onEvent", eventId, params);
	}
}
