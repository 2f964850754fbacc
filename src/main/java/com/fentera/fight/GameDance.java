/*
 * Runs a timed touch mode that lasts REMAINTIME milliseconds, reset to 10000 on each start. While
 * the mode is active, touches move an effect to the finger and play a tap sound, and drags damage
 * monsters and knock out bullets under a scaled 50 by 50 box at the touch point. paint computes
 * the clock position that update and drawTimeCount then use. update ends the mode and starts the
 * ticking sound in the last five seconds, and saveTime and loadTime carry the remaining time
 * across a pause.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.game.Effect;
import com.fentera.resource.AudioDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.ui.UI_Pause;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;

public class GameDance  {
	
	GameFight fight;
	Effect pe;
	SpineUtil clock;
	TextureAtlas.AtlasRegion num;
	boolean showPe;
	public boolean isshowDance;// 是否处于舞蹈状态
	long timeCount;
	/**
	 * The time budget for the current run; saveTime shrinks it by the time already spent, so it is
	 * not always 10000.
	 */
	long REMAINTIME = 10000;// 舞蹈状态持续时间
	float x = -999, y = -999;
	final String[] number = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",};// 时钟数字
	int damage = 10;

	CCImageView bg;
	
	TextureAtlas.AtlasRegion Region;

	public void loadAssetManager() {
		SpineData.load(SpineDef.spine_UI_clock_json);
		Effect.loadAssetManager(36);
		
		ResourceManager.addMusic(AudioDef.Sound_U_tictac_ogg);
	}

	public void init(final GameFight fight) {
		this.fight = fight;
		clock = new SpineUtil();
		clock.init(SpineDef.spine_UI_clock_json, "std");
		clock.setAction("std", true, null);

		num = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_clockNum_png);
		pe = new Effect();
		pe.initEffect(36, 0, 0, 0, 1);
		pe.pe.start();

		bg = new CCImageView("bg", ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_luanwu_png), GameConfig.SW * 1.2f, fight.gameDefence.jidiH * 1.2f);
		bg.setX(0);
		bg.setY(fight.gameDefence.jidiH);
		bg.setVisible(true);
		// damage takes the item-3 value when the fight item list is loaded, and falls back to 10
		// when that value is zero or less.
		if (GameNetData.fightItemList != null) {
			damage = GameFight.getInstance().getitemDamager(3);
		}
		if (damage <= 0) {
			damage = 10;
		}
	}

	public void release() {

		SpineData.unload(SpineDef.spine_UI_clock_json);
	}

	public void paint() {
		if (isshowDance) {
			if (GameFight.getInstance().bg.state == 1) {
				return;
			}

			x = 150 * GameConfig.f_zoomx;
			y = (GameConfig.SH - 120 * GameConfig.f_zoomy);
			clock.draw();
			drawTimeCount();
			pe.paintEffect(pe.tuchen);
		}

	}

	public void drawDanceBG() {
		if (isshowDance) {
			bg.paint();
		}
	}

	private void drawTimeCount() {
		// Whole seconds left, truncated: with REMAINTIME 10000 and 3500 ms elapsed, 6500 / 1000
		// shows 6.
		int leftTime = (int) ((REMAINTIME - (System.currentTimeMillis() - timeCount)) / 1000);
		if (UI_Pause.isPause == false)
			DrawUtil.drawImageText(num, number, String.valueOf(leftTime), x + 35 * GameConfig.f_zoomx, y, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
	}

	/**
	 * Call this on pause and loadTime on resume: after 4000 ms, REMAINTIME drops from 10000 to
	 * 6000, and loadTime restarts timeCount so the countdown resumes from 6000.
	 */
	public void saveTime() {
		long add = System.currentTimeMillis() - timeCount;
		REMAINTIME -= add;
	}

	public void loadTime() {
		timeCount = System.currentTimeMillis();
	}

	public void update(float dt) {
		if (isshowDance) {
			// The effect keeps animating while the background is in state 1 or the game is paused;
			// only the timer and the clock stop.
			pe.updataEffect(dt, 0);
			if (fight.bg.state == 1) {
				return;
			}
			if (UI_Pause.isPause == true) {
				return;
			}
			if ((System.currentTimeMillis() - timeCount) > REMAINTIME) {// 舞蹈时间结束
				AudioUtil.StopMusic(AudioDef.Sound_U_tictac_ogg);
				isshowDance = false;
			} else if (System.currentTimeMillis() - timeCount + 5000 > REMAINTIME) {// 剩余5秒的时候
				if (playsound == false) {
					AudioUtil.PlayMusic2(AudioDef.Sound_U_tictac_ogg, false);
					playsound = true;
				} else if (UI_Pause.isPause == true) {
					AudioUtil.StopMusic(AudioDef.Sound_U_tictac_ogg);
					playsound = false;
				}
			}
			// x and y are set in paint, so before the first paint the clock is placed at -999,
			// -999.
			clock.update(x, y, 1, 1, 0, false, false, null);

		}
	}

	public boolean playsound;
	public final long playsoundInterval = 200; //点击音效的播放间隔
	public long startplaysound; //上次播放点击音效的时间

	public void onTouchEvent(MotionEvent event) {

		if (isshowDance) {

			int interactionState = event.getAction();
			// Actions 0 and 2 follow the finger; any other action parks the effect off screen at
			// -999.
			if (interactionState == 0 || interactionState == 2) {
				pe.x = event.getX();
				pe.y = event.getY();
				if (System.currentTimeMillis() - startplaysound > playsoundInterval) { //200毫秒内最多播放一次
					AudioUtil.PlaySound(AudioDef.Sound_U_goldfinger1S_ogg);
					startplaysound = System.currentTimeMillis();
				}
			} else {
				pe.x = -999;
				pe.y = -999;
			}
			for (int i = 0; i < fight.spriteManager.monsterList.size(); i++) {
				Monster mon = fight.spriteManager.monsterList.get(i);
				if (Collision(event, mon)) {
					mon.demanage(damage, false, 31, 0);
				}
			}
			for (int i = 0; i < fight.spriteManager.bullectList.size(); i++) {
				bullet blt = fight.spriteManager.bullectList.get(i);

				if (Collision(event, blt)) {
 
					// Bullet types 7 to 10 switch to state 8 through the two-argument setState,
					// and every other type goes to state 0; either way, effect 55 plays at the
					// bullet.
					if (blt.bulletType == 10 || blt.bulletType == 8 || blt.bulletType == 9 || blt.bulletType == 7) {
						blt.setState(8, false);
					} else {
						blt.setState(0);
					}
					GameFight.getInstance().spriteManager.addGameEffect(55, null, blt.getX(), blt.getY(), 0, 1);
				}
			}

		}
	}

	private boolean Collision(MotionEvent event, bullet blt) {
		boolean isCollision = false;

		if (blt.getState() != 4 &&blt.getState()!=0) {
			float testx = event.getX();
			float testy = event.getY();

			if (blt.spine == null) {
				return false;
			}
			final Rectangle Yrect = blt.spine.getCollisionRect();
			Rectangle testrect = new Rectangle(testx, testy, 50 * GameConfig.f_zoomx, 50 * GameConfig.f_zoomy);
			if (Yrect == null) {
				return false;
			}
			// Only action 2 counts as a hit, so a plain press moves the effect but removes no
			// bullet.
			if (event.getAction() == 2) {
				if (Yrect != null && (Yrect.overlaps(testrect) || testrect.overlaps(Yrect))) {
					
					isCollision = true;
				}
			}
		} else {
			isCollision = false;
		}
		return isCollision;
	}

	private boolean Collision(MotionEvent event, Monster mon) {
		boolean isCollision = false;

		// Monsters in state 4, 11 or 0 are skipped, and a hit also needs Vegetable.canAtkMonster
		// to allow the attack.
		if (mon.getState() != 4 && mon.getState() != 11 && mon.getState()!= 0) {

			float testx = event.getX();
			float testy = event.getY();

			Rectangle Yrect = mon.spine.getCollisionRect();
			Rectangle testrect = new Rectangle(testx, testy, 50 * GameConfig.f_zoomx, 50 * GameConfig.f_zoomy);

			if (Yrect != null && event.getAction() == 2) {
				if (Vegetable.canAtkMonster(mon, null) == true) {
					if (Yrect.overlaps(testrect) || testrect.overlaps(Yrect)) {
						isCollision = true;
					}
				}
			}
		} else {
			isCollision = false;
		}
		return isCollision;
	}

	public void start(boolean teach) {
		if(teach){
			timeCount = System.currentTimeMillis();
			isshowDance = true;
			REMAINTIME = 10000;
		}else {
			playsound = false;
			
			BagUnit item = fight.getItem(3);
			// Outside teaching, the mode only starts if the bag holds item 3, which is then
			// decremented, put on cooldown and counted as used; teaching starts the mode at no
			// cost.
			if (item != null) {

				item.setNum(item.getNum() - 1);
				fight.ui_fight.flushItemNum();
				item.setStartCD(System.currentTimeMillis());
				
				timeCount = System.currentTimeMillis();
				REMAINTIME = 10000;
				isshowDance = true;
				
				GameFight.getInstance().addUseItemCount(3);
			}
		}

	}
}
