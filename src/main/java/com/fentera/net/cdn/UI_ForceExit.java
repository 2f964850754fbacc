/*
 * A blocking dialog module that shows a centred panel with a message chosen by type and one
 * confirm button, and ends the process when the button is released. loadAssetManager queues the
 * textures that initialize then turns into a component tree. initialize also registers the module
 * as that tree's touch listener. paint draws the tree, and onTouchEvent passes raw touches into
 * it; the tree reports hits back through onUITouchEvent. The only way out of the dialog is the
 * exit path, which first opens appUrl when it looks like a web address.
 */
package com.fentera.net.cdn;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_ForceExit extends com.fentera.GameEngine.Module{
	/**
	 * Default message; the constructor keeps it for any type other than 0 or 1.
	 */
	private String str = StringConfig.download_tip6;
	private String appUrl = "";
	Component ui = new Component(){};
	private int type;
	
	/**
	 * Type 0 selects download_tip6, type 1 selects download_tip7, and any other value keeps the
	 * field default.
	 */
	public UI_ForceExit (int type,String appUrl){
		this.type = type;
		if(type == 0){
			str = StringConfig.download_tip6;
		}else if(type == 1){
			str = StringConfig.download_tip7;
		}
		this.appUrl = appUrl;
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addTexture(TextureDef.ui_back01_png);
		ResourceManager.addTexture(TextureDef.ui_lan_03_png);
		ResourceManager.addTexture(TextureDef.ui_lv_03_png);
		ResourceManager.addTexture(TextureDef.ui_text_cancel_png);
		ResourceManager.addTexture(TextureDef.ui_text_yes_png);
	}

	@Override
	public boolean initialize() {
		//背景
		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_back01_png);
		// Panel is seven eighths of OSW wide and half of OSW tall, e.g. OSW 800 gives 700 by 400.
		CCPanel bg = new CCPanel("bg", ar, GameConfig.OSW / 8 * 7, GameConfig.OSW / 8 * 4);
		bg.setX(GameConfig.SW / 2 - bg.getWidth() / 2);
		bg.setY(GameConfig.SH / 2 - bg.getHeight() / 2);
		ui.add(bg);
		
		//确定
		float size = 6.0f;
		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_lv_03_png);
		CCButton button = new CCButton("yes", ar);
		button.setX(bg.getX() + (bg.getWidth() - button.getWidth()) / 2);
		// Bottom edge of the button sits one sixth of its own width above the panel's bottom edge.
		button.setY(bg.getY() + button.getWidth() / size);
		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_text_yes_png);
		CCImageView text = new CCImageView("yesText", ar);
		text.setX(button.getX() + (button.getWidth() - text.getWidth()) / 2);
		text.setY(button.getY() + (button.getHeight() - text.getHeight()) / 2);
		button.add(text);
		ui.add(button);
		
		//退出提示
		CCLabel textLabel = new CCLabel("label_exp", StringConfig.download_tip5, TextBox.HCENTER, 0.8f, GameConfig.SW, GameConfig.SH, -1);
		textLabel.setUseHiero(false);
		textLabel.setText(str, TextBox.HCENTER);
		textLabel.setX(bg.getX() + (bg.getWidth() - textLabel.getWidth()) / 2);
		// Centres the label in the part of the panel above the button strip, taken as 7/6 of the
		// button height: with panel height 400, button 60 and label 40, y = bg.y + (400 + 70 - 40)
		// / 2 = bg.y + 215.
		textLabel.setY(bg.getY() + (bg.getHeight() + button.getHeight() * (1 + size) / size - textLabel.getHeight()) / 2);
		ui.add(textLabel);		
		// Without this the button release never reaches onUITouchEvent.
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void run() {

	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ResourceManager.addTexture(TextureDef.ui_back01_png);
		ResourceManager.addTexture(TextureDef.ui_lan_03_png);
		ResourceManager.addTexture(TextureDef.ui_lv_03_png);
		ResourceManager.addTexture(TextureDef.ui_text_cancel_png);
		ResourceManager.addTexture(TextureDef.ui_text_yes_png);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event){
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "yes")) {
			// A prefix check on "http" also accepts "https"; the exit below runs whether or not a
			// page was opened.
			if(appUrl!=null&&appUrl.startsWith("http"))
				Platform.platform.kaiwangye(this.appUrl);
			//执行退出
			Platform.platform.exit();
			// Ends the JVM after the platform exit call, so nothing after this runs.
			System.exit(0);
		}
	}

}
