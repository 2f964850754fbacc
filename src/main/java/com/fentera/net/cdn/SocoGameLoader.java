/*
 * Boot entry point. It starts the Lua engine, applies fixed GameConfig flags, makes a logo screen
 * the loading screen and makes the download manager the first module.
 */
package com.fentera.net.cdn;

import com.fentera.GameEngine.GameConfig;
import com.fentera.SocoMain;
import com.fentera.demo.ui.GameLoading;
import com.fentera.lua.LuaEngine;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

public class SocoGameLoader extends SocoMain {
	
	long time = System.currentTimeMillis();

	public SocoGameLoader(Platform platform) {
		super(platform);
		
	}


	public void init1()
	{
		LuaEngine.exeLuaFunction("V3Main", "init", this);
	}

	@Override
	public void init(){
		
		// Prints the milliseconds since construction, then restarts the timer so the print at the
		// end shows how long init took.
		System.out.println(System.currentTimeMillis()-time);
		time = System.currentTimeMillis();
		LuaEngine.init();

		config();

		GameConfig.defalutLoadUI = null;
		
		GameLoading loading = new UI_Logo();
		gameLoading = loading;
		startModule = new UI_DownLoadManager();
		
	
		
		// loading页面切换成自己包自己读的模式
		if(Platform.platform.getPaltForm()==3||
				Platform.platform.getPaltForm()==2)
		{
			// Only platform codes 2 and 3 turn CDN download off; on other platforms the flag keeps
			// its prior value.
			ResourceManager.USE_CDN_DOWNLOAD = false;
		}
		
		System.out.println(System.currentTimeMillis()-time);
		time = System.currentTimeMillis();
	}


	public void config() {
		GameConfig.danJi = false;
		GameConfig.USE_BLACK_BOARD = false;
		if(GameConfig.USE_BLACK_BOARD){
			GameConfig.usePadAjust = false;	
		}
		
		GameConfig.SHOW_COCOUI_BOUNDING = false;
		GameConfig.SHOW_SPINE_BOUNDING = false;
		GameConfig.SHOW_PARTICAL_BOUNDING = false;
		GameConfig.SHOW_FPS = false;
		
		FontUtil.useHiero = false;
	}
	

}
