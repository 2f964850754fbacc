/*
 * Splash screen shown before loading. initialize loads logo.png, logo1.png and so on, up to
 * logo9.png, stopping at the first missing file. Each logo is drawn centred on white. On its first
 * run call, the screen creates the UI_Loading that follows and queues that screen's music and
 * layout. It sets B_state to 4 once the time runs past the last loaded logo and
 * ResourceManager.update returns true. release passes the loading module to SocoMain and
 * GameManager and unloads the logos.
 */
package com.fentera.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.SocoMain;
import com.fentera.demo.ui.GameLoading;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_Logo extends GameLoading {

	GameLoading gameLoading;
	Texture texture;

	/**
	 * Up to ten logos; slots after the first missing file stay null.
	 */
	Texture[] textures = new Texture[10];
	float time;
	boolean addLoading = true;

	@Override
	public boolean initialize() {
		super.initialize();
		for (int i = 0; i < textures.length; i++) {
			String sub = "";
			if (i > 0)
				sub = "" + i;
			FileHandle file = Gdx.files.internal("logo" + sub + ".png");
			if (!file.exists()) {
				break;
			}
			ResourceManager.addTexture("logo" + sub + ".png");
			ResourceManager.waitLoadFinsh();
			textures[i] =ResourceManager.getTexture("logo" + sub + ".png");

		}

		time = 0f;
		texture = textures[0];

		return false;

	}

	@Override
	public void paint() {
		DrawUtil.drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.WHITE,
				ShapeRenderer.ShapeType.Filled);
		// Centres the scaled logo. For example, SW 800, width 200 and f_zoomx 2 give x = (800 -
		// 400) / 2 = 200.
		float x = (GameConfig.SW - texture.getWidth() * GameConfig.f_zoomx) / 2;
		float y = (GameConfig.SH - texture.getHeight() * GameConfig.f_zoomy) / 2;

		DrawUtil.draw(texture, x, y, 0, 0, GameConfig.f_zoomx, GameConfig.f_zoomy, 0, false, false);

	}

	@Override
	public void run() {

		time += Gdx.graphics.getDeltaTime();
		if (addLoading) {
			addLoading = false;

			// Runs once. The layout is preloaded here only when defalutLoadUI is set and the file
			// is found, which is the case in which UI_Loading.init skips its own load.
			gameLoading = new UI_Loading();if(gameLoading.getLoadMusic()!=null){
			     ResourceManager.addMusic(gameLoading.getLoadMusic());}
			if(com.fentera.GameEngine.GameConfig.defalutLoadUI!=null)
				{
				  if(ResourceManager.getFile( gameLoading.getLoadUI()) != null){
					
					Component defalutLoadUI = Component
			                 .load(ResourceManager.getFile( gameLoading.getLoadUI()));
			       defalutLoadUI.loadAllTextureAtlas(false);
			       gameLoading.setUI(defalutLoadUI);
				}}
		}

		// each logo is shown for two seconds
		int index = (int) (time / 2f);

		// Clamped to the last slot; time 5.0 gives index 2.
		if (index > textures.length - 1) {
			index = textures.length - 1;
		}
		if (textures[index] != null) {
			texture = textures[index];
		}

		// With three logos, index 3 is the first null slot, reached at six seconds. The state then
		// changes on the first frame where update also returns true.
		if (ResourceManager.update()&&textures[index] == null) {
			B_state = 4;
		}

	
	}

	@Override
	public void release() {
		texture.dispose();
	     SocoMain.gameLoading = gameLoading;
	     GameManager.loadingMoudule = gameLoading;
		// Walks the same names as initialize, so exactly the loaded logos are unloaded.
		for (int i = 0; i < textures.length; i++) {
			String sub = "";
			if (i > 0)
				sub = "" + i;
			FileHandle file = Gdx.files.internal("logo" + sub + ".png");
			if (!file.exists()) {
				break;
			}
			ResourceManager.unload("logo" + sub + ".png");
		}
	}

	@Override
	public byte getLoadingState() {
		return B_state;
	}

}
