/*
 * Builds one row of an activity list screen and keeps it in step with the global player data in
 * GameNetData, with a separate layout and logic for each row type 1, 2, 3, 7 and 8. The
 * constructor copies the needed JSON fields. load() picks the row's component from a shared UI
 * file. init() fills in the widgets and then calls updateState(). updateState() works out the
 * row's state from GameNetData and shows or hides markers and buttons to match. The caller must
 * call load(), then setMainUI(), then init(), because init() registers mainUI as the touch
 * listener and every method after the constructor uses ui.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_activity_unit {
	/**
	 * Component tree for this row; it stays null until load() runs, so init(), updateState() and
	 * onTouchEvent() must not run before it.
	 */
	Component ui;
	/**
	 * Decides which JSON keys the constructor reads, which layout load() picks, and which branch
	 * init() and updateState() take; any other value leaves the row blank.
	 */
	int type;
	String dropStr;
	/**
	 * Holds one of the STATE_ constants; it is set only by updateState() or setState(), and type 7
	 * never changes it.
	 */
	int state;
	public static final int STATE_UNREACH = 0;
	public static final int STATE_CHERK = 1;
	public static final int STATE_HAVETAKEN = 2;
	int VIP_LEVEL;
	UI_Activity2 mainUI;
	boolean showNext;
	String title;
	String id;
	String extraInfo;
	int rewardLevel;
	int FIRST_RMB;
	public int buyId=-1;
	/**
	 * Last result of the static iscanbuy check, refreshed by updateState() for type 8 only.
	 */
	boolean iscanbuy=true;
	//组件数量
	final int ComponetItemNum=3;

