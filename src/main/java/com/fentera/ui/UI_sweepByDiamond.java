/*
 * Shows a confirmation dialog for sweeping a stage a given number of times with diamonds.
 * loadAssetManager must run before initialize, because it creates the ui that initialize reads,
 * and initialize computes and shows the diamond cost. On the OK button the dialog closes. It then
 * either opens a shortage dialog when the player's gems are below the cost or sends a sweep
 * request over the socket. The cancel button closes it and opens another popup.
 */
package com.fentera.ui;

import com.renvatec.request.SweepAdvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_sweepByDiamond extends Module{
	Component ui;
	int time;
	private int guankaId;
	private int price;
	
	public UI_sweepByDiamond(int guankaId,int time){
		this.guankaId = guankaId;
		this.time = time;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("playerMoreGem_W1") .setVisible(false);
		ui.getComponent("player_changeName_W9") .setVisible(true);
		
		//扫荡所需钻石 = 次数 * 单次价格
		CCLabelAtlas diaAtlas = (CCLabelAtlas) ui.getComponent("player_changeNa_num11");
		// Cost is the sweep count times the SWEEP_DIAMOND constant from the local table, e.g. 3
		// sweeps at 10 each give 30; price is kept for the gem check on OK.
		price = time * Data_Load.readValueInt("data/localData/tbl_constant", "SWEEP_DIAMOND", "v");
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
			//发送消息,扫荡
			
			GameManager.ChangeModule(null);
			// Relies on price set in initialize; the dialog is already closed, so either branch
			// replaces it.
			if(GameNetData.getMySelf().getGem() < price){
				//钻石不足
				GameManager.ChangeModule(new UI_LACKGOLDGEM(1));
			}else{
				// The difficulty byte is 2 in hard mode, otherwise 1.
				SweepAdvReq.request(Netsender.getSocket(), (byte)1, guankaId, (byte)(GameNetData.isHardModel?2 : 1), (byte)time, true);
				CollectData.zuanshixiaohaoCollectData(0);
			}
		}else if(event.isUiACTION_UP(ui, "player_back_buttomC")){
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_tanchu1(9, 8));
		}
	}

}
