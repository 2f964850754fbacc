/*
 * Runs the chapter stage-selection map. It loads layouts, Spine animations and scene actors,
 * scrolls a tall map of stage icons, and shows a star bar with three star boxes, a sliding task
 * drawer, gift and limited-package buttons and random-friend avatars. loadAssetManager queues
 * resources and sends the star-award and friend requests; initialize builds the widgets and
 * centres the camera on the current stage through resetWorldmapiconActor. Each frame, run polls
 * public static flags such as isFreshBox, isGetBox, flushFriendList and needrestworldMapicon, and
 * clears each one after acting, so any code can request a refresh by setting a flag. paint then
 * draws the frame. Touch input scrolls worldY through touchDown, pan and fling, while
 * onUITouchEvent dispatches taps by component name.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonValue;
import com.esotericsoftware.spine.AnimationState;
import com.net.NetDelegate;
import com.renvatec.request.PlayerHardAdvsReq;
import com.renvatec.request.PlayerNormalAdvsReq;
import com.renvatec.request.RankFightReq;
import com.renvatec.request.ShowRandFriendAdvReq;
import com.renvatec.request.StarAwardShowReq;
import com.renvatec.response.ack.ShowRandFriendAdvAck;
import com.renvatec.response.ack.StartAwardBattleAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.Background;
import com.fentera.game.scenedata.SceneData;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_DaXuanGuan extends com.fentera.GameEngine.Module{
	/**
	 * Read only by reqestStageData; while one is false, the matching hard or normal stage request
	 * is skipped.
	 */
	public static boolean reqestNormalStage=true, reqestHardStage=true;  //是否更新关卡数据
	/**
	 * updateFriendList rebuilds the friend units only when this is true and friendlistack is
	 * non-null, then clears it, so a set flag with no ack waits for the ack.
	 */
	public static boolean flushFriendList;
	public static ShowRandFriendAdvAck friendlistack;
	/**
	 * updateTask rebuilds the task panel only while this is true and clears it; initialize forces
	 * it true.
	 */
	public static boolean flashtask=true; //任务刷新标识
	/**
	 * The chapter number is always taken as sceneId%10000, so 10001 gives chapter 1.
	 * needInterStageID of -1 means nothing is pending; any other value makes run open that stage's
	 * prepare screen once.
	 */
	public static int sceneId=10001, lastStageId=-1,needInterStageID=-1;
	/**
	 * When true, run rebuilds all stage icons once and clears it.
	 */
	public static boolean needrestworldMapicon=false;
	/**
	 * When not -1, run opens the vegetable display for this id, resets it to -1 and does nothing
	 * else that frame.
	 */
	public static int getvegID = -1;
	public static float canmoveMaxHeight;
	Background bg;
	/**
	 * Root of the fight_model layout; every getComponent name lookup in this class except the
	 * bottom and top menus goes through it.
	 */
	private Component ui;

	/**
	 * Width of fight_model_task01, used as the full distance the task drawer slides open.
	 */
	public float PC_tapX_max;
	public boolean isnewtask=false;
	/**
	 * PC_tapX is the drawer's current slide offset, kept between 0 and PC_tapX_max; the two saved
	 * X values are the closed positions it is added to.
	 */
	public float button_fight_model_yangcongX=0, fight_model_task_caseX=0, PC_tapX = 0;
	/**
	 * Drawer state: 0 closed, 1 opening, 2 open, 3 closing. A tap moves 0 to 1 and 2 to 3; run
	 * finishes 1 to 2 and 3 to 0, and taps in states 1 and 3 are ignored.
	 */
	public int PC_tap_index = 0;
	CCPanel panelDiKuang;
	CCPanel DiKuang;

	/**
	 * Set by pan and cleared by panStop, fling or the next icon tap, so a tap that ends a drag
	 * does not open a stage.
	 */
	boolean ismove;
	/**
	 * Push_start_Y stores worldY minus the touch-down y, so pan can recompute worldY from the live
	 * y. FlingH is a vertical speed added to worldY each frame, and FlingV is added to worldX.
	 */
	float Push_start_X, Push_start_Y, FlingH, FlingV;			//地图触摸相关
	/**
	 * Camera offset into the scaled map, kept in 0..MaxMoveWidth and 0..MaxMoveHeight by every
	 * writer in this class.
	 */
	public static float MaxMoveWidth, MaxMoveHeight, worldX, worldY;
	/**
	 * Actors of scene type 6 from sceneData; every element is cast to WorldmapiconActor, and tap
	 * names carry an index into this list.
	 */
	ArrayList<Actor> worldMapIconList;
	private SceneData sceneData;
	TextureAtlas.AtlasRegion NextVersion;
	public int[] curStage;
	CCButton btninteract;
	CCButton btnlibao;
	float lastPointX=0, move=0.0f, moreMoveX=0.0f, moreMove=0.0f;
	CCImageView imgBarBack,cover;
	/**
	 * maxStars is the denominator of the star bar and currentStars the sum over all icons. coverH
	 * and coverY are the bar region's original height and Y, kept so drawBar can re-crop from them
	 * every frame.
	 */
	int maxStars=30, currentStars, coverH, coverY;
	CCImageView Image_fight_model_task_case;
	CCButton
		button_fight_model_yangcong,button_fight_model_yangcong1;
	/**
	 * Idle counter. run post-increments it in its idle check every frame and adds one more while
	 * no other module is flagged and the normal max stage is above 3; past 100 with teaching ended
	 * it calls GameNetData.ShowModel(false).
	 */
	public int count=0; //无操作计数
	/**
	 * Frames spent on this screen; run zeroes it whenever another module is current or a tutorial
	 * is running.
	 */
	public int showLevelUpCount=0;
	final int MONSTER_NUM = 5;

	//宝箱
	CCImageView[] imgBoxBack=new CCImageView[3];
	/**
	 * Index i matches layout components fight_model_box(i+1) and fight_model_box(i+1)_dark, the
	 * dark one being shown once that box is claimed.
	 */
	CCButton[] imgBox=new CCButton[3]; // 界面的三个宝箱
	/**
	 * isFreshBox makes the next run call updateBox once; isGetBox makes it call goToGetBox once,
	 * using the current boxId.
	 */
	public static boolean isFreshBox, isGetBox; // isGetBox 为 true 时打开宝箱奖励界面
	/**
	 * Set by a box tap as (chapter - 1) * 3 + box index, so chapter 1 box 2 gives 2 and chapter 2
	 * box 1 gives 4.
	 */
	int boxId;  // 获取的是第几个宝箱

	/**
	 * When true, the next run opens the challenge screen once and clears it.
	 */
	public boolean fromjjc;
	public SpineUtil spine_PC_tapUI,spine_PC_tapUI2,spine_UI_Button_gift,spine_UI_Button_interact,spine_UI_limitLibao;
	public SpineUtil spineHard;
	/**
	 * With a replayID, action_restart starts that stage's battle directly in initialize, and
	 * action_next opens its prepare screen.
	 */
	public static final int action_normal=0,
			action_restart=1, action_next=2;
	/**
	 * Set when this screen opens a prepare screen itself; while true, the extra idle-counter
	 * increment in run is skipped.
	 */
	public static boolean haveotherModule=false;
	/**
	 * When this is a UI_WorldMap, the back button returns with ChangeModule(null) instead of
	 * pushing a new world map.
	 */
	public com.fentera.GameEngine.Module fromModule;
	// 需要直接处理的关卡
	int replayID = -1;
	// 进入方式 0：正常进入 1：直接重新开始该关卡战斗 2：进入该关卡准备界面
	int action = action_normal;
	public static boolean fromDaxuanguan; // 是否处于本界面
	/**
	 * randFriendlist holds every unit from the last friend ack; randFriendlist2 holds only those
	 * whose advId matches a stage icon, placed on that icon.
	 */
	ArrayList<UI_randFriendUnit>randFriendlist=new ArrayList<UI_randFriendUnit>();
	ArrayList<UI_randFriendUnit>randFriendlist2=new ArrayList<UI_randFriendUnit>();
	/**
	 * updatelibao re-evaluates the gift buttons once per true value and clears it; initialize sets
	 * it.
	 */
	public static boolean isFreshlibao;
	/**
	 * First recharge package in the constant table whose sale window contains the current adjusted
	 * time; null hides the countdown and disables its tap.
	 */
	limitLibao libao;
	/**
	 * Frame countdown before the interact button plays an idle animation; it starts at 70 and
	 * restarts at 100 after each play.
	 */
	int time = 70;
	/**
	 * Used to replay or prepare a stage straight after arriving; see the action constants.
	 */
	public UI_DaXuanGuan(int replayID, int action){
		this.replayID = replayID;
		this.action = action;
	}
	public UI_DaXuanGuan(com.fentera.GameEngine.Module m){
		fromModule=m;
	}
	public UI_DaXuanGuan(boolean fromjjc){
		this.fromjjc=fromjjc;
	}
	public UI_DaXuanGuan() {

	}

	/**
	 * Must finish before initialize. It queues atlases, layouts and Spine files, sends the
	 * star-award request for the chapter and mode, and in normal mode the random-friend request,
	 * then blocks in waitLoadFinsh.
	 */
	@Override
	public void loadAssetManager() {
		fromDaxuanguan = true;
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_1Texture_atlas);
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_model_json));
		ui.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_UI_baoxiang_json);
		ResourceManager.addTextureAtlas(OtherImageDef. worldmapTexture_atlas);
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		UI_MainMenu.top_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_3_json));
		UI_MainMenu.top_ui.loadAllTextureAtlas(false);

		Component friendui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_interact_avatar_json));
		friendui.loadAllTextureAtlas(false);
		UI_MainMenu.loadGongGao();

		ResourceManager.addTextureAtlas(OtherImageDef. headTexture_atlas);

		// The map is 1024 units wide before scaling, so with f_zoom 1.5 and SW 1280 the camera can
		// move 256 pixels sideways. The height set here is provisional; initialize replaces it
		// from the icon positions.
		MaxMoveWidth=GameConfig.f_zoom*1024 - GameConfig.SW;
		MaxMoveHeight=(int) (12f*GameConfig.f_zoom*1024 - GameConfig.SH);
			// 加载场景
		sceneData = new SceneData();
		sceneData.init(sceneId);

		bg = new Background(sceneData, GameConfig.f_zoom);
		bg.loadAssetManager();
		SpineData.load(SpineDef.spine_UI_arrows_json);
		// Mode byte for the request: 1 for normal, 2 for hard.
		byte type = 1;
		if(GameNetData.isHardModel)
			type = 2;
		// The cast keeps the low 8 bits, and chapter numbers fit, so 10001 gives 1.
		byte chapter_id = (byte) (sceneId%10000);
		StarAwardShowReq.request(Netsender.getSocket(), type, chapter_id, true);
		sceneData.loadAssetManager(6);
		SpineData.load(SpineDef.spine_UI_Map_Bird_json);
		SpineData.load(SpineDef.spine_UI_Map_Cloud01_json);
		SpineData.load(SpineDef.spine_UI_Map_Cloud02_json);
		SpineData.load(SpineDef.spine_UI_Map_Cloud03_json);
		SpineData.load(SpineDef.spine_UI_Map_Cloud04_json);
		SpineData.load(SpineDef.spine_PC_tapUI_json);
		SpineData.load(SpineDef.spine_PC_tapUI2_json);
		SpineData.load(SpineDef.spine_UI_Button_gift_json);
		SpineData.load(SpineDef.spine_UI_Tips_json);
		SpineData.load(SpineDef.spine_UI_Button_home_json);
		SpineData.load(SpineDef.spine_UI_Button_limit_json);
		if(!GameNetData.isHardModel){
			ShowRandFriendAdvReq.request(null, Netsender.getSocket(), chapter_id, true);
		}
		// Components looked up after this point exist because loading has finished.
		ResourceManager.waitLoadFinsh();

		if(Config.USE_FOR_BANHAO){
			ui.getComponent("fight_model_boxcase").setVisible(false);
		}

	}
	/**
	 * Re-requests the star-award data for the chapter and rebuilds the icons for the current mode.
	 * It always returns false.
	 */
	public boolean refresh() {
		byte type = 1;
		if(GameNetData.isHardModel)
			type = 2;
		byte chapter_id = (byte) (sceneId%10000);
		StarAwardShowReq.request(Netsender.getSocket(), type, chapter_id, true);
		resetWorldmapiconActor(GameNetData.isHardModel);
		return false;

	}
	/**
	 * The order matters. updateTask runs with flashtask forced true before the drawer Spine is
	 * initialised, because the isnewtask it sets chooses the use_off or use_off2 animation.
	 * resetWorldmapiconActor must run before the star sum and height loop, because it fills
	 * worldMapIconList.
	 */
	@Override
	public boolean initialize() {
		bg.initialize();
		ui.init();
		ui.addUITouchListener(this);
		ui.getComponent("fight_model_interact").setVisible(false);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.top_ui.init();
		UI_MainMenu.top_ui.addUITouchListener(this);
		UI_MainMenu.initTopMenu(false);
		UI_MainMenu.initBottomMenu();
		UI_MainMenu.initGonggao();

		button_fight_model_yangcong=(CCButton)ui.getComponent("fight_model_yangcong");
		button_fight_model_yangcong1=(CCButton)ui.getComponent("fight_model_yangcong_1");
		button_fight_model_yangcong1.setVisible(true);
		// The second drawer button is shown but takes no touches.
		button_fight_model_yangcong1.setTouchAble(false);

		spine_PC_tapUI= new SpineUtil();
		spine_PC_tapUI2=new SpineUtil();
		flashtask=true;
		updateTask();
		if(isnewtask){
			spine_PC_tapUI.init(SpineDef.spine_PC_tapUI_json,"use_off");
			spine_PC_tapUI2.init(SpineDef.spine_PC_tapUI2_json,"use_off");
		}else{
			spine_PC_tapUI.init(SpineDef.spine_PC_tapUI_json,"use_off2");
			spine_PC_tapUI2.init(SpineDef.spine_PC_tapUI2_json,"use_off2");
		}

		button_fight_model_yangcong.setSpine(spine_PC_tapUI);
		button_fight_model_yangcong1.setSpine(spine_PC_tapUI2);

		PC_tapX_max=ui.getComponent("fight_model_task01").getWidth();
		Image_fight_model_task_case=(CCImageView)ui.getComponent("fight_model_task_case");
		fight_model_task_caseX = Image_fight_model_task_case.getX();

		button_fight_model_yangcongX=button_fight_model_yangcong.getX();

		ui.getComponent("fight_model_task02").setVisible(false);
		isFreshlibao=true;
		// xy holds the current stage icon's scaled position; it is used below to centre the
		// camera.
		float[] xy = resetWorldmapiconActor(GameNetData.isHardModel);

		NextVersion = ResourceManager.getAtlasRegion(OtherImageDef.worldmap_ui_text300_png);

		count = 0;
		showLevelUpCount = 0;

		UI_MainMenu.updateTopMenuData();
		UI_MainMenu.updateTopMenu();
		if (UI_Failure.failureCaution){
			UI_Failure.failureCaution = false;
		}

		// replayID is cleared before starting, so this runs once. The battle starts only if an
		// icon with that stage id exists on this map.
		if(action == 1 && replayID != -1) { // 重新开始：直接开始该关卡战斗
			int stageId = replayID;
			replayID = -1;
			for (int j=0; j<worldMapIconList.size(); j++) {
				WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
				if (actor.getStageId() == stageId) {
					Data_Load.readValueInt("data/localData/tbl_adventure", String.valueOf(stageId), "type");
					UI_FightPrepare.stageId = stageId;
					UI_FightPrepare.streightStartGame();
					break;
				}
			}
		} else if (action == 2 && replayID != -1) { // 自动进入该关卡准备界面
			int stageID = replayID;
			GameManager.forbidModule(new UI_FightPrepare(stageID));
			replayID = -1;
		}

		// One pass finds the highest icon Y in unscaled map units, for the scroll limit, and adds
		// up the positive star counts, for the bar and the star label.
		float movemaxHeight=0;
		currentStars=0;
		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			if(movemaxHeight<actor.getY()){
				movemaxHeight=actor.getY();
			}

			if(actor.getStars()>0){
				currentStars+=actor.getStars();
			}
		}

		CCLabelAtlas labStarNum = (CCLabelAtlas)ui.getComponent("fight_model_starnum");
		labStarNum.setNumber(""+currentStars, 2);

		panelDiKuang=(CCPanel)ui.getComponent("fight_model_boxcase");
		imgBarBack=(CCImageView)ui.getComponent("fight_model_case");
		cover=(CCImageView)ui.getComponent("fight_model_bar");
		// The bar's original atlas crop is captured here, before drawBar starts changing it.
		coverH = cover.getAtlasRegion().getRegionHeight();
		coverY = cover.getAtlasRegion().getRegionY();
		barimg = cover.getAtlasRegion();
		barbackimg = imgBarBack.getAtlasRegion();
		// Binds the three boxes and their dark versions by their numbered names.
		for (int i = 0; i < 3; i++) { // 三个宝箱和灰色的
			imgBox[i] = (CCButton)ui.getComponent("fight_model_box" + (i + 1));
			imgBoxBack[i] = (CCImageView)ui.getComponent("fight_model_box" + (i + 1) + "_dark");
		}
		// The camera may rise until the topmost icon sits at mid-screen, capped so it never passes
		// the background. With f_zoom 1, top icon Y 3000, SH 720 and a background 3000 high: 3000
		// - 360 = 2640, which is over 3000 - 720 = 2280, so the cap gives 2280.
		MaxMoveHeight= GameConfig.f_zoom *movemaxHeight-GameConfig.SH/2;
		if(MaxMoveHeight>=bg.getHeight()-GameConfig.SH){
			MaxMoveHeight=bg.getHeight()-GameConfig.SH;
		}
		// Centres the current stage vertically. worldX keeps its static value from the last visit
		// and is only clamped.
		worldY=xy[1] - GameConfig.SH/2;

		worldX = worldX > MaxMoveWidth ? MaxMoveWidth :
			(worldX < 0 ? 0 : worldX);
		worldY = worldY > MaxMoveHeight ? MaxMoveHeight :
					(worldY < 0 ? 0 : worldY);
		spine_UI_Button_gift=new SpineUtil();
		spine_UI_Button_gift.init(SpineDef.spine_UI_Button_gift_json, "std");
		spine_UI_Button_interact=new SpineUtil();
		spine_UI_Button_interact.init(SpineDef.spine_UI_Tips_json, "std");
		btnlibao=(CCButton)ui.getComponent("fight_model_gift_02");
		btninteract=(CCButton)ui.getComponent("fight_model_interact");
		btnlibao.setSpine(spine_UI_Button_gift);
		// On WeChat builds the gift button loses its animation and is hidden.
		if(GameConfig.isWechat){
			btnlibao.setSpine(null);
			btnlibao.setVisible(false);
		}


		btninteract.setSpine(spine_UI_Button_interact);
		isFreshBox = true;

		// Only when the platform reports 3, the constant RANKING_ONOFF is read, and a value of 0
		// or below hides the rank button.
		if(Platform.platform.getPaltForm()==3){
			int ranking_onoff = Data_Load.readValueInt("data/localData/tbl_constant", "RANKING_ONOFF", "v");
			if(ranking_onoff<=0){
				ui.getComponent("fight_model_rank").setVisible(false);

			}
		}


		redspine = new SpineUtil();
		redspine.init(SpineDef.spine_UI_Button_home_json, "std1");
		redspine.setAction("std1", true, null);
		spine_UI_limitLibao= new SpineUtil();
		spine_UI_limitLibao.init(SpineDef.spine_UI_Button_limit_json, "std");
		spine_UI_limitLibao.setAction("std", true, null);

		String[] RECHARGE_NUM_pro;
		// Channel 75 reads its package list from RECHARGE_NUM_IOS instead of RECHARGE_NUM.
		if(Platform.platform.getChannelCode()==75){
			RECHARGE_NUM_pro=Data_Load.readValueString("data/localData/tbl_constant", "RECHARGE_NUM_IOS", "v").split("\\*");
		}else{
			RECHARGE_NUM_pro=Data_Load.readValueString("data/localData/tbl_constant", "RECHARGE_NUM", "v").split("\\*");
		}

		// The constant holds recharge ids joined by '*'. Each id is looked up in tbl_recharge;
		// missing rows are skipped, a non-numeric id throws from parseInt, and the first package
		// whose window is active wins.
		int chongzhi_size=RECHARGE_NUM_pro.length;

		Data_Load.getJsonValue("data/localData/tbl_recharge");
		for (int i = 0; i < chongzhi_size; i++) {
			JsonValue js = Data_Load.readValue("data/localData/tbl_recharge", RECHARGE_NUM_pro[i]);
			if(js==null){continue;}
			limitLibao libao=new limitLibao(js, Integer.parseInt(RECHARGE_NUM_pro[i]));
			if(isNowLimit(libao.getStartTime(),libao.getEndtime())){
				this.libao=libao;
				break;
			}
		}

		return false;
	}

	/**
	 * Takes the device clock minus the offset from getSetimeDifference_cs and checks it against
	 * both bounds inclusively. With begintime 1000 and endtime 2000, a time of 2000 is inside and
	 * 2001 is not.
	 */
	public static boolean isNowLimit(long begintime,long endtime){
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		if(clientTime<=endtime&&clientTime>=begintime){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Hidden on WeChat or with no package. Otherwise, after the same time adjustment as
	 * isNowLimit, the remaining milliseconds are split as sec = (ms / 60000) % 60 and min = (ms /
	 * 3600000) % 24, each zero-padded to two digits. At 5,400,000 ms, min is 1, so "01" shows on
	 * the minute label; at 1,800,000 ms, min is 0 and "30" shows on the second label.
	 */
	public void updateLimitTime(){
		if(GameConfig.isWechat||libao==null){
			ui.getComponent("fight_model_limit").setVisible(false);
			return;
		}

		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime = System.currentTimeMillis() - checkTime;
		long lefttime=libao.getEndtime()-clientTime;


		// Once the end time has passed, the whole countdown is hidden.
		if(lefttime>0){
			ui.getComponent("fight_model_limit").setVisible(true);
			String strsec,strmin;
			int sec=(int) (lefttime/1000/60%60);
			int min=(int) (lefttime/1000/60/60)%24;
			if(sec<10){
				strsec="0"+sec;
			}else{
				strsec=String.valueOf(sec);
			}
			if(min<10){
				strmin="0"+min;
			}else{
				strmin=String.valueOf(min);
			}
			if(min>0){
				((CCLabelAtlas)ui.getComponent("fight_model_limit_minute")).setVisible(true);
				((CCLabelAtlas)ui.getComponent("fight_model_limit_second")).setVisible(false);
				((CCLabelAtlas)ui.getComponent("fight_model_limit_minute")).setNumber(String.valueOf(strmin), 1);
			}else{
				((CCLabelAtlas)ui.getComponent("fight_model_limit_minute")).setVisible(false);
				((CCLabelAtlas)ui.getComponent("fight_model_limit_second")).setVisible(true);
				((CCLabelAtlas)ui.getComponent("fight_model_limit_second")).setNumber(String.valueOf(strsec), 1);
			}

		}else{
			ui.getComponent("fight_model_limit").setVisible(false);
		}
	}

	//刷新宝箱的领取状态显示
	public void updateBox() {
		// Reads the box states of the current chapter. With no list for the chapter, nothing
		// changes. In the copy loop, an entry takes the state of the last entry with the same
		// boxId. Then each index shows its bright or dark box, state 1 meaning claimed; the list
		// must hold at most three entries, since only three box slots exist.
		ArrayList<StarBox> starboxlist = GameNetData.haspmapstarBoxArraylist.get(new Integer(sceneId%10000));
		if(starboxlist != null) {
			// 三个宝箱是否该变颜色
			int count = starboxlist.size();
			// 用下面的循环让数据保持一致
			for(int i = 0; i < starboxlist.size(); i++) {
				StarBox box = starboxlist.get(i);
				for(int j = 0; j < count; j++) {
					if(box.boxId == starboxlist.get(j).boxId) {
						box.state = starboxlist.get(j).state;
					}
				}
			}
			for(int i = 0; i < starboxlist.size(); i++) {
				imgBox[i].setVisible(true);
				imgBoxBack[i].setVisible(false);
				if(starboxlist.get(i).state == 1) { // 已领取宝箱 颜色变灰
					imgBox[i].setVisible(false);
					imgBoxBack[i].setVisible(true);
				}
			}
		}
	}
	TextureAtlas.AtlasRegion barimg;
	TextureAtlas.AtlasRegion barbackimg;
	/**
	 * Fills the bar from the bottom. p = currentStars / 30, capped at 1, and h is at least 1
	 * pixel. With coverH 200 and 12 stars, p is 0.4, h is 80 and the crop starts at coverY + 120.
	 * The crop is rebuilt from the saved originals each frame, so repeated calls do not shrink it
	 * further.
	 */
	public void drawBar(){
		if(imgBarBack!=null){
			float p=(float)(currentStars)/maxStars;
			if (p > 1f) {
				p = 1f;
			}
			int h = (int) (coverH * p);
			if (h < 1) {
				h = 1;
			}

			cover.getAtlasRegion().setRegionY(coverY + coverH - h);
			cover.getAtlasRegion().setRegionHeight(h);
		}
	}

	/**
	 * Searches upward from curStage + 1 to maxStage for the first boss-type icon, then downward
	 * from curStage to 1, and returns curStage if neither finds one. With bosses at 3 and 8:
	 * curStage 5 and maxStage 10 give 8, while maxStage 7 gives 3.
	 */
	private int getCurStageHard(int curStage,int maxStage){
		int temp=curStage;
		for(int i=temp+1;i<=maxStage;i++){
			for(int j=0;j<worldMapIconList.size();j++){
				WorldmapiconActor actor=(WorldmapiconActor) worldMapIconList.get(j);
				int stageID=actor.getStageId();
				if(stageID==i&&actor.getStageType()==WorldmapiconActor.stageTypeBoss){
					temp=i;
					return temp;
				}
			}
		}
		if(temp==curStage){
			for(int i=temp;i>=1;i--){
				for(int j=0;j<worldMapIconList.size();j++){
					WorldmapiconActor actor=(WorldmapiconActor) worldMapIconList.get(j);
					int stageID=actor.getStageId();
					if(stageID==i&&actor.getStageType()==WorldmapiconActor.stageTypeBoss){
						temp=i;
						return temp;
					}
				}
			}
		}

		return temp;
	}
	/**
	 * 重置关卡/关卡开启/完成 显示
	 * @return 关卡位置
	 */
	public float[] resetWorldmapiconActor(boolean isHard) {
		// Rebuilds every stage icon for the mode and returns the scaled position of the
		// current-progress stage, or {0, 0} when no icon has that id. Actors are reset and their
		// assets reloaded before the list is fetched, so the old list is replaced, not updated.
		float x=0, y=0;

		// 获取的是当前的关卡进度
		int curStage = GameNetData.getCurStage(isHard);
		ui.getComponent("fight_model_Button_difficult").setVisible(false);
		ui.getComponent("fight_model_Button_normal").setVisible(false);
		sceneData.resetAllActor( sceneId, 6);
		sceneData.loadAssetManager(6);
		worldMapIconList = sceneData.getAllActorListByType(6);

		// Reset to -1 before the loop, so an actor is flagged as the reward stage only if its id
		// equals -1.
		rewardIndex=-1;
		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			int stageID=actor.getStageId();
			int stars = 0;
			// Stages missing from allStageData show 0 stars; otherwise the hard or normal count is
			// used, depending on the mode.
			StageData sd=GameNetData.allStageData.get(stageID);
			if(sd!=null)
			{
				if(isHard){
					stars=sd.getHardStar();
				}else{
					stars=sd.getNormalStar();
				}
				System.out.println("sd stage id = " + sd.getStageId() + "sd star = " + stars);
			}


			actor.setCurrentStage(curStage);
			actor.setMaxOpenStage(GameNetData.maxAdvId);
			actor.setStars(stars);
			actor.setRewardStage(stageID==rewardIndex);

			// initialize receives the list index j, which is the number that tap names later
			// carry.
			actor.initialize(this, j);
			actor.setHard(isHard);

			if(actor.getStageType()==WorldmapiconActor.stageTypeFight){
				boolean taken=false;
				// PveBattleId is a ';'-separated list of stage ids. An icon found in it gets PVP
				// state 2, and for 300001 tutorial 15 is ended. Each entry is parsed as an
				// Integer, so a non-numeric entry throws.
				if(GameNetData.PveBattleId!=null&&!GameNetData.PveBattleId.equals("")){
					String[] pvearry=GameNetData.PveBattleId.split(";");
					for(int k=0;k<pvearry.length;k++){
						if(new Integer(pvearry[k])==actor.getStageId()){

							actor.setStagepvpState(2);//PVP战斗关卡
							if(actor.getStageId()==300001){teachData.endTch(15);
							}
							taken=true;
							break;
						}
					}
				}
				if(!taken){
					// Not in the list: state 1 if the lock stage is below current progress, else
					// 0. With curStage 12, a lock stage of 10 gives 1 and a lock stage of 12 gives
					// 0.
					if(actor.stagePVPlockStage<curStage){
						actor.setStagepvpState(1);//PVP解锁关卡
					}else{
						actor.setStagepvpState(0);//未开启
					}
				}

			}

		}

		int openstage=curStage;
		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			int stageID=actor.getStageId();
			StageData sd=GameNetData.allStageData.get(stageID);
			if(sd!=null){
				if(isHard){
					sd.getHardStar();
				}else{
					sd.getNormalStar();
				}
			}
			// Only non-PVP icons get an open flag. In hard mode, ids below 5000 are shifted up by
			// 5000 before comparing, so hard stage 12 counts as 5012 against the current progress.
			if(actor.getStageType()!=WorldmapiconActor.stageTypeFight){
				if((isHard&&stageID<5000?stageID+5000:stageID)<=openstage){
					actor.setOpen(true);
				}else {
					actor.setOpen(false);
				}
			}

		}
		// 求出当前关卡位置，并赋值给x和y返回
		for (int i=0; i<worldMapIconList.size(); i++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(i);
			if (actor.getStageId() == curStage){
				x = actor.getX() * GameConfig.f_zoom;
				y = actor.getY() * GameConfig.f_zoom;
				break;
			}
		}
		return new float[]{x, y};
	}
	/**
	 * Draws back to front: background, the icons in two passes (first flag false, then true), the
	 * fight_model layout, the home red-dot animation, gift and interact buttons, the
	 * limited-package animation, the star bar, and then the shared top and bottom menus and the
	 * notice on top.
	 */
	@Override
	public void paint() {
		bg.paint();

		float movemaxHeight=0;
		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			if(movemaxHeight<actor.getY()){
				movemaxHeight=actor.getY();
			}
			actor.paint(worldX, worldY, false);
		}

		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			actor.paint(worldX, worldY, true);
		}
		// Hidden every frame, whatever state the layout was loaded with.
		ui.getComponent("Interface_duration").setVisible(false);
		ui.paint();

		// showred is worked out in run; when set, the home button is hidden and this animation is
		// drawn in its place.
		if(showred){
			redspine.draw();
		}
		if(!GameConfig.isWechat){
			btnlibao.paint();
		}

		btninteract.paint();
		if(!GameConfig.isWechat)			{

			// The animation is centred horizontally on fight_model_limit and sits at its bottom Y.
			if(spine_UI_limitLibao!=null&&libao!=null){
				Component comp=ui.getComponent("fight_model_limit");
				comp.setVisible(true);
				spine_UI_limitLibao.update(comp.getX()+comp.getWidth()/2, comp.getY(), 1, 1, 0, false, false, null);
				spine_UI_limitLibao.draw();
			}

		}
		// The star bar is not drawn when the box panel is hidden for Config.USE_FOR_BANHAO.
		if(!Config.USE_FOR_BANHAO){
			drawBar();
		}

		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();

		UI_MainMenu.paintBottomUi();

		UI_MainMenu.paintGonggao();
	}

	/**
	 * boxId must already be set by a box tap. The award string is split on '|' into entries, and
	 * each entry is split on '*' with its first and second fields swapped into Reward: "1*1001*5"
	 * becomes new Reward(1001, 1, 5). An entry with fewer than three fields throws.
	 */
	public void goToGetBox() {
		String tabName = "tbl_starAward_normal";
		if(GameNetData.isHardModel)
			tabName = "tbl_starAward_hard";
		String award = Data_Load.readValueString("data/localData/"+tabName,
				String.valueOf(boxId), "award");
		ArrayList<Reward> rewards = new ArrayList<Reward>();
		String[] strs = award.split("\\|");
		int rewardSize = strs.length;
		for (int i = 0; i < rewardSize; i++) {
			String[] r = strs[i].split("\\*");
			Reward reward = new Reward(Integer.parseInt(r[1]),
					Integer.parseInt(r[0]), Integer.parseInt(r[2]));
			rewards.add(reward);
		}
		GameManager.forbidModule(new UI_ItemReword(rewards));
	}
	/**
	 * On WeChat both gift buttons stay hidden. Otherwise, once per isFreshlibao, gift_02 is shown
	 * by default, and if any value parsed from limitBuyStr equals 1, fight_model_gift is shown
	 * instead.
	 */
	public void updatelibao(){
		if(GameConfig.isWechat){
			ui.getComponent("fight_model_gift_02").setVisible(false);
			ui.getComponent("fight_model_gift").setVisible(false);
		}else if(isFreshlibao){
			isFreshlibao=false;
			ui.getComponent("fight_model_gift_02").setVisible(true);
			ui.getComponent("fight_model_gift").setVisible(false);

			int[] xiangou= Library2.caicaikan2(GameNetData.getInstance().limitBuyStr, "*");
			if(xiangou!=null){
				for (int i = 0; i < xiangou.length; i++) {
					if(xiangou[i]==1){
						ui.getComponent("fight_model_gift_02").setVisible(false);
						ui.getComponent("fight_model_gift").setVisible(true);
						break;
					}
				}
			}
		}
	}

	/**
	 * Per-frame logic. A pending vegetable display or a lost fight takes the whole frame; after a
	 * lost fight the shop opens only once all tutorials have ended. Otherwise flags are served in
	 * order: refreshes, box state, box claim, tasks, drawer slide, scrolling, tutorials, icon
	 * rebuild, pending stage entry, idle counting and the home red dot. An active tutorial 46
	 * returns early and skips everything after the tutorial block.
	 */
	@Override
	public void run() {

		AudioUtil.PlayMusic(AudioDef.Music_mainmapL_ogg_ogg);
		updateBuy();
		if(getvegID != -1) {
			GameManager.forbidModule(new UI_chouka_showVeg(getvegID));
			getvegID = -1;
		}else if(fightlose){
			fightlose=false;
			if(teachData.isTeachAllEnd()){
				GameManager.forbidModule(new UI_shop_new(2));
			}

		}
		else{

		// After a pause, the background's remembered coordinates are set to -1 and the pause flag
		// is cleared.
		if (GameManager.ispause) { // 重置背景的上次坐标
			bg.lastWorldX = -1;
			bg.lastWorldY = -1;
			GameManager.ispause = false;
		}

		UI_MainMenu.updateOnlneAward(ui);
		// When the countdown runs out, a one-shot std animation with a suffix from
		// Library2.throwDice(1, 3) plays, and its completion listener goes back to the looping
		// std.
		time--;
		if (time <= 0) {
			time = 100;
			spine_UI_Button_interact.setAction("std"+Library2.throwDice(1, 3), false, new AnimationState.AnimationStateAdapter() {
				@Override
				public void complete(AnimationState.TrackEntry entry) {
					spine_UI_Button_interact.setAction("std", true, null);
				}
			});
		}

		updatelibao();
		updateFriendList();

		if(!GameConfig.isWechat)
			btnlibao.update();

		btninteract.update();

		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateGongGao();

		if (isFreshBox) {

			isFreshBox = false;
			updateBox();
		}

		if(isGetBox) {
			isGetBox = false;
			goToGetBox();
		}
		updateTask();

		// The drawer moves 30 * f_zoom pixels per frame, so with f_zoom 1 and a 300-pixel drawer
		// it opens in 10 frames. Reaching an end switches the button animations: use_on when open,
		// and use_off or use_off2, depending on isnewtask, when closed.
		switch (PC_tap_index) {
		case 1:
			PC_tapX+=30*GameConfig.f_zoom;
			if(PC_tapX>=PC_tapX_max){
				PC_tapX=PC_tapX_max;
				PC_tap_index = 2;
				spine_PC_tapUI.setAction("use_on", true, null);
				spine_PC_tapUI2.setAction("use_on", true, null);
			}
			button_fight_model_yangcong.setWorldXY(button_fight_model_yangcongX+PC_tapX, 0);
			button_fight_model_yangcong1.setWorldXY(button_fight_model_yangcongX+PC_tapX, 0);
			break;
		case 3:
			PC_tapX-=30*GameConfig.f_zoom;
			if(PC_tapX<=0){
				PC_tapX=0;
				PC_tap_index = 0;
				if(isnewtask){
					spine_PC_tapUI.setAction("use_off", true, null);
					spine_PC_tapUI2.setAction("use_off", true, null);
				}else{
					spine_PC_tapUI.setAction("use_off2", true, null);
					spine_PC_tapUI2.setAction("use_off2", true, null);
				}

			}
			button_fight_model_yangcong.setWorldXY(button_fight_model_yangcongX+PC_tapX, 0);
			button_fight_model_yangcong1.setWorldXY(button_fight_model_yangcongX+PC_tapX, 0);
			break;
		default:
			break;
		}
		// The task case follows the drawer, and the two Spine animations are kept 30 * f_zoom
		// pixels right of their buttons at half their height.
		Image_fight_model_task_case.setWorldXY(fight_model_task_caseX +PC_tapX,  0);
		spine_PC_tapUI.update(button_fight_model_yangcong.getX()+30*GameConfig.f_zoom, button_fight_model_yangcong.getY()+button_fight_model_yangcong.getHeight()/2, 1, 1, 0, false, false, null);
	    spine_PC_tapUI2.update(button_fight_model_yangcong1.getX()+30*GameConfig.f_zoom, button_fight_model_yangcong1.getY()+button_fight_model_yangcong1.getHeight()/2, 1, 1, 0, false, false, null);

		updateMapMove();

		// Tutorials run only in the first chapter in normal mode.
		if(sceneId==10001&&!GameNetData.isHardModel){

			if(teachData.canStartTeach(3)){
				// If no icon has id 1, temp is left on the last icon; an empty list leaves it
				// null. The highlight box is half the icon region's size, and its origin is the
				// scaled icon position minus the camera plus a quarter of the region.
				WorldmapiconActor temp=null;
				for(int i=0;i<worldMapIconList.size();i++){
				 temp=(WorldmapiconActor) worldMapIconList.get(i);
				 if(temp.getStageId()==1){
					 break;
				 }
				}
				float ex = temp.getAr().getRegionWidth()/2*GameConfig.f_zoom;
				float ey = temp.getAr().getRegionHeight()/2*GameConfig.f_zoom;
				float sx = temp.getX()*GameConfig.f_zoomx - worldX + ex/2;
				float sy = temp.getY()*GameConfig.f_zoomx - worldY + ey/2;
				teachData.startTeach(this, 3, new float[]{sx,sy,ex,ey}, temp);
			}
			if(teachData.canStartTeach(9)){
				teachData.startTeach(this, 9);
			}

			teachData.startTeach(this, 16);
			teachData.startTeach(this, 20);


			// Tutorial 29 starts only once stage 300002 is PVP-unlocked (state 1), and tutorial 31
			// only once that stage is in state 2.
			if(teachData.canStartTeach(29)){
				for(int i=0;i<worldMapIconList.size();i++){
					 WorldmapiconActor temp=(WorldmapiconActor) worldMapIconList.get(i);
					 if(temp.getStageId()==300002&&temp.getStagepvpState()==1){
						 teachData.startTeach(this,29);
						 break;
					 }
					}
			}

			if(teachData.canStartTeach(31)){
				for(int i=0;i<worldMapIconList.size();i++){
					 WorldmapiconActor temp=(WorldmapiconActor) worldMapIconList.get(i);
					 if(temp.getStageId()==300002){
						 if(temp.getStagepvpState()==2){
							 teachData.startTeach(this,31);
						 }
					 }
				}
			}

			teachData.startTeach(this,35,ui.getComponent("fight_model_home"));

			teachData.startTeach(this,40);

			teachData.startTeach(this,44);

			// When tutorial 46 starts, the rest of the frame is skipped.
			if(teachData.startTeach(this,46)){
				return;
			}
		}

		if(needrestworldMapicon){
			resetWorldmapiconActor(GameNetData.isHardModel);
			needrestworldMapicon=false;
		}

		// This is the extra idle increment; the check below post-increments again, comparing the
		// old value with 100.
		if((!haveotherModule) && (GameNetData.getNormalMaxStage()>3)){
			count++; // 记录屏幕无操作时间
		}

		if(needInterStageID!=-1){
			enterStageRepare();
		}
		showLevelUpCount++;
		// Any frame where this module is not the current one, or a tutorial is showing, zeroes the
		// counter.
		if(GameManager.getGameManager().getCurrentModule() != this || teachData.isNowTeach()){
			showLevelUpCount = 0; // 不在本界面或正在教学时重置
		}

		if(fromjjc){
			GameManager.forbidModule(new UI_FightChallenge());
			fromjjc=false;
		}

		if (count++ > 100&&teachData.isTeachEnd()) // 无操作计数超过100且教学结束时
			GameNetData.ShowModel(false);

		/* 红点判断*/
		int level = GameNetData.getMySelf().getLevel();
		// The home button is hidden when backhome's unlock level, the first lockinfo field, is
		// above the player's level and all tutorials have ended. In that case the red-dot check
		// and the countdown update below are skipped.
		showred=false;
		String[] lockinfo = UI_MainMenu.getLockInfo("backhome");
		if(lockinfo!=null&&Integer.parseInt(lockinfo[0]) > level&&teachData.isTeachAllEnd()){//未解锁时隐藏返回主界面按钮
			ui.getComponent("fight_model_home").setVisible(false);
		}else{

			// CautionIndex and unlockLv are parallel. Each index other than 1 lights the dot when
			// its hint flag is 1 and the player has reached the matching unlock level; hint 4
			// lights it on its own.
			for(int i=0;i<UI_MainMenu.CautionIndex.length;i++){
				if(UI_MainMenu.CautionIndex[i]!=1){
					if(GameNetData.isHintList[UI_MainMenu.CautionIndex[i]]==1&&level >= UI_MainMenu.unlockLv[i]){
						showred=true;
						break;
					}
				}
			}

			if(GameNetData.isHintList[4]==1){
				showred=true;
			}

			Component red = ui.getComponent("fight_model_home");
			// With the dot on, the real home button is hidden and redspine is placed over its
			// centre-bottom; onTouchEvent then hit-tests that area by hand.
			if(showred){
				ui.getComponent("fight_model_home").setVisible(false);
				redspine.update(red.getX()+red.getWidth()/2, red.getY(), 1, 1, 0, false, false, null);
			}else{
				ui.getComponent("fight_model_home").setVisible(true);
				ui.getComponent("fight_model_home_rp").setVisible(false);
			}
			updateLimitTime();
		}
		}
	}

	/**
	 * Only tasks with ids in 800..899, 900..999 or 1200..1299 fill the numbered slots
	 * fight_model_task01_01 upward, in list order. A finished task (current >= max) shows its
	 * finish mark and sets isnewtask; an unfinished one shows current/max. After each task, slots
	 * tempI+1 to 3 are hidden, so with one qualifying task, slots 2 and 3 end up hidden.
	 */
	void updateTask(){
		if(flashtask){
			flashtask=false;
			isnewtask=false;
			if(GameNetData.taskArrayList.size()==0){
				button_fight_model_yangcong.setVisible(false);
				button_fight_model_yangcong1.setVisible(false);
			}else{
				button_fight_model_yangcong.setVisible(true);
				button_fight_model_yangcong1.setVisible(true);
			}

			int tempI=0;
			for(int i=0;i<GameNetData.taskArrayList.size();i++){
				boolean isshow=false;
				task t=GameNetData.taskArrayList.get(i);
				if(t.id>=1200&&t.id<1300){
					isshow=true;
				}else if(t.id>=900&&t.id<1000){
					isshow=true;
				}else if(t.id>=800&&t.id<900){
					isshow=true;
				}
				if(isshow){
					CCLabel tempLabel = (CCLabel)ui.getComponent("fight_model_task01_0"+(tempI+1));
					tempLabel.setText(LangUtil.getLangString(t.getIntro()));
					tempLabel.setVisible(true);
					CCLabelAtlas num1=(CCLabelAtlas)ui.getComponent("fight_model_task01_0"+(tempI+1)+"_num01");
					CCLabelAtlas num2=(CCLabelAtlas)ui.getComponent("fight_model_task01_0"+(tempI+1)+"_num02");
					int current=t.getCurrent();
					if(current>=t.getMax()){
						isnewtask=true;
						ui.getComponent("fight_model_task01_0"+(tempI+1)+"_finish").setVisible(true);
						num1.setVisible(false);
						num2.setVisible(false);
						ui.getComponent("fight_model_task01_0"+(tempI+1)+"_gang").setVisible(false);
					}else{
						ui.getComponent("fight_model_task01_0"+(tempI+1)+"_finish").setVisible(false);
						num1.setVisible(true);
						num2.setVisible(true);
						ui.getComponent("fight_model_task01_0"+(tempI+1)+"_gang").setVisible(true);
						num1.setNumber(""+current, 2);
						num2.setNumber(""+t.getMax(), 0);
					}
					tempI++;
				}

				if(tempI<3){
					for(int j=tempI+1;j<4;j++){
						ui.getComponent("fight_model_task01_0"+j).setVisible(false);
					}
				}

			}
		}

	}

	/**
	 * Undoes what loadAssetManager loaded and clears fromDaxuanguan, which loadAssetManager set.
	 */
	@Override
	public void release() {

		fromDaxuanguan = false;
		ResourceManager.unload(CocoUIDef.cocoUI_MainInterface_1Texture_atlas);
		bg.release();
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		UI_MainMenu.top_ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_arrows_json);
		SpineData.unload(SpineDef.spine_UI_baoxiang_json);
		sceneData.release(6);
		SpineData.unload(SpineDef.spine_UI_Map_Bird_json);
		SpineData.unload(SpineDef.spine_UI_Map_Cloud01_json);
		SpineData.unload(SpineDef.spine_UI_Map_Cloud02_json);
		SpineData.unload(SpineDef.spine_UI_Map_Cloud03_json);

		SpineData.unload(SpineDef.spine_UI_Map_Cloud04_json);
		SpineData.unload(SpineDef.spine_PC_tapUI_json);
		SpineData.unload(SpineDef.spine_PC_tapUI2_json);
		SpineData.unload(SpineDef.spine_UI_Button_gift_json);
		SpineData.unload(SpineDef.spine_UI_Tips_json);
		SpineData.unload(SpineDef.spine_UI_Button_home_json);
		SpineData.unload(SpineDef.spine_UI_Button_limit_json);

		ResourceManager.unload(OtherImageDef. worldmapTexture_atlas);
		ParticleUtil.removePool(ParticleDef.particle_EFF_StarBonus_p);
	}

	/**
	 * Never consumes a key.
	 */
	@Override
	 public boolean onKeyUp(int keyCode,SocoKeyEvent msg)
	{
		return false;
	}

	/**
	 * A fling speed is added each frame, clamped, and multiplied by 0.9 until it falls below 1. A
	 * speed of 20 stops after 29 frames and has moved about 190 pixels in all. The background is
	 * updated every frame, even with no fling.
	 */
	void updateMapMove() {

		if (FlingV != 0) {
			worldX += FlingV;
			if (worldX > MaxMoveWidth) {
				worldX = MaxMoveWidth;
			} else if (worldX < 0) {
				worldX = 0;
			}
			FlingV = FlingV * 0.900f;
			if (Math.abs(FlingV) < 1) {
				FlingV = 0;
			}
		}
		if (FlingH != 0) {
			worldY += FlingH;
			if (worldY > MaxMoveHeight) {
				worldY = MaxMoveHeight;
			} else if (worldY < 0) {
				worldY = 0;
			}
			FlingH = FlingH * 0.900f;
			if (Math.abs(FlingH) < 1) {
				FlingH = 0;
			}
		}

			bg.update(worldX, worldY);
	}
	/**
	 * Records the anchor for pan; the base touchDown still runs.
	 */
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if (canWorldMapMove()) {
			Push_start_X = worldX + x;
			Push_start_Y = worldY - y;

		}
		return super.touchDown(x, y, pointer, button);
	}


	/**
	 * Only vertical dragging moves the map: worldY equals its touch-down value plus the finger's y
	 * travel, clamped to 0..MaxMoveHeight.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) { // 屏幕移动
		if (canWorldMapMove()) {
				worldY = Push_start_Y + y;

			if (worldY > MaxMoveHeight) {
				worldY = MaxMoveHeight;
			} else if (worldY < 0) {
				worldY = 0;
			}
			ismove = true;
		}

		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button){
		ismove = false;
		return false;
	}
	/**
	 * Turns the release speed into per-frame movement: a velocityY of 800 with f_zoom 1 gives 20
	 * per frame, which updateMapMove then decays.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		ismove = false;
		if (canWorldMapMove()) {
				FlingH = velocityY/ (40 * GameConfig.f_zoom);
		}
		return false;
	}

	/**
	 * Always true, so every scroll handler above runs.
	 */
	public boolean canWorldMapMove() {
		return true;
	}

	/**
	 * Events go to the bottom menu, then the main layout, then the top menu. If a button handler
	 * set touchedUpbtn during this event, the map icons and the hand hit tests are skipped and the
	 * flag is cleared.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {

		UI_MainMenu.bottom_ui.onTouchEvent(event);
		// pushBottom is cleared once after a bottom-menu button used the touch; when it is clear, a
		// touch-up closes an open bottom menu.
		if(!UI_MainMenu.pushBottom) {
			if(UI_MainMenu.showbottom_ui&&event.getAction()== 1) {
				UI_MainMenu.closeBottomMenu();
			}
		} else {
			UI_MainMenu.pushBottom=false;
		}

		ui.onTouchEvent(event);

		UI_MainMenu.top_ui.onTouchEvent(event);

		if (!UI_MainMenu.touchedUpbtn) {
		for (int j=0; j<worldMapIconList.size(); j++) {
			WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
			actor.onTouchEvent(event);
		}
		// The home button is hidden while showred is set, so action 1 inside its bounds is checked
		// here and goes back to the main menu.
		if(showred){
			if(event.getAction()== 1){
				Component comp = ui.getComponent("fight_model_home");
				Rectangle rect = new Rectangle(comp.getX(), comp.getY(), comp.getWidth(), comp.getHeight());
				if (rect.contains(event.getX(), event.getY())) {
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.ResetToRunModule(new UI_MainMenu());
					UI_MainMenu.touchedUpbtn=true;
					return ;
				}
			}

		}
		// A tap on the countdown area opens the limited package only when one was found and the
		// build is not WeChat.
		if(event.getAction()== 1&&!GameConfig.isWechat&&libao!=null){
			Component comp = ui.getComponent("fight_model_limit");
			Rectangle rect = new Rectangle(comp.getX(), comp.getY(), comp.getWidth(), comp.getHeight());
			if (rect.contains(event.getX(), event.getY())) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_limitLibao(libao));
				return ;
			}
		}
		}else{
			UI_MainMenu.touchedUpbtn=false;
		}
	}

	/**
	 * Handles taps by component name; the first matching branch wins. The shared bottom menu sees
	 * the event first.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		UI_MainMenu.onTouchBottom(ui, event, true);
		if (event.isUiACTION_UP(ui, UIStr.json_xuanguan_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(fromModule!=null&&fromModule instanceof UI_WorldMap){
				GameManager.ChangeModule(null);
			}else{
				GameManager.forbidModule(new UI_WorldMap(this));
			}
			UI_MainMenu.touchedUpbtn=true;
		} else if(event.isUiACTION_UP(ui, "Interface_duration")){
			// 不做处理
		}else if (event.isUiACTION_UP(ui, "fight_model_yangcong_1")||event.isUiACTION_UP(ui, "fight_model_yangcong")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch (PC_tap_index) {
			case 0:
				PC_tap_index = 1;
				break;
			case 2:
				PC_tap_index = 3;
				break;
			default:
				break;
			}

		} else if (event.isUiACTION_UP(ui, "fight_model_task_get_01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Task());
		}else if(event.isUiACTION_UP(ui, "fight_model_home")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ResetToRunModule(new UI_MainMenu());
			UI_MainMenu.touchedUpbtn=true;
		}

		else if (event.isUiACTION_UP(ui, "fight_model_interact")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// In normal mode a fresh friend request is sent, but the list screen opens at once
			// with the randFriendlist2 currently held.
			if(!GameNetData.isHardModel){
				byte chapter_id = (byte) (sceneId%10000);
				ShowRandFriendAdvReq.request(null, Netsender.getSocket(), chapter_id, true);
			}
			GameManager.forbidModule(new UI_interact_list(randFriendlist2));

		} else if (event.isUiACTION_UP(ui, "fight_model_rank")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// With no rank data cached, only the request is sent; the rank screen is not opened on
			// this tap.
			if(GameNetData.ZLRankArrayList.size()==0){
				RankFightReq.request(Netsender.getSocket(), true);
			}else{
				GameManager.forbidModule(new UI_ranks());
			}

		} else if (event.isUiACTION_UP(ui, "fight_model_gift_02")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_player_libao());

		} else if (event.isUiACTION_UP(ui, "fight_model_gift")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_shop_new(2));
		} else if (event.isUiACTION_UP(ui, "fight_model_Button_difficultoff")) {

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Switching mode rebuilds the icons only when the mode actually changes; both switches
			// set touchedUpbtn so the map does not also react.
			if(!GameNetData.isHardModel){
				GameNetData.isHardModel=true;
				resetWorldmapiconActor(GameNetData.isHardModel);

			}

			UI_MainMenu.touchedUpbtn=true;

		} else if (event.isUiACTION_UP(ui, "fight_model_Button_normaloff")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(GameNetData.isHardModel){
				GameNetData.isHardModel=false;
				resetWorldmapiconActor(GameNetData.isHardModel);
			}
			UI_MainMenu.touchedUpbtn=true;

		} else if (event.startWithUiACTION_UP(ui, "WorldmapiconBox")) {
			// The name suffix is a stage id. A box in state 0 opens the reward screen with mode 2,
			// state 1 with mode 1, and any other state does nothing.
			if(!ismove)
			{
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				int stageID=(Integer.parseInt(ui.getName().substring("WorldmapiconBox".length())));
				for (int i=0; i<worldMapIconList.size(); i++) {
					WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(i);
					if(actor.getStageId()==stageID&&actor.getStageType()==WorldmapiconActor.stageTypeBox){
						if(actor.boxState==0){
							GameManager.forbidModule(new UI_stageBoxReward(actor.boxList,stageID,2));
						}else if(actor.boxState==1){
							GameManager.forbidModule(new UI_stageBoxReward(actor.boxList,stageID,1));
						}
						break;
					}
				}


			}else {
				ismove = false;
			}

		} else if (event.startWithUiACTION_UP(ui, "WorldmapiconActor")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(ismove)
			{
				ismove = false;

			}else {
				// Here the suffix is an index into worldMapIconList, not a stage id.
				int index=(Integer.parseInt(ui.getName().substring("WorldmapiconActor".length())));
				WorldmapiconActor actor=(WorldmapiconActor) worldMapIconList.get(index);
				int stageId=actor.getStageId();
				if(actor.getStageType()==WorldmapiconActor.stageTypeFight){
					// 进入PVP战斗界面
					if(actor.getStagepvpState()==1){//解锁

						GameManager.forbidModule(new UI_interact_standby(stageId));

					}
				}else{
					if(actor.isOpen()){ // 是否能打
						// Hard ids are shifted back by 5000 before the limit check: hard stage
						// 5012 with maxOpen 10 gives 12, which is over 10, so a message with '*'
						// replaced by getTeam is shown instead of the prepare screen.
						int i=stageId-(GameNetData.isHardModel?5000:0); // 得到关卡/难度关卡 low 阶
						if(i>actor.getMaxOpenStage()){

					 	    String s=LangUtil.getLangString(StringConfig.msg_FightChallenge);
							FontUtil.getDefalutFont(s);
							String ss = s.replace("*", String.valueOf(getTeam(stageId)));
							GameManager.popUpModule(new UI_Message(-5,ss));
						}
						else{
							GameManager.ChangeModule(new UI_FightPrepare(stageId));
						}
					}
				}

			}

		} else if (event.isUiACTION_UP(ui, "fight_model_Button_tz")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_FightChallenge());
			UI_MainMenu.touchedUpbtn=true;
		}else if (event.isUiACTION_UP(ui, "fight_model_Button_jjc")) {
			if(GameNetData.ZLRankArrayList.size()==0){
				RankFightReq.request(Netsender.getSocket(), true);
			}else{
				GameManager.forbidModule(new UI_ranks());
			}
			UI_MainMenu.touchedUpbtn=true;
		}else if (event.startWithUiACTION_UP(ui, "fight_model_box")) {
			// 领取宝箱奖励
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Box index 1..3 from the name. Box n needs n * 10 stars, so box 3 needs all 30. The
			// award list is parsed as in goToGetBox and passed on with the claim flag and mode
			// byte.
			int index = (Integer.parseInt(ui.getName().substring("fight_model_box".length())));
			boolean isGet = false; // 星数是否足够领取
			if(currentStars >= index * 10)
				isGet = true;
			int stageID = sceneId%10000;
			byte type = 1;
			if(GameNetData.isHardModel)
				type = 2;
			boxId = (stageID - 1) * 3 + index;
			String tabName = "tbl_starAward_normal";
			if(GameNetData.isHardModel)
				tabName = "tbl_starAward_hard";
			String award = Data_Load.readValueString("data/localData/"+tabName,
					String.valueOf(boxId), "award");
			ArrayList<Reward> rewards = new ArrayList<Reward>();
			String[] strs = award.split("\\|");
			int rewardSize = strs.length;
			for (int i = 0; i < rewardSize; i++) {
				String[] r = strs[i].split("\\*");
				Reward reward = new Reward(Integer.parseInt(r[1]),
						Integer.parseInt(r[0]), Integer.parseInt(r[2]));
				rewards.add(reward);
			}
			GameManager.forbidModule(new UI_BoxAward(rewards, type, boxId, isGet));
		}else if(event.startWithUiACTION_UP(ui,"interact_avatar")){
			// The suffix is compared as text with each unit's actId; only the first match opens.
			String actId=ui.getName().substring("interact_avatar".length());
			for(int i=0;i<randFriendlist.size();i++){
				if((""+randFriendlist.get(i).getActId()).equals(actId)){
					GameManager.forbidModule(new UI_interact_main(randFriendlist.get(i)));
					break;
				}
			}
		}
	}

	/**
	 * 获取该关卡所在关数
	 * @param stageId 关卡id
	 */
	private int getTeam(int stageId) {
		// Returns SceneData.getUnlockStage for the stage, whose value replaces '*' in the
		// locked-stage message.
		return SceneData.getUnlockStage(stageId);
	}
	/**
	 * Opens the prepare screen for the pending stage, marks another module as open and clears the
	 * id, so it fires once.
	 */
	public void enterStageRepare() {
		if(needInterStageID!=-1){
		for (int i=0; i<worldMapIconList.size(); i++) {
			if(((WorldmapiconActor) worldMapIconList.get(i)).getStageId()==needInterStageID){
				WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(i);
			}
		}
		GameManager.forbidModule(new UI_FightPrepare(needInterStageID));
		haveotherModule=true;
		needInterStageID=-1;
		}
	}
	/**
	 * No-op with local data. Hard progress is requested before normal, each only while its flag is
	 * set. Only the normal request takes the delegate.
	 */
	public static void reqestStageData(boolean block , NetDelegate netDelegate) {
		if (GameNetData.useLocalData) {
			return;
		}
		if(UI_DaXuanGuan.reqestHardStage)
			PlayerHardAdvsReq.request(Netsender.getSocket(),block);
		if (UI_DaXuanGuan.reqestNormalStage)
			PlayerNormalAdvsReq.request(netDelegate,Netsender.getSocket(), block);
	}
	public static void reqestStageData(boolean block) {
		if (GameNetData.useLocalData) {
			return;
		}
		if(UI_DaXuanGuan.reqestHardStage)
			PlayerHardAdvsReq.request(Netsender.getSocket(),block);
		if (UI_DaXuanGuan.reqestNormalStage)
			PlayerNormalAdvsReq.request(Netsender.getSocket(), block);
	}
	/**
	 * Runs one step of a tutorial; super.teachAction runs after every id, listed or not.
	 * Highlighted icons use the same half-size box and offset as the tutorial 3 start in run, and
	 * a missing stage id falls back to the last icon.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 3:
			switch (index) {
			case 0:{
				teachData.next(this);
				WorldmapiconActor actor=null;
				for(int i=0;i<worldMapIconList.size();i++){
					actor=(WorldmapiconActor) worldMapIconList.get(i);
					if(actor.getStageId()==1){
						break;
					}
				}
				int stageId = actor.getStageId();
				// Before the tutorial's first battle, the saved team is set to {1, 0, 0, 0} and
				// persisted.
				GameNetData.getInstance().teamFight=new int[]{1,0,0,0};
				GameNetData.getInstance().save();
				GameManager.forbidModule(new UI_FightPrepare(stageId));
				haveotherModule=true;
				// Step 0 of tutorial 3 advances the tutorial twice, once before and once after
				// pushing the prepare screen.
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 9:
			switch (index) {
			case 0:{
				WorldmapiconActor temp=null;
				for(int i=0;i<worldMapIconList.size();i++){
				 temp=(WorldmapiconActor) worldMapIconList.get(i);
				 if(temp.getStageId()==300001){
					 break;
				 }
				}
				float ex = temp.getAr().getRegionWidth()/2*GameConfig.f_zoom;
				float ey = temp.getAr().getRegionHeight()/2*GameConfig.f_zoom;
				float sx = temp.getX()*GameConfig.f_zoomx - worldX + ex/2;
				float sy = temp.getY()*GameConfig.f_zoomx - worldY + ey/2;
				teachData.next(this,temp,sx,sy,ex,ey);
				}break;
			case 1:{
				teachData.next(this);
				WorldmapiconActor actor=null;
				for(int i=0;i<worldMapIconList.size();i++){
					actor=(WorldmapiconActor) worldMapIconList.get(i);
					if(actor.getStageId()==300001){
						break;
					}
				}

				if(actor.getStagepvpState()==1){
					GameManager.forbidModule(new UI_interact_standby(actor.getStageId()));
				}
				}break;
			default:
				break;
			}
			break;
		case 16:
			switch (index) {
			case 0:{
				WorldmapiconActor temp=null;
				for(int i=0;i<worldMapIconList.size();i++){
				 temp=(WorldmapiconActor) worldMapIconList.get(i);
				 if(temp.getStageId()==2){
					 break;
				 }
				}
				float ex = temp.getAr().getRegionWidth()/2*GameConfig.f_zoom;
				float ey = temp.getAr().getRegionHeight()/2*GameConfig.f_zoom;
				float sx = temp.getX()*GameConfig.f_zoomx - worldX + ex/2;
				float sy = temp.getY()*GameConfig.f_zoomx - worldY + ey/2;
				teachData.next(this,temp,sx,sy,ex,ey);
				}break;
			case 1:{
				GameManager.ChangeModule(new UI_FightPrepare(2));
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 20:
			switch (index) {
			case 0:{
				teachData.next(this,UI_MainMenu.arrowsIn);
				}break;
			case 1:{
				UI_MainMenu.openBottomMenu();
				}break;
			case 2:{
				UI_MainMenu.resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_CardStrength());
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 29:
			switch (index) {
			case 0:{
				WorldmapiconActor actor=null;
				for(int i=0;i<worldMapIconList.size();i++){
					actor=(WorldmapiconActor) worldMapIconList.get(i);
					if(actor.getStageId()==300002){
						break;
					}
				}
				// Tutorial 29 highlights or opens stage 300002 only while it is PVP-unlocked;
				// otherwise the step does nothing.
				if(actor.getStagepvpState()==1){
					float ex = actor.getAr().getRegionWidth()/2*GameConfig.f_zoom;
					float ey = actor.getAr().getRegionHeight()/2*GameConfig.f_zoom;
					float sx = actor.getX()*GameConfig.f_zoomx - worldX + ex/2;
					float sy = actor.getY()*GameConfig.f_zoomx - worldY + ey/2;
					teachData.next(this,actor,sx,sy,ex,ey);
				}
				}break;
			case 1:{
				WorldmapiconActor actor=null;
				for(int i=0;i<worldMapIconList.size();i++){
					actor=(WorldmapiconActor) worldMapIconList.get(i);
					if(actor.getStageId()==300002){
						break;
					}
				}
				if(actor.getStagepvpState()==1){
					GameManager.forbidModule(new UI_interact_standby(actor.getStageId()));
					teachData.next(this);
				}
				}break;
			default:
				break;
			}
			break;
		case 31:
			switch (index) {
			case 0:{
				WorldmapiconActor temp=null;
				for(int i=0;i<worldMapIconList.size();i++){
				 temp=(WorldmapiconActor) worldMapIconList.get(i);
				 if(temp.getStageId()==3){
					 break;
				 }
				}
				float ex = temp.getAr().getRegionWidth()/2*GameConfig.f_zoom;
				float ey = temp.getAr().getRegionHeight()/2*GameConfig.f_zoom;
				float sx = temp.getX()*GameConfig.f_zoomx - worldX + ex/2;
				float sy = temp.getY()*GameConfig.f_zoomx - worldY + ey/2;
				teachData.next(this,temp,sx,sy,ex,ey);
				}break;
			case 1:{
				GameManager.ChangeModule(new UI_FightPrepare(3));
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 35:
			switch (index) {
			case 0:{
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_MainMenu());
				}break;
			default:
				break;
			}
			break;
		case 40:
			switch (index) {
			case 0:{
				WorldmapiconActor temp=null;
				for(int i=0;i<worldMapIconList.size();i++){
				 temp=(WorldmapiconActor) worldMapIconList.get(i);
				 if(temp.getStageId()==4){
					 break;
				 }
				}
				float ex = temp.getAr().getRegionWidth()/2*GameConfig.f_zoom;
				float ey = temp.getAr().getRegionHeight()/2*GameConfig.f_zoom;
				float sx = temp.getX()*GameConfig.f_zoomx - worldX + ex/2;
				float sy = temp.getY()*GameConfig.f_zoomx - worldY + ey/2;
				teachData.next(this,temp,sx,sy,ex,ey);
				}break;
			case 1:{
				GameManager.ChangeModule(new UI_FightPrepare(4));
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 44:
			switch (index) {
			case 0:{
				teachData.next(this,ui.getComponent("fight_model_Button_return"));
				}break;
			case 1:{
				GameManager.forbidModule(new UI_WorldMap(this));
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		case 46:
			switch(index){
			case 0:{
					teachData.next(this);
				}
				break;
			case 1:{
				// On WeChat the gift screen is skipped and the tutorial just advances.
				if(!GameConfig.isWechat){
					GameManager.forbidModule(new UI_player_libao());
				}else{
					teachData.next(this);
				}
					break;
				}
			default:
				break;
			}
			break;
		case 128:
			switch (index) {
			// Tutorial 128 only advances through its three steps.
			case 0:{
				teachData.next(this);
				}break;
			case 1:{
				teachData.next(this);
				}break;
			case 2:{
				teachData.next(this);
				}break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		super.teachAction(id, index);
	}

	/*------------------联网功能--------------*/

	public static void startRewardGame(StartAwardBattleAck ack){
		// Sets stage 4001, game type 5 and the server's battle key on the shared fight instance,
		// then makes it the only running module.
		GameNetData.getInstance().setStageID(4001);
		GameFight.getInstance().setGame_type(5);
		GameFight.getInstance().setGameBattleKey(ack.getBattleKey());
		GameManager.ResetToRunModule(GameFight.getInstance());
	}


	/**
	 * redspine and showred are shared by run, which decides, paint, which draws, and onTouchEvent,
	 * which hit-tests.
	 */
	SpineUtil redspine;
	boolean showred=false;
	public static boolean fightlose;

	public int rewardIndex;
	/**
	 * Builds one unit per ack entry from the ack's parallel arrays at index i, loading and
	 * initialising each. Units whose advId matches a stage icon are placed half their width right
	 * of that icon's map position and copied to randFriendlist2. The interact button shows only if
	 * some unit matched and the player is level 6 or higher.
	 */
	public void updateFriendList(){
		if(flushFriendList&&friendlistack!=null){
			flushFriendList=false;
			randFriendlist=new ArrayList<UI_randFriendUnit>();
			randFriendlist2=new ArrayList<UI_randFriendUnit>();
			for(int i=0;i<friendlistack.size;i++){
				long uid=friendlistack.getUidArry()[i];
				String name=friendlistack.getNameArry()[i];
				int actId=friendlistack.getActIdArry()[i];
				int lv=friendlistack.getLvArry()[i];
				String icon=friendlistack.getIconArry()[i];
				int cupNum=friendlistack.getCupNumArry()[i];
				int fightPoint=friendlistack.getFightArry()[i];
				int happyPoint=friendlistack.getHappyArry()[i];
				int advId=friendlistack.getAdvIdArry()[i];
				int carId=friendlistack.getCarIdArry()[i];
				int carLv=friendlistack.getCarLvArry()[i];
				int carQualityLevel=friendlistack.getCarQualityLevelArry()[i];
				UI_randFriendUnit unit=new UI_randFriendUnit(uid, name, actId, lv, icon, cupNum, fightPoint, happyPoint, advId, carId,carLv,carQualityLevel,friendlistack.getVegMsgShowArry()[i]);
				unit.load();
				unit.init(this);

				randFriendlist.add(unit);
			}

			for (int j=0; j<worldMapIconList.size(); j++) {
				WorldmapiconActor actor = (WorldmapiconActor) worldMapIconList.get(j);
				int stageid=actor.getStageId();
				for(int k=0;k<randFriendlist.size();k++){
					if(stageid==randFriendlist.get(k).getAdvId()){
						UI_randFriendUnit unit=randFriendlist.get(k);
						unit.getUi().setWorldXY(actor.getX()+unit.getUi().getWidth()/2, actor.getY());
						randFriendlist2.add(unit);
					}
				}
			}

			if(randFriendlist2.size()>0&&GameNetData.getMySelf().getLevel()>=6){
				ui.getComponent("fight_model_interact").setVisible(true);
			}else{
				ui.getComponent("fight_model_interact").setVisible(false);
			}
		}

		// Tutorial 128 is offered every frame while any friend unit exists.
		if(!randFriendlist.isEmpty()){
			teachData.startTeach(this, 128);
		}
	}

	/**
	 * A successful recharge switches once to UI_player_back(1) and clears the flag.
	 */
	public void updateBuy(){
		if(UI_shop_new.rechargeSuccess){
			GameManager.ChangeModule(new UI_player_back(1));
			UI_shop_new.rechargeSuccess=false;
		}
	}
}
