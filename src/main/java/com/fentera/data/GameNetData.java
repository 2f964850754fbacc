/*
 * Holds the client's game state for the player in a lazily created singleton plus many static
 * fields, and stores login and preference data per server. Static lists of cards, items, tasks,
 * mail and farm plots start null. The init methods send a server request only while a list is
 * still null, and clear resets them so they are requested again. save first packs account, team
 * and notice settings into a 24-entry list filed under curServerId in serversDatas, then passes
 * the object to SaveData. writefile and loadfile store and read curServerId followed by that map,
 * and load restores the settings by index through initGameData before applying the sound and music
 * flags. Stage progress lives in allStageData, where hard stage ids sit 5000 above normal ones.
 */
package com.fentera.data;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.BeanInfoReq;
import com.renvatec.request.DayTaskShowListReq;
import com.renvatec.request.PlayerConsumesReq;
import com.renvatec.request.PlayerEquipMtsReq;
import com.renvatec.request.PlayerEquipsReq;
import com.renvatec.request.PlayerFarmReq;
import com.renvatec.request.PlayerJewelsReq;
import com.renvatec.request.PlayerPropsReq;
import com.renvatec.request.PlayerVegMtsReq;
import com.renvatec.request.PlayerVegsReq;
import com.renvatec.request.PlayerWarChariotReq;
import com.renvatec.request.ShowMineralListReq;
import com.renvatec.request.TaskShowListReq;
import com.renvatec.response.ack.BeanInfoAck;
import com.renvatec.response.ack.DayCountAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.GameSave;
import com.fentera.Teaching.teachData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.ui.ArenaRank;
import com.fentera.ui.ArenaShopItem;
import com.fentera.ui.Card;
import com.fentera.ui.FarmDate;
import com.fentera.ui.Friend;
import com.fentera.ui.FriendInFarmList;
import com.fentera.ui.GongGao;
import com.fentera.ui.GongGaoUnit;
import com.fentera.ui.Mail;
import com.fentera.ui.MineralHold;
import com.fentera.ui.MineralHold_info;
import com.fentera.ui.PvpLadderEnemy;
import com.fentera.ui.Rank;
import com.fentera.ui.StarBox;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_TeamLevelUp;
import com.fentera.ui.UI_unlockCaution;
import com.fentera.ui.UI_defend_main;
import com.fentera.ui.Warchariot;
import com.fentera.ui.soil;
import com.fentera.ui.task;
import com.fentera.unit.beanRankUnit;
import com.fentera.unit.stageRankUnit;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.fentera.util.platform.Platform;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class GameNetData implements GameSave {
	public static boolean testSkill = false;

	/**
	 * When true, load fills allStageData with generated attack counts and stars through
	 * setLocalData.
	 */
	public static boolean useLocalData = false;
	public static boolean normalStargeOpen = true;

	public static boolean payRmb = false;
	// 用户资料
	public static long my_id = 0;
	public static String my_account = "";
	public static String my_passwd = "";
	public static String visitorAccount = "";
	public static String visitorPasswd = "";
	public static String last_account = ""; // 上次登录账户
	public static String my_nickName = "";

	public static int firstArena = -1;
	public static int firstChallenge = -1;
	public static int firstNewArena = -1;

	/**
	 * Four-slot team arrays; every slot is -1 at start and again after reSet. teamArena,
	 * teamFight, teamChallenge and teamNewArena are saved per server by saveServerGameData;
	 * teamMine is not.
	 */
	public int[] teamArena = { -1, -1, -1, -1 };
	public int[] teamFight = { -1, -1, -1, -1 };
	public int[] teamChallenge = { -1, -1, -1, -1 };
	public int[] teamNewArena = { -1, -1, -1, -1 };
	public int[] teamMine = { -1, -1, -1, -1 };
	
	public static boolean isHardModel = false;
	public int vipLevel;
	public int vipExp;
	public long timeofArena;
	public long timeofDaily;
	public int myRank;
	public int myShengWang;
	public long MonthCardEndTime;
	public int pvpNum;
	public int arenaResetCount;
	public int buyChallengeNum;
	public int challengeNum;
	public static boolean iszhongshenhuiyuan = false;
	public int freshShopCount;
	public int freshHappyCount;
	public int freshArenaCount;
	public int exchangeCount;
	public boolean isGetExpOfOnline;

	public int getCurGuanka() {
		return curGuanka;
	}

	public void setCurGuanka(int curGuanka) {
		this.curGuanka = curGuanka;
	}

	public int curGuanka = -1;
	public static boolean isGoToGongGao = false;

	public static String cardStateStr;
	public static int totalCardCnt;
	public static String costDiaStateStr;
	public static int totalCostDia;
	public static String totalRechStateStr;
	public static int totalRech;
	public static byte firstAwardState;
	public static String dayRechStateStr;
	public static int sRechState;
	public static int bRechState;
	public static int totalLoginCnt;
	public static int loginState;
	public static byte gtMoneyState;
	public static int grandTotalMoney;
	public static int grandTotalLogin;
	public static String gtLoginStateStr;
	public static byte awardState;
	public static int dailyNum;
	public static byte animaState;
	public static byte osAwardState;
	public static String lvAwardStateStr;
	public static int mailState;
	public static int curMonth;
	public static long createTime;
	public static long serverOpenTime;
	public static int onlineNum;
	public static long onlineTime;
	public static int onlineTime_max;
	public static long friendColdTime;
	public static boolean isCheckCard;
	public static boolean isGoBack;
	public static boolean isInFarm;
	public static boolean isShowHappy;
	public static String PveBattleId;

	public static String totalLoginStaStr;

	public static int totalRechCnt;

	public static ArrayList<PvpLadderEnemy> pvpLadderEnemyList = new ArrayList<PvpLadderEnemy>();

	public static ArrayList<Card> cardAllList = null;
	public static ArrayList<ArenaRank> rankArrayList = new ArrayList<ArenaRank>();
	public static ArrayList<ArenaRank> recordArrayList = new ArrayList<ArenaRank>();

	public static ArrayList<ArenaShopItem> shopArrayList = new ArrayList<ArenaShopItem>();

	/**
	 * Sized 20 here, but initGameData replaces it with an array of WORLD_NUM entries read from the
	 * constant table and copies the saved values into it.
	 */
	public static int[] worldlink = new int[20];

	public long lastJJtime;
	public int ladderNum;

	public String limitBuyStr;

	public String stateJingjishopStr;
	public String stateKainxinshopStr;
	public int goldAdvCount;
	public int seedAdvCount;

	public static boolean showDot = true;

	public static byte[] isHintList = new byte[30];

	public static boolean showGongGao = true;

	/**
	 * The single instance returned by getInstance; the instance fields below live on it, while the
	 * static fields are shared without it.
	 */
	static GameNetData data;

	public long cardGoldTimeByFree;
	public long cardDimaondTimeByFree;
	public long cardDimaondZhancheTimeByFree;

	public long shopRefreshTimeForFree;

	public static long treeGoldTime; // 上次使用点金手的时间

	/**
	 * Currency and tili amounts are held as decimal strings. The get and add helpers parse them
	 * with Integer.parseInt, so a non-numeric value makes them throw NumberFormatException.
	 */
	public static String money = "0";
	public static String gem = "0";
	public static String kaixin = "0";
	public static String tili = "100";
	public static int tili_max = 100;
	public static long tili_time = -1;

	/**
	 * Caps the stage id that getCurStage returns; in hard mode the cap is 5000 + maxAdvId.
	 */
	public static int maxAdvId = 10000;

	public int freeChoukaTimes;

	public String str_version; // 存储版本号

	/**
	 * A LinkedHashMap, so iteration follows the order in which servers were put.
	 */
	public static LinkedHashMap<Integer, ArrayList<String>> serverList = new LinkedHashMap<Integer, ArrayList<String>>(); // 服务器列表
	public static int worldnum;

	public static int curServerId = -1;
	/**
	 * Saved settings per server id; each value is the list built by saveServerGameData and read
	 * back by position in initGameData.
	 */
	public static HashMap<Integer, ArrayList<Object>> serversDatas = new HashMap<Integer, ArrayList<Object>>();
	public static ArrayList<Object> serdatas = new ArrayList<Object>();

	public static boolean isHaveQianDao = false;
	public static boolean SHENCHA = false;

	public static ArrayList<int[]> showModule = new ArrayList<int[]>();
	public static ArrayList<Integer> showmonList = new ArrayList<Integer>();

	public static boolean isCanStart = false;

	/**
	 * Cache of parsed JSON keyed by the raw text, filled by getparseJson.
	 */
	public static HashMap<String, JsonValue> jsonList = new HashMap<String, JsonValue>();

	public int helpHarvestState;

	public int buyTiliTimes;

	public boolean isFrushSkillValue;

	public boolean isAddSkillValue;

	public int maxSkillValue; // 最大斗志值

	public int farmFertility; // 肥沃度

	/**
	 * Item counts by item id, written by addItemList and emptied by clear.
	 */
	HashMap<Integer, Iteminfo> itemList = new HashMap<Integer, Iteminfo>();

	/**
	 * User records by uid, created on demand by getUserInfo.
	 */
	public static HashMap<Long, UserInfo> allUserInfo = new HashMap<Long, UserInfo>();

	// 赠送体力list
	public static ArrayList<Friend> AddFriendArrayList = new ArrayList<Friend>();
	// 可收取体力list
	public static ArrayList<Friend> EnergyFriendArrayList = new ArrayList<Friend>();

	// 玩家好友
	public static ArrayList<Friend> friendArrayList = new ArrayList<Friend>();

	//在农场里的列表
	public static ArrayList<FriendInFarmList> friendInFarmArrayList=  new ArrayList<FriendInFarmList>();

	// * 好友搜索
	public static ArrayList<Friend> seachFriendArrayList;

	/**
	 * Mineral holds for quyu 1 and quyu 2; getmineralHold uses the second list for quyu 2 and the
	 * first for any other value.
	 */
	public static ArrayList<MineralHold> mineralHoldList1;
	public static ArrayList<MineralHold> mineralHoldList2;
	
	public static ArrayList<MineralHold_info> mineralHold_infoList;
	public static int[] MymineralHold_team1 = {-1, -1, -1, -1};
	public static int[] MymineralHold_team2 = {-1, -1, -1, -1};
	public static long MymineralHoldtime1;
	public static String MymineralHoldID2;
	public static long MymineralHoldtime2;
	public static String MymineralHoldID3;
	public static long MymineralHoldtime3;
	public static String Mymineral_ID;
	public static long MypropMineralTime;
	public static int Mymineral_Battle;

	public static ArrayList<FarmDate> farmDateArrayList = new ArrayList<FarmDate>();

	public static HashMap<Integer, ArrayList<StarBox>> haspmapstarBoxArraylist = new HashMap<Integer, ArrayList<StarBox>>();

	public static ArrayList<Card> cardArrayList_copy;

	// 武将
	public static ArrayList<Card> cardArrayList;

	// 兵车
	public static ArrayList<Warchariot> warChariotList;

	// 坐骑
	public static ArrayList<BagUnit> vegMtList;

	// 装备
	public static ArrayList<BagUnit> equipList;

	// 装备坐骑
	public static ArrayList<BagUnit> equipMtList;

	// 宝石
	public static ArrayList<BagUnit> jewelList;

	// 消耗品
	public static ArrayList<BagUnit> consumeList;

	// 战斗用道具列表
	public static ArrayList<BagUnit> fightItemList;

	// 地皮
	public static ArrayList<soil> soilArrayList;

	// 任务
	public static ArrayList<task> taskArrayList;
	public static ArrayList<task> dailyTaskArrayList;

	// 公告
	public static ArrayList<GongGao> gongGaoArrayList;

	// 邮件
	public static ArrayList<Mail> mailArrayList;

	public BeanInfoAck beaninfo;

	public static ArrayList<beanRankUnit> beanfriendArrayList = new ArrayList<beanRankUnit>();
	public static ArrayList<stageRankUnit> stagefriendArrayList = new ArrayList<stageRankUnit>();
	public static ArrayList<stageRankUnit> stageAllArrayList = new ArrayList<stageRankUnit>();

	public static ArrayList<Rank> ADRankArrayList = new ArrayList<Rank>();
	public static ArrayList<Rank> ZLRankArrayList = new ArrayList<Rank>();
	public static ArrayList<Rank> ZDRankArrayList = new ArrayList<Rank>();
	public static ArrayList<Rank> STRankArrayList = new ArrayList<Rank>();

	// 新的公告
	public static ArrayList<GongGaoUnit> gongGaoList = new ArrayList<GongGaoUnit>();

	public int recieveFriendEnterNums;// 收取好友访问列表上限次数
	public int helpFriendNums;// 帮助好友上限次数

	public boolean beaninforequst = false;

	/**
	 * Stage progress by stage id; normal stages use ids up to 5000 and hard stages ids from 5000
	 * up, as getStagedata and getCurStage read them.
	 */
	public static HashMap<Integer, StageData> allStageData = new HashMap<Integer, StageData>();

	public int hardGuankaCount; // 最高完成的困难关卡
	public int stageID; // 当前完成的关卡

	public int skillValue; // 读太斗志值

	public long skillValueTime; // 当前斗志值的次数

	public int zhancheID; // 读太的兵车ID
	public int zhancheID2;
	public int expUnline; // 读太挂机经验值
	public int ladderBuyNum;
	public static boolean isHaveAward = false;

	public static boolean notice_shopfresh;
	public static boolean notice_getili;
	public static boolean notice_fulltili;
	public static boolean notice_farm;
	public static boolean notice_arena;
	public static boolean notice_boss;

	public static int[][] shopIdActivity;

	public static long noticesOldTime;
	public static int[] shouchong;

	public GameNetData() {
	}

	public long getCardDimaondZhancheTimeByFree() {
		return cardDimaondZhancheTimeByFree;
	}

	public void setCardDimaondZhancheTimeByFree(long cardDimaondZhancheTimeByFree) {
		this.cardDimaondZhancheTimeByFree = cardDimaondZhancheTimeByFree;
	}

	public DayCountAck dayCountAck;

	public DayCountAck getDayCountAck() {
		return dayCountAck;
	}

	public void setDayCountAck(DayCountAck dayCountAck) {
		this.dayCountAck = dayCountAck;
	}

	public static boolean hasDayCount = false;

	public static String getGrowAwardState() {
		return growAwardState;
	}

	public static void setGrowAwardState(String growAwardState) {
		GameNetData.growAwardState = growAwardState;
	}

	public static String growAwardState;

	/**
	 * Scans showmonList linearly. The Integer element is unboxed for the comparison, so equal
	 * values match. Returns true when monid has not been recorded, including when the list is
	 * empty.
	 */
	public static boolean isNewMon(int monid) {
		for (int i = 0; i < showmonList.size(); i++) {
			if (showmonList.get(i) == monid) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Each array is a queued popup: element 0 picks SHOWTEAMUP or SHOWUNLOCK, and elements 1 and 2
	 * carry its arguments.
	 */
	public static void addShowModule(int[] array) {
		showModule.add(array);
	}

	public static final int SHOWTEAMUP = 1; // 显示升级UI
	public static final int SHOWUNLOCK = 2; // 显示解锁UI

	/**
	 * Shows at most one queued popup per call, taking the head of showModule. While the queue is
	 * empty, a tutorial is running or the tutorial has not fully ended, nothing happens and the
	 * entry stays queued for a later call. Example: head {1, 5, 6} opens UI_TeamLevelUp(5, 6,
	 * formMainUI).
	 */
	public static void ShowModel(boolean formMainUI) {
		if (showModule.isEmpty() || teachData.isNowTeach() || !teachData.isTeachAllEnd()) {
			
		} else {
			switch (showModule.get(0)[0]) {
			case SHOWTEAMUP:

				GameManager.forbidModule(new UI_TeamLevelUp(showModule.get(0)[1], showModule.get(0)[2], formMainUI));

				break;
			case SHOWUNLOCK:
				GameManager.forbidModule(new UI_unlockCaution(showModule.get(0)[1]));
				break;

			default:
				break;
			}
			// The head is removed even when its type matches neither case, so an unknown entry
			// cannot hold up the queue.
			showModule.remove(0);
		}
	}

	/**
	 * Records monid once. A duplicate returns before saving. A new id triggers a full save through
	 * the singleton, so the list is stored with the other per-server settings as entry 8.
	 */
	public static void addNewMonList(int monid) {
		for (int i = 0; i < showmonList.size(); i++) {
			if (showmonList.get(i) == monid) {
				return;
			}
		}
		showmonList.add(new Integer(monid));
		GameNetData.getInstance().save();
	}

	public static int getGrowType() {
		return growType;
	}

	public static void setGrowType(int growType) {
		GameNetData.growType = growType;
	}

	public static int growType;

	public boolean isGetExpOfOnline() {
		return isGetExpOfOnline;
	}

	public void setGetExpOfOnline(boolean isGetExpOfOnline) {
		this.isGetExpOfOnline = isGetExpOfOnline;
	}

	public int getMaxSkillValue() {
		return maxSkillValue;
	}

	public void setMaxSkillValue(int maxSkillValue) {
		this.maxSkillValue = maxSkillValue;
	}

	public boolean isAddSkillValue() {
		return isAddSkillValue;
	}

	public void setAddSkillValue(boolean isAddSkillValue) {
		this.isAddSkillValue = isAddSkillValue;
	}

	public boolean isFrushSkillValue() {
		return isFrushSkillValue;
	}

	public void setFrushSkillValue(boolean isFrushSkillValue) {
		this.isFrushSkillValue = isFrushSkillValue;
	}

	public long getSkillValueTime() {
		return skillValueTime;
	}

	public void setSkillValueTime(long skillValueTime) {
		this.skillValueTime = skillValueTime;
	}

	public int getSkillValue() {
		return skillValue;
	}

	public void setSkillValue(int skillValue) {
		this.skillValue = skillValue;
	}

	public int getzhancheID() {
		return zhancheID;
	}

	/**
	 * Looks up the chariot whose id equals zhancheID. When the list is null or has no match, a new
	 * Warchariot(1001, 1, 1, 0) is returned; it is not added to the list, so changes to it are not
	 * kept.
	 */
	public Warchariot getzhanche() {
		if (warChariotList != null) {
			for (int i = 0; i < warChariotList.size(); i++) {
				if (warChariotList.get(i).id == zhancheID) {
					return warChariotList.get(i);
				}
			}
			return new Warchariot(1001, 1, 1,0);
		} else
			return new Warchariot(1001, 1, 1,0);
	}

	public void setzhancheID(int zhancheID) {
		this.zhancheID = zhancheID;
	}

	public int getExpUnline() {
		return expUnline;
	}

	public void setExpUnline(int expUnline) {
		this.expUnline = expUnline;
	}

	public int getHardGuankaCount() {
		return hardGuankaCount;
	}

	public void setHardGuankaCount(int hardGuankaCount) {
		this.hardGuankaCount = hardGuankaCount;
	}

	public int getHelpFriendNums() {
		return helpFriendNums;
	}

	public void setHelpFriendNums(int helpFriendNums) {
		this.helpFriendNums = helpFriendNums;
	}

	public int getrecieveFriendEnterNums() {
		return recieveFriendEnterNums;
	}

	public void setrecieveFriendEnterNums(int recieveFriendEnterNums) {
		this.recieveFriendEnterNums = recieveFriendEnterNums;
	}

	public int getFarmFertility() {
		return farmFertility;
	}

	public void setFarmFertility(int farmFertility) {
		this.farmFertility = farmFertility;
		// Also raises UI_Farm.isUpdateFertility whenever the value is set, even if the value has
		// not changed.
		UI_Farm.isUpdateFertility = true;
	}

	public int getBuyTiliTimes() {
		return buyTiliTimes;
	}

	public void setBuyTiliTimes(int buyTiliTimes) {
		this.buyTiliTimes = buyTiliTimes;
	}

	public long getMonthCardEndTime() {
		return MonthCardEndTime;
	}

	public void setMonthCardEndTime(long monthCardEndTime) {
		MonthCardEndTime = monthCardEndTime;
	}

	public int getArenaResetCount() {
		return arenaResetCount;
	}

	public void setArenaResetCount(int arenaResetCount) {
		this.arenaResetCount = arenaResetCount;
	}

	public int getBuyChallengeNum() {
		return buyChallengeNum;
	}

	public void setBuyChallengeNum(int buyChallengeNum) {
		this.buyChallengeNum = buyChallengeNum;
	}

	public int getFreshShopCount() {
		return freshShopCount;
	}

	public void setFreshShopCount(int freshShopCount) {
		this.freshShopCount = freshShopCount;
	}

	public int getFreshHappyCount() {
		return freshHappyCount;
	}

	public void setFreshHappyCount(int freshHappyCount) {
		this.freshHappyCount = freshHappyCount;
	}

	public int getFreshArenaCount() {
		return freshArenaCount;
	}

	public void setFreshArenaCount(int freshArenaCount) {
		this.freshArenaCount = freshArenaCount;
	}

	public String getLimitBuyStr() {
		return limitBuyStr;
	}

	public int getExchangeCount() {
		return exchangeCount;
	}

	public void setExchangeCount(int exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public void setLimitBuyStr(String limitBuyStr) {
		this.limitBuyStr = limitBuyStr;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getVipExp() {
		return vipExp;
	}

	public void setVipExp(int vipExp) {
		this.vipExp = vipExp;
	}

	public long getTimeofArena() {
		return timeofArena;
	}

	public void setTimeofArena(long timeofArena) {
		this.timeofArena = timeofArena;
	}

	public int getPvpNum() {
		return pvpNum;
	}

	public void setPvpNum(int pvpNum) {
		this.pvpNum = pvpNum;
	}

	public int getChallengeNum() {
		return challengeNum;
	}

	public void setChallengeNum(int challengeNum) {
		this.challengeNum = challengeNum;
	}

	public int getGoldAdvCount() {
		return goldAdvCount;
	}

	public String getStateKainxinshopStr() {
		return stateKainxinshopStr;
	}

	public void setStateKainxinshopStr(String stateKainxinshopStr) {
		if (this.stateKainxinshopStr != null) {
			this.stateKainxinshopStr = null;
		}
		this.stateKainxinshopStr = stateKainxinshopStr;
	}

	public String getStateJingjishopStr() {
		return stateJingjishopStr;
	}

	public void setStateJingjishopStr(String stateJingjishopStr) {
		if (this.stateJingjishopStr != null) {
			this.stateJingjishopStr = null;
		}
		this.stateJingjishopStr = stateJingjishopStr;
	}

	public void setGoldAdvCount(int goldAdvCount) {
		this.goldAdvCount = goldAdvCount;
	}

	public int getSeedAdvCount() {
		return seedAdvCount;
	}

	public void setSeedAdvCount(int seedAdvCount) {
		this.seedAdvCount = seedAdvCount;
	}

	public static ArrayList<stageRankUnit> getStagefriendArrayList() {
		return stagefriendArrayList;
	}

	public static void setStagefriendArrayList(ArrayList<stageRankUnit> stagefriendArrayList) {
		GameNetData.stagefriendArrayList = stagefriendArrayList;
	}

	public static ArrayList<stageRankUnit> getStageAllArrayList() {
		return stageAllArrayList;
	}

	public static void setStageAllArrayList(ArrayList<stageRankUnit> stageAllArrayList) {
		GameNetData.stageAllArrayList = stageAllArrayList;
	}

	public long getTreeGoldTime() {
		return treeGoldTime;
	}

	public void setTreeGoldTime(long treeGoldTime) {
		GameNetData.treeGoldTime = treeGoldTime;
	}

	/**
	 * Sets the count of an existing item rather than adding to it: calling (7, 3) then (7, 5)
	 * leaves 5. A new id gets a fresh Iteminfo entry.
	 */
	public void addItemList(int id, int num) {
		if (itemList.containsKey(id)) {
			itemList.get(id).setNum(num);
		} else {
			Iteminfo item = new Iteminfo();
			item.setItemid(id);
			item.setNum(num);
			itemList.put(id, item);
		}
	}

	/**
	 * Each init method of this kind sends its request only while the target list is null. The list
	 * is not assigned here, so calling again before it is filled sends another request.
	 */
	public static void initTaskArrayList() {
		if (taskArrayList == null) {
			TaskShowListReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initDailyTaskArrayList() {
		if (dailyTaskArrayList == null) {
			DayTaskShowListReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initEquipList() {
		if (equipList == null) {
			PlayerEquipsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initEquipMtList() {
		if (equipMtList == null) {
			PlayerEquipMtsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initVegMtList() {
		if (vegMtList == null) {
			PlayerVegMtsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initJewelList() {
		if (jewelList == null) {
			PlayerJewelsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initfightItemList() {
		if (fightItemList == null) {
			// Unlike the other init methods, the list is created before the request, so later
			// calls skip the request until clear sets it back to null.
			fightItemList = new ArrayList<BagUnit>();
			PlayerPropsReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initConsumeList() {
		if (consumeList == null) {
			PlayerConsumesReq.request(Netsender.getSocket(), true);
		}
	}

	public static void initVegList() {
		if (cardArrayList == null) {
			PlayerVegsReq.request(Netsender.getSocket(), true);
		}
	}

	/**
	 * Requests the list for quyu 1 or 2 on every call, whatever the lists currently hold; any
	 * other value sends nothing.
	 */
	public static void initmineralHoldList(byte quyu) {
		if(quyu == 1){
			ShowMineralListReq.request(Netsender.getSocket(), quyu, true);
		}else if(quyu == 2){
			ShowMineralListReq.request(Netsender.getSocket(), quyu, true);
		}
		
	}
	public static void initwarChariotList(){
		if(warChariotList == null){
			PlayerWarChariotReq.request(Netsender.getSocket(), true);
		}
	}
	
	public static void initSoilArrayList() {
		if (soilArrayList == null) {
			PlayerFarmReq.request(Netsender.getSocket(), true);
		}
	}

	/**
	 * Creates the instance on first use and returns that same instance afterwards.
	 */
	public static GameNetData getInstance() {
		if (data == null) {
			data = new GameNetData();
		}
		return data;
	}

	public void init() {
	}

	public static void getFileInfo(String fileName) {
		ResourceManager.getFile(fileName);
	}

	public void perparPaint() {

	}

	public void setStageID(int id) {
		stageID = id;
	}

	public int getStageId() {
		return stageID;
	}

	/**
	 * These adders need their list to exist; on a null list, before loading or after clear, add
	 * throws NullPointerException.
	 */
	public static void addCardToArray(Card card) {
		cardArrayList.add(card);
	}

	public static void addGongGaoToArray(GongGao gonggao) {
		gongGaoArrayList.add(gonggao);
	}

	public static void addMailToArray(Mail mail) {
		mailArrayList.add(mail);
	}

	public static void addTaskToArray(task t) {
		taskArrayList.add(t);
	}

	public static void addDailyTaskToArray(task t) {
		dailyTaskArrayList.add(t);
	}

	public static void addSoilToArray(soil s) {
		soilArrayList.add(s);
	}

	public static UserInfo getMySelf() {
		return getUserInfo(my_id, true);
	}

	/**
	 * With create false, a missing uid yields null. With create true, a new empty UserInfo is
	 * stored under uid and returned, so getMySelf never returns null.
	 */
	public static UserInfo getUserInfo(long uid, boolean create) {

		UserInfo userInfo = allUserInfo.get(uid);
		if (create && userInfo == null) {
			userInfo = new UserInfo();
			allUserInfo.put(uid, userInfo);
		}
		return userInfo;
	}

	public static int getmoney() {
		return Integer.parseInt(money);
	}

	public static void addmoney(int addnum) {
		addmoney(addnum, true);
	}

	/**
	 * Parses the stored string, adds, and writes the sum back as a string: money "120" with addnum
	 * 30 becomes "150". A negative addnum subtracts, and int overflow wraps around.
	 */
	public static void addmoney(int addnum, boolean issave) {
		int temp = Integer.parseInt(money) + addnum;
		money = new StringBuilder().append(temp).toString();
	}

	public static int getgem() {
		return Integer.parseInt(gem);
	}

	public static void addgem(int addnum) {
		addgem(addnum, true);
	}

	public static void addgem(int addnum, boolean issave) {
		int temp = Integer.parseInt(gem) + addnum;
		gem = new StringBuilder().append(temp).toString();
	}

	public static int getkaixin() {
		return Integer.parseInt(kaixin);
	}

	public static void addkaixin(int kaixin) {
		addkaixin(kaixin, true);
	}

	public static void addkaixin(int addnum, boolean issave) {
		int temp = Integer.parseInt(kaixin) + addnum;
		kaixin = new StringBuilder().append(temp).toString();
	}

	public static int gettili() {
		return Integer.parseInt(tili);
	}

	public static void settili(int addnum) {
		settili(addnum, true);
	}

	/**
	 * Replaces tili with the given value instead of adding to it; tili_max is not applied here.
	 */
	public static void settili(int addnum, boolean issave) {
		tili = String.valueOf(addnum);
	}

	public static void addtili(int addnum) {
		addtili(addnum, true);
	}

	public static void addtili(int addnum, boolean issave) {
		int temp = Integer.parseInt(tili) + addnum;
		tili = new StringBuilder().append(temp).toString();
	}

	/**
	 * saveServerGameData runs first so that serversDatas holds the current settings before
	 * SaveData writes the object.
	 */
	public void save() {
		saveServerGameData();
		SaveData.saveData(this);
	}

	/**
	 * Order matters: initGameData overwrites issound and ismusic from the restored entry, and only
	 * then are they pushed to AudioUtil.
	 */
	public void load() {
		SaveData.loadGame(this);
		setLocalData();
		initGameData();
		setsound(issound);
		setmusic(ismusic);
	}

	public static boolean issound = false;
	public static boolean ismusic = false;

	/**
	 * The flag is passed straight to AudioUtil as its disabled flag, so true marks sound as
	 * disabled; setmusic does the same for music.
	 */
	public static void setsound(boolean issound) {
		GameNetData.issound = issound;
		AudioUtil.IsSoundDisabled = issound;
	}

	public static void setmusic(boolean ismusic) {
		GameNetData.ismusic = ismusic;
		AudioUtil.setMusicDisabled(ismusic);
	}

	@Override
	public void writefile(ObjectOutputStream out) throws Exception {
		try {
			out.writeInt(curServerId);
			out.writeObject(serversDatas);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resets the per-account settings that saveServerGameData stores. The loop indexes four arrays
	 * by teamArena.length, so each must be at least that long; teamMine is not touched.
	 */
	public void reSet() {
		my_nickName = "";

		for (int i = 0; i < teamArena.length; i++) {
			teamArena[i] = -1;
			teamFight[i] = -1;
			teamChallenge[i] = -1;
			teamNewArena[i] = -1;
		}
		ismusic = false;
		issound = false;

		showmonList.clear();

		firstArena = -1;
		firstNewArena = -1;
		firstChallenge = -1;

		notice_getili = false;
		notice_fulltili = false;
		notice_shopfresh = false;
		notice_farm = false;
		notice_arena = false;
		notice_boss = false;

	}

	public void saveServerGameData() {
		// A new list is made on each call, so every server id stored in serversDatas keeps its
		// own entry.
		serdatas = new ArrayList<Object>();
		// Positions are a contract with initGameData, which casts each index back: 0 to 2 account,
		// password and nickname; 3 to 5 the team arrays; 6 and 7 music and sound; 8 showmonList; 9
		// firstArena; 10 to 15 notice flags; 16 curServerId; 17 to 19 new-arena and challenge
		// data; 20 worldlink; 21 to 23 visitor and last account. A new value must be appended and
		// read at the same index there.
		serdatas.add(my_account);
		serdatas.add(my_passwd);
		serdatas.add(my_nickName);
		serdatas.add(teamArena);
		serdatas.add(teamChallenge);
		serdatas.add(teamFight);
		serdatas.add(ismusic);
		serdatas.add(issound);
		serdatas.add(showmonList);
		serdatas.add(firstArena);
		serdatas.add(notice_arena);
		serdatas.add(notice_boss);
		serdatas.add(notice_farm);
		serdatas.add(notice_fulltili);
		serdatas.add(notice_getili);
		serdatas.add(notice_shopfresh);
		serdatas.add(curServerId);
		serdatas.add(firstNewArena);
		serdatas.add(teamNewArena);
		serdatas.add(firstChallenge);
		serdatas.add(worldlink);
		serdatas.add(visitorAccount);
		serdatas.add(visitorPasswd);
		serdatas.add(last_account);
		
		// Replaces any earlier entry for the same server id.
		serversDatas.put(curServerId, serdatas);
	}

	public void initGameData() {
		try {
			// Nothing is restored while no server entry exists. If curServerId has no entry, datas
			// is null and the first get throws; the outer catch logs it before any field changes.
			if (serversDatas.size() > 0) {
				ArrayList<Object> datas = serversDatas.get(curServerId);
				my_account = (String) datas.get(0);
				my_passwd = (String) datas.get(1);

				my_nickName = (String) datas.get(2);
				// An empty nickname falls back to the account name.
				if (my_nickName.equals("")) {
					my_nickName = my_account;
				}
				teamArena = (int[]) datas.get(3);
				teamChallenge = (int[]) datas.get(4);
				teamFight = (int[]) datas.get(5);
				ismusic = (Boolean) datas.get(6);
				issound = (Boolean) datas.get(7);
				showmonList = (ArrayList<Integer>) datas.get(8);
				firstArena = (Integer) datas.get(9);
				notice_arena = (Boolean) datas.get(10);
				notice_boss = (Boolean) datas.get(11);
				notice_farm = (Boolean) datas.get(12);
				notice_fulltili = (Boolean) datas.get(13);
				notice_getili = (Boolean) datas.get(14);
				notice_shopfresh = (Boolean) datas.get(15);
				curServerId = (Integer) datas.get(16);
				firstNewArena = (Integer) datas.get(17);
				teamNewArena = (int[]) datas.get(18);
				firstChallenge = (Integer) datas.get(19);
				// worldlink is resized to WORLD_NUM and the saved links are copied in. A saved
				// array longer than that, or a list without index 20, throws into this inner
				// catch, so reading still goes on to the visitor fields.
				try {
					worldnum = Data_Load.readValueInt("data/localData/tbl_constant", "WORLD_NUM", "v");
					worldlink = new int[worldnum];
					int[] link = (int[]) datas.get(20);
					if (link != null) {
						for (int i = 0; i < link.length; i++) {
							worldlink[i] = link[i];
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				visitorAccount = (String) datas.get(21);
				visitorPasswd = (String) datas.get(22);
				last_account = (String) datas.get(23);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void loadfile(ObjectInputStream in) throws Exception {
		try {
			curServerId = in.readInt();
			serversDatas = (HashMap<Integer, ArrayList<Object>>) in.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads an int length and then that many two-byte chars. A length of -1 yields an empty
	 * string, as does 0, which writeString emits for null, so a null value comes back as an empty
	 * string.
	 */
	public static String readString(ObjectInputStream in) throws IOException {
		int len = in.readInt();
		if (len != -1) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				buf.append(in.readChar());
			}
			return buf.toString();
		}
		return "";
	}

	/**
	 * Writes the length followed by the chars, in the format readString expects.
	 */
	public static void writeString(ObjectOutputStream out, String value) throws IOException {
		if (value == null) {
			out.writeInt(0);
			return;
		}
		String str = value.toString();

		out.writeInt(str.length());
		out.writeChars(str);
	}

	public static int getCurStage() {
		return getCurStage(isHardModel);
	}

	/**
	 * Hard ids are stored 5000 above normal ones, so with isHard a stage id below 5000 is shifted:
	 * 3 becomes 5003. The scan skips ids below 5000 for hard and above 5000 for normal, so id 5000
	 * itself can match either way. Returns null when nothing matches.
	 */
	public static StageData getStagedata(int stageId, boolean isHard) {
		if (isHard && stageId < 5000) {
			stageId += 5000;
		}
		for (StageData sd : allStageData.values()) {
			if (isHard) {
				if (sd.getStageId() < 5000) {
					continue;
				} else {
					if (sd.getStageId() == stageId) {
						return sd;
					}
				}
			} else {
				if (sd.getStageId() > 5000) {
					continue;
				} else {
					if (sd.getStageId() == stageId) {
						return sd;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the highest stage id whose star value is at least -1, clamped by maxAdvId. Normal
	 * mode considers ids up to 5000 and starts from 1; hard mode considers ids from 5000 and
	 * starts from 5000. Example with maxAdvId 10: normal ids 1 to 12 give 10, and hard ids 5001 to
	 * 5003 give 5003, under the hard cap of 5010.
	 */
	public static int getCurStage(boolean isHard) {
		int id = 1;
		if (isHard) {
			id = 0;
		}
		int hardid = 5000;
		boolean hardNext = false;
		for (StageData sd : allStageData.values()) {
			if (isHard) {
				if (sd.getStageId() >= 5000) {
					Log.debug("sd stageid = " + sd.getStageId());
					Log.debug("sd.getHardStar() = " + sd.getHardStar());
					Log.debug("sd.getHardStar() = " + sd.getHardStar());
					if (sd.getHardStar() > 0) {
						if (sd.getStageId() > hardid) {
							hardid = sd.getStageId();
							if (sd.getStageId() > 0 && hardid == 0) {
								hardid = 5000 + 1;
							}
						}
					} else if (sd.getHardStar() >= -1) {
						if (sd.getStageId() > hardid) {
							hardid = sd.getStageId();
						}
					}
				}
			} else {
				if (sd.getStageId() <= 5000) {
					if (sd.getNormalStar() >= -1) {
						if (sd.getStageId() > id) {
							id = sd.getStageId();
						}
					}
				}
			}
		}
		if (isHard) {
			id = hardid;
			if (hardNext) {
				id++;
			}
		}
		// In hard mode the cap is measured from the 5000 offset, so the hard limit is 5000 +
		// maxAdvId.
		if (isHard) {
			if ((id - 5000) > maxAdvId) {
				id = 5000 + maxAdvId;
			}
		} else {
			if (id > maxAdvId) {
				id = maxAdvId;
			}
		}
		Log.debug("ishard = " + isHard + "curr stage = " + id);
		return id; // 返回关卡Id
	}

	/**
	 * Highest id with a normal star above 0, taken over every entry without the 5000 split; 0 when
	 * none qualifies.
	 */
	public static int getNormalMaxStage() {
		int id = 0;
		for (StageData sd : allStageData.values()) {
			if (sd.getNormalStar() > 0) {
				if (sd.getStageId() > id) {
					id = sd.getStageId();
				}
			}
		}
		return id;
	}

	/**
	 * Acts only when useLocalData is set. The loop bound draws a new random number from 1 to 21 on
	 * each pass, so the loop ends at the first i not below its draw. Each visited id from 0 gets
	 * an entry if it is missing, five attacks, and random stars from 1 to 3.
	 */
	public static void setLocalData() {
		if (useLocalData) {
			for (int i = 0; i < MathUtils.random(20) + 1; i++) {
				StageData sd = allStageData.get(i);
				if (sd == null) {
					sd = new StageData();
					sd.setStageId(i);
					allStageData.put(sd.getStageId(), sd);
				}
				sd.setHardAtkNum(5);
				sd.setHardStar(MathUtils.random(2) + 1);
				sd.setNormalAtkNum(5);
				sd.setNormalStar(MathUtils.random(2) + 1);
			}
		}
	}

	/**
	 * Parses each distinct string once and returns the cached JsonValue afterwards, so callers
	 * share one object and a change to it is seen by later callers with the same text.
	 */
	public static JsonValue getparseJson(String string) {
		if (jsonList.containsKey(string)) {
			return jsonList.get(string);
		} else {
			JsonReader jr = new JsonReader();
			JsonValue jv = jr.parse(string);
			jsonList.put(string, jv);
			return jv;
		}
	}

	@Override
	public String getSaveDataName() {
		return Platform.platform.getSaveDataName();
	}

	public static long timeDifference_cs;

	/**
	 * Stores local minus server time: local 1000 and server 900 give 100, so subtracting the
	 * stored value from a local time gives server time.
	 */
	public void setimeDifference_cs(long LocalTime_sys, long ServerTime_sys) {
		GameNetData.timeDifference_cs = LocalTime_sys - ServerTime_sys;
	}

	public long getSetimeDifference_cs() {
		return timeDifference_cs;
	}

	public void setCardGoldTimeByFree(long time) {
		cardGoldTimeByFree = time;
	}

	public long getCardGoldTimeByFree() {
		return cardGoldTimeByFree;
	}

	public void setCardDimaondTimeByFree(long time) {
		cardDimaondTimeByFree = time;
	}

	public long getCardDimaondTimeByFree() {
		return cardDimaondTimeByFree;
	}

	public long getShopRefreshTimeForFree() {
		return shopRefreshTimeForFree;
	}

	public void setShopRefreshTimeForFree(long time) {
		this.shopRefreshTimeForFree = time;
	}

	public void setChoukaTimes(int times) {
		freeChoukaTimes = times;
	}

	public int getChoukaTimes() {
		return freeChoukaTimes;
	}

	public String getStr_version() {
		return str_version;
	}

	public void setStr_version(String str_version) {
		this.str_version = str_version;
	}

	public int getHelpHarvestState() {
		return helpHarvestState;
	}

	public void setHelpHarvestState(int helpHarvestState) {
		this.helpHarvestState = helpHarvestState;
	}

	public static void sendPayMsg(int rmbCost) {
	}

	public static boolean getPayMsg() {
		return true;
	}

	/**
	 * quyu 2 selects the second list and any other value the first. A null list or an unknown id
	 * yields a new MineralHold with that id and default values, which is not stored in either
	 * list.
	 */
	public MineralHold getmineralHold(String id,int quyu) {
		ArrayList<MineralHold> tempmineral ;
		if(quyu == 2){
			tempmineral = mineralHoldList2;
		}else{
			tempmineral = mineralHoldList1;
		}
		if (tempmineral == null) {
			tempmineral= new ArrayList<MineralHold>();
		}
		for (int i = 0; i < tempmineral.size(); i++) {
			if (tempmineral.get(i).id.equals(id)) {
				return tempmineral.get(i);
			}
		}
		MineralHold mineralHold = new MineralHold(id, 0L, "", (byte) 1, "", "", 0, 0L, 0L, "", "", "");
		return mineralHold;
	}

	/**
	 * Sums getZhanli over all chariots; returns 0 when the list is null or empty.
	 */
	public static int getwarChariotList_zhanli() {
		int zhanli = 0;
		if (warChariotList != null) {
			for (int i = 0; i < warChariotList.size(); i++) {
				zhanli += warChariotList.get(i).getZhanli();
			}
			return zhanli;
		} else {
			return 0;
		}
	}
	/**
	 * May create an empty warChariotList as a side effect, which makes initwarChariotList skip its
	 * request afterwards. An unknown id returns a new, unstored Warchariot(id, 1, 1, 0).
	 */
	public Warchariot getwarChariot(int id) {
		if (warChariotList == null) {
			warChariotList = new ArrayList<Warchariot>();
		}
		for (int i = 0; i < warChariotList.size(); i++) {
			if (warChariotList.get(i).id == id) {
				return warChariotList.get(i);
			}
		}
		return new Warchariot(id, 1, 1,0);
	}
	/**
	 * Works like getwarChariot: it may create an empty cardArrayList, which stops initVegList from
	 * requesting cards, and an unknown id gives a new, unstored Card(id).
	 */
	public Card getCard(int id) {
		if (cardArrayList == null) {
			cardArrayList = new ArrayList<Card>();
		}
		for (int i = 0; i < cardArrayList.size(); i++) {
			if (cardArrayList.get(i).getId() == id) {
				return cardArrayList.get(i);
			}
		}
		return new Card(id);
	}

	public void setBeanInfo(BeanInfoAck beaninfoack) {
		this.beaninfo = beaninfoack;
		UI_defend_main.flushInfo = true;
	}

	/**
	 * Returns null until setBeanInfo has stored an ack. The first null call sends one request and
	 * sets beaninforequst, so later calls return null without sending again; this method does not
	 * clear the flag.
	 */
	public BeanInfoAck getBeaninfo() {
		if (beaninfo == null) {
			if (!beaninforequst) {
				BeanInfoReq.request(Netsender.getSocket(), true);
				beaninforequst = true;
			}
			return null;
		} else {
			return beaninfo;
		}
	}

	public long getLastJJtime() {
		return lastJJtime;
	}

	public void setLastJJtime(long lastJJtime) {
		this.lastJJtime = lastJJtime;
	}

	public int getLadderNum() {
		return ladderNum;
	}

	public void setLadderNum(int ladderNum) {
		this.ladderNum = ladderNum;
	}

	public int getLadderBuyNum() {
		return ladderBuyNum;
	}

	public void setLadderBuyNum(int ladderBuyNum) {
		this.ladderBuyNum = ladderBuyNum;
	}

	public int getMyRank() {
		return myRank;
	}

	public void setMyRank(int myRank) {
		this.myRank = myRank;
	}

	public int getMyShengWang() {
		return myShengWang;
	}

	public void setMyShengWang(int myShengWang) {
		this.myShengWang = myShengWang;
	}

	public static ArrayList<beanRankUnit> getBeanfriendArrayList() {
		return beanfriendArrayList;
	}

	public static void setBeanfriendArrayList(ArrayList<beanRankUnit> beanfriendArrayList) {
		GameNetData.beanfriendArrayList = beanfriendArrayList;
	}

	/**
	 * Drops cached player data. Lists that the init methods check for null are set to null so they
	 * are requested again, while lists created at declaration are emptied in place so existing
	 * references stay valid. ZDRankArrayList, stageAllArrayList, allStageData and the static
	 * settings are left as they are.
	 */
	public static void clear() {
		UI_DaXuanGuan.reqestHardStage = true;
		UI_DaXuanGuan.reqestNormalStage = true;

		if (allUserInfo != null) {
			allUserInfo.clear();
		}
		// 清玩家道具信息
		if (getInstance().itemList != null) {
			getInstance().itemList.clear();
		}
		// 清玩家装备列表
		if (equipList != null) {
			equipList = null;
		}
		// 清玩家坐骑列表
		if (vegMtList != null) {
			vegMtList = null;
		}
		// 宝石列表
		if (jewelList != null) {
			jewelList = null;
		}
		// 消耗品列表
		if (consumeList != null) {
			consumeList = null;
		}
		// 战前道具列表
		if (fightItemList != null) {
			fightItemList = null;
		}
		// 装备坐骑列表
		if (equipMtList != null) {
			equipMtList = null;
		}
		// 赠送体力列表
		if (AddFriendArrayList != null) {
			AddFriendArrayList.clear();
		}
		// 收取体力列表
		if (EnergyFriendArrayList != null) {
			EnergyFriendArrayList.clear();
		}
		// 好友搜索列表
		if (seachFriendArrayList != null) {
			seachFriendArrayList = null;
		}
		// 好友列表
		if (friendArrayList != null) {
			friendArrayList.clear();
		}
		// 好友农场列表
		if (friendInFarmArrayList != null) {
			friendInFarmArrayList.clear();
		}
		// 公告列表
		if (gongGaoArrayList != null) {
			gongGaoArrayList = null;
		}
		if (cardArrayList != null) {
			cardArrayList = null;
		}
		if (cardAllList != null) {
			cardAllList = null;
		}
		if (warChariotList != null) {
			warChariotList = null;
		}
		if (mineralHoldList1 != null) {
			mineralHoldList1 = null;
		}
		if (mineralHoldList2 != null) {
			mineralHoldList2 = null;
		}

		if (cardArrayList_copy != null) {
			cardArrayList_copy = null;
		}
		if (mailArrayList != null) {
			mailArrayList = null;
		}
		if (taskArrayList != null) {
			taskArrayList = null;
		}
		if (dailyTaskArrayList != null) {
			dailyTaskArrayList = null;
		}
		if (soilArrayList != null) {
			soilArrayList = null;
		}
		if (farmDateArrayList != null) {
			farmDateArrayList.clear();
		}
		if (rankArrayList != null) {
			rankArrayList.clear();
		}
		if (recordArrayList != null) {
			recordArrayList.clear();
		}
		if (shopArrayList != null) {
			shopArrayList.clear();
		}
		if (ADRankArrayList != null) {
			ADRankArrayList.clear();
		}
		if (ZLRankArrayList != null) {
			ZLRankArrayList.clear();
		}

		if (STRankArrayList != null) {
			STRankArrayList.clear();
		}

		// 排行榜列表
		if (beanfriendArrayList != null) {
			beanfriendArrayList.clear();
		}
		if (stagefriendArrayList != null) {
			stagefriendArrayList.clear();
		}
	}

	/**
	 * Stores the byte argument, widened, into a static int shared by all callers.
	 */
	public void setfriendChaNum(byte friendChaNum) {
		GameNetData.friendChaNum = friendChaNum;

	}

	public static final int hintTypeMail = 0;
	public static final int hintTypeCard = 1;
	public static final int hintTypeDaily = 4;
	public static final int hintTypeTask = 3;
	public static final int hintTypeFriend = 5;
	public static final int hintTypeShop = 6;
	public static final int hintTypeFarm = 7;
	public static final int hintTypeFuben = 9;
	public static final int hintTypechouka = 11;
	public static final int hintTypechuangguan = 10;
	public static final int hintTypemine = 14;
	public static final int hintTypearean = 8;
	public static final int hintTypePVP = 13;
	public static final int hintTypeJindou = 12;
	public static final int hintTypeVeg = 16;
	public static final int hintTypeNuli = 15;
	public static final int hintTypeCar = 17;
	public static final int hintTypeBonus = 18;
	public static final int hintTypeCaibaodongku = 19;
	public static final int hintTypeZongdongyuan = 20;
	public static final int hintTypeHeiye = 21;
	public static final int hintTypewujinhuayuan = 22;
	public static final int hintTypeFreeTili = 23;
	public static final int hintTypeFreeFriendInfo = 24;
	public static final int hintTypeAddfriend = 25;
	public static final int hintTypeTitleTask = 26;
	public static final int hintTypeTitleDailyTask = 27;

	public static int friendChaNum;

	public static int enerBottle;

	public static int getEnerBottle() {
		return enerBottle;
	}

	public static void setEnerBottle(int num) {
		enerBottle = num;

	}

}
