/*
 * Card encyclopedia popup. initialize() builds a key from the card id and grade, reads the name
 * and int columns of that row, and looks each value up as a client language string. The close
 * button dismisses the popup, and the atlases load and unload with the module.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

/**
 * 蔬菜图鉴: 显示卡牌在grade阶时的名字和介绍(tbl_vegetable_advanced)
 */
public class UI_CardTuJian extends com.fentera.GameEngine.Module {
	Component ui;
	Card card;
	int grade;

	public UI_CardTuJian(Card card, int grade) {
		this.card = card;
		this.grade = grade;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_card_tujian_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// For example, card 101 at grade 2 gives the key 101_2. There is one row per card and
		// grade.
		String key = card.getId() + "_" + grade;
		((CCLabel) ui.getComponent("card_tujian_name")).setText(LangUtil.getLangString(LangUtil.Client
				+ Data_Load.readValueString("data/localData/tbl_vegetable_advanced", key, "name")));
		CCLabel info = (CCLabel) ui.getComponent("card_tujian_info");
		// Only the description label is made multi-line; the name label stays on a single line.
		info.multiLine = true;
		info.setText(LangUtil.getLangString(LangUtil.Client
				+ Data_Load.readValueString("data/localData/tbl_vegetable_advanced", key, "int")));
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
		if (event.isUiACTION_UP(ui, "card_tujian_close")) {
			GameManager.ChangeModule(null);
		}
	}
}
