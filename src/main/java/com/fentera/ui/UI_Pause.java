/*
 * Shows the pause overlay during a fight. initialize marks the game paused, makes a head for each
 * prepared unit and fills its talent name and description from the local data tables. paint draws
 * those heads and shows the text only for filled slots. run sends a heartbeat every 30 seconds and
 * hides the exit button until the tutorial is done. release clears both pause flags. The buttons
 * continue the fight, leave to a screen chosen by the kind of battle, or open the music settings.
 */
package com.fentera.ui;

import com.renvatec.request.HeartbeatRecommendReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.sprites.Vegetable;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

public class UI_Pause extends com.fentera.GameEngine.Module {

	private Component ui;

	/**
	 * Number of head slots; slots with no prepared unit keep a null entry in teamCard.
	 */
	final int CARDNUM = 4;
	PerparCard teamCard[];

	/**
	 * True from initialize until release, so other code can see that this overlay is open.
	 */
	public static boolean isPause = false;

	public UI_Pause() {

	}

	@Override
	public void loadAssetManager() {
		// 加载UI资源
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_pause1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		isPause = true;

		teamCard = new PerparCard[CARDNUM];
		int techangid;
		String name;
		String des_def;
		String description;

		CCLabel labeltechang;
		CCLabel labelduifu;
		Component compp;
		for (int i = 0; i < GameFight.getInstance().gameDefence.repareList
				.size(); i++) {
			Vegetable veg = (Vegetable) GameFight.getInstance().gameDefence.repareList
					.get(i);
			Card card = veg.getCard();

			teamCard[i] = new PerparCard(card.id, card.star, card.grade,
					card.level, card);
			// 根据角色特长id查表读出name
			techangid = Data_Load.readValueInt("data/localData/tbl_data_player",
					String.valueOf(veg.getID()), "Talent");
			name = Data_Load.readValueString("data/localData/tbl_skill",
					String.valueOf(techangid), "name1");

			des_def = Data_Load.readValueString("data/localData/tbl_skill",
					String.valueOf(techangid), "des");
			// The skill's "des" value is a key into the language strings, looked up with the
			// "@Client@" prefix.
			description = LangUtil.getLangString("@Client@" + des_def);

			compp = ui.getComponent("fight_pause_veg"
					+ String.valueOf(i + 1));

			labeltechang = (CCLabel) ui.getComponent("fight_pause_techang_veg"
					+ String.valueOf(i + 1));
			labelduifu = (CCLabel) ui.getComponent("fight_pause_duifu_veg"
					+ String.valueOf(i + 1));

			((CCLabel) ui.getComponent("fight_pause_techang_veg"
					+ String.valueOf(i + 1))).setText(name, TextBox.LEFT);
			((CCLabel) ui.getComponent("fight_pause_duifu_veg"
					+ String.valueOf(i + 1))).setText(description,
					TextBox.LEFT);

			// Width is two thirds of the slot minus 10 zoom units: a slot 300 wide at zoom 1 gives
			// 190.
			labeltechang
			.setWidth(compp.getWidth() * 2 / 3 / GameConfig.f_zoom - 10
					* GameConfig.f_zoom);

			// Height is a quarter of the slot less half the label's current height.
			labeltechang.setHeight(compp.getHeight() / 4
					/ GameConfig.f_zoom - labeltechang.getHeight() / 2);

			labelduifu.setWidth(compp.getWidth() * 2 / 3 / GameConfig.f_zoom
					- 10 * GameConfig.f_zoom);
			if(GameConfig.ispad4()){
				labeltechang.setY(labeltechang.getY()+20*GameConfig.f_zoom);
			}
			labeltechang.setTextBox();
			labelduifu.setTextBox();
			
			labeltechang.setTextBox2( 0xff343443, false);
			

		}

		// The picture widgets stay hidden; paint draws each head at the centre of its widget.
		for (int i = 0; i < teamCard.length; i++) {

			ui.getComponent("fight_pause_pic_veg" + String.valueOf(i + 1))
			.setVisible(false);
		}

		// The dance sound and the ticking music are stopped while the game is paused.
		if (null != GameFight.getInstance().dance) {
			GameFight.getInstance().dance.playsound = false;
		}
		AudioUtil.StopMusic(AudioDef.Sound_U_tictac_ogg);

		/**发送心跳*/
		HeartbeatRecommendReq.request(Netsender.getSocket(), false);
		
		return false;
	}

