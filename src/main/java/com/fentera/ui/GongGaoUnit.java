/*
 * One scrolling announcement line. init runs lazily on the first paint, builds the text box and
 * starts the text at the right screen edge. While the state is STATE_ACTIVE, each update moves it
 * left, and the unit ends once the whole text has left the screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.TextBox;

/**
 * 显示一条公告的类
 */
public class GongGaoUnit {

	public int type;
	public String content;

	/**
	 * Starts at STATE_STAND (0), in which update leaves x unchanged.
	 */
	int state;
	public final static int STATE_STAND = 0;
	public final static int STATE_ACTIVE = 1;
	public final static int STATE_END = 2;

	TextureAtlas.AtlasRegion gonggaoBg;
	TextBox textbox;
	float x;
	float y;

	public GongGaoUnit(int type, String content) {
		this.type = type;
		this.content = content;
	}

	public void init() {
		textbox = new TextBox();
		textbox.setString(content);
		textbox.setDefaultColor(Color.WHITE);
		textbox.setScale(0.8f);
		textbox.setBoxSize((int) (GameConfig.SW * 3.0f), (int) (20 * GameConfig.f_zoom));
		x = GameConfig.SW;
		y = GameConfig.SH * 5 / 8;

	}

	public void paint(float y) {
		if (textbox == null) {
			init();
		}
		this.y = y;
		textbox.paintText((int) x, (int) this.y + textbox.getBoxSizeH() / 2);

	}

	/**
	 * x drops by 3 × f_zoom per call. With f_zoom 1, SW 800 and text 300 wide, x must fall below
	 * −300, which takes about 367 calls. textbox must already exist, so paint has to run before an
	 * active update.
	 */
	public void update() {

		y = y;
		if (state == STATE_ACTIVE) {
			x -= 3 * GameConfig.f_zoom;
			if (x < -textbox.measureText(content)) {
				state = STATE_END;
			}
		}
	}

}
