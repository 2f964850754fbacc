/*
 * Popup shown during a reward fight, with the same load, initialize, paint and release cycle as
 * the other UI modules. A touch-up on "reward_take_ok" calls ChangeModule(null) and then
 * GameFight's endRewardFight. A touch-up on "reward_take_cancel" only calls ChangeModule(null), so
 * the fight goes on.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 奖励关领奖: 确定则结束奖励关并领取已得的金币钻石，取消则继续
 */
public class Ui_reward_take extends com.fentera.GameEngine.Module {
	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_reward_take_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Both buttons call ChangeModule(null); only the ok path also ends the reward fight.
		if (event.isUiACTION_UP(ui, "reward_take_ok")) {
			GameManager.ChangeModule(null);
			GameFight.getInstance().endRewardFight();
		} else if (event.isUiACTION_UP(ui, "reward_take_cancel")) {
			GameManager.ChangeModule(null);
		}
	}
}
