/*
 * Shows the team level-up screen with the old and new level, current energy, old and new maximum
 * energy, and a clipped, scrollable list of guide panels. loadAssetManager reads the guide table
 * and queues assets, and initialize must follow it: it waits for loading, fills the labels and
 * stacks the guides. Each frame, run moves the list and the particle effect, and paint draws the
 * top menu, the screen, the clipped guides and the effect. pan, panStop and fling share
 * guide_movey, guide_move_v and ismove with run. The close button leaves through
 * ChangeModule(null).
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_TeamLevelUp extends com.fentera.GameEngine.Module {
	private int oldLevel;
	/**
	 * Shown in initialize as the earlier value beside the player's current energy.
	 */
	private int oldEnter;
	boolean isfromMainUI;

	public UI_TeamLevelUp(int oldCurexp, int oldLV, boolean fromMainUI) {
		this.oldLevel = oldLV;
		this.oldEnter = oldCurexp;
		this.isfromMainUI = fromMainUI;
	}

	private Component ui;
	private ParticleEffect EffCORPLVUP;
	private CCImageView imgTitel;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_team_levelUp_json));
		Component.load(ResourceManager.getFile(CocoUIDef.uijson_team_levelUp_guide_json));
		ui.loadAllTextureAtlas(false);

		ResourceManager.addTextureAtlas(OtherImageDef.tbl_guideTexture_atlas);

		guideList = new ArrayList<UI_LVUP_guide>();
		JsonValue jsv = Data_Load.getJsonValue("data/localData/tbl_guide");
		// The level just reached; every guide row with exactly this level is collected.
		int nowlevel = oldLevel + 1;
		int i;
		// 先读取当前的等级
		for (i = 0; i < jsv.size; i++) {
			// A row whose fields fail to read is skipped silently by the empty catch.
			try {
				JsonValue js = jsv.get(i);
				int id = js.getInt("id");
				int level = js.getInt("level");
				if (nowlevel > level)
					continue;
				else if (nowlevel == level) {
					String iconstr = js.getString("icon");
					String title = js.getString("title");
					String info = js.getString("ins");
					int btn = js.getInt("button");
					UI_LVUP_guide guide = new UI_LVUP_guide(this, id, level, iconstr, title, info, btn == 1);
					guide.loadAssetManager();
					guideList.add(guide);
				}
			} catch (Exception e) {
			}

		}
		// 再搜索之后的等级
		boolean find = false;
		int findlevel = nowlevel + 1;
		int timecount = 0;
		// Each pass scans the whole table for findlevel and adds all rows at the first higher
		// level that has any. Example: reaching level 5 with rows at 5, 8, 8 adds the level-5 row
		// first, then tries 6 and 7, then adds both level-8 rows.
		while (!find) {
			// 有可能当前等级没有，其他等级也没有，导致死循环，所以加了一些保险代码
			for (i = 0; i < jsv.size; i++) {
				try {
					JsonValue js = jsv.get(i);
					int id = js.getInt("id");
					int level = js.getInt("level");
					if (findlevel > level)
						continue;
					else if (level == findlevel) {
						find = true; // 一直在这一级找，找到一个后就不管高等级了
						String iconstr = js.getString("icon");
						String title = js.getString("title");
						String info = js.getString("ins");
						int btn = js.getInt("button");
						UI_LVUP_guide guide = new UI_LVUP_guide(this, id, level, iconstr, title, info, btn == 1);
						guide.loadAssetManager();
						guideList.add(guide);
					}
				} catch (Exception e) {
				}
			}
			if (!find) {
				findlevel++;
				// At most jsv.size + 1 levels above the new one are tried, so an empty table still
				// ends after one try.
				if (timecount >= jsv.size) {
					break; // 表中没有更高等级的提示，停止搜索
				}
				timecount++;
			}
		}
		for (i = 0; i < guideList.size(); i++) {
			UI_LVUP_guide lvup_guide = guideList.get(i);

		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.addMusic(AudioDef.Sound_U_levelup_ogg);
	}

	private boolean isPlaySound;

	@Override
	public boolean initialize() {
		// Blocks until the queued assets are loaded, so ui.init and getParticleFromPool can find
		// them.
		ResourceManager.waitLoadFinsh();
		isPlaySound = true;
		// UI
		ui.init();
		ui.addUITouchListener(this);
		imgTitel = (CCImageView) ui.getComponent("team_levelUP_shine");
		// 特效
		EffCORPLVUP = ParticleUtil
				.getParticleFromPool(ParticleDef.particle_EFF_Corp_Lvup_p);
		EffCORPLVUP.start();
		// 等级
		CCLabelAtlas labOldLv = (CCLabelAtlas) ui
				.getComponent("team_levelUp_Atw3");
		labOldLv.setNumber("" + oldLevel, 1);
		CCLabelAtlas labLv = (CCLabelAtlas) ui.getComponent("team_levelUp_Atw4");
		labLv.setNumber("" + (oldLevel + 1), 1);
		// 当前体力
		int maxEner = Data_Load.readValueInt("data/localData/tbl_fight_exp",
				"" + GameNetData.getMySelf().getLevel(), "physicalLimit");
		GameNetData.getMySelf().setMaxEnergy(maxEner);
		CCLabelAtlas labOldCurExp = (CCLabelAtlas) ui
				.getComponent("team_levelUp_Btw3");
		labOldCurExp.setNumber("" + oldEnter, 1);
		CCLabelAtlas labCurExp = (CCLabelAtlas) ui
				.getComponent("team_levelUp_Btw4");
		if (maxEner < GameNetData.getMySelf().getEnergy()) {
			labCurExp.setNumber("" + GameNetData.getMySelf().getEnergy(), 1);
		} else {
			labCurExp.setNumber("" + GameNetData.getMySelf().getEnergy(), 1);
		}
		// 最大体力
		int oldMaxEner = Data_Load.readValueInt("data/localData/tbl_fight_exp",
				"" + oldLevel, "physicalLimit");
		CCLabelAtlas labOldMaxExp = (CCLabelAtlas) ui
				.getComponent("team_levelUp_Ctw3");
		labOldMaxExp.setNumber("" + oldMaxEner, 1);
		CCLabelAtlas labMaxExp = (CCLabelAtlas) ui
				.getComponent("team_levelUp_Ctw4");
		labMaxExp.setNumber("" + maxEner, 1);
		
		//提示面板列表
		initGuide();
		return false;
	}
	
	float guide_initx, guide_inity;
	float guide_showx, guide_showy, guide_showw, guide_showh;
	
	ArrayList<UI_LVUP_guide> guideList;
	
	private void initGuide() {
		CCPanel guidePanel = (CCPanel)ui.getComponent("team_levelUp_guide");
		// The visible area is the panel inset by zoom-scaled margins; guide_showy is its top edge
		// and guide_showh its height.
		guide_showx = guidePanel.getX() + GameConfig.f_zoom*8;
		guide_showy = guidePanel.getY() + guidePanel.getHeight() - GameConfig.f_zoom*15;
		guide_showw = guidePanel.getWidth()-GameConfig.f_zoom*18;
		guide_showh = guidePanel.getHeight()-GameConfig.f_zoom*24;
		guide_initx = guide_showx;
		guide_inity = guide_showy;
		// Scrolling starts 5 zoomed units below the top of the area, and guide_listH sums the
		// guide heights for the scroll limits.
		guide_movey = guide_inity - GameConfig.f_zoom*5;
		
		guide_listH = 0;
		for (int i = 0; i < guideList.size(); i++) {
			UI_LVUP_guide guide = guideList.get(i);
			guide.init();
			guide.setX(guide_initx);
			// Item i sits (i + 1) heights below guide_movey; paint recomputes this every frame
			// from the scrolled value.
			guide.setY(guide_movey - guide.getH() - i*guide.getH());
			guide_listH += guide.getH();
		}
	}
	
	@Override
	public void paint() {
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();

		ui.paint();
		
		
		// Flushes pending draws so the clip that follows cuts only the guides, not the screen
		// drawn before.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// The clip is 10 zoomed units taller than the visible area; clipEnd runs only if clipBegin
		// reported a clip.
		boolean clip = DrawUtil.clipBegin(guide_showx,guide_showy-guide_showh,guide_showw, guide_showh+GameConfig.f_zoom*10);	
		for (int i = 0; i < guideList.size(); i++) {
			UI_LVUP_guide guide = guideList.get(i);
			guide.setY(guide_movey - guide.getH() - i*guide.getH());
			guide.paint();
		}
		if(clip)
			DrawUtil.clipEnd();
		
		// Drawn after the clip ends, so the effect is not cut.
		ParticleUtil.draw(EffCORPLVUP);
	}
	float guide_movey;

	float guide_listH;
	
	@Override
	public void run() {
		UI_MainMenu.updateTopMenuData();
		if (isPlaySound) {
			AudioUtil.PlayMusic(AudioDef.Sound_U_levelup_ogg, false);
			isPlaySound = false;
		}
		updaetmovelist();

		// Each frame keeps the effect centred on the screen and at the height of the title image.
		EffCORPLVUP.setPosition(ui.getX() + ui.getWidth() / 2, imgTitel.getY());
		ParticleUtil.update(EffCORPLVUP);
	}

	float guide_move_v;
	boolean ismove;
	
	private void updaetmovelist() {
		// While a finger drags, neither inertia nor spring-back runs.
		if (ismove) {
			return;
		}
		if (guide_move_v != 0) {
			guide_movey += guide_move_v;
			// Inertia decays by 5/6 per frame: a speed of 60 adds 60, then 50, then about 41.7,
			// and so on until it falls to 4 or less.
			guide_move_v = guide_move_v * 5 / 6;
			if (Math.abs(guide_move_v) <= 4) {
				guide_move_v = 0;
				ismove = false;
				return;
			}
			// Inertia stops once the list passes either end of the visible area.
			if (guide_movey < guide_showy || 
				guide_movey - guide_listH + guide_showh > guide_showy) {
				guide_move_v = 0;
			}
		}
		else {
			// With no speed, the list springs back a quarter of the gap per frame. Example: showy
			// 500 and movey 480 give a step of 5; it snaps to 500 once the step is 1 or less.
			if (guide_movey <= guide_showy) {
				float step = Math.abs(guide_showy - guide_movey) / 4;
				if (step <= 1) {
					guide_movey = guide_showy;
				}
				else {
					guide_movey += step;
				}
			}
			else if (guide_listH  > guide_showh &&
					guide_movey - guide_listH + guide_showh*1 >= guide_showy){
				float step = Math.abs(guide_movey -guide_listH + guide_showh*1 - guide_showy) / 4;
				if (step <= 1) {
					guide_movey = guide_showy + guide_listH - guide_showh*1;
				}
				else {
					guide_movey -= step;
				}

				
			}
		}
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(ParticleDef.particle_EFF_Corp_Lvup_p);
		ResourceManager.unload(AudioDef.Sound_U_levelup_ogg);

	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Raw events also go to each guide's own component tree, so buttons inside the guides can
		// react.
		for (int i = 0; i < guideList.size(); i++) {
			guideList.get(i).getUi().onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Guides are asked first, and one that returns true consumes the event before the close
		// button is checked.
		for (int i = 0; i < guideList.size(); i++) {
			if(guideList.get(i).onUITouch(ui, event, isfromMainUI)){
				return;
			}
		}
		
		if (event.isUiACTION_UP(ui, "team_levelUp__close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			return;
		} 
	}

	@Override
	public void teachAction(int id, int index) {

	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Dragging only scrolls a list taller than the area; ismove holds off run's scrolling
		// until panStop.
		if (guide_listH > guide_showh) {
			ismove = true;
			guide_movey -= deltaY;
		}
		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ismove = false;
		return super.panStop(x, y, pointer, button);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (guide_listH > guide_showh) {
			// The fling speed is divided by 3 and negated: velocityY −600 gives a speed of 200,
			// which run then decays.
			guide_move_v = -velocityY / 3;
			ismove = false;
		}
		return false;
	}
}
