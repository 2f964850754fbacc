/*
 * Shows one of several mine dialogs chosen by type, each one a layout component named
 * "ore_01_word0" followed by the type. Its buttons close the dialog, give up an occupied mine,
 * give up a shield, or open the shop. For type 3, run refreshes a countdown every frame from the
 * time passed to the constructor.
 */
package com.fentera.ui;

import com.renvatec.request.GiveUpMineralReq;
import com.renvatec.request.GiveUpProtectReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_MineralHold01 extends com.fentera.GameEngine.Module {

	private Component ui;
	int type = 0;
	String kuangID;

	public UI_MineralHold01(int type) {
		this.type = type;
	}

	/**
	 * The countdown in run is showTime minus (current time minus checkTime), with checkTime fixed
	 * here. The one-argument constructor leaves kuangID null and showTime 0.
	 */
	public UI_MineralHold01(int type, String kuangID, long showTime) {
		this.type = type;
		this.kuangID = kuangID;
		this.showTime = showTime;
		checkTime = GameNetData.getInstance().getSetimeDifference_cs();
	}

	long showTime;
	long checkTime;

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_ore_01_json));
		ui.loadAllTextureAtlas(false);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		ui.getComponent("ore_01_word0" + type).setVisible(true);
		// Types 3, 7 and 8 hide the shared close button and rely on their own buttons.
		if (type == 3 || type == 7 || type == 8) {
			ui.getComponent("ore_01_case_button").setVisible(false);
		}
		return false;
	}

	public void paint() {
		ui.paint();

	}

	public void run() {

		if (type == 3) {
			// Remaining seconds are split into fields and zero-padded, so 3725 s shows as
			// 01:02:05.
			long temptime = (showTime - (System.currentTimeMillis() - checkTime)) / 1000;
			int Hours = (int) (temptime / 60 / 60);
			int Minutes = (int) (temptime / 60 % 60);
			int Seconds = (int) (temptime % 60);
			((CCLabelAtlas) ui.getComponent("word03_time_hour"))
					.setNumber(Hours > 9 ? Hours + "" : "0" + Hours);
			((CCLabelAtlas) ui.getComponent("word03_time_min"))
					.setNumber(Minutes > 9 ? Minutes + "" : "0" + Minutes);
			((CCLabelAtlas) ui.getComponent("word03_time_sec"))
					.setNumber(Seconds > 9 ? Seconds + "" : "0" + Seconds);
		}
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {

		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "ore_01_case_button")
				|| event.isUiACTION_UP(ui, "word08_button_02")
				|| event.isUiACTION_UP(ui, "word03_button_02")
				|| event.isUiACTION_UP(ui, "word07_button_02")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "word03_button_01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// 放弃占领
			GiveUpMineralReq.request(Netsender.getSocket(), (byte) 1,
					(byte) 2, kuangID, true);
		} else if (event.isUiACTION_UP(ui, "word07_button_01")) {
			// 前往买盾
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The dialog is closed before the shop module is opened.
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_shop_new(0));
		} else if (event.isUiACTION_UP(ui, "word08_button_01")) {
			// 放弃护盾
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GiveUpProtectReq.request(Netsender.getSocket(), (byte) 1, true);
			GameManager.ChangeModule(null);
		}
	}
}
