/*
 * Shows a dialog for buying extra attempts at one stage, normal or hard, using the player_back
 * layout with its other panels hidden. The purchases made so far are compared with the limit that
 * tbl_vip sets for the player's VIP level. At or over the limit, the player_buy_chance panel is
 * shown. Otherwise the purchase count and the cost are shown. Confirming sends BuyAdvAtkNumReq
 * only when the limit panel is hidden, and every button leaves through GameManager.ChangeModule.
 */
package com.fentera.ui;

import com.renvatec.request.BuyAdvAtkNumReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_noEnoughGuankaReset extends com.fentera.GameEngine.Module {
	Component ui;
	StageData sd;
	boolean ishard;

	public UI_noEnoughGuankaReset(int stageid, boolean ishard) {
		// The stage data is looked up once, here, and initialize and the request reuse it.
		sd = GameNetData.getStagedata(stageid, ishard);
		this.ishard = ishard;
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
		ui.getComponent("player_changeName_W2").setVisible(false);
		ui.getComponent("playerMoreGem_W1").setVisible(false);
		ui.getComponent("player_buy_challege").setVisible(true);
		if (ishard) {
			int buynum = sd.getHardbuyatkNum();//买了几次
			int hardcost=Data_Load.readValueInt("data/localData/tbl_constant", "BUY_HARD_COST", "v");//消耗多少
			// The VIP row is keyed by the level as a string. Hard mode reads the
			// HardExtraChallengeNum column and normal mode reads ExtraChallengeNum.
			int maxbuyNum = Data_Load.readValueInt("data/localData/tbl_vip", 
					String.valueOf(GameNetData.getInstance().getVipLevel()), "HardExtraChallengeNum");
			// The test uses >=, so a limit of 3 with 3 bought shows the limit panel. A limit of 0
			// always shows it.
			if (buynum >= maxbuyNum) {
				ui.getComponent("player_buy_chance").setVisible(true);
				ui.getComponent("player_buy_challege").setVisible(false);
			} else {
				ui.getComponent("player_buy_chance").setVisible(false);
				ui.getComponent("player_buy_challege").setVisible(true);
				((CCLabelAtlas)ui.getComponent("player_buy_challege_num01")).setNumber(String.valueOf(buynum));
				((CCLabelAtlas)ui.getComponent("player_buy_challege_num02")).setNumber(String.valueOf(hardcost));
			}

		} else {
			int buynum = sd.getNormalbuyatkNum();
			int normalcost=Data_Load.readValueInt("data/localData/tbl_constant", "BUY_COMMON_COST", "v");
			int maxbuyNum = Data_Load.readValueInt("data/localData/tbl_vip", 
					String.valueOf(GameNetData.getInstance().getVipLevel()), "ExtraChallengeNum");
			if (buynum >= maxbuyNum) {
				ui.getComponent("player_buy_chance").setVisible(true);
				ui.getComponent("player_buy_challege").setVisible(false);
			} else {
				ui.getComponent("player_buy_chance").setVisible(false);
				ui.getComponent("player_buy_challege").setVisible(true);
				((CCLabelAtlas)ui.getComponent("player_buy_challege_num01")).setNumber(String.valueOf(buynum));
				((CCLabelAtlas)ui.getComponent("player_buy_challege_num02")).setNumber(String.valueOf(normalcost));
			}
		}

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
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent motionEvent) {
		if (motionEvent.isUiACTION_UP(ui, "player_back_buttomok")) {
			// ok

			if(this.ui.getComponent("player_buy_chance").isVisible()){
				GameManager.ChangeModule(null  );
			}else{
				// The mode byte is 2 for hard and 1 for normal, followed by the stage id from the
				// stored stage data.
				BuyAdvAtkNumReq.request(Netsender.getSocket(), (byte)(ishard?2:1), sd.getStageId(), true);
				GameManager.ChangeModule(null  );
			}
		} else if (motionEvent.isUiACTION_UP(ui, "player_back_buttomC")) {

			GameManager.ChangeModule(null  );
		}
	}
}
