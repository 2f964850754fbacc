/*
 * Module that asks whether to download new resources and steers its UI_DownLoadManager by the
 * answer. loadAssetManager queues the textures, and initialize lays out a panel with cancel and
 * yes buttons and the download_tip5 question. Touches pass through ui to onUITouchEvent, which
 * sets manager.stage.
 */
package com.fentera.net.cdn;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

public class UI_DownLoadConfirm extends com.fentera.GameEngine.Module {

	Component ui = new Component() {
	};
	
	UI_DownLoadManager manager;
	
	public  UI_DownLoadConfirm(UI_DownLoadManager manager) {
		this.manager = manager;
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

		TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_back01_png);
		// The panel is 7/8 of OSW wide and half of OSW tall, centred on the SW by SH screen.
		CCPanel bg = new CCPanel("bg", ar, GameConfig.OSW/8 * 7, GameConfig.OSW/8 * 4);
		bg.setX(GameConfig.SW/2 - (bg.getWidth())/2);
		bg.setY(GameConfig.SH/2 - (bg.getHeight())/2);

		ui.add(bg);

		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_lan_03_png);
		CCButton button = new CCButton("cancel", ar);
		// Buttons sit a sixth of their own width in from the panel's lower corners; with width 120
		// the inset is 20.
		float size = 6;
		button.setX(bg.getX() + button.getWidth()/size);
		button.setY(bg.getY() + button.getWidth()/size);
		
		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_text_cancel_png);
		CCImageView text = new CCImageView("cancelText", ar);
		text.setX(button.getX() + (button.getWidth() - text.getWidth())/2);
		text.setY(button.getY() + (button.getHeight() - text.getHeight())/2);
		
		button.add(text);
		ui.add(button);

		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_lv_03_png);
		CCButton button1 = new CCButton("yes", ar);
		// Subtracting width*(1+size)/size, which is 140 for width 120, leaves the yes button's
		// right edge 20 in from the panel's right edge.
		button1.setX(bg.getX() + bg.getWidth() - button1.getWidth() * (1+size)/size);
		button1.setY(bg.getY() + button1.getWidth()/size);
		
		ar = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_text_yes_png);
		CCImageView text1 = new CCImageView("yesText", ar);
		text1.setX(button1.getX() + (button1.getWidth() - text1.getWidth())/2);
		text1.setY(button1.getY() + (button1.getHeight() - text1.getHeight())/2);
		
		button1.add(text1);
		ui.add(button1);
		
		CCLabel textLabel = new CCLabel("label_exp", StringConfig.download_tip5, TextBox.HCENTER, 0.8F, GameConfig.SW, GameConfig.SH, -1);
		textLabel.setUseHiero(false);
		textLabel.setText(StringConfig.download_tip5, TextBox.HCENTER);
		textLabel.setX(bg.getX() + (bg.getWidth() - textLabel.getWidth())/2);
		// Centres the label between the panel top and a height of 7/6 of the button height above
		// the panel bottom, keeping it above the buttons.
		textLabel.setY(bg.getY() + (bg.getHeight() + button1.getHeight() * (1+size)/size - textLabel.getHeight())/2);
		
		ui.add(textLabel);
		
		// Registers this module so button releases reach onUITouchEvent.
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
	public void onTouchEvent(MotionEvent event) {

		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {

		if(event.isUiACTION_UP(ui, "yes"))
		{
			GameManager.ChangeModule(null);
			manager.stage = UI_DownLoadManager.stage_downloadAssets;
		}
		else if(event.isUiACTION_UP(ui, "cancel"))
		{
			// When manager.isNoAssets is set, cancel quits the whole app; otherwise the update is
			// skipped and the manager moves to stage_success.
			if(manager.isNoAssets){
				Platform.platform.exit();
				System.exit(0);
			}else {
				GameManager.ChangeModule(null);
				manager.stage = UI_DownLoadManager.stage_success;
			}
		}
	}

}
