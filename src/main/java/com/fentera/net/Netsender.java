/*
 * Dispatches each server response by protocol id into shared static game state and into refresh
 * flags on UI classes, and builds the requests for registration, login, version checks and file
 * downloads. handle is the single entry point. Negative ids go through an error path that may
 * defer to the request's delegate. Positive ids select a case that gets an ack, either prebuilt in
 * resp.ackBean when GameConfig.danJi is set or parsed from resp, then writes GameNetData fields,
 * edits bag, card, farm, mail, friend, task and rank lists in place, and raises static flags.
 * Several cases send follow-up requests through getSocket, so one answer can lead to the next: the
 * social-info case asks for purchase data, and the enter-game case asks for day counts.
 * Connections come from Start.getHttp with this singleton as the handler, and run adds a throttled
 * heartbeat after the inherited loop step.
 */
package com.fentera.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.SocoNetCallBack;
import com.main.MD5Util;
import com.main.ResponseHandler;
import com.main.Start;
import com.net.Http;
import com.net.Response;
import com.renvatec.request.BeanInfoReq;
import com.renvatec.request.DayCountReq;
import com.renvatec.request.DeleteFarmLogReq;
import com.renvatec.request.FarmLogReq;
import com.renvatec.request.GetBuyDataReq;
import com.renvatec.request.OrderBuyResultReq;
import com.renvatec.request.StarAwardShowReq;
import com.renvatec.response.ack.ActivityAwardAck;
import com.renvatec.response.ack.AdvBackLifeAck;
import com.renvatec.response.ack.AdvGetBoxAck;
import com.renvatec.response.ack.AdvRankAck;
import com.renvatec.response.ack.AreanShopItemsAck;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.ArenaBattleStartAck;
import com.renvatec.response.ack.AwardBattleBuyItemAck;
import com.renvatec.response.ack.BeanBattleEndAck;
import com.renvatec.response.ack.BeanDayAwardAck;
import com.renvatec.response.ack.BeanInfoAck;
import com.renvatec.response.ack.BeanRankAck;
import com.renvatec.response.ack.BeanWeekAwardAck;
import com.renvatec.response.ack.BuyAdvAtkNumAck;
import com.renvatec.response.ack.BuyAtkNumAck;
import com.renvatec.response.ack.BuyBeanNumAck;
import com.renvatec.response.ack.BuyEnerAck;
import com.renvatec.response.ack.BuyPropAck;
import com.renvatec.response.ack.BuySkillValueAck;
import com.renvatec.response.ack.ChangeByteAck;
import com.renvatec.response.ack.ChangeValueAck;
import com.renvatec.response.ack.ChangeValueLongAck;
import com.renvatec.response.ack.ChangeValueStringAck;
import com.renvatec.response.ack.CheckOperateAck;
import com.renvatec.response.ack.CheckVersionAck;
import com.renvatec.response.ack.ConsumeSellAck;
import com.renvatec.response.ack.ConsumeUseAck;
import com.renvatec.response.ack.DayCountAck;
import com.renvatec.response.ack.DayTaskGetAwardAck;
import com.renvatec.response.ack.DayTaskShowListAck;
import com.renvatec.response.ack.DeleteFarmLogAck;
import com.renvatec.response.ack.DoRechargeAck;
import com.renvatec.response.ack.DownLoadFileAck;
import com.renvatec.response.ack.DownLoadLocalDataAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndAwardBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.renvatec.response.ack.EndDayAdvBattleAck;
import com.renvatec.response.ack.EndMineralBattleAck;
import com.renvatec.response.ack.EndPveAdvBattleAck;
import com.renvatec.response.ack.EndRandFriendBattleAck;
import com.renvatec.response.ack.EndVegBattleAck;
import com.renvatec.response.ack.EnterGameAck;
import com.renvatec.response.ack.EquipCompseAck;
import com.renvatec.response.ack.EquipMtSellAck;
import com.renvatec.response.ack.EquipSellAck;
import com.renvatec.response.ack.ExchangeGoldAck;
import com.renvatec.response.ack.ExpOffLineAck;
import com.renvatec.response.ack.FarmLogAck;
import com.renvatec.response.ack.FriendAddOrDeleteAck;
import com.renvatec.response.ack.FriendFarmListAck;
import com.renvatec.response.ack.FriendFarmsAck;
import com.renvatec.response.ack.FriendLookForAck;
import com.renvatec.response.ack.FriendSendEnerAck;
import com.renvatec.response.ack.FriendShowListAck;
import com.renvatec.response.ack.GenActToActAck;
import com.renvatec.response.ack.GenRegisterAck;
import com.renvatec.response.ack.GetBuyDataAck;
import com.renvatec.response.ack.GetRealUrlAck;
import com.renvatec.response.ack.GetTreeGoldAck;
import com.renvatec.response.ack.GiveUpMineralAck;
import com.renvatec.response.ack.GiveUpProtectAck;
import com.renvatec.response.ack.GrowActivityJoinAck;
import com.renvatec.response.ack.HarvestAck;
import com.renvatec.response.ack.HeadChangeAck;
import com.renvatec.response.ack.HelpFriendHarvestAck;
import com.renvatec.response.ack.HelpFriendPlantAck;
import com.renvatec.response.ack.InitAnimationAck;
import com.renvatec.response.ack.JewelCompseAck;
import com.renvatec.response.ack.JewelSellAck;
import com.renvatec.response.ack.LoginAck;
import com.renvatec.response.ack.LvUpAck;
import com.renvatec.response.ack.MailGetMsgAck;
import com.renvatec.response.ack.MailLookMsgAck;
import com.renvatec.response.ack.MailShowMsgAck;
import com.renvatec.response.ack.NameRandChangeAck;
import com.renvatec.response.ack.NameSaveChangeAck;
import com.renvatec.response.ack.NewcourseEndAck;
import com.renvatec.response.ack.NoticesShowAck;
import com.renvatec.response.ack.OnlineAwardAck;
import com.renvatec.response.ack.OrderBuyResultAck;
import com.renvatec.response.ack.OrderBuySuccessAck;
import com.renvatec.response.ack.OrderIdAck;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.renvatec.response.ack.OutPutSeedAck;
import com.renvatec.response.ack.PlantSeedAck;
import com.renvatec.response.ack.PlatformToSocoAccountAck;
import com.renvatec.response.ack.PlayerConsumesAck;
import com.renvatec.response.ack.PlayerEquipMtsAck;
import com.renvatec.response.ack.PlayerEquipsAck;
import com.renvatec.response.ack.PlayerFarmAck;
import com.renvatec.response.ack.PlayerHardAdvsAck;
import com.renvatec.response.ack.PlayerJewelsAck;
import com.renvatec.response.ack.PlayerNormalAdvsAck;
import com.renvatec.response.ack.PlayerPropsAck;
import com.renvatec.response.ack.PlayerVegMtsAck;
import com.renvatec.response.ack.PlayerVegsAck;
import com.renvatec.response.ack.PlayerWarChariotAck;
import com.renvatec.response.ack.PrivilegeUseAck;
import com.renvatec.response.ack.PvpLadderBattleEndAck;
import com.renvatec.response.ack.PvpLadderBattleStartAck;
import com.renvatec.response.ack.PvpLadderEnemyAck;
import com.renvatec.response.ack.PvpLadderLogAck;
import com.renvatec.response.ack.PvpLadderRankAck;
import com.renvatec.response.ack.RankAdvAck;
import com.renvatec.response.ack.RankAdvStarAck;
import com.renvatec.response.ack.RankFightAck;
import com.renvatec.response.ack.RankLevelAck;
import com.renvatec.response.ack.RankStarAck;
import com.renvatec.response.ack.ReceiveEnerFriendAck;
import com.renvatec.response.ack.RegisterAck;
import com.renvatec.response.ack.ReqAddFriendAck;
import com.renvatec.response.ack.ResetArenaAck;
import com.renvatec.response.ack.ResetHardAdvAck;
import com.renvatec.response.ack.ShopBuyItemsAck;
import com.renvatec.response.ack.ShowMineralListAck;
import com.renvatec.response.ack.ShowMineralMsgListAck;
import com.renvatec.response.ack.ShowRandFriendAdvAck;
import com.renvatec.response.ack.SocialInfoAck;
import com.renvatec.response.ack.SpeedHarvestAck;
import com.renvatec.response.ack.StarAwardGetAck;
import com.renvatec.response.ack.StarAwardShowAck;
import com.renvatec.response.ack.StartAwardBattleAck;
import com.renvatec.response.ack.StartBeanBattleAck;
import com.renvatec.response.ack.StartChallengeBattleAck;
import com.renvatec.response.ack.StartDayAdvBattleAck;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartMineralBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.renvatec.response.ack.StartPveAdvBattleAck;
import com.renvatec.response.ack.StartRandFriendBattleAck;
import com.renvatec.response.ack.StartVegBattleAck;
import com.renvatec.response.ack.SweepAdvAck;
import com.renvatec.response.ack.TaskGetAwardAck;
import com.renvatec.response.ack.TaskShowListAck;
import com.renvatec.response.ack.ThatCardAck;
import com.renvatec.response.ack.UnLockCmdAck;
import com.renvatec.response.ack.UpEarthLvAck;
import com.renvatec.response.ack.VegAdvanceAck;
import com.renvatec.response.ack.VegCompseAck;
import com.renvatec.response.ack.VegMtSellAck;
import com.renvatec.response.ack.VegOneKeyAdvanceAck;
import com.renvatec.response.ack.VegOneKeyUpStarAck;
import com.renvatec.response.ack.VegPutEquipAck;
import com.renvatec.response.ack.VegPutJewelAck;
import com.renvatec.response.ack.VegSkillUpAck;
import com.renvatec.response.ack.VegUnlockAck;
import com.renvatec.response.ack.VegUpStarAck;
import com.renvatec.response.ack.WarChariotRefineAck;
import com.renvatec.response.ack.WarChariotReplaceAck;
import com.renvatec.response.ack.WarChariotStrengthenAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.lua.LuaEngine;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.ui.ActivityDetail;
import com.fentera.ui.ArenaRank;
import com.fentera.ui.ArenaShopItem;
import com.fentera.ui.Card;
import com.fentera.ui.FarmDate;
import com.fentera.ui.Friend;
import com.fentera.ui.FriendInFarmList;
import com.fentera.ui.GongGaoUnit;
import com.fentera.ui.Mail;
import com.fentera.ui.MineralHold;
import com.fentera.ui.MineralHold_info;
import com.fentera.ui.PvpLadderEnemy;
import com.fentera.ui.Rank;
import com.fentera.ui.Reward;
import com.fentera.ui.StarBox;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_ArenaRank;
import com.fentera.ui.UI_CardInfo;
import com.fentera.ui.UI_CardLvUp;
import com.fentera.ui.UI_CardStrength;
import com.fentera.ui.UI_CardStrength1;
import com.fentera.ui.UI_ChangeAccount;
import com.fentera.ui.UI_ChangeGold;
import com.fentera.ui.UI_ChangePlayerHead;
import com.fentera.ui.UI_ChangePlayerName;
import com.fentera.ui.UI_ChouKa1;
import com.fentera.ui.UI_ChoukaNew;
import com.fentera.ui.UI_Compose1;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Email;
import com.fentera.ui.UI_EquipCompose;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_FarmDateList;
import com.fentera.ui.UI_FightChallengeStandby;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_FriendAdd;
import com.fentera.ui.UI_FriendAskEnergy;
import com.fentera.ui.UI_FriendnoAskEnergy;
import com.fentera.ui.UI_FriendInFarm;
import com.fentera.ui.UI_FriendList;
import com.fentera.ui.UI_Fuben;
import com.fentera.ui.UI_ItemReword;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_MineralHold;
import com.fentera.ui.UI_MineralHold03;
import com.fentera.ui.UI_Mixing;
import com.fentera.ui.UI_NewArena;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_ShengWangShop;
import com.fentera.ui.UI_Skill;
import com.fentera.ui.UI_Stage_Rank;
import com.fentera.ui.UI_Task;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_UseItem;
import com.fentera.ui.UI_Warchariot;
import com.fentera.ui.UI_Warchariot_shengji;
import com.fentera.ui.UI_addFriendConfirm;
import com.fentera.ui.UI_buchongTIli;
import com.fentera.ui.UI_chouka_showVeg;
import com.fentera.ui.UI_daily2;
import com.fentera.ui.UI_defend_main;
import com.fentera.ui.UI_fightBuy;
import com.fentera.ui.UI_gift;
import com.fentera.ui.UI_interact_standby;
import com.fentera.ui.UI_itemBeanReward;
import com.fentera.ui.UI_otherLogin;
import com.fentera.ui.UI_player_back;
import com.fentera.ui.UI_ranks;
import com.fentera.ui.UI_rewardBuyFanqie;
import com.fentera.ui.UI_rewardCount;
import com.fentera.ui.UI_shopBuy2;
import com.fentera.ui.UI_shop_new;
import com.fentera.ui.UI_sweepReward;
import com.fentera.ui.UI_unlockCaution;
import com.fentera.ui.UI_waitForSuccess;
import com.fentera.ui.Warchariot;
import com.fentera.ui.soil;
import com.fentera.ui.task;
import com.fentera.ui.ui_arenaNew;
import com.fentera.unit.beanRankUnit;
import com.fentera.unit.stageRankUnit;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.platform.Platform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.luaj.vm2.Varargs;
import java.security.SecureRandom;
import com.net.NetDelegate;
import com.net.SocoSocket;
import com.renvatec.request.CheckVersionReq;
import com.renvatec.request.DownLoadFileReq;
import com.renvatec.request.DownLoadLocalDataReq;
import com.renvatec.request.GenCounterReq;
import com.renvatec.request.HeartbeatRecommendReq;
import com.renvatec.request.SocialInfoReq;
import com.renvatec.request.UserLoginReq;
import com.renvatec.request.UserRegisterReq;

/**
 * Singleton that overrides handle, so every Response delivered to this handler lands in one large
 * switch. The request-building methods below it send the requests whose answers come back into
 * that switch. Cases read and write static fields of GameNetData and of many UI classes directly,
 * so this class and those screens share state without any locking or ownership rule visible here.
 */
public class Netsender extends ResponseHandler {
	/**
	 * Created lazily by getInstance. It is the handler object passed to every Start.getHttp call,
	 * so responses from the game socket and from plain HTTP URLs reach the same instance.
	 */
	static Netsender sender;
	/**
	 * Shared callback that supplies the channel, server id, language, version and game URL used by
	 * the request builders below. It is also passed to Start.getHttp for every connection this
	 * class opens.
	 */
	public static V2scNetCallBack callBack = new V2scNetCallBack();
	/**
	 * Host and port are copied once when the class initializes. getSocket uses them for the game
	 * connection, while getHttp uses callBack.getGameUrl with port 0 instead.
	 */
	public static String socketUrl = SocoNetCallBack.host;
	public static int port = SocoNetCallBack.port;
	/**
	 * Switches the periodic heartbeat in run on or off. Nothing in this class sets it, so it stays
	 * false until other code enables it.
	 */
	public static boolean isHeartbeatRecommend = false;
	/**
	 * Time in milliseconds of the last heartbeat sent by run. Because it starts at 0, the first
	 * check after the heartbeat is enabled sends at once, since the current clock is far above
	 * 30000.
	 */
	public static long last = 0L;
	private EndAdvBattleAck aclk59;

	/**
	 * Returns true only when path, once resolved, is the data/localData folder itself or lies
	 * somewhere below it. The download case calls it to decide whether a file named by the server
	 * may be written at all.
	 */
	private static boolean isInLocalData(String path) {
		try {
			// Both paths are canonicalized so that '..' segments and symbolic links are resolved
			// before the comparison. For example 'data/localData/../config' resolves outside the
			// base folder and the check returns false.
			File base = new File("data/localData/").getCanonicalFile();
			File target = new File(path).getCanonicalFile();
			// Adding the separator keeps a sibling such as 'data/localDataOld/x' from passing a
			// plain prefix test. The base folder itself passes through the equals branch, and
			// 'data/localData/a/b' passes through the prefix branch.
			return target.equals(base) || target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			// A path that cannot be resolved counts as outside the folder, so the download case
			// skips writing it but still runs the callback.
			return false;
		}
	}

