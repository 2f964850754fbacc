/*
 * A splash screen that loads logo.png, logo1.png up to logo9.png in order, stopping at the first
 * missing file. Each logo is drawn centred and scaled on a white screen for two seconds in turn.
 * getLoadingState reports 4 once the logos have run out, background loading has finished and
 * language data is loaded. On platforms other than 2 and 3, language and fonts are initialised
 * from run after the first second.
 */
package com.fentera.net.cdn;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.fentera.GameEngine.GameConfig;
import com.fentera.demo.ui.GameLoading;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.lang.NetConfig;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

public class UI_Logo extends GameLoading {
	/**
	 * Slots from the first missing file onward stay null.
	 */
	Texture[] textures = new Texture[10];
	Texture texture ;
	float time;
	public boolean initialize() {
		super.initialize();
		for(int i=0;i<textures.length;i++){
			String sub = "";
			if(i>0)
				sub = ""+i;
			
			FileHandle filehandle = Gdx.files.internal(
					"logo"+sub+".png");
			if(!filehandle.exists())
				break;
			ResourceManager.addTexture(
					"logo"+sub+".png");
			// Blocks until the texture is loaded, so getTexture on the next line returns it.
			ResourceManager.waitLoadFinsh();
			textures[i] = ResourceManager.getTexture("logo"+sub+".png");
		}
		time = 0;
		texture = textures[0];
		return false;

	}
	@Override
	public void paint() {
		DrawUtil.drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.WHITE, ShapeRenderer.ShapeType.Filled);
		// Centres the scaled image: SW 800, width 200 and zoom 1.5 give x = (800 - 300) / 2 = 250.
		float x = (GameConfig.SW - texture.getWidth() * GameConfig.f_zoomx) / 2;
		float y = (GameConfig.SH - texture.getHeight() * GameConfig.f_zoomy) / 2;
		DrawUtil.draw(texture, x, y, 0, 0, GameConfig.f_zoomx, GameConfig.f_zoomy, 0F, false, false);

	}

	@Override
	public void run() {
		time += Gdx.graphics.getDeltaTime();
		// each logo is shown for two seconds
		int index = (int)(time/2);
		// After twenty seconds the last slot stays selected.
		if(index>textures.length-1)
			index=textures.length-1;
		
		// A null slot keeps the previous logo on screen.
		if(textures[index]!=null)
			texture = textures[index];
		if (ResourceManager.update()) {
			// State 4 is set only once assets finish loading, the current slot has no logo or every
			// slot has been shown, and language data is loaded.
			if(textures[index]==null || (int)(time/2)>textures.length-1){				
				if(LangUtil.isLoad)
					B_state = 4;
			}
		}
		if(Platform.platform.getPaltForm()!=3 && Platform.platform.getPaltForm()!=2){
			// Retried every frame until LangUtil.isLoad turns true.
			if(!LangUtil.isLoad && time > 1){
				LangUtil.init();
				FontUtil.init(NetConfig.lang);
			}
		}
	}

	@Override
	public void release() {
		texture.dispose();
		for(int i=0;i<textures.length;i++){
			String sub = "";
			if(i>0)
				sub = ""+i;
			FileHandle filehandle = Gdx.files.internal(
					"logo"+sub+".png");
			// Same stop-at-first-missing rule as initialize, so only files that were loaded are
			// unloaded.
			if(!filehandle.exists())
				break;
			ResourceManager.unload(
					"logo"+sub+".png");
		}
	}

	
	/**
	 * Reads B_state, which run sets to 4 when the splash is done.
	 */
	public byte getLoadingState() {
		return B_state;
	}
	

}
