/*
 * A settings panel that toggles audio and six notification preferences, each stored as a static
 * field in GameNetData. Each preference has an On button and an Off button, and updateUI shows
 * exactly one of each pair based on the current flag. Pressing either button of a pair inverts the
 * flag and redraws. initialize must look up the buttons through initButton before calling
 * updateUI, which dereferences them. The back button changes the module and then saves
 * GameNetData.
 */
package com.fentera.ui;

import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_System extends Module {
	private Component ui;
	private CCImageView imgOpen;
	private CCImageView imgClose;

	private CCButton btnGetTili_On;
	private CCButton btnTiliFull_On;
	private CCButton btnShopFresh_On;
	private CCButton btnFarm_On;
	private CCButton btnArena_On;
	private CCButton btnBoss_On;
	
	private CCButton btnGetTili_Off;
	private CCButton btnTiliFull_Off;
	private CCButton btnShopFresh_Off;
	private CCButton btnFarm_Off;
	private CCButton btnArena_Off;
	private CCButton btnBoss_Off;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_player_system_json));
		ui.loadAllTextureAtlas(false);

	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		imgOpen = (CCImageView) ui.getComponent("player_system_soundpic1");
		imgClose = (CCImageView) ui.getComponent("player_system_soundpic2");
		// With music on, soundpic2 is shown and soundpic1 is hidden; the same mapping is reused
		// after a toggle.
		if (GameNetData.ismusic) {
			imgOpen.setVisible(false);
			imgClose.setVisible(true);
		} else {
			imgOpen.setVisible(true);
			imgClose.setVisible(false);
		}
		initButton();
		updateUI();
		// Pad layouts shift Image_39 right by 15 zoom units.
		if(GameData.ispad()){
			ui.getComponent("Image_39").setX(ui.getComponent("Image_39").getX()+15* GameConfig.f_zoom);
		}
		// The password button is hidden when activation codes are disabled in Config.
		if(!Config.USE_ACTIVE_CODE){
			ui.getComponent(UIStr.json_system_password).setVisible(false);
		}
		return false;
	}

	
	/**
	 * Only caches the six On/Off pairs by name; the casts assume each name refers to a CCButton.
	 */
	public void initButton(){
		btnArena_On = (CCButton)ui.getComponent("player_system_B3");
		btnArena_Off = (CCButton)ui.getComponent("player_system_B3OFF");
		btnBoss_On = (CCButton)ui.getComponent("player_system_B6");
		btnBoss_Off = (CCButton)ui.getComponent("player_system_B6off");
		btnFarm_On = (CCButton)ui.getComponent("player_system_B5");
		btnFarm_Off = (CCButton)ui.getComponent("player_system_B5off");
		btnGetTili_On = (CCButton)ui.getComponent("player_system_B1");
		btnGetTili_Off = (CCButton)ui.getComponent("player_system_B1OFF");
		btnTiliFull_On = (CCButton)ui.getComponent("player_system_B4");
		btnTiliFull_Off = (CCButton)ui.getComponent("player_system_B4off");
		btnShopFresh_On = (CCButton)ui.getComponent("player_system_B2");
		btnShopFresh_Off = (CCButton)ui.getComponent("player_system_B2OFF");


		
	}
	/**
	 * A true flag shows the Off button and hides the On one; for example, notice_arena true shows
	 * player_system_B3OFF.
	 */
	public void updateUI(){
		if(GameNetData.notice_arena){
			btnArena_Off.setVisible(true);
			btnArena_On.setVisible(false);
		}else{
			btnArena_Off.setVisible(false);
			btnArena_On.setVisible(true);
		}
		if(GameNetData.notice_boss){
			btnBoss_Off.setVisible(true);
			btnBoss_On.setVisible(false);
		}else{
			btnBoss_Off.setVisible(false);
			btnBoss_On.setVisible(true);
		}
		if(GameNetData.notice_farm){
			btnFarm_Off.setVisible(true);
			btnFarm_On.setVisible(false);
		}else{
			btnFarm_Off.setVisible(false);
			btnFarm_On.setVisible(true);
		}
		if(GameNetData.notice_fulltili){
			btnTiliFull_Off.setVisible(true);
			btnTiliFull_On.setVisible(false);
		}else{
			btnTiliFull_Off.setVisible(false);
			btnTiliFull_On.setVisible(true);
		}
		if(GameNetData.notice_shopfresh){
			btnShopFresh_Off.setVisible(true);
			btnShopFresh_On.setVisible(false);
		}else{
			btnShopFresh_Off.setVisible(false);
			btnShopFresh_On.setVisible(true);
		}
		if(GameNetData.notice_getili){
			btnGetTili_Off.setVisible(true);
			btnGetTili_On.setVisible(false);
		}else{
			btnGetTili_Off.setVisible(false);
			btnGetTili_On.setVisible(true);
		}
	}
	@Override
	public void paint() {
		ui.paint();
	}

	/**
	 * Nothing is updated per frame; all changes happen in touch handling.
	 */
	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	/**
	 * Key releases are not handled here, and false is returned.
	 */
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {



		if (event.isUiACTION_UP(ui, UIStr.json_system_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Settings changed on this panel are saved only here, after the module change is
			// requested.
			GameManager.ChangeModule(null);
			GameNetData.getInstance().save();
		} else if (event.isUiACTION_UP(ui, UIStr.json_system_sound)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Music and sound are each inverted on their own, so if they differ beforehand they
			// still differ afterwards; the icon follows ismusic alone.
			GameNetData.setmusic(!GameNetData.ismusic);
			GameNetData.setsound(!GameNetData.issound);
			if (GameNetData.ismusic) {
				imgOpen.setVisible(false);
				imgClose.setVisible(true);
			} else {
				imgOpen.setVisible(true);
				imgClose.setVisible(false);
			}
		} else if (event.isUiACTION_UP(ui,UIStr.json_system_password )) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Opens UI_InputPassWord with argument 0 through forbidModule.
			GameManager.forbidModule(new UI_InputPassWord(0));
		} else if (event.isUiACTION_UP(ui,"player_system_B1" )) {
			// The conditional equals plain negation; B1 and B1OFF both flip the same flag, so
			// whichever button is visible works, and every pair below follows the same pattern.
			GameNetData.notice_getili = !GameNetData.notice_getili?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B1OFF" )) {
			GameNetData.notice_getili = !GameNetData.notice_getili?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B4" )) {
			GameNetData.notice_fulltili = !GameNetData.notice_fulltili?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B4off" )) {
			GameNetData.notice_fulltili = !GameNetData.notice_fulltili?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B2" )) {
			GameNetData.notice_shopfresh = !GameNetData.notice_shopfresh?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B2OFF" )) {
			GameNetData.notice_shopfresh = !GameNetData.notice_shopfresh?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B5" )) {
			GameNetData.notice_farm = !GameNetData.notice_farm?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B5off" )) {
			GameNetData.notice_farm = !GameNetData.notice_farm?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B3" )) {
			GameNetData.notice_arena = !GameNetData.notice_arena?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B3OFF" )) {
			GameNetData.notice_arena = !GameNetData.notice_arena?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B6" )) {
			GameNetData.notice_boss = !GameNetData.notice_boss?true:false;
			updateUI();
		} else if (event.isUiACTION_UP(ui,"player_system_B6off" )) {
			GameNetData.notice_boss = !GameNetData.notice_boss?true:false;
			updateUI();
		}
	}
}
