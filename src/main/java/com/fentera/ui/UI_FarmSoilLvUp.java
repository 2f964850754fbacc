/*
 * Shows the upgrade screen for one soil plot: current and next level, gold cost and cooldown, all
 * read from the soil object. When the plot is at or above MAX_LAND_LV from tbl_constant, the
 * upgrade button and two images are hidden and a max-level image is shown. On OK it checks gold
 * first, then player level, and only then closes the module and sends UpEarthLvReq. run plays the
 * farm music and refreshes the bottom menu on every tick, and touches on the bottom menu take
 * priority over this screen's buttons.
 */
package com.fentera.ui;

import com.renvatec.request.UpEarthLvReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_FarmSoilLvUp extends com.fentera.GameEngine.Module {
	private Component ui;
	/**
	 * Supplies every displayed value and the id sent with the upgrade request.
	 */
	private soil soilUnit;

	public UI_FarmSoilLvUp(soil andSoil) {
		this.soilUnit = andSoil;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_farm_Workshop2_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		CCLabelAtlas lab_curLV = (CCLabelAtlas) ui
				.getComponent("farm_Workshop2_AtlasLabel_27_1");
		lab_curLV.setNumber(soilUnit.getlv() + "");
		CCLabelAtlas lab_nextLV = (CCLabelAtlas) ui
				.getComponent("farm_Workshop2_AtlasLabel_27");
		lab_curLV.setNumber(soilUnit.getlv() + "");
		lab_nextLV.setNumber((soilUnit.getlv() + 1) + "");
		CCLabelAtlas lab_needGold = (CCLabelAtlas) ui
				.getComponent("farm_Workshop2_AtlasLabel_23");
		lab_needGold.setNumber(soilUnit.getLvNeedGold() + "");
		CCLabelAtlas lab_cd = (CCLabelAtlas) ui
				.getComponent("farm_Workshop2_AtlasLabel_27_0");
		lab_cd.setNumber(soilUnit.getLvCD() + "");
		// Read from the local table on each initialize, not cached.
		int maxLV=Data_Load.readValueInt("data/localData/tbl_constant", "MAX_LAND_LV", "v");
		if (soilUnit.getlv() >= maxLV) {
			CCButton btn=(CCButton) ui.getComponent("farm_Workshop2_Button_21");
			btn.setVisible(false);
			CCImageView img1=(CCImageView) ui.getComponent("farm_Workshop2_Image_15_3");
			img1.setVisible(false);
			CCImageView img2=(CCImageView) ui.getComponent("farm_Workshop2_Image_15_0");
			img2.setVisible(false);
			CCImageView maxlv=(CCImageView) ui.getComponent("farm_Workshop2_maxlv");
			maxlv.setVisible(true);
		}
		((CCLabel) ui.getComponent("Label_26")).setTextBox2(0xff000000, false);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
		// Called every frame, so both calls repeat on each tick.
		AudioUtil.PlayMusic(AudioDef.Music_farmL_01_ogg);
		UI_MainMenu.updateBottomMenu(this);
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
		// A touch handled by the bottom menu stops here, so it never reaches the back or OK
		// buttons.
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, UIStr.json_farmSoilLvUp_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_farmSoilLvUp_OK)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Gold is checked first, so a player short on both gold and level sees the gold
			// screen.
			if (GameNetData.getMySelf().getGold() < soilUnit.getLvNeedGold()) {// 金币不足
				GameManager.forbidModule(new UI_farmWorkshop3(0));
			}else if(soilUnit.getlv()>=GameNetData.getMySelf().getLevel()){
				GameManager.popUpModule(new UI_Message(-5, LangUtil.getLangString("@Client@Farm_Prompt01")));//等級不足
			} else {
				// The screen closes before the request is sent.
				GameManager.ChangeModule(null);
				CollectData.jinbixiaohaoCollectData(0);
				CollectData.youxigongnengCollectData(4);
				// 上传服务器升土地，土地Id加一
				UpEarthLvReq.request(Netsender.getSocket(), (byte)(soilUnit.getId()+1), true);
			}
		}
	}
}
