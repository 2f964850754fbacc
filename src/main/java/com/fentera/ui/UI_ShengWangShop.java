/*
 * Runs a shop screen where items are bought with myShengWang and redrawn from
 * GameNetData.shopArrayList whenever the static isFlesh flag is set. loadAssetManager loads the
 * layout and sends the item-list request. initialize binds six item slots and works out the next
 * refresh hour from a constant table. run calls update once per raised flag, which fills each slot
 * from the list and hides unused ones. Taps go first to the bottom menu, then to the return
 * button, a button opening UI_farmWorkshop3 mode 3, and the item buttons, where an affordable item
 * sends a buy request.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.AreanShopItemsReq;
import com.renvatec.request.ShopBuyItemsReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

public class UI_ShengWangShop extends com.fentera.GameEngine.Module {
	/**
	 * Checked in run; while set, the next frame calls update and then clears it.
	 */
	public static boolean isFlesh;
	CCLabelAtlas   labMyShengWang; 
	private CCButton   btnIcon[]; 
	private CCImageView[] ccImaheIconVegKuange;
	private CCImageView ccImageIcon[]; 
	private CCLabelAtlas[]   labItemNum;
	private CCLabelAtlas[]   labItemPrice; 
	private CCLabel[] ccLabelName;
	private Component ui ;
	private CCLabelAtlas labRefreshTime;//刷新时间
	/**
	 * Refresh hours parsed from the constant table; the search in initialize expects them in
	 * ascending order.
	 */
	private ArrayList<Integer> REFRESH_SHOP_TIME = new ArrayList<Integer>();//商店刷新时刻 
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_arena_shop_json));
		ui.loadAllTextureAtlas(false);
		// Asks for the item list; the slots are filled only by update, not by initialize.
		AreanShopItemsReq.request(Netsender.getSocket(), (byte)2, (byte)1, true); 
		ResourceManager.waitLoadFinsh();
	}
 
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		// Shows myShengWang at open; update rewrites it on each refresh.
		labMyShengWang = ((CCLabelAtlas)ui.getComponent("arena__shop_but02_num01"));  
		labMyShengWang.setNumber(GameNetData.getInstance().myShengWang+"", 1);
		labRefreshTime = ((CCLabelAtlas)ui.getComponent("arena__shop_but01_num01"));
		
		//计算刷新时间
		REFRESH_SHOP_TIME = loadDateFormStr
				(Data_Load.readValueString("data/localData/tbl_constant", "REFRESH_SHOP_TIME", "v"));
		// Subtracts the stored server time difference from the device clock before reading hour,
		// minute and second in the local time zone.
		long currentTime=System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();
		Date d= new Date(currentTime);
		int hour= d.getHours();
		int min=d.getMinutes();
		int second=d.getSeconds();
		// Stays the current hour when the list is empty.
		int updateTime=hour;
		// Picks the first listed refresh hour above the current hour, assuming the list is
		// ascending. Example with 6, 12, 18 at hour 13: i=2 matches 12 <= 13 < 18, so 18 is shown.
		// At 19 or later the first listed hour of the next day, 6, is shown.
		for(int i=0;i<REFRESH_SHOP_TIME.size();i++)
		{
			// Exactly on a listed hour with zero minutes and seconds, the loop stops before any
			// assignment, so that hour itself is shown.
			if(hour==REFRESH_SHOP_TIME.get(i)&&min==0&&second==0)
			{
				break;
			}
			if((i>0) && (hour>=REFRESH_SHOP_TIME.get(i-1)) && (hour<REFRESH_SHOP_TIME.get(i)))
			{
				updateTime=REFRESH_SHOP_TIME.get(i);
				break;
			}
			else if(i==0 &&hour<REFRESH_SHOP_TIME.get(i))
			{
				updateTime =REFRESH_SHOP_TIME.get(i);
				break;
			}
			else if(i==REFRESH_SHOP_TIME.size()-1 && hour>=REFRESH_SHOP_TIME.get(i))
			{
				// No break is needed because this is the last index.
				updateTime=REFRESH_SHOP_TIME.get(0);
			}
		}
		labRefreshTime.setNumber(""+updateTime, 1);
		
		// The layout has six item slots, named with a one-based two-digit suffix such as item01.
		int size=6;
		btnIcon = new CCButton[size];  
		ccImageIcon= new CCImageView[size];
		ccLabelName = new CCLabel[size];
		labItemNum=new CCLabelAtlas[size];
		ccImaheIconVegKuange = new CCImageView[size];
		labItemPrice=new CCLabelAtlas[size];
		
		for (int i = 0; i < labItemNum.length; i++) {
			btnIcon[i] = (CCButton) ui.getComponent("Button_shop_item0"+(i+1));  
			labItemNum[i] = (CCLabelAtlas) ui.getComponent("arena_item0"+(i+1)+"_num02");  
			labItemPrice[i] = (CCLabelAtlas) ui.getComponent("arena__item_but0"+(i+1)+"_num01");   
			ccImageIcon[i] = (CCImageView) ui.getComponent("arena_item0"+(i+1)+"_pic");
			ccLabelName[i] =  (CCLabel) ui.getComponent("arena_item0"+(i+1)+"_name");
			ccImaheIconVegKuange[i] = (CCImageView) ui.getComponent("arena_item0"+(i+1)+"_pic_case");
			// The frame for type 8 items starts hidden; update shows it per slot.
			ccImaheIconVegKuange[i].setVisible(false);
			}	
		return false;
	}
	
	/**
	 * 解析数据为ArrayList数组形式
	 */
	public static ArrayList<Integer> loadDateFormStr(String str) {
		// Parses each run of digits in the text, ending a run at the next non-digit or at the end.
		// Example "6,12,18": the comma at index 1 adds substring(0,1) as 6, the comma at 4 adds
		// substring(2,4) as 12, and the final digit adds 18. Further separators in a row add
		// nothing because tempChar is then above 0; an empty string gives an empty list; a
		// non-digit at index 0 parses an empty substring and throws NumberFormatException.
		int size = str.length();
		ArrayList<Integer> numberList = new ArrayList<Integer>();
		int tempChar = 0;
		int tempnum = 0;
		int indexStart = 0;
		for (int i = 0; i < size; i++) {
			if (Character.isDigit(str.charAt(i))) {
				if (tempChar >= 0) {
					// tempnum counts the digits of the current run, so 0 marks its first digit and
					// fixes indexStart.
					if(tempnum == 0){
						indexStart = i;
					}
					tempnum++;
					tempChar = 0;
					// A run reaching the end of the text has no separator after it, so it is added
					// here.
					if (i == size - 1) {

						numberList
								.add(Integer.parseInt(str.substring(
										indexStart, i + 1)));
					}
				}
			} else {
				if (tempnum >= 0) {
					tempnum = 0;
				}
				// Only the first separator after a run adds that run.
				if (tempChar == 0) {
					numberList
							.add(Integer.parseInt(str.substring(indexStart, i)));
				}
				tempChar++;
			}
		}
		return numberList;
	}

	@Override
	public void paint() {
		// Draws the shop layout, then the shared top bar over it.
		ui.paint();
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
	}
	
	public void update()
	{ 	
		labMyShengWang.setNumber(GameNetData.getInstance().myShengWang+"", 1);  
		// Expects at most six entries, one per slot; slot i shows entry i.
		for (int i = 0; i < GameNetData.shopArrayList.size(); i++) {
			btnIcon[i].setVisible(true);
			if (GameNetData.shopArrayList.get(i) .path!= null) { 
				TextureAtlas.AtlasRegion atlasRegion = ResourceManager .getAtlasRegion(GameNetData.shopArrayList.get(i).path);
				ccImageIcon[i].setAtlasRegion(atlasRegion);
			}
			String temString = "";
			// The name table depends on iType; a type not listed leaves the name empty. Type 8
			// reads key itemId + "_1" and column name1.
			switch (GameNetData.shopArrayList.get(i).iType) {
			case 4:
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_equip",String.valueOf(GameNetData.shopArrayList.get(i).itemId), "name"));
				break;
			case 5:
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_equip_material",String.valueOf(GameNetData.shopArrayList.get(i).itemId), "name"));
				break;
			case 7:
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_vegetable_material",String.valueOf(GameNetData.shopArrayList.get(i).itemId), "name"));
				break;
			case 8:
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_vegetable_evolution",String.valueOf(GameNetData.shopArrayList.get(i).itemId)+ "_1","name1"));
				break;
			case 9:
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_consume",String.valueOf(GameNetData.shopArrayList.get(i).itemId), "name"));
				break; 
			case 16:// 车
				temString = LangUtil.getLangString(Data_Load.readValueString("data/localData/tbl_data_chariot",String.valueOf(GameNetData.shopArrayList.get(i).itemId),"INDEX_NAME"));
				break; 
			}  
			TextBox textbox = new TextBox();
			textbox.setString(temString); 
			// Zero-pads the one-based index below 10, giving arena_item01_name_case for slot 0;
			// the text box is 1.5 times the case width.
			Component kuang = ui.getComponent("arena_item"+(i<9? ("0"+(i+1)):(i+1))+"_name_case");
			textbox.setBoxSize((int)(kuang.getWidth()*1.5f), (int)kuang.getHeight()); 
			textbox.setScale(ccLabelName[i].getScale());
			if (GameNetData.shopArrayList.get(i).iType == 8){ 
				ccImaheIconVegKuange[i].setVisible(true);
			}else
				ccImaheIconVegKuange[i].setVisible(false);
			
			ccLabelName[i].setTextBox(textbox);
			// Label offsets scale with GameConfig.f_zoom.
			ccLabelName[i].setX(kuang.getX()+5*GameConfig.f_zoom);
			ccLabelName[i].y= (kuang.getY()-4*GameConfig.f_zoom);
			// libgdx reads the int as RGBA8888, so the last byte ff is full opacity.
			ccLabelName[i].setColor(new Color(0x5e1007ff));
			labItemNum[i].setNumber(""+GameNetData.shopArrayList.get(i).num,1);
			labItemPrice[i] = (CCLabelAtlas) ui.getComponent("arena__item_but0"+(i+1)+"_num01");
			labItemPrice[i].setNumber(""+GameNetData.shopArrayList.get(i).shengwang,1);
			
			// State 1 grays the slot and stops touches; onUITouchEvent also ignores such items.
			if(GameNetData.shopArrayList.get(i).state==1)
			{
				btnIcon[i].getComponent("Button_shop_item0"+(i+1)+"_gray").setVisible(true); 
				btnIcon[i].setTouchAble(false);
			}
			else
			{
				btnIcon[i].getComponent("Button_shop_item0"+(i+1)+"_gray").setVisible(false); 
				btnIcon[i].setTouchAble(true);
			}
		} 
		// Slots past the list end are hidden, so a shorter list after a refresh leaves no stale
		// items.
		for (int i =  GameNetData.shopArrayList.size() ; i < btnIcon.length; i++) {
			btnIcon[i].setVisible(false); 
		} 
	}

	@Override
	public void run() {
		// The top bar updates every frame, the item slots only when isFlesh is raised.
		UI_MainMenu.updateTopMenu();
		if(isFlesh)
		{
			update();
			isFlesh=false;
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Both the shop layout and the shared top bar get every touch.
		UI_MainMenu.top_ui.onTouchEvent(event);
	}
	
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The bottom menu is checked first; when it handles the tap, no shop button is checked.
		if (UI_MainMenu.onTouchBottom(ui, event)) {

		} 
		else if (event.isUiACTION_UP(ui, "arena_mainUI2_button_return")) {
			AudioUtil.PlaySound( AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}  else if (event.isUiACTION_UP(ui, "arena_shop_button01")) {
			AudioUtil.PlaySound( AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_farmWorkshop3(3)); 
		} 
		else if (event.startWithUiACTION_UP(ui, "Button_shop_item0")) {
			AudioUtil.PlaySound( AudioDef.Sound_U_buttonS1_ogg);
			// Button_shop_item03 leaves "3" after the prefix and becomes index 2.
			int index = Integer.parseInt(ui.getName().substring(
					("Button_shop_item0").length()))-1;
			// Items with state 1 are ignored; otherwise the price is compared with myShengWang
			// before anything is sent.
			if (GameNetData.shopArrayList.get(index).state != 1) {
				if(GameNetData.getInstance().myShengWang<GameNetData.shopArrayList
						.get(index).shengwang)
					GameManager.forbidModule(new UI_farmWorkshop3(4)); //sheng wang bu gou
				else
				{
					// islibao is cleared before the buy request, which sends the item's pos and
					// num with first argument 2, as in the item-list request.
					UI_shop_new.islibao=false;
					ShopBuyItemsReq.request(Netsender.getSocket(), (byte)2,
							GameNetData.shopArrayList.get(index).pos, 
							GameNetData.shopArrayList.get(index).num, true);  
				}
			}
		} 
	}
 
}
