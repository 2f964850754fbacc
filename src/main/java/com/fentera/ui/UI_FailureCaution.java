/*
 * Shows a follow-up panel after a defeat that links to card strengthening, the shop and the draw
 * screen. It loads its UI layout, registers itself for UI touches, and forwards each lifecycle
 * call to the base Module after its own work.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 战斗失败后的提示界面
 *
 */
public class UI_FailureCaution extends com.fentera.GameEngine.Module {
	Component ui;

	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_failure_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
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
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// 关闭界面
		if (event.isUiACTION_UP(ui, "fight_failure_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Every button first calls forbidModule(null). The three upgrade buttons then pass a
			// new module to forbidModule, opening card strengthening, shop tab 2 or the draw
			// screen respectively.
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "fight_failure1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_CardStrength());
		} else if (event.isUiACTION_UP(ui, "fight_failure2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_shop_new(2));
		} else if (event.isUiACTION_UP(ui, "fight_failure3")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			GameManager
					.forbidModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DIA));
		}
		super.onUITouchEvent(ui, event);
	}

}
