/*
 * Builds and runs a screen of limited-time activities. loadAssetManager reads the activity table,
 * keeps rows whose date window holds the server-aligned current time, orders them by their order
 * field and creates one title tab per row. initialize lays the tabs out and selects the first one
 * through setActiveInfo, which marks that tab and has setUIinfo show the matching detail picture,
 * text and end date. Each frame, run eases the horizontal tab strip and the selected tab's
 * vertical reward list back into range and applies fling inertia, while paint clips both to their
 * panels. Touch callbacks turn button releases into network requests, payments or module changes,
 * and pan, fling and panStop share the drag flags that decide whether dragging or easing moves the
 * offsets.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.ActivityAwardReq;
import com.renvatec.request.CheckOperateReq;
import com.renvatec.request.DayTaskGetAwardReq;
import com.renvatec.request.GrowActivityJoinReq;
import com.renvatec.request.OrderBuyResultReq;
import com.renvatec.request.ShopBuyItemsReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 限时活动
 */
public class UI_Activity2 extends com.fentera.GameEngine.Module {
	/**
	 * Activity ids matching the cases handled in setUIinfo; the switch statements in this class
	 * compare ids against literal numbers.
	 */
	static final int QIANDAOACTIVITY = 1;
	static final int ACTIVITY_2 = 2;
	static final int ACTIVITY_3 = 3;
	static final int ACTIVITY_4 = 4;
	static final int ACTIVITY_5 = 5;
	static final int ACTIVITY_6 = 6;
	static final int ACTIVITY_7 = 7;
	static final int ACTIVITY_8 = 8;
	static final int ACTIVITY_9 = 9;
	static final int ACTIVITY_10 = 10;
	/**
	 * SimpleDateFormat patterns; FORMAT_THREE reads the 14-digit table timestamps and FORMAT_FIVE
	 * reads 8-digit day values.
	 */
	public static final String FORMAT_ONE = "yyyy-MM-dd HH:mm:ss";
	public static final String FORMAT_TWO = "yyyy-MM-dd HH:mm";
	public static final String FORMAT_THREE = "yyyyMMddHHmmss";
	public static final String FORMAT_FOUR = "yyyy年MM月dd日 HH时mm分ss秒";// 24小时制
	public static final String FORMAT_FIVE = "yyyyMMdd";

	/**
	 * Static, so the claimed flags outlive this screen object; updata clears both outside the two
	 * slots, and entering one slot clears the other slot's flag.
	 */
	public static boolean chile1=false;//12、13点时段已领取
	public static boolean chile2=false;//18、19点时段已领取
	/**
	 * Subtracted from System.currentTimeMillis everywhere in this class to get the server-aligned
	 * time.
	 */
	long checkTime;//服务器与客户端的时间差

	int chose_index;//主标题页中选择标记

	/**
	 * Zero puts the first tab at title_startX; updateTitleMove eases the value back into the range
	 * title_showW - titlelist_w to 0 whenever the strip is not being dragged.
	 */
	private float title_move_x;//标题列表滑动偏移量
	private float title_showX;//标题列表滑动区域X
	public float title_showY;//标题列表滑动区域y
	private float title_showW;//标题列表滑动宽度
	/**
	 * Set in initialize as 1.2 times each tab's width; the strip scrolls, drags and eases only
	 * while this exceeds title_showW.
	 */
	private float titlelist_w;//所有标题长度加和
	/**
	 * Set by pan and cleared by panStop; fling also clears it after starting inertia. While it is
	 * set, updateListMove applies no inertia or easing.
	 */
	private boolean islistPush;//列表是否被滑动
	/**
	 * While set, updateTitleMove skips easing, and fling will not start list inertia.
	 */
	private boolean istitlepush; //标题是否被滑动
	private float title_startX;//标题列表滑动起始x
	private float title_startY;//标题列表滑动起始Y
	private float title_unitW;//标题列表中滑动块的宽度
	/**
	 * Lists taller than this can be dragged, and this value sets the bottom scroll limit in
	 * updateListMove.
	 */
	public float list_showH;//列表滑动区域的高度
	float rule_move_y;//活动的描述的位移

	Component ui;
	ArrayList<UI_activity_title> titleList;
	Component listpanel;//ui中相应列表
	Component titlepanel;//ui中相应标题列表
	UI_activity_title title_chose;//当前选择的标题
	/**
	 * Static signal polled in run. When it is set, every unit of the selected tab refreshes its
	 * state, the tab calls flushSHow, and the flag is cleared.
	 */
	public static boolean flushState;// 刷新动画信号
	/**
	 * Field initializers run once, when the screen object is created, so later changes to
	 * GameNetData values do not reach temp or totalStr.
	 */
	int temp=Math.abs(GameNetData.totalCostDia);
	String totalStr=GameNetData.costDiaStateStr;

