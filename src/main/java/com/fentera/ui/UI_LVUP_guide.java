/*
 * Builds and drives one row of a level-up guide list. The row takes its id, unlock level, icon
 * name, title key, description key and button flag at construction. It loads its layout in
 * loadAssetManager and fills it in init, so init must come second because it reads ui. It is drawn
 * wherever the owner's setX/setY put it. Touches reach onUITouch through the owning module, and
 * only this row's renamed find button is matched there. After release, paint draws nothing.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_LVUP_guide {
	Component ui;
	float x, y;

	/**
	 * Set only through setIcon; init takes its image from iconStr, not from this field.
	 */
	TextureAtlas.AtlasRegion icon;
	String title;
	String desinfo;
	int unLocklevel;
	int id;
	String iconStr;

	/**
	 * Module registered as the layout's touch listener in init; it is expected to pass touches on
	 * to onUITouch.
	 */
	com.fentera.GameEngine.Module belongmod;

	/**
	 * Decides whether an unlocked row offers the find button or shows the unlock mark.
	 */
	boolean havebtn = false;

	public UI_LVUP_guide(com.fentera.GameEngine.Module belongmod, int i, int level,
			String icon, String tit, String ins, boolean havebtn) {
		id = i;
		iconStr = icon;
		title = tit;
		desinfo = ins;
		unLocklevel = level;
		this.belongmod = belongmod;
		this.havebtn = havebtn;

	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_team_levelUp_guide_json));
		ui.loadAllTextureAtlas(false);
	}

	public void init() {
		ui.init();
		ui.addUITouchListener(belongmod);

		// The atlas path is built from iconStr, e.g. iconStr "seed" gives
		// "otherImage/tbl_guide/seed.png".
		TextureAtlas.AtlasRegion region = ResourceManager
				.getAtlasRegion("otherImage/tbl_guide/" + iconStr + ".png");
		((CCImageView) ui.getComponent("team_levelUp_guide_icon"))
				.setAtlasRegion(region);

		// title and desinfo hold language keys, resolved to display text only here.
		String titleword = LangUtil.getLangString(title);
		String desword = LangUtil.getLangString(desinfo);

		((CCLabel) ui.getComponent("team_levelUp_guide_title")).setText(
				titleword, TextBox.LEFT);
		((CCLabel) ui.getComponent("team_levelUp_guide_ins")).setText(desword,
				TextBox.LEFT);

		((CCLabel) ui.getComponent("team_levelUp_guide_title")).setTextBox2(
				0xff000000, false);
		((CCLabel) ui.getComponent("team_levelUp_guide_ins")).setText(desword,
				TextBox.LEFT);
		((CCLabel) ui.getComponent("team_levelUp_guide_ins")).setTextBox2(
				0xff000000, false);

		((CCLabelAtlas) ui.getComponent("team_levelUp_guide_lock_num"))
				.setNumber(String.valueOf(unLocklevel));
		// Example: with id 3 the button becomes "team_levelUp_guide_find3", the exact name
		// onUITouch tests.
		CCButton btnfind = (CCButton) ui
				.getComponent("team_levelUp_guide_find");
		// each guide entry gets its own button name, matched in onUITouch
		btnfind.setName(btnfind.getName() + id);

		// The entry shows as reached once the player's level is at or above the unlock level;
		// any lower level shows the lock.
		if (GameNetData.getMySelf().getLevel() >= unLocklevel) {
			ui.getComponent("team_levelUp_guide_lock").setVisible(false);

			// Once unlocked, entries with a button offer "find"; those without one show the
			// unlock mark instead.
			if (havebtn) {
				ui.getComponent("team_levelUp_guide_unlock").setVisible(false);
				btnfind.setVisible(true);
				btnfind.setTouchAble(true);
			} else {
				ui.getComponent("team_levelUp_guide_unlock").setVisible(true);
				btnfind.setVisible(false);
				btnfind.setTouchAble(false);
			}
		} else {
			// Locked row: only the lock is shown, and the button is both hidden and untouchable.
			ui.getComponent("team_levelUp_guide_lock").setVisible(true);
			ui.getComponent("team_levelUp_guide_unlock").setVisible(false);
			btnfind.setVisible(false);
			btnfind.setTouchAble(false);
		}

	}

	public TextureAtlas.AtlasRegion getIcon() {
		return icon;
	}

	public void setIcon(TextureAtlas.AtlasRegion icon) {
		this.icon = icon;
	}

	public Component getUi() {

		return ui;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesinfo() {
		return desinfo;
	}

	public void setDesinfo(String desinfo) {
		this.desinfo = desinfo;
	}

	public int getUnLocklevel() {
		return unLocklevel;
	}

	public void setUnLocklevel(int unLocklevel) {
		this.unLocklevel = unLocklevel;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	/**
	 * The layout is moved to x, y on every paint, so position changes take effect on the next
	 * frame.
	 */
	public void paint() {
		if (ui != null) {
			ui.setWorldXY(getX(), getY());
			ui.paint();
		}
	}

	/**
	 * Returns true only for a release on this row's own find button. From the main menu it clears
	 * the current module with forbidModule(null) and calls Actionfind on the existing instance.
	 * From elsewhere it leaves the id in the static actionfindID and resets to a new UI_MainMenu.
	 */
	public boolean onUITouch(Component ui, MotionEvent event,
			boolean isfromMainUI) {
		boolean result = false;

		if (event.isUiACTION_UP(ui, "team_levelUp_guide_find" + id)) {

			if (isfromMainUI) {
				GameManager.forbidModule(null);

				UI_MainMenu.getInstance().Actionfind(id);
			} else {
				UI_MainMenu.actionfindID = id;

				GameManager.ResetToRunModule(new UI_MainMenu());
			}
			result = true;
		}
		return result;
	}

	/**
	 * Clearing ui makes paint a no-op.
	 */
	public void release() {
		ui = null;

		icon = null;
	}

	/**
	 * Needs ui loaded; returns the height of the row's root panel "team_levelUp_guide".
	 */
	public float getH() {

		return getUi().getComponent("team_levelUp_guide").getHeight();
	}

}
