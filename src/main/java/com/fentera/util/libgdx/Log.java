/*
 * Prints messages to standard output, or prints stack traces, when GameConfig.logLevel allows the
 * message's level.
 */
package com.fentera.util.libgdx;

import com.fentera.GameEngine.GameConfig;

/** 按 GameConfig.logLevel 输出日志，LOG_LEVEL_NONE 时不输出 */
public class Log {
	static boolean show(int level) {
		// NONE is tested first, so it silences everything whatever its numeric value. Otherwise a
		// message shows when the configured level is at or below the message's level.
		return GameConfig.logLevel != GameConfig.LOG_LEVEL_NONE && GameConfig.logLevel <= level;
	}

	public static void debug(String msg) {
		if (show(GameConfig.LOG_LEVEL_DEBUG))
			System.out.println(msg);
	}

	public static void warning(String msg) {
		if (show(GameConfig.LOG_LEVEL_WARNING))
			System.out.println(msg);
	}

	public static void error(Exception e) {
		if (show(GameConfig.LOG_LEVEL_ERROR))
			e.printStackTrace();
	}
}
