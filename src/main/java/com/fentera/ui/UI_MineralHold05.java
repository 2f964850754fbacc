/*
 * Lets the user choose between the consume items with ids 23 and 24 and use one of them. Updata()
 * sums the owned count of each from GameNetData.consumeList, shows both counts and highlights the
 * choice stored in index. The silver and gold buttons set index to 1 or 2 and refresh. The confirm
 * button closes the module, then sends UseProtectPropReq for the chosen id if its count is above
 * zero, or opens UI_MineralHold01(7) if the count is zero.
 */
package com.fentera.ui;

import com.renvatec.request.UseProtectPropReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_MineralHold05 extends com.fentera.GameEngine.Module {
	
	private Component ui;
	/**
	 * Current choice: 1 for id 23 and 2 for id 24; starts at 1.
	 */
	int index=1;
	/**
	 * Counts from the last Updata(); the confirm handler decides on these, not on a fresh read of
	 * consumeList.
	 */
	int dun1=0;
	int dun2=0;
	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_ore_05_json));
		ui.loadAllTextureAtlas(false);
		// Builds consumeList if it is still null, because Updata(), called from initialize(),
		// iterates it.
		if(GameNetData.consumeList==null){
			GameNetData.initConsumeList();
		}
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		Updata();
		if(GameData.ispad()){
			// On a pad, the confirm button and its label each move by 10*f_zoom in Y; this happens
			// after Updata().
			ui.getComponent("ore_05_button").setY(ui.getComponent("ore_05_button").getY()-10*GameConfig.f_zoom);
			ui.getComponent("ore_05_button_word").setY(ui.getComponent("ore_05_button_word").getY()-10*GameConfig.f_zoom);
		}
		return false;
	}
	public void Updata(){
		dun1=0;
		dun2=0;
		// Entries with the same id are summed, so two entries of 3 for id 23 show 6.
		for (int i = 0; i < GameNetData.consumeList.size(); i++) {
			if(GameNetData.consumeList.get(i).getId()==23){
				dun1+=GameNetData.consumeList.get(i).getNum();
			}else if(GameNetData.consumeList.get(i).getId()==24){
				dun2+=GameNetData.consumeList.get(i).getNum();
			}
		}
		((CCLabelAtlas)ui.getComponent("silver_num")).setNumber(""+dun1);
		((CCLabelAtlas)ui.getComponent("gold_num")).setNumber(""+dun2);
		
		if(index==1){
			ui.getComponent("silver_choose").setVisible(true);
			ui.getComponent("gold_choose").setVisible(false);
			ui.getComponent("ore_05_button").setVisible(true);
		}else if(index==2){
			ui.getComponent("silver_choose").setVisible(false);
			ui.getComponent("gold_choose").setVisible(true);
			ui.getComponent("ore_05_button").setVisible(true);
		}else{
			// Any index other than 1 or 2 hides the confirm button.
			ui.getComponent("ore_05_button").setVisible(false);
		}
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
		if(event.isUiACTION_UP(ui,"ore_05_close")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui,"ore_05_button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The module is closed before the request is sent or the next module is opened.
			GameManager.ChangeModule(null);
			if(index==1){//银钻
				if(dun1>0){
					UseProtectPropReq.request(Netsender.getSocket(), (byte)1, 23, true);
				}else{
					GameManager.forbidModule(new UI_MineralHold01(7));
				}
			}else if(index==2){//金钻
				if(dun2>0){
					UseProtectPropReq.request(Netsender.getSocket(), (byte)1, 24, true);
				}else{
					GameManager.forbidModule(new UI_MineralHold01(7));
				}
			}
			
		}else if(event.isUiACTION_UP(ui,"silver_button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			index=1;
			Updata();
		}else if(event.isUiACTION_UP(ui,"gold_button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			index=2;
			Updata();
		}
	}
}
