/*
 * Converts a screen y to a game y and exits the app.
 */
package com.fentera.GameEngine;

import com.badlogic.gdx.Gdx;

public class Util {
	/** 屏幕y(向下)转游戏y(向上) */
	public static float getY(int y) {
		// Example: with SH 720, screen y 0 at the top becomes 720.
		return GameConfig.SH - y;
	}

	public static void exitGame() {
		Gdx.app.exit();
	}
}
