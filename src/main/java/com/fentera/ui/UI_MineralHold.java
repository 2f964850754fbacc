/*
 * Drives the mine screen, which has three tabs: a personal mine (index 0), junior mine areas
 * (index 1) and senior mine areas (index 2). loadAssetManager loads layouts, spines and hold
 * lists, initialize builds the widgets, and then the engine calls run and paint every frame.
 * updata rebuilds the whole screen for the current tab and ends by calling updata_time, which
 * refreshes every countdown and sends a give-up request when a hold runs out. Touch handlers
 * change index, ipage or ipage2 and then call updata or updata_page to redraw. The static page
 * fields are shared through the class, so their values carry over into later instances.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.renvatec.request.GiveUpMineralReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.Date;

/**
 * 矿场主界面
 *
 */
public class UI_MineralHold extends com.fentera.GameEngine.Module {
	//ui
	private Component ui;
	/**
	 * Holds the page-number buttons of the strip under the area list. Each entry is a separate
	 * copy of the ore_page layout, created in initialize.
	 */
	private Component[] ui_page;
	/**
	 * Sets how many page buttons the strip shows at once. It is also the divisor that maps an area
	 * number to the strip page that shows it.
	 */
	public final int ui_page_num = 6;
	//页码数记录
	public static int ipage = 0;
	/**
	 * Holds the 0-based number of the selected area, while ipage is the strip page currently
	 * shown. When the strip shows the selected area, ipage equals ipage2 / ui_page_num.
	 */
	public static int ipage2 = 0;
	public static int kuangquNum1 = 0;//初级矿区数
	public static int kuangquNum2 = 0;//高级矿区数
	public static int zhandiTime1 = 0;//个人占矿时间
	public static int zhandiTime2 = 0;//占他人矿时间
	/**
	 * Maps each of the pageNum slots in the selected area to its position in the current tab's
	 * hold list. A value of -1 means nobody holds that slot.
	 */
	public static int[] ipage_id;
	/**
	 * Gives the number of slots in each area, which is also the number of rows in each tab's
	 * layout.
	 */
	public static final int pageNum = 5;
	
	/**
	 * Marks occupied slots across every area of the current tab, indexed [area-1][slot-1]. The
	 * find button searches this array for the first free slot.
	 */
	public boolean[][] zhaokuang;
	/**
	 * Selects the tab: 0 is personal, 1 is junior and 2 is senior. Any other value shows nothing
	 * in updata.
	 */
	int index = 0;
	/**
	 * Is set in initialize when the adjusted hour is below 3. updata_time then watches for that
	 * hour to reach 3.
	 */
	boolean isfengbao = false;
	
	/** 服务器时间差 */
	long checkTime;
	/** 当前系统时间 */
	long sysTimeMillis;
	/** 是否需要刷新界面 */
	public static boolean isFlesh = false;
	/**
	 * 构造函数
	 */
	public UI_MineralHold() {
		
	}
	/**
	 * 构造函数
	 * @param ID
	 */
	public UI_MineralHold(String ID) {
		// Uses the first two ints from Library2.caicaikan2 as the tab index and the 1-based area
		// number. For example, [1, 8] gives index=1, ipage=(8-1)/6=1 and ipage2=7, so area 8 is
		// selected on the second strip page. The literal 6 matches ui_page_num.
		int[] kuang_id = Library2.caicaikan2(ID, "_");
		index = kuang_id[0];
		ipage = (kuang_id[1] - 1)/6;
		ipage2 = kuang_id[1]-1;
	}
	/**
	 * Sets the anchor points used by the run loop to update the two spine animations. Both are
	 * filled in initialize from widget bounds.
	 */
	float spineX = 0;
	float spineY = 0;
	SpineUtil Spine_fanqie;
	float spineX2 = 0;
	float spineY2 = 0;
	SpineUtil Spine_UI_storm;
	