public int getFIRST_RMB() {
		return FIRST_RMB;
	}
	public void setFIRST_RMB(int fIRST_RMB) {
		FIRST_RMB = fIRST_RMB;
	}
	/**
	 * Goes through GameNetData.shopIdActivity, where each row holds a pack id and a count, and
	 * returns false for the first row whose id, as text, equals ID and whose count is at least
	 * rewardLevel. For example, with ID "5" and rewardLevel 2, the row {5,2} gives false and the
	 * row {5,1} gives true. A null table gives true.
	 */
	public static boolean iscanbuy(String ID,int rewardLevel){
		boolean iscanbuy=true;
		if(GameNetData.shopIdActivity!=null){
			for(int j=0;j<GameNetData.shopIdActivity.length;j++){

				//如果指定礼包已经买过
				if(ID.equals(GameNetData.shopIdActivity[j][0]+"")&&GameNetData.shopIdActivity[j][1]>=rewardLevel){
					iscanbuy=false;
					break;
				}
			}
		}
		return iscanbuy;
	}
	/**
	 * Digit images 0 to 9, indexed by digit value; only type 1 fills them, in init().
	 */
	TextureAtlas.AtlasRegion[] ar_uinum;
	/**
	 * Set only in init() for type 8; updateState() for type 8 needs it, so init() must run first.
	 */
	CCButton BuyButton;
	/**
	 * Type 8 reuses the shared fields under other keys: name goes to title, des to extraInfo, meta
	 * to dropStr, discount to FIRST_RMB and num to rewardLevel. Type 1 turns sign == 1 into
	 * showNext.
	 */
	public UI_activity_unit(int type,JsonValue js) {
		this.type=type;
		switch (type) {
		case 1:
			id=js.getString("id");
			dropStr=js.getString("drop_1");
			VIP_LEVEL=js.getInt("VIP_LEVEL");
			showNext=js.getInt("sign")==1?true:false;
			break;
		case 2:
		case 3:
		case 7:
			id=js.getString("id");
			title=js.getString("title");
			extraInfo=js.getString("extraInfo");
			rewardLevel=js.getInt("level");
			FIRST_RMB=js.getInt("rmb");
			break;
		case 8:
			id=js.getString("id");
			title=js.getString("name");
			extraInfo=js.getString("des");
			dropStr=js.getString("meta");
			FIRST_RMB=js.getInt("discount");
			rewardLevel=js.getInt("num");
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * Loads the shared list JSON again on each call and keeps one child: back01 for type 1, back03
	 * for type 8, back02 for every other type. Types 2, 3 and 7 therefore share one layout.
	 */
	public void load(){
		if(type==1){
			ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json)).getComponent("list_newactivity2_back01");
		}else if(type==8){
			ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json)).getComponent("list_newactivity2_back03");
		}else  {
			ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_list_newactivity2_json)).getComponent("list_newactivity2_back02");
		}	
		ui.loadAllTextureAtlas(false);
	}
	public void init(){
		ui.init();
		ui.setVisible(true);
		ui.addUITouchListener(mainUI);
		
		switch (type){
		case 1://日常
		{
			ar_uinum=new TextureAtlas.AtlasRegion[10];
			for(int i=0;i<ar_uinum.length;i++){
				ar_uinum[i]=ResourceManager.getAtlasRegion("cocoUI/new_activity/ui_"+i+".png");
			}
			((CCLabelAtlas)ui.getComponent("list_newactivity2_back01_day_num")).setNumber(String.valueOf(id), 1);
			// dropStr must hold at least three '*'-separated fields, itemID*itemType*count, so
			// "1001*3*50" shows the icon for item 1001 of type 3 with the count "50". Fewer
			// fields, or an id or type that is not a number, throws.
			String[] items = dropStr.split("\\*");
			int itemID=Integer.parseInt(items[0]);
			int itemtype=Integer.parseInt(items[1]);
			String num=items[2];
			TextureAtlas.AtlasRegion atlas=UI_FightPrepare.getdropIcon(itemtype, itemID);
			CCImageView icon = (CCImageView) ui.getComponent("list_newactivity2_back01_item01");
			icon.setAtlasRegion(atlas);
			((CCLabelAtlas)ui.getComponent("list_newactivity2_back01_item_num01")).setNumber(num, 2);
			if(VIP_LEVEL>0){
				ui.getComponent("list_newactivity2_back01_item_vipback01").setVisible(true);
				CCImageView tempView1=(CCImageView)  ui.getComponent("item_vipback_num1_2");
				CCImageView tempView2=(CCImageView) ui.getComponent("item_vipback_num0");
				// The VIP badge is drawn as two digit images, so VIP_LEVEL 12 gives tens 1 and
				// units 2. The level must be from 1 to 99 so that both indexes stay within 0 to 9.
				int shiweishu=VIP_LEVEL/10;
				int geweishu=VIP_LEVEL%10;
				tempView1.setAtlasRegion(ar_uinum[shiweishu]);
				tempView2.setAtlasRegion(ar_uinum[geweishu]);
			}else{
				ui.getComponent("list_newactivity2_back01_item_vipback01").setVisible(false);
			}
			break;
		}
		case 2:
		{
			CCButton CherkBtn=(CCButton) ui.getComponent("list_newactivity2_back02_button");			
			// Appends the row id to the button's name, so each row's check button ends with its
			// own id.
			CherkBtn.setName(CherkBtn.getName()+id);		
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setText(title);
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setTextBox2(0xff000000, false);
			ui.getComponent("list_newactivity2_back02_gang").setVisible(false);
			ArrayList<int[]> itemList = new ArrayList<int[]>();
			// extraInfo holds '|'-separated rewards, each id*type*count. For example,
			// "1001*3*50|2002*1*5" fills the first two slots and hides the third. Only the first
			// ComponetItemNum entries are shown.
			String[] items = extraInfo.split("\\|");
			for (int i = 0; i < items.length; i++) {
				String[] temp = items[i].split("\\*");
				int AC2itemID=Integer.parseInt(temp[0]);
				int AC2itemtype=Integer.parseInt(temp[1]);
				int AC2itemNum=Integer.parseInt(temp[2]);
				itemList.add(new int[]{AC2itemID,AC2itemtype,AC2itemNum});
			}
			TextureAtlas.AtlasRegion atlas;
			//根据info切分奖励显示
			for (int i = 0; i < ComponetItemNum; i++) {
				CCImageView icon = (CCImageView) ui.getComponent("list_newactivity2_back02_item0"+(i+1));
				if(i>=itemList.size()){
					icon.setVisible(false);
				}else{
					icon.setVisible(true);
					atlas=UI_FightPrepare.getdropIcon(itemList.get(i)[1], itemList.get(i)[0]);
					icon.setAtlasRegion(atlas);
					((CCLabelAtlas)  ui.getComponent("list_newactivity2_back02_item_num0"+(i+1))).setNumber(String.valueOf(itemList.get(i)[2]), 1);
				}
			}
			break;
		}
		case 3:
		{
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setText(title);
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setTextBox2(0xff000000, false);
			// Shows the separator for type 3 only; type 2 hides it, and type 7 ends up hiding it
			// too.
			ui.getComponent("list_newactivity2_back02_gang").setVisible(true);
			CCButton CherkBtn=(CCButton) ui.getComponent("list_newactivity2_back02_button");
			CherkBtn.setName(CherkBtn.getName()+id);
			ArrayList<int[]> itemList3 = new ArrayList<int[]>();
			String[] items = extraInfo.split("\\|");
			for (int i = 0; i < items.length; i++) {
				String[] temp = items[i].split("\\*");
				int AC2itemID=Integer.parseInt(temp[0]);
				int AC2itemtype=Integer.parseInt(temp[1]);
				int AC2itemNum=Integer.parseInt(temp[2]);
				itemList3.add(new int[]{AC2itemID,AC2itemtype,AC2itemNum});
			}
			//根据info切分奖励显示
			for (int i = 0; i < ComponetItemNum; i++) {
				CCImageView icon = (CCImageView) ui.getComponent("list_newactivity2_back02_item0"+(i+1));
				if(i>=itemList3.size()){
					icon.setVisible(false);
				}else{
					icon.setVisible(true);
					TextureAtlas.AtlasRegion atlas=UI_FightPrepare.getdropIcon(itemList3.get(i)[1], itemList3.get(i)[0]);
					icon.setAtlasRegion(atlas);
					((CCLabelAtlas)  ui.getComponent("list_newactivity2_back02_item_num0"+(i+1))).setNumber(String.valueOf(itemList3.get(i)[2]), 1);
				}
			}
			((CCLabelAtlas)  ui.getComponent("list_newactivity2_back02_num02")).setNumber(String.valueOf(FIRST_RMB));
			((CCLabelAtlas)  ui.getComponent("list_newactivity2_back02_num01")).setNumber(String.valueOf(GameNetData.totalRech), 2);
			break;
		}
		case 7:
		{
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setText(title);
			((CCLabel)  ui.getComponent("list_newactivity2_back02_title")).setTextBox2(0xff000000, false);
			ui.getComponent("list_newactivity2_back02_gang").setVisible(true);
			CCButton CherkBtn=(CCButton) ui.getComponent("list_newactivity2_back02_button");
			CherkBtn.setName(CherkBtn.getName()+id);
			ArrayList<int[]> itemList7 = new ArrayList<int[]>();
			String[] items = extraInfo.split("\\|");
			for (int i = 0; i < items.length; i++) {
				String[] temp = items[i].split("\\*");
				int AC2itemID=Integer.parseInt(temp[0]);
				int AC2itemtype=Integer.parseInt(temp[1]);
				int AC2itemNum=Integer.parseInt(temp[2]);
				itemList7.add(new int[]{AC2itemID,AC2itemtype,AC2itemNum});
				
			}
			//根据info切分奖励显示
			for (int i = 0; i < ComponetItemNum; i++) {
				CCImageView icon = (CCImageView) ui.getComponent("list_newactivity2_back02_item0"+(i+1));
				if(i>=itemList7.size()){
					icon.setVisible(false);
				}else{
					icon.setVisible(true);
					TextureAtlas.AtlasRegion atlas=UI_FightPrepare.getdropIcon(itemList7.get(i)[1], itemList7.get(i)[0]);
					icon.setAtlasRegion(atlas);
					((CCLabelAtlas)  ui.getComponent("list_newactivity2_back02_item_num0"+(i+1))).setNumber(String.valueOf(itemList7.get(i)[2]), 1);
				}
			}
			// These hides override the separator shown above, so a type 7 row shows only its
			// title, rewards and button.
			ui.getComponent("list_newactivity2_back02_gang").setVisible(false);
			ui.getComponent("list_newactivity2_back02_num02").setVisible(false);
			ui.getComponent("list_newactivity2_back02_num01").setVisible(false);
			break;
		}
		case 8:
		{
			CCLabel tempLabel=(CCLabel)  ui.getComponent("list_newactivity2_back03_title");
			// For type 8, title and extraInfo are language keys, turned into display text through
			// LangUtil.
			tempLabel.setText(LangUtil.getLangString(title));
			tempLabel.setTextBox2(0xff000000, false);
			CCLabel tempLabel1=(CCLabel)  ui.getComponent("list_newactivity2_back03_detail");
			tempLabel1.setText(LangUtil.getLangString(extraInfo));
			tempLabel1.setWidth(250);
			tempLabel1.setTextBox();
			CCImageView tempImageView=(CCImageView)  ui.getComponent("list_newactivity2_back03_item");
			// dropStr, taken from meta, names an image file under cocoUI/new_shop/.
			TextureAtlas.AtlasRegion atlas2=ResourceManager.getAtlasRegion("cocoUI/new_shop/"+dropStr+".png");
			tempImageView.setAtlasRegion(atlas2);
			BuyButton=(CCButton) ui.getComponent("list_newactivity2_back03_button");
			// Replaces the button name with the base name plus the row id, rather than appending
			// to the current name as types 2, 3 and 7 do.
			BuyButton.setName("list_newactivity2_back03_button"+id);
			ui.getComponent("list_newactivity2_back03_button_word02").setVisible(false);
			ui.getComponent("list_newactivity2_back03_gold").setVisible(false);
			((CCLabelAtlas)  ui.getComponent("list_newactivity2_back03_num")).setNumber(""+FIRST_RMB,0);
			break;
		}
		default:
			break;
		}
		// Runs after the widgets are filled, so the state markers are applied on top of the
		// finished layout.
		updateState();		
		
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Component getUi() {
		return ui;
	}
	public void setUi(Component ui) {
		this.ui = ui;
	}
	public String getDropStr() {
		return dropStr;
	}
	public void setDropStr(String dropStr) {
		this.dropStr = dropStr;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getVIP_LEVEL() {
		return VIP_LEVEL;
	}
	public void setVIP_LEVEL(int vIP_LEVEL) {
		VIP_LEVEL = vIP_LEVEL;
	}
	public UI_Activity2 getMainUI() {
		return mainUI;
	}
	public void setMainUI(UI_Activity2 mainUI) {
		this.mainUI = mainUI;
	}

	/**
	 * Recomputes state from GameNetData for the current type and changes visibility to match.
	 * Apart from type 7, each branch first hides its state markers and then shows the ones for the
	 * new state.
	 */
	public void updateState(){
		switch (type){
		case 1://日常
			ui.getComponent("list_newactivity2_back01_today").setVisible(false);
			boolean isCherk=false;
			int nowday=GameNetData.dailyNum;
			
			// timeofDaily == 1 marks today's sign-in as done. This decides whether the claimable
			// day is dailyNum itself or the day after it.
			if(GameNetData.getInstance().timeofDaily==1){//判断今日是否签到
				isCherk=true;
			}else{
				isCherk=false;
			}
			// Example with dailyNum 3, already signed: id 3 is taken and shows the today marker,
			// id 2 is taken, and id 4 is unreached. If not signed yet, id 4 is claimable with the
			// today marker, ids up to 3 are taken, and ids from 5 up are unreached.
			if(isCherk){
				if(nowday==Integer.parseInt(id)){
					ui.getComponent("list_newactivity2_back01_today").setVisible(true);
					state = STATE_HAVETAKEN;
				}else if(nowday>Integer.parseInt(id)){
					state = STATE_HAVETAKEN;
				}else{
					state = STATE_UNREACH;
				}	
			}else{
				if(nowday+1==Integer.parseInt(id)){
					ui.getComponent("list_newactivity2_back01_today").setVisible(true);
					state = STATE_CHERK;
				}else if(nowday+1>Integer.parseInt(id)){
					state = STATE_HAVETAKEN;
				}else{
					state = STATE_UNREACH;
				}
			}
			ui.getComponent("list_newactivity2_back01_get").setVisible(false);
			ui.getComponent("list_newactivity2_back01_check").setVisible(false);
			ui.getComponent("list_newactivity2_back01_unreach").setVisible(false);
			ui.getComponent("list_newactivity2_back01_sign").setVisible(false);
			switch (state) {
			case STATE_UNREACH:
				ui.getComponent("list_newactivity2_back01_unreach").setVisible(true);
				// Picks the row right after the current day: id 5 when not signed with dailyNum 3,
				// or id 4 when signed. When showNext is set, that row swaps its day label for the
				// sign marker. The day label is never shown again here.
				if((!isCherk&&(nowday+2)==Integer.parseInt(id))||(isCherk&&(nowday+1)==Integer.parseInt(id))){
					if(showNext){
						ui.getComponent("list_newactivity2_back01_day").setVisible(false);
						ui.getComponent("list_newactivity2_back01_sign").setVisible(true);
					}
				}
				break;
			case STATE_CHERK:
				ui.getComponent("list_newactivity2_back01_check").setVisible(true);
				break;
			case STATE_HAVETAKEN:
				ui.getComponent("list_newactivity2_back01_get").setVisible(true);
				break;
			default:
				break;
			}
			break;
		case 2:
			int totalLoginCount=GameNetData.totalLoginCnt;
			String totalLoginStaStr=GameNetData.totalLoginStaStr;
			// The index is the part of id after the first underscore, so "_4" gives 4. With no
			// underscore, indexOf returns -1 and the whole id is parsed. The status string must
			// have at least idIndex characters.
			int idIndex=Integer.parseInt(id.substring(id.indexOf("_")+1, id.length()));
			char[] arry=totalLoginStaStr.toCharArray();
			// Example: with a login count of 5 and status "10100", id "_4" reads character 3,
			// which is '0', so the reward is claimable. With a count of 3 it is unreached.
			if(totalLoginCount<idIndex){
				state=STATE_UNREACH;
			}else{
				if(arry[idIndex-1]=='0'){
					state=STATE_CHERK;
				}else{
					state=STATE_HAVETAKEN;
				}
			}	
			ui.getComponent("list_newactivity2_back02_button").setVisible(false);
			ui.getComponent("list_newactivity2_back02_get").setVisible(false);
			ui.getComponent("list_newactivity2_back02_unreach").setVisible(false);
			switch (state) {
			case STATE_UNREACH:
				ui.getComponent("list_newactivity2_back02_unreach").setVisible(true);
				break;
			case STATE_CHERK:
				ui.getComponent("list_newactivity2_back02_button").setVisible(true);
				ui.getComponent("list_newactivity2_back02_button_word02").setVisible(false);;
				ui.getComponent("list_newactivity2_back02_button_word01").setVisible(true);
				break;
			case STATE_HAVETAKEN:
				ui.getComponent("list_newactivity2_back02_get").setVisible(true);
				break;
			default:
				break;
			}
			break;
			
		case 3:
		{
			int totalRech=GameNetData.totalRech;
			String totalRechStateStr=GameNetData.totalRechStateStr;
			int idIndex2=Integer.parseInt(id.substring(id.indexOf("_")+1, id.length()));
			char[] arry2=totalRechStateStr.toCharArray();
			// Unlike type 2, reaching the tier means the total is at least FIRST_RMB; the id
			// suffix only picks the status character.
			if(totalRech<FIRST_RMB){
				state=STATE_UNREACH;
			}else{
				if(arry2[idIndex2-1]=='0'){
					state=STATE_CHERK;
				}else{
					state=STATE_HAVETAKEN;
				}
			}
			ui.getComponent("list_newactivity2_back02_button").setVisible(false);
			ui.getComponent("list_newactivity2_back02_get").setVisible(false);
			ui.getComponent("list_newactivity2_back02_unreach").setVisible(false);
			switch (state) {
			// An unreached top-up tier still shows its button, labelled word02 instead of word01,
			// while type 2 hides the button in that state.
			case STATE_UNREACH:
				ui.getComponent("list_newactivity2_back02_button").setVisible(true);
				ui.getComponent("list_newactivity2_back02_button_word02").setVisible(true);
				ui.getComponent("list_newactivity2_back02_button_word01").setVisible(false);
				break;
			case STATE_CHERK:
				ui.getComponent("list_newactivity2_back02_button").setVisible(true);
				ui.getComponent("list_newactivity2_back02_button_word02").setVisible(false);
				ui.getComponent("list_newactivity2_back02_button_word01").setVisible(true);
				break;
			case STATE_HAVETAKEN:
				ui.getComponent("list_newactivity2_back02_get").setVisible(true);
				break;
			default:
				break;
			}
			break;
		}
		
		case 7:
		{
			// Type 7 has no state check: the button is always shown with word03, and the state
			// markers are hidden.
			ui.getComponent("list_newactivity2_back02_button").setVisible(true);
			ui.getComponent("list_newactivity2_back02_button_word01").setVisible(false);
			ui.getComponent("list_newactivity2_back02_button_word03").setVisible(true);
			ui.getComponent("list_newactivity2_back02_get").setVisible(false);
			ui.getComponent("list_newactivity2_back02_unreach").setVisible(false);
			break;
		}
		case 8:
		{
			// Also stores the result in the field. A pack that cannot be bought shows word02 and
			// stops the buy button from taking touches.
			iscanbuy=iscanbuy(id, rewardLevel);
			if(iscanbuy){
				ui.getComponent("list_newactivity2_back03_button_word02").setVisible(false);
				BuyButton.setTouchAble(true);
			}else{

				ui.getComponent("list_newactivity2_back03_button_word02").setVisible(true);
				BuyButton.setTouchAble(false);
			}
		}
		// Case 8 falls through to here, and this default only breaks.
		default:
			break;
		}
	}
	/**
	 * Passes the event to the row's component tree, so load() must have run.
	 */
	public void onTouchEvent(MotionEvent event) {
		getUi().onTouchEvent(event);
	}
}
