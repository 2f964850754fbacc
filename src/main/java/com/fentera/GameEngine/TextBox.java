/*
 * Lays out and draws wrapped text with libGDX GlyphLayout and the shared font from FontUtil,
 * scaled by scale times GameConfig.f_zoom. Every pass sets the shared font's scale and resets it
 * to 1 afterwards, because other code draws with the same font. resetBox sets the box height that
 * paintText uses to place the first line.
 */
package com.fentera.GameEngine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Align;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;

/** 文字框: 文字在宽width的框内按anchor对齐并自动换行，"%n%"为换行；尺寸为屏幕单位 */
public class TextBox {
	public static final byte LEFT = 0;
	public static final byte HCENTER = 1;

	public String text;
	public byte anchor = LEFT;
	public int width;
	/** 上次height()量得的文字高度 */
	public int height;
	/**
	 * Box height; paintText puts the top of the text at y + boxH.
	 */
	int boxH;
	float scale = 1;
	float alpha = 1;
	int color = -1;
	boolean checkStr;
	GlyphLayout layout = new GlyphLayout();

	public void setString(String text) {
		this.text = text;
	}

	public String getString() {
		return text;
	}

	public void setTextAlign(byte anchor) {
		this.anchor = anchor;
	}

	public byte GetTextAlign() {
		return anchor;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}

	public void setBoxSize(int w, int h) {
		width = w;
		boxH = h;
	}

	public int getBoxSizeW() {
		return width;
	}

	public int getBoxSizeH() {
		return boxH;
	}

	public void setDefaultColor(int argb) {
		color = argb;
	}

	public void setDefaultColor(Color color) {
		this.color = SocoColor.getColorArgb(color);
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public void setCheckStr(boolean checkStr) {
		this.checkStr = checkStr;
	}

	/** 排版，wrap为false时不换行；调用者用完后须把字体缩放还原为1 */
	private BitmapFont layout(boolean wrap) {
		BitmapFont font = FontUtil.getFont();
		font.getData().setScale(scale * GameConfig.f_zoom);
		Color c = SocoColor.getColor(color);
		// alpha multiplies the color's own alpha.
		c.a *= alpha;
		// Markers become newlines before layout; width is both the wrap and the alignment width,
		// and any anchor other than HCENTER aligns left.
		layout.setText(font, text.replace("%n%", "\n"), c, width, anchor == HCENTER ? Align.center : Align.left, wrap);
		return font;
	}

	/** 1: 单行，框宽随文字；-1: 按框宽重新换行 */
	public void resetBox(int line) {
		// Any value other than 1 wraps, not only -1.
		layout(line != 1).getData().setScale(1);
		if (line == 1)
			width = (int) Math.ceil(layout.width);
		boxH = (int) Math.ceil(layout.height);
	}

	/** 按框宽换行后的文字高度 */
	public int height() {
		layout(true).getData().setScale(1);
		// The result is also kept in the height field.
		return height = (int) Math.ceil(layout.height);
	}

	public float getHeight() {
		return height();
	}

	/** str不换行时的宽度 */
	public float measureText(String str) {
		BitmapFont font = FontUtil.getFont();
		font.getData().setScale(scale * GameConfig.f_zoom);
		// Laid out without width or wrapping in the shared layout, so this replaces whatever the
		// last layout held.
		layout.setText(font, str);
		font.getData().setScale(1);
		return layout.width;
	}

	public float getLineHeight() {
		return FontUtil.getFont().getLineHeight() * scale * GameConfig.f_zoom;
	}

	/** (x,y)为框的左下角，文字从框顶向下排 */
	public void paintText(int x, int y) {
		BitmapFont font = layout(true);
		DrawUtil.batchBegin();
		// The batch is not ended here.
		font.draw(DrawUtil.batch, layout, x, y + boxH);
		font.getData().setScale(1);
	}
}
