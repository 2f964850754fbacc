/*
 * Shows the defeat screen after a battle and routes the player onward. Exactly one of the seven
 * constructors stores the battle-end ack, and the exit and restart buttons branch on which ack is
 * set. initialize starts a ten-second countdown from system_time. run advances it each frame, and
 * when it runs out it requests the game end once. paint draws the loaded UI, then the crying spine
 * and the bubble spines that run positions each frame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.renvatec.response.ack.EndDayAdvBattleAck;
import com.renvatec.response.ack.EndMineralBattleAck;
import com.renvatec.response.ack.EndVegBattleAck;
import com.renvatec.response.ack.PvpLadderBattleEndAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.Effect;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

/**
 * 战斗失败后弹出的界面
 *
 */
public class UI_Failure extends com.fentera.GameEngine.Module implements NetDelegate {

	private Component ui;
	/**
	 * Only the field matching the constructor used is non-null. onUITouchEvent tests them in a
	 * fixed order to choose where exit and restart lead.
	 */
	EndAdvBattleAck ackadv = null;
	EndMineralBattleAck ackminer = null;
	EndVegBattleAck ackzdy = null;
	EndDayAdvBattleAck ackheiye = null;
	EndChallengBattleAck ackchalleng = null;
	PvpLadderBattleEndAck ackpvp = null;
	ArenaBattleEndAck ackarena = null;
	/**
	 * Seconds left on the countdown, starting at 10. When it is 0 or less, run stops recomputing
	 * it and triggers the game-end request.
	 */
	private int daojishi;
	/**
	 * Guards the game-end request so it fires once, even though run keeps being called after the
	 * countdown reaches zero.
	 */
	private boolean gameEndRequested = false;
	/**
	 * Static start time of the countdown in milliseconds. run pushes it forward by the paused
	 * duration so paused time is not counted.
	 */
	public static long system_time;
	/**
	 * Moment the countdown was paused, recorded by storeTime and consumed by run when resuming.
	 */
	public long system_time_pause;
	public static boolean isPauseTime = false;
	public static boolean pause = false;
	/**
	 * Raised when the countdown expires on a stage above 10. It is public static, so other modules
	 * can read it.
	 */
	public static boolean failureCaution = false;
	/**
	 * Particle effect placed at the centre of the restart button. It is only updated while the
	 * fight's reviveCount is 1.
	 */
	ParticleEffect pe_revive;
	float revive_x, revive_y;
	
	SpineUtil spine1;
	SpineUtil spine2;
	SpineUtil spine3;

	public UI_Failure(EndAdvBattleAck _ack) {
		ackadv = _ack;
	}

	public UI_Failure(EndMineralBattleAck _ack) {
		ackminer = _ack;
	}

	public UI_Failure(EndVegBattleAck _ack) {
		ackzdy = _ack;
	}

	public UI_Failure(EndDayAdvBattleAck _ack) {
		ackheiye = _ack;
	}
	
	public UI_Failure(EndChallengBattleAck _ack) {
		ackchalleng = _ack;
	}
	
	public UI_Failure(PvpLadderBattleEndAck _ack) {
		ackpvp = _ack;
	}
	
	public UI_Failure(ArenaBattleEndAck _ack) {
		ackarena = _ack;
	}

