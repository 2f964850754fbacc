/*
 * Runs one battle session as a shared singleton module: loadAssetManager queues this battle's
 * assets, initialize resets per-battle state, run() advances one frame and paint() draws one.
 * Within run(), one phase is handled per frame in a fixed priority: the skill-shadow countdown,
 * then a paused skill animation, then the ready or VS intro, then the live battle. When the battle
 * ends, reqestGameEnd builds parallel reward, team and item arrays and signs the battle key with
 * an MD5 key from tbl_md5_key. It then sends the end request that fits the game mode. run() later
 * passes whichever static ack field is non-null to an ackGameEnd overload, which opens the
 * victory, failure or PVP result module. Callers must set game_type (and ispve for PVP) before
 * loadAssetManager and initialize, and must call release when done.
 */
package com.fentera.fight;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.net.Http;
import com.net.NetDelegate;
import com.net.NetErrorListener;
import com.net.Request;
import com.main.MD5Util;
import com.renvatec.AckBean;
import com.renvatec.request.ArenaBattleEndReq;
import com.renvatec.request.BeanBattleEndReq;
import com.renvatec.request.EndAdvBattleReq;
import com.renvatec.request.EndAwardBattleReq;
import com.renvatec.request.EndChallengBattleReq;
import com.renvatec.request.EndDayAdvBattleReq;
import com.renvatec.request.EndMineralBattleReq;
import com.renvatec.request.EndPveAdvBattleReq;
import com.renvatec.request.EndRandFriendBattleReq;
import com.renvatec.request.EndVegBattleReq;
import com.renvatec.request.HeartbeatRecommendReq;
import com.renvatec.request.PvpLadderBattleEndReq;
import com.renvatec.request.WarChariotReplaceReq;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.BeanBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.renvatec.response.ack.EndDayAdvBattleAck;
import com.renvatec.response.ack.EndMineralBattleAck;
import com.renvatec.response.ack.EndPveAdvBattleAck;
import com.renvatec.response.ack.EndRandFriendBattleAck;
import com.renvatec.response.ack.EndVegBattleAck;
import com.renvatec.response.ack.PvpLadderBattleEndAck;
import com.renvatec.response.ack.PvpLadderBattleStartAck;
import com.renvatec.response.ack.StartMineralBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.Background;
import com.fentera.game.scenedata.SceneData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.DropDto;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.bullet;
import com.fentera.sprites.pvpSkill;
import com.fentera.sprites.spriteUnit;
import com.fentera.ui.Card;
import com.fentera.ui.GameData;
import com.fentera.ui.UI_ChangePlayerHead;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_FightMenu;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_FightPvPend;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_NewArena;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_fightBuy;
import com.fentera.ui.UI_interact_standby;
import com.fentera.ui.UI_randFriendUnit;
import com.fentera.ui.Warchariot;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

import skill.skillUnit;

/**
 * The single live instance is kept in the static field fight; release() sets it to null, so the
 * next getInstance() builds a fresh object with every instance field back at its declared default.
 */
public class GameFight extends com.fentera.GameEngine.Module {
	/**
	 * Compared against the "type" column that loadAssetManager reads from tbl_adventure for the
	 * current stage. NIGHT adds a Shadow layer in load, init, paint, run and release. TRANSFER
	 * stops AddRound from advancing rounds and leaves team cards out of the end request.
	 */
	public static final int ADVENTURE_NORMAL = 1;
	public static final int ADVENTURE_BOSS = 2;
	public static final int ADVENTURE_NIGHT = 3;
	public static final int ADVENTURE_TRANSFER = 4;

	/**
	 * Values for game_type, sharing one number space with GAMENORMAL (1) below. game_type picks
	 * the assets loaded, the MD5 key type, the team array and the end request sent.
	 */
	public static final int GAME_JINJICHANG = 2;
	public static final int GAME_TEACH =3;
	public static final int GAME_TIAOZHAN = 4;
	public static final int GAME_REWARD = 5;
	public static final int GAME_JINDOU = 6;
	public static final int GAME_PVP = 7;
	public static final int GAME_ZONGDONGYUAN = 8;

	/**
	 * Values for the static ispve inside a GAME_PVP battle. PVP_PVE sends EndPveAdvBattleReq,
	 * PVP_HUDONG sends EndRandFriendBattleReq, and PVP_PVP sends the mineral or ladder end
	 * request.
	 */
	public static final int PVP_PVP = 0;
	public static final int PVP_PVE = 1;
	public static final int PVP_HUDONG = 2;

	public static final int GAMENORMAL = 1;

	public int adventure_type;
	public static int istestVeg = -1;
	public static int zhaocaimao_jinbi = 0;
	/**
	 * Reset to 0 in initialize and sent as the count argument of BeanBattleEndReq when a
	 * GAME_JINDOU battle ends.
	 */
	public int JINDOUNum;
	/**
	 * Static, so its value carries over from one battle to the next until it is assigned again.
	 */
	public static int ispve;
	/**
	 * Stored by setPvPEnemey(UI_randFriendUnit) and sent with EndRandFriendBattleReq.
	 */
	long randfriUid;
	/**
	 * Cleared in initialize along with the other ack fields; run() checks it last when passing an
	 * ack on.
	 */
	public static EndRandFriendBattleAck rndFriAck;
	public int count = 0;
	public boolean showMonHp = true;

	public int getAdventure_type() {
		return adventure_type;
	}

	public void setAdventure_type(int adventure_type) {
		this.adventure_type = adventure_type;
	}

	public int tiaozhanType;
	public int tiaozhanLevel;
	public int game_type;

	public int getTiaozhanType() {
		return tiaozhanType;
	}

	public void setTiaozhanType(int tiaozhanType) {
		this.tiaozhanType = tiaozhanType;
	}

	public int getTiaozhanLevel() {
		return tiaozhanLevel;
	}

	public void setTiaozhanLevel(int tiaozhanLevel) {
		this.tiaozhanLevel = tiaozhanLevel;
	}

	public int getGame_type() {
		return game_type;
	}

	/**
	 * Concatenated with the table key and hashed by MD5Util into the security value of every end
	 * request; the same key is reused when a failed request is resent.
	 */
	public String gameBattleKey;

	public String getGameBattleKey() {
		return gameBattleKey;
	}

	public void setGameBattleKey(String gameBattleKey) {
		this.gameBattleKey = gameBattleKey;
	}

	public void setGame_type(int game_type) {
		this.game_type = game_type;
	}

	public SceneData sceneData;
	public Background bg;
	public GameDefence gameDefence;
	public GameDefence antigamedefence;
	public GameDance dance;
	public UI_FightMenu ui_fight;
	public int gameCount = 0;
	public int game_time;
	public long system_time;
	/**
	 * Time of the last heartbeat request; run() sends another once more than 30000 ms have passed.
	 */
	public long fight_heart;
	public SpriteManager spriteManager;
	public int game_state;
	public boolean isHard;
	/**
	 * Snapshot of gameDefence.showStar, taken in reqestGameEnd and passed to UI_Victory by several
	 * GameWin overloads.
	 */
	public int getStar;
	/**
	 * getGem and getgold grow through addGem and addGold, and fill slots 1 and 0 of the end
	 * request arrays.
	 */
	public int getGem;
	public int getgold;

	public boolean isHard() {
		return isHard;
	}

	public void setHard(boolean isHard) {
		this.isHard = isHard;
	}

	public Shadow shadow;
	public static GameFight fight;

	public static final long NEEDREADYTIME = 3000;
	/**
	 * True until reqestGameEnd has sent its request, which limits each battle to one send. While
	 * it is false and gameFinish has been reset, run() still passes on a non-null ack.
	 */
	public boolean reqestEnd = true;
	public long readyTime;
	/**
	 * Once set, run() stops updating sprites and defences and only waits to pass a result ack on.
	 */
	public boolean gameFinish;
	public String dropData;
	boolean readysound = false;
	SpineUtil ready;
	public boolean playGameStart = false;
	/**
	 * Emptied in every initialize. Its entries form the tail of the end request arrays, after the
	 * gold, gem, team and used-item slots.
	 */
	public ArrayList<DropDto> getDroplist;
	boolean isReviveFire;
	public boolean teachshot = false;
	/**
	 * Overwritten in initialize from tbl_constant, so 20 only holds before the first initialize.
	 */
	public int sunPointMax = 20;

	/**
	 * Creates the instance on first use and again after release() has set fight to null.
	 */
	public static GameFight getInstance() {
		if (fight == null) {
			fight = new GameFight();
		}
		return fight;
	}

