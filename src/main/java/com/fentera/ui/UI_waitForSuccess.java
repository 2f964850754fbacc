/*
 * A waiting screen that closes itself after DELAY seconds, or when a touch is lifted, while
 * showing the main menu announcement on top of its own layout. Its static helpers close it when a
 * purchase acknowledgement arrives, and open a reward screen for a recharge purchase.
 */
package com.fentera.ui;

import com.renvatec.response.ack.OrderBuySuccessAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_waitForSuccess extends com.fentera.GameEngine.Module {
	Component ui;
	long startTime;
	final int DELAY = 3;
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_cpwait_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		startTime = System.currentTimeMillis();
		return false;
	}

	/**
	 * Closes the current module only if it is this waiting screen; the acknowledgement itself is
	 * not read.
	 */
	public static void showReward(OrderBuySuccessAck jsonObject){
		if(GameManager.getGameManager().getCurrentModuleWithOutWaiting() instanceof UI_waitForSuccess)
		{
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(event.getAction() == 1){
			GameManager.ChangeModule(null);
		}
	}
	/**
	 * Diamonds granted are the row's buyDiamond plus sendDiamond. If the purchase is the month
	 * card, a type 20 reward is added before the diamond reward.
	 */
	public static void showChongzhiReward(int buyId){
		int MonthID = Data_Load.readValueInt("data/localData/tbl_constant", "MONTH_CARD_ID", "v");
		int num1 = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyId), "buyDiamond");
		int num2 = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(buyId), "sendDiamond");
		ArrayList<Reward> list = new ArrayList<Reward>();
		if(buyId==MonthID)
		{
			Reward reward = new Reward(20,0,num1+num2); // 特殊物品，购买月卡
			list.add(reward);
		}
		Reward reward = new Reward(1,0,num1+num2);
		list.add(reward);
		GameManager.ChangeModule(new UI_ItemReword(list));
	}
	
	public static void showGiftReward(){
	}
	@Override
	public void run() {
		// Whole seconds are compared, so the module stays open through 2999 ms and closes from
		// 3000 ms.
		if(((System.currentTimeMillis()-startTime)/1000)>=DELAY){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void paint() {
		ui.paint();
		UI_MainMenu.paintGonggao();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

}
