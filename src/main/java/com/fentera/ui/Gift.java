/*
 * Shows one gift button from the Package3 layout, chosen by row index. initialize loads a
 * per-instance layout. init then hides all four Package3 buttons, shows and names only the one for
 * this index, initializes the layout and registers the module. The visible button drives position,
 * size and painting.
 */
package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

/**
 * 每个按钮
 */
public class Gift {
	
	public static Component ui;
	public static String giftStr = "giftButtom";

	Component GiftUI;
	CCButton giftUI;

	int index;
	int id;

	/**
	 * id is index + 1, matching the 1-based button suffix in the layout; e.g. index 0 gives id 1,
	 * which is Package3_bt1.
	 */
	public Gift(int index) {

		this.index = index;
		setId(index+1);
	}
	public void setId(int id) {
		this.id=id;
	}
	public int getId() {
		return id;
		
	}
	public static void initializeGift() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package3_json));
		
		ui.loadAllTextureAtlas(false);
	}

	public void initialize() {
		GiftUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package3_json));
		GiftUI.loadAllTextureAtlas(false);
	}

	public void releaseButton() {
		
		GiftUI.unLoadAllTextureAtlas();
	}
	/**
	 * Unloads the static ui filled by initializeGift, so initializeGift must have run first.
	 */
	public static void releaseUI(){
		
		ui.unLoadAllTextureAtlas();
	}

	/**
	 * index is expected in 0..3, since only buttons 1 to 4 are hidden and index + 1 picks the
	 * visible one. The name giftStr + index, e.g. giftButtom2, gives each gift a distinct touch
	 * name.
	 */
	public void init(com.fentera.GameEngine.Module module, Component ui) {
		for (int i = 0; i < 4; i++) {
			CCButton btnGift = (CCButton) GiftUI.getComponent("Package3_bt" + (i+1));
			btnGift.setVisible(false);
		}
		 giftUI = (CCButton) GiftUI.getComponent("Package3_bt" + (index+1));
		CCImageView imgGem = (CCImageView) GiftUI.getComponent("Package3_btgem");
		CCImageView imgYuan = (CCImageView) GiftUI.getComponent("Package3_btyuan");
		
		giftUI.setVisible(true);
		giftUI.setName(giftStr + index);
		GiftUI.init();
		GiftUI.addUITouchListener(module);
	}
	
	public void setXY(float X, float Y) {

		GiftUI.setXYWithChilds(X, Y, giftUI.getX(), giftUI.getY());
	}

	public void paintGiftList(float x, float y) {

		setXY(x, y);
		GiftUI.paint();
	}

	public void onTouchEvent(MotionEvent event) {
		
		GiftUI.onTouchEvent(event);
	}

	public float getGiftListWidth() {
		return giftUI.getWidth();
	}

	public float getGiftListHeight() {
		return giftUI.getHeight();
	}

	public float getY() {
		return giftUI.getY();
	}

	public float getX() {
		return giftUI.getX();
	}

}
