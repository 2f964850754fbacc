/*
 * Shows a 28-day sign-in calendar one week (seven slots) at a time, using reward rows read from
 * local tables for the current month, VIP doubling thresholds and cumulative bonuses for even days
 * up to 14. initialize loads all 28 rewards into iconAtlasRegion and nums, binds the slot widgets,
 * then fills the page from GameNetData.dailyNum. The update methods share one day-to-week mapping
 * in which day counts 28 to 34 stay on the fourth week. Turning the page sets review and advances
 * the static tempDayNum, and run refreshes the page once the spine animation completes. When
 * updateGet is set and no sign animation is pending, run refreshes every widget and opens the
 * reward popup built by showReward.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.CheckOperateReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class UI_daily2 extends com.fentera.GameEngine.Module {
	/**
	 * Both flags are static, so they outlive one screen instance; run plays the sign animation
	 * while updagespine is set, and refreshes the page and shows the reward once updateGet is set
	 * and updagespine is clear.
	 */
	public static boolean	updagespine	= false, updateGet = false;
	CCLabelAtlas			pageAtlas, countAtlas, rewardDiaNum, dayAtlas[],
			rewardNum[];
	CCButton				btnButton[];
	CCImageView imgGet[],
			imgVip[], vip_1[],vip_2[];
	SpineUtil sp;
	Component				ui;
	CCPanel					panel;
	/**
	 * Icon per calendar day, indexed by day minus one, kept parallel to nums, which holds the
	 * matching reward count.
	 */
	TextureAtlas.AtlasRegion	iconAtlasRegion[];
	public static final int	Monthday	= 28, EQUIP = 4, EQUIP_CHIP = 5,
			JEWEL = 6, COUNT = 7, VEG_CHIP = 7, VEG = 8, CONSUME = 9;
	/**
	 * True while a page-turn animation plays; run clears it when the animation completes, and the
	 * update methods read tempDayNum instead of dailyNum while it is set.
	 */
	boolean					review;
	int						nums[];
	/**
	 * Day count whose week is currently displayed; it equals dailyNum after setTempDay and moves
	 * by seven per page turn, and being static it keeps its value across screen instances.
	 */
	static int				tempDayNum; 
	/**
	 * Bonus amounts for cumulative days 2, 4, ... 14, read from SIGN_DAY_2 to SIGN_DAY_14; index k
	 * belongs to day 2k+2.
	 */
	private int[]  extraReward;
	
	// 双倍对应的VIPlevel
	int						doubleReward[]= new int[]{-1, 1, 2, -1, 3, -1, 4, 
			-1, 5, 6, -1, 7, -1, 8, -1, 9, 10, -1, 11, -1, 12, -1, 13, 14, -1, 15,
			-1, 15};
	@Override
	public void loadAssetManager() {
		UI_MainMenu.Bottom_chose_index = 4;
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_daily2_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_commonTexture_atlas);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_dailyTexture_atlas);
		SpineData.load(SpineDef.spine_UI_Sign_json);

	}

	@Override
	public boolean initialize() { 
		ui.init();
		ui.addUITouchListener(this);
		
		// Arrays are allocated before the helpers that fill them: initDailyList writes
		// iconAtlasRegion and nums, and initExtraReward writes extraReward.
		btnButton = new CCButton[7];
		rewardNum = new CCLabelAtlas[7];
		iconAtlasRegion = new TextureAtlas.AtlasRegion[28]; 
		nums = new int[28];
		initDailyList();
		extraReward = new int[7];
		imgGet = new CCImageView[7];
		dayAtlas = new CCLabelAtlas[7];
		vip_1 = new CCImageView[7];
		vip_2 = new CCImageView[7];
		imgVip = new CCImageView[7];
		sp = new SpineUtil();
		sp.init(SpineDef.spine_UI_Sign_json, "std");
		initExtraReward();
		countAtlas = (CCLabelAtlas) ui
				.getComponent("Registration_AL09");
		rewardDiaNum = (CCLabelAtlas) ui
				.getComponent("Registration_AL08");
		panel = (CCPanel) ui.getComponent("Registration_Panel14");
		
		pageAtlas = (CCLabelAtlas) ui
				.getComponent("Registration_paper1");
		for (int i = 0; i < 7; i++) {
			dayAtlas[i] = (CCLabelAtlas) ui.getComponent("Registration_i"
					+ (i + 1) + "day");
			btnButton[i] = (CCButton) ui.getComponent("Registration_i"
					+ (i + 1) + "item");
			rewardNum[i] = (CCLabelAtlas) ui
			.getComponent("Registration_i" + (i + 1) + "itemNum1"); 
			imgGet[i] = (CCImageView) ui.getComponent("Registration_i"
					+ (i + 1) + "ok");
			imgGet[i].setVisible(false);
			vip_1[i] = (CCImageView) ui.getComponent("Registration_i"
					+ (i + 1) + "vipnum1");
			vip_2[i] = (CCImageView) ui.getComponent("Registration_i"
					+ (i + 1) + "vipnum2");
			imgVip[i] = (CCImageView) ui.getComponent("Registration_i"
					+ (i + 1) + "vip");
		}
		// Runs after countAtlas, rewardDiaNum, panel and extraReward are set, since it uses all
		// four.
		updateCumulation();
		
		CCLabelAtlas bigReward = (CCLabelAtlas) ui
		.getComponent("Registration_lastitemNum1");
		// Day 28's reward is shown in its own slot, apart from the weekly buttons.
		bigReward.setNumber(String.valueOf(nums[27]));
		CCImageView imgbigReward=(CCImageView)ui.getComponent("Registration_lastitem");
		imgbigReward.setAtlasRegion(iconAtlasRegion[27],0.5f);
		// Syncs tempDayNum with dailyNum first; initCurDayUI highlights a slot only when the two
		// match.
		setTempDay();
		updateReward();
		updateIsGet();
		updatePage(); 
		updateVip();
		initCurDayUI();
		return false; 
	}
	
	/**
	 * 初始化当前天数的 显示界面
	 */
	public void initCurDayUI(){
		// temp is the zero-based slot of the next day to claim; if today's sign is already done it
		// steps back to the slot just claimed. Example: dailyNum 9 unsigned lights slot 3 (day
		// 10), signed lights slot 2 (day 9); dailyNum 7 signed gives -1, so nothing is lit, since
		// that page already shows days 8 to 14.
		int temp=GameNetData.dailyNum%7;
		if(!checkisGet()){
			temp--;
		}
		if (tempDayNum == GameNetData.dailyNum) {
			for(int i=0;i<7;i++){
				if(i==temp){
					
					ui.getComponent("Registration_light"+(i+1)).setVisible(true);
				}else{ 
					ui.getComponent("Registration_light"+(i+1)).setVisible(false);
				}
			}
		}else{
			// While another week's page is shown, no slot is lit.
			for(int i=0;i<7;i++){
				ui.getComponent("Registration_light"+(i+1)).setVisible(false);
			}
		}
	}
	
	public static void setTempDay(){
		tempDayNum=GameNetData.dailyNum;
	}
	public void updateVip(){
		int dayCount =review ? tempDayNum:GameNetData.dailyNum;
		// Page is the week after the completed weeks, matching the rewards shown; day 28 stays on
		// week 4. Example: 6 gives page 1, 7 gives page 2.
		int page = dayCount / 7 == 4 ? 4 : dayCount / 7 + 1;
		if(page==0){
			page=1;
		}
		// Slot i shows entry start+i, and (start+i)%7 equals i. Example: page 3 starts at 14, so
		// slot 1 reads doubleReward[15] = 9, shown as digits 0 and 9.
		int start = (page-1)*7;
		for(int i = 0; i < 7; i++){
			int temp = doubleReward[start + i];
			// -1 marks a day with no VIP doubling.
			if(temp == -1){
				imgVip[(start+i)%7].setVisible(false);
			} else {
				imgVip[(start+i)%7].setVisible(true);
				vip_1[i].setAtlasRegion(getNumAtlasRegion(temp/10));
				vip_2[i].setAtlasRegion(getNumAtlasRegion(temp%10));
			}
		}
	}
	public TextureAtlas.AtlasRegion getNumAtlasRegion(int num){

		// Builds the region name by replacing the 18 in the digit-image name with 18 plus the
		// digit, so digit 5 selects the name with 23.
		String str = CocoUIDef.daily_ui_sign_n18_png.replace("18", String.valueOf(num + 18));
		return ResourceManager.getAtlasRegion(str);
	}
	public void updateReward() {
		int dayCount =review ? tempDayNum:GameNetData.dailyNum;
		// Zero-based week, used both to index the 28-entry arrays and for the day labels; counts
		// 28 to 34 are clamped to week 3. Example: dailyNum 10 gives week 1, days 8 to 14.
		int week = dayCount / 7 == 4?3:dayCount / 7;
		for(int i=0;i<7;i++){
			btnButton[i].replaceAtlasRegion(iconAtlasRegion[week * 7+i]);
			rewardNum[i].setNumber(String.valueOf(nums[week * 7+i]));
			dayAtlas[i].setNumber(String.valueOf(week*7+i+1),1);
		}
	}
	public void updatePage() {
		int temp=review? tempDayNum:GameNetData.dailyNum; 
		int page;
		// Page is one-based, 1 to 4; day 28 stays on page 4 instead of moving to 5.
		if(temp==28){
			page=temp/7;
		}else{
			page=temp/7+1; 
		}
		pageAtlas.setNumber(String.valueOf(page));
	}
	public void updateIsGet(){ 
		// During review an earlier page is fully claimed, so every check mark shows; a later page
		// has none.
		if(tempDayNum<GameNetData.dailyNum&&review){
			for(int i=0;i<7;i++){
				imgGet[i].setVisible(true);
			}
		}else if(tempDayNum>GameNetData.dailyNum){
			for(int i=0;i<7;i++){
				imgGet[i].setVisible(false); 
			}
		}else{
			// On the current page the first dailyNum%7 slots are claimed; day 28 forces all seven,
			// since 28%7 is 0. Example: dailyNum 10 marks days 8, 9 and 10.
			int temp=GameNetData.dailyNum%7;
			if(GameNetData.dailyNum==28){
				temp=7;
			}
			for(int i=0;i<7;i++){
				if(i<temp){
					imgGet[i].setVisible(true); 
				}else{
					imgGet[i].setVisible(false); 
				}
			}
		}
	}

	public void initExtraReward() {
		for (int i = 0; i < extraReward.length; i++) {
			extraReward[i] = Data_Load.readValueInt(
					"data/localData/tbl_constant", "SIGN_DAY_" + (i * 2 + 2),
					"v");
		}
	}

	public void initDailyList() {
		Date date=new Date();
		// Date.getMonth is zero-based, so adding one selects columns drop_1 to drop_12; a missing
		// cell falls back to drop_1.
		int Month = date.getMonth()+1;
		for (int i = 1; i <= Monthday; i++) {
			String str = Data_Load.readValueString(
					"data/localData/tbl_continue_login", "" + i, "drop_" + Month);
			if(str==null){
				str = Data_Load.readValueString( 
						"data/localData/tbl_continue_login", ""+i, "drop_" + 1);
			}
			ArrayList<Integer> temp = loadData(str);
			// Each row parses to id, type, count; getAtlasRegion takes type first, hence the
			// swapped indices.
			iconAtlasRegion[i - 1] =getAtlasRegion(temp.get(1), temp.get(0));
			nums[i - 1] = temp.get(2);
		} 
	}

	/**
	 * 获取数组
	 * @param DataStr 数组数据，类型，ID，数量，
	 */
	static public ArrayList<Integer> loadData(String DataStr) { 
		// Collects every run of digits as one integer, splitting on non-digits. Example:
		// "6,1001,3" gives [6, 1001, 3], the last run being closed by the end-of-string check. An
		// empty string returns an empty list.
		int size = DataStr.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		int tempChar = 0, tempNum = 0, curbit = 0, indexStart = 0, indexEnd = 0;
		for (int i = 0; i < size; i++) {
			if (Character.isDigit(DataStr.charAt(i))) {
				if (tempChar >= 0) {
					if (tempNum == 0) {
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;
					if (i == size - 1) {
						indexEnd = size;
						curbit = Integer.parseInt(DataStr.substring(indexStart,
								indexEnd));
						numberList.add(curbit);
					}
				}
			} else {
				if (tempNum >= 0) {
					tempNum = 0;
				}
				// Only the first non-digit of a run closes the number, which ends before it.
				if (tempChar == 0) {
					indexEnd = i;
					curbit = Integer.parseInt(DataStr.substring(indexStart,
							indexEnd));
					numberList.add(curbit);
				}
				tempChar++;
			}
		}
 
		return numberList;
	}
	public int getNum(){
		return -1;
	}
	public void updateCumulation() {
		// Shows the next even milestone up to 14 and its bonus; after day 14 the panel is hidden.
		// Example: dailyNum 5 shows 6 with extraReward[2].
		if (GameNetData.dailyNum < 2) {
			countAtlas.setNumber(String.valueOf(2), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[0]), 1);
		} else if (GameNetData.dailyNum < 4) {
			countAtlas.setNumber(String.valueOf(4), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[1]), 1);
		} else if (GameNetData.dailyNum < 6) {
			countAtlas.setNumber(String.valueOf(6), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[2]), 1);
		} else if (GameNetData.dailyNum < 8) {
			countAtlas.setNumber(String.valueOf(8), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[3]), 1);
		} else if (GameNetData.dailyNum < 10) {
			countAtlas.setNumber(String.valueOf(10), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[4]), 1);
		} else if (GameNetData.dailyNum < 12) {
			countAtlas.setNumber(String.valueOf(12), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[5]), 1);
		} else if (GameNetData.dailyNum < 14) {
			countAtlas.setNumber(String.valueOf(14), 1);
			rewardDiaNum.setNumber(String.valueOf(extraReward[6]), 1);
		} else {
			panel.setVisible(false);
		}
	}

	public static String getJSONPath(int type) {
		// Returns null for any other type, including 1 and 2, which getAtlasRegion handles with
		// fixed icons.
		String jsonName = null;
		switch (type) {
		case EQUIP:
			jsonName = "tbl_equip";
			break;
		case EQUIP_CHIP:
			jsonName = "tbl_equip_material";
			break;
		case JEWEL:
			jsonName = "tbl_jewel";
			break;
		case VEG_CHIP:
			jsonName = "tbl_vegetable_material";
			break;
		case VEG:
			jsonName = "tbl_vegetable_evolution";
			break;
		case CONSUME:
			jsonName = "tbl_consume";
			break;
		default:
			break;
		}
		return jsonName;
	}
	
	public TextureAtlas.AtlasRegion getAtlasRegion(int type, int id) { 
		TextureAtlas.AtlasRegion atlasRegion;
		if(type == 1){
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n257_png);
		}else if(type == 2){
			atlasRegion = ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n258_png);
		}else {
			// Other types read the meta name from the type's table, with VEG rows keyed by the id
			// plus _1; the image path is the type's folder, then that name, then .png.
			String tempPath = Data_Load.readValueString("data/localData/" + getJSONPath(type), (type == VEG ? id+"_1" : id+""), "meta");
			String path = getImgPath(type) + tempPath + ".png";
			atlasRegion = ResourceManager.getAtlasRegion(path); 
		} 
		return atlasRegion;
	}
	
	/**
	 * 根据类型 返回 对应的路径
	 * @param type
	 */
	public static String getImgPath(int type) { 
		// Equipment, both material kinds and consumables share one folder; other types give null.
		String path = null;
		switch (type) {
		case EQUIP:
		case EQUIP_CHIP:
		case VEG_CHIP:
		case CONSUME:
			path = "texture/equipment/";
			break;
		case JEWEL:
			path = "texture/jewel/";
			break;
		case VEG:
			path = "texture/role/";
			break;
		default:
			break;
		}

		return path; 
	}
	
	@Override
	public void run() {
		super.run();
		// The sign animation plays only when the count completes a week below 28, anchored near
		// the right edge.
		if (GameNetData.dailyNum % 7 == 0 && updagespine && GameNetData.dailyNum < 28) {
			sp.update(GameConfig.SW - 20 * GameConfig.f_zoom, GameConfig.SH / 3
					+ 20 * GameConfig.f_zoom, 1, 1, 1, false, false, null);
			if (sp.isComplete()) {
				updagespine = false;
			}
		}
		// Waits for the animation to finish, then refreshes every widget, opens the reward popup
		// and clears updateGet so this runs once.
		if (updateGet && !updagespine) { 
			updateReward();
			updatePage();
			updateVip();
			updateIsGet();
			updateCumulation();
			showReward();
			updateGet = false;
		}
		// The page-turn animation runs until complete, then the page is redrawn from tempDayNum;
		// updateIsGet runs before review is cleared because its first case depends on review.
		if (review) {
			sp.update(GameConfig.SW-20*GameConfig.f_zoom, GameConfig.SH / 3+20*GameConfig.f_zoom, 1f,
					1f, 1f, false, false, null);
			if (sp.isComplete()) {
				sp.setAction("std", false, null);
				updateIsGet();
				updatePage();
				updateReward(); 
				updateVip();
				initCurDayUI();
				review = false;
			}
		}

	}

	public void showReward() {
		// Reads today's row directly; dailyNum must be at least 1 because doubleReward is indexed
		// by dailyNum-1.
		ArrayList<Integer> temp = getList(GameNetData.dailyNum);
		ArrayList<Reward> rewards = new ArrayList<Reward>();
		int num = temp.get(2);
		// Example: day 2 has threshold 1, so VIP level 1 or higher doubles the count.
		if(doubleReward[GameNetData.dailyNum-1]>0){
			if(GameNetData.getInstance().getVipLevel()>=doubleReward[GameNetData.dailyNum-1]){
				num *= 2; 
			} 
		}
		Reward reward = new Reward(temp.get(1), temp.get(0), num);
		rewards.add(reward);
		// Even days up to 14 add the cumulative bonus; day 6 takes extraReward[2], the amount
		// updateCumulation showed for milestone 6.
		if (GameNetData.dailyNum > 0 && GameNetData.dailyNum %2==0&& GameNetData.dailyNum<=14) {
			Reward reward1 = new Reward(1, 1, extraReward[GameNetData.dailyNum / 2 - 1]);
			rewards.add(reward1);
		}
		GameManager.forbidModule(new UI_ItemReword(rewards));
	}

	public ArrayList<Integer> getList(int index){
		// Same month column and drop_1 fallback as initDailyList, for a single day row.
		Date date=new Date();
		int Month = date.getMonth()+1;
		String str = Data_Load.readValueString( 
				"data/localData/tbl_continue_login", ""+index, "drop_"+Month);	
		if(str==null){
			str = Data_Load.readValueString( 
					"data/localData/tbl_continue_login", ""+index, "drop_" + 1);
		}
		return loadData(str);
	}

	@Override
	public void paint() {
		
		ui.paint(); 
		if (review)
			sp.draw();  
		else if (updagespine && updateGet) { 
			// Page of the day just signed, the ceiling of (dailyNum-1)/7: dailyNum 14 gives 13,
			// page 2. The animation is drawn only when this matches the page number on screen.
			int dayNum =(GameNetData.dailyNum-1);
			int	page=dayNum/7+(dayNum%7>0?1:0); 
			if(page==Integer.parseInt(pageAtlas.getNumber())){ 
				sp.draw();
			}
		} 

	}

	@Override
	public void release() {
		// Undoes loadAssetManager: resets the menu index it set to 4 and unloads the same atlases
		// and spine data.
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas(); 
		ResourceManager.unload(CocoUIDef.cocoUI_commonTexture_atlas);
		ResourceManager.unload(CocoUIDef.cocoUI_dailyTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_Sign_json);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Forwards touches to the UI tree, which reports widget hits to onUITouchEvent through the
		// listener registered in initialize.
		ui.onTouchEvent(event);
	} 

	/**
	 * 获取经验
	 */
	public static void getExpUnline() {
		// Opens the reward popup with one reward whose amount is the offline experience from
		// GameNetData.
		ArrayList<Reward> list = new ArrayList<>();
		Reward reward = new Reward(3);
		reward.setNum(GameNetData.getInstance().getExpUnline());
		list.add(reward);
		GameManager.forbidModule(new UI_ItemReword(list));

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) { 
		if (event.isUiACTION_UP(ui, "Registration_button_close")) {
			GameManager.ChangeModule(null);
		}else if (event.startWithUiACTION_UP(ui, "Registration_i")){
			// The slot number is the single character after the prefix, so it covers slots 1 to 7
			// for any widget named with that prefix.
			int index=Integer.parseInt(String.valueOf(ui.getName().substring("Registration_i".length()).charAt(0)));
			// A tap claims only when signing is open, the tapped slot is the next one to claim and
			// the page shown is the current week; every other tap shows the reward description.
			// Example: dailyNum 9 makes slot 3 claimable.
			int temp=GameNetData.dailyNum%7+1;
			if(checkisGet()&&index==temp&&GameNetData.dailyNum/7==tempDayNum/7){
				CheckOperateReq.request(Netsender.getSocket(), true);
			}else{
				rewardDetail(index); 
			} 
		}else if (event.isUiACTION_UP(ui, "Registration_vipButtom")) {// vip
			GameManager.forbidModule(new UI_shop_new(1));
		} else if (event.isUiACTION_UP(ui, "Registration_dailyButtom")) {
			// When signing is not open, a message is shown instead of a request.
			if(checkisGet()){
				CheckOperateReq.request(Netsender.getSocket(), true);
			}else{
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_ui_daily2_get));
			}
		} else if (event.isUiACTION_UP(ui, "Registration_paperAngle")) {
			// Starts the page-turn animation; run swaps the page contents once it completes.
			review = true;
			sp.setAction("std", false, null);
			// Each turn advances one week and wraps past 28; a wrapped multiple of 7 is stepped
			// back one so it lands on the page before. Example: from day 28, 35 wraps to 7 and
			// becomes 6, page 1, rather than 7, which would be page 2.
			tempDayNum+=7; 
			if(tempDayNum>=28){ 
				tempDayNum=tempDayNum%28;
				if(tempDayNum%7==0&&tempDayNum!=0){
					tempDayNum--;
				}
			}
		} 
	}
	/**
	 * 奖励详细描述
	 */
	public void rewardDetail(int index) {
		// Maps the slot to an absolute day in the current week; on day 28 the last week is kept
		// so slots stay on the page shown. Example: dailyNum 14, slot 3 gives day 17.
		int temp=GameNetData.dailyNum/7*7+index;
		if(GameNetData.dailyNum==28){
			temp=(GameNetData.dailyNum/7-1)*7+index;
		}
		ArrayList<Integer> list = getList(temp);
		String detailStr;
		// Types 1 and 2 use fixed texts; other types read des from the table given by
		// getTableName, which for VEG differs from the table getJSONPath uses for icons.
		if (list.get(1)==1) {
			detailStr = StringConfig.msg_ui_daily2_diamond;
		} else if (list.get(1)==2) {
			detailStr = StringConfig.msg_ui_daily2_gold;
		} else {
			detailStr = Data_Load.readValueString("data/localData/" +getTableName(list.get(1)), String.valueOf(list.get(0)), "des");
		} 
		GameManager.popUpModule(new UI_Message(-5, detailStr));
	}

	/**
	 * 判断是否签到
	 */
	public static boolean checkisGet() {
		boolean bCan = false;
		Date date = new Date();
		// Shifts the device time by the stored server offset, then compares only the formatted
		// calendar dates, so the result is true whenever the last sign time falls on another day.
		// Example: last sign at 23:50 and now 00:10 the next day gives true.
		long clientTime = date.getTime() - GameNetData.getInstance().getSetimeDifference_cs();
		date.setTime(clientTime);
        DateFormat df = DateFormat.getDateInstance();
        String now = df.format(date);
        date.setTime(GameNetData.getInstance().timeofDaily);
        String getTimeStr=df.format(date);
        if (!now.equals(getTimeStr)) {
        	bCan = true;
        }
		return bCan;
	}

	public static String getTableName(int type) {
		// Same type codes as getJSONPath except VEG, which maps to tbl_vegetable_advanced; unknown
		// types print an error and return null.
		String tableName = null;
		switch (type) {
		case EQUIP:
			tableName = "tbl_equip";
			break;
		case EQUIP_CHIP:
			tableName = "tbl_equip_material";
			break;
		case JEWEL:
			tableName = "tbl_jewel";
			break;
		case VEG_CHIP:
			tableName = "tbl_vegetable_material";
			break;
		case VEG:
			tableName = "tbl_vegetable_advanced";
			break;
		case CONSUME:
				tableName = "tbl_consume";
			break;
		default:
			System.err.println("no this tablename");
			break;
		}

		return tableName;
	}

	/**
	 * 把字符串转成一个 int的列表。
	 * @param str
	 */
	static public ArrayList<Integer> loadDateFormStr(String str) {
		// Same scan as loadData, so the same string yields the same list.
		int size = str.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		int tempChar = 0, tempNum = 0, curbit = 0, indexStart = 0, indexEnd = 0;
		for (int i = 0; i < size; i++) {
			if (Character.isDigit(str.charAt(i))) {
				if (tempChar >= 0) {
					if (tempNum == 0) {
						indexStart = i;
					}
					tempNum++;
					tempChar = 0;
					if (i == size - 1) {
						indexEnd = size;
						curbit = Integer.parseInt(str.substring(indexStart,
								indexEnd));
						numberList.add(curbit);
					}
				}
			} else {
				if (tempNum >= 0) {
					tempNum = 0;
				}
				if (tempChar == 0) {
					indexEnd = i;
					curbit = Integer.parseInt(str.substring(indexStart,
							indexEnd));
					numberList.add(curbit);
				}
				tempChar++;
			}
		}
		return numberList;
	}

}
