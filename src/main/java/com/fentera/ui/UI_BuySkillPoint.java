/*
 * Skill point purchase popup. loadAssetManager loads the layout and its atlases, and release
 * unloads the atlases. Touches go to the layout, which calls back onUITouchEvent by component
 * name. The ok button closes the popup and then sends the purchase request, and cancel only closes
 * it.
 */
package com.fentera.ui;

import com.renvatec.request.BuySkillValueReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 购买技能点: 确定后发请求，成功时技能点补满(Netsender 63)
 */
public class UI_BuySkillPoint extends com.fentera.GameEngine.Module {
	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_buy_skillpoint_json));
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
		if (event.isUiACTION_UP(ui, "buy_skillpoint_ok")) {
			// The popup closes before the request is sent, so the reply is handled after this
			// module has gone.
			GameManager.ChangeModule(null);
			BuySkillValueReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "buy_skillpoint_cancel")) {
			GameManager.ChangeModule(null);
		}
	}
}
