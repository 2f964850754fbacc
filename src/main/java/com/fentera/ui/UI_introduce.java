/*
 * Runs the monster introduction that plays during a fight. A pooled particle effect first marks
 * the monster whose ID matches, then a boss board or a regular board slides in from the left. The
 * board holds over a dimmed backdrop and then slides out to the right. The state field moves
 * forward through STATE_AIM, STATE_COME, STATE_SHOW and STATE_GO, and run() advances it. paint()
 * draws the backdrop only during STATE_SHOW and the particle only during STATE_AIM.
 * loadAssetManager must run before initialize, because initialize works on the ui it loads.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_introduce extends com.fentera.GameEngine.Module {
	Component ui;
	float ui_plus_x = 0;
	public TextureAtlas.AtlasRegion ar_black_bg01;
	private long starttime;
	/**
	 * Milliseconds the board stays in STATE_SHOW before run() switches to STATE_GO. A touch can
	 * end the hold sooner, but only after 1000 ms.
	 */
	private final long remaintime = 2000;
	/**
	 * Holds one of the STATE_ constants. The code only ever moves it forward, from AIM to COME to
	 * SHOW to GO.
	 */
	int state;
	public static final int STATE_AIM = 0;
	public static final int STATE_COME = 1;
	public static final int STATE_SHOW = 2;
	public static final int STATE_GO = 3;
	public final float moveStep = 5;
	/**
	 * Set to null once the effect completes. The null check in paint() then stops drawing it, and
	 * the one in run() stops updating it.
	 */
	ParticleEffect aim;
	boolean playSound = true;
	public int monId;
	public boolean isBoss;

	public UI_introduce(int monsterID) {
		monId = monsterID;
		// Any result other than -1 from haveBoss selects the boss board in initialize.
		isBoss = UI_FightPrepare.haveBoss(monsterID) != -1 ? true : false;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_introduced_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTexture(TextureDef.black_bg01_png);
		Effect.loadAssetManager(65);// EFF_MOB_INT
	}

	/**
	 * IDs 1 and 26 share a text region, as do 16 and 27, and 22 and 28. Any ID not listed, such as
	 * 23, returns null, and initialize passes that null straight to the image view.
	 */
	private TextureAtlas.AtlasRegion getMonsterIntroduce(int monID) {
		TextureAtlas.AtlasRegion ar;
		switch (monID) {
		case 1:
		case 26:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text21_png);
			break;
		case 2:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text20_png);
			break;
		case 3:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text19_png);
			break;
		case 4:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text25_png);
			break;
		case 5:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text08_png);
			break;
		case 6:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text18_png);
			break;
		case 7:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text17_png);
			break;
		case 8:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text16_png);
			break;
		case 9:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text15_png);
			break;
		case 10:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text14_png);
			break;
		case 11:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text11_png);
			break;
		case 12:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text10_png);
			break;
		case 13:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text13_png);
			break;
		case 14:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text12_png);
			break;
		case 15:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text06_png);
			break;
		case 16:
		case 27:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text09_png);
			break;
		case 17:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text23_png);
			break;
		case 18:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text22_png);
			break;
		case 19:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text24_png);
			break;
		case 20:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text07_png);
			break;
		case 21:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text04_png);
			break;
		case 22:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text05_png);
			break;
		case 28:
			ar = ResourceManager.getAtlasRegion(TextureDef.introduced_ui_enemy_text05_png);
			break;
		default:
			ar = null;
		}
		return ar;
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		Component zakuboard = ui.getComponent("fight_introduced_zakuBoard");
		Component bossboard = ui.getComponent("fight_introduced_bossBoard");
		TextureAtlas.AtlasRegion ar_mon = UI_FightPrepare.getMonsterIcon(monId);
		TextureAtlas.AtlasRegion ar_mon_intr = getMonsterIntroduce(monId);
		ar_black_bg01 = ResourceManager.getAtlasRegionByTexture(TextureDef.black_bg01_png);
		// Scales the backdrop region's width and height by GameConfig.f_zoom, truncating to int.
		// paint() later divides the screen size by these scaled sizes.
		ar_black_bg01.setRegionWidth((int) (ar_black_bg01.getRegionWidth() * GameConfig.f_zoom));
		ar_black_bg01.setRegionHeight((int) (ar_black_bg01.getRegionHeight() * GameConfig.f_zoom));
		if (isBoss) {
			zakuboard.setVisible(false);
			bossboard.setVisible(true);
			CCImageView img_mon = (CCImageView) ui.getComponent("fight_introduced_boss2");
			img_mon.setAtlasRegion(ar_mon);
			CCImageView img_intr = (CCImageView) ui.getComponent("fight_introduced_boss1");
			img_intr.setAtlasRegion(ar_mon_intr);
		} else {
			zakuboard.setVisible(true);
			bossboard.setVisible(false);
			CCImageView img_mon = (CCImageView) ui.getComponent("fight_introduced_zaku2");
			img_mon.setAtlasRegion(ar_mon);
			CCImageView img_intr = (CCImageView) ui.getComponent("fight_introduced_zaku1");
			img_intr.setAtlasRegion(ar_mon_intr);
		}
		// Places the board one full width left of x=0, off screen, so that moveCome can slide it
		// in.
		ui_plus_x = -ui.getWidth();
		ui.setWorldXY(ui_plus_x, 0);
		state = STATE_AIM;
		// Only the first monster with a matching ID gets the marker, centred at its x and half its
		// height above its y. If none matches, the effect is never started.
		ArrayList<Monster> monsterList = GameFight.getInstance().spriteManager.getMonsterList();
		aim = ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_MOB_INT_p);
		for (int i = 0; i < monsterList.size(); i++) {
			if (monsterList.get(i).getID() == monId) {
				aim.setPosition(monsterList.get(i).getX(), monsterList.get(i).getY()
						+ monsterList.get(i).getH() / 2);
				aim.start();
				break;
			}
		}
		return false;
	}

	@Override
	public void paint() {
		if (state == STATE_SHOW) {
			DrawUtil.setColor(1.0f, 1.0f, 1.0f, 0.7f);
			// Draws the backdrop at 70% alpha, offset by -30 scaled units. The scale is the screen
			// size divided by the region size, plus 5, so the backdrop overfills the screen. For
			// example, SW 960 with a 480-wide region gives an x scale of 7.
			DrawUtil.draw(ar_black_bg01, GameConfig.f_zoomx * (-30), GameConfig.f_zoomy * (-30), 0, 0, (float) GameConfig.SW
					/ ar_black_bg01.getRegionWidth() + 5, (float) GameConfig.SH / ar_black_bg01.getRegionHeight() + 5, 0, false, false);
		}
		ui.paint();
		// Drawn after ui.paint(), so the marker appears on top of the board.
		if (state == STATE_AIM && aim != null) {
			ParticleUtil.draw(aim);
		}
		super.paint();
	}

	@Override
	public void run() {
		switch (state) {
		case STATE_AIM:
			if (aim != null) {
				ParticleUtil.update(aim);
				// When the effect finishes, the reference is dropped and the board starts coming
				// in on the next frame.
				if (aim.isComplete()) {
					aim = null;
					this.state = STATE_COME;
					playSound = true;
				}
			}
			break;
		case STATE_COME:
			moveCome();
			break;
		case STATE_SHOW:
			if (System.currentTimeMillis() - starttime > remaintime) {
				state = STATE_GO;
			}
			break;
		case STATE_GO:
			movego();
			break;
		}
	}

	private void movego() {
		// The step is one fifth of the current x, but never less than a tenth of the width, so the
		// board speeds up as it leaves. With width 800, x goes 0, 80, ... 400, 480, 576, 691.2,
		// 829.44 and then stops.
		float step = (float) ui.getWorldX() / 5;
		if (step < (float) ui.getWidth() / 10) {
			step = (float) ui.getWidth() / 10;
		}
		// Adding step to both sides reduces this test to x <= width. While teachData.isNowTeach()
		// is true, the board stays in STATE_GO and the else branch runs again every frame.
		if (ui.getWorldX() + step <= ui.getWidth() + step) {
			ui.setWorldXY(ui.getWorldX() + step, 0);
		} else {
			// panel has slid off screen: close unless a tutorial is running
			if (!teachData.isNowTeach()) {
				GameManager.forbidModule(null);
			}
			if (monId == 4 || monId == 17 || monId == 18) {
			}
		}
	}

	private void moveCome() {
		// x is negative while coming in, so the width/10 minimum always wins and the step is
		// constant. With width 800, x goes -800, -720 ... -80, and then snaps to 0, taking ten
		// frames.
		float step = (float) ui.getWorldX() / 5;
		if (step < (float) ui.getWidth() / 10) {
			step = (float) ui.getWidth() / 10;
		}
		if (ui.getWorldX() + step < 0) {
			ui.setWorldXY(ui.getWorldX() + step, 0);
		} else {
			ui.setWorldXY(0, 0);
			// The hold timer starts only when the board reaches x=0, so both the 2000 ms limit and
			// the 1000 ms touch limit count from its arrival.
			starttime = System.currentTimeMillis();
			state = STATE_SHOW;
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// A touch with action 1 skips the rest of the hold, but only after the board has been
		// shown for over 1000 ms.
		if(state==STATE_SHOW&&System.currentTimeMillis()-starttime>1000  &&event.getAction()==1){
			state = STATE_GO;
		}
		super.onTouchEvent(event);
	};

}
