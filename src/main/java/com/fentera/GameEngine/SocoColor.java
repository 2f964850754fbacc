/*
 * Converts between packed ARGB ints and libGDX colors.
 */
package com.fentera.GameEngine;

import com.badlogic.gdx.graphics.Color;

public class SocoColor {
	/** argb转颜色，高8位为0时按不透明的rgb处理 */
	public static Color getColor(int argb) {
		Color color = new Color();
		Color.argb8888ToColor(color, argb);
		// So 0xFF0000, which has no alpha byte, gives opaque red instead of an invisible color.
		if ((argb >>> 24) == 0)
			color.a = 1;
		return color;
	}

	public static int getColorArgb(Color color) {
		return Color.argb8888(color);
	}
}