	@Override
	public void loadAssetManager() {
		// Read first so that the date filter below works on server-aligned time.
		checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		// Loads the screen layout and its atlases; the row layout below only needs loading once,
		// and the individual tabs reuse it.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_new_shopTexture_atlas);
		//活动列表UI，只需要加载一个
		Component uiunitlist = Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json));
		uiunitlist.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_activityTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
		
		// Loaded here because setUIinfo builds a SpineUtil on this data when id 4 is selected;
		// release unloads it.
		SpineData.load(SpineDef.spine_UI_Zjm_Ck2_json);
		
		//获取数据
		//作删选
		long nowtime=System.currentTimeMillis()-checkTime;
		JsonValue jslist=Data_Load.getJsonValue("data/localData/tbl_activity_list2_new");
		ArrayList<JsonValue> activityListtemp=new ArrayList<JsonValue>();
		ArrayList<JsonValue> activityList=new ArrayList<JsonValue>();
		// A row whose id cannot be read ends the scan, so any rows after it are ignored.
		for(int i=0;i<jslist.size;i++){
			int id=0;
			try{
				id=jslist.get(i).getInt("id");
			}catch(Exception e){
				break;
			}
			int ch=jslist.get(i).getInt("type");
			int order=jslist.get(i).getInt("order");
			long Endtime=jslist.get(i).getLong("endTime");
			// An endTime of 0 means the row has no window, and it is always kept.
			if(Endtime==0){
				activityListtemp.add(jslist.get(i));
			}else{
				// Table times are 14-digit yyyyMMddHHmmss numbers. Dividing by 1000000 drops the
				// last six digits (the time of day), which leaves the 8-digit day that FORMAT_FIVE
				// parses.
				String endDateStr=""+Endtime/1000000;
				SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_FIVE);
				long millionSeconds=0;
				try {
					// Milliseconds remaining until the midnight that closes the end day. If parsing
					// fails this stays 0, and the activity is then filtered out.
					millionSeconds = sdf.parse(endDateStr).getTime()+24L*3600*1000-nowtime;//毫秒
				} catch (ParseException e) {
				}
				// The start time goes through the same day truncation, so an activity counts from
				// midnight at the start of its start day.
				Endtime=jslist.get(i).getLong("startTime");
				endDateStr=""+Endtime/1000000;
				sdf = new SimpleDateFormat(FORMAT_FIVE);
				long millionSeconds2=0;
				try {
					// Positive once the current time is past that midnight. A parse failure leaves
					// 0 here, which drops the row.
					millionSeconds2 = nowtime-sdf.parse(endDateStr).getTime();//毫秒
				} catch (ParseException e) {
				}
				// The row is kept only when the time lies strictly inside the window. Row id 12 is
				// also dropped when GameNetData.iszhongshenhuiyuan is set.
				if(millionSeconds>0 && millionSeconds2>0){
					if(id==12&&GameNetData.iszhongshenhuiyuan){
						continue;
					}
					activityListtemp.add(jslist.get(i));
				}
			}
		}
		//排序
		int order=1;
		while(activityListtemp.size()>0){
			for(int i=0;i<activityListtemp.size();i++){
				if(activityListtemp.get(i).getInt("order")==order){
					activityList.add(activityListtemp.get(i));
					activityListtemp.remove(i);
					break;
				}
			}
			order++;
		}
		
		// One title tab per kept row, in sorted order; each tab loads its own assets here, before
		// init runs in initialize.
		titleList=new ArrayList<UI_activity_title>();
		for(int i=0;i<activityList.size();i++){
			UI_activity_title unit=new UI_activity_title(activityList.get(i));
			unit.loadAssetManager();
			titleList.add(unit);
		}
	}
	
	
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		titlepanel=ui.getComponent("list_newactivity1_case");
		//标题列表X和Y属性
		CCImageView btn=(CCImageView) titlepanel.getComponent("list_newactivity1_ch1");
		title_startX=btn.getX();
		title_startY=btn.getY();
		// On pads the strip's y is raised by 18 zoomed units.
		if(GameData.ispad()){
			title_startY+=18*GameConfig.f_zoom;
		}
		titlelist_w=0;
		//标题列表滑动区域X和Y属性
		title_showW=titlepanel.getWidth();
		title_showX=title_startX;
		// Guarded because an empty list has no tab to measure; title_unitW then stays 0, and the
		// arrow buttons do not move the strip.
		if(!titleList.isEmpty()){
			title_unitW=titleList.get(0).getUi().getWidth();
		}
		
		//活动列表X和Y属性
		listpanel=ui.getComponent("activity_panel");
		// The visible list height is 10 zoomed units smaller than the panel.
		list_showH=listpanel.getHeight()-10*GameConfig.f_zoom;
		title_showY=listpanel.getY();
		
		// Each tab is initialised with this module as its owner and sends its button releases back
		// to onUITouchEvent.
		for(int i=0;i<titleList.size();i++){
			UI_activity_title temp=titleList.get(i);
			temp.init(this);
			temp.getUi().addUITouchListener(this);
			float ux=temp.getUi().getX();
			titlelist_w+=temp.getUi().getWidth()*1.2f;
		}
		
		// The first tab in sort order is selected when the screen opens.
		if(!titleList.isEmpty()){
			setActiveInfo(titleList.get(0).getId());
		}
		updateEndtime();
		return false;
	}

	/**
	 * 选中指定活动并显示对应的详情
	 * @param choseid 活动id
	 */
	private void setActiveInfo(int choseid) {
		if(!titleList.isEmpty()){
			// Every tab's choose highlight is hidden, then shown only on the tab with a matching
			// id. If no id matches, title_chose keeps its previous value.
			for(int i=0;i<titleList.size();i++){
				titleList.get(i).getUi().getComponent("list_newactivity3_choose").setVisible(false);
				if(choseid==titleList.get(i).getId()){
					title_chose=titleList.get(i);
					title_chose.getUi().getComponent("list_newactivity3_choose").setVisible(true);
				}
			}
			for(int i=0;i<titleList.size();i++){
				UI_activity_title unit=titleList.get(i);
				// Detail component names end in a two-digit id, so id 4 gives
				// list_newactivity1_detail_pic04 and id 12 gives list_newactivity1_detail_pic12.
				String num="";
				if(unit.getId()<10){
					num="0"+unit.getId();
				}else{
					num=String.valueOf(unit.getId());
				}
				if(titleList.get(i).getId()==choseid){
					ui.getComponent("list_newactivity1_detail_pic"+num).setVisible(true);
					ui.getComponent("list_newactivity1_detail_title"+num).setVisible(true);
				}else{
					ui.getComponent("list_newactivity1_detail_pic"+num).setVisible(false);
					ui.getComponent("list_newactivity1_detail_title"+num).setVisible(false);
				}
			}
			setUIinfo();
		}
		
	}



	//设置活动具体信息
	private void setUIinfo(){
		// The shared detail blocks are hidden first, so each case below only turns on what it
		// needs.
		if(title_chose!=null){
			ui.getComponent("list_newactivity1_detail_word_case01").setVisible(false);
			ui.getComponent("list_newactivity1_detail_word_case02").setVisible(false);
			listpanel.setVisible(false);
			ui.getComponent("activity_case").setVisible(false);
			// Ids 1, 2, 3, 7 and 8 show the reward list with their text in word_case01. Ids 4, 5
			// and 6 hide the list and use word_case02. Ids 9 and 10 have their own blocks. Any
			// other id leaves all of these blocks hidden.
			switch (title_chose.getId()) {
				case 1://等级基金
				{
					listpanel.setVisible(true);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case01").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word01");
					label.setText(title_chose.getDes());
					label.setTextBox2(-16777216, true);
					// On pads the text sits one case height down, raised by 10 zoomed units here
					// and by 40 for the other list activities; on phones it sits a third of the
					// case height down.
					if(GameData.ispad()){
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()+10*GameConfig.f_zoom);
					}else{
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()/3);
					}
					break;
				}
				case 2://等级礼包
				{
					listpanel.setVisible(true);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case01").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word01");
					label.setText(title_chose.getDes());
					label.setTextBox2(-16777216, true);
					if(GameData.ispad()){
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()+40*GameConfig.f_zoom);
					}else{
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()/3);
					}
					break;
				}
				case 3://每日签到
				{
					listpanel.setVisible(true);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case01").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word01");
					label.setText(title_chose.getDes());
					label.setTextBox2(-16777216, true);
					if(GameData.ispad()){
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()+40*GameConfig.f_zoom);
					}else{
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()/3);
					}
					break;
				}
					
				case 4://单抽免费
				{
					listpanel.setVisible(false);
					ui.getComponent("activity_case").setVisible(true);
					// A new animation object is built each time id 4 is selected; run and paint
					// use it only while id 4 stays selected.
					spineac4show=new SpineUtil();
					spineac4show.init(SpineDef.spine_UI_Zjm_Ck2_json, "std");
					spineac4show.setAction("std", true,null);
					
					ui.getComponent("list_newactivity1_detail_word_case02").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word02");
					label.setText(title_chose.getDes());
					// For id 4 the text and the rule link stay hidden, so only the picture and the
					// animation show.
					label.setVisible(false);
					ui.getComponent("list_newactivity1_detail_word_case02").getComponent("list_newactivity1_detail_rule").setVisible(false);
					label.setWorldXY(0, -ui.getComponent("list_newactivity1_detail_word_case02").getHeight()/8);
					break;
				}
				case 5://消费回馈
				{
					listpanel.setVisible(false);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case02").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word02");
					label.setText(title_chose.getDes());
					label.setVisible(true);
					// The rule link shown for ids 5 and 6 is handled by the
					// list_newactivity1_detail_rule_goto branch in onUITouchEvent.
					ui.getComponent("list_newactivity1_detail_word_case02").getComponent("list_newactivity1_detail_rule").setVisible(true);
					label.setWorldXY(0, -ui.getComponent("list_newactivity1_detail_word_case02").getHeight()/8);
					break;
				}
				case 6://连续消费
				{
					listpanel.setVisible(false);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case02").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word02");
					ui.getComponent("list_newactivity1_detail_word_case02").getComponent("list_newactivity1_detail_rule").setVisible(true);
					label.setText(title_chose.getDes());
					label.setVisible(true);
					label.setWorldXY(0, -ui.getComponent("list_newactivity1_detail_word_case02").getHeight()/8);
					break;
				}
				case 7://累计登录
				{
					listpanel.setVisible(true);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case01").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word01");
					label.setText(title_chose.getDes());
					label.setTextBox2(-16777216, true);
					if(GameData.ispad()){
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()+40*GameConfig.f_zoom);
					}else{
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()/3);
					}
					break;
				}
				case 8://开服7天
				{
					listpanel.setVisible(true);
					ui.getComponent("activity_case").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case01").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_word01");
					label.setText(title_chose.getDes());
					label.setTextBox2(-16777216, true);
					if(GameData.ispad()){
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()+40*GameConfig.f_zoom);
					}else{
						label.setWorldXY(0,-ui.getComponent("list_newactivity1_detail_word_case01").getHeight()/3);
					}
					break;
				}
				case 9://vip一日限时豪礼
				{
					
					listpanel.setVisible(false);
					ui.getComponent("activity_case").setVisible(true);
					// The claim button's state is not set here; run calls updata every frame while
					// id 9 is selected.
					ui.getComponent("list_newactivity1_detail_title09").setVisible(true);
					CCLabel label=(CCLabel) ui.getComponent("list_newactivity1_detail_title09_word");
					label.setText(LangUtil.getLangString("activity_detail09"));
					label.setTextBox2(-16777216, false);
					label=(CCLabel) ui.getComponent("list_newactivity1_detail_title09_word02");
					label.setTextBox2(-16777216, false);
					break;
				}
				case 10://vip专属礼包
				{
					listpanel.setVisible(false);
					ui.getComponent("activity_case").setVisible(true);
					
					ui.getComponent("list_newactivity1_detail_title10").setVisible(true);
					ui.getComponent("list_newactivity1_detail_word_case02").setVisible(true);
					ui.getComponent("list_newactivity1_detail_rule").setVisible(false);
					ui.getComponent("list_newactivity1_detail_word02").setVisible(false);
					
					// Gift row 11 supplies the shop string. caicaikan3 is given '|' and caicaikan2
					// is given '*', and the first three values of each part are read as id, type
					// and count for the item icon and the count label of the same index.
					String tempString=Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(11), "shop");
					String[] tempString2=Library2.caicaikan3(tempString, "|");
					int[] tempID=new int[tempString2.length];
					int[] tempType=new int[tempString2.length];
					int[] tempNum=new int[tempString2.length];
					for(int i=0;i<tempString2.length;i++){
						CCImageView tempImageView=(CCImageView) ui.getComponent("list_newactivity1_detail_vip_item"+(i+1));
						CCLabelAtlas tempLabelAtlas=(CCLabelAtlas) ui.getComponent("list_newactivity1_detail_vip_item"+(i+1)+"_num");
						int[] temp=Library2.caicaikan2(tempString2[i], "*");
						tempID[i]=temp[0];
						tempType[i]=temp[1];
						tempNum[i]=temp[2];
						String path="";
						// Type 2 with id 1, and type 1, use fixed icon files. Types 4, 5, 6, 7 and
						// 9 look up their icon name in their own table. Any other type leaves the
						// path empty.
						if(tempType[i]==2&&tempID[i]==1){
							path = "texture/equipment/ui_icon_n258.png";
						}else{
							if(tempType[i]==1){
								path = "texture/equipment/ui_icon_n257.png";
							}else{
								String icon="";
								switch (tempType[i]) {
								case 4:
									icon=Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(tempID[i]), "meta");
									path = "texture/equipment/" + icon + ".png";
									break;
								case 5:
									icon=Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(tempID[i]), "meta");
									path = "texture/equipment/" + icon + ".png";
									break;
								case 6:
									icon=Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(tempID[i]), "meta");
									path = "texture/jewel/" + icon + ".png";
									break;
								case 7:
									icon=Data_Load.readValueString("data/localData/tbl_vegetable_material", String.valueOf(tempID[i]), "meta");
									path = "texture/equipment/" + icon + ".png";
									break;
								case 9:
									icon=Data_Load.readValueString("data/localData/tbl_consume", String.valueOf(tempID[i]), "meta");
									path = "texture/equipment/" + icon + ".png";
									break;
								}
							}
						}
						// An exception while setting the count or the icon is caught, so the
						// remaining items are still filled.
						try{
							tempLabelAtlas.setNumber(""+tempNum[i], 2);
							TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
							tempImageView.setAtlasRegion(atlasRegion);
						}catch(Exception e){
							
						}
					}
					
					break;
				}
			}
			// Id 10 shows no end date; every other selection refreshes the date labels.
			if(title_chose.getId()==10){
				ui.getComponent("list_newactivity1_endtime01").setVisible(false);
				ui.getComponent("list_newactivity1_endtime02").setVisible(false);
			}else{
				updateEndtime() ;
			}
		}
	}
	/**
	 * Slot code sent with the id-9 claim request. updata sets it to 3 in the 12-13 o'clock slot, 4
	 * in the 18-19 slot and 0 outside both, and it keeps its last value while the current slot is
	 * already claimed.
	 */
	int dacan=0;
	//vip一日限时豪礼数据更新
	public void updata(){
		// The offset is read again every frame, so a changed server offset takes effect at once.
		// Date.getHours reads the hour in the device's default time zone.
		checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		Date tempDate=new Date(System.currentTimeMillis()-checkTime);
		if(tempDate.getHours()==12||tempDate.getHours()==13){
			// If this slot is claimed, the button is greyed and disabled. Being in the midday slot
			// clears the evening flag, so the evening slot can be claimed later.
			if(chile1){
				chile2=false;
				ui.getComponent("list_newactivity1_detail_title09_btn_gray").setVisible(true);
				((CCButton)ui.getComponent("list_newactivity1_detail_title09_btn")).setTouchAble(false);
			}else{
				dacan=3;
				ui.getComponent("list_newactivity1_detail_title09_btn_gray").setVisible(false);
				((CCButton)ui.getComponent("list_newactivity1_detail_title09_btn")).setTouchAble(true);
			}
		}else if(tempDate.getHours()==18||tempDate.getHours()==19){
			if(chile2){
				chile1=false;
				ui.getComponent("list_newactivity1_detail_title09_btn_gray").setVisible(true);
				((CCButton)ui.getComponent("list_newactivity1_detail_title09_btn")).setTouchAble(false);
			}else{
				dacan=4;
				ui.getComponent("list_newactivity1_detail_title09_btn_gray").setVisible(false);
				((CCButton)ui.getComponent("list_newactivity1_detail_title09_btn")).setTouchAble(true);
			}
		}else{
			// Outside both slots both flags reset and the button stays disabled; for example, at
			// 15:00 nothing can be claimed.
			chile1=false;
			chile2=false;
			dacan=0;
			ui.getComponent("list_newactivity1_detail_title09_btn_gray").setVisible(true);
			((CCButton)ui.getComponent("list_newactivity1_detail_title09_btn")).setTouchAble(false);
		}
	}


	//更新活动时间
	private void updateEndtime(){
		// Both date labels start hidden. The one that matches the text case setUIinfo made visible
		// is filled in, with word_case02 checked first; if neither case is visible, both stay
		// hidden.
		Component timelab=null;
		ui.getComponent("list_newactivity1_endtime01").setVisible(false);
		ui.getComponent("list_newactivity1_endtime02").setVisible(false);
		if(ui.getComponent("list_newactivity1_detail_word_case02").isVisible()){
			timelab  = ui.getComponent("list_newactivity1_endtime02");
			String endtime=title_chose.endtime;
			// An endtime of "0" marks an activity without an end date, so its label stays hidden.
			if(endtime.equals("0")){
				timelab.setVisible(false);
				return;
			}
			
			// Date.getYear counts from 1900 and getMonth from 0, hence the two corrections.
			Date date = stringtoDate(endtime,FORMAT_THREE);
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime02_year")).setNumber(String.valueOf(date.getYear()+1900));
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime02_month")).setNumber(String.valueOf(date.getMonth()+1));
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime02_day")).setNumber(String.valueOf(date.getDate()));
		
		}else if(ui.getComponent("list_newactivity1_detail_word_case01").isVisible()){
			timelab  = ui.getComponent("list_newactivity1_endtime01");
			String endtime=title_chose.endtime;
			if(endtime.equals("0")){
				timelab.setVisible(false);
				return;
			}
			Date date = stringtoDate(endtime,FORMAT_THREE);
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_year")).setNumber(String.valueOf(date.getYear()+1900));
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_month")).setNumber(String.valueOf(date.getMonth()+1));
			((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_day")).setNumber(String.valueOf(date.getDate()));
			// The base heights are captured on the first call that reaches here. Every later pad
			// shift of 15 zoomed units starts from that original position, so repeated calls do
			// not push the labels further.
			if(padY1==0){
				padY1=timelab.getY();
				padY2=ui.getComponent("list_newactivity1_detail_word01").getY();
			}
			if(GameData.ispad()){
				timelab.setY(padY1-GameConfig.f_zoom*15);
				((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_year")).setY(padY1-GameConfig.f_zoom*15);
				((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_month")).setY(padY1-GameConfig.f_zoom*15);
				((CCLabelAtlas)timelab.getComponent("list_newactivity1_endtime01_day")).setY(padY1-GameConfig.f_zoom*15);
				timelab.getComponent("list_newactivity1_endtime01_year_word").setY(padY1-GameConfig.f_zoom*15);
				timelab.getComponent("list_newactivity1_endtime01_month_word").setY(padY1-GameConfig.f_zoom*15);
				timelab.getComponent("list_newactivity1_endtime01_day_word").setY(padY1-GameConfig.f_zoom*15);
			}
		}
		
		if(timelab!=null)
			timelab.setVisible(true);
	}
	/**
	 * Zero means the base height has not been captured yet; updateEndtime fills both fields.
	 */
	float padY1=0;
	float padY2=0;
	/**
	 * 获取数据
	 * @param idList 以*分隔的奖励id
	 */
	public void getData(String idList,int activityId,int growType){
		// Splits the id list at '*' and, for each id, builds an ActivityRewardItem from the title,
		// extraInfo, level and rmb columns of tbl_activity2_list, adding the given activity id and
		// growType, then loads its assets.
		String[] strings=idList.split("\\*");
		for(int i=0;i<strings.length;i++){
			ActivityRewardItem reward=new ActivityRewardItem();
			String titleStr="";
			titleStr=Data_Load.readValueString("data/localData/tbl_activity2_list",strings[i], "title");
			String dataStr="";
			dataStr=Data_Load.readValueString("data/localData/tbl_activity2_list",strings[i], "extraInfo");
			int level=0;
			level=Data_Load.readValueInt("data/localData/tbl_activity2_list",strings[i], "level");
			int rmb=0;
			rmb=Data_Load.readValueInt("data/localData/tbl_activity2_list",strings[i], "rmb");
			reward.setId(strings[i]);
			reward.setTitleName(titleStr);
			reward.setRewardStr(dataStr);
			reward.setLv(level);
			reward.setActivityId(activityId);
			reward.setGrowType(growType);
			reward.setRmb(rmb);
			reward.loadAssetManager();
		}
	}
	
	/**
	 * 判断限时活动是否结束
	 * @param activity id
	 * @return 是否结束
	 */
	public static boolean activityIsEnd(int activity){
		// Column ch picks the rule: 1 counts the days from character creation; 2 counts them from
		// the server open day and also reports ended before that day; 3 never ends. Any other
		// value leaves endTime at 0, so any positive current time reports ended. For example, type
		// 1 with 7 days ends 604800000 ms after createTime.
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		int type=Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(activity), "ch");
		int duration=Data_Load.readValueInt("data/localData/tbl_activity_list", String.valueOf(activity), "days");
		// The cast to long before multiplying keeps large day counts from overflowing; 30 days is
		// 2592000000 ms, which is beyond the int range.
		long temp=(long)duration*24*3600*1000;// 最长存活期
		long endTime=0;// 结束时间
		if(type==1){// 创建时间计算
			endTime=GameNetData.createTime+temp;
		}else if(type==2){// 开服时间计算
			String serverStartTime=GameNetData.serverOpenTime+"";
			// serverOpenTime is parsed as an 8-digit yyyyMMdd day, that is, midnight at the start
			// of the open day.
			Date openTime = stringtoDate(serverStartTime, UI_Activity2.FORMAT_FIVE);
			endTime=openTime.getTime()+temp;
			if(clientTime<openTime.getTime()){
				return true;
			}
		}else if(type==3){// 固定时间，不作判断
			return false;
		}
		
		if(clientTime>endTime){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * A null endTime counts as ended. A value longer than one character is parsed as
	 * yyyyMMddHHmmss and compared with the clock. A one-character value such as "0" falls back to
	 * the day-count rule of activityIsEnd. Before the start time, the activity still counts as
	 * live once showTime has passed, which lets it be displayed before it opens.
	 */
	public static boolean checkActivityIsEnd(int activityId){
		boolean result=true;;
		String endTime=Data_Load.readValueString("data/localData/tbl_activity_list2_new", String.valueOf(activityId), "endTime");
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		Date date;
		if(endTime==null){
			result= true;
		}else if(endTime.length()>1){// 以结束时间作为判断因素
			
			date = stringtoDate(endTime, UI_Activity2.FORMAT_THREE);
			if(clientTime>date.getTime()){// 结束时间
				return true;
			}else{
				String str=Data_Load.readValueString("data/localData/tbl_activity_list2_new", String.valueOf(activityId), "startTime");
				if(clientTime<stringtoDate(str, UI_Activity2.FORMAT_THREE).getTime()){// 开始时间
					 str=Data_Load.readValueString("data/localData/tbl_activity_list2_new", String.valueOf(activityId), "showTime");
					 if(clientTime<stringtoDate(str, UI_Activity2.FORMAT_THREE).getTime()){// 显示时间
						 return true;
					 }else{
						 return false;
					 }
				}
					return false;
			}
		}else{// 以持续时间作为判断因素
			result = activityIsEnd(activityId);
		}
		
		return result;
	}
	
	/**
	 * Maps ids 1 to 6 to their completion checks; any other id reports not finished.
	 */
	public boolean checkOtherCondition(int activityId){
		boolean checked=false;
		switch (activityId) {
			case 1:
				checked=checkEndActivity1();
				break;
			case 2:
				checked=checkEndActivity2();
				break;
			case 3:
				checked=checkEndActivity3();
				break;
			case 4:
				checked=checkEndActivity4();
				break;
			case 5:
				checked=checkEndActivity5();
				break;
			case 6:
				checked=checkEndActivity6();
				break;
			default:
				break;
		}
		return checked;
	}

	/**
	 * Red-dot checks exist for ids 1, 2, 4 and 5; any other id returns false.
	 */
	public boolean checkRedot(int activityid){
		boolean flag = false;
		switch (activityid) {
		case 1:
			flag = showRedot_activity1();
			break;
		case 2:
			flag = showRedot_activity2();
			break;
		case 4:
			flag = showRedot_activity4();
			break;
		case 5:
			flag = showRedot_activity5();
			break;
		default:
			break;
		}
		return flag;
	}
	/**
	 * 初始化时间
	 */
	public void initDate(){
		// Writes today's server-aligned date into the year, month and day atlases.
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		Date date = new Date();
		date.setTime(clientTime);
		CCLabelAtlas year = ((CCLabelAtlas)ui.getComponent("list_newactivity1_year"));
		CCLabelAtlas month = ((CCLabelAtlas)ui.getComponent("list_newactivity1_month"));
		CCLabelAtlas day = ((CCLabelAtlas)ui.getComponent("list_newactivity1_day"));
		year.setNumber(String.valueOf((date.getYear()+1900)));
		month.setNumber(String.valueOf((date.getMonth()+1)),1);
		day.setNumber(String.valueOf((date.getDate())),1);
	}
	
	public void initActivityTime(){
	}
	
	/**
	 * Parsing is strict: with lenient off, an out-of-range field such as month 13 fails instead of
	 * rolling over. Any exception is caught and null is returned, so callers get null for bad
	 * input.
	 */
	public static Date stringtoDate(String dateStr,String format){
		SimpleDateFormat formater = new SimpleDateFormat(format);
		  Date d = null;
		 try{
		      formater.setLenient(false);
		      d = formater.parse(dateStr);
		  }catch(Exception e){
		  
	  }
		 return d;
	}
	
	//截取日期部分
	public String formatStr(String str){
		// Keeps the first ten characters, the length of a yyyy-MM-dd date; shorter input throws
		// StringIndexOutOfBoundsException.
		String strtemp = str.substring(0, "yyyy-MM-dd".length());
		return strtemp;
	}

	public void initBtns() {
	}
	
	public void initActivityRule(){
	}
	
	public void updateDetail() {
		initActivityTime();
		initActivityRule();
	}
	
	public ArrayList<ActivityRewardItem> tempList(int activityId){
		ArrayList<ActivityRewardItem> list=new ArrayList<ActivityRewardItem>();
		return list;
	}
	
	/**
	 * 初始化领取按钮状态
	 */
	public void initBtnState(int activityId,int index){
		// Dispatches to the per-activity button setup for ids 1, 2, 4 and 5; any other id does
		// nothing.
		switch (activityId) {
		case 1:
			initGrowActiviy_get(index);
			break;
		case 2:
			initActivity2_get(index);
			break;
		case 4:
			initActivity4_get(index);
			break;
		case 5:
			initActivity5_get(index);
			break;
		}
	}
	/**
	 * 初始化累计充值领取按钮
	 */
	public void initActivity22_get(int index){
		int totalRech = GameNetData.totalRech;
		String totalRechStateStr =  GameNetData.totalRechStateStr;
	}

	/**
	 * 登录奖励
	 * @return
	 */
	public boolean showRedot_activity11(){
		// Each character of totalLoginStaStr is one day's claim state, with '0' meaning unclaimed.
		// The dot shows when a day up to the login count is unclaimed; for example, a count of 3
		// with "11011111" finds day 3 unclaimed.
		int dayCount = GameNetData.totalLoginCnt;
		String tempStr =  GameNetData.totalLoginStaStr;
		int size = tempStr.length();
		for(int i = 1;i<=size;i++){
			int state = Integer.parseInt(String.valueOf(tempStr.charAt(i-1)));
			if(dayCount>=i && state == 0){
				return true;
			}
		}
		return false;
	}

	/**
	 * Any loginState other than 1 shows the dot; checkEndActivity10 treats 1 as done.
	 */
	public boolean showRedot_activity10() {
		int state = GameNetData.loginState;
		return state!=1;
	}

	/**
	 * 初始化等级基金领取按钮
	 */
	public void initGrowActiviy_get(int index) {
		String temp = GameNetData.getInstance().getGrowAwardState();
		int size = temp.length();
	}
	
	/**
	 * 等级基金是否领完
	 * @return
	 */
	public boolean checkEndActivity1(){
		boolean flag = false;
		// Only a bought fund, with growType above 0, can be complete, and it is complete when all
		// seven flags read '1'.
		if(GameNetData.getGrowType()>0){
			flag = GameNetData.growAwardState.equals("1111111") ;
		}else{
			flag = false;
		}
		return flag;
	}
	
	/**
	 * 等级礼包是否领完
	 * @return
	 */
	public boolean checkEndActivity2(){
		// Complete when all five level-gift flags read '1'.
		String temp = GameNetData.lvAwardStateStr ;
		return temp.equals("11111");
	}
	
	/**
	 * 每日签到是否领完
	 * @return
	 */
	public boolean checkEndActivity3(){
		return false;
	}

	public boolean checkEndActivity4(){
		return false;
	}
	
	public boolean checkEndActivity5(){
		// State 1 means the accumulated-spend reward has been taken.
		return GameNetData.gtMoneyState==1;
	}
	
	public boolean checkEndActivity6(){
		return false;
	}
	
	public boolean checkEndActivity7(){
		// All eight cumulative-login flags must read '1'.
		return GameNetData.gtLoginStateStr.equals("11111111");
	}
	
	/**
	 * 开服7天
	 * @return
	 */
	public boolean checkEndActivity8(){
		return GameNetData.osAwardState == 1;
	}
	
	/**
	 * 限时优惠
	 * @return
	 */
	public boolean checkEndActivity9(){
		return false;
	}
	
	public boolean checkEndActivity10(){
		return GameNetData.loginState==1;
	}
	
	public boolean checkEndActivity11(){
		return GameNetData.totalLoginStaStr.equals("11111111");
	}
	
	/**
	 * 是否领完战力基金
	 * @return
	 */
	public boolean checkEndActivity12(){
		return false;
	}
	
	/**
	 * 是否领完钻石回馈
	 * @return
	 */
	public boolean checkEndActivity13(){
		return false;
	}
	
	/**
	 * 是否领完成长基金
	 * @return
	 */
	public boolean checkEndActivity14(){
		return false;
	}
	
	/**
	 * 是否领完天天送钻石
	 * @return
	 */
	public boolean checkEndActivity15(){
		return false;
	}
	
	/**
	 * 单笔充值
	 * @return
	 */
	public boolean checkEndActivity16(){
		return false;
	}
	
	/**
	 * 每日领取充值钻石
	 * @return
	 */
	public boolean checkEndActivity17(){
		// A bRechState of -1 counts as finished; showRedot_activity17 instead treats 1 as
		// claimable.
		return GameNetData.bRechState == -1;
	}
	
	/**
	 * 每日充值领取是否领完
	 * @return
	 */
	public boolean checkEndActivity18(){
		return GameNetData.dayRechStateStr.equals("11111");
	}
	
	/**
	 * 是否领完祝福回馈
	 * @return
	 */
	public boolean checkEndActivity19(){
		return false;
	}
	
	/**
	 * 是否领完消费返礼
	 * @return
	 */
	public boolean checkEndActivity20(){
		return GameNetData.costDiaStateStr.equals("11111");
	}
	
	/**
	 * 是否领完百发百中
	 * @return
	 */
	public boolean checkEndActivity21(){
		return false;
	}
	
	/**
	 * 累计充值领取是否领完
	 * @return
	 */
	public boolean checkEndActivity22(){
		return GameNetData.totalRechStateStr.equals("11111");
	}
	
	/**
	 * 检查等级基金能不能领奖
	 */
	public boolean showRedot_activity1() {
		// For each position in the state string, the dot shows when the player's level reaches the
		// level of the matching list item and that position is still '0'. Without a fund (growType
		// 0) the result is false.
		boolean result=false;
		if(GameNetData.growType!=0){
			String stateStr = GameNetData.getInstance().getGrowAwardState();
			int size = stateStr.length();
			ArrayList<ActivityRewardItem> list=this.tempList(1);
			for(int i=0;i<size;i++){
				ActivityRewardItem item = list.get(i);
				int state = Integer.parseInt(String.valueOf(stateStr.charAt(i)));
				if(GameNetData.getMySelf().getLevel()>=item.getLv() && state == 0){
					result = true;
					return true;
				}
			}
		}
		return result;
	}
	/**
	 * 初始化等级礼包领取按钮
	 */
	public void initActivity2_get(int index){
		String temp = GameNetData.getInstance().lvAwardStateStr;
		int size = temp.length();
	}
	
	/**
	 * 检查等级礼包是否有可以领取的
	 * @return
	 */
	public boolean showRedot_activity2() {
		// Same rule as showRedot_activity1, applied to the level-gift states and without a
		// purchase condition.
		String stateStr = GameNetData.getInstance().lvAwardStateStr;
		int size = stateStr.length();
		ArrayList<ActivityRewardItem> list=this.tempList(2);
		for(int i=0;i<size;i++){
			ActivityRewardItem item = list.get(i);
			int state = Integer.parseInt(String.valueOf(stateStr.charAt(i)));
			if(GameNetData.getMySelf().getLevel()>=item.getLv() && state == 0){
				return true;
			}
		}
		return false;
	}
	
	public void initActivity4_get(int index) {
		GameNetData.getInstance();
		byte firstAwardState = GameNetData.firstAwardState;
	}


	public boolean showRedot_activity4() {
		GameNetData.getInstance();
		int state = GameNetData.firstAwardState;
		// A firstAwardState of 1 shows the dot.
		return state == 1;
	}
	
	/**
	 * 初始化累计消费领取按钮
	 */
	public void initActivity5_get(int index) {
		long creatActorTime = GameNetData.createTime;
		int grandTotalMoney = GameNetData.grandTotalMoney;
		byte gtMoneyState = GameNetData.gtMoneyState;
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		int days = (int)((clientTime-creatActorTime)/1000/3600/24);
	}
	

	/**
	 * The dot shows while the reward is unclaimed (state 0), within five whole days after creation
	 * and with at least 30 accumulated. Days are truncated, so 5 days and 23 hours counts as 5 and
	 * still qualifies.
	 */
	public boolean showRedot_activity5() {
		long creatActorTime = GameNetData.createTime;
		int totalMoney = GameNetData.grandTotalMoney;
		int state = GameNetData.gtMoneyState;
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		int dayCount = (int)((clientTime-creatActorTime)/1000/3600/24);
		return state==0 && dayCount<=5 && totalMoney>=30; 
	}
	
	/**
	 * 累计登录
	 * @param index
	 */
	public void initActivity7_get(int index){
		int grandTotalLogin=GameNetData.grandTotalLogin;
		String temp = GameNetData.gtLoginStateStr;
		int size = temp.length();
	}
	
	/**
	 * Position i becomes claimable once the login count exceeds i, so a count of 2 opens positions
	 * 0 and 1.
	 */
	public boolean showRedot_activity7() {
		int dayCount = GameNetData.grandTotalLogin;
		String stateStr = GameNetData.gtLoginStateStr;
		int size = stateStr.length();
		for(int i=0;i<size;i++){
			int state = Integer.parseInt(String.valueOf(stateStr.charAt(i)));
			if(dayCount>i && state==0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 开服7天
	 * @param index
	 */
	public void initActivity8_get(int index) {
	}
	

	/**
	 * The dot shows while the state is 0 and the current instant is before midnight at the start
	 * of the day parsed from serverOpenTime.
	 */
	public boolean showRedot_activity8() {
		int state = GameNetData.osAwardState;
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long clientTime=System.currentTimeMillis()-checkTime;
		Date date = new Date();
		date.setTime(clientTime);
		Date endDate = stringtoDate(GameNetData.serverOpenTime+"", FORMAT_FIVE);
		return state == 0 && date.before(endDate);
	}
	
	/**
	 * 初始化单笔充值
	 */
	public void initActivity16_get(int index){
		int sRechState = GameNetData.sRechState;

	}
	
	/**
	 * 显示单笔充值
	 * @return
	 */
	public boolean showRedot_activity16(){
		int temp = GameNetData.sRechState;
		// An sRechState of 1 shows the dot.
		return temp == 1;
	}

	
	/**
	 * 初始化领取充值按钮
	 */
	public void initActivity17_get(int index){
		int bRechState = GameNetData.bRechState;

	}
	
	/**
	 * 显示领取充值
	 * @return
	 */
	public boolean showRedot_activity17(){
		int temp = GameNetData.bRechState;
		return temp == 1;
	}
	
	/**
	 * 消费返礼
	 */
	public void initActivity20_get(int index){
		int totalChange = Math.abs(GameNetData.totalCostDia) ;
		String costDiaStateStr = GameNetData.costDiaStateStr ;
	}
	
	/**
	 * 百发百中
	 */
	public void initActivity21_get(int index){
		int totalCardCnt = GameNetData.totalCardCnt;
		String cardStateStr = GameNetData.cardStateStr;
	}
	
	/**
	 * 每日充值领取按钮
	 * @param index
	 */
	public void initActivity18_get(int index) {
		int totalRechCnt = GameNetData.totalRechCnt;
		String temp = GameNetData.dayRechStateStr;
		int size = temp.length();
	}
	
	/**
	 * 每日充值是否有可领取的
	 * @return
	 */
	public boolean showRedot_activity18() {
		// Same rule as showRedot_activity7, using the recharge count: index i is claimable when i
		// is below the count and its flag is '0'.
		int dayCount = GameNetData.totalRechCnt;
		String temp = GameNetData.dayRechStateStr;
		int size = temp.length();
		for(int i=0;i<size;i++){
			int state = Integer.parseInt(String.valueOf(temp.charAt(i)));
			if(i<dayCount && state==0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Created in setUIinfo for id 4; run and paint use it only while id 4 is selected.
	 */
	SpineUtil spineac4show;

	@Override
	public void run() {
		// Per frame: the background toggle, tab easing and list easing come first, then the flush
		// signal and the per-activity updates.
		updateUI();
		updateTitleMove();
		updateListMove();
		updateCurListData();
		if(flushState){//刷新状态
			flushState=false;
			if(title_chose!=null){
				if(!title_chose.getList().isEmpty()){
					for(int i=0;i<title_chose.getList().size();i++){
						title_chose.getList().get(i).updateState();
					}
					title_chose.flushSHow();
				}
			}
		}
		// Nothing is updated here when no activity is selected.
		if(title_chose!=null&&title_chose.id==4){
			Component comp=ui.getComponent("list_newactivity1_detail_pic04");
			// Anchors the animation at the horizontal centre and top of the id-4 picture, 28 units
			// lower on pads.
			spineac4show.update(comp.getX()+comp.getWidth()/2, comp.getY()-(GameData.ispad()?1*28:0), 1, 1, 0, false,false, null);
		}else if(title_chose!=null&&title_chose.id==9){
			updata();
		}
	}
	//活动列表动画效果
	private void updateListMove(){
		if(title_chose!=null){
			// Inertia runs only while the list is not being dragged. Each frame adds the speed to
			// the offset and divides the speed by 1.1, stopping once it falls below 2; for
			// example, 20 drops under 2 after 25 frames, at about 1.85.
			if(!islistPush){//更新速度
				if(title_chose.list_move_v!=0){
					title_chose.list_move_y+=title_chose.list_move_v;
					title_chose.list_move_v/=1.1f;	

					if(title_chose.list_move_v>0){
						title_chose.list_move_vup=true;
					}else{
						title_chose.list_move_vup=false;
					}
					//速度为0
					if(Math.abs(title_chose.list_move_v)<2){
						title_chose.list_move_v=0;
					}
				}else if(title_chose.list_move_y<0){//不在显示范围内，自动向开始移动
					float step=-title_chose.list_move_y/4;
					if(step<2){
						title_chose.list_move_y=0;
					}else{
						title_chose.list_move_y+=step;
					}
					
				}else if(title_chose.list_move_y>Math.max(0,title_chose.list_H-list_showH)){//不在显示范围内，自动向结束移动
					float step=(title_chose.list_move_y-Math.max(0,title_chose.list_H-list_showH))/4;
					if(step<2){
						title_chose.list_move_y=Math.max(0,title_chose.list_H-list_showH);
					}else{
						title_chose.list_move_y-=step;
					}
				}
			}
			if(title_chose.getList()!=null){
				for(int i=0;i<title_chose.getList().size();i++){
					UI_activity_unit temp=title_chose.getList().get(i);
					// Rows are centred horizontally in the panel and stacked from list_start_y,
					// with row i placed (i+1) unit heights below it plus the scroll offset.
					temp.getUi().setWorldXY(listpanel.getX()+(listpanel.getWidth()-temp.getUi().getWidth())/2,title_chose.list_move_y+title_chose.list_start_y-(i+1)*title_chose.List_unit_H);
				}
			}
		}
		
	}

	//标题列表移动
	private void updateTitleMove() {
		// Easing happens only when the strip is not being dragged and is wider than its view; a
		// short strip keeps whatever offset it has. The snap threshold here is 0.5 rather than 2.
		if(!istitlepush&&titlelist_w>title_showW){//更新速度
			
			// A positive offset leaves a gap at the left, which shrinks by a quarter each frame.
			if(title_move_x>0){//不在显示范围内，自动向开始移动
				float step=title_move_x/4;
				if(step<(0.5f)){
					title_move_x=0;
				}else{
					title_move_x-=step;
				}
			}else if(title_move_x+titlelist_w<title_showW){//不在显示范围内，自动向结束移动
				float step=(title_showW-(title_move_x+titlelist_w))/4;
				if(step<(0.5f)){
					title_move_x=title_showW-titlelist_w;
				}else{
					title_move_x+=step;
				}
			}
		}
		for(int i=0;i<titleList.size();i++){
			UI_activity_title temp=titleList.get(i);
			// Tabs are placed 1.05 widths apart from title_startX plus the offset, 6 zoomed units
			// below title_startY.
			temp.getUi().setWorldXY(title_move_x+title_startX+i*temp.getUi().getWidth()*1.05f,	title_startY-6*GameConfig.f_zoom);
		}
	}

	@Override
	public void paint() {
		ui.paint();
		// The batch is ended before the clip starts, and clipEnd runs only when clipBegin returned
		// true; tabs outside the case panel are cut off.
		DrawUtil.batchEnd();
		Component clipPanel=ui.getComponent("list_newactivity1_case");
		boolean clip=DrawUtil.clipBegin(clipPanel.getX(),clipPanel.getY()-(GameData.ispad()?20*GameConfig.f_zoom:0),clipPanel.getWidth(),clipPanel.getHeight());
		for(int i=0;i<titleList.size();i++){
			UI_activity_title titleUnit=titleList.get(i);
			titleUnit.getUi().paint();
		}
		if(clip){
			DrawUtil.clipEnd();
		}
		paintList();
		// The animation is drawn after the list, so it lies on top of it.
		if(title_chose!=null&&title_chose.id==4){
			spineac4show.draw();
		}
	}
	/**
	 * 绘制活动列表
	 */
	private void paintList() {
		float temp1=0;
		// Only the selected tab's list, and only while the panel is visible. The clip is inset 4
		// zoomed units from the bottom and 8 in height, with further pad-only adjustments.
		if(title_chose!=null&&title_chose.getList()!=null&&listpanel.isVisible()){
			DrawUtil.batchEnd();
			float x=listpanel.getX();
			float y=listpanel.getY();

			boolean clip=DrawUtil.clipBegin(x,y+4*GameConfig.f_zoom-(GameData.ispad()?10*GameConfig.f_zoom:0),listpanel.getWidth(),listpanel.getHeight()-8*GameConfig.f_zoom-(GameData.ispad()?12*GameConfig.f_zoom:temp1));
			for(int i=0;i<title_chose.getList().size();i++){
				UI_activity_unit titleUnit=title_chose.getList().get(i);
				titleUnit.getUi().paint();
			}
			if(clip){
				DrawUtil.clipEnd();
			}
		}
		
	}

	public void updateUI(){
		ui.getComponent("list_newactivity1_sp1back").setVisible(false);
		ui.getComponent("list_newactivity1_normalback").setVisible(true);
	}
	
	public void updateCurListData(){
	}
	
	@Override
	public void release() {
		// Unloads what loadAssetManager added, including the animation data.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_activityTexture_atlas);
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
		ResourceManager.unload(CocoUIDef.cocoUI_new_shopTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_Zjm_Ck2_json);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Events go to the main UI, then every tab, then every row of the selected tab.
		ui.onTouchEvent(event);
		for (int i = 0; i < titleList.size(); i++) {
			titleList.get(i).getUi().onTouchEvent(event);
		}
		
		if (title_chose!=null&&title_chose.getList() != null){
				for (int i = 0; i < title_chose.getList().size(); i++) {
					title_chose.getList().get(i).onTouchEvent(event);
				}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
	//标题滑动
		if(event.isUiACTION_UP(ui, "list_newactivity1_arrow1")){
			if(title_move_x<0){
				title_move_x+=title_unitW;
			}
		}else if(event.isUiACTION_UP(ui, "list_newactivity1_arrow2")){
			if(title_move_x>title_showW-titlelist_w){
				title_move_x-=title_unitW;
			}
		}
	//vip一日限时豪礼	
		else if(event.isUiACTION_UP(ui, "list_newactivity1_detail_title09_btn")){
				// The claim request carries the slot code set by updata.
				DayTaskGetAwardReq.request(Netsender.getSocket(), dacan, true);	
		}
	//vip专属礼包
		else if(event.isUiACTION_UP(ui, "list_newactivity1_detail_title10_btn")){
			// Gift 11 is the pack shown in the id-10 detail. Without real payment (payRmb false),
			// an order result is sent directly. Otherwise UI_shop_new.pay gets the gift's cp2
			// column and the current server id, read from column 3 of its server list entry.
			int index=11;
			if(!GameNetData.payRmb){// GM充值
				 OrderBuyResultReq.request(Netsender.getSocket(), ""+index,(byte)0,"","", true);
				 
			 }else{// 真实充值
				 int id=index;//购买物品/东西id
					//东西所属服id
					int serverId=Integer.parseInt(GameNetData.serverList.get(GameNetData.curServerId).get(3));
					//商品卖家id
					int cpid=Data_Load.readValueInt("data/localData/tbl_gift",String.valueOf(index), "cp2");
					UI_shop_new.pay(id,cpid,serverId,2);
				}
		}
	//业务领取	
		else if(event.startWithUiACTION_UP(ui, "list_newactivity2_back03_button")){
			// The shop item index is the name's numeric suffix, so
			// list_newactivity2_back03_button5 gives 5.
			int index=Integer.parseInt(ui.getName().substring("list_newactivity2_back03_button".length()));
			UI_shop_new.islibao=false;
			ShopBuyItemsReq.request(Netsender.getSocket(), (byte) 3, index, 1, true);
		}
	//活动规则跳转
		else if(event.isUiACTION_UP(ui, "list_newactivity1_detail_rule_goto")){
			if(title_chose!=null){
				// Id 5 opens the world map in normal mode. Id 6 opens it in hard mode only once
				// the player reaches the unlock level from getLockInfo, and otherwise pops up the
				// lock message. Id 4 closes this module and opens the draw screen.
				switch (title_chose.getId()) {
				case 5:
					GameNetData.isHardModel = false;
					GameManager.ResetToRunModule(new UI_WorldMap(null));
					break;
				case 6:
					String[] lockinfo = UI_MainMenu.getLockInfo("hard");
					if (GameNetData.getMySelf().getLevel()<Integer.parseInt(lockinfo[0])) {
						String word = LangUtil.getLangString(lockinfo[1]);
						GameManager.popUpModule(new UI_Message(-5, word));
						break;
					}
					GameNetData.isHardModel = true;
					GameManager.ResetToRunModule(new UI_WorldMap(null));
					break;
				case 4:
					GameManager.ChangeModule(null);
					GameManager.ChangeModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DIA));
					break;
				default:
					break;
				}
			}
		}
	//关闭本界面(返回主界面) 
		
		else if(event.isUiACTION_UP(ui, "list_newactivity1_close")){
			// Closing also clears GameNetData.showDot.
			GameManager.ChangeModule(null);
			GameNetData.showDot=false;
		}
	//活动列表
		
		else if(event.startWithUiACTION_UP(ui, "list_newactivity3_actb1")){
			// Tab buttons carry the activity id after the prefix, so list_newactivity3_actb14
			// selects id 4.
			int id=Integer.parseInt(ui.getName().substring("list_newactivity3_actb1".length()));
			setActiveInfo(id);//选择活动
			for (int i = 0; i < CollectData.canyuhuodongPro.length; i++) {
			}
		}
	//跳转到主界面
		else if(event.isUiACTION_UP(ui, "list_newactivity1_mainb1")){
			// 不作处理
		}
	// 成长基金购买
		else if(event.isUiACTION_UP(ui, "list_newactivity1_sp1_buttom1")){// 成长基金购买
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Join type 2 buys the growth fund and type 1 the level fund.
			GrowActivityJoinReq.request(Netsender.getSocket(), (byte)2, true);
		}
		else if(event.isUiACTION_UP(ui, "list_newactivity1_sp1_buttom2")){// 等级基金购买
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GrowActivityJoinReq.request(Netsender.getSocket(), (byte)1, true);
		}
	//选择需要接受的活动奖励
		
		else if(event.startWithUiACTION_UP(ui, ActivityRewardItem.btnName)){
			// 不作处理
		}
	//每日签到查看奖励明细
		
		else if(event.isUiACTION_UP(ui, "list_newactivity2_back01_check")){
			CheckOperateReq.request(Netsender.getSocket(), true);
		}
	//列表领取事件
		
		else if(event.startWithUiACTION_UP(ui, "list_newactivity2_back02_button")){
			int start="list_newactivity2_back02_button".length();
			// The award id is the button name's suffix after the list button prefix.
			String awardId = ui.getName().substring(start, ui.getName().length());
			// For id 3, the row's word01 label decides what happens: if it is visible the award is
			// requested, and if it is hidden the shop opens on page 1.
			if(title_chose.getId()==3){//可领取时领奖，否则打开商店
				Component btn=null;
				for(int i=0;i<title_chose.getList().size();i++){
					if(title_chose.getList().get(i).getId().equals(awardId)){
						btn=title_chose.getList().get(i).getUi();
					}
				}
				if(btn!=null){
					if(btn.getComponent("list_newactivity2_back02_button_word01").isVisible()){
						ActivityAwardReq.request(Netsender.getSocket(), (byte)title_chose.type,awardId,true);
					}else{
						GameManager.forbidModule(new UI_shop_new(1));
					}
				}
			}else if(title_chose.getId()==7){//直接购买
					// For id 7, the row with this award id is paid for directly through its buyId,
					// unless that is -1.
					for(int i=0;i<title_chose.getList().size();i++){
						if(title_chose.getList().get(i).getId().equals(awardId)){
							UI_activity_unit temp=title_chose.getList().get(i);
							if(temp.buyId!=-1){
								UI_shop_new.buyPay(temp.buyId);				
							}
						}
					}
				
			}else{//其他
				// Every other activity requests the award with the selected tab's type.
				ActivityAwardReq.request(Netsender.getSocket(), (byte)title_chose.type,awardId,true);
			}
		}
	
	}
	public int getIndex(){
		return 0;
	}
	/**
	 * 根据id获取对应的奖励信息
	 * @param rewardId
	 * @return
	 */
	public static ArrayList<Reward> getRewardById(String rewardId){
		// extraInfo holds rewards separated by '|'. The first three values that UI_daily2.loadData
		// returns go to Reward in the order second, first, third.
		String[] rewards=Data_Load.readValueString("data/localData/tbl_activity2_list", rewardId, "extraInfo").split("\\|");
		ArrayList<Reward> temp=new ArrayList<Reward>();
		for(int i=0;i<rewards.length;i++){
			ArrayList<Integer> list = UI_daily2.loadData(rewards[i]);
			Reward reward = new Reward(list.get(1),list.get(0),list.get(2));
			temp.add(reward);
		}
		return temp;
	}
	public void setState(boolean bool) {
	}


	@Override
	public boolean pan(float x, float y, float deltax, float deltay) {
		// A drag counts only when the content overflows its view and the touch lies in that panel,
		// with y converted as SH - y before the bounds test. The horizontal delta moves the tabs,
		// and the vertical delta is subtracted from the list offset.
		if(titlelist_w>title_showW&&	titlepanel.getBounds().contains(x,GameConfig.SH-y)){
			istitlepush=true;
			title_move_x+=deltax;
		}
		if(title_chose!=null&&title_chose.getList()!=null&&title_chose.list_H>list_showH&&listpanel.getBounds().contains(x,GameConfig.SH-y)){
			islistPush=true;
			title_chose.list_move_y-=deltay;
		}
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(title_chose!=null&&title_chose.getList()!=null){
			// A fling starts list inertia only when the list, not the title strip, was being
			// dragged. Velocity is negated to match pan, divided by 40 and then decays in
			// updateListMove; for example 800 gives a starting speed of -20 per frame.
			if(islistPush&&!istitlepush){
				title_chose.list_move_v=-velocityY/40;
				islistPush=false;
			}
		}
		return super.fling(velocityX, velocityY, button);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Clears both drag flags so that run's easing can resume.
		istitlepush=false;
		islistPush=false;
		return false;
	}

}
