/*
 * Shows a one-button screen loaded from a UI layout file; when that button is released it returns
 * to a new UI_Title3 built with false. The layout and its texture atlases are created in
 * loadAssetManager, so initialize, paint and touch handling depend on that call having come first,
 * and release unloads the atlases again.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.Component;

public class UI_otherLogin extends com.fentera.GameEngine.Module{
	Component ui; 
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_otherslogin_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Reset to -1 on every initialize, before any button on this screen can be pressed.
		UI_Title3.enterGame = -1;
		return super.initialize();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		super.release();
	}

	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}

	@Override
	public void run() {
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui,"entername_Button1")){
			// The platform account call and raising UI_Title3.socologin happen only when
			// Config.payForTx is set; the switch to UI_Title3 happens either way.
			if(Config.payForTx){
				Platform.platform.rechangeAccount();
				UI_Title3.socologin = true;
			}
			GameManager.ResetToRunModule(new UI_Title3(false));
		}
	}
}
