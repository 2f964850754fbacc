/*
 * Friend action message popup. initialize() makes the word component for the given type visible,
 * so TYPE_ADDFRIEND shows friend_addconfirm_word0. The ok button closes the popup, and the
 * layout's atlases load and unload with the module.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 好友操作的结果提示, type选显示哪句话
 */
public class UI_addFriendConfirm extends com.fentera.GameEngine.Module {
	public static final int TYPE_ADDFRIEND = 0;// 好友申请已发送
	Component ui;
	int type;

	public UI_addFriendConfirm(int type) {
		this.type = type;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_friend_addconfirm_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Only the chosen word is made visible; the other words keep the visibility the layout
		// gives them.
		ui.getComponent("friend_addconfirm_word" + type).setVisible(true);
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
		if (event.isUiACTION_UP(ui, "friend_addconfirm_ok")) {
			GameManager.ChangeModule(null);
		}
	}
}
