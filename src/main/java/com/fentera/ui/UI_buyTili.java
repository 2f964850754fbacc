/*
 * Shows a confirm dialog for buying energy with diamonds. initialize reads the energy amount and
 * diamond price from the constant table into static fields and displays them. On confirm, the
 * player's gem count is checked against the price: enough gems closes the dialog, sends the buy
 * request and logs the spend; too few opens the lack-gem screen. loadAssetManager sets the main
 * menu's bottom selection index to 7, and release resets it to -1.
 */
package com.fentera.ui;

import com.renvatec.request.BuyEnerReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_buyTili extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Both values are static and are overwritten every time the dialog initializes from the
	 * BUY_ENER_NUM and BUY_ENER_DIAMOND rows.
	 */
	public static int MAXTILI,PRICE;
	@Override
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index=7;
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
		// The button sound added here is unloaded in release, so the two calls must stay paired.
		ResourceManager.addSound(AudioDef.Sound_U_buttonS1_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		((Component) ui.getComponent("playerMoreGem_W1")).setVisible(true);
		CCLabelAtlas diaAtlas=(CCLabelAtlas) ui.getComponent("playerMoreGem_gem3");
		 CCLabelAtlas tiliAtlas=(CCLabelAtlas) ui.getComponent("playerMoreGem_gem2");
		MAXTILI= Data_Load.readValueInt(   "data/localData/tbl_constant", "BUY_ENER_NUM","v");
		PRICE= Data_Load.readValueInt(   "data/localData/tbl_constant", "BUY_ENER_DIAMOND","v");
		diaAtlas.setNumber(String.valueOf(PRICE), 1);
		tiliAtlas.setNumber(String.valueOf(MAXTILI));
		return false;
	}

	@Override
	public void run() {
	
		super.run();
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_U_buttonS1_ogg);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "player_back_buttomC")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			 
			// The comparison is inclusive: a gem count exactly equal to PRICE still buys.
			if (GameNetData.getMySelf().getGem()>=PRICE) {
				GameManager.ChangeModule(null);
				 BuyEnerReq.request(Netsender.getSocket(), true);
				 // The diamond spend is logged with category 6 right after the request is sent.
				 CollectData.zuanshixiaohaoCollectData(6);
			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}
	}

}