	/**
	 * Handles one decoded response per call. Error ids are dealt with first and always return.
	 * Every other id goes to one case that obtains its ack and updates state. When
	 * GameConfig.danJi is set, most cases cast resp.ackBean to the expected ack type, so a bean of
	 * another type throws ClassCastException there. A few cases always parse from resp, whatever
	 * danJi says.
	 */
	@Override
	public void handle(Response resp) {
		String errorMsg;
		// Negative ids carry no ack. getErrorMessage supplies the text that is logged to stderr
		// and shown in popups.
		if(resp.getProtocolID() < 0)
		{
			errorMsg = resp.getErrorMessage();
			System.err.println("errorMsg = "+errorMsg);
			// This fixed message opens UI_otherLogin through forbidModule and marks the server
			// list for refresh before the delegate sees the error. The same test runs again below
			// if the delegate declines.
			if(errorMsg.equals("异地登录"))
			{
				GameManager.forbidModule(new UI_otherLogin());
				UI_Title3.freshServerList = true;
			}
			else
			{
				// Code -4 is settled here outright: a UI_Message popup is shown, the server list
				// is flagged for refresh, and handle returns without consulting the delegate at
				// all.
				switch(resp.getProtocolID())
				{
				case -4:
					GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
					UI_Title3.freshServerList = true;
					return;
				default:
					break;
				}
			}
			// The request delegate gets the first chance to handle the error. The default
			// reactions below run only when there is no delegate or when its callBackFailure
			// returns false.
			if(resp.getDelegate() == null || !resp.getDelegate().callBackFailure(resp.getProtocolID(), errorMsg))
			{
				if(errorMsg.equals("异地登录"))
				{
					GameManager.forbidModule(new UI_otherLogin());
					UI_Title3.freshServerList = true;
				}
				else
				{
					// Default reactions: the listed negative codes show a UI_Message popup
					// carrying the code and the text, and -3 closes the HTTP connection through
					// Start.closeHttp. Any other negative code is dropped after logging.
					switch(resp.getProtocolID())
					{
					case -5:
					case -4:
					case -2:
					case -1:
						GameManager.popUpModule(new UI_Message(resp.getProtocolID(), errorMsg));
						break;
					case -3:
						Start.closeHttp();
						break;
					default:
						break;
					}
				}
			}
			// An error response never reaches the success switch below, whichever branch ran
			// above.
			return;
		}
		
		// Positive ids select the handler. An id without a case reaches default and is ignored, so
		// a new protocol needs its own case here before its responses have any effect.
		switch (resp.getProtocolID()) {
		case 1:
		{
			// Stage progress is cleared before the account snapshot is applied. The normal and
			// hard stage responses, cases 15 and 16, refill allStageData later.
			GameNetData.allStageData.clear();
			SocialInfoAck acknowledge;
			// With danJi set, the prebuilt bean is cast. Otherwise the ack constructor parses the
			// response. Nearly every case below repeats this two-way pattern.
			if (GameConfig.danJi)
				acknowledge = (SocialInfoAck) resp.ackBean;
			else acknowledge = new SocialInfoAck(resp);
			
			// In Lua protocol test mode, the response is rewound with reset and decoded a second
			// time by the SocialInfoAck function of the net/Protocol script. Each check call
			// consumes the next return value by index, so the order here must match the script's
			// return order exactly, or LuaJ raises an argument error. The values are only read.
			// The Java-parsed ack still drives everything below.
			if(Config.TestLua_Protocol){
				resp.reset();
				Varargs varargs =  LuaEngine.exeLuaFunction("net/Protocol", "SocialInfoAck", resp);
				int index=1;
				long diamond=varargs.checklong(index++);
				String deviceId=varargs.checkjstring(index++);
				long server_time=varargs.checklong(index++);
				long next_time=varargs.checklong(index++);
				long cd_time=varargs.checklong(index++);
				long cd_time2=varargs.checklong(index++);
				String sid=varargs.checkjstring(index++);
				byte equip_free_time=(byte)varargs.checkint(index++);
				String user_eauips=varargs.checkjstring(index++);
				int timefashion1=varargs.checkint(index++);
				int timefashion2=varargs.checkint(index++);
				int user_out_level=varargs.checkint(index++);
				int pvpHighSign=varargs.checkint(index++);
				int remainTime=varargs.checkint(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				varargs.checkint(index++);
				varargs.checkint(index++);
				varargs.checkint(index++);
				varargs.checklong(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checklong(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				varargs.checklong(index++);
				varargs.checklong(index++);
				varargs.checklong(index++);
				varargs.checkjstring(index++);
				varargs.checkjstring(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkjstring(index++);
				varargs.checklong(index++);
				varargs.checklong(index++);
				varargs.checkjstring(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				varargs.checkjstring(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkjstring(index++);
				varargs.checkjstring(index++);
				varargs.checkjstring(index++);
				varargs.checkjstring(index++);
				varargs.checkint(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				((Byte)varargs.checkuserdata(index++, byte.class)).byteValue();
				varargs.checkint(index++);
				varargs.checkjstring(index++);
				varargs.checklong(index++);
				varargs.checkint(index++);
				varargs.checkint(index++);
				varargs.checkjstring(index++);
				varargs.checkjstring(index++);
			}
			// The session id from this ack is stored on the Http object that getSocket returns. It
			// is static, so getSid and later requests see the same value.
			System.err.println("userSocial sessionId = "+acknowledge.getSid());
			Http httpClient = getSocket();
			httpClient.s_sessionId = acknowledge.getSid();
			/*** 角色金币*/
			GameNetData.getMySelf().setGold(acknowledge.getGold());
			/*** 角色昵称*/
			String usename=acknowledge.getName();
			System.err.println("userRegister name = "+usename);
			
			// updateInfo copies the rest of the player fields from the ack. The top menu is
			// redrawn right after so it shows the new gold and name together with them.
			GameNetData.getMySelf().updateInfo(acknowledge);
			UI_MainMenu.updateTopMenuData();

			// 设置时间差值
			GameNetData.getInstance().setimeDifference_cs(
					System.currentTimeMillis(), acknowledge.getCurTime());
			
			// The three draw timers are taken from the server through setCardDimaondTimeByFree,
			// setCardDimaondZhancheTimeByFree and setCardGoldTimeByFree. Case 39 types 2, 3 and 17
			// later update the same timers one at a time.
			GameNetData.getInstance().setCardDimaondTimeByFree(acknowledge.getCardDimaondTime());
			GameNetData.getInstance().setCardDimaondZhancheTimeByFree(acknowledge.getCardWarCarDimaondTime());
			GameNetData.getInstance().setCardGoldTimeByFree(
					acknowledge.getCardGoldTime());
			
			// 黄金树免费结束时间
			GameNetData.getInstance().setTreeGoldTime(acknowledge.getGetTreeGoldTime());

			GameNetData.animaState = acknowledge.getAnimaState();
			GameNetData.isCanStart = true;
			GameNetData.dailyNum = acknowledge.getCheckCnt();
			GameNetData.getMySelf().setEnergy(acknowledge.getEner());
			GameNetData.getMySelf().setEnergyTime(acknowledge.getRefeshEnerTime());
			GameNetData.getInstance().timeofDaily = acknowledge.getCheckEndTime();
			GameNetData.isHaveQianDao = false;
			GameNetData.getInstance().setVipExp(acknowledge.getVipExp());
			GameNetData.getInstance().setVipLevel(acknowledge.getVipLv());
			GameNetData.getInstance().setLimitBuyStr(acknowledge.getLimitBuyId());
			GameNetData.getInstance().setMonthCardEndTime(acknowledge.getEndMonthCardTime());
			GameNetData.getInstance().setExpUnline(acknowledge.getOfflineExp());
			GameNetData.getInstance().setSkillValue(acknowledge.getSkillValue());
			GameNetData.getInstance().setHelpHarvestState(acknowledge.getHelpHarvestState());
			// The skill cap is fixed at 10 here, and again in case 8 types 11 and 12, so every
			// comparison against getMaxSkillValue in this class tests against 10.
			GameNetData.getInstance().setMaxSkillValue(10);

			// Only a player below the cap gets a recovery timer. With 7 of 10 points, the server's
			// refresh time is stored and the add flag is set. At 10, neither is touched.
			if(GameNetData.getInstance().getSkillValue() < GameNetData.getInstance().getMaxSkillValue())
			{
				GameNetData.getInstance().setSkillValueTime(acknowledge.getRefeshSkillTime());//初始技能点恢复时间
				GameNetData.getInstance().setAddSkillValue(true);
			}
			
			// teachData.checkTeach receives the course id from getNewCourseId. It runs before the
			// activity and reward fields below are filled.
			teachData.checkTeach(acknowledge.getNewCourseId());
			
			GameNetData.awardState = acknowledge.getAwardState();
			GameNetData.setGrowType(acknowledge.getGrowType());
			GameNetData.setGrowAwardState(acknowledge.getGrowAwardState());
			GameNetData.serverOpenTime = acknowledge.getServerOpenTime();
			GameNetData.createTime = acknowledge.getCreateTime();
			GameNetData.lvAwardStateStr = acknowledge.getLvAwardStateStr();
			GameNetData.firstAwardState = acknowledge.getFirstAwardState();
			GameNetData.grandTotalMoney = acknowledge.getGrandTotalMoney();
			GameNetData.gtMoneyState = acknowledge.getGtMoneyState();
			GameNetData.grandTotalLogin = acknowledge.getGrandTotalLogin();
			GameNetData.gtLoginStateStr = acknowledge.getGtLoginStateStr();
			GameNetData.osAwardState = acknowledge.getOsAwardState();
			GameNetData.totalLoginCnt = acknowledge.getTotalLoginCnt();
			GameNetData.totalLoginStaStr = acknowledge.getTotalLoginStaStr();
			GameNetData.sRechState = acknowledge.getSRechState();
			GameNetData.bRechState = acknowledge.getBRechState();
			GameNetData.totalCostDia = acknowledge.getTotalCostDia();
			GameNetData.costDiaStateStr = acknowledge.getCostDiaStateStr();
			GameNetData.totalCardCnt = acknowledge.getTotalCardCnt();
			GameNetData.cardStateStr = acknowledge.getCardStateStr();
			// The player's two mine slots, ID2/time2 and ID3/time3, are emptied here. Case 165
			// fills them again when a mine list shows a mine held by this player's uid.
			GameNetData.MymineralHoldID2 = "";
			GameNetData.MymineralHoldtime2 = 0;
			GameNetData.MymineralHoldID3 = "";
			GameNetData.MymineralHoldtime3 = 0;
			GameNetData.totalRechCnt = acknowledge.getTotalRechCnt();
			GameNetData.totalRechStateStr = acknowledge.getTotalRechStateStr();
			GameNetData.totalRech = acknowledge.getTotalRech();
			GameNetData.dayRechStateStr = acknowledge.getDayRechStateStr();
			GameNetData.getInstance();
			GameNetData.mailState = acknowledge.getIsMailState();
			GameNetData.getInstance().myRank = acknowledge.getPvpLadderRank();
			GameNetData.getInstance().myShengWang = acknowledge.getPvpLadderPoint();
			GameNetData.getInstance().lastJJtime = acknowledge.getPvpLadderTime();
			GameNetData.getInstance().setzhancheID(acknowledge.getCarId());
			GameNetData.getInstance().zhancheID2 = acknowledge.getCarId();
			GameNetData.MypropMineralTime = acknowledge.getPropMineralTime();
			GameNetData.MymineralHoldtime1 = acknowledge.getCommonStartTime();
			// shouchong receives the int array that Library2.caicaikan2 builds from the
			// getRecharDoubleId string with the '|' argument. Case 40 type 16 rebuilds it the same
			// way.
			GameNetData.shouchong = Library2.caicaikan2(acknowledge.getRecharDoubleId(), "|");
			GameNetData.PveBattleId = acknowledge.getPveBattleId();
			GameNetData.iszhongshenhuiyuan = acknowledge.getLifeVip() == 1;
			// shopIdActivity becomes a jagged array. caicaikan3 is called with '*', and each
			// element of its result is passed to caicaikan2 with '_' to make one row. A null
			// result from caicaikan3 clears the field instead. Case 40 type 18 repeats this logic.
			String ttString = acknowledge.getShopIdActivity();
			String[] ttString2 = Library2.caicaikan3(ttString, "*");
			if(ttString2 != null) {
				GameNetData.shopIdActivity = new int[ttString2.length][];
				for (int i = 0; i < ttString2.length; i++) {
					GameNetData.shopIdActivity[i] = Library2.caicaikan2(ttString2[i], "_");
				}
			}
			else GameNetData.shopIdActivity = null;
			// Platform.platform.collectUserData takes an event label and a list of key=value
			// strings. This account event carries the uid and name. The same call pattern appears
			// throughout handle whenever currency, items, levels or draws change.
			Platform.platform.collectUserData("账号登录", new String[]{"accountId=" + GameNetData.getMySelf().getUid(),
											"accountName=" + GameNetData.getMySelf().getName()});
			/**请求购买数据*/
			GetBuyDataReq.request(getSocket(), true);
		}
			break;
		case 2: {
			RegisterAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (RegisterAck) resp.ackBean;
			else acknowledge = new RegisterAck(resp);
			// The registration result is not stored here. It goes straight back to the request's
			// own callback through resp.callBack.
			resp.callBack(acknowledge);
		}
			break;
		case 3:
		{
			GenRegisterAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (GenRegisterAck) resp.ackBean;
			else acknowledge = new GenRegisterAck(resp);
			// The generated-registration result is also handed to resp.callBack without touching
			// GameNetData.
			resp.callBack(acknowledge);
		}
		break;
		
		case 4: {
			CheckVersionAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (CheckVersionAck) resp.ackBean;
			else acknowledge = new CheckVersionAck(resp);
			
			// If the local data folder is missing, the bundled localData.zip from ResourceManager
			// is extracted there first. Later Data_Load reads under data/localData therefore find
			// files even before any download.
			FileHandle f = Gdx.files.local("data/localData/");
			if(f == null || !f.exists())
				SaveData.exportZip("data/localData/", ResourceManager.getFile("localData.zip").readBytes());
			// Every value of getNeedUpdatePacket takes the default branch. The version string is
			// stored, CheckVersion.initVersion gets the delegate and the ack, and resp.callBack
			// receives the ack last.
			switch(acknowledge.getNeedUpdatePacket())
			{
				default:
					GameNetData.getInstance().setStr_version(acknowledge.getGameVersoion());
					for(int i=0; i < acknowledge.getArraySize(); i++)
					{
					}
					CheckVersion.initVersion(resp.getDelegate(), acknowledge);
					resp.callBack(acknowledge);
					break;
			}
			
		}
			break;
		case 5: {
			DownLoadFileAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (DownLoadFileAck) resp.ackBean;
			else acknowledge = new DownLoadFileAck(resp);
			// ".resource" 文件解压，其余直接保存
			String localPath = acknowledge.getName() == null ? null
					: acknowledge.getName().endsWith(".resource")
						? "data/localData/"+acknowledge.getName().substring(0, acknowledge.getName().length() - 9)
						: "data/localData/"+acknowledge.getName();
			// Files are written only when the computed path stays inside data/localData. A null
			// name, or a path that escapes the folder, skips the write but still runs the
			// callback. Example: 'tbl_x.resource' loses its 9-character suffix and is extracted to
			// 'data/localData/tbl_x', while 'tbl_y' is saved as 'data/localData/tbl_y'.
			if(localPath != null && isInLocalData(localPath))
			{
				if(acknowledge.getName().endsWith(".resource"))
					SaveData.exportZip(localPath, acknowledge.getData());
				else SaveData.saveFile(localPath, acknowledge.getData(),true);
				// A name listed in CheckVersion.updateList is recorded in getList once it has been
				// written. The contains check keeps a name from being listed twice when the same
				// file arrives again.
				if(CheckVersion.updateList.contains(acknowledge.getName()) && !CheckVersion.getList.contains(acknowledge.getName()))
					CheckVersion.getList.add(acknowledge.getName());
			}
			// The callback runs whether or not the file was written, so the caller's download
			// sequence goes on either way.
			resp.callBack(acknowledge);
		}
			break;
		case 6:
		{
			LoginAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (LoginAck) resp.ackBean;
			else acknowledge = new LoginAck(resp);
			// The login result is passed to the callback only. The session is set later, by the
			// enter-game case.
			resp.callBack(acknowledge);
		}
		
			break;
		case 7: {
			EnterGameAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EnterGameAck) resp.ackBean;
			else acknowledge = new EnterGameAck(resp);
			
			// The session id is replaced with the one from the enter-game ack before any follow-up
			// request goes out on the socket.
			getSocket().s_sessionId = acknowledge.getSid();
			GameNetData.getMySelf().setLogin(true);

			// Day counters are requested at once, and their answer arrives as case 51. The local
			// list initializers below run before that answer can return.
			DayCountReq.request(getSocket(), true);
			GameNetData.initConsumeList();
			GameNetData.initEquipList();
			GameNetData.initVegList();
			GameNetData.initTaskArrayList();
			GameNetData.initDailyTaskArrayList();
			// UI_Title3.enterGame is set to 1 before the callback receives the ack, so code run
			// from the callback already sees the finished state.
			UI_Title3.enterGame = 1;

			resp.callBack(acknowledge);
		}
			
			break;
		case 8: {
			ChangeValueAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ChangeValueAck) resp.ackBean;
			else acknowledge = new ChangeValueAck(resp);
			int tempGem;
			int tempjinbi;
			int temptili;
			// Each type names one player value, and the server sends the new absolute value. Some
			// branches first compare it with the stored value so they can log the difference
			// before overwriting.
			switch (acknowledge.getType()) {
			case 1:
				// The gain is the new value minus the stored one. With 100 stored and 150
				// received, 50 is reported. A decrease is stored without any event.
				tempGem = acknowledge.getValue() - GameNetData.getMySelf().getGem();
				if(tempGem > 0)
					Platform.platform.collectUserData("赠送钻石", new String[]{"virtualCurrencyAmount=" + tempGem});
				GameNetData.getMySelf().setGem(acknowledge.getValue());
				break;
			case 2:
				// Gold uses the same rule as gems: with 2000 stored and 2600 received, 600 is
				// logged, and a drop is stored silently.
				tempjinbi = acknowledge.getValue() - GameNetData.getMySelf().getGold();
				if(tempjinbi > 0)
					Platform.platform.collectUserData("金币产出", new String[]{"goldAmount=" + tempjinbi});
				GameNetData.getMySelf().setGold(acknowledge.getValue());
				break;
			case 3:
				//扣体力功能才触发数据收集(增加没必要)
				temptili = GameNetData.getMySelf().getEnergy() - acknowledge.getValue();
				if(temptili > 0)
					Platform.platform.collectUserData("体力消耗", new String[]{"energyAmount=" + temptili});
				GameNetData.getMySelf().setEnergy(acknowledge.getValue());
				break;
			case 4:
				GameNetData.getMySelf().setKaixin(acknowledge.getValue());
				break;
			case 5:
				GameNetData.getMySelf().setJingji(acknowledge.getValue());
				break;
			case 6:
				// The level is stored, and the level event is logged on every type-6 update, even
				// when the value equals the current level.
				GameNetData.getMySelf().setLevel(acknowledge.getValue());
				Platform.platform.collectUserData("等级提升", new String[]{"accountId=" + GameNetData.getMySelf().getUid(),
													"accountName=" + GameNetData.getMySelf().getName()});
				break;
			case 7:
				GameNetData.getMySelf().setEXP(acknowledge.getValue());
				break;
			case 10:
				GameNetData.dailyNum = acknowledge.getValue();
				break;
			case 11:
				//刷新技能点
				boolean isAdd = false;
				// isAdd decides whether the recovery timer restarts. It is set when the points
				// rose, or when the stored value sat at the cap before this update. With cap 10:
				// going from 10 to 9 restarts the timer, going from 6 to 7 restarts it, and going
				// from 7 to 6 keeps the timer already running.
				if (GameNetData.getInstance().getSkillValue()<acknowledge.getValue()){
					isAdd = true;
				} else if(GameNetData.getInstance().getSkillValue() == GameNetData.getInstance().getMaxSkillValue()){
					isAdd = true;
				}
				GameNetData.getInstance().setSkillValue(acknowledge.getValue());
				GameNetData.getInstance().setMaxSkillValue(10);
				// Below the cap, the add flag keeps recovery running. At or above the cap,
				// setFrushSkillValue(true) is raised instead, and the timer is left alone.
				if(GameNetData.getInstance().getSkillValue() < GameNetData.getInstance().getMaxSkillValue())
				{
					if(isAdd) {
						// The new start time is the local clock corrected by the difference that
						// setimeDifference_cs stored from the server's time.
						GameNetData.getInstance().setSkillValueTime(System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs());
					}
					GameNetData.getInstance().setAddSkillValue(true);
				} else {
					GameNetData.getInstance().setFrushSkillValue(true);
				}
				break;
			case 12:
				//刷新VIP等级
				int tempVIP = acknowledge.getValue() - GameNetData.getInstance().getVipLevel();
				// The VIP event fires only on an increase, for example from 2 to 3. The cap call
				// below leaves the cap at 10 whatever the VIP level is.
				if(tempVIP > 0)
					Platform.platform.collectUserData("VIP升级", new String[]{"vipLv=" + acknowledge.getValue(), 
							"level=" + GameNetData.getMySelf().getLevel()});
				GameNetData.getInstance().setVipLevel(acknowledge.getValue());
				GameNetData.getInstance().setMaxSkillValue(10);
				break;
			case 13:
				//刷新VIP经验
				GameNetData.getInstance().setVipExp(acknowledge.getValue());
				break;
			case 14:
				GameNetData.getInstance().setExchangeCount(acknowledge.getValue());
				// Besides storing the count, isExchange is raised on UI_ChangeGold after each
				// exchange-count update.
				UI_ChangeGold.isExchange = true;
				break;
			case 15:
				//商店刷新
				GameNetData.getInstance().setFreshShopCount(acknowledge.getValue());
				break;
			case 16:
				GameNetData.getInstance().setFreshHappyCount(acknowledge.getValue());
				break;
			case 17: //竞技场商店刷新
				GameNetData.getInstance().setFreshArenaCount(acknowledge.getValue());
				break;
			case 18:
				//农场肥力
				GameNetData.getInstance().setFarmFertility(acknowledge.getValue());
				break;
			case 19:
				GameNetData.getMySelf().setPvpMaxRank(acknowledge.getValue());
				break;
			case 20:
				GameNetData.getInstance().setExpUnline(acknowledge.getValue());
				break;
			case 21:
				GameNetData.grandTotalMoney = acknowledge.getValue();
				break;
			case 22:
				GameNetData.grandTotalLogin = acknowledge.getValue();
				break;
			case 23:
				GameNetData.totalLoginCnt = acknowledge.getValue();
				break;
			case 24:
				GameNetData.totalCostDia = acknowledge.getValue();
				break;
			case 25:
				GameNetData.totalRech = acknowledge.getValue();
				break;
			case 26:
				GameNetData.getInstance().setLadderNum(acknowledge.getValue());
				// Arena types 26 to 29 all raise UI_NewArena.isFlesh, so any of them refreshes the
				// arena screen.
				UI_NewArena.isFlesh = true;
				break;
			case 27:
				GameNetData.getInstance().setLadderBuyNum(acknowledge.getValue());
				UI_NewArena.isFlesh = true;
				break;
			case 28:
				//声望
				GameNetData.getInstance().myShengWang = acknowledge.getValue();
				UI_NewArena.isFlesh = true;
				break;
			case 29:
				//排名
				GameNetData.getInstance().myRank = acknowledge.getValue();
				UI_NewArena.isFlesh = true;
				break;
			case 32:
				//战车
				GameNetData.getInstance().zhancheID = acknowledge.getValue();
				GameNetData.getInstance().zhancheID2 = GameNetData.getInstance().zhancheID;
				break;
				
			default:
				break;
			}
			// The top menu is redrawn after every type, including types with no branch.
			UI_MainMenu.updateTopMenuData();
		}
			break;
		case 9:{
			PlayerEquipsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerEquipsAck) resp.ackBean;
			else acknowledge = new PlayerEquipsAck(resp);
			
			// In cases 9 to 12, opType works the same way: 1 rebuilds the list, 2 and 4 add counts
			// to matching ids or append new units, and 3 subtracts counts and removes units that
			// run out.
			int opType_equips = acknowledge.getOpType();
			int[] equipIdArry = acknowledge.getEquipIdArry();
			int[] numArry_equips = acknowledge.getNumArry();
			int size_equips = acknowledge.getArraySize();
			
			// Only opType 1 replaces the list. For the other opTypes, a null equipList makes every
			// entry below skip, because each of those branches checks for null first.
			if(opType_equips == 1){
					GameNetData.equipList = new ArrayList<BagUnit>();
			}
			// isCheckCard is raised for everything except removals.
			if(opType_equips != 3)
			{
				GameNetData.isCheckCard = true;
			}
			// Each entry becomes a BagUnit of type 4 with the id and count from the parallel
			// arrays. getArraySize bounds the loop, so every array must be at least that long.
			for(int i = 0; i < size_equips; i++){
				BagUnit b = new BagUnit(equipIdArry[i]);
				b.setType(4);
				b.setNum(numArry_equips[i]);

				switch (opType_equips) {
				case 1:
					GameNetData.equipList.add(b);
					UI_Package.isFlash = true;
					UI_EquipCompose.isFlash = true;
					UI_CardStrength.isFlash = true;
					break;
				case 2:
					if(GameNetData.equipList != null){
						boolean isAdd = true;
						// The scan has no break, so every list unit with the same id receives the
						// added count.
						for(int k =0; k < GameNetData.equipList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipList.get(k)).getId())){
								((BagUnit)GameNetData.equipList.get(k)).setNum(((BagUnit)GameNetData.equipList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}

						// For gains, name1 and buy are read from tbl_equip for this id. The price
						// reported is element 1 of the array caicaikan2 builds from buy with '*',
						// times the count. For example, element 1 equal to 20 with 3 items reports
						// 60.
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("获得物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						if(isAdd) GameNetData.equipList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.equipList != null){
						for(int k =0; k < GameNetData.equipList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipList.get(k)).getId())){
								// The count is subtracted while the stored count is larger.
								// Otherwise the unit is removed. With 5 stored, removing 3 leaves
								// 2, and removing 5 or more drops the unit.
								if(b.getNum()< (((BagUnit)GameNetData.equipList.get(k)).getNum())){
									((BagUnit)GameNetData.equipList.get(k)).setNum(((BagUnit)GameNetData.equipList.get(k)).getNum() - b.getNum());
								}
								else {
									GameNetData.equipList.remove((BagUnit)GameNetData.equipList.get(k));
									// k-- makes up for the shift after remove, so the unit that
									// moved into slot k is still checked.
									k--;
								}
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("使用物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				// opType 4 adds counts exactly like opType 2 but sends no user-data event.
				case 4:
					if(GameNetData.equipList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.equipList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipList.get(k)).getId())){
								((BagUnit)GameNetData.equipList.get(k)).setNum(((BagUnit)GameNetData.equipList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.equipList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 10:{
			PlayerEquipMtsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerEquipMtsAck) resp.ackBean;
			else acknowledge = new PlayerEquipMtsAck(resp);
			int opType_eqMts = acknowledge.getOpType();
			int[] eqMtIdArry = acknowledge.getEqMtIdArry();
			int[] numArry_eqMts = acknowledge.getNumArry();
			int size_eqMts = acknowledge.getArraySize();
			//list初始化
			if(opType_eqMts == 1){
				GameNetData.equipMtList = new ArrayList<BagUnit>();
			}
			// Equipment materials follow case 9 step for step, with BagUnit type 5,
			// tbl_equip_material for the event data, and only UI_Package and UI_EquipCompose
			// flagged.
			for(int i = 0; i < size_eqMts; i++){
				BagUnit b = new BagUnit(eqMtIdArry[i]);
				b.setType(5);
				b.setNum(numArry_eqMts[i]);
				
				switch (opType_eqMts) {
				case 1:
					GameNetData.equipMtList.add(b);
					UI_Package.isFlash = true;
					UI_EquipCompose.isFlash = true;
					break;
				case 2:
					if(GameNetData.equipMtList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.equipMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipMtList.get(k)).getId())){
								((BagUnit)GameNetData.equipMtList.get(k)).setNum(((BagUnit)GameNetData.equipMtList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("获得物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						if(isAdd) GameNetData.equipMtList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.equipMtList != null){
						for(int k =0; k < GameNetData.equipMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipMtList.get(k)).getId())){
								if(b.getNum()< (((BagUnit)GameNetData.equipMtList.get(k)).getNum())){
									((BagUnit)GameNetData.equipMtList.get(k)).setNum(((BagUnit)GameNetData.equipMtList.get(k)).getNum() - b.getNum());
								}
								else {
									GameNetData.equipMtList.remove((BagUnit)GameNetData.equipMtList.get(k));
									k--;
								}
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("使用物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
					}
					break;
				case 4:
					if(GameNetData.equipMtList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.equipMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.equipMtList.get(k)).getId())){
								((BagUnit)GameNetData.equipMtList.get(k)).setNum(((BagUnit)GameNetData.equipMtList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.equipMtList.add(b);
						UI_Package.isFlash = true;
						UI_EquipCompose.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
			
		}
			break;
		case 11: {
			PlayerJewelsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerJewelsAck) resp.ackBean;
			else acknowledge = new PlayerJewelsAck(resp);
			int opType = acknowledge.getOpType();
			int[] jewelIdArry = acknowledge.getJewelIdArry();
			int[] numArry = acknowledge.getNumArry();
			int size = acknowledge.getArraySize();
			
			// list初始化
			if (opType == 1) {
					GameNetData.jewelList = new ArrayList<BagUnit>();
			}
			for (int i = 0; i < size; i++) {
				BagUnit b = new BagUnit(jewelIdArry[i]);
				b.setType(6);
				b.setNum(numArry[i]);
				// Jewels also carry a level read from tbl_jewel by id. It is set on every received
				// unit before the merge, so an appended unit already has it.
				int lv = Data_Load.readValueInt("data/localData/tbl_jewel", String.valueOf(b.getId()), "lv");
				b.setLv(lv);
				// Jewel changes send no user-data event in any opType. Every branch flags
				// UI_Package and UI_Mixing.
				switch (opType) {
				case 1:
					GameNetData.jewelList.add(b);
					UI_Package.isFlash = true;
					UI_Mixing.isFlash = true;
					break;
				case 2:
					if (GameNetData.jewelList != null) {
						boolean isAdd = true;
						for (int k = 0; k < GameNetData.jewelList.size(); k++) {
							if (b.getId() == (((BagUnit) GameNetData.jewelList.get(k)).getId())) {
								((BagUnit) GameNetData.jewelList.get(k)).setNum(((BagUnit) GameNetData.jewelList.get(k)).getNum() + b.getNum());
								isAdd = false;
							}
						}
						// 数据不存在 直接添加
						if(isAdd) GameNetData.jewelList.add(b);
						UI_Package.isFlash = true;
						UI_Mixing.isFlash = true;
					}
					break;
				case 3:
					if (GameNetData.jewelList != null) {
						for (int k = 0; k < GameNetData.jewelList.size(); k++) {
							if (b.getId() == (((BagUnit) GameNetData.jewelList.get(k)).getId())) {
								if (b.getNum() < (((BagUnit) GameNetData.jewelList.get(k)).getNum())) {
									((BagUnit) GameNetData.jewelList.get(k)).setNum(((BagUnit) GameNetData.jewelList.get(k)).getNum() - b.getNum());
								} else {
									GameNetData.jewelList.remove((BagUnit) GameNetData.jewelList.get(k));
									k--;
								}
							}
						}
						UI_Package.isFlash = true;
						UI_Mixing.isFlash = true;
					}
					break;
				case 4:
					if (GameNetData.jewelList != null) {
						boolean isAdd = true;
						for (int k = 0; k < GameNetData.jewelList.size(); k++) {
							if (b.getId() == (((BagUnit) GameNetData.jewelList.get(k)).getId())) {
								((BagUnit) GameNetData.jewelList.get(k)).setNum(((BagUnit) GameNetData.jewelList.get(k)).getNum() + b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.jewelList.add(b);
						UI_Package.isFlash = true;
						UI_Mixing.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 12:
		{
			PlayerConsumesAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerConsumesAck) resp.ackBean;
			else acknowledge = new PlayerConsumesAck(resp);
			int opType_consume = acknowledge.getOpType();
			int[] consumeIdArry = acknowledge.getConsumeIdArry();
			int[] numArry_consume = acknowledge.getNumArry();
			int size_consume = acknowledge.getArraySize();
			//list初始化
			if(opType_consume == 1){
				GameNetData.consumeList = new ArrayList<BagUnit>();
			}
			for(int i = 0; i < size_consume; i++){
				BagUnit b = new BagUnit(consumeIdArry[i]);
				b.setType(9);
				b.setNum(numArry_consume[i]);
				// Each consumable's type byte is read from tbl_consume and stored on the unit
				// before the merge, so newly appended units already carry it.
				byte type = (byte)Data_Load.readValueInt("data/localData/tbl_consume", consumeIdArry[i] + "", "type");
				b.setConsumeType(type);
				switch (opType_consume) {
				case 1:
					GameNetData.consumeList.add(b);
					UI_Package.isFlash = true;
					break;
				case 2:
					if(GameNetData.consumeList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.consumeList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.consumeList.get(k)).getId())){
								((BagUnit)GameNetData.consumeList.get(k)).setNum(((BagUnit)GameNetData.consumeList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("获得物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						if(isAdd) GameNetData.consumeList.add(b);
						UI_Package.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.consumeList != null){
						for(int k =0; k < GameNetData.consumeList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.consumeList.get(k)).getId())){
								if(b.getNum()< (((BagUnit)GameNetData.consumeList.get(k)).getNum())){
									((BagUnit)GameNetData.consumeList.get(k)).setNum(((BagUnit)GameNetData.consumeList.get(k)).getNum() - b.getNum());
								}
								else {
									GameNetData.consumeList.remove((BagUnit)GameNetData.consumeList.get(k));
									k--;
								}
							}
						}
						UI_Package.isFlash = true;
					}
					break;
				case 4:
					if(GameNetData.consumeList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.consumeList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.consumeList.get(k)).getId())){
								((BagUnit)GameNetData.consumeList.get(k)).setNum(((BagUnit)GameNetData.consumeList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						// For consumables, opType 4 adds counts like opType 2, but reports under
						// the same event label that cases 9 and 10 use for removals.
						Platform.platform.collectUserData("使用物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						//数据不存在 直接添加
						if(isAdd) GameNetData.consumeList.add(b);
						UI_Package.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 13:
		{
			PlayerVegsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerVegsAck) resp.ackBean;
			else acknowledge = new PlayerVegsAck(resp);
			int opType_vegs = acknowledge.getOpType();
			int[] vegIdArry = acknowledge.getVegIdArry();
			int[] starArry = acknowledge.getStarArry();
			byte[] lvArry_vegs = acknowledge.getLvArry();
			int[] veg_expArry = acknowledge.getExpArry();
			byte[] veg_gradeArry = acknowledge.getGradeArry();
			String[] veg_eqIdArry = acknowledge.getEqIdArry();
			String[] veg_jewelIdArry = acknowledge.getJewelIdArry();
			String[] veg_propertyArry = acknowledge.getPropertyArry();
			String[] veg_skillAttrArry = acknowledge.getSkillAttrArry();
			int[] fightArry = acknowledge.getFightArry();
			
			int size_veg = acknowledge.getArraySize();
			//list初始化
			if(opType_vegs == 1){
				// opType 1 replaces cardArrayList. isCheckCard is raised for every opType here,
				// unlike case 9.
				GameNetData.cardArrayList = new ArrayList<Card>();
			}
			GameNetData.isCheckCard = true;
			for(int i = 0; i < size_veg; i++){
				// The Card comes from GameNetData.getCard and is modified directly. oldOne is a
				// snapshot of star, level, old max exp, grade, properties, power and sprite, taken
				// before those writes, and later used to show what changed.
				Card c = (Card)GameNetData.getInstance().getCard(vegIdArry[i]);
				Card oldOne = new Card(c.getId());
				oldOne.setStar(c.getStar());
				oldOne.setLevel(c.getLevel());
				oldOne.setOldMax_exp(c.getOldMax_exp());
				oldOne.setGrade(c.getGrade());
				oldOne.setPropertyArry(c.getPropertyArry());
				oldOne.setZhanli(c.getZhanli());
				oldOne.setSpriteID(c.getSpriteID());
				Log.debug("old pro = "+c.getPropertyArry());
				c.setStar(starArry[i]);
				
				c.setLevel(lvArry_vegs[i]);
				
				// Max exp comes from tbl_veg_exp for the new level. If needlevelUp is set, the old
				// max is read for getOldLevel instead, so a level-up display keeps the previous
				// level's exp bar.
				int maxExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", c.getLevel()+"", "exp");
				if(c.needlevelUp)
				{
					int oldExp = Data_Load.readValueInt("data/localData/tbl_veg_exp", c.getOldLevel()+"", "exp");
					c.setOldMax_exp(oldExp);
				}
				else c.setOldMax_exp(maxExp);
				c.setMax_exp(maxExp);
				c.setCurrent_exp(veg_expArry[i]);
				c.setGrade(veg_gradeArry[i]);
				c.setZhanli(fightArry[i]);
				c.setEquip(veg_eqIdArry[i]);
				c.setJewelIdArry(veg_jewelIdArry[i]);
				c.setPropertyArry(veg_propertyArry[i]);
				c.setSkillAttrArry(veg_skillAttrArry[i]);
				Log.debug("c pro = "+c.getPropertyArry());
				// Ids 98 and 99 keep their sprite. Every other card reads spriteId from
				// tbl_vegetable_evolution with the key id_star, so card 12 at star 3 uses the key
				// '12_3'.
				if(c.getId() != 98&&c.getId() != 99){
					int spriteID=Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", c.getId()+"_"+c.getStar(), "spriteId");
					c.setSpriteID(spriteID);
				}
				
				switch (opType_vegs) {
				case 1:
					GameNetData.cardArrayList.add(c);
					UI_CardStrength1.setUpdate(c);
					break;
				case 2:
					if(GameNetData.cardArrayList != null){
						// Cards are unique by id, so a match only prevents a duplicate entry. The
						// fields were already written into c above. A card that is really new sets
						// hint slot 1.
						boolean isAdd = true;
						for(int k =0; k < GameNetData.cardArrayList.size(); k++){
							if(c.getId() == (((Card)GameNetData.cardArrayList.get(k)).getId())){
								isAdd = false;	
							}
						}
						if(isAdd) {
							GameNetData.isHintList[1] = 1;
							GameNetData.cardArrayList.add(c);
						}
						UI_CardStrength1.setUpdate(c);
						UI_Skill.isFlash = true;
						UI_UseItem.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.cardArrayList != null){
						for(int k =0; k < GameNetData.cardArrayList.size(); k++){
							if(c.getId() == (((Card)GameNetData.cardArrayList.get(k)).getId())){
								// Removal drops every entry with the id, and k-- keeps the scan
								// aligned after each removal.
								GameNetData.cardArrayList.remove((Card)GameNetData.cardArrayList.get(k));
								k--;
							}
						}
						UI_Skill.isFlash = true;
					}
					break;
				case 4:
					if(GameNetData.cardArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.cardArrayList.size(); k++){
							if(c.getId() == (((Card)GameNetData.cardArrayList.get(k)).getId())){
								isAdd = false;	
							}
						}
						//数据不存在 直接添加
						if(isAdd) {
							GameNetData.isHintList[1] = 1;
							GameNetData.cardArrayList.add(c);
						}
						// When the strength screen's lvUpTitle is positive, the level-up view
						// receives the old and new cards. For TITLE_GRADE_UP, the effect view gets
						// them too, and the return leaves handle, so later entries in this batch
						// are not applied and the trailing flags and setUpdate are skipped.
						if(UI_CardStrength1.lvUpTitle > 0)
						{
							if(UI_CardStrength1.lvUpTitle == UI_CardLvUp.TITLE_GRADE_UP)
							{
								UI_CardStrength1.setShowEffect(oldOne, c);
								UI_CardStrength.isFlash = true;
								UI_Skill.isFlash = true;
								UI_CardStrength1.setShowLevelUp(oldOne, c);
								// 进阶效果只处理一张卡，结束本次处理
								return;
							}
							UI_CardStrength1.setShowLevelUp(oldOne, c);
						}
						UI_CardStrength.isFlash = true;
						UI_UseItem.isFlash = true;
						UI_Skill.isFlash = true;
						UI_CardStrength1.setUpdate(c);
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 14:
		{
			PlayerVegMtsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerVegMtsAck) resp.ackBean;
			else acknowledge = new PlayerVegMtsAck(resp);
			int opType_vegMts = acknowledge.getOpType();
			int[] vegMtIdArry = acknowledge.getVegMtIdArry();
			int[] numArry_vegMts = acknowledge.getNumArry();
			int size_vegMts = acknowledge.getArraySize();
			//list初始化
			if(GameNetData.vegMtList == null)
				GameNetData.vegMtList = new ArrayList<BagUnit>();
			
			// Unlike cases 9 to 12, this list is only created when it is null, so opType 1 appends
			// to whatever list is already held. Units are type 7, events use
			// tbl_vegetable_material, and UI_Package and UI_CardStrength are flagged.
			for(int i = 0; i < size_vegMts; i++){
				BagUnit b = new BagUnit(vegMtIdArry[i]);
				b.setType(7);
				b.setNum(numArry_vegMts[i]);
				
				switch (opType_vegMts) {
				case 1:
					GameNetData.vegMtList.add(b);
					UI_Package.isFlash = true;
					UI_CardStrength.isFlash = true;
					break;
				case 2:
					if(GameNetData.vegMtList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.vegMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.vegMtList.get(k)).getId())){
								((BagUnit)GameNetData.vegMtList.get(k)).setNum(((BagUnit)GameNetData.vegMtList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("获得物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						if(isAdd) GameNetData.vegMtList.add(b);
						UI_Package.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.vegMtList != null){
						for(int k =0; k < GameNetData.vegMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.vegMtList.get(k)).getId())){
								if(b.getNum()< (((BagUnit)GameNetData.vegMtList.get(k)).getNum())){
									((BagUnit)GameNetData.vegMtList.get(k)).setNum(((BagUnit)GameNetData.vegMtList.get(k)).getNum() - b.getNum());
								}
								else {
									GameNetData.vegMtList.remove((BagUnit)GameNetData.vegMtList.get(k));
									k--;
								}
							}
						}
						
						String StrCollect14_name1 = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(b.getId()), "name1");
						String StrCollect14_buy = Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(b.getId()), "buy");
						int[] tempbuy = Library2.caicaikan2(StrCollect14_buy, "*");
						Platform.platform.collectUserData("使用物品", new String[]{"item=" + StrCollect14_name1, 
								"itemNumber=" + b.getNum(), 
								"priceInVirtualCurrency=" + tempbuy[1]*b.getNum()});
						
						UI_Package.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				case 4:
					if(GameNetData.vegMtList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.vegMtList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.vegMtList.get(k)).getId())){
								((BagUnit)GameNetData.vegMtList.get(k)).setNum(((BagUnit)GameNetData.vegMtList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.vegMtList.add(b);
						UI_Package.isFlash = true;
						UI_CardStrength.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 15:{
			PlayerNormalAdvsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerNormalAdvsAck) resp.ackBean;
			else acknowledge = new PlayerNormalAdvsAck(resp);
			
			// Each normal stage is looked up by id in allStageData and created the first time it
			// appears. Its star, attack and bought-attack counts are then overwritten.
			// setIshard(false) records the mode written last, so a later hard response sets it
			// back to true.
			for(int i=0; i < acknowledge.getArraySize(); i++)
			{
				StageData sd = GameNetData.allStageData.get(acknowledge.getAdvIdArry()[i]);
				if(sd==null)
				{
					sd = new StageData();
					sd.setStageId(acknowledge.getAdvIdArry()[i]);
					GameNetData.allStageData.put(sd.getStageId(), sd);
				}
				sd.setNormalStar(acknowledge.getStarArry()[i]);
				sd.setIshard(false);
				sd.setNormalAtkNum(acknowledge.getAtkNumArry()[i]);
				sd.setNormalbuyatkNum(acknowledge.getBuyAtkNumArry()[i]);
			}
			// Clearing reqestNormalStage and raising flushStagedata follows every normal-stage
			// response, even an empty one.
			UI_DaXuanGuan.reqestNormalStage = false;
			UI_FightPrepare.flushStagedata = true;
		}
		break;
		case 16:{
			PlayerHardAdvsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerHardAdvsAck) resp.ackBean;
			else acknowledge = new PlayerHardAdvsAck(resp);
			
			// Hard stages share the same StageData objects, so one stage holds both normal and
			// hard values. Unlike case 15, this response also goes to the delegate through
			// resp.callBack.
			for(int i=0; i < acknowledge.getArraySize(); i++)
			{
				StageData sd = GameNetData.allStageData.get(acknowledge.getAdvIdArry()[i]);
				if(sd==null)
				{
					sd = new StageData();
					sd.setStageId(acknowledge.getAdvIdArry()[i]);
					GameNetData.allStageData.put(sd.getStageId(), sd);
				}
				sd.setHardStar(acknowledge.getStarArry()[i]);
				sd.setHardAtkNum(acknowledge.getAtkNumArry()[i]);
				sd.setHardbuyatkNum(acknowledge.getBuyAtkNumArry()[i]);
				sd.setIshard(true);
			}
			UI_DaXuanGuan.reqestHardStage = false;
			UI_FightPrepare.flushStagedata = true;
			
			resp.callBack(acknowledge);
		}
		break;
		case 17:
		{
			StartNormalAdvBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (StartNormalAdvBattleAck) resp.ackBean;
			else acknowledge = new StartNormalAdvBattleAck(resp);
			
			// getInstance is called before the static startGame receives the ack. The current
			// stage is then reset to -1.
			UI_FightPrepare.getInstance();
			UI_FightPrepare.startGame(acknowledge);
			GameNetData.getInstance().setCurGuanka(-1);
		}
		break;
		case 18:
		{
			EndAdvBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EndAdvBattleAck) resp.ackBean;
			else acknowledge = new EndAdvBattleAck(resp);
			
			// End-of-battle acks are not processed here. They are stored in static GameFight
			// fields, advack in this case. getInstance is called first so the fight object exists.
			GameFight.getInstance();
			GameFight.advack = acknowledge;
		}
			break;
		case 19:
		{
			VegPutEquipAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegPutEquipAck) resp.ackBean;
			else acknowledge = new VegPutEquipAck(resp);
			
			// Only when getS() returns 1 does the equip view get shown, the blocking module get
			// cleared and the confirm flag get raised.
			if(acknowledge.getS() == 1)
			{
				UI_CardStrength1.setShowEquipOn(true);
				GameManager.forbidModule(null);
				UI_CardStrength1.flushtchEquipConfirm = true;
			}
		}
			break;
		case 20:
		{
			VegUpStarAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegUpStarAck) resp.ackBean;
			else acknowledge = new VegUpStarAck(resp);
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
			}
		}
			break;
		case 21:
		{
			VegAdvanceAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegAdvanceAck) resp.ackBean;
			else acknowledge = new VegAdvanceAck(resp);
			if(acknowledge.getS() == 1)
				UI_CardStrength1.flushNetTeachNext = true;
			
		}
			break;
		case 22:
		{	
			VegCompseAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegCompseAck) resp.ackBean;
			else acknowledge = new VegCompseAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
				// After a successful compose, the showcase opens for UI_Compose1.ComposeCardId,
				// the id the compose screen stored, not an id taken from the ack.
				GameManager.forbidModule(new UI_chouka_showVeg(UI_Compose1.ComposeCardId));
			}
		}
			break;
		case 23:
		{
			EquipCompseAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EquipCompseAck) resp.ackBean;
			else acknowledge = new EquipCompseAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				// isGoBack is a one-shot request. It is cleared at the moment it is acted on, and
				// only after a successful compose.
				UI_EquipCompose.isShowEffect = true;
				if(GameNetData.isGoBack){
					GameNetData.isGoBack = false;
					GameManager.ChangeModule(null);
				}
			}
		}
			break;
		case 24:
		{
			EquipSellAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EquipSellAck) resp.ackBean;
			else acknowledge = new EquipSellAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Package.isFlash = true;
			}
		}
			break;
		case 25:
		{
			ConsumeSellAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ConsumeSellAck) resp.ackBean;
			else acknowledge = new ConsumeSellAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Package.isFlash = true;
			}
		}
			break;
		case 26:
		{
			ConsumeUseAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ConsumeUseAck) resp.ackBean;
			else acknowledge = new ConsumeUseAck(resp);
			
			acknowledge.getS();
			acknowledge.getCType();
			acknowledge.getTypeArry();
			acknowledge.getIdArry();
			acknowledge.getNumArry();
			acknowledge.getArraySize();
			// The refill screen flag is raised whatever getS() returned.
			UI_buchongTIli.flush = true;
		}
			break;
		case 27:
		{
			VegPutJewelAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegPutJewelAck) resp.ackBean;
			else acknowledge = new VegPutJewelAck(resp);
			
			acknowledge.getS();
		}
			break;
		case 28:
		{
			JewelSellAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (JewelSellAck) resp.ackBean;
			else acknowledge = new JewelSellAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Package.isFlash = true;
			}
		}
			break;
		case 29:
		{
			JewelCompseAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (JewelCompseAck) resp.ackBean;
			else acknowledge = new JewelCompseAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
			}
		}
			break;
		case 30:
		{
			VegMtSellAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegMtSellAck) resp.ackBean;
			else acknowledge = new VegMtSellAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Package.isFlash = true;
			}
		}
			break;
		case 31:
		{
			PlayerFarmAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerFarmAck) resp.ackBean;
			else acknowledge = new PlayerFarmAck(resp);
			
			byte opType_farm = acknowledge.getOpType();
			byte[] earthIdArry = acknowledge.getEarthIdArry();
			byte[] lvArry = acknowledge.getLvArry();
			int[] seedIdArry = acknowledge.getSeedIdArry();
			long[] plantTimeArry = acknowledge.getPlantTimeArry();
			int[] friendHelpArry = acknowledge.getFriendHelpArry();
			int size_farm = acknowledge.getArraySize();
			//list初始化
			if(opType_farm == 0)
				opType_farm = 1;
			// opType 0 was mapped to 1 just above, so both values rebuild the soil list.
			if(opType_farm == 1){
				GameNetData.soilArrayList = new ArrayList<soil>();
			}
			
			for(int i = 0; i < size_farm; i++){
				// Earth ids from the server start at 1 and soil ids start at 0, so earth id 1
				// becomes soil 0.
				soil s1 = new soil(earthIdArry[i] - 1);
				s1.setlv(lvArry[i]);
				s1.setSeedID(seedIdArry[i]);
				s1.setPlantTime(plantTimeArry[i]);
				s1.setFriendHelpTimes(friendHelpArry[i]);
				// A seed id above 0 marks a planted plot, whose cd comes from tbl_consume. The
				// plot level's cd and gold come from tbl_earth_lv for every plot, planted or not.
				if(seedIdArry[i] > 0){
					int cdTime = Data_Load.readValueInt("data/localData/tbl_consume", seedIdArry[i]+"", "cd");
					s1.setPlantCdTime(cdTime);
				}
				//土地等级属性
				int lvCD = Data_Load.readValueInt("data/localData/tbl_earth_lv", lvArry[i]+"", "cd");
				s1.setLvCD(lvCD);
				int lvGold = Data_Load.readValueInt("data/localData/tbl_earth_lv", lvArry[i]+"", "gold");
				s1.setLvNeedGold(lvGold);
				
				switch (opType_farm) {
				case 1:
					GameNetData.soilArrayList.add(s1);
					UI_Farm.isFlash = true;
					break;
				case 2:
					if(GameNetData.soilArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.soilArrayList.size(); k++){
							// opTypes 2 and 3 update matching plots field by field and keep the
							// existing soil objects. When the new seed id is 0, the plot's old
							// plant cd stays. Only a plot missing from the list is appended, and
							// for opType 3 its speed effect is switched off first.
							if(s1.getId() == (((soil)GameNetData.soilArrayList.get(k)).getId())){
								((soil)GameNetData.soilArrayList.get(k)).setlv(lvArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setSeedID(seedIdArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setPlantTime(plantTimeArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setFriendHelpTimes(friendHelpArry[i]);
								if(seedIdArry[i] > 0){
									int cdTime = Data_Load.readValueInt("data/localData/tbl_consume", seedIdArry[i]+"", "cd");
									((soil)GameNetData.soilArrayList.get(k)).setPlantCdTime(cdTime);
								}
								//土地等级属性
								((soil)GameNetData.soilArrayList.get(k)).setLvCD(lvCD);
								((soil)GameNetData.soilArrayList.get(k)).setLvNeedGold(lvGold);
								isAdd = false;
							}
						}
						
						if(isAdd){
							GameNetData.soilArrayList.add(s1);
						}
						
						UI_Farm.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.soilArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.soilArrayList.size(); k++){
							if(s1.getId() == (((soil)GameNetData.soilArrayList.get(k)).getId())){
								((soil)GameNetData.soilArrayList.get(k)).setlv(lvArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setSeedID(seedIdArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setPlantTime(plantTimeArry[i]);
								((soil)GameNetData.soilArrayList.get(k)).setFriendHelpTimes(friendHelpArry[i]);
								if(seedIdArry[i] > 0){
									int cdTime = Data_Load.readValueInt("data/localData/tbl_consume", seedIdArry[i]+"", "cd");
									((soil)GameNetData.soilArrayList.get(k)).setPlantCdTime(cdTime);
								}
								//土地等级属性
								((soil)GameNetData.soilArrayList.get(k)).setLvCD(lvCD);
								((soil)GameNetData.soilArrayList.get(k)).setLvNeedGold(lvGold);
								isAdd = false;
							}
						}
						
						if(isAdd){
							s1.setEffSpeed(false);
							GameNetData.soilArrayList.add(s1);
						}
						
						UI_Farm.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
			break;
		case 32:
		{
			PlantSeedAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlantSeedAck) resp.ackBean;
			else acknowledge = new PlantSeedAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
			}
		}
			break;
		case 33:
		{
			HarvestAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (HarvestAck) resp.ackBean;
			else acknowledge = new HarvestAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				// The harvest result goes to UI_Farm.soilUnit: its light effect starts, and it
				// receives the drop list built from the type, id and count arrays, along with the
				// happy value.
				int[] typeArry_hav = acknowledge.getTypeArry();
				int[] idArry_hav = acknowledge.getIdArry();
				int[] numArry_hav = acknowledge.getNumArry();
				int happy = acknowledge.getHappy();
				int size_hav = acknowledge.getArraySize();
				//播放光特效
				UI_Farm.soilUnit.setEffLight(true);
				ArrayList<BagUnit> itemArray = new ArrayList<BagUnit>();
				for(int k = 0;k <size_hav;k++)
				{
					BagUnit item = new BagUnit(idArry_hav[k]);
					item.setType(typeArry_hav[k]);
					item.setNum(numArry_hav[k]);
					itemArray.add(item);
				}
				UI_Farm.soilUnit.setItemArray(itemArray);
				UI_Farm.soilUnit.setHappyValue(happy);
			}
		}
			break;
		case 34:
		{
			UpEarthLvAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (UpEarthLvAck) resp.ackBean;
			else acknowledge = new UpEarthLvAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
				UI_Farm.isResetSoil = true;
			}
			
		}
			break;
		case 35:
		{
			GetTreeGoldAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (GetTreeGoldAck) resp.ackBean;
			else acknowledge = new GetTreeGoldAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				int gold = acknowledge.getGold();
				// Gold from the tree is handed to the farm screen with an animation flag, and a
				// sound plays. Nothing is added to the player's gold here.
				UI_Farm.isActionGoldSpine = true;
				UI_Farm.getGold = gold;
				AudioUtil.PlaySound(AudioDef.Sound_T_goldS1_ogg);
			}
		}
			break;
		case 36:
		{
			// This ack is always parsed from resp, even when danJi is set.
			AreanShopItemsAck acknowledge = new AreanShopItemsAck(resp);
			
			acknowledge.getShopType();
			byte opType = acknowledge.getOpType();
			byte[] iTypeArry = acknowledge.getITypeArry();
			int[] itemIdArry = acknowledge.getItemIdArry();
			int[] numArry = acknowledge.getNumArry();
			byte[] stateArry = acknowledge.getStateArry();
			byte[] posArry = acknowledge.getPosArry();
			
			short size = acknowledge.getArraySize();
			//list初始化
			if(opType == 1){
				// opType 1 clears and refills shopArrayList. opType 2 replaces the fields of
				// entries whose pos matches, and positions not in the list are ignored.
				GameNetData.shopArrayList.clear();
			}
			
			for(int i = 0; i < size; i++){
				ArenaShopItem item = new ArenaShopItem(iTypeArry[i],
						itemIdArry[i], numArry[i], stateArry[i], posArry[i]);
				
				switch (opType) {
				case 1://全部更新
					GameNetData.shopArrayList.add(item);
					break;
				case 2:
					for (int k = 0; k < GameNetData.shopArrayList.size(); k++) {
						if (item.pos == GameNetData.shopArrayList.get(k).pos) {
							GameNetData.shopArrayList.get(k).iType = iTypeArry[i];
							GameNetData.shopArrayList.get(k).itemId = itemIdArry[i];
							GameNetData.shopArrayList.get(k).num = numArry[i];
							GameNetData.shopArrayList.get(k).state = stateArry[i];
							GameNetData.shopArrayList.get(k).pos = posArry[i];
						}
					}
					break;
				default:
					break;
				}
			}
			
			// Both shop screens are flagged after every response, whatever the opType.
			UI_ShengWangShop.isFlesh = true;
			UI_shop_new.isFresh = true;
		}
			break;
		case 37:
		{
			ShopBuyItemsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ShopBuyItemsAck) resp.ackBean;
			else acknowledge = new ShopBuyItemsAck(resp);
			
			// On a successful purchase outside the gift screen, the result goes to the screen that
			// started it. A pending gift pack is marked unavailable and UI_player_back opens.
			// Otherwise the card screen or the new shop gets buySuccess, and UI_shopBuy2 gets it
			// in both of those branches.
			if(acknowledge.getState() == 1)
			{
				if(!UI_gift.inGiftui)
				{
					if(UI_shop_new.islibao)
					{
						GameManager.forbidModule(new UI_player_back());
						// libao_index and libao_index2 choose the slot in libao_nengmai that the
						// shop stored before the purchase. That slot is set to false and islibao
						// is cleared.
						UI_shop_new.libao_nengmai[UI_shop_new.libao_index][UI_shop_new.libao_index2] = false;
						UI_shop_new.islibao = false;
					}
					else if(UI_MainMenu.isInCard)
					{
						UI_CardInfo.buySuccess = true;
						UI_shopBuy2.buySuccess = true;
					}
					else
					{
						UI_shop_new.buySuccess = true;
						UI_shopBuy2.buySuccess = true;
					}
				}
				UI_buchongTIli.flush = true;
				UI_ShengWangShop.isFlesh = true;
			}
				
		}
			break;
		case 38:
		{
			ThatCardAck acknowledge;
			if (GameConfig.danJi) {
				acknowledge = (ThatCardAck) resp.ackBean;
				
			} else acknowledge = new ThatCardAck(resp);
			
			int[] types = acknowledge.getTypeArry();
			int[] ids = acknowledge.getIdArry();
			int[] nums = acknowledge.getNumArry();
			
			// Any reward of type 8 sets showVegCard once, and the loop stops at the first one.
			for (int i = 0; i < types.length; i++) {
				 if(types[i] == 8){
					UI_ChouKa1.showVegCard =  true;
					break;
				 }
			}
			
			// When the draw screen asks to show results again, the arrays are split into a first
			// batch and a remainder instead of opening a new screen. With 5 results, the first
			// goes to typeArray and the other 4 to typeArray1. With exactly 10, all ten go to
			// typeArray and typeArray1 is empty. With 1, or more than 10, the whole arrays are
			// used and typeArray1 keeps its earlier value.
			if(UI_ChouKa1.showRewardAgain){
				UI_ChouKa1.self.typeArray = types;
				UI_ChouKa1.self.idArray = ids;
				UI_ChouKa1.self.numArray = nums;
				
				if (types.length > 1 && types.length < 10){
					UI_ChouKa1.self.typeArray = new int[1];
					UI_ChouKa1.self.idArray = new int[1];
					UI_ChouKa1.self.numArray = new int[1];
					
					UI_ChouKa1.self.typeArray1 = new int[types.length - 1];
					UI_ChouKa1.self.idArray1 = new int[ids.length - 1];
					UI_ChouKa1.self.numArray1 = new int[nums.length - 1];
					
					System.arraycopy(types, 0, UI_ChouKa1.self.typeArray, 0, 1);
					System.arraycopy(ids, 0, UI_ChouKa1.self.idArray, 0, 1);
					System.arraycopy(nums, 0, UI_ChouKa1.self.numArray, 0, 1);
					
					System.arraycopy(types, 1, UI_ChouKa1.self.typeArray1, 0, types.length - 1);
					System.arraycopy(ids, 1, UI_ChouKa1.self.idArray1, 0, ids.length - 1);
					System.arraycopy(nums, 1, UI_ChouKa1.self.numArray1, 0, nums.length - 1);
				} else if(types.length == 10){
					UI_ChouKa1.self.typeArray = new int[10];
					UI_ChouKa1.self.idArray = new int[10];
					UI_ChouKa1.self.numArray = new int[10];
					
					UI_ChouKa1.self.typeArray1 = new int[types.length - 10];
					UI_ChouKa1.self.idArray1 = new int[ids.length - 10];
					UI_ChouKa1.self.numArray1 = new int[nums.length - 10];
					
					System.arraycopy(types, 0, UI_ChouKa1.self.typeArray, 0, 10);
					System.arraycopy(ids, 0, UI_ChouKa1.self.idArray, 0, 10);
					System.arraycopy(nums, 0, UI_ChouKa1.self.numArray, 0, 10);
					
					System.arraycopy(types, 10, UI_ChouKa1.self.typeArray1, 0, types.length - 10);
					System.arraycopy(ids, 10, UI_ChouKa1.self.idArray1, 0, ids.length - 10);
					System.arraycopy(nums, 10, UI_ChouKa1.self.numArray1, 0, nums.length - 10);
				} else {
					UI_ChouKa1.self.typeArray = types;
					UI_ChouKa1.self.idArray = ids;
					UI_ChouKa1.self.numArray = nums;
				}
				
				// The draw screen's step is reset, and its effects, atlas and quality are set up
				// again before the box animation starts.
				UI_ChouKa1.self.step = 0;
				UI_ChouKa1.self.initEffect();
				UI_ChouKa1.self.initAtlas();
				// 品质
				UI_ChouKa1.self.initQuality();
				// The draw type picks the box animation and the draw-mode text. One event is
				// logged per reward as type-id-count, so a single reward of type 8, id 1003 and
				// count 1 logs '8-1003-1'.
				if(UI_ChouKa1.self.getChoukaType() == UI_ChoukaNew.CHOUKA_GOLD){
					UI_ChouKa1.self.spineBox.setAction(SpineDef.UI_drop_GBox_Down, false, null);
					for (int i = 0; i < types.length; i++) {
					Platform.platform.collectUserData("卡片抽取", 
							new String[]{"drawMode=金币抽卡", "drawCard=" + types[i] + "-" + ids[i] + "-" + nums[i]});
					}
				}
				else if(UI_ChouKa1.self.getChoukaType() == UI_ChoukaNew.CHOUKA_DIA){
					UI_ChouKa1.self.spineBox.setAction(SpineDef.UI_drop_DBox_Down, false, null);
					for (int i = 0; i < types.length; i++) {
					Platform.platform.collectUserData("卡片抽取", 
							new String[]{"drawMode=钻石抽卡", "drawCard=" + types[i] + "-" + ids[i] + "-" + nums[i]});
					}
				}
				else if(UI_ChouKa1.self.getChoukaType() == UI_ChoukaNew.CHOUKA_DZHANCHE){
					UI_ChouKa1.self.spineBox.setAction(SpineDef.UI_drop_CBox_Down, false, null);
					for (int i = 0; i < types.length; i++) {
					Platform.platform.collectUserData("卡片抽取", 
							new String[]{"drawMode=战车抽卡", "drawCard=" + types[i] + "-" + ids[i] + "-" + nums[i]});
					}
				}
				else {
					UI_ChouKa1.self.spineBox.setAction(SpineDef.UI_drop_HBox_Down, false, null);
					for (int i = 0; i < types.length; i++) {
					Platform.platform.collectUserData("卡片抽取", 
							new String[]{"drawMode=开心点抽卡", "drawCard=" + types[i] + "-" + ids[i] + "-" + nums[i]});
					}
				}
				
				UI_ChouKa1.showRewardAgain = false;
			}
			else
			{
				// Without showRewardAgain, a new UI_ChouKa1 opens with the draw type from
				// UI_ChoukaNew and the full arrays.
				GameManager.forbidModule(new UI_ChouKa1(UI_ChoukaNew.getChoukatype(),types,ids,nums));
			}
		}
			break;
		case 39: {
			ChangeValueLongAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ChangeValueLongAck) resp.ackBean;
			else acknowledge = new ChangeValueLongAck(resp);
			
			// Timestamps are stored as received. Type 16 instead recomputes the client-server
			// difference from the local clock and this server time, and flags the mine screen.
			switch (acknowledge.getType()) {
			case 1:
				GameNetData.getInstance().setTreeGoldTime(acknowledge.getValue());
				break;
			case 2:
				GameNetData.getInstance().setCardGoldTimeByFree(acknowledge.getValue());
				break;
			case 3:
				GameNetData.getInstance().setCardDimaondTimeByFree(acknowledge.getValue());
				break;
			case 5:
				GameNetData.getInstance().timeofDaily = acknowledge.getValue();
				break;
			case 8:
				GameNetData.getInstance().setTimeofArena(acknowledge.getValue());
				break;
			case 9:
				GameNetData.getInstance().getMySelf().setEnergyTime(acknowledge.getValue());
				break;
			case 10:
				GameNetData.getInstance().setSkillValueTime(acknowledge.getValue());
				break;
			case 11:
				GameNetData.getInstance().setMonthCardEndTime(acknowledge.getValue());
				break;
			case 13:
				GameNetData.getInstance().lastJJtime=acknowledge.getValue();
				UI_NewArena.isFlesh = true;
				break;
			case 14:
				GameNetData.MypropMineralTime = acknowledge.getValue();
				UI_MineralHold.isFlesh = true;
				break;
			case 15:
				GameNetData.MymineralHoldtime1 = acknowledge.getValue();
				UI_MineralHold.isFlesh = true;
				break;
			case 16:
				GameNetData.getInstance().setimeDifference_cs(System.currentTimeMillis(), acknowledge.getValue());
				UI_MineralHold.isFlesh = true;
				break;
			case 17:
				GameNetData.getInstance().setCardDimaondZhancheTimeByFree(acknowledge.getValue());
				break;
			default:
				break;
			}
			UI_MainMenu.updateTopMenuData();
		}
			break;
		case 40: 
		{
			ChangeValueStringAck changeValueStringAck;
			if (GameConfig.danJi)
				changeValueStringAck = (ChangeValueStringAck) resp.ackBean;
			else changeValueStringAck = new ChangeValueStringAck(resp);
			
			// Type 4 refreshes the limited-buy data and flags the gift and map screens. Types 7 to
			// 13 replace activity state strings and raise ActivityDetail.updateGet. Type 15
			// rebuilds the stage boxes through initstageBox.
			switch (changeValueStringAck.getType()) {
			case 4:
				GameNetData.getInstance().setLimitBuyStr(changeValueStringAck.getValue());
				UI_gift.isFresh = true;
				UI_DaXuanGuan.isFreshlibao = true;
				break;
			case 5:
				GameNetData.getMySelf().setName(changeValueStringAck.getValue());
				break;
			case 6:
				GameNetData.getMySelf().setHeadStr(changeValueStringAck.getValue());
				break;
			case 7:
				GameNetData.setGrowAwardState(changeValueStringAck.getValue());
				ActivityDetail.updateGet = true;
				break;
			case 8:
				GameNetData.lvAwardStateStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				break;
			case 9:
				GameNetData.gtLoginStateStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				break;
			case 10:
				GameNetData.costDiaStateStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				break;
			case 11:
				GameNetData.totalLoginStaStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				UI_Activity2.flushState = true;
				break;
			case 12:
				GameNetData.cardStateStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				break;
			case 13:
				GameNetData.dayRechStateStr = changeValueStringAck.getValue();
				ActivityDetail.updateGet = true;
				break;
			case 14:
				GameNetData.totalRechStateStr = changeValueStringAck.getValue();
				break;
			case 15:
				GameNetData.getMySelf().initstageBox(changeValueStringAck.getValue());
				UI_DaXuanGuan.needrestworldMapicon = true;
				break;
			case 16:
				GameNetData.shouchong = Library2.caicaikan2(changeValueStringAck.getValue(),"|");
				break;
			case 17:
				GameNetData.PveBattleId = changeValueStringAck.getValue();
				break;
			case 18: {
				String ttString = changeValueStringAck.getValue();
				String[] ttString2 = Library2.caicaikan3(ttString, "*");
				if(ttString2 != null) {
					GameNetData.shopIdActivity = new int[ttString2.length][];
					for (int i = 0; i < ttString2.length; i++) {
						GameNetData.shopIdActivity[i] = Library2.caicaikan2(ttString2[i], "_");
					}
				}
				else GameNetData.shopIdActivity = null;
				UI_Activity2.flushState = true;
				break;
			}
				
			default:
				break;
			}
		}
			break;
		
		case 41: {
			CheckOperateAck checkOperateAck;
			if (GameConfig.danJi)
				checkOperateAck = (CheckOperateAck) resp.ackBean;
			else checkOperateAck = new CheckOperateAck(resp);
			
			// Only state 1 refreshes the activity screen.
			if(checkOperateAck.getState() == 1)
				UI_Activity2.flushState = true;
		}
		break;
		
		case 42: {
			OutPutSeedAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (OutPutSeedAck) resp.ackBean;
			else acknowledge = new OutPutSeedAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.ChangeModule(null);
				UI_Farm.isResetSoil = true;
			}
		}
			break;
			
		case 43: {
			MailShowMsgAck mailmsg;
			if (GameConfig.danJi)
				mailmsg = (MailShowMsgAck) resp.ackBean;
			else mailmsg = new MailShowMsgAck(resp);
			
			int mailsize=mailmsg.getArraySize();
			int m_opType = mailmsg.getOpType();

			// opType 1 fills the list only while it is empty, so a repeated full list does not
			// duplicate mail. Each Mail's index is its position in this response.
			if(m_opType == 1)	
			{	if(GameNetData.mailArrayList == null)
					GameNetData.mailArrayList=new ArrayList<Mail>();
				if(GameNetData.mailArrayList.size()==0)
				{
					for(int i=0; i<mailsize;i++)
					{
						Mail m = new Mail(i,mailmsg.getPidArry()[i],mailmsg.getIdArry()[i],
								mailmsg.getTilteArry()[i],mailmsg.getSendNameArry()[i],
								mailmsg.getContentArry()[i],mailmsg.getAttachmentArry()[i],
								mailmsg.getIsReadArry()[i],mailmsg.getIsGetArry()[i],String.valueOf(mailmsg.getSendTimeArry()[i]),
								mailmsg.getTypeArry()[i]);
						GameNetData.mailArrayList.add(m);	
					}
				}
			}
			else if(m_opType==2)
			{
				if(GameNetData.mailArrayList != null)
				{
					// opType 2 matches by pid. A match updates the read and got flags and records
					// its index in UI_Email.updateId. A miss appends a new Mail indexed at the
					// current list size and sets UI_Email.isAdd.
					for(int i=0;i<mailsize;i++)
					{
						boolean isAdd=true;
						int id = -1;
						for(int j=0;j<GameNetData.mailArrayList.size();j++)
						{
							Mail mail=GameNetData.mailArrayList.get(j);
							if(mail.getPid().equals(mailmsg.getPidArry()[i]))
							{
								isAdd=false;
								id = j;
								// Any value other than 0 counts as true for both flags.
								mail.setRead(mailmsg.getIsReadArry()[i] ==0 ? false : true);
								mail.setGet(mailmsg.getIsGetArry()[i] == 0 ? false : true);
								break;
							}
						}
						//数据不存在 直接添加
						if(isAdd)
						{
							Mail m = new Mail(GameNetData.mailArrayList.size(),mailmsg.getPidArry()[i],mailmsg.getIdArry()[i],
									mailmsg.getTilteArry()[i],mailmsg.getSendNameArry()[i],
									mailmsg.getContentArry()[i],mailmsg.getAttachmentArry()[i],
									mailmsg.getIsReadArry()[i],mailmsg.getIsGetArry()[i],String.valueOf(mailmsg.getSendTimeArry()[i]),
									mailmsg.getTypeArry()[i]);
							GameNetData.mailArrayList.add(m);
							UI_Email.isAdd = true;
						}else
							UI_Email.updateId = id;
						UI_Email.isUPdata = true;
					}
				}
			}
			else if(m_opType==3)
			{
					// opType 3 removes the first mail with each pid and stores its old index in
					// UI_Email.autoDeleteId. When several pids arrive, only the last index stays
					// there.
					for(int i=0;i<mailsize;i++)
					{
						for(int j=0;j<GameNetData.mailArrayList.size();j++)
						{
							Mail mail=GameNetData.mailArrayList.get(j);
							if(mail.getPid().equals(mailmsg.getPidArry()[i]))
							{
								UI_Email.autoDeleteId = j;
								GameNetData.mailArrayList.remove(j);
								UI_Email.isUPdata = true;
								break;
							}
						}
					}
			}
		}
		break;
		
		case 44: {
			MailLookMsgAck mailLookMsgAck;
			if (GameConfig.danJi)
				mailLookMsgAck = (MailLookMsgAck) resp.ackBean;
			else mailLookMsgAck = new MailLookMsgAck(resp);
			
			if(mailLookMsgAck.getS() == 1)
			{
				UI_Email.isRead = true;
			}
		}
		break;
		
		case 45: 
		{
			MailGetMsgAck maiGetMsgAck;
			if (GameConfig.danJi)
				maiGetMsgAck = (MailGetMsgAck) resp.ackBean;
			else maiGetMsgAck = new MailGetMsgAck(resp);
			
			if(maiGetMsgAck.getS() == 1)
			{
				UI_Email.isGet = true;
			}
		}
		break;
		
		case 46:{
			SpeedHarvestAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (SpeedHarvestAck) resp.ackBean;
			else acknowledge = new SpeedHarvestAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_accel1_ogg);
				GameManager.ChangeModule(null);
				// A speed-up plays its sound, changes module, and starts the speed effect on the
				// plot the farm screen tracks.
				UI_Farm.soilUnit.setEffSpeed(true);//加速特效
			}
		}
			break;
		
