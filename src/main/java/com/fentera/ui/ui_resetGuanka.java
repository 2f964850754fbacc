/*
 * Shows a confirmation dialog for resetting a hard stage, reusing the player_back layout with the
 * name-change panel shown and the gem panel hidden. Its labels show the current hard-stage count
 * and the price passed to the constructor. Confirming closes the dialog, and if the player has at
 * least that many gems it sends the reset request for the stored stage id and records the gem use;
 * otherwise it opens the gem-shortage dialog. Cancel only closes the dialog.
 */
package com.fentera.ui;

import com.renvatec.request.ResetHardAdvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ui_resetGuanka extends com.fentera.GameEngine.Module {
	
	Component ui;
	private int price;
	private int stageId;
	
	/**
	 * The price is only shown and compared with the player's gems; the stage id is what the reset
	 * request carries.
	 */
	public ui_resetGuanka(int _price,int id) {
		this.price = _price;
		this.stageId = id;
	}

	@Override
	public void loadAssetManager() {
		ui = Component
				.load(ResourceManager.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("player_changeName_W3").setVisible(true);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		CCLabelAtlas label1 = (CCLabelAtlas) ui.getComponent("player_changeNa_num02");
		CCLabelAtlas label2 = (CCLabelAtlas) ui.getComponent("player_changeNa_num03");
		
		label1.setNumber(String.valueOf(GameNetData.getInstance().getHardGuankaCount()), 1);
		
		label2.setNumber(String.valueOf(price), 1);
		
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
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		this.ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// Having exactly the price is enough, because the check is >=; the dialog is already
			// closed before either branch runs.
			if (GameNetData.getMySelf().getGem() >= price) {
				//重置关卡
				ResetHardAdvReq.request(Netsender.getSocket(), this.stageId, true);
				CollectData.zuanshixiaohaoCollectData(25);
			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		} else if (event.isUiACTION_UP(ui, "player_back_buttomC")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}
}
