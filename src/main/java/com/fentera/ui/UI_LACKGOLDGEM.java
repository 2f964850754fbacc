/*
 * Shortage popup. Its layout holds one word component per type, and initialize() shows the one for
 * the given type. The ok button closes the popup and, for gold or gems, opens the gold exchange or
 * the recharge shop. Type 2 and the cancel button only close it.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 金币/钻石/开心值不足: type 0金币(确定去兑换金币) 1钻石(确定去充值) 2开心值(只提示)
 */
public class UI_LACKGOLDGEM extends com.fentera.GameEngine.Module {
	Component ui;
	int type;

	public UI_LACKGOLDGEM(int type) {
		this.type = type;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_lack_goldgem_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// type picks the component by suffix, so 1 makes lack_goldgem_word1 visible.
		ui.getComponent("lack_goldgem_word" + type).setVisible(true);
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
		if (event.isUiACTION_UP(ui, "lack_goldgem_ok")) {
			// This popup closes first, then the next screen is opened with forbidModule.
			GameManager.ChangeModule(null);
			if (type == 0) {
				GameManager.forbidModule(new UI_ChangeGold(-1));
			} else if (type == 1) {
				GameManager.forbidModule(new UI_shop_new(UI_shop_new.CHONGZHI));
			}
		} else if (event.isUiACTION_UP(ui, "lack_goldgem_cancel")) {
			GameManager.ChangeModule(null);
		}
	}
}
