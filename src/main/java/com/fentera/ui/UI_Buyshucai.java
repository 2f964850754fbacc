/*
 * Shows a gem-price dialog for unlocking a vegetable, identified by the material id passed to the
 * constructor. `initialize` derives the price from the material table's "buy" field and shows it.
 * On confirm, the handler checks the player's gems, plays a fail or success sound, and either
 * opens a lack-of-gems dialog or closes and sends `VegUnlockReq` for the id.
 */
package com.fentera.ui;

import com.renvatec.request.VegUnlockReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Buyshucai extends com.fentera.GameEngine.Module{

	Component ui;
	/**
	 * `price` is set in `initialize` and read by the confirm check, so it is 0 before `initialize`
	 * runs.
	 */
	int price;
	int id;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_player_back_json));
		ui.loadAllTextureAtlas(false);
		// The two purchase sounds are added here and unloaded in `release`.
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}
	public UI_Buyshucai (int id){
		this.id=id;
	}
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("player_unlock").setVisible(true);
		int [] tempp = Library2.caicaikan2(Data_Load.readValueString("data/localData/tbl_vegetable_material", id+"", "buy"), "*");
		// The price is the first int returned for the "buy" string split on "*", multiplied by 10;
		// for example, a first value of 12 gives a price of 120.
		price = tempp[0]*10;
		CCLabelAtlas labGam = (CCLabelAtlas) ui
				.getComponent("player_unlock_num");
		labGam.setNumber(price+"",1);
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}
	@Override
	public void run() {
		
	}
	@Override
	public void release() {
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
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
		}
		else if (event.isUiACTION_UP(ui, "player_back_buttomok")) {
			//验证元宝
			if(GameNetData.getMySelf().getGem()<price)
			{
				// If the gem balance is below `price`, the fail sound plays and a lack-of-gems
				// dialog takes over with no request sent; an equal balance counts as enough.
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
			else {
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
				// The dialog closes before the unlock request for `id` is sent.
				GameManager.ChangeModule(null);
				VegUnlockReq.request(Netsender.getSocket(), id, true);
			}
		}
	}
		
	}
