/*
 * Shows a text message centred on a background panel. It closes on a touch with action 1 or on key
 * code 4, and type -5 also closes by itself after ten seconds. Type -4 resets to a new UI_Title3
 * instead of closing. An optional NetErrorListener supplies the text and is confirmed once when
 * the message is dismissed.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.net.NetErrorListener;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class UI_Message extends com.fentera.GameEngine.Module {
	// 显示文字
	private String msg;
	private int color = 0x4e3002;
	private int type;
	private Component ui;
	private long startTime;
	private NetErrorListener listener;

	public UI_Message(int type, String msg) {
		this.type = type;
		this.msg = msg;
	}

	public UI_Message(int type, String msg, int color) {
		this.color = color;
		this.type = type;
		this.msg = msg;
	}

	/**
	 * When a listener is given, its getMsg() text replaces msg.
	 */
	public UI_Message(int type, String msg, NetErrorListener listener) {
		this.type = type;
		this.msg = msg;
		this.listener = listener;
		if (listener != null) {
			this.msg = listener.getMsg();
		}
	}

	public void loadAssetManager() {

	}

	@Override
	public boolean initialize() {
		startTime = System.currentTimeMillis();
		ui = new Component() {
		};
		final String str = LangUtil.getLangString(msg);
		FontUtil.getDefalutFont(str);
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager
				.getAtlasRegionByTexture(TextureDef.texture_infobg_png);
		// The label wraps at 90% of screen width. The panel is OSW wide and as tall as the text
		// plus four line heights, with both heights divided by f_zoom.
		float w = GameConfig.SW * 9 / 10;
		CCLabel label = new CCLabel("label", str, TextBox.HCENTER, 1.0f, w,
				GameConfig.SH, color);
		label.setUseHiero(false);
		label.setCheckStr(true);
		float h = label.getHeight() / GameConfig.f_zoom;
		h += (label.getLineHeight() * 4 / GameConfig.f_zoom);
		CCImageView image = new CCImageView("image", atlasRegion,
				GameConfig.OSW, h);
		image.setX((GameConfig.SW - image.getWidth()) / 2);
		// Type -5 is centred on three quarters of screen height; the others are centred
		// vertically.
		if (type == -5) {
			image.setY(GameConfig.SH * 3 / 4 - image.getHeight() / 2f);
		} else {
			image.setY((GameConfig.SH - image.getHeight()) / 2f);
		}
		label.setX(image.getX() + (image.getWidth() - label.getWidth()) / 2f);
		label.setY(image.getY()
				+ (image.getHeight() - label.getHeight()) / 2f);
		label.setColor(SocoColor.getColor(0xff4e3002));
		ui.add(image);
		ui.add(label);
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		// While local data is in use, the message is dismissed on its first paint instead of being
		// drawn.
		if (GameNetData.useLocalData) {
			GameManager.ChangeModule(null);
		} else {
			ui.paint();
		}

	}

	@Override
	public void run() {
		// Only type -5 times out, 10000 ms after the startTime recorded in initialize.
		if (type == -5 && System.currentTimeMillis() - startTime > 10000) {
			GameManager.ChangeModule(null);
		}

	}

	@Override
	public void release() {
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// 后退键
		if (keyCode == 4) {
			// 切换至Runable组件
			if (type == -4) {
				System.out.print("1111111111111111");
				GameManager.ResetToRunModule(new UI_Title3(false));
			} else {
				GameManager.ChangeModule(null);
			}

			// The listener is cleared after confirm so that it fires only once.
			if (listener != null) {
				listener.confirm();
				listener = null;
			}
		}
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Any touch with action 1 dismisses the message, wherever it lands.
		if (event.getAction() == 1) {
			// 切换至Runable组件
			if (type == -4) {
				System.out.print("2222222222222222222");
				// 切换至Runable组件
				GameManager.ResetToRunModule(new UI_Title3(false));
			} else {
				if (event.getAction() == 1) {
					GameManager.ChangeModule(null);
				}
			}
			if (listener != null) {
				listener.confirm();
				listener = null;
			}
		}
	}

	/**
	 * @return the listener
	 */
	public NetErrorListener getListener() {
		return listener;
	}

	/**
	 * @param listener
	 *            the listener to set
	 */
	public void setListener(NetErrorListener listener) {
		this.listener = listener;
	}

}
