/*
 * Confirmation dialog for a nickname change that costs gems. initialize shows the price from the
 * MODIFY_NICKNAME row of tbl_constant. Confirm reads the same value as an int; with enough gems it
 * closes the dialog and sends the save request with the nickname given to the constructor,
 * otherwise it opens the shortage panel. loadAssetManager must run before initialize, since it
 * creates ui.
 */
package com.fentera.ui;

import com.renvatec.request.NameSaveChangeReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_ChangeNameConfirm extends com.fentera.GameEngine.Module {
	 private Component ui;
	 /**
	  * Name picked before this dialog opened; it is sent unchanged on confirm.
	  */
	 private String nickname;
	 public UI_ChangeNameConfirm(String nickName){
		 nickname =nickName;
	 }
	
	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {

	}

	@Override
	public boolean initialize() {
		ui.init();
		// The price is read as a string here for display, and as an int on confirm, both from the
		// same row.
		String price = Data_Load.readValueString("data/localData/tbl_constant", "MODIFY_NICKNAME", "v");
		CCLabelAtlas gemAtlas = (CCLabelAtlas)ui.getComponent("player_gemnum1");
		gemAtlas.setNumber(price);
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_player_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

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
		if(event.isUiACTION_UP(ui,UIStr.json_changeNameConfirm_cancel)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui,UIStr.json_changeNameConfirm_confirm)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int price = Data_Load.readValueInt("data/localData/tbl_constant", "MODIFY_NICKNAME", "v");
			if(GameNetData.getMySelf().getGem()>=price){
			   // The dialog closes first, then the request goes out with the byte 2 and the
			   // nickname.
			   GameManager.ChangeModule(null);
			   NameSaveChangeReq.request(Netsender.getSocket(), (byte)2,nickname,true);
			   CollectData.zuanshixiaohaoCollectData(12);
			}else{
				
				// Too few gems: the dialog stays open and the shortage panel opens over it.
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));	
			}
		}
	}

}
