/*
 * Displays a player-back panel in one of two variants chosen at construction: TYPE_NORMAL shows
 * the buy group, while TYPE_LIMIT hides it and shows the limit group instead. The layout and
 * atlases are loaded in loadAssetManager and unloaded in release, and the button of either variant
 * passes null to GameManager.ChangeModule.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_player_back extends com.fentera.GameEngine.Module{
	Component ui; 
	final static public int TYPE_NORMAL = 0;
	final static public int TYPE_LIMIT  = 1;
	/**
	 * Defaults to TYPE_NORMAL; initialize treats any value other than TYPE_LIMIT as the normal
	 * variant.
	 */
	int type = TYPE_NORMAL;
	public UI_player_back(){
		type = TYPE_NORMAL;
	}
	public UI_player_back(int type){
		this.type = type;
	}
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Both bottom buttons start hidden whatever the type, and the buy group is shown first and
		// swapped for the limit group only when type is TYPE_LIMIT.
		ui.getComponent("player_back_buttomC").setVisible(false);
		ui.getComponent("player_back_buttomok").setVisible(false);
		ui.getComponent("player_back_buy").setVisible(true);
		if(type==TYPE_LIMIT){
			ui.getComponent("player_back_buy").setVisible(false);
			ui.getComponent("player_back_limit").setVisible(true);
		}
		return false;
	}

	@Override
	public void run() {
		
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
		if (event.isUiACTION_UP(ui, "player_back_buy_button")) {
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "player_back_limit_button")) {
			GameManager.ChangeModule(null);
			
		}
	}
}
