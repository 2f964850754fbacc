/*
 * Draws the scene backdrop: background tiles go into a SpriteCache rebuilt only when the camera
 * offset changes, while sprite and particle actors update and paint each frame on top.
 * loadAssetManager and initialize must run before update or paint, since initialize fills the
 * three actor lists and builds the first cache. In level mode each build also records bgH, the
 * highest tile top, which move() splits into ROUND_MAX steps to scroll BackGroud_y wave by wave
 * before resetting fight state.
 */
package com.fentera.game.scenedata;

import com.badlogic.gdx.graphics.g2d.SpriteCache;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.util.libgdx.DrawUtil;

import java.util.ArrayList;

public class Background {
	int size = 0;
	SceneData sceneData;
	float zoom;
	ArrayList<Actor> bgList;
	ArrayList<Actor> particalList;
	ArrayList<Actor> spriteList;
	public float lastWorldX = -1, lastWorldY = -1;
	SpriteCache cache;
	int bgtype = 0;
	public int round = 0;
	public static final int TYPE_LEVEL = 0, TYPE_WORLDMAP = 1;
	public static final int STATE_STAND = 0, STATE_MOVE = 1;
	/**
	 * Actor type codes: 1 is background tiles (BgActor.getType returns 1), 2 sprites, 3 particles,
	 * the same codes initialize uses to build its lists.
	 */
	private static int types[] = { 1, 2, 3 };
	public int state;
	public void setBgType(int type) {
		bgtype = type;
	}
	int layer;

	public Background(SceneData sceneData, float zoom) {
		this.sceneData = sceneData;
		this.zoom = zoom;
		if (sceneData.isWorldMap())
			setBgType(TYPE_WORLDMAP);
		
	}
	public int BackGroud_y;
	public int ROUND_MAX=3;//默认波次
	public void loadAssetManager() {
		for (int i = 0; i < types.length; i++) {
			sceneData.loadAssetManager(types[i]);
		}
		// Wave count comes from the scene's row in the adventure table; a result of -1 falls back
		// to 3.
		ROUND_MAX=(int) Data_Load.readValueInt("data/localData/tbl_adventure", sceneData.getSceneId()+"", "batch");
		if (ROUND_MAX==-1)ROUND_MAX=3;
	}

	public void initialize() {
		bgList = sceneData.getAllActorListByType(1);
		spriteList = sceneData.getAllActorListByType(2);
		particalList = sceneData.getAllActorListByType(3);
		if (sceneData.isWorldMap()) {
			for (Actor a : spriteList) {
				a.setZoomx(zoom);
				a.setZoomy(zoom);
			}
			for (Actor a : particalList) {
				a.setZoomx(zoom);
				a.setZoomy(zoom);
			}
		}
		// The first build fills bgH, which the teaching offset below needs. lastWorldX stays -1
		// until update runs, so the second call rebuilds again at the new BackGroud_y; e.g. bgH
		// 3000 with ROUND_MAX 3 starts at 1000.
		updataBgActor(0, BackGroud_y);
		// teaching stage starts one wave further up
		if (GameFight.getInstance().game_type == 3) {
			BackGroud_y= (int) (1*(bgH/ROUND_MAX));
		}
		updataBgActor(0, BackGroud_y);
	}

	public void updataBgActor(float srcX, float srcY) {

		if (checkUpdate(srcX, srcY)) {
			beginCache();
			for (int j = 0; j < bgList.size(); j++) {
				BgActor a = (BgActor) bgList.get(j);
				add(a, srcX, srcY);
			}
			endCache();
		}
	}

	/**
	 * Both start at -1, so a first call with any other offset reports a change.
	 */
	public boolean checkUpdate(float srcX, float srcY) {
		return lastWorldX != srcX || lastWorldY != srcY;
	}

