/*
 * Reward popup that shows an EXP amount in the first item slot, with a fixed equipment icon and
 * the amount in the number label. The other two slots are hidden. Tapping the bottom button closes
 * the module.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_showEXP extends com.fentera.GameEngine.Module {
	Component ui; 
	int exp;
	
	public UI_showEXP(int exp ) {
		this.exp = exp;
	}	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Slots w2 and w3 are hidden so that only the first slot shows; that slot then receives
		// the icon below.
		ui.getComponent("item_reward_w1").setVisible(true);
		ui.getComponent("item_reward_w2").setVisible(false);
		ui.getComponent("item_reward_w3").setVisible(false);
		CCImageView razor = (CCImageView) ui.getComponent("item_reward_w1");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n259_png);
		razor.setAtlasRegion(atlasRegion);
		
		CCLabelAtlas numLabel = (CCLabelAtlas)ui.getComponent("item_reward_al01");
		
		numLabel.setNumber(String.valueOf(exp),2);
		
		return true;
	}
	
	public void paint() {
		ui.paint();
	}

	public void run() {
		super.run();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "item_reward_buttom")) {
			// Passing null to ChangeModule closes this popup.
			GameManager.ChangeModule(null);
		}

	}

	
}
