/*
 * Engine entry point that starts the Lua engine, turns debug and layout options off, and picks the
 * loading screen by platform. init is the hook SocoMain.create calls first, so these statics are
 * set before screen sizing reads USE_BLACK_BOARD. Platform 3 gets UI_Loading and the others get
 * UI_Logo; the start module is UI_DownLoadManager, with CDN download disabled.
 */
package com.fentera;

import com.fentera.GameEngine.GameConfig;
import com.fentera.demo.ui.GameLoading;
import com.fentera.lua.LuaEngine;
import com.fentera.net.cdn.UI_DownLoadManager;
import com.fentera.ui.UI_Loading;
import com.fentera.ui.UI_Logo;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

/**
 * 精简引擎入口
 *
 */
public class V3Main extends SocoMain{
	
	public V3Main(Platform platform) {
		super(platform);
	}
	
	public void init1(){
		LuaEngine.exeLuaFunction("V3Main", "init", this);
	}
	@Override
	public void init(){
//		初始化lua脚本
		LuaEngine.init();
		config();
		
		GameConfig.defalutLoadUI = null;

		if (Platform.platform.getPaltForm()==3) {
			GameLoading loading = new UI_Loading();
			gameLoading = loading;
		}else {//其他默认logo
			GameLoading loading = new UI_Logo();
			gameLoading = loading;
		}
		
		startModule =new UI_DownLoadManager();
		ResourceManager.USE_CDN_DOWNLOAD=false;
	}
	
	/** 加载各种配置 应该都关闭 */
	public void config(){
		GameConfig.danJi = false;
		
		GameConfig.USE_BLACK_BOARD=false;
		if(GameConfig.USE_BLACK_BOARD)
			GameConfig.usePadAjust=false;
		
		GameConfig.SHOW_COCOUI_BOUNDING = false;
		GameConfig.SHOW_SPINE_BOUNDING = false;
		GameConfig.SHOW_PARTICAL_BOUNDING = false;
		GameConfig.SHOW_FPS = false;
		
		FontUtil.useHiero = false;
	}

}