	/**
	 * The old cache is disposed and replaced rather than reused, and size restarts at 0 so paint
	 * draws only tiles added in this pass.
	 */
	public void beginCache() {
		size = 0;
		if (cache != null) {
			cache.clear();
			try {
				cache.dispose();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cache = new SpriteCache();
		cache.beginCache();
	}

	public void endCache() {
		layer = cache.endCache();
	}

	/**
	 * Highest tile top seen, in screen pixels; only level mode updates it and it never shrinks.
	 */
	float bgH = 0;

	public void add(BgActor a, float srcX, float srcY) {
		if (bgtype == TYPE_LEVEL) {
			// Scaled tile position minus camera offset, e.g. x 100 at zoom 2 with srcX 150 gives
			// px 50. Tiles wholly outside the screen are not cached and their texture is released.
			float px = a.getX() * GameConfig.f_zoomx - srcX;
			float py = a.getY() * GameConfig.f_zoomy - srcY;
			float tempH = 0;
			TextureAtlas.AtlasRegion ar = a.getAr();
			a.setUse(false);
			if (px + ar.getRegionWidth() * zoom > 0
					&& px < GameConfig.SW
					&& py + ar.getRegionHeight() * zoom > 0
					&& py < GameConfig.SH) {
				a.loadPng();// 进入才读取自己
				ar = a.getAr();
				cache.add(ar.getTexture(), px, py, 0, 0,
						ar.getRegionWidth(), ar.getRegionHeight(),
						GameConfig.f_zoomx, GameConfig.f_zoomy, 0,
						ar.getRegionX(), ar.getRegionY(),
						ar.getRegionWidth(), ar.getRegionHeight(), false,
						false);
				size++;
				a.setUse(true);
			}
			if (!a.isUse()) {
				a.release();
			}
			// Measured for every tile, visible or not, so bgH covers the whole background after
			// one build.
			tempH = a.getY() * GameConfig.f_zoomy
					+ ar.getRegionHeight() * GameConfig.f_zoomy;
			if (tempH > bgH) {
				bgH = tempH;
			}
		} else if (bgtype == TYPE_WORLDMAP) {

			float px = a.getX() * zoom - srcX;
			float py = a.getY() * zoom - srcY;

			TextureAtlas.AtlasRegion ar = a.getAr();
			a.setUse(false);
			if (px + ar.getRegionWidth() * zoom > 0
					&& px < GameConfig.SW
					&& py + ar.getRegionHeight() * zoom > 0
					&& py < GameConfig.SH) {
				a.loadPng();// 进入才读取自己
				ar = a.getAr();
				cache.add(ar.getTexture(), px, py, 0, 0,
						ar.getRegionWidth(), ar.getRegionHeight(), zoom,
						zoom, 0, ar.getRegionX(), ar.getRegionY(),
						ar.getRegionWidth(), ar.getRegionHeight(), false,
						false);
				size++;
				a.setUse(true);
			}
			if (!a.isUse()) {
				a.release();
			}
		}
	}

	/**
	 * Width of the first non-null tile, or 0 for an empty list.
	 */
	public float getWidth() {
		BgActor a = null;
		for (int i = 0; i < bgList.size(); i++) {
			a = (BgActor) bgList.get(i);
			if (a != null)
				break;
		}
		if (a != null && a.getAr() != null) {
			return a.getAr().getRegionWidth() * zoom;
		}
		return 0;
	}

	public float getHeight() {
		float h = 0;
		BgActor a = null;
		for (int i = 0; i < bgList.size(); i++) {
			a = (BgActor) bgList.get(i);
			if (a != null && a.getAr() != null) {
				h += a.getAr().getRegionHeight() * zoom;
			}
		}
		return h;
	}

	public void update(float srcX, float srcY) {
		
		// Rebuilding before storing the new offset lets checkUpdate compare against the previous
		// frame.
		updataBgActor(srcX, srcY);

		lastWorldX = srcX;
		lastWorldY = srcY;
		int i = 0;
		for (i = 0; i < spriteList.size(); i++) {
			SpriteActor a = (SpriteActor) spriteList.get(i);
			a.update(srcX, srcY);
		}
		for (i = 0; i < particalList.size(); i++) {
			ParticalActor a = (ParticalActor) particalList.get(i);
			a.update(srcX, srcY);
		}
	}

	public void paint() {
		// batchBegin then batchEnd leaves the shared batch ended while SpriteCache draws, then it
		// is restarted for sprites and particles, which paint over the background.
		if (size > 0) {
			DrawUtil.batchBegin();
			DrawUtil.batchEnd();
			cache.begin();
			cache.draw(layer, 0, size);
			cache.end();
			DrawUtil.batchBegin();
		}
		int i = 0;
		for (i = 0; i < spriteList.size(); i++) {
			SpriteActor a = (SpriteActor) spriteList.get(i);
			a.paint();
		}
		for (i = 0; i < particalList.size(); i++) {
			ParticalActor a = (ParticalActor) particalList.get(i);
			a.paint();
		}
	}

	public void release() {
		for (int i = 0; i < types.length; i++) {
			sceneData.release(types[i]);
		}
	}
	
	float moveSpeed=10*GameConfig.f_zoom;
	public void move() {
		// The last round scrolls until the top of the background meets the screen top. Earlier
		// rounds move in steps of bgH divided by ROUND_MAX.
		if (round==ROUND_MAX-1) {
			desH=(int) (bgH-(GameConfig.SH));
		}else{
			desH=(int) (round*(bgH/ROUND_MAX));
		}
		// Scrolling stops once the next step would reach desH, so BackGroud_y ends up to one step
		// short of it. Example: bgH 3000, ROUND_MAX 3, round 1 gives desH 1000; in the last round
		// with SH 800 it is 2200.
		if (BackGroud_y+moveSpeed<desH) {
			BackGroud_y+=moveSpeed;
		}else{
			// 0 is STATE_STAND; the defence state, sprite delay timer and dance timer are reset,
			// and game type 3 starts teaching step 88.
			state=0;
			GameFight.getInstance().gameDefence.setState(0);
			GameFight.getInstance().spriteManager.dalayTime=System.currentTimeMillis();
			GameFight.getInstance().dance.loadTime();
			if (GameFight.getInstance().getGame_type() == 3) {
				teachData.startTeach(GameFight.getInstance(), 88);
			} else if (GameFight.getInstance().getGame_type() == 1) {
				boolean isHardModel = GameNetData.isHardModel;
			}
		}
	}
	int desH=0;//跳转目标值
	/**
	 * Scans type-1 actors for a png path containing bg_n and returns the smallest j from 0 to 29
	 * whose digits appear anywhere in that path, e.g. bg_n3.png gives 3 when no 0, 1 or 2 occurs
	 * in it; without a match it returns 1.
	 */
	public int getBgIndex() {
		for (int i = 0; i < bgList.size(); i++) {
			/**背景路径*/
			if (bgList.get(i).getType()==1) {
				String s=((BgActor)bgList.get(i)).getActorData().getAtalsPng();
				if (s.indexOf("bg_n")!=-1) {
					for (int j = 0; j < 30; j++) {
						if (s.indexOf(j+"")!=-1) {
							return j;
						}
					}
				}
			}
		}
		return 1;
	}
	public void setState(int state) {
		this.state = state;
	}
	/** 触屏抬起 */
	public boolean panStop(float x, float y, int pointer, int button) {
		
		return false;
	}
}