	@Override
	public void loadAssetManager() {

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_failure_Unfinished_json));
		ui.loadAllTextureAtlas(false);
		// Loads particle effect 64, the same id that initialize later fetches from the pool for
		// pe_revive.
		Effect.loadAssetManager(64);
		SpineData.load(SpineDef.spine_UI_Custom_lose_json);
		SpineData.load(SpineDef.spine_UI_bubble_small_json);
		SpineData.load(SpineDef.spine_UI_bubble_large_json);

	}

	@Override
	public boolean initialize() {
		// The UI must already have been loaded by loadAssetManager, or ui is still null here.
		ui.init();
		ui.addUITouchListener(this);
		daojishi = 10;
		gameEndRequested = false;
		// Countdown clock starts here. run derives daojishi from the time elapsed since this
		// value.
		system_time = System.currentTimeMillis();
		AudioUtil.PlayMusic(AudioDef.Music_levelFailL_ogg, false);
		
		pe_revive = ParticleUtil.getParticleFromPool(Effect.getParticle(64));
		// Enlarges the effect by the UI zoom. For example, a zoom of 0.5 gives a scale of 1.5.
		ParticleUtil.scaleEffect(pe_revive, 1.0f + Component.getAzoom());
		
		Component compent = ui.getComponent(UIStr.json_fightFailure_restart);
		// Centre of the restart button, computed as its origin plus half its size.
		revive_x = compent.getX() + compent.getWidth() / 2.0f;
		revive_y = compent.getY() + compent.getHeight() / 2.0f;

		crySpine = new SpineUtil();
		crySpine.init(SpineDef.spine_UI_Custom_lose_json, "std1");

		ui.getComponent(UIStr.json_fightFailure_restart).setVisible(true);

		// Game type 1 records stage-failure data for the current stage id.
		if (GameFight.getInstance().getGame_type() == 1)
			CollectData.guankashibaiCollectData(GameNetData.getInstance().getStageId());

		ui.getComponent("fight_defeat_exp_case1").setVisible(false);

		if (GameData.ispad()) {
			ui.getComponent("fight_failure_Button_word").setVisible(false);
		}

		// Clears the static pause flags, because a previous failure screen may have left them set.
		isPauseTime = false;
		pause = false;
		
		spine1 = new SpineUtil();
		spine1.init(SpineDef.spine_UI_bubble_small_json, "std");
		spine1.setAction("std", true, null);
		spine2 = new SpineUtil();
		spine2.init(SpineDef.spine_UI_bubble_large_json, "std");
		spine2.setAction("std", true, null);
		spine3 = new SpineUtil();
		spine3.init(SpineDef.spine_UI_bubble_small_json, "std");
		spine3.setAction("std", true, null);
		
		// On WeChat builds, the large bubble and the tank button are dropped. spine2 becomes null
		// so paint and run skip it.
		if (GameConfig.isWechat == true) {
			spine2 = null;
			ui.getComponent("fight_failure_Button_zhanche").setVisible(false);
			ui.getComponent("bubble_2").setVisible(false);
		}
		return false;
	}

	/**
	 * Shows only the image named fight_failure_N when num is N in the range 1 to 9. Any other num,
	 * such as 10 or 0, hides all nine.
	 */
	public void setTime(int num) {

		int size = 9;
		for (int i = 0; i < size; i++) {
			CCImageView timeNum = (CCImageView) ui.getComponent("fight_failure_"
					+ (i + 1));
			if (num == (i + 1)) {
				timeNum.setVisible(true);
			} else {
				timeNum.setVisible(false);
			}
		}
	}

	private SpineUtil crySpine;

	

	@Override
	public void paint() {

		ui.paint();

		
		// The fight_failure_cry component only supplies the anchor position. It is hidden after
		// drawing so only the spine, at scale 0.8 and centred horizontally, is visible.
		if (crySpine != null) {
			Component com = ui.getComponent("fight_failure_cry");
			crySpine.update(com.getX() + com.getWidth()/2f, com.getY(), 0.8f, 0.8f, 0.0f, false, false, null);
			crySpine.draw();
			com.setVisible(false);
		}
		if (spine1 != null) {
			spine1.draw();
		}
		if (spine2 != null) {
			spine2.draw();
		}
		if (spine3 != null) {
			spine3.draw();
		}
	}

	@Override
	public void run() {
		// Resume path: this runs once storeTime's pause is active and isPauseTime has been
		// cleared. It shifts system_time by the paused span, skipping one frame of countdown.
		if (pause == true && isPauseTime == false) {
			system_time += System.currentTimeMillis() - system_time_pause;
			system_time_pause = 0;
			pause = false;
		} else {
			if (!pause) {
				if (daojishi > 0) {
					float alltime = 10.0f;
					// The float is truncated toward zero. For example, 3.4 s elapsed gives 6.6,
					// which becomes 6; at 10.5 s elapsed, -0.5 becomes 0, which ends the
					// countdown.
					daojishi = (int) (alltime - (System.currentTimeMillis() - system_time) / 1000f);
					setTime(daojishi);
				} else if (!gameEndRequested) {
					gameEndRequested = true;
					// Stage numbers above 10 raise failureCaution before ending the game.
					if (GameNetData.getCurStage() > 10) {
						failureCaution = true;
					}
					GameFight.getInstance().reqestGameEnd(false);
					teachData.checkTeach9_18();
					CollectData.guankashibaihouCollectData(false);
				}
			}

			if (pe_revive != null) {
				if (GameFight.getInstance().reviveCount == 1) {
					pe_revive.setPosition(revive_x, revive_y);
					ParticleUtil.update(pe_revive);
				}
			}
			
			if (spine1 != null) {
				Component comp = ui.getComponent("bubble_1");
				// Each bubble spine follows its layout component, centred horizontally at the
				// component's y.
				spine1.update(comp.getX() + comp.getWidth() / 2.0f , comp.getY(), 1f, 1f, 0, false, false, null);
			}
			if (spine2 != null) {
				Component comp = ui.getComponent("bubble_2");
				spine2.update(comp.getX() + comp.getWidth() / 2.0f , comp.getY(), 1f, 1f, 0, false, false, null);
			}
			if (spine3 != null) {
				Component comp = ui.getComponent("bubble_3");
				spine3.update(comp.getX() + comp.getWidth() / 2.0f , comp.getY(), 1f, 1f, 0, false, false, null);
			}
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_Custom_lose_json);
		SpineData.unload(SpineDef.spine_UI_bubble_small_json);
		SpineData.unload(SpineDef.spine_UI_bubble_large_json);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	/**
	 * 处理UI界面点击事件
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_fightFailure_exit)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// A positive Mymineral_Battle takes precedence over every ack. Branches that do not
			// return, this one, the adventure branch and the no-ack case, fall through to the
			// tutorial check and failure data collection below.
			if (GameNetData.Mymineral_Battle > 0) {

				GameFight.getInstance().reqestGameEnd(false);
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackadv != null) {
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			} else if (ackzdy != null) {
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			} else if (ackminer != null) {
				GameFight.getInstance().reqestGameEnd(false);
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			} else if (ackheiye != null) {
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			} else if (ackchalleng != null) {
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			} else if (ackpvp != null) {
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			} else if (ackarena != null) {
				GameManager.ResetToRunModule(new UI_MainMenu());
				return;
			}

			teachData.checkTeach9_18();
			CollectData.guankashibaihouCollectData(false);

		} else if (event.isUiACTION_UP(ui, UIStr.json_fightFailure_restart)) {

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Restart does not replay the fight directly. It sets a UI_MainMenu static flag naming
			// the destination, then resets to the main menu.
			if (GameNetData.Mymineral_Battle > 0) {

				UI_MainMenu.isGoToKang = true;
				GameFight.getInstance().reqestGameEnd(false);
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackzdy != null) {
				// 副本界面
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
			} else if (ackminer != null) {

				UI_MainMenu.isGoToKang = true;
				GameFight.getInstance().reqestGameEnd(false);
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackheiye != null) {

				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackchalleng != null) {

				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackpvp != null) {

				UI_MainMenu.fromPvPUI = true;
				GameManager.ResetToRunModule(new UI_MainMenu());

			} else if (ackarena != null) {
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				
			} else {
				// Reached for the adventure ack or when no ack is set. Game types other than 1, 2
				// and 4 do nothing.
				switch (GameFight.getInstance().game_type) {
				
				case 1:
					GameManager.ResetToRunModule(new UI_DaXuanGuan(GameNetData.getInstance().getStageId(), 1));
					break;
					
				case 2:
					// Passes this module as delegate, so a reply with command 15 reaches callBack
					// and opens stage selection. If neither request flag was set, no request is
					// pending, so it goes to the main menu at once.
					UI_DaXuanGuan.reqestStageData(true, this);
					GameNetData.initfightItemList();
					if (UI_DaXuanGuan.reqestHardStage == false && UI_DaXuanGuan.reqestNormalStage == false) {

						UI_MainMenu.isGoToFuBen = true;
						GameManager.ResetToRunModule(new UI_MainMenu());
					}
					break;
					
				case 4:
					UI_MainMenu.isGoToFuBen = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
					break;

				}
			}
		} else if (event.isUiACTION_UP(ui, "fight_failure_Button_shucai")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			int index = UI_MainMenu.getMainIndex("card");
			// Index -1 means the entry was not found. A visible lock panel means the feature is
			// locked, so a message is shown instead of opening the module.
			if (index != -1 && UI_MainMenu.levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(UI_MainMenu.MainLockCaution[index]);
				GameManager.popUpModule(new UI_Message(-5, word));
				
			} else {

				GameManager.forbidModule(new UI_CardStrength());
			}

		} else if (event.isUiACTION_UP(ui, "fight_failure_Button_zhanche")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_shop_new(2));
		} else if (event.isUiACTION_UP(ui, "fight_failure_Button_zhaomu")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			int index = UI_MainMenu.getMainIndex("chouka");
			if (index != -1 && UI_MainMenu.levelLockPanel[index].isVisible()) {
				
				String word = LangUtil.getLangString(UI_MainMenu.MainLockCaution[index]);
				GameManager.popUpModule(new UI_Message(-5, word));
				
			} else {
				
				GameManager
						.ChangeModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DIA));
				
			}
		}

	}

	/**
	 * Freezes the countdown. pause and isPauseTime are both set; run resumes only after
	 * isPauseTime is cleared.
	 */
	private void storeTime() {
		pause = true;
		isPauseTime = true;
		system_time_pause = System.currentTimeMillis();
	}

	@Override
	public boolean callBack(AckBean ack) {
		// Command 15 is the stage-data reply requested from the restart button for game type 2.
		if (ack.getCommand() == 15) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
		}

		return false;
	}

	@Override
	public boolean callBackFailure(int error_id, String error_Msg) {
		return false;
	}

	@Override
	public boolean callBackFailure(Request reqest) {
		return false;
	}

}
