/*
 * One selectable head image in a picker list. loadAssetManager must run before init. init binds
 * the button, renames it with the id, swaps in the head image from the given atlas path and shows
 * the equip marker according to isEquip. release unloads the atlases. onTouchEvent reports a tap
 * on this head, and the button supplies position and size.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

/**
 *每个列表的子项
 */
public class HeadItem {
	public static String headNameStr = "head";

	int id;

	Component ui;
	CCButton btnHead;

	CCImageView imgequip;
	/**
	 * Read by setEquip to show or hide the equip marker; init applies it once.
	 */
	boolean isEquip;

	public HeadItem(int i) {
		this.id = i;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_head_json));
		ui.loadAllTextureAtlas(false);
	}

	public void init(com.fentera.GameEngine.Module module, String headPath) {

		ui.init();
		ui.addUITouchListener(module);

		btnHead = (CCButton) ui.getComponent("list_head_bt01");
		// E.g. id 4 gives the name head4.
		btnHead.setName(headNameStr + id);
		btnHead.replaceAtlasRegion(loadAtlasRegion(headPath));

		imgequip = (CCImageView) ui.getComponent("list_head_Image01");

		setEquip();
	}

	public boolean isequip() {
		return isEquip;
	}

	public TextureAtlas.AtlasRegion loadAtlasRegion(String headString) {
		return ResourceManager.getAtlasRegion(headString);
	}

	public void setEquip() {

		if (isEquip) {
			imgequip.setVisible(true);
		} else {
			imgequip.setVisible(false);
		}
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public void setX(float x) {

		btnHead.setX(x);
	}

	public void setY(float y) {
		btnHead.setY(y);
	}

	public void paint() {

		ui.paint();
	}

	public float getWidth() {

		return btnHead.getWidth();
	}

	public float getHeight() {

		return btnHead.getHeight();
	}
	
	/**
	 * The hit rectangle is rebuilt from the button's current position on every call, so it follows
	 * setXY moves. Returns true only for action code 1 inside the bounds, and the event is not
	 * passed on to the layout.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		Rectangle rect = new Rectangle(btnHead.getX(), btnHead.getY(), btnHead.getWidth(), btnHead.getHeight());
		// 抬起且落在头像范围内
		if (event.getAction() == 1 && rect.contains(event.getX(), event.getY())) {
			return true;
		} else {
			return false;
		}
	}
	
	public void paint(float x, float y) {

		setXY(x, y);
		ui.paint();
	}
	
	/**
	 * Uses the button's current position as the reference for moving it together with its
	 * children.
	 */
	public void setXY(float X, float Y) {

		btnHead.setXYWithChilds(X, Y, btnHead.getX(), btnHead.getY());
	}
	
	public float getY() {

		return btnHead.getY();
	}
}
