/*
 * Animates a batch of reward cards that fly one at a time from a shared start spot to their final
 * slots, then keeps drawing them. The constructor stores parallel per-reward arrays. initialize
 * builds a hidden background, image and count label for each reward. Each run frame moves only the
 * card at index step, and step advances when that card lands. isfinish turns true once the
 * expected cards have landed. When there are more than ten cards, a spine flash and an extra
 * texture are then drawn around the last card.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;

import java.util.ArrayList;
import java.util.List;

public class showRewardChouka  extends com.fentera.GameEngine.Module{
	/**
	 * Replaced by atlasRegions.length in the constructor; nums, types and ids are read at the same
	 * indices, so they must be at least that long.
	 */
	private int size = 1;
	
	private List<CCImageView> prize = new ArrayList<CCImageView>();
	private List<CCImageView> prizeBg = new ArrayList<CCImageView>();
	private List<CCLabelAtlas> prizeNum = new ArrayList<CCLabelAtlas>();
	
	UI_ChouKa1 parent;
	private float speed = 100f;
	private float time = 0f;
	/**
	 * Grid cell spacing, recomputed for each reward in setPrize from that reward's background
	 * size.
	 */
	private float dw, dh;
	private boolean finish = false;
	private float bgScale = 1.0f;
	
	//大小
	private float reward1Scale = 1.5f;
	private float numScale = 0.75f; 
	private TextureAtlas.AtlasRegion[] atlasRegions;
	// 资源
	private TextureAtlas.AtlasRegion gridAtlasRegion;
	private TextureAtlas.AtlasRegion numAtlasRegion;
	private int[] nums;
	private int[] types;
	private int[] ids;
	ParticleEffect peVEGBack;
	/**
	 * Index i of every array describes the same reward.
	 */
	public showRewardChouka(UI_ChouKa1 parent, TextureAtlas.AtlasRegion[] atlasRegions, int[] nums, int[] type, int[] ids, ParticleEffect pe) {
		size  = atlasRegions.length;
		this.parent = parent;
		this.atlasRegions = atlasRegions;
		this.nums = nums;
		this.types = type;
		this.ids = ids;
		this.peVEGBack = pe;
	}

	@Override
	public boolean initialize() {
		/* 奖品背景 */
		this.gridAtlasRegion = ResourceManager.getAtlasRegion(TextureDef.role_card_s11_png);
		/* 奖品数量 */
		this.numAtlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.num_ui_num_y04_png);
		setPrize();
		
		// 武将闪现sp
		if(size > 10) {
			huodongflush = new SpineUtil();
			huodongflush.init(SpineDef.spine_flash_json, "std1");
			huodongword = ResourceManager.getAtlasRegionByTexture("texture/flashcard/ui_huodong.png");
		}
		return false;
	}
	TextureAtlas.AtlasRegion huodongword;
	SpineUtil huodongflush;
	
	private void setPrize() {
		for (int i = 0; i < size; i++) {
			TextureAtlas.AtlasRegion atlasRegion = atlasRegions[i];
			/* 奖品背景图片 */
			CCImageView bg = new CCImageView("bg" + i, gridAtlasRegion);
			/* 奖品图片 */
			CCImageView reward = new CCImageView("stone" + i, atlasRegion);
			/* 奖品数量 */
			int value = nums[i];
			// Counts of -1, -3 and 3 are displayed as 1.
			if(nums[i] == -1 || nums[i] == -3 || nums[i] == 3) {
				value = 1;
			}
			CCLabelAtlas num = new CCLabelAtlas("num" + i, String.valueOf(value), numAtlasRegion, 1, 10);
			
			float tempRewardScale = 1.0f;
			// A lone reward is drawn at 1.5 times the normal size.
			if(this.size == 1) {
				tempRewardScale = reward1Scale;
			} 
			/* 奖品标记扩大 */
			if(this.types[i] == 8) {
				reward.setZoom(0.7f * GameConfig.f_zoom);
			}
			reward.setScaleX(reward.getScaleX() * tempRewardScale);
			reward.setScaleY(reward.getScaleY() * tempRewardScale);
			bg.setScaleX(bgScale * tempRewardScale);
			bg.setScaleY(bgScale * tempRewardScale);
			num.setScaleX(num.getScaleX() * tempRewardScale);
			num.setScaleY(num.getScaleX() * tempRewardScale);
			
			// Every background starts at the same spot: centred horizontally, a quarter screen
			// height below centre.
			bg.setX(GameConfig.SW / 2 - bg.getWidth() / 2);
			bg.setY(GameConfig.SH / 2 - GameConfig.SH / 4);
			// For example, a 160-wide background gives dw = 180, leaving a 20-unit gap between
			// columns.
			this.dw = bg.getWidth() * 9 / 8;
			this.dh = bg.getHeight() * 9 / 8 + GameConfig.SH / 20;
			
			reward.setX(bg.getX() + (bg.getWidth() - reward.getWidth()) / 2);
			reward.setY(bg.getY() + (bg.getHeight() - reward.getHeight()) / 2);
			
			num.setX(bg.getX() + bg.getWidth() - num.getWidth());
			num.setY(bg.getY());
			
			// Kept hidden until run reaches their index.
			bg.setVisible(false);
			reward.setVisible(false);
			num.setVisible(false);
			if (GameData.ispad()) {
				reward.setY(reward.getY() - 60 * GameConfig.f_zoom);
				bg.setY(bg.getY() - 60 * GameConfig.f_zoom);
				num.setY(num.getY() - 60 * GameConfig.f_zoom);
			}
			this.prize.add(reward);
			this.prizeBg.add(bg);
			this.prizeNum.add(num);
		}
	}

	/**
	 * Index of the card now moving, which also equals the number of cards already landed.
	 */
	int step;

	public void getCard(int index) {

	}

	@Override
	public void run() {
		// Counts frames since the current card started moving; it is reset to 0 when the card
		// lands.
		time += 1;
		// 武将闪现sp 位置
		if(isfinish() && (size > 10)) {
			CCImageView image = this.prize.get(prize.size() - 1);
			float draw_x = image.getX() + image.getWidth() / 2;
			float draw_y = image.getY() + image.getHeight() / 2;
			
			if (huodongflush != null)
				huodongflush.update(draw_x, draw_y, 1, 1, 0, false,
						false, null);
		}
		for (int i = 0; i < size; i++) {
			if (step == i) {
				CCImageView bg = prizeBg.get(i);
				// Base position with the world offset from earlier frames removed, so the path is
				// always measured from the start spot.
				float oldx = bg.getX() - bg.getWorldX();
				float oldy = bg.getY() - bg.getWorldY();
				float tempRewardScale = 1.0f;
				if(this.size == 1) {
					tempRewardScale = reward1Scale;
				}
				// The default target is straight up by 3 dh divided by the scale, so a single card
				// rises 2 dh.
				float dx = oldx, dy = oldy + dh * 3/tempRewardScale;
				if (size == 10) {
					// Five columns: i % 5 - 2 gives offsets from -2 to 2. Integer i / 5 picks the
					// row. For example, i = 7 gives column offset 0 and a row height of 2.2 dh.
					dx += dw * (i % 5 - 2);
					dy = oldy + dh * (3.2f - i / 5);
				} else if (size > 10) {
					dx += dw * (i % 5 - 2);
					dy = oldy + dh * (3.2f - i / 5);
					if (step == size - 1) {
						
						// When there are more than ten cards, the last one gets its own slot
						// instead of a grid cell.
						dx = dw / 2 + oldx - bg.getWidth();
						dy = dh * (3.2f - i / 5) + oldy + 2.9f * dh;
					}
				}
				// Distance covered grows linearly, 100 units per frame at zoom 1.
				double d = speed * time * GameConfig.f_zoom;
				double md = Math.sqrt((dy - oldy) * (dy - oldy) + (dx - oldx) * (dx - oldx));
				// The card grows in proportion to the share of the path covered, capped at 0.65.
				float scale = (float) (d / md);
				if (scale > 0.65f) {
					scale = 0.65f;
				}
				float nx, ny;
				// Until the distance reaches the target, the card moves along the heading. After
				// that it snaps to the target, step advances and time restarts for the next card.
				if (d < md) {
					float dir = calDir(oldx, oldy, dx, dy);
					nx = getDirX(dir, speed * time * GameConfig.f_zoom);
					ny = getDirY(dir, speed * time * GameConfig.f_zoom);
					finish = false;
				} else {
					nx = dx - oldx;
					ny = dy - oldy;
					finish = true;
					step++;
					time = 0f;
						// A type 8 card whose id is not 99 or 98 opens a display module for that
						// card and its count as soon as it lands.
						if(types[i] == 8 && ids[i] != 99 && ids[i] != 98) {
							Card card = new Card(ids[i]);
							card.setStar(1);
							card.setGrade(1);
							GameManager.forbidModule(new UI_chouka_showVeg(card.id, nums[i]));
						}
				}
				bg.setScaleX(bgScale * scale * tempRewardScale);
				bg.setScaleY(bgScale * scale * tempRewardScale);
				// The offset is damped by 1.5 and 1.6 and shifted by half the scale change, so the
				// shrunken card stays roughly centred on its slot.
				bg.setWorldXY(nx / 1.5F - (scale - bgScale) / 2 * dw, ny / 1.6F - (scale - bgScale) / 2 * dh);
				CCImageView reward = prize.get(i);
				float tempScale = scale * tempRewardScale;
				//大小改变
				if(types[i] == 8) {
					if(this.size == 1) {
						tempScale = 1.3f;
						if(isfinish()) {
							// Restarts the particle effect when it completes; otherwise it
							// advances the effect and keeps it centred on the background.
							if(peVEGBack.isComplete()) {
								peVEGBack.start();
							} else {
								ParticleUtil.update(peVEGBack);
								peVEGBack.setPosition(bg.getX() + bg.getWidth() / 2, bg.getY() + bg.getHeight() / 2);
							}
						}
					} else {
						tempScale = 0.8f;
					}
				}
				
				bg.setVisible(true);
				reward.setVisible(true);
				
				reward.setScaleX(tempScale);
				reward.setScaleY(tempScale);
				reward.setX(bg.getX() + (bg.getWidth() - reward.getWidth()) / 2);
				reward.setY(bg.getY() + (bg.getHeight() - reward.getHeight()) / 2);
				
				
				CCLabelAtlas num = prizeNum.get(i);
				num.setVisible(true);
				num.setScaleX(scale * tempRewardScale);
				num.setScaleY(scale * tempRewardScale);
				num.setX(bg.getX() + bg.getWidth() - num.getWidth() * 2);
				num.setY(bg.getY() + num.getHeight() / 2);
				// Stops after a landing so the next card starts on the following frame.
				if (finish) {
					return;  
				}
			}
		}
	}

	@Override
	public void paint() {
		// Drawing order: particles, flash, reward images, count labels, and type 8 backgrounds
		// last, on top.
		ParticleUtil.draw(peVEGBack);
		if(isfinish() && (size > 10)) {
			CCImageView image = this.prize.get(prize.size() - 1);
			float draw_x = image.getX() + image.getWidth() / 2 - huodongword.getRegionWidth() / 2;
			float draw_y = image.getY()+  huodongword.getRegionHeight() / 2;
			if(huodongflush != null)
				huodongflush.draw();
			if(huodongword != null)
				DrawUtil.draw(huodongword, draw_x, image.getHeight()+draw_y, 0,0, GameConfig.f_zoom, 
						GameConfig.f_zoom, 0f, false, false);
		}
		// Runs in reverse so lower indices are painted over higher ones.
		for (int i = size - 1; i > -1; i--) {
			CCImageView image = this.prize.get(i);
			image.paint();
		}
		
		for (int i = 0; i < size; i++) {
			CCLabelAtlas num = prizeNum.get(i);
			num.paint();
		}
		for (int i = 0; i < size; i++) {
			CCImageView image = this.prizeBg.get(i);
			/* 有卡再上color */
			if(types[i] == 8) {
				image.paint();
			}	
		}
		
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (event.getAction() == 1) {
		}
	}
	
	
	public boolean isfinish() {
		// With ten or more cards every card must land. With fewer, the first landing is enough.
		return size >= 10 ? (step == size) : (step == 1);
	}

	/**
	 * Returns the heading in degrees from (x, y) to (dx, dy), moving atan's result into the
	 * matching quadrant. For example, mx = -1 and my = 1 give atan = -45, plus 180 gives 135.
	 */
	public static float calDir(float x, float y, float dx, float dy) {
		float mx = dx - x, my = dy - y;
		double d = Math.atan(my / mx) / 3.14f * 180;
		if (my >= 0f && mx >= 0f) {
			
		} else if (mx < 0f && my >= 0f) {
			d += 180;
		} else if (mx < 0f && my < 0f) {
			d += 180;
		} else if (mx >= 0f && my < 0f) {
			d += 360;
		}
		return (float) d;
	}

	/**
	 * Horizontal part of a move of the given length along the heading.
	 */
	public static float getDirX(float deg, float distance) {
		return MathUtils.cosDeg(deg) * distance;
	}

	/**
	 * Vertical part of the same move.
	 */
	public static float getDirY(float deg, float distance) {
		return MathUtils.sinDeg(deg) * distance;
	}
}
