/*
 * Shows a confirmation dialog for composing one card, with its price read from local table data,
 * and on confirm either sends a compose request or opens UI_farmWorkshop3 when gold is short.
 * loadAssetManager loads the layout and the two purchase sounds, initialize looks up the price and
 * fills the label, and release unloads those sounds and atlases. Touches are passed to the UI,
 * which calls back onUITouchEvent on button release because initialize registered this module as
 * its listener.
 */
package com.fentera.ui;

import com.renvatec.request.VegCompseReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Compose1 extends Module{

	Component ui;
	/**
	 * Static so code outside this dialog can read which card the last confirmed compose was for;
	 * it is written only after the gold check passes.
	 */
	public static int ComposeCardId;
	int cardID;
	int price;
	public UI_Compose1(int cardID){
		this.cardID = cardID;
	}


	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Compose_1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The row key is the card id plus "_1", so card 305 reads column composePrice of row
		// "305_1"; price stays 0 until this runs.
		price = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", cardID+"_1", "composePrice");
		CCLabelAtlas labPrice = (CCLabelAtlas)ui.getComponent("compose_1_num1");
		labPrice.setNumber(String.valueOf(price));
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

		if(event.isUiACTION_UP(ui, "shop_add_buttomcancel_0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "shop_add_buttomok_0")){
			// Only gold strictly below the price fails, so gold equal to the price is enough.
			if(GameNetData.getMySelf().getGold() < price){
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.forbidModule(new UI_farmWorkshop3(0));
			}else{
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
				// Recorded before the request is sent.
				ComposeCardId = cardID;
				VegCompseReq.request(Netsender.getSocket(), cardID, true);
			}
		}
	}

}
