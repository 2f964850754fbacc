/*
 * Entry point set up like V3Main, except that the loading screen is always Test8bit, so the app
 * queues every PNG under the asset folder and exits once they finish loading. config runs inside
 * init, before create sizes the screen, so USE_BLACK_BOARD is already false when create checks it.
 */
package com.fentera;

import com.fentera.GameEngine.GameConfig;
import com.fentera.demo.ui.GameLoading;
import com.fentera.lua.LuaEngine;
import com.fentera.net.cdn.UI_DownLoadManager;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

/**
 * 精简引擎入口
 *
 */
public class V3MainTest8bitPng extends SocoMain{
	
	public V3MainTest8bitPng(Platform platform) {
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
			GameLoading loading = new Test8bit();
			gameLoading = loading;
		}else {
			GameLoading loading = new Test8bit();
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