		case 47: {
			PlayerPropsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (PlayerPropsAck) resp.ackBean;
			else acknowledge = new PlayerPropsAck(resp);
			
			int opType_prop = acknowledge.getOpType();
			int[] propIdArry = acknowledge.getPropIdArry();
			int[] numArry_prop = acknowledge.getNumArry();
			int size_prop = acknowledge.getArraySize();
			//list初始化
			if(opType_prop == 1){
				GameNetData.fightItemList = new ArrayList<BagUnit>();
			}
			
			for(int i = 0; i < size_prop; i++){
				BagUnit b = new BagUnit(propIdArry[i]);
				b.setType(11);
				b.setNum(numArry_prop[i]);
				b.Fightinit();//初始化战斗道具
				
				switch (opType_prop) {
				case 1:
					GameNetData.fightItemList.add(b);
					break;
				case 2:
					if(GameNetData.fightItemList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.fightItemList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.fightItemList.get(k)).getId())){
								((BagUnit)GameNetData.fightItemList.get(k)).setNum(((BagUnit)GameNetData.fightItemList.get(k)).getNum()+b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.fightItemList.add(b);
					}
					break;
				case 3:
					if(GameNetData.fightItemList != null){
						for(int k =0; k < GameNetData.fightItemList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.fightItemList.get(k)).getId())){
								if(b.getNum()< (((BagUnit)GameNetData.fightItemList.get(k)).getNum())){
									((BagUnit)GameNetData.fightItemList.get(k)).setNum(((BagUnit)GameNetData.fightItemList.get(k)).getNum() - b.getNum());
								}
								else {
									GameNetData.fightItemList.remove((BagUnit)GameNetData.fightItemList.get(k));
									k--;
								}
							}
						}
					}
					break;
				// Unlike the bag cases, opType 4 here replaces the count with the received value.
				// With 4 stored and 2 received, 2 is left.
				case 4:
					if(GameNetData.fightItemList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.fightItemList.size(); k++){
							if(b.getId() == (((BagUnit)GameNetData.fightItemList.get(k)).getId())){
								//覆盖刷新值
								((BagUnit)GameNetData.fightItemList.get(k)).setNum(b.getNum());
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.fightItemList.add(b);
					}
					break;
				default:
					break;
				}
			}
			// canflushItem is raised after every prop response, whatever the opType and even for
			// an empty batch.
			GameFight.canflushItem = true;
		}
		break;
		case 48: {
			BuyPropAck Propack;
			if (GameConfig.danJi)
				Propack = (BuyPropAck) resp.ackBean;
			else Propack = new BuyPropAck(resp);

			// The fight screen refreshes gold and item counts only on success, but
			// forbidModule(null) runs in both cases.
			if (Propack.getS() == 1) {
				UI_fightBuy.buySccuess();
				GameFight.getInstance().ui_fight.flushGold(GameNetData.getmoney());
				GameFight.getInstance().ui_fight.flushItemNum();
			}
			GameManager.forbidModule(null);
		}
			break;
		case 49:
		{
			StartChallengeBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (StartChallengeBattleAck) resp.ackBean;
			else acknowledge = new StartChallengeBattleAck(resp);
			UI_FightChallengeStandby.startGame(acknowledge);
		}
		break;
		case 50:
		{
			EndChallengBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EndChallengBattleAck) resp.ackBean;
			else acknowledge = new EndChallengBattleAck(resp);
			
			GameFight.getInstance();
			// The challenge result is stored in GameFight.challengeack, like advack in case 18.
			GameFight.challengeack = acknowledge;
		}
		break;
		
		case 51:
		{
			DayCountAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (DayCountAck) resp.ackBean;
			else acknowledge = new DayCountAck(resp);
			
			// The whole DayCountAck is kept, so case 76 can later patch single counters inside it
			// through getDayCountAck.
			GameNetData.getInstance().setDayCountAck(acknowledge);
			
			// 抽牌金币次数
			GameNetData.getInstance().setChoukaTimes(acknowledge.getCardGoldCount());
			GameNetData.getInstance().setPvpNum(acknowledge.getPvpNum());
			GameNetData.getInstance().setChallengeNum(acknowledge.getChallengeNum());
			GameNetData.getInstance().setTimeofArena(acknowledge.getPvpTime());
			GameNetData.getInstance().setExchangeCount(acknowledge.getBuyGoldNum());
			GameNetData.getInstance().setArenaResetCount(acknowledge.getResetAreanNum());
			GameNetData.getInstance().setBuyChallengeNum(acknowledge.getBuyChallengeNum());
			
			GameNetData.getInstance().setBuyTiliTimes(acknowledge.getBuyEnerNum());
			GameNetData.getInstance().setHardGuankaCount(acknowledge.getResetHardAdvNum());
			
			GameNetData.getInstance().setHelpFriendNums(acknowledge.getFriendHelpNum());
			GameNetData.getInstance().setrecieveFriendEnterNums(acknowledge.getFriendEnerCount());
			
			GameNetData.loginState = acknowledge.getLoginState();
			GameNetData.getInstance().setLadderNum(acknowledge.getLadderNum());
			GameNetData.getInstance().setLadderBuyNum(acknowledge.getLadderBuyNum());
			
			GameNetData.getInstance().setfriendChaNum(acknowledge.getFriendChaNum());
			GameNetData.setEnerBottle(acknowledge.getEnerBottle());
			
			// The online counter is stored, and its start time is reset to now. Below 5, the next
			// target time comes from row onlineNum+1 of tbl_duration, so onlineNum 2 reads row
			// '3'. At 5 or more, onlineTime_max keeps its earlier value.
			GameNetData.onlineNum = acknowledge.getOnlineNum();
			GameNetData.onlineTime = System.currentTimeMillis();
			if(GameNetData.onlineNum < 5){
				GameNetData.onlineTime_max = Data_Load.readValueInt("data/localData/tbl_duration", String.valueOf(GameNetData.onlineNum+1), "time");
			}
		}
		
			break;
		case 52:
		{
			if (GameConfig.danJi) {
				InitAnimationAck acknowledge = (InitAnimationAck) resp.ackBean;
			} else 
				new InitAnimationAck(resp);
		}
		break;
			
		case 53:
		{
			DayTaskShowListAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (DayTaskShowListAck) resp.ackBean;
			else acknowledge = new DayTaskShowListAck(resp);
			
			byte opType_daily = acknowledge.getOpType();
			int[] dailyIdArry = acknowledge.getTaskIdArry();
			byte[] countArryD = acknowledge.getCountArry();
			byte[] stateArry = acknowledge.getStateArry();
			int size_daily = acknowledge.getArraySize();
			
			int i,j;
			// The daily task list is built once, from rows 1 to getValueCount of tbl_day_task.
			// Rows whose id reads -1 are skipped. Later responses only update this list.
			if(GameNetData.dailyTaskArrayList == null)//初始化每日任务
			{
				GameNetData.dailyTaskArrayList = new ArrayList<task>();
				
				int arrayCount = Data_Load.getValueCount("data/localData/tbl_day_task");
				for (i = 0; i < arrayCount; i++) {
					task t = new task();
					int index = i + 1;
					int id = Data_Load.readValueInt("data/localData/tbl_day_task", index+"", "id");
					if(id == -1)
					{
						continue;
					}
					
					t.setId(id);
					
					int count = Data_Load.readValueInt("data/localData/tbl_day_task", index+"", "count");
					t.setMax(count);
							
					int unLockLv = Data_Load.readValueInt("data/localData/tbl_day_task", index+"", "unLockLv");
					t.setUnLockLv(unLockLv);
							
					String award = Data_Load.readValueString("data/localData/tbl_day_task", index+"", "award");
					t.setAwradString(award);
					t.setAward(award);
					
					String title = Data_Load.readValueString("data/localData/tbl_day_task", index+"", "title");
					t.setTitle(title);
							
					String des = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_day_task", index+"", "des"));
					t.setIntro(des);
					
					int type = Data_Load.readValueInt("data/localData/tbl_day_task", index+"", "Type");
					t.setType(type);
					
					int desId = Data_Load.readValueInt("data/localData/tbl_day_task", index+"", "desId");
					t.setDesID(desId);
					
					String iconPath = Data_Load.readValueString("data/localData/tbl_day_task", index+"", "meta");
					t.setImgPath(iconPath);
					
					String showTime = Data_Load.readValueString("data/localData/tbl_day_task", index+"", "getTime");
					t.setTime(showTime);
								
					// A task whose getStartTime or getEndTime is positive starts with current
					// equal to max.
					if(t.getStartTime() > 0 || t.getEndTime() > 0)
						t.setCurrent(t.getMax());
					
					GameNetData.dailyTaskArrayList.add(t);
				}
			}
			
			// Entries 3 and 4 with state 1 raise chile1 and chile2 on the activity screen. No
			// other entry affects those flags.
			for(i=0;i<dailyIdArry.length;i++)
			{
				if(dailyIdArry[i]==3&&stateArry[i]==1){
					UI_Activity2.chile1=true;
				}
				else if(dailyIdArry[i]==4&&stateArry[i]==1){
					UI_Activity2.chile2=true;
				}
			}
			for (i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
				task t = (task) GameNetData.dailyTaskArrayList.get(i);
				// State 1 removes the task and steps i back so the next task is not skipped. State
				// 0 copies the count, except for type 601.
				for (j = 0; j < size_daily; j++) {
					if (t.getId() == dailyIdArry[j]) {
						//刷新对应数据
						if(stateArry[j] == 0)//0正常 1奖励未领取。
						{
							if(t.getType() != 601)
								t.setCurrent(countArryD[j]);
						}
						else
						{
							GameNetData.dailyTaskArrayList.remove(t);
							i--;
						}
						UI_Task.isFlesh = true;
					}
					
					// For opTypes below 3, any task at or past its max, other than type 601, sets
					// hint slot 3.
					if(opType_daily < 3){
						if(t.getCurrent() >= t.getMax()){
							if(t.getType() != 601)
								GameNetData.isHintList[3] = 1;
						}
					}
				}
			}
		}
		break;
		
		case 54:
		{
			DayTaskGetAwardAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (DayTaskGetAwardAck) resp.ackBean;
			else acknowledge = new DayTaskGetAwardAck(resp);
			
			acknowledge.getS();
		}
	
		break;
		
		case 60: {
			TaskShowListAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (TaskShowListAck) resp.ackBean;
			else acknowledge = new TaskShowListAck(resp);
			
			byte opType_task = acknowledge.getOpType();
			int[] taskIdArry = acknowledge.getTaskIdArry();
			int[] countArry = acknowledge.getCountArry();
			int size_task = acknowledge.getArraySize();
			
			UI_DaXuanGuan.flashtask = true;
			
			if(opType_task == 1)	//初始化任务
				GameNetData.taskArrayList = new ArrayList<task>();
			
			// Each task is rebuilt from tbl_task by id. Its target count comes from the
			// ShowTargetNum column, and its current count from the response.
			for(int i = 0; i < size_task; i++){
				task t = new task();
				t.setId(taskIdArry[i]);
				t.setCurrent(countArry[i]);
				
				int count = Data_Load.readValueInt("data/localData/tbl_task", t.getId() + "", "ShowTargetNum");
				t.setMax(count);
	
				int unLockLv = Data_Load.readValueInt("data/localData/tbl_task", t.getId() + "", "unLockLv");
				t.setUnLockLv(unLockLv);
						
				String award = Data_Load.readValueString("data/localData/tbl_task", t.getId()  + "", "award");
				t.setAwradString(award);
				t.setAward(award);
				
				String title = Data_Load.readValueString("data/localData/tbl_task", t.getId() + "", "title");
				t.setTitle(title);
						
				String des = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_task",t.getId() + "", "des"));
				t.setIntro(des);
				
				int type = Data_Load.readValueInt("data/localData/tbl_task", t.getId() + "", "Type");
				t.setType(type);
				
				int desId = Data_Load.readValueInt("data/localData/tbl_task", t.getId() + "", "desId");
				t.setDesID(desId);
				
				String iconPath = Data_Load.readValueString("data/localData/tbl_task", t.getId() + "", "meta");
				t.setImgPath(iconPath);
				
				// Hint slot 3 is raised for opTypes 1 and 2 when the task is complete, checked
				// before the list changes.
				if(opType_task < 3){
					if(t.getCurrent() >= t.getMax()){
						GameNetData.isHintList[3] = 1;
					}
				}
				
				switch (opType_task) {
				case 1://初始化
					GameNetData.taskArrayList.add(t);
					UI_Task.isFlesh = true;
					break;
				case 2://刷新
					if(GameNetData.taskArrayList != null){
						boolean isAdd = true;
						// opType 2 replaces a matching task at the same index, so its position is
						// kept. opType 3 removes every match.
						for(int k =0; k < GameNetData.taskArrayList.size(); k++){
							if(t.getId() == (((task)GameNetData.taskArrayList.get(k)).getId())){
								GameNetData.taskArrayList.remove(k);
								GameNetData.taskArrayList.add(k, t);
								isAdd = false;	
							}
						}
						//数据不存在 直接添加
						if(isAdd){
							GameNetData.taskArrayList.add(t);
						}
						UI_Task.isFlesh = true;
					}
					break;
				case 3://删除
					if(GameNetData.taskArrayList != null){
						for(int k =0; k < GameNetData.taskArrayList.size(); k++){
							if(t.getId() == (((task)GameNetData.taskArrayList.get(k)).getId())){
								GameNetData.taskArrayList.remove(k);
								k--;
							}
						}
						UI_Task.isFlesh = true;
					}
					break;
				default:
					break;
				}	
			}
		
		}
		break;
		
		case 61: {
			TaskGetAwardAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (TaskGetAwardAck) resp.ackBean;
			else acknowledge = new TaskGetAwardAck(resp);
			
			acknowledge.getS();
		}
	
		break;
		
		case 62:
		{
			VegSkillUpAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (VegSkillUpAck) resp.ackBean;
			else acknowledge = new VegSkillUpAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Skill.flushTCHnext = true;
			}
			UI_Skill.flushTCHnext = true;
			UI_Skill.isFlash = true;
		}
			break;
		case 63:
		{
			BuySkillValueAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (BuySkillValueAck) resp.ackBean;
			else acknowledge = new BuySkillValueAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Skill.isFlash = true;
				GameNetData.getInstance().setFrushSkillValue(true);
				// A successful purchase fills skill points to the cap, which is 10.
				GameNetData.getInstance().setSkillValue(GameNetData.getInstance().getMaxSkillValue());
			}
		}
			break;
		
		case 64: {
			FriendShowListAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendShowListAck) resp.ackBean;
			else acknowledge = new FriendShowListAck(resp);
			
			int opType_friend = acknowledge.getOpType();
			//相关信息数组
			long[] fuIdArry = acknowledge.getFuidArry();
			String[] nickNameArry = acknowledge.getNickNameArry();
			String[] iconArry = acknowledge.getIconArry();
			int[] actIdArry = acknowledge.getActIdArry();
			byte[] lvArryFriend = acknowledge.getLvArry();
			long[] sendTime = acknowledge.getSendTimeArry();
			byte[] enerStateArry = acknowledge.getEnerStateArry();
			//能量
			byte[] demandEnerStateArry = acknowledge.getDemandEnerStateArry();
			byte[] fdEnerStateArry = acknowledge.getFdEnerStateArry();
			
			// opTypes 4 and 8 start a fresh search list, and opType 10 a fresh energy list, before
			// the loop. Every other opType works on the lists already held.
			int size_friend = acknowledge.getArraySize();
			//list初始化
			if(opType_friend == 8 || opType_friend == 4){
				GameNetData.seachFriendArrayList = new ArrayList<Friend>();
			}
			if(opType_friend == 10){
				GameNetData.EnergyFriendArrayList = new ArrayList<Friend>();
			}
			
			for(int i = 0; i < size_friend; i++){
				// Each Friend is built with the list screen's current titleType and its index in
				// this response.
				Friend f = new Friend(UI_FriendList.titleType,i);
				f.setUid(fuIdArry[i]);
				f.setNickName(nickNameArry[i]);
				f.setIconName(iconArry[i]);
				f.setPlayerID(actIdArry[i]);
				f.setLv(lvArryFriend[i]);
				f.setSendTime(sendTime[i]);
				f.setEnerState(enerStateArry[i]);
				//能量
				f.setDemandEnerState(demandEnerStateArry[i]);
				f.setFdEnerState(fdEnerStateArry[i]);
				
				switch (opType_friend) {
				case 1://添加好友
					// For a known uid, opType 1 only copies the demand-energy state onto it. A new
					// uid is appended.
					boolean isAdd1 = true;
					for(int k =0; k < GameNetData.friendArrayList.size(); k++){
						if(f.getUid() == (((Friend)GameNetData.friendArrayList.get(k)).getUid())){
							((Friend)GameNetData.friendArrayList.get(k)).setDemandEnerState(f.getDemandEnerState());
							isAdd1 = false;
							break;
						}
					}
					//数据不存在 直接添加
					if(isAdd1){
						GameNetData.friendArrayList.add(f);
					}
					UI_FriendList.isFlesh = true;
					UI_FriendAskEnergy.isFlash = true;
					break;
				case 2://更新好友
					if(GameNetData.friendArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.friendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.friendArrayList.get(k)).getUid())){
								GameNetData.friendArrayList.remove(k);
								GameNetData.friendArrayList.add(k, f);
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.friendArrayList.add(f);
						UI_FriendList.isFlesh = true;
					}
					break;
				case 3://删除好友
					if(GameNetData.friendArrayList != null){
						for(int k =0; k < GameNetData.friendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.friendArrayList.get(k)).getUid())){
								GameNetData.friendArrayList.remove((Friend)GameNetData.friendArrayList.get(k));
								k--;
							}
						}
						UI_FriendList.isFlesh = true;
						for(int k =0; k <GameNetData.friendArrayList.size(); k++)
						{
						}
					}
					break;
				case 4://查找好友
					// opType 4 recreates the search list for every entry, so after the loop it
					// holds only the last friend received.
					GameNetData.seachFriendArrayList = new ArrayList<Friend>();
					GameNetData.seachFriendArrayList.add(f);
					UI_FriendList.isFlesh = true;
					UI_FriendAdd.isUpdate = true;
					break;
				case 5://添加好友列表
					if(GameNetData.AddFriendArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.AddFriendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.AddFriendArrayList.get(k)).getUid())){
								isAdd = false;
							}
						}
						if(isAdd) GameNetData.AddFriendArrayList.add(f);
						UI_FriendList.isFlesh = true;
					}
					break;
				case 6:
					// opTypes 6 and 7 update the energy state or the send time of entries already
					// in the energy list, and never add new ones.
					if(GameNetData.EnergyFriendArrayList != null){
						for(int k =0; k < GameNetData.EnergyFriendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.EnergyFriendArrayList.get(k)).getUid())){
								((Friend)GameNetData.EnergyFriendArrayList.get(k)).setEnerState(f.getEnerState());
							}
						}
						UI_FriendList.isFlesh = true;
					}
					break;
				case 7:
					if(GameNetData.EnergyFriendArrayList != null){
						for(int k =0; k < GameNetData.EnergyFriendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.EnergyFriendArrayList.get(k)).getUid())){
								((Friend)GameNetData.EnergyFriendArrayList.get(k)).setSendTime(f.getSendTime());
							}
						}
						UI_FriendList.isFlesh = true;
					}
					break;
				case 8://查找好友列表
					GameNetData.seachFriendArrayList.add(f);
					UI_FriendAdd.isUpdate = true;
					break;
				case 9:
					if(GameNetData.AddFriendArrayList != null){
						for(int k =0; k < GameNetData.AddFriendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.AddFriendArrayList.get(k)).getUid())){
								GameNetData.AddFriendArrayList.remove((Friend)GameNetData.AddFriendArrayList.get(k));
								k--;
							}
						}
						UI_FriendList.isFlesh = true;
					}
					break;
				case 10:
					if(GameNetData.EnergyFriendArrayList != null){
						boolean isAdd2 = true;
						for(int k =0; k < GameNetData.EnergyFriendArrayList.size(); k++){
							if(f.getUid() == (((Friend)GameNetData.EnergyFriendArrayList.get(k)).getUid())){
								isAdd2 = false;
							}
						}
						
						//数据不存在 直接添加
						if(isAdd2)GameNetData.EnergyFriendArrayList.add(f);
						UI_FriendList.isFlesh = true;
						
					}
					break;
				default:
					break;
				}	
			}
			if(opType_friend == 1) UI_FriendAskEnergy.isFlash = UI_FriendnoAskEnergy.isFlash = true; // an empty list too
			
			// All received nicknames are joined into one string and passed to
			// FontUtil.getDefalutFont. A null array skips the call. The same step follows several
			// list cases below.
			String nameStr = "";
			if(nickNameArry != null)
			{
			for(int i=0;i<nickNameArry.length;i++)
			{
				nameStr+=nickNameArry[i];
			}
			FontUtil.getDefalutFont(nameStr);
			}
		}
		break;
		
		case 65:
		{
			FriendLookForAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendLookForAck) resp.ackBean;
			else acknowledge = new FriendLookForAck(resp);
		}
		
			break;
		case 66: {
			FriendAddOrDeleteAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendAddOrDeleteAck) resp.ackBean;
			else acknowledge = new FriendAddOrDeleteAck(resp);
			
			acknowledge.getS();
		}
			break;
		case 67: {
			FriendSendEnerAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendSendEnerAck) resp.ackBean;
			else acknowledge = new FriendSendEnerAck(resp);
			
			// After energy is sent, the entries in UI_FriendList.delFarmLogList are deleted by pid
			// through DeleteFarmLogReq, and the answer arrives as case 139.
			if(acknowledge.getS() == 1){
				if (UI_FriendList.delFarmLogList != null
						&& UI_FriendList.delFarmLogList.size() > 0) {
					long[] pidlist = new long[UI_FriendList.delFarmLogList.size()];
					for (int i = 0; i < UI_FriendList.delFarmLogList.size(); i++) {
						pidlist[i] = UI_FriendList.delFarmLogList.get(i).getPid();
					}
					// 删除
					DeleteFarmLogReq.request(getSocket(), pidlist, true);
				}
			}
		}
		break;
		
		case 68: {
			DoRechargeAck doRecharge;
			if (GameConfig.danJi)
				doRecharge = (DoRechargeAck) resp.ackBean;
			else doRecharge = new DoRechargeAck(resp);
			
			if(doRecharge.getS() == 1)
			{
				UI_shop_new.rechargeSuccess = true;
			}
		}
		break;
	
		case 69: {
			ExchangeGoldAck exchangeGoldAck;
			if (GameConfig.danJi)
				exchangeGoldAck = (ExchangeGoldAck) resp.ackBean;
			else exchangeGoldAck = new ExchangeGoldAck(resp);
			
			if(exchangeGoldAck.getS() == 1)
			{
				UI_ChangeGold.update = true;
			}
		}
		break;
		
		case 70: {
			BuyEnerAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (BuyEnerAck) resp.ackBean;
			else acknowledge = new BuyEnerAck(resp);
			
			UI_buchongTIli.flush = true;
		}
		break;
		
		case 71: {
			ResetHardAdvAck resetHardAdvAck;
			if (GameConfig.danJi)
				resetHardAdvAck = (ResetHardAdvAck) resp.ackBean;
			else resetHardAdvAck = new ResetHardAdvAck(resp);
			
			if(resetHardAdvAck.getS() == 1)
			{
				// The hard stage for the current guanka has its attack count reset to 0, and the
				// local reset count goes up by one.
				StageData stageData = UI_FightPrepare.getHardStageData(GameNetData.getInstance().getCurGuanka());
				stageData.setHardAtkNum(0);
				GameNetData.getInstance().setHardGuankaCount(GameNetData.getInstance().getHardGuankaCount() + 1);
			}
		}
		break;
		
		case 72: {
			ResetArenaAck resetArenaAck;
			if (GameConfig.danJi)
				resetArenaAck = (ResetArenaAck) resp.ackBean;
			else resetArenaAck = new ResetArenaAck(resp);
			
			if(resetArenaAck.getS() == 1)
			{
				GameNetData.getInstance().setPvpNum(0);
			}
		}
		break;
		
		case 75: {
			AdvRankAck advRankAck;
			if (GameConfig.danJi)
				advRankAck = (AdvRankAck) resp.ackBean;
			else advRankAck = new AdvRankAck(resp);
			
			// Only opType 1 with a uid array rebuilds ADRankArrayList. Each Rank gets its position
			// as its index, and type 0.
			if(advRankAck.getOpType() == 1 && advRankAck.getUidArry() != null)
			{
				GameNetData.ADRankArrayList = new ArrayList<Rank>();
				int advRankSize = advRankAck.getArraySize();
				for(int i=0;i<advRankSize;i++)
				{
					Rank rank = new Rank(advRankAck.getUidArry()[i],i,advRankAck.getLvArry()[i],
							advRankAck.getNameArry()[i],advRankAck.getAdvIdMaxArry()[i],
							advRankAck.getIcoArry()[i],"",0);
					GameNetData.ADRankArrayList.add(rank);
				}
			}
			UI_ranks.isChange = true;
		}
		break;
		
		case 76: {
			ChangeByteAck changeByteAck;
			if (GameConfig.danJi)
				changeByteAck = (ChangeByteAck) resp.ackBean;
			else changeByteAck = new ChangeByteAck(resp);
			
			// temp is applied according to type, and UI_Fuben.isUpdate is raised for every type.
			// Where the value is also written into the stored DayCountAck, it is cast to byte, so
			// a value above 127 wraps: 200 becomes -56.
			int temp = changeByteAck.getValue();
			UI_Fuben.isUpdate = true;
			switch (changeByteAck.getType()) {
			case 1:
				GameNetData.getInstance().setChoukaTimes(temp);
				break;
			case 2:
				GameNetData.getInstance().setGoldAdvCount(temp);
				break;
			case 3:
				GameNetData.getInstance().setSeedAdvCount(temp);
				break;
			case 4:
				GameNetData.getInstance().setPvpNum(temp);
				GameNetData.getInstance().getDayCountAck().setPvpNum((byte)temp);
				break;
			case 5:
				GameNetData.getInstance().setBuyTiliTimes(temp);
				break;
			case 6:
				GameNetData.getInstance().setHardGuankaCount(temp);
				break;
			case 7:
				GameNetData.getInstance().setArenaResetCount(temp);
				GameNetData.getInstance().getDayCountAck().setResetAreanNum((byte)temp);
				break;
			case 8:
				GameNetData.getInstance().setHelpFriendNums(temp);
				break;
			case 9:
				GameNetData.getInstance().setrecieveFriendEnterNums(temp);
				break;
			case 10:
				GameNetData.getInstance().setHelpHarvestState(temp);
				break;
			case 11:
				GameNetData.awardState = (byte)temp;
				break;
			case 12:
				GameNetData.getInstance();
				GameNetData.mailState = temp;
				break;
			case 13:
				GameNetData.setGrowType(temp);
				break;
			case 14:
				GameNetData.firstAwardState = (byte)temp;
				ActivityDetail.updateGet = true;
				break;
			case 15:
				GameNetData.gtMoneyState = (byte)temp;
				ActivityDetail.updateGet = true;
				break;
			case 16:
				GameNetData.osAwardState = (byte)temp;
				ActivityDetail.updateGet = true;
				break;
			case 17:
				GameNetData.sRechState = temp;
				ActivityDetail.updateGet = true;
				break;
			case 18:
				GameNetData.bRechState = temp;
				ActivityDetail.updateGet = true;
				break;
			case 19:
				GameNetData.loginState = temp;
				break;
			case 20:
				GameNetData.totalRechCnt = temp;
				break;
			case 21:
				GameNetData.totalCardCnt = temp;
				break;
			case 22:
				GameNetData.getInstance().setChallengeNum(temp);
				GameNetData.getInstance().getDayCountAck().setChallengeNum((byte)temp);
				break;
			case 23:
				GameNetData.getInstance().setBuyChallengeNum(temp);
				GameNetData.getInstance().getDayCountAck().setBuyChallengeNum((byte)temp);
				break;
			case 24:
				GameNetData.getInstance().getDayCountAck().setBonusLevelNum((byte)temp);
				break;
			case 25:
				GameNetData.getInstance().getDayCountAck().setBuyBonusNum((byte)temp);
				break;
			case 26:
				GameNetData.getInstance().getDayCountAck().setAdvPassportNum((byte)temp);
				break;
			case 27:
				GameNetData.getInstance().getDayCountAck().setBuyPassportNum((byte)temp);
				break;
			case 28:
				GameNetData.getInstance().getDayCountAck().setAdvNightNum((byte)temp);
				break;
			case 29:
				GameNetData.getInstance().getDayCountAck().setBuyNightNum((byte)temp);
				break;
			case 30:
				GameNetData.getInstance().getDayCountAck().setAdvVegNum((byte)temp);
				break;
			case 31:
				GameNetData.getInstance().getDayCountAck().setBuyVegNum((byte)temp);
				break;
			case 32:
				GameNetData.getInstance().setfriendChaNum((byte)temp);
				break;
			case 33:
				GameNetData.setEnerBottle(temp);
				break;
			case 34:
				GameNetData.onlineNum = temp;
				GameNetData.onlineTime = System.currentTimeMillis();
				// Same online-timer rule as case 51: below 5, the next target comes from row
				// temp+1 of tbl_duration.
				if(GameNetData.onlineNum < 5){
					GameNetData.onlineTime_max = Data_Load.readValueInt("data/localData/tbl_duration", String.valueOf(GameNetData.onlineNum+1), "time");
				}
				break;
			case 35:
				GameNetData.iszhongshenhuiyuan = temp == 1;
				break;
			default:
				break;
			}
		}
		break;
		
		case 77: {
			SweepAdvAck sweepAdvAck;
			if (GameConfig.danJi)
				sweepAdvAck = (SweepAdvAck) resp.ackBean;
			else sweepAdvAck = new SweepAdvAck(resp);
			
			// Sweep rewards open in UI_sweepReward with the type, id and count arrays and the
			// added exp.
			GameManager.forbidModule(new UI_sweepReward(sweepAdvAck.getTypeArry(), sweepAdvAck.getIdArry(),
					sweepAdvAck.getNumArry(), sweepAdvAck.getFightAddExp()));
		}
		break;
		
		case 78: {
			AdvBackLifeAck backlife;
			if (GameConfig.danJi)
				backlife = (AdvBackLifeAck) resp.ackBean;
			else backlife = new AdvBackLifeAck(resp);
			
			// Revival happens only on success. The failure screen's pause is lifted either way.
			if(backlife.getS() == 1)
			{
				GameManager.ChangeModule(null);
				GameFight.getInstance().gameDefence.revive();
			}
			UI_Failure.isPauseTime = false;
		}
		break;
		
		case 80: {
			if (GameConfig.danJi) {
				ExpOffLineAck acknowledge = (ExpOffLineAck) resp.ackBean;
			} else
				new ExpOffLineAck(resp);
			
			// The offline-exp flag is set and the daily screen collects the exp. Nothing is read
			// from the ack.
			GameNetData.getInstance().setGetExpOfOnline(true);
			UI_daily2.getExpUnline();
		}
		break;
		
		case 83: {
			NameRandChangeAck nameRandChangeAck;
			if (GameConfig.danJi)
				nameRandChangeAck = (NameRandChangeAck) resp.ackBean;
			else nameRandChangeAck = new NameRandChangeAck(resp);
			
			// The random name is localized through LangUtil and passed to the font utility. It
			// goes into the main menu field when the player has no name yet, otherwise into the
			// rename field.
			String name = LangUtil.getLangString(nameRandChangeAck.getRandName());
			FontUtil.getDefalutFont(name);
			if(GameNetData.getMySelf().getName().equals(""))
				UI_MainMenu.nameInputLabel.setText(name);
			else
				UI_ChangePlayerName.inputlable.setText(name);
		}
		break;
		
		case 84: {
			NameSaveChangeAck nameSaveChangeAck;
			if (GameConfig.danJi)
				nameSaveChangeAck = (NameSaveChangeAck) resp.ackBean;
			else nameSaveChangeAck = new NameSaveChangeAck(resp);
			
			if(nameSaveChangeAck.getS() == 1)
			{
				// The saved name is read back from whichever input field exists. An unnamed player
				// prefers the main menu field, a named one prefers the rename field, and if
				// neither field exists the name is left as it was.
				if(GameNetData.getMySelf().getName().equals(""))
				{
					if(UI_MainMenu.nameInputLabel != null)
						GameNetData.getMySelf().setName(UI_MainMenu.nameInputLabel.getText());
					else if(UI_ChangePlayerName.inputlable != null)
						GameNetData.getMySelf().setName(UI_ChangePlayerName.inputlable.getText());
				}
				else if(UI_ChangePlayerName.inputlable != null)
					GameNetData.getMySelf().setName(UI_ChangePlayerName.inputlable.getText());
				else if(UI_MainMenu.nameInputLabel != null)
					GameNetData.getMySelf().setName(UI_MainMenu.nameInputLabel.getText());
				UI_MainMenu.isNickNameUi = false;
			}
		}
		break;
		
		case 85: {
			HeadChangeAck headChangeAck;
			if (GameConfig.danJi)
				headChangeAck = (HeadChangeAck) resp.ackBean;
			else headChangeAck = new HeadChangeAck(resp);
			
			if(headChangeAck.getS() == 1)
			{
				UI_ChangePlayerHead.setHeadSuccess = true;
			}
		}
		break;
		
		case 86: {
			FriendFarmsAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendFarmsAck) resp.ackBean;
			else acknowledge = new FriendFarmsAck(resp);
			
			byte opType_farm = acknowledge.getOpType();
			byte[] earthIdArry = acknowledge.getEarthIdArry();
			byte[] lvArry = acknowledge.getLvArry();
			int[] seedIdArry = acknowledge.getSeedIdArry();
			long[] plantTimeArry = acknowledge.getPlantTimeArry();
			int[] friendHelpArry = acknowledge.getFriendHelpArry();
			int size_farm = acknowledge.getArraySize();
			// The soil list is rebuilt for opType 1, or when none exists yet. Unlike case 31,
			// opType 0 is not mapped to 1.
			if(GameNetData.soilArrayList == null || opType_farm == 1){
				GameNetData.soilArrayList = new ArrayList<soil>();
				UI_Farm.isFlash = true;
			}
			
			for(int i = 0; i < size_farm; i++){
				soil s1 = new soil(earthIdArry[i] - 1);
				s1.setlv(lvArry[i]);
				s1.setSeedID(seedIdArry[i]);
				s1.setPlantTime(plantTimeArry[i]);
				s1.setFriendHelpTimes(friendHelpArry[i]);
				if(seedIdArry[i] > 0){
					int cdTime = Data_Load.readValueInt("data/localData/tbl_consume", seedIdArry[i]+"", "cd");
					s1.setPlantCdTime(cdTime);
				}
				//土地等级属性
				int lvCD = Data_Load.readValueInt("data/localData/tbl_earth_lv", lvArry[i]+"", "cd");
				s1.setLvCD(lvCD);
				int lvGold = Data_Load.readValueInt("data/localData/tbl_earth_lv", lvArry[i]+"", "gold");
				s1.setLvNeedGold(lvGold);
				
				switch (opType_farm) {
				case 1:
					GameNetData.soilArrayList.add(s1);
					UI_Farm.isFlash = true;
					break;
				case 2:
					if(GameNetData.soilArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.soilArrayList.size(); k++){
							// Here a matching plot is replaced by the new soil object, and the
							// scan stops at the first match, whereas case 31 edits the existing
							// object.
							if(s1.getId() == GameNetData.soilArrayList.get(k).getId()){
								GameNetData.soilArrayList.remove(k);
								GameNetData.soilArrayList.add(k, s1);
								isAdd = false;
								break;
							}
						}
						if(isAdd){
							GameNetData.soilArrayList.add(s1);
						}
						UI_Farm.isFlash = true;
					}
					break;
				case 3:
					if(GameNetData.soilArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.soilArrayList.size(); k++){
							if(s1.getId() == GameNetData.soilArrayList.get(k).getId()){
								GameNetData.soilArrayList.remove(k);
								GameNetData.soilArrayList.add(k, s1);
								isAdd = false;
								break;
							}
						}
						if(isAdd){
							s1.setEffSpeed(false);
							GameNetData.soilArrayList.add(s1);
						}
						UI_Farm.isFlash = true;
					}
					break;
				default:
					break;
				}
			}
		}
		break;

		case 87:{
			HelpFriendHarvestAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (HelpFriendHarvestAck) resp.ackBean;
			else acknowledge = new HelpFriendHarvestAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				int[] typeArry_hav = acknowledge.getTypeArry();
				int[] idArry_hav = acknowledge.getIdArry();
				int[] numArry_hav = acknowledge.getNumArry();
				int size_hav = acknowledge.getArraySize();
				int happy = acknowledge.getHappy();
				//播放光特效
				UI_Farm.soilUnit.setEffLight(true);
				ArrayList<BagUnit> itemArray = new ArrayList<BagUnit>();
				for(int k = 0;k <size_hav;k++)
				{
					BagUnit item = new BagUnit(idArry_hav[k]);
					item.setType(typeArry_hav[k]);
					item.setNum(numArry_hav[k]);
					itemArray.add(item);
				}
				UI_Farm.soilUnit.setItemArray(itemArray);
				UI_Farm.soilUnit.setHappyValue(happy);
			}
		}
		break;
		
		case 88:{
			HelpFriendPlantAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (HelpFriendPlantAck) resp.ackBean;
			else acknowledge = new HelpFriendPlantAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				// With pending farm log deletions, the deletion request is sent instead of the
				// watering effect and the happy value.
				if(UI_FriendList.delFarmLogList != null && UI_FriendList.delFarmLogList.size() > 0){
					long[] pidlist = new long[UI_FriendList.delFarmLogList.size()];
					for(int i=0;i<UI_FriendList.delFarmLogList.size();i++)
					{
						pidlist[i] = UI_FriendList.delFarmLogList.get(i).getPid();
					}
					//删除
					DeleteFarmLogReq.request(getSocket(), pidlist, true);
				}else{
					UI_Farm.soilUnit.setWater(true);
					int happy = acknowledge.getHappy();
					UI_Farm.soilUnit.setHappyValue(happy);
				}
			}
		}
		break;
		
		case 89:{
			FarmLogAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FarmLogAck) resp.ackBean;
			else acknowledge = new FarmLogAck(resp);
			
			int opType_farmLog = acknowledge.getOpType();
			long[] pidArry = acknowledge.getPidArry();
			long[] uidArry = acknowledge.getFuidArry();
			int[] lvArry_farmLog = acknowledge.getLvArry();
			String[] iconArry_farmLog = acknowledge.getIconArry();
			byte[] typeArry = acknowledge.getTypeArry();
			String[] extraInfoArry = acknowledge.getExtraInfoArry();
			String[] tarNameArry = acknowledge.getTarNameArry();
			long[] timeArry = acknowledge.getTimeArry();
			int size_farmLog = acknowledge.getArraySize();
			
			int i,k;
			
			for(i = 0; i < size_farmLog; i++){
				FarmDate fd = new FarmDate();
				fd.setType(typeArry[i]);
				fd.setPid(pidArry[i]);
				fd.setIcon(iconArry_farmLog[i]);
				fd.setLv(lvArry_farmLog[i]);
				fd.setExtraInfo(extraInfoArry[i]);
				fd.setTarName(tarNameArry[i]);
				fd.setTime(timeArry[i]);
				// Each log's index is its position in this response, not its position in
				// farmDateArrayList.
				fd.setIndex(i);
				fd.setUid(uidArry[i]);
				
				switch (opType_farmLog) {
				// opType 1 appends logs whose pid is not yet present. opType 2 does nothing.
				case 1:
					boolean isAdd1 = true;
					for(k =0; k < GameNetData.farmDateArrayList.size(); k++){
						if(fd.getPid() == (((FarmDate)GameNetData.farmDateArrayList.get(k)).getPid())){
							isAdd1 = false;
							break;
						}
					}
					//数据不存在 直接添加
					if(isAdd1 ){
						GameNetData.farmDateArrayList.add(fd);
					}
					UI_FarmDateList.isFlesh = true;
					UI_FriendList.isFlesh = true;
					break;
				case 2:
					break;
				case 3:
					if(GameNetData.farmDateArrayList != null){
						for(k =0; k < GameNetData.farmDateArrayList.size(); k++){
							if(fd.getPid() == (((FarmDate)GameNetData.farmDateArrayList.get(k)).getPid())){
								GameNetData.farmDateArrayList.remove((FarmDate)GameNetData.farmDateArrayList.get(k));
								k--;
							}
						}
						// When deleting empties the list, currentPage goes back to 0 and
						// FarmLogReq asks for page 0 with the value 16.
						int size1 = GameNetData.farmDateArrayList.size();
						if(size1 == 0){
							UI_FriendList.currentPage = 0;
							FarmLogReq.request(getSocket(), (byte)UI_FriendList.currentPage, (byte)16, true);
						}
						UI_FriendList.isFlesh = true;
						UI_FarmDateList.isFlesh = true;
					}
					break;
				default:
					break;
				}
			}
			
			String nameStr = "";
			if(tarNameArry != null)
			{
			for(i=0;i<tarNameArry.length;i++)
			{
				nameStr+=tarNameArry[i];
			}
			FontUtil.getDefalutFont(nameStr);
			}
			
		}
		break;
		
		case 90:{
			FriendFarmListAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (FriendFarmListAck) resp.ackBean;
			else acknowledge = new FriendFarmListAck(resp);
			
			int opType_friend = acknowledge.getOpType();
			//相关信息数组
			long[] fuIdArry = acknowledge.getFuidArry();
			String[] nickNameArry = acknowledge.getNickNameArry();
			int[] actIdArry = acknowledge.getActIdArry();

			String[] iconArry = acknowledge.getIconArry();
			byte[] lvArryFriend = acknowledge.getLvArry();
			byte[] isStateArry = acknowledge.getIsStateArry();
			
			// opType 1 replaces the list, 2 replaces matching uids at the same index or appends,
			// and 3 removes every match.
			int size_friend = acknowledge.getArraySize();
			//list初始化
			if(opType_friend == 1){
				GameNetData.friendInFarmArrayList = new ArrayList<FriendInFarmList>();
				UI_FriendInFarm.isFlesh = true;
			}
			
			for(int i = 0; i < size_friend; i++){
				FriendInFarmList f = new FriendInFarmList(i);
				f.setUid(fuIdArry[i]);
				f.setPlayerID(actIdArry[i]);
				f.setNickName(nickNameArry[i]);
				f.setIconName(iconArry[i]);
				f.setLv(lvArryFriend[i]);
				f.setIsState(isStateArry[i]);
				
				switch (opType_friend) {
				case 1://添加好友
					GameNetData.friendInFarmArrayList.add(f);
					UI_FriendInFarm.isFlesh = true;
					break;
				case 2://更新好友
					if(GameNetData.friendInFarmArrayList != null){
						boolean isAdd = true;
						for(int k =0; k < GameNetData.friendInFarmArrayList.size(); k++){
							if(f.getUid() == (((FriendInFarmList)GameNetData.friendInFarmArrayList.get(k)).getUid())){
								GameNetData.friendInFarmArrayList.remove(k);
								GameNetData.friendInFarmArrayList.add(k, f);
								isAdd = false;
							}
						}
						//数据不存在 直接添加
						if(isAdd) GameNetData.friendInFarmArrayList.add(f);
						UI_FriendInFarm.isFlesh = true;
					}
					break;
				case 3://删除好友
					if(GameNetData.friendInFarmArrayList != null){
						for(int k =0; k < GameNetData.friendInFarmArrayList.size(); k++){
							if(f.getUid() == (((FriendInFarmList)GameNetData.friendInFarmArrayList.get(k)).getUid())){
								GameNetData.friendInFarmArrayList.remove((FriendInFarmList)GameNetData.friendInFarmArrayList.get(k));
								k--;
							}
						}
						UI_FriendInFarm.isFlesh = true;
					}
					break;
				default:
					break;
				}	
			}
		}
		break;
		
		case 91:{
			ReqAddFriendAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ReqAddFriendAck) resp.ackBean;
			else acknowledge = new ReqAddFriendAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				GameManager.forbidModule(new UI_addFriendConfirm(UI_addFriendConfirm.TYPE_ADDFRIEND));
			}
		}
		break;
		
		case 92:{
			ReceiveEnerFriendAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ReceiveEnerFriendAck) resp.ackBean;
			else acknowledge = new ReceiveEnerFriendAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				// The reward comes from the PHYSICAL_SEND_FRIEND constant in tbl_constant.
				// UI_gift.getItemReward turns it into a list, which is shown in UI_ItemReword.
				String num = Data_Load.readValueString("data/localData/tbl_constant", "PHYSICAL_SEND_FRIEND", "v");
				ArrayList<Reward> rewardList = UI_gift.getItemReward(num);
				
				//获取奖励结果
				GameManager.forbidModule(new UI_ItemReword(rewardList));
			}
		}
		break;
		
		case 93:
		{
			EquipMtSellAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EquipMtSellAck) resp.ackBean;
			else acknowledge = new EquipMtSellAck(resp);
			
			if(acknowledge.getS() == 1)
			{
				UI_Package.isFlash = true;
			}
		}
		break;
		
		case 94:
		{
			StartHardAdvBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (StartHardAdvBattleAck) resp.ackBean;
			else acknowledge = new StartHardAdvBattleAck(resp);
			
			UI_FightPrepare.getInstance();
			UI_FightPrepare.startGame(acknowledge);
			GameNetData.getInstance().setCurGuanka(-1);
		}
		break;
		
		case 97:
		{
			EndAwardBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (EndAwardBattleAck) resp.ackBean;
			else acknowledge = new EndAwardBattleAck(resp);
			
			int rewardGold = 0;
			int rewardGem = 0;
			// Type 2 entries set the gold and type 1 entries the gem. When a type appears twice,
			// the last entry wins rather than a sum.
			for(int i = 0; i < acknowledge.getArraySize(); i++){
				if(acknowledge.getR_typeArry()[i] == 2){
					rewardGold = acknowledge.getR_numArry()[i];
				}else if(acknowledge.getR_typeArry()[i] == 1){
					rewardGem = acknowledge.getR_numArry()[i];
				}
			}
				
			// 显示奖励
			GameManager.forbidModule(new UI_rewardCount(rewardGold, rewardGem));
		}
		break;
		
		case 98:
		{
			if (GameConfig.danJi) {
				NewcourseEndAck acknowledge = (NewcourseEndAck) resp.ackBean;
				
			} else{
				NewcourseEndAck acknowledge = new NewcourseEndAck(resp);
			}
		}
			break;
		
		case 99:
		{
			ArenaBattleStartAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ArenaBattleStartAck) resp.ackBean;
			else acknowledge = new ArenaBattleStartAck(resp);
			ui_arenaNew.startPvpFight(acknowledge);
		}
		break;
		
		case 100:
		{
			ArenaBattleEndAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (ArenaBattleEndAck) resp.ackBean;
			else acknowledge = new ArenaBattleEndAck(resp);
			
			GameFight.getInstance();
			GameFight.arenaack = acknowledge;
		}
		break;
		
		case 104:
		{
			StartAwardBattleAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (StartAwardBattleAck) resp.ackBean;
			else acknowledge = new StartAwardBattleAck(resp);
			
			UI_DaXuanGuan.startRewardGame(acknowledge);
		}
		break;
		
		case 105:
		{
			if (GameConfig.danJi) {
				AwardBattleBuyItemAck acknowledge = (AwardBattleBuyItemAck) resp.ackBean;
			} else new AwardBattleBuyItemAck(resp);
			
			UI_rewardBuyFanqie.buyfanie = true;
		}
		
		break;
		case 106:
		{
			LvUpAck acknowledge;
			if (GameConfig.danJi)
				acknowledge = (LvUpAck) resp.ackBean;
			else acknowledge = new LvUpAck(resp);
			
			// Energy and level are stored first. Then the entry {1, old energy, old level} is
			// queued with addShowModule for display.
			byte oldLv = acknowledge.getOldLv();
			byte nowLv = acknowledge.getNowLv();
			int oldEner = acknowledge.getOldEner();
			int nowEner = acknowledge.getNowEner();
			
			GameNetData.getMySelf().setEnergy(nowEner);
			GameNetData.getMySelf().setLevel(nowLv);
			
			// 1: 升级提示
			GameNetData.addShowModule(new int[]{1, oldEner, (int)oldLv});
		}
		break;
		
		case 107:
		{
			UnLockCmdAck unlock;
			if (GameConfig.danJi)
				unlock = (UnLockCmdAck) resp.ackBean;
			else unlock = new UnLockCmdAck(resp);
			// UI_unlockCaution maps the lock id to a display index, and {2, index} is queued the
			// same way.
			int showindex = UI_unlockCaution.getshowIndex(unlock.getLockId());
			// 2: 解锁提示
			GameNetData.addShowModule(new int[]{2, showindex});
		}
		break;
		
		case 109:
		{
			if (GameConfig.danJi) {
				GrowActivityJoinAck ack= (GrowActivityJoinAck) resp.ackBean;
			} else{
				new GrowActivityJoinAck(resp);
			}
		}
		break;
		
		case 110:
		{
			// The activity award ack is always parsed from resp. Only the refresh flag is raised.
			ActivityAwardAck ack = new ActivityAwardAck(resp);
			UI_Activity2.flushState = true;
		}
		break;
		case 112:
		{
			VegOneKeyUpStarAck vegOneKeyUpStarAck;
			if(GameConfig.danJi)
				vegOneKeyUpStarAck = (VegOneKeyUpStarAck) resp.ackBean;
			else vegOneKeyUpStarAck = new VegOneKeyUpStarAck(resp);
			if(vegOneKeyUpStarAck.getS() == 1)
			{
				teachData.isTeachAllEnd();
			}
		}
		break;
		case 113:
		{
			VegOneKeyAdvanceAck oneKeyAdvanceAck;
			if(GameConfig.danJi)
				oneKeyAdvanceAck = (VegOneKeyAdvanceAck) resp.ackBean;
			else oneKeyAdvanceAck = new VegOneKeyAdvanceAck(resp);
			if(oneKeyAdvanceAck.getS() == 1)
			{
				// The flag is set only when teachData.isTeachAllEnd() returns true after a
				// successful one-key advance.
				if(teachData.isTeachAllEnd())
					UI_CardStrength1.isOneKeyAdvance = true;
			}
		}
		break;
		case 114:
		{
			NoticesShowAck ack;
			if(GameConfig.danJi)
				ack = (NoticesShowAck) resp.ackBean;
			else ack = new NoticesShowAck(resp);
			// Notices are appended to gongGaoList, which is not cleared here. The notice time is
			// stored even when the response is empty.
			int size=ack.getArraySize();
			GameNetData.noticesOldTime = ack.getNoticeTime();
			String str[] = ack.getNoticeArry();
			byte typearr[] = ack.getTypeArry();
			if(size>0)
			{
				for (int i = 0; i < size; i++) {
					GongGaoUnit ggunit = new GongGaoUnit(typearr[i],str[i]);
					ggunit.init();
					GameNetData.gongGaoList.add(ggunit);
				}
				
				for (int i=0 ;i< GameNetData.gongGaoList.size();i++) {
					GongGaoUnit unit = GameNetData.gongGaoList.get(i);
				}
				
				// 按类型排序
				for (int i=0 ;i< GameNetData.gongGaoList.size();i++) {
					// Exchange sort by ascending type over the whole list. Types [3,1,2]: at i=0 a
					// swap gives [1,3,2], and at i=1 a swap gives [1,2,3]. unit1 follows the
					// swapped-in unit, so later comparisons at i use the current holder of that
					// slot.
					GongGaoUnit unit1 = GameNetData.gongGaoList.get(i);
					for (int j = i+1; j < GameNetData.gongGaoList.size(); j++) {
						GongGaoUnit unit2 = GameNetData.gongGaoList.get(j);
						if(unit1.type > unit2.type){
							GongGaoUnit temp = unit1;
							unit1 = unit2;
							GameNetData.gongGaoList.set(i, unit2);
							GameNetData.gongGaoList.set(j, temp);
						}
					}
				}
				
				for (int i=0 ;i< GameNetData.gongGaoList.size();i++) {
					GongGaoUnit unit = GameNetData.gongGaoList.get(i);
				}
				
			}
		}
		break;
		
		case 115:
		{
			OrderIdAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (OrderIdAck) resp.ackBean;
			else acknowledge = new OrderIdAck(resp);
			
			// The payment amount is reported first. The result request is sent only when
			// getPayMsg() is true and the order id is not empty.
			String orderID = acknowledge.getOrderId();
			int rmbCost = acknowledge.getRmbCost();
			//添加充值收集
			GameNetData.sendPayMsg(rmbCost);
			if (GameNetData.getPayMsg()) {
				if (orderID != null && !orderID.equals("")) {
					// The check code is the MD5 of the order id followed by the KEY_ORDER value
					// from tbl_md5_key. It is sent with result byte 1 and an empty extra field.
					String key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_ORDER", "key");
					String keyString2 = orderID + key;
					OrderBuyResultReq.request(getSocket(), orderID, (byte)1, MD5Util.getMD5Code(keyString2), "", true);
				}
			}
		}
			break;
			
		case 116:
		{
			OrderBuyResultAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (OrderBuyResultAck) resp.ackBean;
			else acknowledge = new OrderBuyResultAck(resp);
			int type = acknowledge.getType();
			int state = acknowledge.getType();
			int giftID = acknowledge.getGiftId();
			if(type == 1 && state == 1)
			{	
				UI_gift.giftID = giftID;
				UI_gift.buySuccess =true;
			}
			
			// A successful order marks any pending gift pack unavailable and opens UI_player_back,
			// as case 37 does for pack purchases.
			if(state == 1)
			{
				if(UI_shop_new.islibao)
				{
					UI_shop_new.libao_nengmai[UI_shop_new.libao_index][UI_shop_new.libao_index2] = false;
					UI_shop_new.islibao = false;
				}
				GameManager.forbidModule(new UI_player_back());
			}
		}
			break;
		
		//通行证接口
		case 117:
		{
			GenActToActAck genActToActAck;
			if(GameConfig.danJi)
				genActToActAck = (GenActToActAck) resp.ackBean;
			else genActToActAck = new GenActToActAck(resp);
			
			// After binding, the account comes from the change-account input and the password from
			// its password field. last_account is set, the visitor credentials are cleared, and
			// save() stores them before the event is logged.
			if(genActToActAck.getS() == 1){
				GameManager.ChangeModule(null);
				GameManager.popUpModule(new UI_Message(-5, StringConfig.msg_registSuccess));
				GameNetData.my_account = UI_ChangeAccount.inputlableAcounte.getText();
				GameNetData.my_passwd = UI_ChangeAccount.inputlableCode1.getPassWordText();
				
				GameNetData.last_account = GameNetData.my_account;
				GameNetData.visitorAccount = "";
				GameNetData.visitorPasswd = "";
				
				GameNetData.getInstance().save();
				
				Platform.platform.collectUserData("绑定账号", new String[]{"accountId=" + GameNetData.getMySelf().getUid(),
												"accountName=" + GameNetData.getMySelf().getName()});
			}
		}
			break;
			
		case 118:
		{
			PrivilegeUseAck privilegeUseAck;
			if(GameConfig.danJi)
				privilegeUseAck = (PrivilegeUseAck) resp.ackBean;
			else privilegeUseAck = new PrivilegeUseAck(resp);
			if(privilegeUseAck.getS() == 1)
			{
				ArrayList<Reward> rewards = new ArrayList<Reward>();
				// The item string is cut at '|' into rewards, and each reward at '*' into three
				// integers. Reward receives field 1, then field 0, then field 2, so '3*101*5'
				// becomes Reward(101, 3, 5). A piece with fewer than three fields, or a field that
				// is not a number, throws.
				String[] strs = privilegeUseAck.getItemStr().split("\\|");
				int rewardSize = strs.length;
				for(int i=0;i<rewardSize;i++)
				{
					String[] r = strs[i].split("\\*");
					Reward reward = new Reward(Integer.parseInt(r[1]),Integer.parseInt(r[0]),Integer.parseInt(r[2]));
					rewards.add(reward);
				}
				// The blocking module is cleared before the reward screen opens.
				GameManager.forbidModule(null);
				GameManager.forbidModule(new UI_ItemReword(rewards));
			}
		}
		
		break;
		case 119: //获取后台地址
		{
			GetRealUrlAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (GetRealUrlAck) resp.ackBean;
			else acknowledge = new GetRealUrlAck(resp);
			// The real URL ack goes straight to the callback that requested it.
			resp.callBack(acknowledge);
		}
		break;
		
		case 121: //服务器拉取购买数据
		{
			GetBuyDataAck getbuydataAck;
			if(GameConfig.danJi)
				getbuydataAck = (GetBuyDataAck) resp.ackBean;
			else getbuydataAck = new GetBuyDataAck(resp);
			// The purchase data requested at the end of case 1 is handed to CollectData.init.
			CollectData.init(getbuydataAck);	
		}
			
		break;
		
		case 122:
			PlatformToSocoAccountAck platformToSocoAccountAck = new PlatformToSocoAccountAck(resp);
			resp.callBack(platformToSocoAccountAck);
		break;
		
		case 123:
			OrderIdProduceAck orderIdProduceAck = new OrderIdProduceAck(resp);
			resp.callBack(orderIdProduceAck);
		break;
		
		case 124:
			OrderBuySuccessAck orderBuySuccessAck = new OrderBuySuccessAck(resp);
			// A finished order is shown through UI_waitForSuccess.showReward with the whole ack.
			UI_waitForSuccess.showReward(orderBuySuccessAck);
		break;
		
		case 128:
			BeanInfoAck beaninfoack = new BeanInfoAck(resp);
			// beaninforequst is cleared once the info has been stored.
			GameNetData.getInstance().setBeanInfo(beaninfoack);
			GameNetData.getInstance().beaninforequst = false;	
		break;
		
		case 129: //排名
			BeanRankAck ack129 = new BeanRankAck(resp);
			ArrayList<beanRankUnit> beanfriendlist = GameNetData.getBeanfriendArrayList();
			// The ranking list is reused. It is created and registered on first use, then cleared
			// and refilled, with rank i+1 in server order.
			if(beanfriendlist == null)
			{
				beanfriendlist = new ArrayList<beanRankUnit>();
				GameNetData.setBeanfriendArrayList(beanfriendlist);
			}
			
			int beanfriendsize = ack129.getArraySize();
			beanfriendlist.clear();
			for (int i = 0; i < beanfriendsize; i++) {
				beanRankUnit beanfr = new beanRankUnit();	
				beanfr.setUseId(ack129.getUidArry()[i]);
				beanfr.setName(ack129.getNameArry()[i]);
				beanfr.setIconString(ack129.getIcoArry()[i]);
				beanfr.setBeanNum(ack129.getBeanNumArry()[i]);
				beanfr.setRank(i+1);
				beanfriendlist.add( beanfr);
			}
			
			// Exchange sort by ascending rank, the same scheme as the notice sort.
			for (int i = 0; i < beanfriendlist.size(); i++) {
				beanRankUnit beanA = beanfriendlist.get(i);
				for (int j = i+1; j < beanfriendlist.size(); j++) {
					beanRankUnit beanB = beanfriendlist.get(j);
					if(beanB.getRank() < beanA.getRank())
					{
						beanRankUnit beanunittemp = beanA;
						beanfriendlist.set(i, beanB);
						beanfriendlist.set(j, beanunittemp);
					}
				}
			}
			
			for (int i = 0; i < beanfriendlist.size(); i++) {
			}
			UI_defend_main.flushRank = true;
		break;
		
		case 130: //开始战斗
			StartBeanBattleAck startBeanBattleAck = new StartBeanBattleAck(resp);
			UI_defend_main.startGame(startBeanBattleAck);
		break;
		
		case 131: //结束战斗
			BeanBattleEndAck ack131 = new BeanBattleEndAck(resp);
			GameFight.getInstance();
			GameFight.beanack = ack131;
		break;
		
		case 132: //每日奖励领取
			BeanDayAwardAck ack132 = new BeanDayAwardAck(resp);
			// The daily reward screen opens only on success with at least one item. Case 134 does
			// the same for the weekly reward.
			if(ack132.getS() == 1 && ack132.size > 0)
			{
				GameManager.forbidModule(new UI_itemBeanReward(ack132));
			}
		break;
		
		case 133:
			BuyBeanNumAck buyBeanNumAck = new BuyBeanNumAck(resp);
			if(buyBeanNumAck.getS() == 1)
			{
				// A successful purchase asks for fresh bean info, which arrives as case 128.
				BeanInfoReq.request(getSocket(),true);
			}
		break;
		
		case 134: //每周奖励领取
			BeanWeekAwardAck ack134 = new BeanWeekAwardAck(resp);
			if(ack134.getS() == 1 && ack134.size > 0)
			{
				GameManager.forbidModule(new UI_itemBeanReward(ack134));
			}
		break;
		
		case 135: {
			RankFightAck rankFightAck;
			if(GameConfig.danJi)
				rankFightAck = (RankFightAck) resp.ackBean;
			else rankFightAck = new RankFightAck(resp);
			
			// The power ranking is cleared every time and refilled only when uids are present.
			// Entries use type 4, and the ranks screen is opened here.
			GameNetData.ZLRankArrayList.clear();
			if(rankFightAck.getUidArry() != null)
			{
				int rankFightSize = rankFightAck.getArraySize();
				for(int i=0; i<rankFightSize; i++){
					Rank rank = new Rank(rankFightAck.getUidArry()[i],
							i,rankFightAck.getLvArry()[i], rankFightAck.getNameArry()[i],
							rankFightAck.getFightArry()[i], rankFightAck.getIcoArry()[i],
							"",4);
					GameNetData.ZLRankArrayList.add(rank);
				}
			}
			UI_ranks.myZlRank=rankFightAck.getMyRank();
			UI_ranks.isChange = true;
			
			GameManager.forbidModule(new UI_ranks());
			String nameStr4 = "";
			if(rankFightAck.getNameArry() != null)
			{
			for(int i=0;i<rankFightAck.getNameArry().length;i++)
			{
				nameStr4+=rankFightAck.getNameArry()[i];
			}
			FontUtil.getDefalutFont(nameStr4);
			}
			
		}
		break;
		
		case 136: {
			RankStarAck rankStarAck;
			if(GameConfig.danJi)
				rankStarAck = (RankStarAck) resp.ackBean;
			else rankStarAck = new RankStarAck(resp);

			// The star ranking follows the same pattern with type 5, but does not open the screen.
			GameNetData.STRankArrayList.clear();
			if(rankStarAck.getUidArry() != null)
			{
				int rankStarSize=rankStarAck.getArraySize();
				for(int i=0; i<rankStarSize; i++){
					Rank rank = new Rank(rankStarAck.getUidArry()[i],
							i,rankStarAck.getLvArry()[i], rankStarAck.getNameArry()[i],
							rankStarAck.getStarArry()[i], rankStarAck.getIcoArry()[i],
							"",5);
					GameNetData.STRankArrayList.add(rank);
				}
			}
			UI_ranks.mySTRank = rankStarAck.getMyRank();
			UI_ranks.isChange = true;
			
			String nameStr5 = "";
			if(rankStarAck.getNameArry() != null)
			{
			for(int i=0;i<rankStarAck.getNameArry().length;i++)
			{
				nameStr5+=rankStarAck.getNameArry()[i];
			}
			FontUtil.getDefalutFont(nameStr5);
			}
		}
		break;
		
		case 137: {
			RankAdvAck ack137=new RankAdvAck(resp);
			// opType 1 fills the friend stage ranking and opType 2 the global one. Both lists are
			// created lazily, cleared, refilled with rank i+1, and the player's own rank is
			// stored.
			if(ack137.getOpType() == 1)
			{
				ArrayList<stageRankUnit> stagefriendlist = GameNetData.getStagefriendArrayList();
				if(stagefriendlist == null)
				{
					stagefriendlist = new ArrayList<stageRankUnit>();
					GameNetData.setStagefriendArrayList(stagefriendlist);
				}
				
				stagefriendlist.clear();
				int size=ack137.getArraySize();
				for(int i=0;i<size;i++)
				{
					stageRankUnit rank=new stageRankUnit();
					rank.setUid(ack137.getUidArry()[i]);
					rank.setStricon(ack137.getIcoArry()[i]);
					rank.setLevel(ack137.getLvArry()[i]);
					rank.setName(ack137.getNameArry()[i]);
					rank.setScore(ack137.getScoreArry()[i]);
					rank.setRank(i+1);
					stagefriendlist.add(rank);
				}
				
				UI_Stage_Rank.flushfriRank=true;
				UI_Stage_Rank.myRank=ack137.getMyRank();
			}
			else if(ack137.getOpType() == 2)
			{
				ArrayList<stageRankUnit> stageAllList = GameNetData.getStageAllArrayList();
				if(stageAllList == null)
				{
					stageAllList = new ArrayList<stageRankUnit>();
					GameNetData.setStageAllArrayList(stageAllList);
				}
				
				stageAllList.clear();
				int size=ack137.getArraySize();
				for(int i=0;i<size;i++)
				{
					stageRankUnit rank=new stageRankUnit();
					rank.setUid(ack137.getUidArry()[i]);
					rank.setStricon(ack137.getIcoArry()[i]);
					rank.setLevel(ack137.getLvArry()[i]);
					rank.setName(ack137.getNameArry()[i]);
					rank.setScore(ack137.getScoreArry()[i]);
					rank.setRank(i+1);
					stageAllList.add(rank);
				}
				
				UI_Stage_Rank.flushAllRank=true;
				UI_Stage_Rank.myRank=ack137.getMyRank();
			}
		}
		break;
		
		case 139:
		{
			DeleteFarmLogAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (DeleteFarmLogAck) resp.ackBean;
			else acknowledge = new DeleteFarmLogAck(resp);
			
			acknowledge.getS();
		}
		break;
		
		case 140:
		{
			PvpLadderBattleStartAck p140ack = new PvpLadderBattleStartAck(resp);
			UI_NewArena.startGame(p140ack);
		}
		break;
		
		case 141:
		{
			PvpLadderBattleEndAck p141ack = new PvpLadderBattleEndAck(resp);
			// The ladder result is stored in GameFight.pvpack without calling getInstance first.
			GameFight.pvpack = p141ack;
		}
		break;
		
		case 144:
		{
			PvpLadderEnemyAck ack144 = new PvpLadderEnemyAck(resp);
			
			long[] enemyUidArry = ack144.getUidArry();
			String[] enemyIcoArry = ack144.getIcoArry();
			byte[] enemyLvArry = ack144.getLvArry();
			String[] enemyNameArry = ack144.getNameArry();
			int[] enemyFightArry = ack144.getFightArry();
			int[] enemyRankArry = ack144.getRankArry();
			short enemySize=ack144.getArraySize();
			
			UI_NewArena.isFleshRank = true;
			// The enemy list is rebuilt on every response. Each enemy's index is its position.
			GameNetData.pvpLadderEnemyList = new ArrayList<PvpLadderEnemy>();
			for(int i=0;i<enemySize;i++)
			{
				PvpLadderEnemy enemy = new PvpLadderEnemy(i);
				enemy.setFight(enemyFightArry[i]);
				enemy.setIcoStr(enemyIcoArry[i]);
				enemy.setLv(enemyLvArry[i]);
				enemy.setName(enemyNameArry[i]);
				enemy.setRank(enemyRankArry[i]);
				enemy.setUid(enemyUidArry[i]);
				
				GameNetData.pvpLadderEnemyList.add(enemy);
			}
			
			String nameStr1 = "";
			if(enemyNameArry != null)
			{
			for(int i=0;i<enemyNameArry.length;i++)
			{
				nameStr1+=enemyNameArry[i];
			}
			
			FontUtil.getDefalutFont(nameStr1);
			}
			
		}
		break;
		
		case 145:
		{
			PvpLadderLogAck ack145 = new PvpLadderLogAck(resp);
			ack145.getOpType();
			byte[] winArry145 = ack145.getWinArry();
			byte[] rankChangeArry145 = ack145.getRankChangeArry();
			String[] icoArry145 = ack145.getIcoArry();
			byte[] lvArry145 = ack145.getLvArry();
			String[] nameArry145 = ack145.getNameArry();
			long[] timeArry145 = ack145.getTimeArry();
			int[] fightArry145 = ack145.getFightArry();
			
			int size145 = ack145.getArraySize();
			
			// Battle records here, and the ranking list in case 147, are rebuilt on every response
			// and flag the arena rank screen.
			GameNetData.recordArrayList = new ArrayList<ArenaRank>();
			for(int i=0;i<size145;i++)
			{
				ArenaRank aRank = new ArenaRank(winArry145[i],i,lvArry145[i],
						nameArry145[i],fightArry145[i],icoArry145[i],timeArry145[i],rankChangeArry145[i],1);
				GameNetData.recordArrayList.add(aRank);
			}
			
			UI_ArenaRank.isFresh = true;
		}
		break;
		
		case 147:
		{
			PvpLadderRankAck ack147 = new PvpLadderRankAck(resp);
			ack147.getMyRank();
			long[] uidArry147 = ack147.getUidArry();
			String[] icoArry147 = ack147.getIcoArry();
			byte[] lvArry147 = ack147.getLvArry();
			String[] nameArry147 = ack147.getNameArry();
			int[] fightArry147 = ack147.getFightArry();
			short size147 = ack147.getArraySize();
			
			GameNetData.rankArrayList = new ArrayList<ArenaRank>();
			for(int i=0;i<size147;i++)
			{
				ArenaRank aRank = new ArenaRank(uidArry147[i],i,lvArry147[i],
						nameArry147[i],fightArry147[i],icoArry147[i],0);
				GameNetData.rankArrayList.add(aRank);
			}
			
			UI_ArenaRank.isFresh = true;
		}
		break;
		
		case 148: {
			BuyAtkNumAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (BuyAtkNumAck) resp.ackBean;
			else acknowledge = new BuyAtkNumAck(resp);
			
			if(acknowledge.getS() == 1)
				UI_Fuben.isUpdate = true;
		}
		break;
		
		case 149: {
			StarAwardShowAck ack149=new StarAwardShowAck(resp);
			int opType149=ack149.getOpType();
			int[] boxIdArry149=ack149.getBoxIdArry();
			byte[] stateArry149=ack149.getStateArry();
			short size149 = ack149.getArraySize();
			ArrayList<StarBox> boxlist;
			// Each map has three star boxes, created on first sight with state 0 and ids
			// (mapId-1)*3+1 to (mapId-1)*3+3, so map 2 gets boxes 4, 5 and 6. The received states
			// then overwrite the boxes with matching ids.
			if(!GameNetData.haspmapstarBoxArraylist.containsKey(new Integer(ack149.getR_mapId())))
			{
				boxlist=new ArrayList<StarBox>();
				// 每张地图三个星级宝箱
				for(int i=0;i<3;i++)
				{
					StarBox box=new StarBox((ack149.getR_mapId()-1)*3+i+1, 0);
					boxlist.add(box);
				}
				GameNetData.haspmapstarBoxArraylist.put(new Integer(ack149.getR_mapId()), boxlist);
			}
			else boxlist=GameNetData.haspmapstarBoxArraylist.get(new Integer(ack149.getR_mapId()));
			
			for(int i=0;i<size149;i++)
			{
				for(int j=0;j<boxlist.size();j++)
				{
					if(boxIdArry149[i]==boxlist.get(j).boxId)
						boxlist.get(j).state=stateArry149[i];
				}
				switch(opType149)
				{
				default:
					break;
				}
			}
			UI_DaXuanGuan.isFreshBox=true;
		}
		break;
		
		case 150: {
			StarAwardGetAck ack150=new StarAwardGetAck(resp);
			if(ack150.getS()==1)
			{
				UI_DaXuanGuan.isGetBox=true;
			}
			// The box list is requested again after every claim attempt: mode 2 in hard model,
			// otherwise 1, with the map number taken as sceneId modulo 10000, so 10003 gives 3.
			StarAwardShowReq.request(getSocket(),
					(byte)(GameNetData.isHardModel?2:1),
					(byte)(UI_DaXuanGuan.sceneId%10000),
					true);
			
		}
		break;
		
		case 152: {
			AdvGetBoxAck ack152 = new AdvGetBoxAck(resp);
			ack152.getState();
		}
		break;
		
		case 153: {
			StartDayAdvBattleAck ack = new StartDayAdvBattleAck(resp);
			UI_FightPrepare.startGame(ack);
		}
		break;
		case 154: {
			EndDayAdvBattleAck ack154 = new EndDayAdvBattleAck(resp);
			GameFight.getInstance();
			GameFight.dayack = ack154;
		}
		break;
		
		case 155: {
			PlayerWarChariotAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (PlayerWarChariotAck) resp.ackBean;
			else acknowledge = new PlayerWarChariotAck(resp);
			
			int opType_155 = acknowledge.getOpType();
			Warchariot tempWarchariot;
			// opType 1 rebuilds the chariot list. opType 2 updates level, quality and exp for
			// matching ids.
			if(opType_155 == 1)
			{
				GameNetData.warChariotList = new ArrayList<Warchariot>();
				
				for(int i = 0;i < acknowledge.getArraySize();i++)
				{
					tempWarchariot = new Warchariot(acknowledge.getIdArry()[i],
							acknowledge.getLevelArry()[i],
							acknowledge.getQualityLevelArry()[i],
							acknowledge.getExpArry()[i]);
					GameNetData.warChariotList.add(tempWarchariot);
				}
			}
			else if(opType_155 == 2)
			{
				if(GameNetData.warChariotList != null)
				{
					// isAdd is declared once for the batch and reset after each entry, so unmatched
					// ids are appended even after an earlier match.
					boolean isAdd = true;
					
					for(int i = 0;i < acknowledge.getArraySize();i++)
					{
						tempWarchariot = new Warchariot(acknowledge.getIdArry()[i],
								acknowledge.getLevelArry()[i],
								acknowledge.getQualityLevelArry()[i],
								acknowledge.getExpArry()[i]);
						for(int k = 0;k < GameNetData.warChariotList.size();k++)
						{
							if(tempWarchariot.id == (((Warchariot)GameNetData.warChariotList.get(k)).id)){
								isAdd = false;
								GameNetData.warChariotList.get(k).level = acknowledge.getLevelArry()[i];
								GameNetData.warChariotList.get(k).Quality = acknowledge.getQualityLevelArry()[i];
								GameNetData.warChariotList.get(k).Exp = acknowledge.getExpArry()[i];
							}
						}
						//数据不存在 直接添加
						if(isAdd)
						GameNetData.warChariotList.add(tempWarchariot);
						isAdd = true;
					}
				}
			}
			
			UI_CardStrength.isFlash_2 = true;
			
		}
		break;
		
		case 156:
		{
			WarChariotStrengthenAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (WarChariotStrengthenAck) resp.ackBean;
			else acknowledge = new WarChariotStrengthenAck(resp);
			
			int S_156=acknowledge.getS();
			if(S_156 == 1)
			{
				UI_Warchariot_shengji.isFlash = true;
				UI_Warchariot.isFlash = true;
				UI_Warchariot_shengji.isshengjichenggong = true;
			}
			
		}
		break;
		
		//战车精炼
		case 157:
		{
			WarChariotRefineAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (WarChariotRefineAck) resp.ackBean;
			else acknowledge = new WarChariotRefineAck(resp);
			
			int S_157=acknowledge.getS();
			if(S_157 == 1)
			{
				UI_Warchariot_shengji.isFlash = true;
				UI_Warchariot.isFlash = true;
				UI_Warchariot_shengji.isjinglianchenggong = true;
			}
		}
		break;
		
		//进入战斗
		case 158: {
			StartVegBattleAck ack158 = new StartVegBattleAck(resp);
			UI_FightPrepare.startGame(ack158);
		}
		break;
		
		case 159: {
			EndVegBattleAck ack159 = new EndVegBattleAck(resp);
			GameFight.getInstance();
			GameFight.endvegack = ack159;
		}
		break;
		
		case 160: {
			WarChariotRefineAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (WarChariotRefineAck) resp.ackBean;
			else acknowledge = new WarChariotRefineAck(resp);
			
			acknowledge.getS();
		}
		break;
		
		case 161: {
			WarChariotReplaceAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (WarChariotReplaceAck) resp.ackBean;
			else acknowledge = new WarChariotReplaceAck(resp);
			
			acknowledge.getS();
		}
		break;
		
		case 162: {
			StartMineralBattleAck ack162 = new StartMineralBattleAck(resp);
			
			UI_FightPrepare.getInstance();
			UI_FightPrepare.startGame(ack162);
		}
		break;
		
		case 163: {
			EndMineralBattleAck ack163 = new EndMineralBattleAck(resp);
			
			GameFight.getInstance();
			GameFight.beanack2 = ack163;
		}
		break;
		
		case 164: {
			GiveUpMineralAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (GiveUpMineralAck) resp.ackBean;
			else acknowledge = new GiveUpMineralAck(resp);
		}
		break;
		
		case 165: {
			ShowMineralListAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (ShowMineralListAck) resp.ackBean;
			else acknowledge = new ShowMineralListAck(resp);
			
			int opType_165 = acknowledge.getOpType();
			int kuangtype = acknowledge.getType();
			MineralHold tempMineralHold;
			
			ArrayList<MineralHold> tempmHold = null;
			// Type 1 mines use mineralHoldList1 and the player slot ID2, time2 and team1. Any
			// other type uses list 2 with ID3, time3 and team2.
			if(opType_165 == 1){
				if(kuangtype == 1)
					tempmHold = GameNetData.mineralHoldList1 = new ArrayList<MineralHold>();
				else tempmHold = GameNetData.mineralHoldList2 = new ArrayList<MineralHold>();
					
				for(int i = 0;i < acknowledge.getArraySize();i++)
				{
					tempMineralHold = new MineralHold(acknowledge.getMidArry()[i],
							acknowledge.getUidArry()[i],
							acknowledge.getNameArry()[i],
							acknowledge.getLvArry()[i],
							acknowledge.getIconArry()[i],
							acknowledge.getVegsArry()[i],
							acknowledge.getFightArry()[i],
							acknowledge.getStartTimeArry()[i],
							acknowledge.getProTimeArry()[i],
							acknowledge.getVegLvsArry()[i],
							acknowledge.getVegStarsArry()[i],
							acknowledge.getVegGradesArry()[i]);
					tempmHold.add(tempMineralHold);
					
					//自己挖的矿，记录到自己的矿数据
					if(tempMineralHold.user_id == GameNetData.getMySelf().getUid())
					{
						// A mine held by this player is copied into the player's slot. The team
						// array takes the values caicaikan2 returns for user_vegs with ',', and
						// leftover slots become -1. With a team array of length 3 and two returned
						// values, slots 0 and 1 are copied and slot 2 becomes -1.
						if(kuangtype == 1){
							GameNetData.MymineralHoldID2 = tempMineralHold.id;
							GameNetData.MymineralHoldtime2 = tempMineralHold.user_endTime;
							int[] tempuser_vegs = Library2.caicaikan2(tempMineralHold.user_vegs, ",");
							for(int z = 0;z < GameNetData.MymineralHold_team1.length;z++)
							{
								if(z < tempuser_vegs.length)
									GameNetData.MymineralHold_team1[z] = tempuser_vegs[z];
								else GameNetData.MymineralHold_team1[z] = -1;
							}
						}
						else {
							GameNetData.MymineralHoldID3 = tempMineralHold.id;
							GameNetData.MymineralHoldtime3 = tempMineralHold.user_endTime;
							int[] tempuser_vegs = Library2.caicaikan2(tempMineralHold.user_vegs, ",");
							for(int z = 0;z < GameNetData.MymineralHold_team2.length;z++)
							{
								if(z < tempuser_vegs.length)
									GameNetData.MymineralHold_team2[z] = tempuser_vegs[z];
								else GameNetData.MymineralHold_team2[z] = -1;
							}
						}
					}
				}
			}
			else if(opType_165 == 2){
				if(kuangtype == 1)
					tempmHold = GameNetData.mineralHoldList1;
				else tempmHold = GameNetData.mineralHoldList2;
				
				// Both team arrays are reset to -1 before the update, so a team comes back only
				// when this batch contains a matching mine held by this player.
				if(tempmHold != null)
				{
					//初始化自己矿列表
					for(int i = 0;i < GameNetData.MymineralHold_team1.length;i++)
						GameNetData.MymineralHold_team1[i] = -1;
					for(int i = 0;i < GameNetData.MymineralHold_team2.length;i++)
						GameNetData.MymineralHold_team2[i] = -1;
					
					// isAdd is reset after each entry, as in the chariot update, so unmatched
					// entries are appended even after an earlier match.
					boolean isAdd = true;
					for(int i = 0;i < acknowledge.getArraySize();i++)
					{
						tempMineralHold = new MineralHold(acknowledge.getMidArry()[i],
								acknowledge.getUidArry()[i],
								acknowledge.getNameArry()[i],
								acknowledge.getLvArry()[i],
								acknowledge.getIconArry()[i],
								acknowledge.getVegsArry()[i],
								acknowledge.getFightArry()[i],
								acknowledge.getStartTimeArry()[i],
								acknowledge.getProTimeArry()[i],
								acknowledge.getVegLvsArry()[i],
								acknowledge.getVegStarsArry()[i],
								acknowledge.getVegGradesArry()[i]);
						for(int k = 0;k < tempmHold.size();k++)
						{
							if(tempMineralHold.id.equals(((MineralHold)tempmHold.get(k)).id)){
								isAdd = false;
								((MineralHold)tempmHold.get(k)).user_id = tempMineralHold.user_id;
								((MineralHold)tempmHold.get(k)).user_name = tempMineralHold.user_name;
								((MineralHold)tempmHold.get(k)).user_level = tempMineralHold.user_level;
								((MineralHold)tempmHold.get(k)).user_icon = tempMineralHold.user_icon;
								((MineralHold)tempmHold.get(k)).user_vegs = tempMineralHold.user_vegs;
								((MineralHold)tempmHold.get(k)).user_fight = tempMineralHold.user_fight;
								((MineralHold)tempmHold.get(k)).user_endTime = tempMineralHold.user_endTime;
								((MineralHold)tempmHold.get(k)).user_proTime = tempMineralHold.user_proTime;
								
								//刷新自己挖的矿列表
								if(tempMineralHold.user_id == GameNetData.getMySelf().getUid())
								{
									if(kuangtype == 1){
										GameNetData.MymineralHoldID2 = tempMineralHold.id;
										GameNetData.MymineralHoldtime2 = tempMineralHold.user_endTime;
										int[] tempuser_vegs = Library2.caicaikan2(tempMineralHold.user_vegs, ",");
										for(int z = 0;z < GameNetData.MymineralHold_team1.length;z++)
										{
											if(z < tempuser_vegs.length)
												GameNetData.MymineralHold_team1[z] = tempuser_vegs[z];
											else GameNetData.MymineralHold_team1[z] = -1;
										}
									}
									else{
										GameNetData.MymineralHoldID3 = tempMineralHold.id;
										GameNetData.MymineralHoldtime3 = tempMineralHold.user_endTime;
										int[] tempuser_vegs = Library2.caicaikan2(tempMineralHold.user_vegs, ",");
										for(int z = 0;z < GameNetData.MymineralHold_team2.length;z++)
										{
											if(z < tempuser_vegs.length)
												GameNetData.MymineralHold_team2[z] = tempuser_vegs[z];
											else GameNetData.MymineralHold_team2[z] = -1;
										}
									}
								}
							}
						}
						//数据不存在 直接添加
						if(isAdd)
							tempmHold.add(tempMineralHold);
						isAdd = true;
					}
				}
			}
			else if(opType_165 == 3){//删除挖矿
				if(kuangtype == 1)
					tempmHold = GameNetData.mineralHoldList1;
				else tempmHold = GameNetData.mineralHoldList2;
				
				if(tempmHold != null)
				{
					for(int i = 0;i < acknowledge.getArraySize();i++)
					{
						tempMineralHold = new MineralHold(acknowledge.getMidArry()[i],
								acknowledge.getUidArry()[i],
								acknowledge.getNameArry()[i],
								acknowledge.getLvArry()[i],
								acknowledge.getIconArry()[i],
								acknowledge.getVegsArry()[i],
								acknowledge.getFightArry()[i],
								acknowledge.getStartTimeArry()[i],
								acknowledge.getProTimeArry()[i],
								acknowledge.getVegLvsArry()[i],
								acknowledge.getVegStarsArry()[i],
								acknowledge.getVegGradesArry()[i]);
						for(int k = 0;k < tempmHold.size();k++)
						{
							// Deletion removes the first mine with the id. If the player held it,
							// the slot id becomes empty, its time 0, and its team -1.
							if(tempMineralHold.id.equals(((MineralHold)tempmHold.get(k)).id)){
								//删除自己矿
								if(tempMineralHold.user_id == GameNetData.getMySelf().getUid())
								{
									if(kuangtype == 1){
										GameNetData.MymineralHoldID2 = "";
										GameNetData.MymineralHoldtime2 = 0;
										for(int z = 0;z < GameNetData.MymineralHold_team1.length;z++)
											GameNetData.MymineralHold_team1[z] = -1;
									}
									else{
										GameNetData.MymineralHoldID3 = "";
										GameNetData.MymineralHoldtime3 = 0;
										for(int z = 0;z < GameNetData.MymineralHold_team2.length;z++)
											GameNetData.MymineralHold_team2[z] = -1;
									}
								}
								tempmHold.remove(k);
								break;
							}
						}
					}
				}
			}
			
			UI_MineralHold.isFlesh = true;
			String nameStr3 = "";
			// The names from any opType are passed to the font utility, as in the friend list.
			if(acknowledge.getNameArry() != null)
			{
				for(int i = 0; i < acknowledge.getNameArry().length; i++)
					nameStr3 += acknowledge.getNameArry()[i];
				
				FontUtil.getDefalutFont(nameStr3);
			}
			
		}
		break;
		
		case 168: {
			GiveUpProtectAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (GiveUpProtectAck) resp.ackBean;
			else acknowledge = new GiveUpProtectAck(resp);
			
			acknowledge.getResult();
		}
		break;
		
		case 169: {
			BuyAdvAtkNumAck ack169=new BuyAdvAtkNumAck(resp);
			if(ack169.getS()==1)
			{
				// R_type 1 means normal and any other value hard. The stage's attack and
				// bought-attack counts for that mode are replaced.
				boolean isHard=ack169.getR_type() == 1?false:true;
				int stageId = ack169.getR_advId();
				StageData sd = GameNetData.getStagedata(stageId, isHard);
				if(isHard)
				{
					sd.setHardAtkNum(ack169.getAtkNum());
					sd.setHardbuyatkNum(ack169.getBuyAtkNum());
				}
				else
				{
					sd.setNormalAtkNum(ack169.getAtkNum());
					sd.setNormalbuyatkNum(ack169.getBuyAtkNum());
				}
			}
			
			UI_FightPrepare.flushStagedata = true;
		}
		break;
		
		case 170: {
			ShowMineralMsgListAck acknowledge;
			if(GameConfig.danJi)
				acknowledge = (ShowMineralMsgListAck) resp.ackBean;
			else acknowledge = new ShowMineralMsgListAck(resp);
			
			int opType_170 = acknowledge.getOpType();
			MineralHold_info tempMineralHold_info;
			
			// Mine messages: opType 1 rebuilds the list, 2 updates matching pids or appends, and 3
			// removes the first match for each pid.
			if(opType_170 == 1){
				GameNetData.mineralHold_infoList = new ArrayList<MineralHold_info>();
					
				for(int i = 0;i < acknowledge.getArraySize();i++)
				{
					tempMineralHold_info = new MineralHold_info(acknowledge.getTypeArry()[i],
							acknowledge.getPidArry()[i],
							acknowledge.getMidArry()[i],
							acknowledge.getFuidArry()[i],
							acknowledge.getNameArry()[i],
							acknowledge.getTimeArry()[i],
							acknowledge.getAwardsArry()[i],
							acknowledge.getMsgTimeArry()[i]);
					GameNetData.mineralHold_infoList.add(tempMineralHold_info);
				}
			}
			else if(opType_170 == 2){
				
				if(GameNetData.mineralHold_infoList == null)
					GameNetData.mineralHold_infoList = new ArrayList<MineralHold_info>();
				
				if(GameNetData.mineralHold_infoList != null)
				{
					boolean isAdd = true;
					for(int i = 0;i < acknowledge.getArraySize();i++)
					{
						tempMineralHold_info = new MineralHold_info(acknowledge.getTypeArry()[i],
								acknowledge.getPidArry()[i],
								acknowledge.getMidArry()[i],
								acknowledge.getFuidArry()[i],
								acknowledge.getNameArry()[i],
								acknowledge.getTimeArry()[i],
								acknowledge.getAwardsArry()[i],
								acknowledge.getMsgTimeArry()[i]);
						for(int k = 0;k < GameNetData.mineralHold_infoList.size();k++)
						{
							if(tempMineralHold_info.pidArry == (((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).pidArry)){
								isAdd = false;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).typeArry = tempMineralHold_info.typeArry;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).midArry = tempMineralHold_info.midArry;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).fuidArry = tempMineralHold_info.fuidArry;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).nameArry = tempMineralHold_info.nameArry;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).timeArry = tempMineralHold_info.timeArry;
								((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).awardsArry = tempMineralHold_info.awardsArry;
							}
						}
						if(isAdd)
							GameNetData.mineralHold_infoList.add(tempMineralHold_info);
						isAdd = true;
					}
				}
			}
			else if(opType_170 == 3){//删除挖矿
				if(GameNetData.mineralHold_infoList != null)
				{
					for(int i = 0;i < acknowledge.getArraySize();i++)
					{
						tempMineralHold_info = new MineralHold_info(acknowledge.getTypeArry()[i],
								acknowledge.getPidArry()[i],
								acknowledge.getMidArry()[i],
								acknowledge.getFuidArry()[i],
								acknowledge.getNameArry()[i],
								acknowledge.getTimeArry()[i],
								acknowledge.getAwardsArry()[i],
								acknowledge.getMsgTimeArry()[i]);
						for(int k = 0;k < GameNetData.mineralHold_infoList.size();k++)
						{
							if(tempMineralHold_info.pidArry == (((MineralHold_info)GameNetData.mineralHold_infoList.get(k)).pidArry)){
								GameNetData.mineralHold_infoList.remove(k);
								break;
							}
						}
					}
				}
			}
			
			UI_MineralHold03.isFlash = true;
		}
		break;
		
		case 172: {
			ShowRandFriendAdvAck ack172=new ShowRandFriendAdvAck(resp);
			// The whole ack is stored on the map screen, together with a refresh flag.
			UI_DaXuanGuan.friendlistack = ack172;
			UI_DaXuanGuan.flushFriendList = true;
			String nameStr2 = "";
			if(ack172.getNameArry() != null)
			{
			for(int i=0;i<ack172.getNameArry().length;i++)
			{
				nameStr2+=ack172.getNameArry()[i];
			}
			FontUtil.getDefalutFont(nameStr2);
			}
		}
		break;
		
		case 173: {
			StartRandFriendBattleAck p173ack = new StartRandFriendBattleAck(resp);
			UI_interact_standby.startGame(p173ack);
		}
		break;
	
		case 174: {
			EndRandFriendBattleAck p174ack = new EndRandFriendBattleAck(resp);
			
			// gameFinish is set on the fight before the ack is stored. Case 179 does the same.
			GameFight.getInstance().gameFinish = true;
			GameFight.getInstance();
			GameFight.rndFriAck = p174ack;
		}
		break;
		
		case 176: {
			RankAdvStarAck advstarRankAck;
			if(GameConfig.danJi)
				advstarRankAck = (RankAdvStarAck) resp.ackBean;
			else advstarRankAck = new RankAdvStarAck(resp);
			
			if(advstarRankAck.getUidArry() != null)
			{
				// The star ranking shares ADRankArrayList with case 75, so each response replaces
				// what the other stored.
				GameNetData.ADRankArrayList = new ArrayList<Rank>();
				int advRankSize=advstarRankAck.getArraySize();
				for(int i=0;i<advRankSize;i++)
				{
					Rank rank = new Rank(advstarRankAck.getUidArry()[i],i,advstarRankAck.getLvArry()[i],
							advstarRankAck.getNameArry()[i],advstarRankAck.getStarArry()[i],
							advstarRankAck.getIcoArry()[i],"",0);
					GameNetData.ADRankArrayList.add(rank);
				}
			}
			UI_ranks.myTGRank = advstarRankAck.getMyRank();
			UI_ranks.isChange = true;
		}
		break;
		
		case 177: {
			RankLevelAck ranklevelAck;
			if(GameConfig.danJi)
				ranklevelAck = (RankLevelAck) resp.ackBean;
			else ranklevelAck = new RankLevelAck(resp);
			
			if(ranklevelAck.getUidArry() != null)
			{
				GameNetData.ZDRankArrayList = new ArrayList<Rank>();
				int advRankSize=ranklevelAck.getArraySize();
				for(int i=0;i<advRankSize;i++)
				{
					// The level ranking passes the level array twice, as the level and as the
					// score argument, with type 6.
					Rank rank = new Rank(ranklevelAck.getUidArry()[i],i,ranklevelAck.getLvArry()[i],
							ranklevelAck.getNameArry()[i],ranklevelAck.getLvArry()[i],
							ranklevelAck.getIcoArry()[i],"",6);
					GameNetData.ZDRankArrayList.add(rank);
				}
			}
			UI_ranks.myZDRank = ranklevelAck.getMyRank();
			UI_ranks.isChange = true;
		}
		break;
		
		case 178: {
			StartPveAdvBattleAck p178ack = new StartPveAdvBattleAck(resp);
			UI_interact_standby.startGame(p178ack);
		}
		break;
		
		case 179: {
			EndPveAdvBattleAck p179ack = new EndPveAdvBattleAck(resp);
			
			GameFight.getInstance().gameFinish = true;
			GameFight.getInstance();
			GameFight.pveAck = p179ack;
		}
		break;
		
		case 180: {
			OnlineAwardAck p180ack = new OnlineAwardAck(resp);
			// On success, the reward for this award id comes from the bonus field of tbl_duration.
			// The caicaikan2 array goes to Reward as elements 1, 0 and 2, as in case 118, and the
			// screen opens with the online-award flag.
			int tempid=p180ack.getRAwardId();
			if (p180ack.getResult() == 1){
				ArrayList<Reward> itemReward = new ArrayList<Reward>();
				String tempstr= Data_Load.readValueString("data/localData/tbl_duration",String.valueOf(tempid), "bonus");
				int[] tempInt=Library2.caicaikan2(tempstr, "*");
				Reward tempReward = new Reward(tempInt[1],tempInt[0],tempInt[2]);
				itemReward.add(tempReward);
				GameManager.forbidModule(new UI_ItemReword(itemReward, true));//true 表示领取在线奖励
			}
		}
		break;
		case 181: {
			VegUnlockAck vegUnlockAck;
			if(GameConfig.danJi)
				vegUnlockAck = (VegUnlockAck) resp.ackBean;
			else vegUnlockAck = new VegUnlockAck(resp);
			
			if (vegUnlockAck.getS() == 1) {
			// The unlocked card's id comes from getReturnVegId and is shown in the showcase.
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_chouka_showVeg(vegUnlockAck
					.getReturnVegId()));}
		}

		break;
		case 202: //下载本地化数据
			DownLoadLocalDataAck p202ack = new DownLoadLocalDataAck(resp);
			// The local data download result goes straight to the callback.
			resp.callBack(p202ack);
		break;
		default:
			break;
		}
	}
	
	/**
	 * Source for the registration and login nonces. Each request gets a fresh random value, and
	 * that value also goes into its check code.
	 */
	private static final SecureRandom nonceRandom = new SecureRandom();
	
	/**
	 * Copies uid, head, level, name, battle card and score from tempRank into rank, and leaves
	 * every other field of rank unchanged.
	 */
	public void updateRank(Rank rank,Rank tempRank){
	    rank.setUid(tempRank.getUid());
	    rank.setHeadStr(tempRank.getHeadStr());
	    rank.setPlayerLv(tempRank.getPlayerLv());
	    rank.setPlayerName(tempRank.getPlayerName());
	    rank.setBattleVeg(tempRank.getBattleVeg());
	    rank.setPlayerScore(tempRank.getPlayerScore());
	   
	}
	
	/**
	 * Creates the singleton on its first call. getSocket and getHttp pass it to Start.getHttp as
	 * the handler.
	 */
	public static Netsender getInstance() {
		if(sender == null)
			sender = new Netsender();
		return sender;
	}
	
	/**
	 * getSocket is called first, so the connection exists. The session id is then read from the
	 * static Http field that cases 1 and 7 set.
	 */
	public String getSid(){
		getSocket();
		return Http.s_sessionId;
	}
	
	/**
	 * The registration nonce is a random int from 0 to Integer.MAX_VALUE-1. The check code is the
	 * MD5 of account, password, nonce and the KEY_REGISTER key, joined in that order: account 'a',
	 * password 'b' and nonce 42 give 'ab42' followed by the key.
	 */
	public void requestRegistration(String account,String nickName,String password){
		//开始，生成CODE
		int rand = nonceRandom.nextInt(Integer.MAX_VALUE);
		String MD5_key ,security ="";
		MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_REGISTER", "key");
		security = MD5Util.getMD5Code(account+password+rand+MD5_key);
		//结束
		UserRegisterReq.request(getSocket(), account, password, nickName,callBack.getChannelId(),callBack.getServerId(),rand,security, (byte)callBack.getLang(),callBack.getVersion(), true);
	}
			
	public void  requestLogin(String account,String nickName,String password){
		// The login nonce lies in 1..2147483646 because of nextInt(MAX-1)+1, so it is never 0. The
		// check code uses the KEY_LOGIN key in the same order.
		int rand = nonceRandom.nextInt(Integer.MAX_VALUE-1)+1;
		//开始，生成CODE
		String MD5_key=null,security=null;
		MD5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_LOGIN", "key");
		security = MD5Util.getMD5Code(account+password+rand+MD5_key);
		//结束
		
		UserLoginReq.request(getSocket(), account, password, nickName,rand, security, (byte)callBack.getLang(),callBack.getVersion(), true);
	}
	
	/**
	 * Logs in with the stored account, nickname and password. If no account is stored, it asks the
	 * server to generate one first.
	 */
	public void requestLogin(){
		String account = GameNetData.my_account;
		String nickName = GameNetData.my_nickName;
		String password = GameNetData.my_passwd;
		
		// without a stored account, ask the server to generate one first
		if(account == null || account.length() ==0)
			GenCounterReq.request(getSocket(), (byte)callBack.getLang(), callBack.getVersion(), true);
		else
		requestLogin(account,nickName,password);
	}
	
	/**
	 * Requests the player snapshot that case 1 handles.
	 */
	public void requstUseInfo(){
		SocialInfoReq.request(getSocket(), true);
	}
	/**
	 * The version check goes through getHttp, which uses the game URL and port 0, with the
	 * delegate, not through the game socket. The answer is case 4.
	 */
	public void requestCheckVersion(NetDelegate del){
		Netsender.getInstance();
		CheckVersionReq.request(del, Netsender.getHttp(),com.fentera.GameEngine.GameConfig.gameVersion, (byte)callBack.getLang(), false);
	}
	
	/**
	 * The answer arrives as case 202 and goes to the delegate.
	 */
	public void DownLoadLocalDataReq(NetDelegate del,String version){
		Netsender.getInstance();
		DownLoadLocalDataReq.request(del, Netsender.getHttp(), version, false);
	}
	
	/**
	 * Each downloaded file arrives as case 5, which writes it and records it in
	 * CheckVersion.getList.
	 */
	public void requestFileDownLoad(NetDelegate del, String tbl_name,boolean cache){
		DownLoadFileReq.request(del, Netsender.getHttp(), tbl_name, false,cache);
	}
	
	/**
	 * Uses callBack.getGameUrl with port 0.
	 */
	private static Http getHttp(){
		return  Start.getHttp(callBack.getGameUrl(), 0, Netsender.getInstance(), callBack);
	}
	
	public static Http getSocket(){
		return getSocket(true);
	}
	/**
	 * Returns the connection from Start.getHttp for socketUrl and port, with this singleton as the
	 * handler.
	 */
	public static Http getSocket(boolean checkReLogin){
		return Start.getHttp(socketUrl, port, Netsender.getInstance(), callBack);
	}
	
	/**
	 * Connection for any URL, with port 0.
	 */
	public static Http getHttp(String url){
		return  Start.getHttp(url, 0, Netsender.getInstance(), callBack);
	}
	/**
	 * Runs the inherited loop step first. Then, for an open connection of the socket class with
	 * isHeartbeatRecommend set, it sends HeartbeatRecommendReq at most once every 30000 ms. If the
	 * request throws, the exception is printed and last stays unchanged, so the next pass tries
	 * again.
	 */
	public void run() {
		super.run();
		if(http != null){
			if(http.isClosed==false){
				if(http instanceof SocoSocket){
					if(isHeartbeatRecommend){
						try {
							// send the recommend heartbeat at most every 30 seconds
							long cur= System.currentTimeMillis();
							// The test is strictly greater than 30000 ms, so a gap of exactly
							// 30000 sends nothing yet.
							if(cur-last>30*1000){
								HeartbeatRecommendReq.request(http, false);
								last = cur;	
							}
						} catch (Exception e) {
							e.printStackTrace();							
						}	
					}
				}
			}
		}
	}
}
