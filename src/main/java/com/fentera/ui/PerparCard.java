/*
 * Draws one card tile, with background, stars, a level number and an optional chosen mark, and
 * tests touches against it. The constructor fetches every region up front from UI_FightPrepare and
 * ResourceManager using the id, star and quality. paint draws around a center point and stores it
 * in x and y for onTouch, while onTeamTouch tests teamX and teamY, which only outside code
 * assigns. Sizes are region sizes times GameConfig.f_zoom times atlasScal, with Teampaint and
 * myTeampaint adding their own factor.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.game.Library2;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;

public class PerparCard {

	int cardid;
	public float x;
	public float y;
	public float teamX;
	public float teamY;

	TextureAtlas.AtlasRegion cardbg;
	TextureAtlas.AtlasRegion card;
	TextureAtlas.AtlasRegion starRegion;
	TextureAtlas.AtlasRegion chose;
	TextureAtlas.AtlasRegion numberbgRegion;
	TextureAtlas.AtlasRegion numberAtlasRegion;

	int star;
	int quality;
	int lv;

	CCLabelAtlas labLv;
	public float atlasScal = 0.8f;

	Card card2;

	public boolean chosed;
	int index;

	public PerparCard(int id, int star, int quality, int lv, Card card2) {
		// Quality 0 is treated as 1 for both the background and the level texture path, e.g.
		// "texture/cardlevel/cardlevel1.png".
		if (quality == 0) {
			quality = 1;
		}
		cardid = id;
		this.card2 = card2;
		this.star = star;
		this.quality = quality;
		this.lv = lv;
		cardbg = UI_FightPrepare.getCardBg(quality);
		// Ids 98 and 99 take their picture from getters that also use star; every other id uses
		// getCard.
		if (id == 98) {
			card = UI_FightPrepare.getSlingshort(id, star);
		} else if (id == 99) {
			card = UI_FightPrepare.getDefence(id, star);
		} else {
			card = UI_FightPrepare.getCard(id);
		}
		starRegion = UI_FightPrepare.getStar();
		chose = UI_FightPrepare.getChose();
		numberbgRegion = ResourceManager.getAtlasRegion("texture/cardlevel/cardlevel" + quality
				+ ".png");
		numberAtlasRegion = ResourceManager
				.getAtlasRegion(OtherImageDef.num_ui_num_y06_png);
		labLv = new CCLabelAtlas("lv", this.lv + "", numberAtlasRegion, 1, 10);
		chosed = false;
	}

	public void setScale(float scale) {
		atlasScal = scale;
	}

	/**
	 * After this, getWidth, getHeight and the paint methods throw NullPointerException, because
	 * they read cardbg or starRegion.
	 */
	public void release() {
		cardbg = null;
		card = null;
		starRegion = null;
		chose = null;
	}

	public void paint(float x, float y) {
		this.x = x;
		this.y = y;
		// E.g. f_zoom 1.5 and atlasScal 0.8 give a draw scale of 1.2.
		float size = GameConfig.f_zoom * atlasScal;
		if (card != null)
			DrawUtil.draw(card, x - getWidth() / 2, y - getHeight() / 2, 0, 0,
					size, size, 0, false, false);
		if (cardbg != null)
			DrawUtil.draw(cardbg, x - getWidth() / 2, y - getHeight() / 2, 0, 0,
					size, size, 0, false, false);
		// Centers the star row on x: 3 stars 20 px wide at f_zoom 1 and atlasScal 0.8 start at x -
		// 24, x - 8 and x + 8; starY is y minus half the background height at f_zoom only.
		float starX = x - star * starRegion.getRegionWidth()
				* GameConfig.f_zoom * atlasScal / 2;
		float starY = y - cardbg.getRegionHeight() * GameConfig.f_zoom / 2;
		for (int i = 0; i < star; i++) {
			if (starRegion != null) {
				DrawUtil.draw(starRegion, starX
						+ starRegion.getRegionWidth() * i * GameConfig.f_zoom
						* atlasScal, starY, 0, 0, size, size, 0, false, false);
			}
		}

		if (numberbgRegion != null) {
			DrawUtil.draw(numberbgRegion, x - getWidth() / 2, y
					+ numberbgRegion.getRegionHeight() * size
					- numberbgRegion.getRegionHeight() * size / 2, 0, 0, size,
					size, 0, false, false);
		}

		float tempz;
		tempz=1;
		labLv.setScaleX(tempz);
		labLv.setScaleY(tempz);
		// Centers the label in the level background: its left edge plus half the leftover width,
		// and the background's y plus half the leftover height.
		labLv.setWorldXY(
				x - getWidth() / 2
						+ (numberbgRegion.getRegionWidth() * size - labLv
								.getWidth()) / 2, y
						+ numberbgRegion.getRegionHeight() * size
						+ (numberbgRegion.getRegionHeight() * size - labLv
								.getHeight()) / 2
						- numberbgRegion.getRegionHeight() * size / 2);
		labLv.paint();

		// The mark's corner is set at x plus half the background width and y plus half its height,
		// both at f_zoom scale, minus the mark's own width and height at f_zoom.
		if (chosed && chose != null) {
			DrawUtil.draw(chose, cardbg.getRegionWidth() * GameConfig.f_zoom
					/ 2 + x - chose.getRegionWidth() * GameConfig.f_zoom, cardbg
					.getRegionHeight()
					* GameConfig.f_zoom / 2 + y - chose.getRegionHeight() * GameConfig.f_zoom,
					0, 0, size, size, 0, false, false);
		}
	}

	/**
	 * Uses the center stored by the last paint; before any paint, x and y are 0.
	 */
	public boolean onTouch(MotionEvent event) {
		float touchX = event.getX();
		float touchY = event.getY();
		return Library2.isCollision(touchX, touchY, this.x - getWidth() / 2,
				this.y - getHeight() / 2, getWidth(), getHeight());
	}

	public boolean onTeamTouch(MotionEvent event) {
		float touchX = event.getX();
		float touchY = event.getY();
		return Library2.isCollision(touchX, touchY, this.teamX - getWidth()
				/ 2, this.teamY - getHeight() / 2, getWidth(), getHeight());
	}

	/**
	 * E.g. a 100 px background at f_zoom 1.5 and atlasScal 0.8 gives 120.
	 */
	public float getWidth() {
		return cardbg.getRegionWidth() * GameConfig.f_zoom * atlasScal;
	}

	public float getHeight() {
		return cardbg.getRegionHeight() * GameConfig.f_zoom * atlasScal;
	}

	/**
	 * Draws centered on x, y without updating this.x and this.y, so onTouch still tests the last
	 * paint position.
	 */
	public void Teampaint(float x, float y, float size) {

		float size2 = size * (GameConfig.f_zoom * atlasScal);
		if (card != null)
			DrawUtil.draw(card, x - (card.getRegionWidth() * size2) / 2, y
					- (card.getRegionHeight() * size2) / 2, 0, 0, size2, size2,
					0, false, false);
		if (cardbg != null)
			DrawUtil.draw(cardbg, x - (cardbg.getRegionWidth() * size2) / 2, y
					- (cardbg.getRegionHeight() * size2) / 2, 0, 0, size2,
					size2, 0, false, false);
		float starX = x - star * starRegion.getRegionWidth() * size2 / 2;
		float starY = y - (cardbg.getRegionHeight() * size2) / 2;
		for (int i = 0; i < star; i++) {
			DrawUtil.draw(starRegion, starX + starRegion.getRegionWidth() * i
					* size2, starY, 0, 0, size2, size2, 0, false, false);
		}
		if (numberbgRegion != null) {
			// Here the level background's left edge comes from half the card picture's width, not
			// the background's own width.
			DrawUtil.draw(numberbgRegion, x - (card.getRegionWidth() * size2)
					/ 2, y + numberbgRegion.getRegionHeight() * size2
					- numberbgRegion.getRegionHeight() * size2 / 2, 0, 0,
					size2, size2, 0, false, false);
		}
		float tempz;
		tempz=1;
		labLv.setScaleX(tempz);
		labLv.setScaleY(tempz);
		labLv.setWorldXY(
				x - (size2 * tempz) * card.getRegionWidth() / 2
						+ (size2 * tempz * numberbgRegion.getRegionWidth() - labLv
								.getWidth()) / 2, y
						+ size2 * tempz * numberbgRegion.getRegionHeight()
						+ (size2 * tempz * numberbgRegion.getRegionHeight() - labLv
								.getHeight()) / 2
						- size2 * tempz * numberbgRegion.getRegionHeight() / 2);
		labLv.paint();
	}

	public void Teampaint(float size2) {

		Teampaint(this.teamX, this.teamY, size2);

	}

	/**
	 * Draws the same way as Teampaint, but takes its arguments as size, x, y and leaves the
	 * label's scale as it was instead of setting it to 1.
	 */
	public void myTeampaint(float size, float x, float y) {
		float size2 = size * (GameConfig.f_zoom * atlasScal);
		if (card != null)
			DrawUtil.draw(card, x - (card.getRegionWidth() * size2) / 2, y
					- (card.getRegionHeight() * size2) / 2, 0, 0, size2, size2,
					0, false, false);
		if (cardbg != null)
			DrawUtil.draw(cardbg, x - (cardbg.getRegionWidth() * size2) / 2, y
					- (cardbg.getRegionHeight() * size2) / 2, 0, 0, size2,
					size2, 0, false, false);
		float starX = x - star * starRegion.getRegionWidth() * size2 / 2;
		float starY = y - (cardbg.getRegionHeight() * size2) / 2;
		for (int i = 0; i < star; i++) {
			DrawUtil.draw(starRegion, starX + starRegion.getRegionWidth() * i
					* size2, starY, 0, 0, size2, size2, 0, false, false);
		}
		if (numberbgRegion != null) {
			DrawUtil.draw(numberbgRegion, x - (card.getRegionWidth() * size2)
					/ 2, y + numberbgRegion.getRegionHeight() * size2
					- numberbgRegion.getRegionHeight() * size2 / 2, 0, 0,
					size2, size2, 0, false, false);
		}
		labLv.setWorldXY(
				x - card.getRegionWidth() * size2 / 2
						+ (numberbgRegion.getRegionWidth() * size2 - labLv
								.getWidth()) / 2, y
						+ numberbgRegion.getRegionHeight() * size2
						+ (numberbgRegion.getRegionHeight() * size2 - labLv
								.getHeight()) / 2
						- numberbgRegion.getRegionHeight() * size2 / 2);
		labLv.paint();
	}
}
