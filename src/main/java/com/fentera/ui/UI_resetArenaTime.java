/*
 * Shows a gem-payment confirmation for clearing the arena cooldown, reading the price from the
 * constant table on initialise and showing it in the dialog. On OK it compares the player's gems
 * with that price and either sends the clear request or opens the lack-of-gems module; cancel just
 * closes.
 */
package com.fentera.ui;

import com.renvatec.request.PvpClearCdReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/**
 *重置竞技场CD
 *
 */
public class UI_resetArenaTime extends com.fentera.GameEngine.Module{
	Component ui;
	private int price;
	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The shared player_back layout holds several dialogs; only the cooldown one is made
		// visible.
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_changeName_W4").setVisible(true);
		// The price comes from the PVP_CD_DIAMOND row of tbl_constant, column v.
		price = Data_Load.readValueInt("data/localData/tbl_constant", "PVP_CD_DIAMOND", "v");
		CCLabelAtlas diaAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num04");
		diaAtlas.setNumber(String.valueOf(price), 1);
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
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "player_back_buttomok")){
			// Gems equal to the price are enough; the dialog closes before the request is sent.
			if(GameNetData.getMySelf().getGem() >= price){
				GameManager.ChangeModule(null);
				//请求协议			
				PvpClearCdReq.request(Netsender.getSocket(), true);
				// Records stat code 1 for the confirmed purchase.
				CollectData.zuanshixiaohaoCollectData(1);//点击确定计数
			}else{
				// With too few gems, this dialog closes and the lack-of-gems module opens with
				// argument 1.
				GameManager.ChangeModule(null);
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}		
		}else if(event.isUiACTION_UP(ui,"player_back_buttomC")){
			GameManager.ChangeModule(null);
		}
	}

}
