/*
 * Shows a closable panel built from a layout file, putting the image from the kf_img texture into
 * the "kefu_t1" view. On pad devices that image is shrunk and moved down. The close button calls
 * ChangeModule(null), and release unloads the layout atlases and the texture.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_customService extends com.fentera.GameEngine.Module {
	
	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kefu_json));
		ResourceManager.addTexture(TextureDef.kf_img);
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		TextureAtlas.AtlasRegion region = ResourceManager.getAtlasRegionByTexture(TextureDef.kf_img);
		
		((CCImageView)ui.getComponent("kefu_t1")).setAtlasRegion(region);
		// On a pad, the zoom becomes 0.9 × f_zoom and the image drops by 30 × f_zoom; with f_zoom
		// 2, zoom is 1.8 and y grows by 60.
		if(GameData.ispad()){
			ui.getComponent("kefu_t1").setZoom(GameConfig.f_zoom*0.9f);
			ui.getComponent("kefu_t1").setY(ui.getComponent("kefu_t1").getY()+GameConfig.f_zoom*30);
		}
		
		return false;
	}

	/**
	 * Left empty because nothing on this screen animates.
	 */
	@Override
	public void run() {

	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();;
		ResourceManager.unload(TextureDef.kf_img);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		// Only the close button's release is handled; other touches pass through ui.onTouchEvent
		// without leaving the screen.
		if(event.isUiACTION_UP(ui, "kefu_close")){
			GameManager.ChangeModule(null);
		}
	}

}