	@Override
	public void paint() {
		ui.paint();

		// 画人头
		Component component;
		for (int i = 0; i < teamCard.length; i++) {
			component = ui.getComponent("fight_pause_pic_veg"
					+ String.valueOf(i + 1));
			if (teamCard[i] != null) {
				teamCard[i].Teampaint(component.getX() + component.getWidth()
						/ 2, component.getY() + component.getHeight() / 2,
						0.75f);
				ui.getComponent("fight_pause_techang_veg"
						+ String.valueOf(i + 1)).setVisible(true);
				ui.getComponent("fight_pause_duifu_veg"
						+ String.valueOf(i + 1)).setVisible(true);
			} else {
				ui.getComponent("fight_pause_techang_veg"
						+ String.valueOf(i + 1)).setVisible(false);
				ui.getComponent("fight_pause_duifu_veg"
						+ String.valueOf(i + 1)).setVisible(false);

			}
		}
	}

	@Override
	public void run() {
		// A heartbeat is sent when 30000 ms have passed since the last one, and the fight's
		// timestamp is reset so the next comes 30 seconds later.
		if (System.currentTimeMillis() - GameFight.getInstance().fight_heart > 30000) {
			/**30秒发一次心跳*/
			HeartbeatRecommendReq.request(Netsender.getSocket(), false);
			GameFight.getInstance().fight_heart = System.currentTimeMillis();
		}


		// Until every tutorial step is finished, the player cannot leave the fight from here.
		if (!teachData.isTeachAllEnd()) {
			ui.getComponent("fight_pause1_Button_exit").setVisible(false);
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();

		isPause = false;
		// The manager's pause flag is also cleared, so the fight resumes when this module closes.
		GameManager.ispause = false;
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
		// Taps that the main menu's bottom-bar helper reports as handled go no further.
		if(UI_MainMenu.onTouchBottom(ui, event)){
			
		}else if (event.isUiACTION_UP(ui, UIStr.json_fight_pause_continue)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null closes this overlay, and the fight's cooldown timers are then restored
			// from the pause.
			GameManager.ChangeModule(null);//关闭当前UI

			GameFight.getInstance().returnPauseCDtime();
		} else if (event.isUiACTION_UP(ui, UIStr.json_fight_pause_exit)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// A mineral battle sends the game-end request with false and returns to the main menu
			// with the "kang" flag set.
			if (GameNetData.Mymineral_Battle > 0) {
				UI_MainMenu.isGoToKang = true;
				GameFight.getInstance().reqestGameEnd(false);
				GameManager.ResetToRunModule(new UI_MainMenu());
			} else if (GameFight.getInstance().getGame_type() == 1) {
				// In game type 1, adventure type 3 returns to the main menu with the fuben flag,
				// and any other adventure type returns to the stage select screen and runs the
				// tutorial check.
				if (GameFight.getInstance().adventure_type == 3) {
					UI_MainMenu.fromFuben = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
				} else {
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
					teachData.checkTeach9_18();

				}

			} else {
				// Type 6 only sets the "jindou" flag and then falls through to the main-menu reset
				// below; type 7 does its own reset and returns early; any other type goes straight
				// to the main menu.
				switch (GameFight.getInstance().getGame_type()) {
				// 6为抢占金豆
				case 6:
					UI_MainMenu.fromJindou = true;
					break;
				// 7为pve
				case 7:

					if (GameFight.getInstance().ispve == 0) {// pve
						UI_MainMenu.fromJJC = true;
						GameManager.ResetToRunModule(new UI_MainMenu());
					} else {// ppve
						GameManager.ResetToRunModule(new UI_DaXuanGuan());
					}
					return;
				}

				GameManager.ResetToRunModule(new UI_MainMenu());
			}

		} else if (event.isUiACTION_UP(ui, UIStr.json_fight_pause_music)) {
			// The music settings open through forbidModule instead of replacing this overlay.
			GameManager.forbidModule(new UI_PauseMusic());
		}
	}
}
