/*
 * Message popup that writes the times value passed to it into the arena_reset_times_num label and
 * closes on ok. The layout's atlases load in loadAssetManager and unload in release.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

/**
 * 今日竞技场重置次数已用完, 显示当前VIP等级每日可重置的次数
 */
public class UI_noEnoughTimeOfResetArean extends com.fentera.GameEngine.Module {
	Component ui;
	int times;

	public UI_noEnoughTimeOfResetArean(int times) {
		this.times = times;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_arena_reset_times_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		((CCLabel) ui.getComponent("arena_reset_times_num")).setText(String.valueOf(times));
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
		if (event.isUiACTION_UP(ui, "arena_reset_times_ok")) {
			GameManager.ChangeModule(null);
		}
	}
}
