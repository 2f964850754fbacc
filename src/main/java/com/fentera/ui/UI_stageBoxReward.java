/*
 * Popup for a stage box: it parses a reward string into Reward items and fills up to four icon
 * slots with their icons and counts. It then shows either the claim button or its alternative,
 * depending on state. Claiming closes the popup and sends AdvGetBoxReq for the box id; the close
 * button only closes it.
 */
package com.fentera.ui;

import com.renvatec.request.AdvGetBoxReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_stageBoxReward extends com.fentera.GameEngine.Module {
	
	String reward;
	int id,state;
	
	public UI_stageBoxReward(String reward,int id,int state){
		this.reward = reward;
		this.id = id;
		this.state = state;
	}
	
	private Component ui;
	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_box_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		ArrayList<Reward> itemReward = new ArrayList<Reward>();
		// Entries are separated by "|" and each holds three "*"-separated integers. The first two
		// are swapped when passed to Reward, so "8*101*5" builds Reward(101, 8, 5). An entry with
		// fewer than three fields or a non-numeric part throws here.
		String[] strarray = reward.split("\\|");
		for (int i = 0; i < strarray.length; i++) {
			String[] arr = strarray[i].split("\\*");
			Reward temp = new Reward(Integer.parseInt(arr[1]), Integer.parseInt(arr[0]), Integer.parseInt(arr[2]));
			itemReward.add(temp);
		}
		
		CCImageView[] itemIcon = new CCImageView[4];
		// There are only four slots: extra entries are ignored and slots beyond the list are
		// hidden.
		for(int i = 0; i < 4; i ++){
			itemIcon[i] = (CCImageView) ui.getComponent("box_item" + (i + 1));
			if(i >= itemReward.size()){
				itemIcon[i].setVisible(false);
			}else{
				// The box_case frame stays visible only for rewards whose type is 8.
				if(itemReward.get(i).type != 8){
					ui.getComponent("box_case" + (i+1)).setVisible(false);
				}
				itemIcon[i].setAtlasRegion(UI_BoxAward.getAtlasRegion(itemReward.get(i)));
				CCLabelAtlas labNum = (CCLabelAtlas) ui.getComponent("box_item" + (i + 1) + "num");
				labNum.setNumber(String.valueOf(itemReward.get(i).num));
			}
		}
		
		CCButton btnGet = (CCButton) ui.getComponent("box_button01");
		btnGet.setVisible(false);
		CCButton btnNoGet = (CCButton) ui.getComponent("box_button01_0");
		btnNoGet.setVisible(false);
		// Both buttons are hidden first so that exactly one shows: box_button01_0 when state is 2,
		// and the claim button for any other state.
		if(state != 2){
			btnGet.setVisible(true);
		}else{
			btnNoGet.setVisible(true);
		}
		return super.initialize();
	}

	public void paint() {
		ui.paint();
		super.paint();
	}
	
	public void run() {
		super.run();
	}

	public void release() {
		super.release();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "box_button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			// The popup is closed before the claim request is sent, using the id given to the
			// constructor.
			AdvGetBoxReq.request(Netsender.getSocket(), id, true);
		}else if (event.isUiACTION_UP(ui, "box_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}
}
