/*
 * Shows one of six unlock images, chosen by an integer position, and closes on a touch whose
 * action is 1. The `index` and `uiList` arrays are parallel, and `getshowIndex` turns a type
 * string into that position.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_unlockCaution extends com.fentera.GameEngine.Module {
	
	
	public static final String TYPE_SHOP = "UNLOCK_3"; // 商店
	public static final String TYPE_FARM = "UNLOCK_5";
	public static final String TYPE_TIAOZHAN = "UNLOCK_12"; // 挑战	
	public static final String TYPE_SELLERS = "SELLERS";
	public static final String TYPE_BAOSHI = "BAOSHI"; // 宝石
	public static final String TYPE_JJC = "UNLOCK_14"; // jjc
	
	/**
	 * Position i in `index` matches position i in `uiList`; for example, `TYPE_FARM` at 2 pairs
	 * with `unlock_farm1`.
	 */
	public static final String[] index = {TYPE_JJC,TYPE_TIAOZHAN,TYPE_FARM,TYPE_SELLERS,TYPE_SHOP,TYPE_BAOSHI};
	public static final String[] uiList = {"unlock_arena1","unlock_challenge1","unlock_farm1",
											"unlock_merchant1","unlock_shop1","unlock_workshop1"};
	
	
	/**
	 * Only element 1 is written here, set to 2 when the farm image (position 2) is shown.
	 */
	public static int[] showMainmenu = new int[7];
	
	Component ui;
	/**
	 * An unknown string returns 0, the same as `TYPE_JJC`; a null type throws from `equals`.
	 */
	public static int getshowIndex(String type){
		for (int i = 0; i < uiList.length; i++) {
			if(type.equals(index[i])){
				return i;
			}
		}
		return 0;
	}
	
	int type;
	/**
	 * Values outside 0–5 hide all six images.
	 */
	public UI_unlockCaution(int type){
		this.type = type;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_unlock_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		for (int i = 0; i < uiList.length; i++) {
			if(type==i){
				ui.getComponent(uiList[i]).setVisible(true);
				switch (i) {
				case 2:
					//		农场
					showMainmenu[1] = 2;
					break;
				}
			}else{
				ui.getComponent(uiList[i]).setVisible(false);
			}
		}
		
		return super.initialize();
	}
	
	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
	}
	@Override
	public void run() {
		
		super.run();
	}
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// The event is forwarded to the layout before the close check.
		if(event.getAction()==1){
			GameManager.forbidModule(null);
		}
	}
	
}
