/*
 * Shows a confirmation for buying more challenge attempts, with the count and gem price given to
 * the constructor. On OK with enough gems it closes and sends a buy request whose byte is mapped
 * from the constructor's type. Otherwise it opens the lack-of-gems module, and cancel just closes.
 */
package com.fentera.ui;

import com.renvatec.request.BuyAtkNumReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_resetArenaTimes extends com.fentera.GameEngine.Module{
	Component ui;
	private int times;  //次数
	private int price;  //价格
	/**
	 * Selects which request byte is sent; see the switch in onUITouchEvent.
	 */
	private int type;   //协议类型
	
	public UI_resetArenaTimes(int type, int times, int price){
		this.times = times;
		this.price = price;
		this.type = type;
	}
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		// The count and price labels are looked up inside the player_buy_challege panel, not the
		// whole layout.
		Component compnent = ui.getComponent("player_buy_challege");
		compnent.setVisible(true);
		CCLabelAtlas timesAtlas = (CCLabelAtlas) compnent.getComponent("player_buy_challege_num01");
		CCLabelAtlas diaAtlas2 = (CCLabelAtlas) compnent.getComponent("player_buy_challege_num02");
		timesAtlas.setNumber(String.valueOf(times), 1);
		diaAtlas2.setNumber(String.valueOf(price), 1);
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
			// A balance equal to the price is enough.
			if(GameNetData.getMySelf().getGem() >= this.price){
				GameManager.ChangeModule(null);
				//请求协议
				byte number = 0;
				// Maps type to the byte sent: 0 gives 1, 1 gives 2, 2 gives 3, 3 gives 6 and 4
				// gives 5; any other type sends 0.
				switch(this.type){
				case 0:
					number = 1;
				break;
				case 1:
					number = 2;
				break;
				case 2:
					number = 3;
				break;
				case 3:
					number = 6;
				break;
				case 4:
					number = 5;
				break;
				}
				BuyAtkNumReq.request(Netsender.getSocket(), number, true);
				
				// Records stat code 26 for the purchase.
				CollectData.zuanshixiaohaoCollectData(26);//点击购买计数
			}else{
				// Unlike the OK path, this does not call ChangeModule(null) before opening the
				// lack-of-gems module.
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}		
		}else if(event.isUiACTION_UP(ui,"player_back_buttomC")){
			GameManager.ChangeModule(null);
		}
	}

}
