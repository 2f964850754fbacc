/*
 * Shows a quit-game confirmation dialog. Releasing cancel, or a key-up with code 4, passes null to
 * GameManager.forbidModule, and cancel also plays the button sound. Releasing ok plays the same
 * sound, asks the platform to exit and then calls System.exit(0).
 */
package com.fentera.ui;

import com.renvatec.request.LoginOutReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

public class UI_quit extends com.fentera.GameEngine.Module{
	private Component ui; 
	@Override
	public void loadAssetManager() {
		// The layout and atlases must exist before initialize runs, and release unloads the
		// atlases.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_quitGame_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}
	@Override
	public void paint() {
		ui.paint();
	}
	@Override
	public void run() {
		
	}
 
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// 4 is the back key
		if (keyCode == 4) {
			GameManager.forbidModule(null);
		}
		// False is returned for every key, including after code 4 has been handled.
		return false;
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		
		ui.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "quitGame_buttomcancel")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "quitGame_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			Platform.platform.exit();
			System.exit(0);
			LoginOutReq.request(Netsender.getSocket(), true);
		}
	}
	
	
}
