/*
 * One card on the conveyor belt. The constructor copies the card's grade, sprite ID, level and
 * star and creates its Vegetable; init fetches the background and portrait regions; update slides
 * x toward the slot Transfer gives it; onTouch reports a release inside its bounds. getWidth and
 * getHeight read cardBg, so init must run before either is called.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.ui.Card;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.util.libgdx.DrawUtil;

public class TransferCard {

	// 0 静止 1 移动
	int state;

	/**
	 * Distance moved per update while sliding.
	 */
	final float speed = 10 * GameConfig.f_zoomx;
	float x;
	float y;
	float desX;
	float desy;
	final float size = 1;

	Vegetable veg;

	int garde = 1;
	int star = 1;
	int id;
	int spritedId;
	int level;

	TextureAtlas.AtlasRegion cardBg;
	TextureAtlas.AtlasRegion cardImg;

	public TransferCard(Card card) {
		this.veg = spriteFactory.creatVegetable(GameFight.getInstance().gameDefence, card, 0, 0, 1);
		this.id = card.getId();
		this.spritedId = card.getSpriteID();
		this.garde = card.getGrade();
		this.level = card.getLevel();
		this.star = card.getStar();

	}

	public void loadRes() {
	};

	public void init() {
		cardBg = UI_FightPrepare.getCardBg(garde);
		cardImg = UI_FightPrepare.getCardBgSpriteID(spritedId);

		x = GameConfig.SW + 50 * GameConfig.f_zoomx;
	}

	public void release() {
	};
	
	
	
	public float getWidth() {
		return cardBg.getRegionWidth() * GameConfig.f_zoom * size;
	}

	public float getHeight() {
		return cardBg.getRegionHeight() * GameConfig.f_zoom * size;

	}

	public void paint() {

		float size = GameConfig.f_zoom * this.size;

		if (cardImg != null) {
			// Both images are centered on x, y; the portrait is drawn first, so the background is
			// drawn over it.
			DrawUtil.draw(cardImg, x - getWidth() / 2, y - getHeight() / 2, 0, 0, size, size, 0, false, false);
		}
		if (cardBg != null) {
			DrawUtil.draw(cardBg, x - cardBg.getRegionWidth() * GameConfig.f_zoom / 2, y - cardBg.getRegionHeight() * GameConfig.f_zoom / 2, 0, 0, size, size, 0,
					false, false);
		}

	}

	public void update(float desX, float desY) {
		y = desY;

		switch (state) {
		case 0:
			if (x != desX) {
				state = 1;
			}
			break;
		case 1:
			// Moves by speed per call and snaps once within speed; for example, with speed 10, x
			// 105 and desX 100, neither step fits, so x becomes 100 and state returns to 0.
			if (x - speed > desX) {
				x -= speed;
			} else if (x + speed < desX) {
				x += speed;
			} else {
				x = desX;
				state = 0;
			}

			break;
		default:
			break;
		}

	}

	public boolean onTouch(MotionEvent event) {
		boolean isTouched = true;
		// 1 抬起
		if (event.getAction() == 1) {
			event.getX();
			// The hit box is the card background's scaled size, centered on x, y.
			Rectangle rect = new Rectangle(x - getWidth() / 2, y - getHeight() / 2, getWidth(), getHeight());
			if (!rect.contains(event.getX(), event.getY())) {
				isTouched = false;
			}

		} else {
			isTouched = false;
		}

		return isTouched;
	};
}