	@Override
	public void loadAssetManager() {
		// Loads the main layout and the textures it needs before initialize can call ui.init().
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_ore_main_json));
		ui.loadAllTextureAtlas(false);
		// Loads this temporary page layout only so its texture atlases are loaded. initialize
		// loads the same json again for each strip button.
		Component ui_page_temp = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_ore_page_json));
		ui_page_temp.loadAllTextureAtlas(false);
		
		//spine
		SpineData.load(SpineDef.spine_NPC_FanQieE_json);
		SpineData.load(SpineDef.spine_UI_storm_json);
		
		//头像纹理
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		
		//矿场数据
		GameNetData.initmineralHoldList((byte) 1);
		// Calls initmineralHoldList for codes 1 and 2, the same leading codes used in the junior
		// and senior location ids.
		GameNetData.initmineralHoldList((byte) 2);
		
		UI_MainMenu.loadGongGao();
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Divides each area-count constant by 5, the same as pageNum. For example, a table value
		// of 30 gives 6 areas.
		kuangquNum1 = Data_Load.readValueInt("data/localData/tbl_constant",
				"ORE_SEC_1_PAGENUM", "v")/5;
		kuangquNum2 = Data_Load.readValueInt("data/localData/tbl_constant",
				"ORE_SEC_2_PAGENUM", "v")/5;
		zhandiTime1 = Data_Load.readValueInt("data/localData/tbl_constant",
				"ORE_PERSONAL_OCCU_TIME", "v");
		zhandiTime2 = Data_Load.readValueInt("data/localData/tbl_constant",
				"ORE_MINE_TIME", "v");

		ui_page = new Component[ui_page_num];
		// Places every strip button at the Y of the page box. X starts at 56*zoom and adds 70*zoom
		// per button, so at zoom 1 the positions are 56, 126, ... 406.
		float tempY = ui.getComponent("ore_main_page_box").getY();
		//初始化翻页ui
		for (int i = 0; i < ui_page_num; i++) {
			ui_page[i] = Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_ore_page_json));
			ui_page[i].init();
			ui_page[i].addUITouchListener(this);
			// Adds a position suffix to each copy's button name, such as ore_page_unchecked3.
			// onUITouchEvent reads that suffix back to know which page was tapped.
			ui_page[i].getComponent("ore_page_unchecked").setName("ore_page_unchecked" + i);
			ui_page[i].setWorldXY(56.0F * GameConfig.f_zoom + 
					70.0F * GameConfig.f_zoom * i,tempY);
		}
		
		Spine_fanqie = new SpineUtil();
		Spine_UI_storm = new SpineUtil();
		
		// Anchors the character spine at the bottom centre of its placeholder widget.
		spineX = ui.getComponent("ore_personal_spine").getX()+ui.getComponent("ore_personal_spine").getWidth()/2;
		spineY = ui.getComponent("ore_personal_spine").getY();
		
		CCButton tempButton = (CCButton)ui.getComponent("ore_main_storm");
		// Centres the storm spine on the storm button.
		spineX2 = tempButton.getX() + tempButton.getWidth()/2;
		spineY2 = tempButton.getY() + tempButton.getHeight()/2;
		
		// Starts the character in the mining pose while a personal hold is active, and idle
		// otherwise.
		if(GameNetData.MymineralHoldtime1 > 0){
			Spine_fanqie.init(SpineDef.spine_NPC_FanQieE_json, "mining");
		}else{
			Spine_fanqie.init(SpineDef.spine_NPC_FanQieE_json, "stdA");
		}
		
		// Must run before the storm check below, because updata fills checkTime. Without it, the
		// Date would be built from an unadjusted clock.
		updata();
		Date tempDate = new Date(System.currentTimeMillis() - checkTime); 
		// Date.getHours reads the hour in the device's default time zone. Before hour 3, the
		// screen is flagged as in the storm and plays the attack animation.
		if(tempDate.getHours() < 3){
			isfengbao = true;
			Spine_UI_storm.init(SpineDef.spine_UI_storm_json, "atk");
		}else{
			Spine_UI_storm.init(SpineDef.spine_UI_storm_json, "std");
		}
		tempButton.setSpine(Spine_UI_storm);
		
		UI_MainMenu.initGonggao();
		return false;
	}
	/**
	 * 更新倒计时
	 */
	public void updata_time(){
		// Takes one timestamp for all countdowns in this pass. Every remaining time is the stored
		// end time minus (now - checkTime).
		sysTimeMillis = System.currentTimeMillis();
		
		
		long temptime ;
		int Hours;
		int Minutes;
		int Seconds;
		// On the junior and senior tabs, the find button is hidden while the player already holds
		// a mine of that tab. Tab 0 only updates the large personal timer.
		switch(index){
		case 0:
			if(GameNetData.MymineralHoldtime1>0){
				temptime = GameNetData.MymineralHoldtime1 -(sysTimeMillis- checkTime);
				if(temptime > 0){
					// Converts remaining milliseconds to seconds and then to h:m:s, padding values
					// under 10 with a zero. For example, 3,725,000 ms becomes 3725 s, which shows
					// as 01:02:05.
					temptime = temptime/1000;
					Hours = (int) ((temptime)/60/60);
					Minutes = (int) ((temptime)/60%60);
					Seconds = (int) ((temptime)%60);
					((CCLabelAtlas)ui.getComponent("ore_main_personal_time_num01")).setNumber(Hours>9?""+Hours:"0"+Hours);
					((CCLabelAtlas)ui.getComponent("ore_main_personal_time_num02")).setNumber(Minutes>9?""+Minutes:"0"+Minutes);
					((CCLabelAtlas)ui.getComponent("ore_main_personal_time_num03")).setNumber(Seconds>9?""+Seconds:"0"+Seconds);
				}
			}
			break;
		case 1:
			if(GameNetData.MymineralHoldtime2>0){
				ui.getComponent("ore_main_find").setVisible(false);
			}else{
				ui.getComponent("ore_main_find").setVisible(true);
			}
			break;
		case 2:
			if(GameNetData.MymineralHoldtime3>0){
				ui.getComponent("ore_main_find").setVisible(false);
			}else{
				ui.getComponent("ore_main_find").setVisible(true);
			}
			break;
		default:
			break;
		}
		
		//更新个人矿
		if(GameNetData.MymineralHoldtime1>0){
			// When the personal hold has run out, a give-up request is sent with codes 1,1 and an
			// empty id. The time is then zeroed so the request is sent only once, and later passes
			// take the else branch that hides the timer.
			temptime = GameNetData.MymineralHoldtime1 -(sysTimeMillis- checkTime);
			if(temptime <= 0){
				GiveUpMineralReq.request(Netsender.getSocket(), (byte)1, (byte)1, "", true);
				GameNetData.MymineralHoldtime1 = 0;
			}else{
				temptime = temptime/1000;
				Hours = (int) ((temptime)/60/60);
				Minutes = (int) ((temptime)/60%60);
				Seconds = (int) ((temptime)%60);
				
				((CCLabelAtlas)ui.getComponent("ore_main_01_time_num01"))
				.setNumber(Hours>9?""+Hours:"0"+Hours);
				
				((CCLabelAtlas)ui.getComponent("ore_main_01_time_num02"))
				.setNumber(Minutes>9?""+Minutes:"0"+Minutes);
				
				((CCLabelAtlas)ui.getComponent("ore_main_01_time_num03"))
				.setNumber(Seconds>9?""+Seconds:"0"+Seconds);	
				
				ui.getComponent("ore_main_01_pic").setVisible(true);
				ui.getComponent("ore_main_01_time_point01").setVisible(true);
				ui.getComponent("ore_main_01_time_point02").setVisible(true);
				ui.getComponent("ore_main_01_time_num01").setVisible(true);
				ui.getComponent("ore_main_01_time_num02").setVisible(true);
				ui.getComponent("ore_main_01_time_num03").setVisible(true);
			}
			ui.getComponent("ore_personal_rp").setVisible(false);
		}else{
			ui.getComponent("ore_main_01_pic").setVisible(false);
			ui.getComponent("ore_main_01_time_point01").setVisible(false);
			ui.getComponent("ore_main_01_time_point02").setVisible(false);
			ui.getComponent("ore_main_01_time_num01").setVisible(false);
			ui.getComponent("ore_main_01_time_num02").setVisible(false);
			ui.getComponent("ore_main_01_time_num03").setVisible(false);
			ui.getComponent("ore_personal_rp").setVisible(true);
		}
		//更新初级矿
		if(GameNetData.MymineralHoldtime2>0){
			// Runs the same expiry check for the junior hold. The request uses the stored hold id
			// so the server knows which slot is released.
			temptime = GameNetData.MymineralHoldtime2 -(sysTimeMillis- checkTime);
			if(temptime <= 0){
				GiveUpMineralReq.request(Netsender.getSocket(), (byte)2, (byte)0, GameNetData.MymineralHoldID2, true);
				GameNetData.MymineralHoldtime2 = 0;
			}else{
				temptime = temptime/1000;
				Hours = (int) ((temptime)/60/60);
				Minutes = (int) ((temptime)/60%60);
				Seconds = (int) ((temptime)%60);
				
				((CCLabelAtlas)ui.getComponent("ore_main_02_time_num01"))
				.setNumber(Hours>9?""+Hours:"0"+Hours);
				
				((CCLabelAtlas)ui.getComponent("ore_main_02_time_num02"))
				.setNumber(Minutes>9?""+Minutes:"0"+Minutes);
				
				((CCLabelAtlas)ui.getComponent("ore_main_02_time_num03"))
				.setNumber(Seconds>9?""+Seconds:"0"+Seconds);	
				
				// Picks one of two pictures from the hold's oreType in tbl_ore. Type 2 shows pic01
				// and any other type shows pic02.
				if(Data_Load.readValueInt("data/localData/tbl_ore", GameNetData.MymineralHoldID2, "oreType")==2){
					ui.getComponent("ore_main_02_pic01").setVisible(true);
					ui.getComponent("ore_main_02_pic02").setVisible(false);
				}else{
					ui.getComponent("ore_main_02_pic01").setVisible(false);
					ui.getComponent("ore_main_02_pic02").setVisible(true);
				}
				ui.getComponent("ore_main_02_time_point01").setVisible(true);
				ui.getComponent("ore_main_02_time_point02").setVisible(true);
				ui.getComponent("ore_main_02_time_num01").setVisible(true);
				ui.getComponent("ore_main_02_time_num02").setVisible(true);
				ui.getComponent("ore_main_02_time_num03").setVisible(true);
			}
			// Hides the reminder widget while a junior hold exists and shows it when there is
			// none, the reverse of the timer widgets.
			ui.getComponent("ore_junior_rp").setVisible(false);
		}else{
			ui.getComponent("ore_main_02_pic01").setVisible(false);
			ui.getComponent("ore_main_02_pic02").setVisible(false);
			ui.getComponent("ore_main_02_time_point01").setVisible(false);
			ui.getComponent("ore_main_02_time_point02").setVisible(false);
			ui.getComponent("ore_main_02_time_num01").setVisible(false);
			ui.getComponent("ore_main_02_time_num02").setVisible(false);
			ui.getComponent("ore_main_02_time_num03").setVisible(false);
			ui.getComponent("ore_junior_rp").setVisible(true);
		}
		//更新高级矿
		if(GameNetData.MymineralHoldtime3>0){
			// Runs the same expiry check for the senior hold. The request codes are the same as
			// for the junior hold, and only the id differs.
			temptime = GameNetData.MymineralHoldtime3 -(sysTimeMillis- checkTime);
			if(temptime <= 0){
				GiveUpMineralReq.request(Netsender.getSocket(), (byte)2, (byte)0, GameNetData.MymineralHoldID3, true);
				GameNetData.MymineralHoldtime3 = 0;
			}else{
				temptime = temptime/1000;
				Hours = (int) ((temptime)/60/60);
				Minutes = (int) ((temptime)/60%60);
				Seconds = (int) ((temptime)%60);
				
				((CCLabelAtlas)ui.getComponent("ore_main_03_time_num01"))
				.setNumber(Hours>9?""+Hours:"0"+Hours);
				
				((CCLabelAtlas)ui.getComponent("ore_main_03_time_num02"))
				.setNumber(Minutes>9?""+Minutes:"0"+Minutes);
				
				((CCLabelAtlas)ui.getComponent("ore_main_03_time_num03"))
				.setNumber(Seconds>9?""+Seconds:"0"+Seconds);	
				
				// For senior holds, oreType 4 selects pic01 and any other type selects pic02.
				if(Data_Load.readValueInt("data/localData/tbl_ore", GameNetData.MymineralHoldID3, "oreType")==4){
					ui.getComponent("ore_main_03_pic01").setVisible(true);
					ui.getComponent("ore_main_03_pic02").setVisible(false);
				}else{
					ui.getComponent("ore_main_03_pic01").setVisible(false);
					ui.getComponent("ore_main_03_pic02").setVisible(true);
				}
				ui.getComponent("ore_main_03_time_point01").setVisible(true);
				ui.getComponent("ore_main_03_time_point02").setVisible(true);
				ui.getComponent("ore_main_03_time_num01").setVisible(true);
				ui.getComponent("ore_main_03_time_num02").setVisible(true);
				ui.getComponent("ore_main_03_time_num03").setVisible(true);
			}
			ui.getComponent("ore_senior_rp").setVisible(false);
		}else{
			ui.getComponent("ore_main_03_pic01").setVisible(false);
			ui.getComponent("ore_main_03_pic02").setVisible(false);
			ui.getComponent("ore_main_03_time_point01").setVisible(false);
			ui.getComponent("ore_main_03_time_point02").setVisible(false);
			ui.getComponent("ore_main_03_time_num01").setVisible(false);
			ui.getComponent("ore_main_03_time_num02").setVisible(false);
			ui.getComponent("ore_main_03_time_num03").setVisible(false);
			ui.getComponent("ore_senior_rp").setVisible(true);
		}
		//更新盾
		if(GameNetData.MypropMineralTime>0){
			// Counts down the shield. It expires with request code 3, which likewise zeroes the
			// stored time.
			temptime = GameNetData.MypropMineralTime -(sysTimeMillis- checkTime);
			if(temptime <= 0){
				GiveUpMineralReq.request(Netsender.getSocket(), (byte)3, (byte)0, "", true);
				GameNetData.MypropMineralTime = 0;
			}else{
				temptime = temptime/1000;
				Hours = (int) ((temptime)/60/60);
				Minutes = (int) ((temptime)/60%60);
				Seconds = (int) ((temptime)%60);
				
				((CCLabelAtlas)ui.getComponent("ore_main_shield_hour"))
				.setNumber(Hours>9?""+Hours:"0"+Hours);
				
				((CCLabelAtlas)ui.getComponent("ore_main_shield_min"))
				.setNumber(Minutes>9?""+Minutes:"0"+Minutes);
				
				((CCLabelAtlas)ui.getComponent("ore_main_shield_sec"))
				.setNumber(Seconds>9?""+Seconds:"0"+Seconds);	
				
				ui.getComponent("ore_main_shield_point01").setVisible(true);
			}
		}else{
			ui.getComponent("ore_main_shield_point01").setVisible(false);
		}
		
		//风暴到来检测
		Date tempDate = new Date(sysTimeMillis - checkTime); 
		if(isfengbao && tempDate.getHours() >= 3){
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_MineralHold01(5));
		}
	}
	/**
	 * 更新界面
	 */
	public void updata(){
		// Refreshes the time offset first. updata_time and the storm check both subtract it from
		// the system clock.
		checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		switch(index){
		case 0:
			ui.getComponent("ore_personal_choose").setVisible(true);
			ui.getComponent("ore_junior_choose").setVisible(false);
			ui.getComponent("ore_senior_choose").setVisible(false);
			
			ui.getComponent("ore_personal_sec").setVisible(true);
			ui.getComponent("ore_junior_sec").setVisible(false);
			ui.getComponent("ore_senior_sec").setVisible(false);
			
			ui.getComponent("ore_main_page_box").setVisible(false);
			ui.getComponent("ore_main_find").setVisible(false);
			
			// Switches the character between the looping mining and idle actions to match the
			// personal hold state. The same check is made in initialize.
			if(GameNetData.MymineralHoldtime1 > 0){
				Spine_fanqie.setAction("mining", true, null);
				
				ui.getComponent("ore_main_personal_time").setVisible(true);
			}else{
				Spine_fanqie.setAction("stdA", true, null);
				
				ui.getComponent("ore_main_personal_time").setVisible(false);
				
			}
			
			break;
		case 1:
			ui.getComponent("ore_personal_choose").setVisible(false);
			ui.getComponent("ore_junior_choose").setVisible(true);
			ui.getComponent("ore_senior_choose").setVisible(false);
			
			ui.getComponent("ore_main_page_box").setVisible(true);
			ui.getComponent("ore_main_personal_time").setVisible(false);
			
			ui.getComponent("ore_personal_sec").setVisible(false);
			ui.getComponent("ore_junior_sec").setVisible(true);
			ui.getComponent("ore_senior_sec").setVisible(false);
			
			// Rebuilds ipage_id and zhaokuang from scratch on each refresh. This way, slots that
			// were freed since the last refresh read as empty again.
			int tempId = 0;
			ipage_id = new int[pageNum];
			zhaokuang = new boolean[kuangquNum1][pageNum];
			for(int i = 0;i < pageNum;i++){
				ipage_id[i] = -1;
			}
			
			for(int i = 0;i < GameNetData.mineralHoldList1.size();i++){
				MineralHold temp = GameNetData.mineralHoldList1.get(i);
				// Only holds in the selected area (id_1 equal to getipage()) fill ipage_id. Every
				// hold, in any area, is marked in zhaokuang.
				if((temp.id_1) == getipage()){
					ipage_id[(temp.id_2)-1] = i;
				}
				zhaokuang[temp.id_1-1][temp.id_2-1] = true;
			}
			
			for(int i = 0;i < pageNum;i++){
				//矿区号
				tempId = i+1;
				// Builds the tbl_ore key as tab_area_slot. For example, area 9, slot 3 gives
				// "1_9_3", and its oreType picks the copper picture (type 2) or the silver one.
				String location_id= "1"+"_"+(getipage())+"_"+(tempId);
				if(Data_Load.readValueInt("data/localData/tbl_ore", 
						location_id, "oreType")==2){
					ui.getComponent("ore_junior_copper_sec0"+(i+1)).setVisible(true);
					ui.getComponent("ore_junior_silver_sec0"+(i+1)).setVisible(false);
				}else{
					ui.getComponent("ore_junior_copper_sec0"+(i+1)).setVisible(false);
					ui.getComponent("ore_junior_silver_sec0"+(i+1)).setVisible(true);
				}
					// For an occupied slot, shows the holder's avatar, level, name and a defend
					// icon when user_proTime is positive. For an empty slot, hides those widgets.
					if(ipage_id[i] > -1){
						MineralHold temp = GameNetData.mineralHoldList1.get(ipage_id[i]);
						ui.getComponent("ore_junior_ava_case_sec0"+(i+1)).setVisible(true);
						ui.getComponent("ore_junior_playerID_sec0"+(i+1)).setVisible(true);
						ui.getComponent("ore_junior_lv_sec0"+(i+1)).setVisible(true);
						
						TextureAtlas.AtlasRegion tempAtlasRegion;
						
						// Builds the avatar region name from the shared head path, the holder's
						// icon id and ".png". It is looked up in the head atlas loaded in
						// loadAssetManager.
						tempAtlasRegion=ResourceManager.getAtlasRegion(
								UI_ChangePlayerHead.headPathStr+temp.user_icon+".png");
						
						((CCImageView)ui.getComponent("ore_junior_ava_sec0"+(i+1))).
						setAtlasRegion(tempAtlasRegion);
						
						((CCLabelAtlas)ui.getComponent("ore_junior_lv_num_sec0"+(i+1))).
						setNumber(""+(int)temp.user_level);
						
						((CCLabel)ui.getComponent("ore_junior_playerID_sec0"+(i+1))).
						setText(temp.user_name);
						
						((CCLabel)ui.getComponent("ore_junior_playerID_sec0"+(i+1))).
						setTextBox2(0xff434343,true);
						
						if(temp.user_proTime >0){
							ui.getComponent("ore_junior_defend_sec0"+(i+1)).setVisible(true);
						}else{
							ui.getComponent("ore_junior_defend_sec0"+(i+1)).setVisible(false);
						}
					}else{
						ui.getComponent("ore_junior_lv_sec0"+(i+1)).setVisible(false);
						ui.getComponent("ore_junior_ava_case_sec0"+(i+1)).setVisible(false);
						ui.getComponent("ore_junior_playerID_sec0"+(i+1)).setVisible(false);
					}
			}
			
			// Redraws the strip so the checked page follows the newly selected area.
			updata_page();
			break;
		case 2:
			ui.getComponent("ore_personal_choose").setVisible(false);
			ui.getComponent("ore_junior_choose").setVisible(false);
			ui.getComponent("ore_senior_choose").setVisible(true);
			
			ui.getComponent("ore_main_page_box").setVisible(true);
			ui.getComponent("ore_main_personal_time").setVisible(false);
			
			ui.getComponent("ore_personal_sec").setVisible(false);
			ui.getComponent("ore_junior_sec").setVisible(false);
			ui.getComponent("ore_senior_sec").setVisible(true);
			
			int tempId2 = 0;
			
			ipage_id = new int[pageNum];
			// Mirrors the junior case for the senior list, sized by kuangquNum2 instead of
			// kuangquNum1.
			zhaokuang = new boolean[kuangquNum2][pageNum];
			for(int i = 0;i < pageNum;i++){
				ipage_id[i] = -1;
			}
			
			for(int i = 0;i < GameNetData.mineralHoldList2.size();i++){
				MineralHold temp = GameNetData.mineralHoldList2.get(i);
				if((temp.id_1) == getipage()){
					ipage_id[(temp.id_2)-1] = i;
				}
				zhaokuang[temp.id_1-1][temp.id_2-1] = true;
			}
			for(int i = 0;i < pageNum;i++){
				//矿区号
				tempId2 = i+1;
				// Uses the senior key "2_area_slot". Its oreType 4 shows the crystal picture and
				// any other type shows gold.
				String location_id_2= "2"+"_"+(getipage())+"_"+(tempId2);
				if(Data_Load.readValueInt("data/localData/tbl_ore", 
						location_id_2, "oreType")==4){
					ui.getComponent("ore_senior_crystal_sec0"+(i+1)).setVisible(true);
					ui.getComponent("ore_senior_gold_sec0"+(i+1)).setVisible(false);
				}else{
					ui.getComponent("ore_senior_crystal_sec0"+(i+1)).setVisible(false);
					ui.getComponent("ore_senior_gold_sec0"+(i+1)).setVisible(true);
				}
				if(ipage_id[i] > -1){
					MineralHold temp = GameNetData.mineralHoldList2.get(ipage_id[i]);
				
					ui.getComponent("ore_senior_ava_case_sec0"+(i+1)).setVisible(true);
					ui.getComponent("ore_senior_playerID_sec0"+(i+1)).setVisible(true);
					ui.getComponent("ore_senior_lv_sec0"+(i+1)).setVisible(true);
					
					TextureAtlas.AtlasRegion tempAtlasRegion;
					
					tempAtlasRegion=ResourceManager.getAtlasRegion(
							UI_ChangePlayerHead.headPathStr+temp.user_icon+".png");
					
					((CCImageView)ui.getComponent("ore_senior_ava_sec0"+(i+1))).
					setAtlasRegion(tempAtlasRegion);
					
					((CCLabelAtlas)ui.getComponent("ore_senior_lv_num_sec0"+(i+1))).
					setNumber(""+(int)temp.user_level);
					
					((CCLabel)ui.getComponent("ore_senior_playerID_sec0"+(i+1))).
					setText(temp.user_name);
					
					((CCLabel)ui.getComponent("ore_senior_playerID_sec0"+(i+1))).
					setTextBox2(0xff343434,true);
					
					if(temp.user_proTime >0){
						ui.getComponent("ore_senior_defend_sec0"+(i+1)).setVisible(true);
					}else{
						ui.getComponent("ore_senior_defend_sec0"+(i+1)).setVisible(false);
					}
				}else{
					ui.getComponent("ore_senior_lv_sec0"+(i+1)).setVisible(false);
					ui.getComponent("ore_senior_ava_case_sec0"+(i+1)).setVisible(false);
					ui.getComponent("ore_senior_playerID_sec0"+(i+1)).setVisible(false);
				}
			}
			
			updata_page();
			break;
		}
		// Ends every full refresh with a countdown pass so the timers are current right away.
		updata_time();
	}
	/**
	 * 更新翻页按钮
	 */
	public void updata_page(){
		// The page limit is the area count of the current tab. It stays 0 on the personal tab,
		// which hides every strip button.
		int page_max = 0;
		if(index == 1){
			page_max = kuangquNum1;
		}else if(index == 2){
			page_max = kuangquNum2;
		}
		for(int i = 0;i < ui_page.length;i++){
			// Gives the 1-based area number each button stands for. For example, ipage=1 and i=2
			// gives 9, and buttons past the tab's area count are hidden.
			int temppage = (ipage)*ui_page_num+i+1;
			if(temppage <= page_max){
				ui_page[i].setVisible(true);
				// Marks a button as checked only when it stands for the selected area and the
				// strip is on the page that holds it. With ipage2=8 and ipage=1, the button for
				// page 9 is checked.
				if(ipage == ipage2/ui_page_num && 
						temppage == getipage()){
					ui_page[i].getComponent("ore_page_checked").setVisible(true);
				}else{
					ui_page[i].getComponent("ore_page_checked").setVisible(false);
				}
				((CCLabelAtlas)ui_page[i].getComponent("ore_page_num"))
				.setNumber(temppage>9?""+temppage:"0"+temppage);
			}else{
				ui_page[i].setVisible(false);
			}
		}
	}
	@Override
	public void paint() {
		
		ui.paint();
		
		// Draws the character only on the personal tab and the page strip only on the area tabs.
		// The top menu and notices are painted last so they stay above the screen.
		if(index == 0){
			Spine_fanqie.draw();
		}else{
			for(int i = 0;i < ui_page.length;i++){
				ui_page[i].paint();
			}
		}
		
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		
		UI_MainMenu.paintGonggao();
	}
	@Override
	public void run() {
		// When isFlesh has been set, runs one full rebuild and clears the flag. Otherwise, only
		// the countdowns are refreshed each frame.
		if(isFlesh){
			isFlesh = false;
			updata();
		}else{
			updata_time();
		}
		if(index == 0){
			// While the player is idle on the personal tab, spine_time counts down once per frame.
			// When it reaches 0, the value from Library2.throwDice(0, 2) chooses the action: 0
			// plays stdB and 1 plays stdC, each once before returning to looping stdA, and any
			// other value plays nothing. The counter is then reset from throwDice(80, 100).
			if(GameNetData.MymineralHoldtime1 <= 0){
				spine_time--;
				if(spine_time <=0){
					switch(Library2.throwDice(0, 2)){
					case 0:
						Spine_fanqie.setAction("stdB", false, new AnimationState.AnimationStateAdapter() {
							
							@Override
							public void complete(AnimationState.TrackEntry entry) {
								Spine_fanqie.setAction("stdA", true, null);
							}
						});
						break;
					case 1:
						Spine_fanqie.setAction("stdC", false, new AnimationState.AnimationStateAdapter() {
							
							@Override
							public void complete(AnimationState.TrackEntry entry) {
								Spine_fanqie.setAction("stdA", true, null);
							}
						});
						break;
					}
					spine_time = Library2.throwDice(80, 100);
				}
			}
			Spine_fanqie.update(spineX, spineY, 1, 1, 0, false, false, null);
		}
		// Updates the storm spine on every tab, while the character is only updated on tab 0.
		Spine_UI_storm.update(spineX2, spineY2, 1, 1, 0, false, false, null);
		
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateGongGao();
	}
	
	/**
	 * Counts frames until the next idle variation, starting at 100 so the first one waits 100
	 * frames.
	 */
	int spine_time = 100;
	@Override
	public void release() {
		// Releases what loadAssetManager loaded: the main layout atlases, both spines and the head
		// atlas.
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_NPC_FanQieE_json);
		SpineData.unload(SpineDef.spine_UI_storm_json);
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}
	
	public int getipage(){
		// Returns the 1-based page number of the selected mineral area, taken from ipage2.
		// Example: ipage2=8 gives 9. Moving the strip with the arrow buttons does not change it.
		return ipage2+1;
	}
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Passes every raw touch to the top menu, the main layout and each strip button. Widget
		// taps then come back through onUITouchEvent.
		UI_MainMenu.top_ui.onTouchEvent(event);
		ui.onTouchEvent(event);
		for(int i = 0;i < ui_page.length;i++){
			ui_page[i].onTouchEvent(event);
		}
	}
	/**
	 * Returns true when any of the three hold times is zero or below, meaning at least one slot is
	 * free.
	 */
	public static boolean ishongdian(){
		if(GameNetData.MymineralHoldtime1 <= 0
				|| GameNetData.MymineralHoldtime2 <= 0
				|| GameNetData.MymineralHoldtime3 <= 0){
			return true;
		}
		return false;
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Bottom menu touches take priority, and when onTouchBottom reports it handled the touch,
		// nothing else runs. In this method, ui is the touched component and not the field.
		if(UI_MainMenu.onTouchBottom(ui, event)){
			
		}else if(event.isUiACTION_UP(ui, "ore_main_back")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "ore_page_unchecked")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Reads the button position from the name suffix set in initialize, into a local that
			// hides the field index. The selected area becomes ipage*6 + position, so ipage=1 and
			// position 2 give ipage2=8, which is area 9.
			int index = Integer.parseInt(ui.getName().
					substring("ore_page_unchecked".length()));
			ipage2 = (ipage)*ui_page_num+index;
			updata();
		}else if(event.isUiACTION_UP(ui, "ore_main_page_case_left")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The left arrow only scrolls the strip. The selected area and the slot list do not
			// change.
			if(ipage > 0){
				ipage--;
				updata_page();
			}
		}else if(event.isUiACTION_UP(ui, "ore_main_page_case_right")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int page_max = 0;
			if(index == 1){
				page_max = kuangquNum1;
			}else if(index == 2){
				page_max = kuangquNum2;
			}
			// Allows a right scroll only while the next strip page starts within the area count.
			// With 14 areas, ipage can reach 2, which shows pages 13 and 14.
			if(((ipage+1)*ui_page_num) 
					< page_max){
				ipage++;
				updata_page();
			}
		}else if(event.isUiACTION_UP(ui, "ore_personal_button")){
			// Opens the personal mine dialog with an empty id, and only while no personal hold is
			// active.
			if(GameNetData.MymineralHoldtime1<=0){
				GameManager.forbidModule(new UI_MineralHold02(""));
			}
		}else if(event.isUiACTION_UP(ui, "ore_main_find")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int id_1 = -1;
			int id_2 = -1;
			boolean isFind = false;
			// Scans zhaokuang area by area, slot by slot, for the first free slot, and the breaks
			// stop at the first hit. For example, if areas 0 and 1 are full and [2][3] is free,
			// the screen selects area 3 and opens "1_3_4" on the junior tab.
			for(int i = 0;i < zhaokuang.length;i++){
				for(int j = 0;j < zhaokuang[i].length;j++){
					if(!zhaokuang[i][j]){
						isFind = true;
						id_1 = i;
						id_2 = j;
						break;
					}
				}
				if(isFind){
					break;
				}
			}
			if(isFind){
				ipage = id_1/ui_page_num;
				ipage2 = id_1;
				// Refreshes before opening the dialog so the screen behind it shows the chosen
				// area.
				updata();
				if(index == 1){
					GameManager.forbidModule(new UI_MineralHold02("1_"+getipage()+"_"+(id_2+1)));
				}else if(index == 2){
					GameManager.forbidModule(new UI_MineralHold02("2_"+getipage()+"_"+(id_2+1)));
				}
			}else{
				// When every slot of the tab is taken, opens UI_MineralHold01 with code 1.
				GameManager.forbidModule(new UI_MineralHold01(1));
			}
		}else if(event.isUiACTION_UP(ui, "ore_main_info")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_MineralHold03());
		}else if(event.isUiACTION_UP(ui, "ore_main_shield")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_MineralHold05());
		}else if(event.isUiACTION_UP(ui, "ore_main_storm")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_MineralHold01(4));
			
		}else if(event.startWithUiACTION_UP(ui, "ore_junior_button_sec0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Reads the slot number 1..5 from the button name. An occupied slot opens the dialog
			// with the holder's MineralHold, and an empty one opens it with the location id.
			int index = Integer.parseInt(ui.getName().
					substring("ore_junior_button_sec0".length()));
			String location_id= "1"+"_"+(getipage())+"_"+(index);
			if(ipage_id[(index)-1] > -1){
				MineralHold temp = GameNetData.mineralHoldList1.get(ipage_id[(index)-1]);
				GameManager.forbidModule(new UI_MineralHold02(temp));
				
			}else{
				GameManager.forbidModule(new UI_MineralHold02(location_id));
			}
		}else if(event.startWithUiACTION_UP(ui, "ore_senior_button_sec0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index2 = Integer.parseInt(ui.getName().
					substring("ore_senior_button_sec0".length()));
			// Works like the junior branch, but uses the senior list and a location id that starts
			// with 2.
			String location_id2= "2"+"_"+(getipage())+"_"+(index2);
			
			if(ipage_id[(index2)-1] > -1){
				MineralHold temp = GameNetData.mineralHoldList2.get(ipage_id[(index2)-1]);
				GameManager.forbidModule(new UI_MineralHold02(temp));
			}else{
				GameManager.forbidModule(new UI_MineralHold02(location_id2));
			}
		}else if(event.isUiACTION_UP(ui, "ore_personal")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(index !=0){
				index = 0;
				updata();
			}
			
		}else if(event.isUiACTION_UP(ui, "ore_junior")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Switching to an area tab resets the strip and the selection to the first area.
			// Tapping the tab that is already open does nothing.
			if(index !=1){
				ipage = 0;
				ipage2 = 0;
				index = 1;
				updata();
			}
			
		}else if(event.isUiACTION_UP(ui, "ore_senior")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(index !=2){
				ipage = 0;
				ipage2 = 0;
				index = 2;
				updata();
			}
			
		}else if(event.isUiACTION_UP(ui, "ore_main_01_button")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Jumps to the personal tab only while a personal hold is active.
			if(GameNetData.MymineralHoldtime1>0){
				if(index !=0){
					index = 0;
					updata();
				}
			}
		}else if(event.isUiACTION_UP(ui, "ore_main_02_button")){
			if(GameNetData.MymineralHoldtime2>0){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Jumps to the junior tab at the area of the player's own hold, using the second
				// id part the same way as the constructor. For example, area 8 gives ipage=1 and
				// ipage2=7.
				int[] kuang_id = Library2.caicaikan2(GameNetData.MymineralHoldID2, "_");
				ipage = (kuang_id[1] - 1)/ui_page_num;
				ipage2 = kuang_id[1]-1;
				index = 1;
				updata();
			}
			
			
		}else if(event.isUiACTION_UP(ui, "ore_main_03_button")){
			if(GameNetData.MymineralHoldtime3>0){
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				
				// Works the same way for the senior hold, selecting tab 2.
				int[] kuang_id = Library2.caicaikan2(GameNetData.MymineralHoldID3, "_");
				ipage = (kuang_id[1] - 1)/ui_page_num;
				ipage2 = kuang_id[1]-1;
				index = 2;
				updata();
			}
			
			
		}
	}

}
