/*
 * Shows a limited-time gift offer: a gem total, a price, two reward items and a countdown.
 * initialize fills every label once from the libao passed in. run() then recomputes the countdown
 * every frame from the local clock, corrected by the time difference stored in GameNetData. Both
 * the close and buy buttons play a click sound and close the module. Buy first passes the offer id
 * to UI_shop_new.buyPay.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_limitLibao extends com.fentera.GameEngine.Module {
	Component ui;
	limitLibao libao;

	public UI_limitLibao(limitLibao libao) {
		this.libao = libao;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_limit_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		if (libao.isDouble) {
			ui.getComponent("firsttime").setVisible(true);
		} else {
			ui.getComponent("firsttime").setVisible(false);
		}
		// The gem total is the bought gems plus the sent gems, doubled when isDouble is set. For
		// example, 100 + 20 shows 240.
		int gem = libao.getBuyGem() + libao.getSendGem();
		if (libao.isDouble) {
			gem *= 2;
		}
		((CCLabelAtlas) ui.getComponent("diamond_num")).setNumber(String.valueOf(gem));
		((CCLabelAtlas) ui.getComponent("rmb")).setNumber(String.valueOf(libao.rmb));
		// Expects at least two entries separated by '|', each with at least three fields separated
		// by '*'. Fields 1 and 0 are passed to getAtlasRegion in that order, and field 2 is the
		// count. A shorter string throws ArrayIndexOutOfBoundsException, and a non-numeric field
		// throws NumberFormatException.
		String allItem = libao.getLimitItem();
		String[] allitems = allItem.split("\\|");
		final String[] reward1 = allitems[0].split("\\*");
		final String[] reward2 = allitems[1].split("\\*");
		((CCImageView) ui.getComponent("item1")).setAtlasRegion(UI_sweepReward.getAtlasRegion(Integer.parseInt(reward1[1]),
				Integer.parseInt(reward1[0])));
		((CCImageView) ui.getComponent("item2")).setAtlasRegion(UI_sweepReward.getAtlasRegion(Integer.parseInt(reward2[1]),
				Integer.parseInt(reward2[0])));
		((CCLabelAtlas) ui.getComponent("item1_num")).setNumber(reward1[2], 2);
		((CCLabelAtlas) ui.getComponent("item2_num")).setNumber(reward2[2], 2);
		// Subtracts the stored difference from local time before comparing against the offer's end
		// time.
		long setimeDifference_cs = GameNetData.getInstance().getSetimeDifference_cs();
		long nowTime = System.currentTimeMillis() - setimeDifference_cs;
		long lefttime = libao.getEndtime() - nowTime;
		// Once the time runs out, the labels keep the last values set.
		if (lefttime > 0) {
			// Despite their names, sec holds the minutes within the hour and min holds the hours
			// modulo 24, so days drop out. For example, 5,400,000 ms left gives 90 minutes, so
			// sec=30 and min=1, shown as "30" and "01".
			int sec = (int) (lefttime / 1000 / 60 % 60);
			int min = (int) ((lefttime / 1000 / 60) / 60) % 24;
			String strsec;
			// Pads with a leading zero so both labels always show two digits.
			if (sec < 10) {
				strsec = "0" + sec;
			} else {
				strsec = ( sec) + "";
			}
			String strmin;
			if (min < 10) {
				strmin = "0" + min;
			} else {
				strmin = ( min) + "";
			}
			((CCLabelAtlas) ui.getComponent("time_sec")).setNumber(String.valueOf(strsec), 1);
			((CCLabelAtlas) ui.getComponent("time_min")).setNumber(String.valueOf(strmin), 1);
		}

		return super.initialize();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		super.release();
	}

	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}

	@Override
	public void run() {
		// Repeats the countdown calculation from initialize on every frame.
		long setimeDifference_cs = GameNetData.getInstance().getSetimeDifference_cs();
		long nowTime = System.currentTimeMillis() - setimeDifference_cs;
		long lefttime = libao.getEndtime() - nowTime;
		if (lefttime > 0) {
			int sec = (int) (lefttime / 1000 / 60 % 60);
			int min = (int) ((lefttime / 1000 / 60) / 60) % 24;
			String strsec;
			if (sec < 10) {
				strsec = "0" + sec;
			} else {
				strsec = ( sec) + "";
			}
			String strmin;
			if (min < 10) {
				strmin = "0" + min;
			} else {
				strmin = ( min) + "";
			}
			((CCLabelAtlas) ui.getComponent("time_sec")).setNumber(String.valueOf(strsec), 1);
			((CCLabelAtlas) ui.getComponent("time_min")).setNumber(String.valueOf(strmin), 1);
		}
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent motionEvent) {
		if (motionEvent.isUiACTION_UP(ui, "close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (motionEvent.isUiACTION_UP(ui, "buy")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Sends the purchase for this offer's id, then closes the module right away.
			UI_shop_new.buyPay(libao.id);
			GameManager.forbidModule(null);
		}
		super.onUITouchEvent(ui, motionEvent);
	}
}
