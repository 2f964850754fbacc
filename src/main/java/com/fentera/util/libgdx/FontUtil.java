/*
 * Draws text with the single BitmapFont named by GameConfig.defalutFont. init loads that font
 * through ResourceManager and blocks until loading is done. reset fetches it again after resources
 * are reloaded, and draw puts text into DrawUtil's shared batch.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.fentera.GameEngine.GameConfig;

/** 文字：用 GameConfig.defalutFont 的 BitmapFont 画，y 为文字顶部；字库中没有的字不画 */
public class FontUtil {
	/** 字库的字号，标签字号与它的差按 CCLabel.getScale 缩放 */
	public static int size = 15;
	public static boolean useHiero = true;
	/** 量一行文字高度用的字 */
	public static char HightString = 'M';
	static BitmapFont font;

	public static void init(String lang) {
		ResourceManager.addBitmapFont(GameConfig.defalutFont);
		// Blocking here means font is non-null once init returns.
		ResourceManager.waitLoadFinsh();
		font = ResourceManager.getBitmapFont(GameConfig.defalutFont);
	}

	/** 重新载入后取回字库 */
	public static void reset() {
		// Before init has run, font stays null and nothing is fetched.
		if (font != null)
			font = ResourceManager.getBitmapFont(GameConfig.defalutFont);
	}

	public static BitmapFont getFont() {
		return font;
	}

	/** 位图字库的字是固定的，str 的字不需另行生成；返回所用字库 */
	public static String getDefalutFont(String str) {
		return GameConfig.defalutFont;
	}

	public static GlyphLayout getBounds(String str, boolean useHiero) {
		// Measures at the font's current scale, which draw always leaves at 1.
		return new GlyphLayout(font, str);
	}

	public static void draw(String str, float x, float y, Color color, float scale, boolean useHiero) {
		DrawUtil.batchBegin();
		font.getData().setScale(scale);
		font.setColor(color);
		font.draw(DrawUtil.batch, str, x, y);
		// Restoring scale 1 after each draw keeps measuring and later draws unaffected by this
		// call's scale.
		font.getData().setScale(1);
	}
}
