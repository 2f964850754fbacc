/*
 * Builds one harvest drop as an icon plus a count label. initialize() adds the shared number atlas
 * once for all items, and initializeButton() then builds each item's views. paint() places the
 * label under the icon, centred, and records the position that getY() returns. release() unloads
 * the same atlas list, so it pairs with initialize().
 */
package com.fentera.ui;

import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 * One harvested drop in the harvest list: the item's icon with its count under it.
 */
public class FarmDropItem {
	static final String[] ATLASES = { OtherImageDef.numTexture_atlas }; // the icons are single textures (Config's textureNameFromCache)
	int id, type, num;
	float x, y;
	CCImageView icon;
	CCLabelAtlas count;

	public FarmDropItem(int id, int type, int num) {
		this.id = id;
		this.type = type;
		this.num = num;
	}

	public static void initialize() {
		for (String a : ATLASES) {
			ResourceManager.addTextureAtlas(a);
		}
	}

	public static void release() {
		for (String a : ATLASES) {
			ResourceManager.unload(a);
		}
	}

	public void initializeButton() {
		// exp, happiness and energy have no table row: their fixed icons, as the reward popups show them
		icon = new CCImageView("drop" + id, type == 3 || type == 13 || type == 14 ? ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n"
				+ (type == 3 ? 259 : type == 13 ? 254 : 256) + ".png") : UI_MailSystem.getAtlasRegion(type, id));
		// The count label shows num as plain digits, so 12 is drawn as "12".
		count = new CCLabelAtlas("num" + id, "" + num, ResourceManager.getAtlasRegion(OtherImageDef.num_ui_num_y06_png), 1, 10);
	}

	/** touches on the icon go to the list screen */
	public void init(UI_FarmShouHuo module, Component ui) {
		icon.addUITouchListener(module);
	}

	public float getWidth() {
		return icon.getWidth();
	}

	public float getHeight() {
		return icon.getHeight() + count.getHeight();
	}

	public float getY() {
		return y;
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void paint(float x, float y) {
		setXY(x, y);
		icon.setX(x);
		// The icon is raised by the label's height so the label sits beneath it, which is why
		// getHeight adds the two heights.
		icon.setY(y + count.getHeight());
		// Centres the label under the icon. For example, an 80 px icon and a 30 px label put the
		// label at x + 25.
		count.setX(x + (icon.getWidth() - count.getWidth()) / 2);
		count.setY(y);
		icon.paint();
		count.paint();
	}
}