	/**
	 * Must run before initialize, which reads atlas regions queued here and uses sceneData, bg,
	 * shadow and PVPSTARTUI created here. The adventure type comes from tbl_adventure keyed by the
	 * stage id, and teaching battles force it to ADVENTURE_NORMAL.
	 */
	public void loadAssetManager() {
		skillUnit.skillchushi();
		String temp = String.valueOf(GameNetData.getInstance().getStageId());
		adventure_type = Data_Load.readValueInt("data/localData/tbl_adventure", temp, "type");
		if (game_type == GAME_TEACH)
			adventure_type = GameFight.ADVENTURE_NORMAL;
		sceneData = new SceneData();
		sceneData.init(GameNetData.getInstance().getStageId());
		bg = new Background(sceneData, GameConfig.f_zoom);
		bg.loadAssetManager();
		spriteManager = new SpriteManager();
		gameDefence = new GameDefence();

		
		// The opposing defence exists only in PVP, so every later use of antigamedefence sits
		// behind a GAME_PVP check or a null check.
		if (game_type == GAME_PVP) antigamedefence= new GameDefence();
		
		spriteManager.loadAssetManager(this);
		gameDefence.loadAssetManager(this);
		// Map scrolling in pan() is enabled only for PVP, where move_y starts scrolled away from
		// 0.
		if (game_type == GAME_PVP) {
			mapCanmove=true;
			antigamedefence.isanti=true;
			antigamedefence.loadAssetManager(this);
		}else {
			mapCanmove=false;
		}

		dance = new GameDance();
		dance.loadAssetManager();
		ui_fight = UI_FightMenu.getInstance();
		ui_fight.loadAssetManager();
		// Shadow is created only for night adventures, and later calls reach it under the same
		// check. adventure_type must therefore not change between this load and release.
		if (getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT) {
			shadow = new Shadow();
			shadow.loadRes();
		} else if (getInstance().getAdventure_type() == GameFight.ADVENTURE_TRANSFER) {
		}
		SpineData.load(SpineDef.spine_UI_Custom_json);

		Effect.loadAssetManager(96);
		Effect.loadAssetManager(73);
		Effect.loadAssetManager(130);

		ResourceManager.addParticle(ParticleDef.particle_EFF_AUTO_ATTACK_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_bloodstar_off_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_bloodstar_on_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_veggie_atk_p);
		ResourceManager.addSound(AudioDef.Sound_CountDown_ogg);
		SpineData.load(SpineDef.spine_htp2_json);
		SpineData.load(SpineDef.spine_EFF_sputter_json);
		
		SpineData.load(SpineDef.spine_UI_darkscreen1_json);
		SpineData.load(SpineDef.spine_UI_darkscreen2_json);
		
		// Non-PVP battles keep the default value; only PVP reads the limit from tbl_constant, and
		// only updatePvpTime uses it.
		NEW_ARENA_BATTLE_TIME=120000;
		if (game_type == GAME_PVP) {
			NEW_ARENA_BATTLE_TIME=Data_Load.readValueInt("data/localData/tbl_constant","NEW_ARENA_BATTLE_TIME","v");
		}

		SpineData.load(SpineDef.spine_UI_Ready_json);
		super.loadAssetManager();

		ResourceManager.addSound(AudioDef.Sound_readygo_ogg);
		ResourceManager.waitLoadFinsh();
		ResourceManager.addTextureAtlas(OtherImageDef.skillnameTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.numTexture_atlas);
		if(game_type == GAME_PVP){
			SpineData.load(SpineDef.spine_UI_vs_json);
			// The VS panel is loaded only for PVP; initialize, paintReady and release touch
			// PVPSTARTUI only under the same game type.
			PVPSTARTUI=Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_vs_json));
			PVPSTARTUI.loadAllTextureAtlas(false);
			ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);

		}

		// When the chosen chariot id differs from zhancheID2, a replace request goes out before
		// the battle begins.
		if (GameNetData.getInstance().getzhancheID() != GameNetData.getInstance().zhancheID2) {
			WarChariotReplaceReq.request(Netsender.getSocket(), GameNetData.getInstance().getzhancheID(), false);
		}
	}

	/**
	 * Resets every per-battle field so that state from an earlier battle on the same instance
	 * cannot leak in, then builds the ready or VS intro. Always returns false.
	 */
	public boolean initialize() {
		
		gameFinish = false;
		useItem = false;
		GameManager.ispause = false;
		teachData.endTch();
		// These regions are static so other classes can reach them as GameFight fields; they are
		// fetched again on every initialize.
		ar_Number01 = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_baojishuzixiao_png);
		ar_Number02 = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_baojishuzi_png);
		ar_ui_miss = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_miss_png);

		ar_baoji = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_baoji_png);
		ar_Numberadd = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_jiaxuexiao_png);
		ar_OtherDamage = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_fushang_png);
		ar_numVegSun = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_shuzi_png);
		ar_numVegSunAn = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_shuzi_01_png);
		ar_NumberOtherDamage = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_text_fushangshuzi_png);
		ar_NumberOtherDamage2=ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_ziseshuzi_png);
		ar_moneyicon = new TextureAtlas.AtlasRegion[4];

		ar_moneydiamond_01 = ResourceManager.getAtlasRegion(OtherImageDef.GameBg_moneydiamond_01_png);
		
		// Taken from the particle pool here and drawn by paint() only while isEffLEVELUP02 is true
		// during a skill shadow.
		EffLEVELUP02=ParticleUtil.getParticleFromPool(ParticleDef.particle_EFF_veggie_atk_p);
		// The two dark-screen spines are built once per instance with a looping action and reused
		// for every skill shadow; run() updates them and paint() draws them.
		if (skillScreen1==null){
			skillScreen1=new SpineUtil();
			skillScreen1.init(SpineDef.spine_UI_darkscreen1_json, "std");
			skillScreen1.setAction("std", true, null);
		}
		if (skillScreen2==null){
			skillScreen2=new SpineUtil();
			skillScreen2.init(SpineDef.spine_UI_darkscreen2_json, "std");
			skillScreen2.setAction("std", true, null);
		}
		if (getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT) {
			shadow.init();
		} else if (getInstance().getAdventure_type() == GameFight.ADVENTURE_TRANSFER) {
		}
		// Mobilization battles read a different tbl_constant entry for the sun point maximum.
		if (getInstance().getGame_type() == GAME_ZONGDONGYUAN) {
			sunPointMax = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_INITIAL_MOBILIZATION", "v");
		} else {
			sunPointMax = Data_Load.readValueInt("data/localData/tbl_constant", "SUN_AMOUNT", "v");
		}
		ui_fight.setFight(this);
		ui_fight.initialize(this);
		bg.initialize();
		gameDefence.init();
		if (game_type == GAME_PVP) {
			antigamedefence.init();
		}
		spriteManager.init();
		if (dance != null) 	dance.init(this);
		// PVP battles skip the adventure drop data, so dropData keeps whatever it held before.
		if (game_type!=GAME_PVP) {
			dropData = FightData.getInstance().getAdventureData(GameNetData.getInstance().getStageId(), isHard());
		}
		getDroplist = new ArrayList<DropDto>();

		flushItemshow();

		if (game_type == GAME_TEACH) {
			float garger_x = GameConfig.SW / 2;
			float garget_y = gameDefence.jidiY - (int) (110 * GameConfig.f_zoom);
			garger_x = GameConfig.SW / 2;
			garget_y = garget_y - (110 * GameConfig.f_zoom);
		} else if (game_type == GAMENORMAL && !GameNetData.isHardModel) {
			int defindex = GameNetData.getInstance().getStageId();
		}
		// Rebuilt each battle; addUseItemCount adds {type, id, count} rows, which reqestGameEnd
		// copies into the end arrays after the team cards.
		useItemList = new ArrayList<int[]>();
		// Allows exactly one end request for this battle.
		reqestEnd = true;
		ui_fight.flushItemNum();

		fever = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_text_fever_png);
		// All result acks are cleared so that run() cannot pass on a previous battle's result.
		advack = null;
		challengeack = null;
		arenaack = null;
		beanack = null;
		beanack2=null;
		pvpack = null;
		rndFriAck = null;
		endvegack = null;
		pveAck = null;
		dayack = null;
		// playGamefinish false lets the result music start once; playGameStart false keeps run()
		// in the intro phase until startFight.
		playGamefinish = false;
		// readyTime and fight_heart both start at the current time, and a heartbeat goes out
		// immediately.
		readyTime = System.currentTimeMillis();
		playGameStart = false;
		JINDOUNum = 0;
		ready = new SpineUtil();
		fight_heart = System.currentTimeMillis();
		HeartbeatRecommendReq.request(Netsender.getSocket(), false);
		readysound = false;
		
		// Full-screen backdrop at 1.2 times the screen size, drawn behind the ready animation;
		// startFight sets it to null, after which paintReady skips it.
		anmationBackGround=new CCImageView("anmationBackGround", ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_back_n288_png),
				GameConfig.OSW*1.2f, 1.2f*GameConfig.OSH);
		anmationBackGround.setX(0);
		anmationBackGround.setY(0);
		anmationBackGround.setVisible(true);
		AudioUtil.PauseMusic();
		// Teaching battles skip the intro entirely by starting with playGameStart already true.
		if(game_type == GAME_TEACH){//新手教程
			playGameStart=true;
		}else if(game_type == GAME_REWARD){
			
			ui_fight.ui.getComponent("fight_main_sun01").setVisible(false);
		}
		// PVP plays the VS animation instead of Ready. PVP_start_time first times the VS slide-in;
		// startFight resets it to begin the battle clock.
		if(game_type == GAME_PVP){
			PVP_start_time=System.currentTimeMillis();
			ready.init(SpineDef.spine_UI_vs_json, "std");
			ready.setAction("std", false, null);
			PVPSTARTUI.init();
			PVPSTARTUI.addUITouchListener(this);
			initpvpUI();
			// When teaching step 11 can start in a PVE battle, ready is set to null. This hides
			// the intro and stops run() from advancing on ready.isComplete; teachAction case 11
			// sets pvpMove to move on instead.
			if (ispve==1&&teachData.canStartTeach(11)) {
				ready = null;
				if (ispve==1&&antigamedefence!=null) {
					teachData.startTeach(this, 11, null, antigamedefence);
				}
			}
		}else {
			ready.init(SpineDef.spine_UI_Ready_json, "std");
			ready.setAction("std", false, null);
		}
		// Pushes the starting sun point to the menu once the defence has been initialized.
		ui_fight.flushSunPoint(gameDefence.sunPoint);
		
		return false;
	}
	
	Component mycase;
	Component enemycase;
	/**
	 * Fills the VS panel. The player's power is the highest single power among owned cards whose
	 * ids are in the team, plus the chariot's power; the powers are not summed. For example, team
	 * cards of 3000 and 5000 with a 2000 chariot give 7000.
	 */
	private void initpvpUI() {
		mycase= PVPSTARTUI.getComponent("vs_myinfo_case");
		((CCLabel) mycase.getComponent("vs_myinfo_name")).setText(GameNetData.getMySelf().getName());
		TextureAtlas.AtlasRegion icon=ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+GameNetData.getMySelf().getHeadStr()+".png");
		((CCImageView) mycase.getComponent("vs_myinfo_avatar")).setAtlasRegion(icon);
		int[] team;
		// Mineral battles show the mine team, and all other PVP battles show the arena team.
		if (GameNetData.Mymineral_Battle>0) {
			team=GameNetData.getInstance().teamMine;
		}else {
			team=GameNetData.getInstance().teamNewArena;
		}
		int zhanli=0;
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card c=GameNetData.cardArrayList.get(i);
			for (int j = 0; j < team.length; j++) {
				// Team slots of 0 or less count as empty and are skipped.
				if (team[j]>0 &&      c.getId()==team[j]) {
					if (zhanli<c.getZhanli()) {
						zhanli=c.getZhanli();
					}
					
				}
			}
		}
		zhanli+=GameNetData.getInstance().getzhanche().getZhanli();
		// At 100000 or more, the panel shows the second label with the value integer-divided by
		// 10000, so 123456 appears as 12. Below that, it shows the full number.
		if (zhanli>=100000) {
			mycase.getComponent("vs_myinfo_fight_num1").setVisible(false);
			mycase.getComponent("vs_myinfo_fight_num2").setVisible(true);
			mycase.getComponent("vs_myinfo_fight_num2_word").setVisible(true);
			((CCLabelAtlas) mycase.getComponent("vs_myinfo_fight_num2")).setNumber(String.valueOf(zhanli/10000), 1);
			((CCLabelAtlas) mycase.getComponent("vs_myinfo_lv_num")).setNumber(String.valueOf(GameNetData.getMySelf().getLevel()), 1);
		}else {
			mycase.getComponent("vs_myinfo_fight_num1").setVisible(true);
			mycase.getComponent("vs_myinfo_fight_num2").setVisible(false);
			mycase.getComponent("vs_myinfo_fight_num2_word").setVisible(false);
			((CCLabelAtlas) mycase.getComponent("vs_myinfo_fight_num1")).setNumber(String.valueOf(zhanli), 1);
			((CCLabelAtlas) mycase.getComponent("vs_myinfo_lv_num")).setNumber(String.valueOf(GameNetData.getMySelf().getLevel()), 1);
		}
		enemycase= PVPSTARTUI.getComponent("vs_enemyinfo_case");
		// A non-zero ispve takes the opponent from UI_interact_standby.player; ispve 0 takes the
		// chosen ladder enemy.
		if (ispve!=0 ) {
			if (UI_interact_standby.player!=null) {
				String name=UI_interact_standby.player.getName();
				String iconstr=UI_interact_standby.player.getIcon();
				String level=String.valueOf(UI_interact_standby.player.getLv());
				((CCLabel) enemycase.getComponent("vs_enemyinfo_name")).setText(name);
				TextureAtlas.AtlasRegion iconen=ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+iconstr+".png");
				((CCImageView) enemycase.getComponent("vs_enemyinfo_avatar")).setAtlasRegion(iconen);
				((CCLabelAtlas) enemycase.getComponent("vs_enemyinfo_lv_num")).setNumber(String.valueOf(level), 1);
			}
		}else {
			if (UI_NewArena.ChosedPvpLadderEnemy!=null) {
				String name=UI_NewArena.ChosedPvpLadderEnemy.getName();
				String iconstr=UI_NewArena.ChosedPvpLadderEnemy.getIcoStr();
				String level=String.valueOf(UI_NewArena.ChosedPvpLadderEnemy.getLv());
				((CCLabel) enemycase.getComponent("vs_enemyinfo_name")).setText(name);
				TextureAtlas.AtlasRegion iconen=ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr+iconstr+".png");
				((CCImageView) enemycase.getComponent("vs_enemyinfo_avatar")).setAtlasRegion(iconen);
				((CCLabelAtlas) enemycase.getComponent("vs_enemyinfo_lv_num")).setNumber(String.valueOf(level), 1);
			}
		}
		int enzhanli=0;
		if (ispve==0) {
			enzhanli=UI_NewArena.ChosedPvpLadderEnemy.getFight();
		}else {
			enzhanli=UI_interact_standby.player.fight;
		}
		if (enzhanli>=100000) {
			enemycase.getComponent("vs_enemyinfo_fight_num1").setVisible(false);
			enemycase.getComponent("vs_enemyinfo_fight_num2").setVisible(true);
			enemycase.getComponent("vs_enemyinfo_fight_num2_word").setVisible(true);
			((CCLabelAtlas) enemycase.getComponent("vs_enemyinfo_fight_num2")).setNumber(String.valueOf(enzhanli/10000), 1);
		}else {
			enemycase.getComponent("vs_enemyinfo_fight_num1").setVisible(true);
			enemycase.getComponent("vs_enemyinfo_fight_num2").setVisible(false);
			enemycase.getComponent("vs_enemyinfo_fight_num2_word").setVisible(false);
			((CCLabelAtlas) enemycase.getComponent("vs_enemyinfo_fight_num1")).setNumber(String.valueOf(enzhanli), 1);
		}
		// pvpfightPoint ends up as the larger of the two powers.
		if (zhanli<=enzhanli) {
			zhanli=enzhanli;
		}
		pvpfightPoint=zhanli;
		// The map starts scrolled fully away: with a background 2000 high and SH 1280, move_y is
		// -720. run() scrolls it back to 0 after the VS intro.
		move_y=-bg.getHeight()+(GameConfig.SH);
	}
	CCImageView anmationBackGround;
	boolean fightPause;
	private void test() {

		if (GameNetData.fightItemList == null) {
			GameNetData.fightItemList = new ArrayList<BagUnit>();
			BagUnit item1 = new BagUnit(1);
			BagUnit item2 = new BagUnit(2);
			BagUnit item3 = new BagUnit(3);

			item1.setType(11);
			item2.setType(11);
			item3.setType(11);
			item1.setNum(2);
			item2.setNum(3);

			item1.setCD(1000 * 10);
			item2.setCD(1000 * 15);
			item3.setCD(1000 * 20);

			item1.setBuyType(2);
			item2.setBuyType(2);
			item3.setBuyType(1);

			item1.setPrice(1000);
			item2.setPrice(2000);
			item3.setPrice(100);

			GameNetData.fightItemList.add(item1);
			GameNetData.fightItemList.add(item2);
			GameNetData.fightItemList.add(item3);
		}
	}

	/**
	 * Releases the sub-systems, then clears fight so the next getInstance() starts from scratch.
	 * The PVP checks mirror those in loadAssetManager and depend on game_type being unchanged.
	 */
	public void release() {
		spriteManager.release();
		ui_fight.release();
		gameDefence.release();
		if (game_type == GAME_PVP) {
			antigamedefence.release();
		}
		
		dance.release();
		dance = null;
		fight = null;
		if (game_type == GAME_PVP) {
			antigamedefence = null;
			SpineData.unload(SpineDef.spine_UI_vs_json);
			PVPSTARTUI.unLoadAllTextureAtlas();
		}
		gameDefence = null;
		spriteManager = null;
		SpineData.unload(SpineDef.spine_UI_Custom_json);
		ResourceManager.unload(ParticleDef.particle_EFF_AUTO_ATTACK_p);

		SpineData.unload(SpineDef.spine_EFF_sputter_json);

		if (getAdventure_type() == GameFight.ADVENTURE_NIGHT) {
			shadow.release();
		} else if (getAdventure_type() == GameFight.ADVENTURE_TRANSFER) {
		}
		SpineData.unload(SpineDef.spine_UI_Ready_json);
		ResourceManager.unload(AudioDef.Sound_readygo_ogg);

		ResourceManager.unload(ParticleDef.particle_EFF_veggie_atk_p);
		ResourceManager.unload(OtherImageDef.skillnameTexture_atlas);
		ResourceManager.unload(OtherImageDef.numTexture_atlas);

		ResourceManager.unload(AudioDef.Sound_CountDown_ogg);

		SpineData.unload(SpineDef.spine_UI_darkscreen1_json);
		SpineData.unload(SpineDef.spine_UI_darkscreen2_json);
	}

	/**
	 * Draws back to front: background, layer 1 effects, transition blocks, walls, dance backdrop,
	 * sprites and defences, the night layer, the UI and layer 4 effects. Overlays come last: skill
	 * shadow, fever text, PVP skills, ready intro and skill animation.
	 */
	public void paint() {
		
		bg.paint();
		spriteManager.paintEffect((byte) 1);
		// bg.state becomes 1 through AddRound or AddTeachRound. While it is 1, the block list is
		// drawn here and touch input is ignored.
		if (bg.state == 1) {
			for (int i = 0; i < spriteManager.blockList.size(); i++) {
				spriteManager.blockList.get(i).paint();
			}
		}
		gameDefence.paintchengqiang();
		if (game_type == GAME_PVP) {
			antigamedefence.paintchengqiang();
		}

		if (dance != null) dance.drawDanceBG();

		// Without a skill shadow, sprites and defences are drawn here beneath the UI. With a
		// shadow, they are drawn after the dim overlay further down, so they appear above it.
		if (!gameDefence.slingshot.showSkillShadow) {
			if (game_type == GAME_PVP) {
				antigamedefence.paint(move_y);
			}
			spriteManager.paint();
			gameDefence.paint(move_y);
			gameDefence.slingshot.paintAim(move_y);
			
		}
		// In night adventures, monsters are drawn a second time above the shadow, except those
		// flagged mifengBianYong and except while the dance is showing.
		if (getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT) {
			shadow.paint();
			if (!dance.isshowDance) {
				for (int i = 0; i < spriteManager.monsterList.size(); i++) {
					if (!spriteManager.monsterList.get(i).mifengBianYong) spriteManager.monsterList.get(i).paintNight();
				}
			}
		} else if (getInstance().getAdventure_type() == GameFight.ADVENTURE_TRANSFER) {
		}

		ui_fight.paint();
		spriteManager.paintEffect((byte) 4);
		if (gameDefence.slingshot.showSkillShadow) { // 必杀遮罩层
			// The dim overlay is stretched to fill the screen: the scale is SW divided by the
			// region width, and the same for height.
			TextureAtlas.AtlasRegion ar = ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_back_n288_png);
			DrawUtil.draw(ar, 0, 0, 0, 0, GameConfig.SW / (float) ar.getRegionWidth(),
					GameConfig.SH / (float) ar.getRegionHeight(), 0, false, false);
			// While the showSkillShadow2 countdown is above zero, sprites stay hidden under the
			// overlay and only the defences are drawn.
			if (gameDefence.slingshot.showSkillShadow2 <= 0){ // 必杀头上字停礼后游戏继续动
				spriteManager.paint();
			}
			gameDefence.paint(move_y);
			if (game_type == GAME_PVP) {
				antigamedefence.paint(move_y);
			}
			gameDefence.slingshot.paintAim(move_y);

		}
		
		dance.paint();

		// The fever text is centred horizontally at three quarters of the screen height, shifted
		// by move_y.
		if (showfever) {
			DrawUtil.draw(fever, (GameConfig.SW - fever.getRegionWidth() * GameConfig.f_zoom) / 2, GameConfig.SH * 3 / 4 + move_y, 0, 0, GameConfig.f_zoom,
					GameConfig.f_zoom, 0, false, false);
		}
		
		if (getInstance().game_type == GAME_PVP) {
			spriteManager.paintPVPskill();
		}
		if (gameDefence.slingshot.showSkillShadow2 > 0) { // 必杀头上字停礼时前景遮罩巨效
			skillScreen2.draw();
			skillScreen1.draw();

			// The name image fades in and rises as the countdown falls. At showSkillShadow2 = 1.0,
			// alpha is 0.5 and the offset is 60·zoom. From 0.8 down, the offset holds at 66·zoom
			// while alpha keeps rising toward 1.
			if (getInstance().playerName != null) {
				DrawUtil.setColor(1f, 1f, 1f, 1-gameDefence.slingshot.showSkillShadow2/2);
				float tempY=(90-(Math.max(gameDefence.slingshot.showSkillShadow2, 0.8f)*30))*GameConfig.f_zoom;
				DrawUtil.draw(getInstance().playerName,
						gameDefence.slingshot.tanGongX - getInstance().playerName.getRegionWidth() * GameConfig.f_zoom/ 2,
						gameDefence.slingshot.tanGongY+tempY, 0, 0, GameConfig.f_zoom, GameConfig.f_zoom, 0, false, false);
			}
			
			// The particle is advanced inside paint and drawn at the slingshot; the flag is
			// cleared once the effect completes, which stops drawing.
			if (isEffLEVELUP02) {
				EffLEVELUP02.setPosition(gameDefence.slingshot.tanGongX, gameDefence.slingshot.tanGongY);
				ParticleUtil.update(EffLEVELUP02);
				ParticleUtil.draw(EffLEVELUP02);

				if (EffLEVELUP02.isComplete()) {
					isEffLEVELUP02 = false;
				}
			}
			
		}
		
		if (!playGameStart) {
			paintReady();
		}
		// Skill animations are drawn only after the skill-shadow countdown has finished.
		if (gameDefence.slingshot.showSkillShadow2 <= 0){ // 必杀遮罩层
			drawSKillAnimation();
		}

	}
	
	Component PVPSTARTUI;
	public int pvpfightPoint;
			/**
			 * Draws nothing once ready is null, which happens after the PVP VS intro or when
			 * teaching step 11 takes over.
			 */
			private void paintReady() {
				if(anmationBackGround!=null&&ready!=null)anmationBackGround.paint();
				if(game_type == GAME_PVP&&ready!=null){
					PVPSTARTUI.paint();
				}
				if(ready!=null) ready.draw();
		}
	
	/**
	 * Advances one frame with a fixed step of 0.04, whatever the real frame time, and does nothing
	 * while a teaching step is active. Only one branch runs per frame, so a skill shadow or skill
	 * animation freezes the battle until it ends.
	 */
	public void run() {
		float time=0.04f;
		if (!teachData.isNowTeach()) {
			if (gameDefence.slingshot.showSkillShadow2 > 0) {
				// The countdown falls by 0.04 per frame, so a value of 1.0 lasts 25 frames.
				gameDefence.slingshot.showSkillShadow2 -= time;
				skillScreen1.update(GameConfig.SW/2, 0, 1, 1, 0, false, false, null);
				skillScreen2.update(GameConfig.SW/2, 0, 1, 1, 0, false, false, null);
				if (gameDefence.slingshot.showSkillShadow2 <= 0) {
					gameDefence.slingshot.showSkillShadow2 = 0;
					// For the vegetable ids listed, the fired vegetable is kept once the shadow
					// ends; any other vegetable is cleared. Either way, auto-fire restarts its
					// timer from now.
					if (getInstance().gameDefence.slingshot.fireVegetable != null && (getInstance().gameDefence.slingshot.fireVegetable.getID() == 9
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 10
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 11
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 12
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 41
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 42
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 43
							|| getInstance().gameDefence.slingshot.fireVegetable.getID() == 44)) {
						if (getInstance().gameDefence.slingshot.autoSlingshot) {
							getInstance().gameDefence.slingshot.startautoShotTime = System.currentTimeMillis();
						}
					} else{
						if (getInstance().gameDefence.slingshot.autoSlingshot) {
							getInstance().gameDefence.slingshot.startautoShotTime = System.currentTimeMillis();
						}
						getInstance().gameDefence.slingshot.fireVegetable = null;
					}
				}else if (gameDefence.slingshot.fireVegetable != null) {
					gameDefence.slingshot.fireVegetable.update(time,move_y);
				}
			}else{
				// A skill animation started by startSkillAnimation plays here. The chariot rampage
				// spine is placed at SH/4; other spines sit midway between SH and jidiY. When the
				// rampage spine completes, it also sets the defence's startragetime.
				if (fightPause) {
					if(skillanimationname.equals("spine/" + GameNetData.getInstance().getzhanche().getBaozouspineName())){
						skillAnimation.update(GameConfig.SW/2, GameConfig.SH/4, 1, 1, 0, false, false, null);
					}else {
						skillAnimation.update(GameConfig.SW/2, (GameConfig.SH+gameDefence.jidiY)/2, 1, 1, 0, false, false, null);
					}
					if(skillAnimation!=null) {
						if (skillAnimation.isComplete()) {
							fightPause=false;
							skillAnimation=null;
							anmationBackGround=null;
							if(skillanimationname.equals("spine/"+GameNetData.getInstance().getzhanche().getBaozouspineName() )){
								gameDefence.startragetime=System.currentTimeMillis();
							}
						}
					}else{//异常  弹出动画为null 
						fightPause=false;
						skillAnimation=null;
						anmationBackGround=null;
						skillanimationname="";
					}
					playfightMusic();
				}else if(!playGameStart){
					bg.update(0, bg.BackGroud_y-move_y);
					if (!readysound) {
						if (game_type!=GAME_PVP) {
							AudioUtil.PlaySound(AudioDef.Sound_readygo_ogg);
						}else {
							playfightMusic();
						}
						readysound=true;
					}
					// Outside PVP, the battle starts as soon as the Ready spine completes. In PVP,
					// the map scroll starts once both panels have fully slid in and more than 1000
					// ms have passed.
					if(ready!=null&&ready.isComplete() ){
						if (game_type == GAME_PVP) {
							if (pvpvui_move_x == GameConfig.SW && System.currentTimeMillis()-PVP_start_time>1000) {
								pvpMove=true;
								PVP_start_time=System.currentTimeMillis();
								ready=null;
							}
						}else {
							startFight();
						}
					}
					gameDefence.update(time, move_y);
					if (game_type == GAME_PVP) {
						antigamedefence.update(time, move_y);
						if (!pvpMove) {
							// Panels slide SW/5 per frame and snap exactly to SW, which is what
							// lets the equality check above succeed, after 5 frames from 0.
							float movex=GameConfig.SW/5;
							if (pvpvui_move_x+movex<GameConfig.SW) {
								pvpvui_move_x+=movex;
							}else {
								pvpvui_move_x=GameConfig.SW;
							}
							// The player's panel moves right and the enemy's moves left by the
							// same amount.
							mycase.setWorldXY(pvpvui_move_x, 0);
							enemycase.setWorldXY(-pvpvui_move_x, 0); 
						}else {
							// After 500 ms, move_y rises by SH/35 per frame; with SH 1280 that is
							// 36 per frame. It is clamped at 0 and forced to 0 after 2000 ms. At
							// 2500 ms the fight starts; in PVE, a started teaching step 12 defers
							// the start to teachAction.
							if (System.currentTimeMillis()-PVP_start_time>500) {
								int y= GameConfig.SH/35;
								move_y+=y;
								if (move_y>0 ||System.currentTimeMillis()-PVP_start_time>2000) {
									move_y=0;
								}
								
								if (System.currentTimeMillis()-PVP_start_time>2500) {
									if (ispve==1) {
										if (gameDefence!=null && !teachData.isNowTeach() && !teachData.startTeach(this, 12, null, gameDefence)) {
											startFight();
										}
									}else {
										startFight();
									}
								}
							}
						}
					}
					if (ready!=null)ready.update(GameConfig.SW/2, GameConfig.SH/2, 1, 1, 0, false, false, null);
				}else{
					// Battle phase. PVP result banners take priority, then result acks once
					// gameFinish is set, then the normal frame update.
					playfightMusic();
					bg.update(0, bg.BackGroud_y-move_y);
					// canflushItem is static and consumed once, so one menu refresh follows each
					// time it is set.
					if (canflushItem) {
						ui_fight.flushItemNum();
						canflushItem=false;
					}
					
					// After showPVPEND(), the win or lose banner shows for 2000 ms with sprites
					// frozen. The battle then ends through the stored defence or through
					// endPvPfight.
					if (showPVPEND) {
						ui_fight.ui.getComponent("fight_main_win").setVisible(false);
						ui_fight.ui.getComponent("fight_main_lose").setVisible(false);
						if (System.currentTimeMillis()-showpvpendtime>2000) {
							showPVPEND=false;
							if (showdefence==null) {
								endPvPfight();
							}else {
								showdefence.endPVPfight();	
							}
							
						}else {
							if (showWin) {
								ui_fight.ui.getComponent("fight_main_win").setVisible(true);
							}else {
								ui_fight.ui.getComponent("fight_main_lose").setVisible(true);
							}
						}
					}else if (gameFinish) {
						if (advack != null) getInstance().ackGameEnd(advack);
						else if (challengeack != null) getInstance().ackGameEnd(challengeack);
						else if (arenaack != null) getInstance().ackGameEnd(arenaack);
						else if (beanack != null) getInstance().ackGameEnd(beanack);
						else if (beanack2 != null) getInstance().ackGameEnd(beanack2);
						else if (pvpack != null) getInstance().ackGameEnd(pvpack);
						else if (pveAck != null) getInstance().ackGameEnd(pveAck);
						else if (endvegack != null) getInstance().ackGameEnd(endvegack);
						else if (dayack != null) getInstance().ackGameEnd(dayack);
						else if (rndFriAck != null) getInstance().ackGameEnd(rndFriAck);
					}else {
						// Reached when the request has been sent but gameFinish is false, as after
						// callBackFailure resets it; here dayack is checked first.
						if (!reqestEnd) {
							if (dayack != null) getInstance().ackGameEnd(dayack);
							else if (advack != null) getInstance().ackGameEnd(advack);
							else if (challengeack != null) getInstance().ackGameEnd(challengeack);
							else if (arenaack != null) getInstance().ackGameEnd(arenaack);
							else if (beanack != null) getInstance().ackGameEnd(beanack);
							else if (beanack2 != null) getInstance().ackGameEnd(beanack2);
							else if (pvpack != null) getInstance().ackGameEnd(pvpack);
							else if (pveAck != null) getInstance().ackGameEnd(pveAck);
							else if (endvegack != null) getInstance().ackGameEnd(endvegack);
							else if (rndFriAck != null) getInstance().ackGameEnd(rndFriAck);
						}
						
						if (game_type == GAME_PVP) {
							updatePvpTime();
						}
						if (bg.state == 1) {
							bg.move();
						}
						
						// Update order: sprites, own defence, opposing defence (PVP only), dance
						// (never in PVP), night shadow, then the fight menu.
						spriteManager.update(time, move_y);
						gameDefence.update(time, move_y);
						if (game_type == GAME_PVP) {
							antigamedefence.update(time, move_y);
						}
						if(game_type != GAME_PVP && dance!=null){
							dance.update(time);
						}
						if (getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT) {
							shadow.update(time);
						} else if (getInstance().getAdventure_type() == GameFight.ADVENTURE_TRANSFER) {
						}
						ui_fight.run();

						// Stage tutorials run only outside teaching battles and hard mode. Each
						// one is keyed on stage id, round 0 and the current monster wave, and is
						// checked every frame.
						if (game_type != GAME_TEACH && !GameNetData.isHardModel) {
							if (GameNetData.getInstance().getStageId() == 1 && getInstance().bg.round == 0 && spriteManager.wave_index == 0) {
								teachData.startTeach(getInstance(), 5);
								
							}
							if (GameNetData.getInstance().getStageId() == 1 && getInstance().bg.round == 0 && spriteManager.monsterList.size() > 0
									&& spriteManager.wave_index == 1) {
								Component comp = ui_fight.ui.getComponent("fight_main_sun01");
								// Assumes the first prepared entry is a Vegetable and that the
								// list is not empty.
								Vegetable veg = (Vegetable) gameDefence.repareList.get(0);
								teachData.startTeach(this, 6, comp, veg, new float[] { 0, 0, GameConfig.SW, GameConfig.SH });
							}
							if (GameNetData.getInstance().getStageId() == 1 && getInstance().bg.round == 0 && spriteManager.monsterList.size() > 0
									&& spriteManager.wave_index == 2) {

								Component c = ui_fight.ui.getComponent("rampage");
								SpineUtil baozouButtonSpine = ui_fight.baozouButtonSpine;
								// Starting step 7 fills ENERGY to ENERGY_AMOUNT so the rampage
								// button it points at can be used.
								if (teachData.startTeach(this, 7, (CCButton) ui_fight.ui.getComponent("rampage"),
										baozouButtonSpine)) {
									gameDefence.ENERGY = gameDefence.ENERGY_AMOUNT;
								}
							}

							// One index is shared by the stage 2 and stage 3 searches; only one of
							// them can match a given stage id, so a leftover value never carries
							// over.
							int index = -1;
							if (GameNetData.getInstance().getStageId() == 2 && getInstance().bg.round == 0) {
								for (int i = 0; i < gameDefence.repareList.size(); i++) {
									if (gameDefence.repareList.get(i).getID() == 17) {
										index = i;
										break;
									}

								}
								if (index != -1) {
									SpineUtil treeSpine = gameDefence.repareList.get(index).spine;
									float treeSpineW = gameDefence.repareList.get(index).getW();
									float treeSpineH = gameDefence.repareList.get(index).getH();
									float vegX = gameDefence.repareList.get(index).getX();
									float vegY = gameDefence.repareList.get(index).getY();
									teachData.startTeach(fight, 18, new float[] { vegX, vegY, treeSpineW, treeSpineH }, treeSpine);
								}
							}
							if (GameNetData.getInstance().getStageId() == 3 && getInstance().bg.round == 0) {
								for (int i = 0; i < gameDefence.repareList.size(); i++) {
									if (gameDefence.repareList.get(i).getID() == 41) {
										index = i;
										break;
									}

								}
								if (index != -1) {
									SpineUtil vegSpine = gameDefence.repareList.get(index).spine;
									float vegSpineW = gameDefence.repareList.get(index).getW();
									float vegSpineH = gameDefence.repareList.get(index).getH();
									float vegX = gameDefence.repareList.get(index).getX();
									float vegY = gameDefence.repareList.get(index).getY();
									teachData.startTeach(fight, 33, new float[] { vegX, vegY, vegSpineW, vegSpineH }, vegSpine);
								}
							}
							// Step 42 starts on stage 4 only when monsters exist and none of them
							// is in state 5.
							if (teachData.canStartTeach(42)) {
								if (GameNetData.getInstance().getStageId() == 4 && getInstance().bg.round == 0 && !spriteManager.monsterList.isEmpty()) {
									boolean isTeach = true;
									for (int i = 0; i < spriteManager.monsterList.size(); i++) {
										if (spriteManager.monsterList.get(i).getState() == 5) {
											isTeach = false;
											break;
										}
									}
									if (isTeach) {
										teachData.startTeach(this, 42);
									}
								}
							}
							//怒气教程
							if (game_type==GAMENORMAL && bg.state!=1) {//屏幕没有动画时才去触发
								if (GameNetData.getInstance().getStageId() == 2 && getInstance().bg.round == 2) {
									if (teachData.startTeach(getInstance(), 94)) {
										gameDefence.ENERGY = gameDefence.ENERGY_AMOUNT;
									}
								}
							}
							
						}else if (game_type == GAME_TEACH) {
							if (System.currentTimeMillis()-tchdelay>500&&tch91) {
								teachData.startTeach(getInstance(), 90);
								tch91=false;
							}
							if (System.currentTimeMillis()-tchdelay>1000) {
								boolean end91=true;
								boolean end92=true;
								for (int i = 0; i < spriteManager.effectList.size(); i++) {
									Effect eff=spriteManager.effectList.get(i);
									if (eff.kind==132) {
										end91=false;
									}
									if (eff.kind==115) {
										end92=false;
									}
								}
								if (end91 &&monTCH_92!=null) {
									teachData.startTeach(getInstance(), 91, new float[]{monTCH_92.getX(),monTCH_92.getY(),monTCH_92.getW(),monTCH_92.getH()}, monTCH_92.spine);
								}
								if (end92 &&monTCH_93!=null) {
									teachData.startTeach(getInstance(), 92, new float[]{monTCH_93.getX(),monTCH_93.getY(),monTCH_93.getW(),monTCH_93.getH()}, monTCH_93.spine);
								}
								if(tch94){
									teachData.startTeach(getInstance(), 93);
									tch94 = false;
								}
												
							}
						}

						// On the first battle frame after a pause, the background's last world
						// position is reset to -1 and the pause flag is cleared.
						if (GameManager.ispause ) {
							bg.lastWorldX=-1;
							bg.lastWorldY=-1;
							GameManager.ispause=false;
						}
						
						// Fever text hides once FEVER_TIME (3000 ms) has passed since startFever.
						if (showfever && System.currentTimeMillis() - startFeverTime > FEVER_TIME) showfever = false;

						system_time = System.currentTimeMillis();
						gameCount++;
						
						if (System.currentTimeMillis() - fight_heart > 30000) {
							HeartbeatRecommendReq.request(Netsender.getSocket(), false);
							fight_heart = System.currentTimeMillis();
						}
					}
				}
			}
		}
	}
	
	/**
	 * Both branches start the battle and restart the sun timers. Only PVP also resets
	 * PVP_start_time, which updatePvpTime measures against.
	 */
	private void startFight() {
		if (game_type == GAME_PVP) {
			PVP_start_time=System.currentTimeMillis();
			playGameStart = true;
			anmationBackGround = null;
			gameDefence.sunPauseStart = System.currentTimeMillis();
			if (antigamedefence != null) antigamedefence.sunPauseStart = System.currentTimeMillis();
		}else {
			playGameStart = true;
			anmationBackGround = null;
			gameDefence.sunPauseStart = System.currentTimeMillis();
			if (antigamedefence != null) antigamedefence.sunPauseStart = System.currentTimeMillis();
		}
	}
	
	private long showpvpendtime;
	public static int NEW_ARENA_BATTLE_TIME;
	/**
	 * Once the time limit has passed during a running, unpaused PVP battle, the two base HP
	 * percentages decide the banner. Once showPVPEND is set, run() stops calling this method, so
	 * the banner is triggered once.
	 */
	private void updatePvpTime() {
		if (!UI_Pause.isPause&& !gameFinish && playGameStart) {
			if (System.currentTimeMillis()-PVP_start_time>NEW_ARENA_BATTLE_TIME*1000 && !pvpSkill.SKILLTEST) {
				// Integer percentages with truncation: 500/1000 gives 50 and 300/800 gives 37, a
				// win. Equal percentages count as a loss.
				int selfrate=gameDefence.jidiHP*100/gameDefence.jidiHP_max;
				int enemyrate=antigamedefence.jidiHP*100/antigamedefence.jidiHP_max;
				showPVPEND(null, selfrate>enemyrate);
			}
		}
		
	}
	/**
	 * Public statics filled by endPvPfight with the last PVP result's HP percentages and the
	 * elapsed time in ms.
	 */
	public static String pvpenHp="";
	public static String myHp="";
	public static long pvpusetime;
	/**
	 * The side with the strictly higher base HP percentage wins. Both outcomes go through
	 * reqestGameEnd; only the win flag differs.
	 */
	private void endPvPfight() {
		int selfrate=gameDefence.jidiHP*100/gameDefence.jidiHP_max;
		int enemyrate=antigamedefence.jidiHP*100/antigamedefence.jidiHP_max;
		pvpenHp=String.valueOf(enemyrate);
		myHp=String.valueOf(selfrate);
		pvpusetime=System.currentTimeMillis()-PVP_start_time;
		if (selfrate>enemyrate) {
			startGamefinish();
		} else{
			getInstance().gameFinish = true;
			reqestGameEnd(false);
		}
	}

	/**
	 * Chooses music by priority: result music once at the end, rampage, reward mode, the last
	 * round, then normal or PVP music. playGamefinish stops the result track from starting again
	 * on later frames.
	 */
	private void playfightMusic() {
		try {
			AudioUtil.StopSound(AudioDef.Sound_V_fevermode_ogg);
		}catch (Exception e) {
		}
		if (gameFinish && !playGamefinish) {
			playGamefinish = true;
			if (iswin) AudioUtil.PlayMusic(AudioDef.Music_levelSuccessL_ogg, false);
			else AudioUtil.PlayMusic(AudioDef.Music_levelFailL_ogg, false);
		} else if (gameDefence.flower_2 != null && gameDefence.flower_2[0] != null && gameDefence.flower_2[0].baozou) {
			AudioUtil.PlayMusic(AudioDef.Music_Rampage_ogg);
		} else if (game_type == GAME_REWARD) {
			AudioUtil.PlayMusic(AudioDef.Music_Reward_Level_ogg);
		} else if(bg.round==bg.ROUND_MAX-1) {
			AudioUtil.PlayMusic(AudioDef.Music_BOSS01_ogg);
		} else if (game_type!=GAME_PVP) {
				AudioUtil.PlayMusic(AudioDef.Music_LevelL_01_ogg);
		} else AudioUtil.PlayMusic(AudioDef.Music_levelpvp_ogg);
	}

	/**
	 * While a round transition is running (bg.state 1), every touch is dropped; otherwise each
	 * receiver gets the same event in turn.
	 */
	public void onTouchEvent(MotionEvent event) {
		if (fight.bg.state != 1){
			spriteManager.onTouchEvent(event);
			gameDefence.onTouchEvent(event);
			ui_fight.onTouchEvent(event);
			dance.onTouchEvent(event);
			super.onTouchEvent(event);
		}
		
	}

	public boolean touchDown(float x, float y, int pointer, int button) {
		gameDefence.touchDown(x, y, pointer, button);
		return super.touchDown(x, y, pointer, button);
	}

	/**
	 * Only during a running battle. A drag inside the defence area, with y offset by move_y, goes
	 * to the slingshot. Any other drag scrolls the map where allowed and is clamped to between
	 * -(bg height - SH) and 0. For example, with a range of -720..0, a deltaY of -100 moves -700
	 * to -600.
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		boolean b = false;
		if (playGameStart && !gameFinish) {
			if (gameDefence.inRange(x, move_y + y)) {
				b = gameDefence.pan(x, y, deltaX, deltaY);
			} else {
				if (mapCanmove==true) {
					move_y -= deltaY;
				}
				if (move_y>0) {
					move_y=0;
				}
				if (move_y<-(bg.getHeight()-GameConfig.SH)) {
					move_y=-bg.getHeight()+GameConfig.SH;
				}
				
			}
		}
		return b;
	}

	public boolean panStop(float x, float y, int pointer, int button) {
		// Routes to the defence or the background depending on whether the defence area contains
		// the point.
		return gameDefence.inRange(x, y) ? gameDefence.panStop(x, y, pointer, button) : bg.panStop(x, y, pointer, button);
	}

	public boolean fling(float velocityX, float velocityY, int button) {
		return gameDefence.slingshot.fling(velocityX, velocityY, button);
	}

	public boolean tap(float x, float y, int count, int button) {
		return gameDefence.slingshot.tap(x, y, count, button);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return gameDefence.slingshot.onKeyUp(keyCode, msg);
	}

	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return gameDefence.slingshot.pinch(initialPointer1, initialPointer2, pointer1, pointer2);
	}

	/**
	 * Mirrors the movement angle around the vertical: 30 becomes 150. Java's remainder keeps the
	 * sign, so 200 becomes -20. When zuoyou is true, effect 62 is added at the screen edge nearer
	 * the sprite, a third of the way down it.
	 */
	public static void GameSpritefantan(spriteUnit sprite, boolean zuoyou) {
		if (zuoyou)	sprite.moveDegree = (180 - sprite.moveDegree) % 360;// 转反弹角度
		int x = 0;
		if (sprite.getX() > GameConfig.SW / 2) x = GameConfig.SW;
		if (zuoyou) getInstance().spriteManager.addGameEffect((byte) 62, null, x, sprite.getY() + sprite.getH() / 3, true, false, 0, 1);
	}

	public boolean haveRound() {
		if (bg.round < bg.ROUND_MAX) return true;
		else return false;
	}

	/**
	 * Jumps straight to round 2 and starts the transition for the background and the defence.
	 */
	public void AddTeachRound() {
		bg.setState(1);

		bg.round = 2;
		gameDefence.setState(1);

	}

	/**
	 * Advances to the next round with a transition, unless this is the last round (with ROUND_MAX
	 * 3, rounds run 0, 1, 2) or a TRANSFER adventure. In those cases the battle ends as a win.
	 */
	public void AddRound() {// 切换场景
		if (bg.round < bg.ROUND_MAX - 1 && getAdventure_type()!=ADVENTURE_TRANSFER) {
			bg.round++;
			bg.setState(1);
			fight.gameDefence.setState(1);
			dance.saveTime();
			if (this.gameDefence.slingshot.showSkillShadow)
				this.gameDefence.slingshot.showSkillShadow = false;
		} else {
			startGamefinish();
		}
	}

	/**
	 * Always reports a win; losses reach reqestGameEnd(false) directly.
	 */
	public void startGamefinish() {
		gameFinish = true;
		reqestGameEnd(true);
	}

	/**
	 * Sends at most one end request per battle. It picks the key type by mode, sets security to
	 * MD5(battleKey + key), and fills parallel arrays: gg for type, rr for id, bb for amount, aa
	 * for attack. iswin is set even when no request goes out.
	 */
	public void reqestGameEnd(boolean win) {
			if (reqestEnd) {
				String battleKey = getGameBattleKey();
				getInstance().gameFinish = true;
				int showStar = getInstance().gameDefence.showStar;

				String md5_key;
				String keyType = "KEY_ADV_BATTLE";

				// Types with no case here, such as GAME_TEACH, keep the KEY_ADV_BATTLE default.
				switch (getGame_type()) {
				case GAME_JINJICHANG:
					keyType = "KEY_ARENA_BATTLE";
					break;
				case GAMENORMAL:
					if (GameNetData.Mymineral_Battle > 0) {

						keyType = "KEY_MINERAL_BATTLE";
					} else {
						if (getAdventure_type() == GameFight.ADVENTURE_NIGHT) keyType = "KEY_ADVNIGHT_BATTLE";
						else keyType = "KEY_ADV_BATTLE";
					}
					break;
				case GAME_TIAOZHAN:
					keyType = "KEY_CHALLENG_BATTLE";
					break;
				case GAME_REWARD:
					keyType = "KEY_AWARD_BATTLE";
					break;
				case GAME_JINDOU:
					keyType = "KEY_BEAN_BATTLE";
					break;
				case GAME_ZONGDONGYUAN:
					keyType = "KEY_VEG_BATTLE";
					break;
				case GAME_PVP:
					if (ispve == 1) {
						keyType = "KEY_PVE_ADV_BATTLE";
					} else if (GameNetData.getInstance().getStageId() == 200000) {
						keyType = "KEY_FRIEND_RAND_BATTLE";
					} else if (GameNetData.Mymineral_Battle > 0) {

						keyType = "KEY_MINERAL_BATTLE";
					} else keyType = "KEY_PVPLADDER_BATTLE";
					break;
				}

				md5_key = Data_Load.readValueString("data/localData/tbl_md5_key", keyType, "key");
				String security = MD5Util.getMD5Code(battleKey + md5_key);
				int team[] = null;
				switch (game_type) {
				case GAMENORMAL:
				case GAME_JINDOU:
					if (GameNetData.Mymineral_Battle > 0) {
						team = GameNetData.getInstance().teamMine;
					} else {
						if (getInstance().getAdventure_type() == GameFight.ADVENTURE_NIGHT)	team = GameNetData.getInstance().teamChallenge;
						else team = GameNetData.getInstance().teamFight;
					}
					break;
				case GAME_JINJICHANG:
					team = GameNetData.getInstance().teamArena;
					break;
				case GAME_TIAOZHAN:
					team = GameNetData.getInstance().teamChallenge;
					break;
				case GAME_PVP:
					if (ispve != PVP_PVP) {
						team = GameNetData.getInstance().teamFight;
					} else {
						if (GameNetData.Mymineral_Battle > 0) {
							team = GameNetData.getInstance().teamMine;
						} else
							team = GameNetData.getInstance().teamNewArena;
					}
					break;
				case GAME_ZONGDONGYUAN:
					team = new int[getInstance().addFightTeam.size()];
					for (int i = 0; i < getInstance().addFightTeam.size(); i++) {
						team[i] = getInstance().addFightTeam.get(i);
					}
					break;
				}
				ArrayList<Integer> list = new ArrayList<Integer>();
				// TRANSFER adventures send no team cards; entries of -1 or less are empty slots
				// and are skipped.
				if (getAdventure_type() != ADVENTURE_TRANSFER)
					for (int i = 0; i < team.length; i++) {
						if (team[i] > -1) {
							list.add(new Integer(team[i]));
						}
					}

				// Layout: slot 0 is gold (type 2), slot 1 is gems (type 1), then the team cards,
				// used items and drops. For example, 2 cards, 1 item and 2 drops give len 7: cards
				// at 2–3, the item at 4, drops at 5–6.
				final int len = 2 + list.size() + getDroplist.size() + useItemList.size();
				final int gg[] = new int[len];
				final int rr[] = new int[len];
				int bb[] = new int[len];
				// aa holds attack values only in card slots; every other slot keeps the 0 it was
				// created with.
				int aa[] = new int[len];
				gg[0] = 2;
				rr[0] = 0;
				bb[0] = getgold;
				gg[1] = 1;
				rr[1] = 0;
				bb[1] = getGem;

				for (int i = 2; i < list.size() + 2; i++) {
					gg[i] = -1;
					rr[i] = list.get(i - 2);
					bb[i] = 1;
					// A card id missing from cardArrayList is still sent, with attack 0.
					Card card = getCardById(list.get(i-2));
					if (card != null) {
						aa[i] = card.getAttack();
					} else  aa[i] = 0;
				}

				for (int i = list.size() + 2; i < list.size() + 2 + useItemList.size(); i++) {
					gg[i] = useItemList.get(i - 2 - list.size())[0];
					rr[i] = useItemList.get(i - 2 - list.size())[1];
					bb[i] = useItemList.get(i - 2 - list.size())[2];
				}
				int last = list.size() + 2 + useItemList.size();
				for (int i = last; i < len; i++) {
					gg[i] = getDroplist.get(i - last).getType();
					rr[i] = getDroplist.get(i - last).getId();
					bb[i] = getDroplist.get(i - last).getNum();
				}
				getStar=getInstance().gameDefence.showStar;
				
				send(win, battleKey, showStar, security, gg, rr, bb, aa);

				// Cleared only after a send, which is why the ack fallback in run() keys on it.
				reqestEnd = false;
			}
		
		iswin = win;
	}

	/**
	 * Installs a retry listener on the shared Http whose confirm resends the same key, security
	 * and arrays. Server-side failures reset gameFinish and pop a message whose confirm resets to
	 * the main menu. The success callback does nothing here; run() reacts once a static ack field
	 * is non-null.
	 */
	private void send(final boolean win, final String battleKey, final int showStar, final String security, final int gg[], final int rr[],
			final int[] bb, final int[] aa) {
		Http http = Netsender.getSocket();
		http.setNetErrorListener(new NetErrorListener() {

			@Override
			public String getMsg() {
				return StringConfig.resubmit;
			}

			@Override
			public boolean confirm() {
				send(win, battleKey, showStar, security, gg, rr, bb, aa);
				return false;
			}
		});
		NetDelegate del = new NetDelegate() {

			@Override
			public boolean callBackFailure(int protocolId, final String str) {

				gameFinish=false;
				GameManager.popUpModule(new UI_Message(-1,str ,new NetErrorListener() {
					
					@Override
					public String getMsg() {
						return str;
					}
					
					@Override
					public boolean confirm() {
						GameManager.ResetToRunModule(new UI_MainMenu());
						return false;
					}
				}));
				return true;
			}

			@Override
			public boolean callBackFailure(Request req) {
				return false;
			}

			@Override
			public boolean callBack(AckBean ack) {
				return false;
			}
		};
		// score = base HP × SCORE_NUM / max HP, floored at 0. With SCORE_NUM 100 and 750 of 1000
		// HP it is 75. Only the adventure and arena requests carry it.
		int SCORE_NUM=Data_Load.readValueInt("data/localData/tbl_constant","SCORE_NUM","v");
		int score=gameDefence.jidiHP*SCORE_NUM/gameDefence.jidiHP_max;//历险分数:满分
		if (score<=0) {
			score=0;
		}
		// GAME_REWARD and GAME_TEACH have no case, so nothing is sent for them here; reward
		// battles end through endRewardFight.
		switch (game_type) {
		case GAMENORMAL:
			if (GameNetData.Mymineral_Battle > 0) {

				EndMineralBattleReq.request(del, http, (byte) 2, GameNetData.Mymineral_ID, battleKey, (byte) (win ? 1 : 0), security, gg, rr, bb, aa, true);
				
			}else if(adventure_type==ADVENTURE_NIGHT){
				EndDayAdvBattleReq.request(del, http, (byte) 2, battleKey, (byte) (win ? 1 : 0), security, gg, rr, bb, aa, true);
				
			}else {
				EndAdvBattleReq.request(del, http, battleKey, (byte) showStar, (byte) (win ? 1 : 0), security, score,0,0,0, gg, rr, bb, aa, true);
			}
			break;
		case GAME_JINJICHANG:
			ArenaBattleEndReq.request(del, http, battleKey, win ? (byte) 1 : (byte) 0, score, security, gg, rr, bb, aa, true);
			break;
		case GAME_TIAOZHAN:
			EndChallengBattleReq.request(del, http, battleKey, win ? (byte) 1 : (byte) 0, security, gg, rr, bb, aa, true);
			break;
		case GAME_JINDOU:
			BeanBattleEndReq.request(del, http, battleKey, JINDOUNum, security, gg, rr, bb, aa, true);
			break;
		case GAME_PVP:
			// PVE and random-friend end requests carry no reward or team arrays.
			if (ispve == PVP_PVE) {
				EndPveAdvBattleReq.request(del, http, battleKey, (byte) (win ? 1 : 0), security, true);
			} else if (ispve == PVP_HUDONG) {
				EndRandFriendBattleReq.request(del, http, battleKey, randfriUid, security, (byte) (win ? 1 : 0), true);
			} else {
				if (GameNetData.Mymineral_Battle > 0) {

					EndMineralBattleReq.request(del, http, (byte) 2, GameNetData.Mymineral_ID, battleKey, (byte) (win ? 1 : 0), security, gg, rr, bb,
							aa, true);
				} else

					PvpLadderBattleEndReq.request(del, http, battleKey, 0, win ? 1 : 0, security, gg, rr, bb, aa, true);
			}
			break;
		case GAME_ZONGDONGYUAN:
			EndVegBattleReq.request(del, http, battleKey, win ? (byte) 1 : (byte) 0, security, gg, rr, bb, true);
			break;
		}
	}

	/**
	 * Result 1 opens the victory screen; any other result opens UI_Failure. The random-friend,
	 * bean, ladder and PVE overloads below go to their result screens whatever the result.
	 */
	public void ackGameEnd(EndMineralBattleAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else failure(ack);
	}

	public void ackGameEnd(EndDayAdvBattleAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else GameManager.forbidModule(new UI_Failure(ack));
	}

	public void ackGameEnd(EndVegBattleAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else GameManager.forbidModule(new UI_Failure(ack));
	}

	public void ackGameEnd(EndRandFriendBattleAck ack) {
		GameWin(ack);
	}
	
	public void ackGameEnd(PvpLadderBattleEndAck ack) {
		GameManager.forbidModule(new UI_FightPvPend(ack));
	}

	public void ackGameEnd(EndPveAdvBattleAck ack) {
		GameManager.forbidModule(new UI_FightPvPend(ack));
	}

	public void ackGameEnd(BeanBattleEndAck ack) {
		GameWin(ack);
	}
	/**
	 * Unlike ackGameEnd(EndMineralBattleAck), this always treats the ack as a win.
	 */
	public void ackGameEnd2(EndMineralBattleAck ack) {
		GameWin(ack);
	}

	public void ackGameEnd(ArenaBattleEndAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else GameManager.forbidModule(new UI_Failure(ack));
	}

	public void ackGameEnd(EndAdvBattleAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else GameManager.forbidModule(new UI_Failure(ack));
	}

	public void ackGameEnd(EndChallengBattleAck ack) {
		if (ack.getResult() == 1) GameWin(ack);
		else GameManager.forbidModule(new UI_Failure(ack));
	}

	/**
	 * Each GameWin opens its result screen through forbidModule. The mineral and day overloads
	 * pass the live showStar; the others pass the getStar snapshot taken when the request was
	 * built.
	 */
	public void GameWin(final EndRandFriendBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack,UI_interact_standby.player));
	}



	public void GameWin(EndMineralBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack, getInstance().gameDefence.showStar));
	}



	public void GameWin(EndDayAdvBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack, getInstance().gameDefence.showStar));
	}

	public void GameWin(PvpLadderBattleEndAck ack) {
		GameManager.forbidModule(new UI_FightPvPend(ack));
	}

	public void GameWin(BeanBattleEndAck ack) {

		GameManager.forbidModule(new UI_Victory(ack));
	}

	public void GameWin(EndVegBattleAck ack) {

		GameManager.forbidModule(new UI_Victory(ack,getStar));// 显示星星数
	}

	public void GameWin(EndAdvBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack,getStar));// 显示星星数
	}

	public void GameWin(ArenaBattleEndAck ack) {
		GameManager.forbidModule(new UI_Victory(ack,getStar));// 显示星星数
	}

	public void GameWin(EndChallengBattleAck ack) {
		GameManager.forbidModule(new UI_Victory(ack,getStar));// 显示星星数
	}

	/**
	 * Adds the bullet to the sprite manager's list and plays the sound for its bullet type.
	 */
	public void addbullet(bullet bull) {
		spriteManager.bullectList.add(bull);
		bullet.playbulletSound(bull.bulletType);
		
	}

	public void revive() {

	}

	public void failure(EndMineralBattleAck ack) {
		GameManager.forbidModule(new UI_Failure(ack));
	}

	/**
	 * Leaving after a lost defence: mineral battles go to the main menu with isGoToFuBen set,
	 * normal battles go to UI_DaXuanGuan, challenge and mobilization battles also set isGoToFuBen,
	 * and everything else returns to the main menu.
	 */
	public void lost() {
		// 防守失败退出
		if (GameNetData.Mymineral_Battle > 0) {
			UI_MainMenu.isGoToFuBen = true;
			GameManager.ResetToRunModule(new UI_MainMenu());
		} else {

			switch (game_type) {
			case GAMENORMAL:
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			case GAME_TIAOZHAN:
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case GAME_REWARD:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case GAME_ZONGDONGYUAN:
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case GAME_JINJICHANG:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case GAME_PVP:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			}
		}
	}

	public void updatRevive() {

	}

	/**
	 * Accumulates gems and refreshes the menu; the total becomes slot 1 of the end request.
	 */
	public void addGem(int num) {
		getGem += num;

		ui_fight.flushRewardGem();
	}

	public void addGold(int num) {
		getgold += num;
		ui_fight.flushRewardGold();
	}

	/**
	 * Does nothing while the dance is showing. Stage 3 outside hard mode starts it with
	 * start(true). Otherwise it needs item 3: a missing item or an unfinished cooldown does
	 * nothing, a zero count opens the buy dialog, and otherwise start(false) runs.
	 */
	public void startDance() {
		if (!dance.isshowDance) {
			if (!GameNetData.isHardModel && GameNetData.getInstance().getStageId() == 3) {
				dance.start(true);
			} else {
				BagUnit item = getItem(3);
				if (item == null) return;
				if (System.currentTimeMillis() - item.getStartCD() < item.getCD()) return;
				if (item.getNum() <= 0) {
						GameManager.forbidModule(new UI_fightBuy(item));
				} else {
					dance.start(false);
				}
			}
		}

	}

	/**
	 * Called when a teaching step is acted on. Each case performs its side effect and then calls
	 * teachData.next to advance, and super.teachAction always runs last.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 5:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 6:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			}
			break;
		case 7:
			switch (index) {
			case 0:
				// Triggers rampage on both flower_2 entries, empties ENERGY and plays the chariot
				// animation unless this is the opposing defence. This requires flower_2 to hold at
				// least two entries.
				if (gameDefence.flower_2 != null) {
					gameDefence.flower_2[0].baozou = true;
					gameDefence.flower_2[1].baozou = true;
					gameDefence.ENERGY = 0;
					if (!gameDefence.isanti) {
						startSkillAnimation("spine/" + GameNetData.getInstance().getzhanche().getBaozouspineName());
					}
				}
				teachData.next(this);
				break;
			}
			break;
		case 11:
			switch (index) {
			case 0:
				// Back-dating the start by 1000 ms makes run()'s 500 ms wait already elapsed.
				// move_y is then forced to 0 1000 ms later, and the start check fires at 1500 ms.
				pvpMove = true;
				PVP_start_time = System.currentTimeMillis() - 1000;
				teachData.next(this);
				break;
			}
			break;
		case 12:
			switch (index) {
			case 0:
				startFight();
				teachData.next(this);
				break;
			}
			break;
		case 13:
		case 14:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			}
			break;
		case 18:
			switch (index) {
			case 0:
				// Swaps in the prepared vegetable with id 17 through changeVegatble at its list
				// index; case 33 does the same for id 41.
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 17) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			}
			break;
		case 33:
			switch (index) {
			case 0:
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 41) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			}
			break;
		case 42:
			switch (index) {
			case 0:
				// Index 0 highlights the prepared vegetable with id 25 and advances only if one
				// exists; index 1 swaps it in.
				int vegIndex = -1;
				for (int i = 0; i < gameDefence.repareList.size(); i++) {
					if (gameDefence.repareList.get(i).getID() == 25) {
						vegIndex = i;
						break;
					}
				}
				if (vegIndex != -1) {
					SpineUtil vegSpine = gameDefence.repareList.get(vegIndex).spine;
					float vegW = gameDefence.repareList.get(vegIndex).getW();
					float vegH = gameDefence.repareList.get(vegIndex).getH();
					float vegX = gameDefence.repareList.get(vegIndex).getX();
					float vegY = gameDefence.repareList.get(vegIndex).getY();
					teachData.next(this, vegSpine, vegX, vegY, vegW, vegH);
				}
				break;
			case 1:
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 25) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			}
			break;
		case 88:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				// Step 88 index 2 adds effect 153 at mid-screen width and 600 × f_zoomy.
				spriteManager.addGameEffect(153, null, GameConfig.SW / 2, GameConfig.f_zoomy * 600, 0, 1);
				break;
			case 3:
				teachData.next(this);
				break;
			}
			break;
		case 89:
			switch (index) {
			case 0:
				teachData.next(this);
				// Sets the first monster to state 8 when any monster exists.
				if (!spriteManager.getMonsterList().isEmpty()) {
					((Monster) spriteManager.getMonsterList().get(0)).setState(8);
				}
				break;
			}
			break;
		case 90:
			switch (index) {
			case 0:
				// Finds the prepared vegetable with id 1 so the step can highlight it; index 1
				// swaps it in.
				if (!gameDefence.repareList.isEmpty()) {
					Vegetable mon = null;
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 1) {
							mon = (Vegetable) gameDefence.repareList.get(i);
							break;
						}
					}
					teachData.next(this, mon.spine, mon.getX(), mon.getY(), mon.getW(), mon.getH());
				}
				break;
			case 1:
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 1) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;
			}
			break;
		case 91:
			switch (index) {
			case 0:
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 45) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				// Clearing monTCH_92 ends run()'s per-frame retry of step 91; case 92 index 2 does
				// the same for monTCH_93.
				monTCH_92 = null;
				teachData.next(this);
				break;
			}
			break;
		case 92:
			switch (index) {
			case 0:
				if (!gameDefence.repareList.isEmpty()) {
					for (int i = 0; i < gameDefence.repareList.size(); i++) {
						if (gameDefence.repareList.get(i).getID() == 49) {
							gameDefence.changeVegatble(i);
							break;
						}
					}
				}
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				monTCH_93 = null;
				teachData.next(this);
				break;
			}
			break;
		case 93:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				// The last teaching step marks the first entry into the game and resets to the
				// main menu.
				UI_MainMenu.firstInGame = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			}
			break;
		case 94:
			switch (index) {
			case 0:
				// Index 0 points at the rampage button; index 1 triggers rampage the same way as
				// case 7.
				teachData.next(this, (CCButton) ui_fight.ui.getComponent("rampage"));
				break;
			case 1:
				teachData.next(this);
				if (gameDefence.flower_2 != null) {
					gameDefence.flower_2[0].baozou = true;
					gameDefence.flower_2[1].baozou = true;
					gameDefence.ENERGY = 0;
					if (!gameDefence.isanti) {
						startSkillAnimation("spine/" + GameNetData.getInstance().getzhanche().getBaozouspineName());
					}
				}
				break;
			}
			break;
		}
		super.teachAction(id, index);
	}

	public void flushScore() {
		ui_fight.flushScore(spriteManager.getJjcScore());
	}

	/**
	 * Counts go negative per use: the first use of id 5 adds {11, 5, -1}, and two more uses make
	 * it {11, 5, -3}. The count is sent as bb in the end request.
	 */
	public void addUseItemCount(int id) {
		for (int i = 0; i < useItemList.size(); i++) {
			if (useItemList.get(i)[1] == id) {
				useItemList.get(i)[2]--;
				return;
			}
		}
		// 新使用的道具: {类型, id, 数量}
		int[] used = { 11, id, -1 };
		useItemList.add(used);
	}

	/**
	 * Reward battles send only the gold and gem slots, signed with the KEY_AWARD_BATTLE key, and
	 * with no NetDelegate.
	 */
	public void endRewardFight() {
		int gg[] = new int[2];
		int rr[] = new int[2];
		int bb[] = new int[2];
		gg[0] = 2;
		rr[0] = 0;
		bb[0] = getgold;
		gg[1] = 1;
		rr[1] = 0;
		bb[1] = getGem;
		String md5_key = Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_AWARD_BATTLE", "key");
		String security = MD5Util.getMD5Code(gameBattleKey + md5_key);
		EndAwardBattleReq.request(Netsender.getSocket(), (byte) 1, gameBattleKey, security, gg, rr, bb, true);
	}

	/**
	 * UI touches reach the fight menu only during a running battle and outside a round transition.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (fight.bg.state != 1 && playGameStart && !gameFinish) {
			ui_fight.onUITouchEvent(ui, event);
		}
	}

	/**
	 * Adds effect 122 at the centre of the sun case component.
	 */
	public void addPointEffect() {
		Component conp = ui_fight.ui.getComponent("fight_main_sun_case");
		spriteManager.addGameEffect((byte) 122, null, conp.getX() + conp.getWidth() / 2, conp.getY() + conp.getHeight() / 2, 0, 1);
	}

	public void flushItemshow() {
		ui_fight.flushdropItem(getDroplist.size());
	}

	/**
	 * case 11 and default share one body, so every id takes the same path. A count of 0 or less
	 * opens the buy dialog; in JINDOU battles, that only happens while jindouItemCount for the id
	 * is above 0. The item plays only after its cooldown: with CD 10000, started 4000 ms ago,
	 * nothing happens.
	 */
	public void playItem(int itemMissile) {
		BagUnit item;

		switch (itemMissile) {
		case 11:
		default:
			item = getItem(itemMissile);
			if (item != null) {
				if (game_type != GAME_JINDOU) {
					// 判断道具情况弹出购买框
					if (item.getNum() <= 0) {
						GameManager.forbidModule(new UI_fightBuy(item));
						return;
					}
				} else {
					if (item.getNum() <= 0 && ui_fight.jindouItemCount[itemMissile] > 0) {
						GameManager.forbidModule(new UI_fightBuy(item));
						return;
					}
				}
				if (System.currentTimeMillis() - item.getStartCD() >= item.getCD()) spriteManager.fitmanager.playItem(itemMissile, false);
			}

			break;
		}
	}

	/**
	 * getitemDamager and getItemNum search fightItemList in order and return 0 when the id is
	 * absent; getItem returns null.
	 */
	public int getitemDamager(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;
		int size = itemlist.size();
		for (int i = 0; i < size; i++) {
			if (id == itemlist.get(i).getId()) {
				return itemlist.get(i).getDamange();
			}
		}
		return 0;
	}

	public int getItemNum(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;
		for (int i = 0; i < itemlist.size(); i++) {
			if (id == itemlist.get(i).getId()) {
				return itemlist.get(i).getNum();
			}
		}
		return 0;
	}


	public BagUnit getItem(int id) {
		ArrayList<BagUnit> itemlist = GameNetData.fightItemList;
		for (int i = 0; i < itemlist.size(); i++) {
			if (id == itemlist.get(i).getId()) {
				return itemlist.get(i);
			}
		}
		return null;
	}

	/**
	 * Adds effect 61, clears all bullets and kills every monster for which
	 * UI_FightPrepare.haveBoss returns -1. Monsters with id 10 are also flagged mifengBianYong,
	 * which keeps them out of night painting.
	 */
	public void setRevive() {
		spriteManager.addGameEffect((byte) 61, null, GameConfig.SW / 2, (gameDefence.jidiH + GameConfig.SH) / 2, 0, 1);
		spriteManager.bullectList.clear();
		for (int i = 0; i < spriteManager.monsterList.size(); i++) {
			if (UI_FightPrepare.haveBoss(spriteManager.monsterList.get(i).getID()) == -1) {
				spriteManager.monsterList.get(i).setHp(0);
				if (spriteManager.monsterList.get(i).getID() == 10)
					spriteManager.monsterList.get(i).mifengBianYong = true;
				spriteManager.monsterList.get(i).setState(4);
			}
		}
		getInstance().reviveCount = 0;
		isRevive = true;
		isReviveFire = false;
	}

	public int reviveCount = 1;
	boolean isRevive;

	public void onreStart() {
		super.onreStart();
	}

	long startFeverTime = 0;
	/**
	 * Shows the fever text for FEVER_TIME and plays the fever sound.
	 */
	public void startFever() {
		showfever = true;
		startFeverTime = System.currentTimeMillis();
		AudioUtil.PlaySound(AudioDef.Sound_V_fevermode_ogg);
	}

	/**
	 * Records when a pause began. returnPauseCDtime must follow it, because it shifts each timer
	 * start forward by the paused time.
	 */
	public void pauseCdTime() {
		if (gameDefence != null) gameDefence.sunFrozen = System.currentTimeMillis();
		if (game_type == GAME_PVP && antigamedefence != null) antigamedefence.sunFrozen = System.currentTimeMillis();
		puase_time = System.currentTimeMillis();
	}

	public static long puase_time;
	/**
	 * Adds the pause length to every timer start so that elapsed-time checks leave the pause out.
	 * After a 5000 ms pause, an item startCD of 1000 becomes 6000. puase_time is then set to 0.
	 */
	public void returnPauseCDtime() {

		if (gameDefence != null) gameDefence.sunPauseStart = gameDefence.sunPauseStart + (System.currentTimeMillis() - puase_time);
		if (game_type == GAME_PVP) {
			if (antigamedefence != null) antigamedefence.sunPauseStart = antigamedefence.sunPauseStart + (System.currentTimeMillis() - puase_time);
			PVP_start_time+=(System.currentTimeMillis()-puase_time);
		}
		if (dance != null && dance.isshowDance) {
			dance.timeCount += (System.currentTimeMillis() - puase_time);
		}
		if (getInstance().getGame_type() == GAME_REWARD && spriteManager != null) {

			for (int i = 0; i < spriteManager.rewardflushTime.length; i++) {
				spriteManager.rewardflushTime[i] += System.currentTimeMillis() - puase_time;
			}
		}
		if (GameNetData.fightItemList!=null) {
			for (int i = 0; i < GameNetData.fightItemList.size(); i++) {
				BagUnit unit = GameNetData.fightItemList.get(i);
				unit.setStartCD(unit.getStartCD()+(System.currentTimeMillis()-puase_time));
			}
		}
		puase_time = 0;
	}

	/**
	 * Teaching battles ignore pause. Otherwise the pause screen and the timer freeze happen only
	 * if no pause is already showing.
	 */
	public void  pause() {
		if (game_type != GAME_TEACH) {
			if (!UI_Pause.isPause) {
				bg.lastWorldX=-1;
				bg.lastWorldY=-1;
				GameManager.forbidModule(new UI_Pause());
				getInstance().pauseCdTime();
			}
			super.pause();
		}
	}

	public int jjc_level = 1;
	public void setJJCLevel(int i) {
		jjc_level = i;
	}

	/**
	 * Records the pause time and sets the static reward pause flag; in reward mode,
	 * returnPauseCDtime later shifts rewardflushTime.
	 */
	public void rewardPause() {
		puase_time = System.currentTimeMillis();
		SpriteManager.rewardPause = true;
	}

	public ArrayList<Card> enemyCardlist;
	public Warchariot enemyCar;
	/**
	 * Copies the friend's cards and chariot as the PVP enemy and stores the uid for the end
	 * request.
	 */
	public void setPvPEnemey(UI_randFriendUnit player) {
		randfriUid=player.uid;
		enemyCardlist=new ArrayList<Card>();
		for (int i = 0; i < player.getVegList().size(); i++) {
			Card c=(Card) player.getVegList().get(i);
			enemyCardlist.add(c);
		}
		enemyCar=new Warchariot(player.getCarId(), player.getCarLv(), player.getCarQualityLevel(),0);
	}

	/**
	 * Rebuilds each enemy card from parallel arrays indexed up to getArraySize(), taking max exp
	 * from tbl_veg_exp by level. The sprite id comes from the evolution table with key "id_star",
	 * such as "12_3"; ids 98 and 99 keep their default sprite id.
	 */
	public void setPvPEnemey(StartMineralBattleAck startAck) {

		int[] vegIdArry_vegs = startAck.getVegIdArry();
		int[] starArry_vegs = startAck.getStarArry();// 星级
		byte[] lvArry_vegs = startAck.getVegLvArry();// 等级
		int[] veg_expArry = startAck.getExpArry();
		byte[] veg_gradeArry = startAck.getGradeArry();
		String[] veg_eqIdArry = startAck.getEqIdArry();
		String[] veg_jewelIdArry = startAck.getJewelIdArry();
		String[] veg_propertyArry = startAck.getPropertyArry();
		String[] veg_skillAttrArry = startAck.getSkillAttrArry();

		int size_veg = startAck.getArraySize();
		enemyCardlist = new ArrayList<Card>();
		for (int i = 0; i < size_veg; i++) {
			Card c = new Card(vegIdArry_vegs[i]);

			c.setStar(starArry_vegs[i]);
			c.setLevel(lvArry_vegs[i]);
			c.setCurrent_exp(veg_expArry[i]);
			int temp = Data_Load.readValueInt("data/localData/tbl_veg_exp", "" + c.getLevel(), "exp");
			c.setMax_exp(temp);
			c.setGrade(veg_gradeArry[i]);
			c.setEquip(veg_eqIdArry[i]);
			c.setJewelIdArry(veg_jewelIdArry[i]);
			c.setPropertyArry(veg_propertyArry[i]);
			c.setSkillAttrArry(veg_skillAttrArry[i]);

			if (c.getId() != 98 && c.getId() != 99) {
				int spriteID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", c.getId() + "_" + c.getStar(), "spriteId");
				c.setSpriteID(spriteID);
			}
			enemyCardlist.add(c);
		}
		enemyCar=new Warchariot(startAck.getCarId(), startAck.getCarLv(), startAck.getCarQualityLevel(),0);
	}

	public void setPvPEnemey(PvpLadderBattleStartAck startAck) {

		int[] vegIdArry_vegs = startAck.getVegIdArry();
		int[] starArry_vegs = startAck.getStarArry();// 星级
		byte[] lvArry_vegs = startAck.getVegLvArry();// 等级
		int[] veg_expArry = startAck.getExpArry();
		byte[] veg_gradeArry = startAck.getGradeArry();
		String[] veg_eqIdArry = startAck.getEqIdArry();
		String[] veg_jewelIdArry = startAck.getJewelIdArry();
		String[] veg_propertyArry = startAck.getPropertyArry();
		String[] veg_skillAttrArry = startAck.getSkillAttrArry();

		int size_veg = startAck.getArraySize();
		enemyCardlist = new ArrayList<Card>();
		for (int i = 0; i < size_veg; i++) {
			Card c = new Card(vegIdArry_vegs[i]);

			c.setStar(starArry_vegs[i]);
			c.setLevel(lvArry_vegs[i]);
			c.setCurrent_exp(veg_expArry[i]);
			int temp = Data_Load.readValueInt("data/localData/tbl_veg_exp", "" + c.getLevel(), "exp");
			c.setMax_exp(temp);
			c.setGrade(veg_gradeArry[i]);
			c.setEquip(veg_eqIdArry[i]);
			c.setJewelIdArry(veg_jewelIdArry[i]);
			c.setPropertyArry(veg_propertyArry[i]);
			c.setSkillAttrArry(veg_skillAttrArry[i]);

			if (c.getId() != 98 && c.getId() != 99) {
				int spriteID = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", c.getId() + "_" + c.getStar(), "spriteId");
				c.setSpriteID(spriteID);
			}
			enemyCardlist.add(c);
		}
		enemyCar=new Warchariot(startAck.getCarId(), startAck.getCarLv(), startAck.getCarQualityLevel(),0);
	}

	SpineUtil skillAnimation;
	SpineUtil skillScreen1;
	SpineUtil skillScreen2;
	/**
	 * The backdrop is drawn first. The chariot rampage spine is drawn in a fresh batch, clipped to
	 * a band starting at SH/4 and SH/2 tall, or 80·zoom taller on pads. clipEnd runs only if
	 * clipBegin succeeded.
	 */
	public void drawSKillAnimation() {
		if (fightPause) {

			anmationBackGround.paint();
			if(skillanimationname.equals("spine/"+GameNetData.getInstance().getzhanche().getBaozouspineName())){
				DrawUtil.batchEnd();
				DrawUtil.batchBegin();
				boolean clip;
				if (GameData.ispad()) {
					clip = DrawUtil.clipBegin(0, GameConfig.SH/4, GameConfig.SW, GameConfig.SH / 2+80*GameConfig.f_zoom);
				} else {
						clip = DrawUtil.clipBegin(0, GameConfig.SH/4, GameConfig.SW, GameConfig.SH / 2);
					}
				skillAnimation.draw();
				if(clip){
					DrawUtil.clipEnd();
				}
			}else{
				skillAnimation.draw();
				
			}
			
		}
	}

	/**
	 * A null name or game type 5 (GAME_REWARD) does nothing. Otherwise fightPause is set, which
	 * makes run() play this animation ahead of the battle until it completes.
	 */
	public void startSkillAnimation(String skillanimName) {
		if (skillanimName!=null&&getInstance().getGame_type()!=5) {
			skillAnimation = new SpineUtil();
			skillAnimation.init(skillanimName, "std");

			skillAnimation.setAction("std", false, null);
			skillanimationname = skillanimName;
			fightPause = true;

			anmationBackGround=new CCImageView("anmationBackGround", ResourceManager.getAtlasRegion(OtherImageDef.fightTexture_ui_back_n288_png),
					GameConfig.SW*1.2f, GameConfig.SH*1.2f);
			anmationBackGround.setX(0);
			anmationBackGround.setY(0);
			
			anmationBackGround.setVisible(true);
		}
	}

	String skillanimationname;

	public TextureAtlas.AtlasRegion playerName;

	public long PVP_start_time;
	/**
	 * Keeps at most one kind 123 effect alive; removeAllsunEffect marks every such effect with
	 * state 2.
	 */
	public void addAllSunEffect() {
		for (int i = 0; i < spriteManager.effectList.size(); i++) {
			if (spriteManager.effectList.get(i).kind == 123) return;
		}
		Component conp = ui_fight.ui.getComponent("fight_main_sun_case");
		getInstance().spriteManager.addGameEffect((byte) 123, null, conp.getX() + conp.getWidth() / 2, conp.getY() + conp.getHeight() / 2, 0, 1);
	}

	public void removeAllsunEffect() {
		for (int i = 0; i < spriteManager.effectList.size(); i++) {
			if (spriteManager.effectList.get(i).kind == 123) spriteManager.effectList.get(i).state = 2;
		}
	}

	/**
	 * Linear search of the owned cards; returns null when the id is absent.
	 */
	public Card getCardById(int id) {
		for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {
			if (id == GameNetData.cardArrayList.get(i).getId()) {
				return GameNetData.cardArrayList.get(i);
			}
		}
		return null;
	}

	/**
	 * Clears monsters and effects at once and records the outcome; run() shows the banner for 2000
	 * ms. A null defence, as passed by updatePvpTime, ends the battle through endPvPfight.
	 */
	public void showPVPEND(GameDefence defence, boolean win) {
		spriteManager.monsterList.clear();
		spriteManager.effectList.clear();
		showWin = win;
		showdefence = defence;
		showPVPEND = true;
		showpvpendtime = System.currentTimeMillis();
	}

	/**
	 * Static result of the last reqestGameEnd; playfightMusic reads it to choose the win or lose
	 * track.
	 */
	public static boolean iswin;

	public boolean pvpMove;
	/**
	 * Vertical map offset, kept between -(bg height - SH) and 0, and passed to the background, the
	 * defences and the sprites.
	 */
	public float move_y;
	/**
	 * Horizontal slide of the VS panels, from 0 up to exactly SW.
	 */
	float pvpvui_move_x;

	public static TextureAtlas.AtlasRegion ar_Number01;

	public static TextureAtlas.AtlasRegion ar_Number02;

	public static TextureAtlas.AtlasRegion ar_ui_miss;

	public static TextureAtlas.AtlasRegion ar_baoji;

	public static TextureAtlas.AtlasRegion ar_Numberadd;

	public static TextureAtlas.AtlasRegion ar_OtherDamage;

	public static TextureAtlas.AtlasRegion ar_numVegSun;

	public static TextureAtlas.AtlasRegion ar_numVegSunAn;

	public static TextureAtlas.AtlasRegion ar_NumberOtherDamage;
	
	public static TextureAtlas.AtlasRegion ar_NumberOtherDamage2;

	public static TextureAtlas.AtlasRegion ar_PC_un_10[];

	public static TextureAtlas.AtlasRegion ar_PC_un_11[];

	public static TextureAtlas.AtlasRegion ar_PC_un_12[];

	public static TextureAtlas.AtlasRegion ar_moneyicon[];

	public static TextureAtlas.AtlasRegion ar_moneydiamond_01;

	public static String[] numbers = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };

	/**
	 * Static result acks, cleared in initialize and passed on by run() whenever one is non-null.
	 */
	public static EndAdvBattleAck advack;

	public static EndChallengBattleAck challengeack;

	public static ArenaBattleEndAck arenaack;

	public static BeanBattleEndAck beanack;

	public static EndMineralBattleAck beanack2;

	public static PvpLadderBattleEndAck pvpack;

	public static EndPveAdvBattleAck pveAck;

	public static EndVegBattleAck endvegack;

	boolean playGamefinish;

	public static EndDayAdvBattleAck dayack;


	/**
	 * Start time for the teaching-battle delays of 500 ms and 1000 ms in run(); tch91 and tch94
	 * let steps 90 and 93 start once.
	 */
	public long tchdelay;
	public boolean tch91,tch94;
	public Vegetable monTCH_92,monTCH_93;
	public static int pvpenemyLevel=1;
	TextureAtlas.AtlasRegion fever;
	/**
	 * Duration of the fever text in ms.
	 */
	final long FEVER_TIME = 3000l;
	boolean showfever = false;

	ParticleEffect finishEffect;
	long finishTime;
	SpineUtil finishspine;
	String finishspineName;
	ParticleEffect pe;

	/**
	 * Static flag that makes run() refresh the item counts once, then clear it.
	 */
	public static boolean canflushItem;
	public boolean showPVPEND;
	private boolean showWin;
	private GameDefence showdefence;
	public boolean cantovictory;
	/**
	 * Must be filled before a mobilization battle ends; reqestGameEnd copies it into the team
	 * array.
	 */
	public ArrayList<Integer> addFightTeam;
	public ParticleEffect EffLEVELUP02;
	public boolean isEffLEVELUP02 = false;
	public static boolean useItem;
	/**
	 * Set in loadAssetManager: true only for PVP, enabling map scrolling in pan().
	 */
	boolean mapCanmove=true;
	/**
	 * Rows of {type, id, count}, with counts made negative by addUseItemCount.
	 */
	public ArrayList<int[]> useItemList;

}
