/*
 * The network reply and this popup meet through the static buyfanie flag. initialize() clears it,
 * the reply handler sets it, and the next run() consumes it once. That run() adds a full round of
 * shots, refreshes the fight UI's counter and closes the popup.
 */
package com.fentera.ui;

import com.renvatec.request.AwardBattleBuyItemReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

/**
 * 奖励关购买番茄: 确定发请求，回复(Netsender 105)置buyfanie后加一轮番茄并关闭；
 * 取消时若番茄已用完则结束奖励关领奖
 */
public class UI_rewardBuyFanqie extends com.fentera.GameEngine.Module {
	/**
	 * It is static so the reply handler can set it without a reference to this popup.
	 */
	public static boolean buyfanie;
	Component ui;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_reward_buyfanqie_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The flag is cleared on open so that one left over from an earlier purchase cannot grant
		// shots straight away.
		buyfanie = false;
		return false;
	}

	@Override
	public void run() {
		if (buyfanie) {
			// The flag is reset before acting, so one reply adds the shots only once.
			buyfanie = false;
			GameSlingshot slingshot = GameFight.getInstance().gameDefence.slingshot;
			// For example, 0 shots left with a maximum of 10 gives 10 shots.
			slingshot.reward_ShotCount += slingshot.reward_ShotMax;
			GameFight.getInstance().ui_fight.flushRewardCount(slingshot.reward_ShotCount);
			GameManager.ChangeModule(null);
		}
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
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "reward_buyfanqie_ok")) {
			// Ok leaves the popup open until the reply sets buyfanie.
			AwardBattleBuyItemReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "reward_buyfanqie_cancel")) {
			GameManager.ChangeModule(null);
			// Cancelling with shots left returns to the fight, and cancelling at zero ends the
			// reward fight.
			if (GameFight.getInstance().gameDefence.slingshot.reward_ShotCount <= 0) {
				GameFight.getInstance().endRewardFight();
			}
		}
	}
}
