/*
 * Holds screen-wide static values read by other screens: the starting gold text and a tablet-shape
 * check.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;

/**
 * Screen-wide facts: the gold text the fight menu opens with, and whether the screen has a
 * tablet's shape.
 */
public class GameData {
	public static String money = "0";

	/** wider than GameConfig.checkPadScale (width over height), e.g. 3:4 */
	public static boolean ispad() {
		// The float cast avoids integer division. For example, 1024x768 gives 1.333, which is then
		// compared with checkPadScale.
		return (float) GameConfig.SW / GameConfig.SH > GameConfig.checkPadScale;
	}
}
