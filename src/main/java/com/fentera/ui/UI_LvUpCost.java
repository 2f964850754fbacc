/*
 * Confirmation dialog for raising a card's star. initialize reads upStarPrice from the evolution
 * table and shows it. Cancel closes the dialog. OK checks the player's gold against the price. If
 * there is enough, it plays the success sound, records stats and sets the title for
 * UI_CardStrength1, then sends the star-up request. Otherwise it plays the fail sound and opens
 * UI_farmWorkshop3(0). release unloads the two sounds and atlases loaded in loadAssetManager.
 */
package com.fentera.ui;

import com.renvatec.request.VegUpStarReq;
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
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_LvUpCost extends com.fentera.GameEngine.Module {

	private int price;
	private Card card;
	private Component ui;

	public UI_LvUpCost(Card card) {
		this.card = card;
	}

	@Override
	public void loadAssetManager() {
		ui = Component
				.load(ResourceManager.getFile(CocoUIDef.uijson_lvUpCost_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		// The row key is id and star joined by "_", e.g. card 5 at star 2 reads row "5_2".
		price = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution",
				card.getId() + "_" + card.getStar(), "upStarPrice");

		CCLabelAtlas labPrice = (CCLabelAtlas) ui.getComponent("lvUpCost_num");
		labPrice.setNumber("" + price, 1);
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
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {

		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "lvUpCost_buttomcancel")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "lvUpCost_buttomok")) {
			// Gold equal to the price is enough. Gold is only compared here, and this branch
			// leaves the dialog open after sending the request.
			if (GameNetData.getMySelf().getGold() >= price) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);

				// 记录金币消耗
				CollectData.jinbixiaohaoCollectData(3);
				CollectData.youxigongnengCollectData(11);

				UI_CardStrength1.lvUpTitle = UI_CardLvUp.TITLE_STAR_UP;
				VegUpStarReq.request(Netsender.getSocket(), (byte) card.getId(),
						true);
				// 记录升星
				Platform.platform.collectUserData("蔬菜升星", 
						new String[]{
						"vegieName=" + card.getId(), 
						"vegieStar=" + (card.getStar() + 1) });
			} else {
				AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
				GameManager.forbidModule(new UI_farmWorkshop3(0));
			}
		}
	}
}
