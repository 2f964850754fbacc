/*
 * Runs the inventory screen: a tabbed grid of owned items, a detail panel for the selected item,
 * and a sell form that sends a sell request for the chosen quantity. A tab is chosen in
 * onUITouchEvent, and setTypeButton sets the static isFlash flag when that tab's GameNetData list
 * already exists. The next run() call sees isFlash and calls doTypeButton, which calls getItem to
 * rebuild and sort bagList and select its first entry; setItemPanel and flushSellNum then fill the
 * detail panel and sell form. Each frame, run() eases the vertical scroll and detail panel through
 * updateMove and slides the whole panel horizontally. paint draws the item grid clipped to the
 * list panel's band.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ConsumeSellReq;
import com.renvatec.request.EquipMtSellReq;
import com.renvatec.request.EquipSellReq;
import com.renvatec.request.JewelSellReq;
import com.renvatec.request.VegMtSellReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Package extends com.fentera.GameEngine.Module{
	static UI_Package data;
	private CCPanel ui_panel;
	private CCPanel panel,panel_info,panel_textbox;
	private CCButton btn_hecheng,btn_info,btn_use;
	private Component ui;
	int sell_num,sellprice;
	private CCLabel lab_des,imgName;
	private int type;
	private float ui_move,ui_move_end;
	/**
	 * Maps tab position to item type: tab 1 shows type 4, tab 2 type 7, tab 3 type 5 and tab 4
	 * type 9.
	 */
	private int[] typeArray = {4,7,5,9};
	private int typeIndex;
	private CCButton[] typeButtonW;
	private CCButton[] typeButtonY;
	/**
	 * When true, the next run() call rebuilds the grid for the current type; getItem clears it.
	 */
	public static boolean isFlash;
	
	/**
	 * Holds the current tab's items, sorted by level; a button's position in this list is the
	 * index parsed from its name when tapped.
	 */
	private ArrayList<BagUnit> bagList = new ArrayList<BagUnit>();
	boolean isLoad;
	private boolean isPanMove;
	private BagUnit item_sel;
	private float init_x;
	private float init_y;
	/**
	 * Divisor for the easing: each frame moves a third of the remaining distance.
	 */
	final float Y_MOVE_STEP = 3;
	/**
	 * Whether the detail panel should slide into view; updateMove reads it.
	 */
	private boolean isTanchu=false;
	/**
	 * Rest y of the first item, the top bound that scrolling eases back to.
	 */
	private float off_y;
	float ziScale = 0.8f;
	
	private float panelInfo_y,panelInfo_init_y;


	@Override
	public void loadAssetManager() {
		// Set to 1 here and reset to -1 in release, so it marks this screen as the active
		// bottom-menu entry only while it is loaded.
		UI_MainMenu.Bottom_chose_index=1;
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_mainUI_json));
		ui.loadAllTextureAtlas(false);
		Component uiunit=Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_item3_json));
		uiunit.loadAllTextureAtlas(false);
		
		GameNetData.initEquipList();
 
		UI_MainMenu.bottom_ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back=Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();
		
		

		
		
		ui_panel=(CCPanel) ui.getComponent("package_mainUI_backu1");
		// The panel starts one screen width to the left and run() slides it to 0.
		ui_move_end=0;
		ui_move=-GameConfig.SW;
		panel_info=(CCPanel) ui.getComponent("package_mainUI_back1");
		panel_textbox=(CCPanel) ui.getComponent("package_mainUI_F4");
		// Captured once as the target y for the detail panel's slide-in.
		panelInfo_init_y = panel_info.getY();
		
		String text="迅捷微风";
		FontUtil.getDefalutFont(LangUtil.getLangString(text));
		imgName =(CCLabel) ui.getComponent("package_item1_name_word");
		nameX = imgName.getX();
		nameY = imgName.getY();
		nameWidth = imgName.getWidth();
		
		lab_des=(CCLabel) panel_info.getComponent("package_mainUI_compose5_word");
		lab_des.setUseHiero(false);
		// On that layout the description label moves down by 20 scaled units.
		if(GameConfig.ispad4()){
			lab_des.setY(lab_des.getY()-20*GameConfig.f_zoom);
		}
		// The screen opens on the first tab, so type starts as 4.
		typeIndex=0;
		type=typeArray[typeIndex];
		
		btn_hecheng=(CCButton) ui.getComponent("compose_buttom1");
		btn_info=(CCButton) ui.getComponent(UIStr.json_package_info);
		btn_use=(CCButton) ui.getComponent(UIStr.json_package_use);
		
		setTitle();
		
	
		return false;
	}

	/**
	 * Rebuilds bagList from the global list for the current type, sorts it by level, lays out the
	 * first item, and selects it. Types other than 4, 5, 6, 7 and 9 leave the list empty.
	 */
	public void getItem(){
		this.isFlash=false;
		bagList = new ArrayList<BagUnit>(); 
		switch(type){
		case 4:
			for (int index = 0; index < GameNetData.equipList.size(); index++) {
				BagUnit bagUnit=GameNetData.equipList.get(index);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		case 5:				
			for (int index = 0; index < GameNetData.equipMtList.size(); index++) {
				BagUnit bagUnit=GameNetData.equipMtList.get(index);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		case 6:
			for (int index = 0; index < GameNetData.jewelList.size(); index++) {
				BagUnit bagUnit=GameNetData.jewelList.get(index);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		case 7:
			for (int index = 0; index < GameNetData.vegMtList.size(); index++) {
				BagUnit bagUnit=GameNetData.vegMtList.get(index);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		case 9:
			for (int index = 0; index < GameNetData.consumeList.size(); index++) {
				BagUnit bagUnit=GameNetData.consumeList.get(index);
				bagUnit.initializeButton();
				bagList.add(bagUnit);
			}
			break;
		}
		//按等级升序排列
		for (int i = 0; i < bagList.size()-1; i++) {   
			for (int j = i+1; j < bagList.size(); j++) { 
	    		// The swap happens only on strictly lower levels, and the order of equal levels
	    		// can change: A(2), B(2), C(1) becomes C, B, A.
	    		if (bagList.get(j).getLv() < bagList.get(i).getLv()) {    
	    			BagUnit temp = bagList.get(i);   
	    			bagList.set(i, bagList.get(j));
	    			bagList.set(j, temp);
	    		} 
	    	}
	    } 
		// Each unit gets its sorted position before init, and tap handling later parses that
		// position back from the button name.
		for(int i=0;i<bagList.size();i++){
			BagUnit bagUnit=bagList.get(i);
			bagUnit.setIndex(i);
			bagUnit.init(this,ui);
		}
		// The list panel and its y and height are looked up on the first call only; paint and
		// updateMove reuse the cached panel_y and panel_h.
		if(panel==null){			
			panel=(CCPanel) ui.getComponent("package_mainUI_back5");
			panel_y=panel.getY();
			panel_h=panel.getHeight();
		}
		if(bagList.size()>0){
			float y=panel.getY();
			// Places the first row just below the panel's top edge, leaving a 10-unit scaled
			// margin.
			init_y=panel.getHeight()+y-bagList.get(0).getHeight()-10*GameConfig.f_zoomy;
			float x=panel.getX();
			// Centres four columns with three 5-unit gaps (15 in all): for a panel width of 600,
			// an item width of 130 and zoom 1, the offset is (600-520-15)/2 = 32.5.
			init_x =(panel.getWidth()-bagList.get(0).getWidth()*4-15*GameConfig.f_zoomx)/2 +x;
			bagList.get(0).setXY(init_x, init_y);
			off_y=bagList.get(0).getY();
		}
		
		
		// Resets the scroll to the top whenever the list is rebuilt; with an empty list, init_y
		// keeps its previous value.
		btn_move_y=init_y;
		if(!bagList.isEmpty()){

			// Selecting the first item also opens the detail panel, with the sell count reset.
			item_sel=bagList.get(0);
			setItemPanel();
			isTanchu = true;
			panel_info.setVisible(true);		
		}
	}
		
	/**
	 * Fills the detail panel for item_sel from the local data table that matches the current type,
	 * keyed by the item id. The sell count resets to 1.
	 */
	public void setItemPanel(){
		//数量重置
		sell_num=1;
		CCLabelAtlas labAtlNum = (CCLabelAtlas) ui.getComponent("package_mainUI_num1");
		CCImageView imgIcon = (CCImageView) ui.getComponent("package_mainUI_itempic");
		String text="0",des="";
		String jsonName="";
		switch (type) {
		case 4://分类
			jsonName="data/localData/tbl_equip";
			text=Data_Load.readValueString(jsonName, ""+item_sel.getId(), "name");
			des=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "des");	
			// Equipment reads its price from the salePrice column, while the other types read
			// price.
			sellprice=Data_Load.readValueInt(jsonName, ""+item_sel.getId(), "salePrice");
			break;	
		case 5:
			jsonName="data/localData/tbl_equip_material";
			text=Data_Load.readValueString(jsonName, ""+item_sel.getId(), "name");
			des=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "des");
			sellprice=Data_Load.readValueInt(jsonName, ""+item_sel.getId(), "price");
			break;	
		case 6:
			jsonName="data/localData/tbl_jewel";
			text=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "name");
			des=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "des");			
			sellprice=Data_Load.readValueInt(jsonName, ""+item_sel.getId(), "price");
			break;	
		case 7:
			jsonName="data/localData/tbl_vegetable_material";
			text=Data_Load.readValueString(jsonName, ""+item_sel.getId(), "name");
			des=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "des");	
			sellprice=Data_Load.readValueInt(jsonName, ""+item_sel.getId(), "price");
			break;	
		case 9:
			jsonName="data/localData/tbl_consume";
			text=Data_Load.readValueString(jsonName, ""+item_sel.getId(), "name");
			des=LangUtil.Client+Data_Load.readValueString(jsonName, ""+item_sel.getId(), "des");	
			sellprice=Data_Load.readValueInt(jsonName, ""+item_sel.getId(), "price");
			// For consumables, only consume type 1 shows the use button; the others show the info
			// button instead.
			if(item_sel.getConsumeType()!=1){
				btn_use.setVisible(false);
				btn_info.setVisible(true);
			}else{
				btn_use.setVisible(true);
				btn_info.setVisible(false);
			}
			break;	
		}		

		imgName.setText(LangUtil.getLangString(text));	
		CCLabel titleContent =(CCLabel) ui.getComponent("package_mainUI_W11_word");
		titleContent.setTextBox2(0xFF000000, false);
		imgName.setTextBox2(0xFF000000, true);
		CCPanel fnTest2=(CCPanel) ui.getComponent("package_mainUI_Fn");
		des=LangUtil.getLangString(des);
		FontUtil.getDefalutFont(des);
		lab_des.setText(des);
		
		labAtlNum.setNumber(item_sel.getNum()+"", 1);
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(item_sel.getIconPath());
		imgIcon.setAtlasRegion(atlasRegion);
		// Adding 0 clamps the fresh count and redraws the total price and the plus and minus
		// buttons.
		flushSellNum(0);
	}
	
	/**刷新出售数量*/
	private void flushSellNum(int add){
		// Adds the step to sell_num and clamps it to the range 1 to the owned count; with an owned
		// count of 0 the result is 0. With no selection nothing changes.
		if(item_sel!=null){
			sell_num+=add;
			if(sell_num<1)
			{
				sell_num=1;
			}
			if(sell_num>=item_sel.getNum()){
				sell_num=item_sel.getNum();
			}
		CCLabelAtlas labAtlPrice = (CCLabelAtlas) ui.getComponent("package_mainUI_num2");
		// The total shown is unit price times count: a price of 25 at count 3 shows 75.
		labAtlPrice.setNumber(String.valueOf(sellprice*sell_num), 1);
		((CCLabelAtlas) ui.getComponent("package_item1_itemnum1_0")).setNumber(String.valueOf(sell_num), 1);
		((CCLabelAtlas) ui.getComponent("package_item1_itemnum2_0")).setNumber(String.valueOf(item_sel.getNum()), 1);
		ui.getComponent("package_item1_minusX_0").setVisible(false);
		ui.getComponent("package_item1_minus_0").setVisible(true);
		ui.getComponent("package_item1_plusX_0").setVisible(false);
		ui.getComponent("package_item1_plus_0").setVisible(true);
		// At a limit, the live minus or plus button is swapped for its X variant.
		if(sell_num<=1){
			ui.getComponent("package_item1_minusX_0").setVisible(true);
			ui.getComponent("package_item1_minus_0").setVisible(false);
		}
		if(sell_num>=item_sel.getNum()){
			ui.getComponent("package_item1_plusX_0").setVisible(true);
			ui.getComponent("package_item1_plus_0").setVisible(false);
			}
		}
	}
	
	/**
	 * Caches the four white and four yellow tab buttons (white for inactive, yellow for active)
	 * and hides the four compose tab buttons.
	 */
	public void setTitle(){
		typeButtonW=new CCButton[4];
		typeButtonY=new CCButton[4];
		for(int i=0;i<typeButtonW.length;i++){
			typeButtonW[i]=(CCButton) ui.getComponent("package_mainUI_whiteButtom"+(i+1));
			typeButtonY[i]=(CCButton) ui.getComponent("package_mainUI_yellowButtom"+(i+1));
		}
		CCButton btn_compose_1=(CCButton) ui.getComponent("compose_yellowButtom1");
		CCButton btn_compose_2=(CCButton) ui.getComponent("compose_whiteButtom1");
		CCButton btn_compose_3=(CCButton) ui.getComponent("compose_yellowButtom2");
		CCButton btn_compose_4=(CCButton) ui.getComponent("compose_whiteButtom2");
		btn_compose_1.setVisible(false);
		btn_compose_2.setVisible(false);
		btn_compose_3.setVisible(false);
		btn_compose_4.setVisible(false);
		setTypeButton();
	}
	
	/**
	 * Hides every action button and the detail panel, then shows the one action for the current
	 * type. If that type's global list is null, it only initialises the list; otherwise it sets
	 * isFlash to request a rebuild.
	 */
	public void setTypeButton(){
		btn_hecheng.setVisible(false);
		btn_info.setVisible(false);
		btn_use.setVisible(false);
		panel_info.setVisible(false);
		switch (type) {
		case 4:

			btn_info.setVisible(true);		
			if(GameNetData.equipList == null){
  				GameNetData.initEquipList();
			}else{
				isFlash=true;
			}
			
			break;
		case 5:
			btn_hecheng.setVisible(true);
			if(GameNetData.equipMtList == null){
  				GameNetData.initEquipMtList(); 
			}else{
				isFlash=true;
			}
			break;
		case 6:
			btn_info.setVisible(true);
			if(GameNetData.jewelList == null){
  				GameNetData.initJewelList();
			}else{
				isFlash=true;
			}
			break;
		case 7:
			btn_info.setVisible(true);
			if(GameNetData.vegMtList == null){
  				GameNetData.initVegMtList();
			}else{
				isFlash=true;
			}
			break;
		case 9:
			btn_use.setVisible(true);
			if(GameNetData.consumeList == null){
  				GameNetData.initConsumeList();
			}else{
				isFlash=true;
			}
			break;
		}	
		
	}
	/**
	 * Marks the current tab yellow and all the others white, rebuilds the list, then clears
	 * isTanchu after getItem has set it.
	 */
	public void doTypeButton(){
		for(int i=0;i<typeButtonW.length;i++){
			typeButtonW[i].setVisible(true);
			typeButtonY[i].setVisible(false);
		}
		typeButtonW[typeIndex].setVisible(false);
		typeButtonY[typeIndex].setVisible(true);
		getItem();
		isTanchu = false;
		flushSellNum(0);
	}
	
	/**
	 * Set by paint and read by onTouchEvent as the vertical band where item taps count.
	 */
	float clipy, cliph;
	float panel_y;
	float panel_h;
	
	@Override
	public void paint() {
		// paint returns early when bagList is null.
		if (bagList == null)
		{
			return;
		}
		ui.paint();	
		// The batch is ended before clipping starts, so sprites already queued are not cut by the
		// clip rectangle.
		DrawUtil.batchEnd();
		int col = 4;
		// Rows are rounded up: 9 items at 4 per row give 2 rows plus 1 for the remainder, so 3
		// rows.
		int row = bagList.size() / col;
		if (bagList.size() % col != 0)
			row++;
		clipy = panel_y + 5* GameConfig.f_zoomy;
		cliph = panel_h-10*GameConfig.f_zoomy;
		// The clip spans the full screen width, inset 5 scaled units from the top and bottom of
		// the list panel.
		boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW,
				cliph);
		for (int i = 0; i < row; i++) {
			for (int j = 0; j < col; j++) {
				int index = i*col+j;
				if (index >= bagList.size())
					continue;
				// Columns share ui_move, so the grid slides with the panel; rows step down from
				// btn_move_y by the item height plus 15 scaled units.
				float tempx = init_x + ui_move + (bagList.get(index).getWidth() + 5*GameConfig.f_zoomx) * j;
				float tempy =  btn_move_y - (bagList.get(index).getHeight() + 15*GameConfig.f_zoomy) * i;
				bagList.get(index).paint(tempx, tempy);
			}
		}
		if (clip) {
			DrawUtil.clipEnd();
		}
		// The top menu is drawn after the clip ends, so it is not clipped and stays above the
		// grid.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
	}

	/**
	 * Y of the first row, changed by dragging, flinging and easing.
	 */
	private float btn_move_y;
	float des_move_y;
	private boolean isMoving;
	private float nameWidth;
	private float nameX;
	private float nameY;


	/**
	 * Runs only when no drag is in progress and the list is not empty; it eases scrolling back
	 * into bounds and slides the detail panel.
	 */
	public void updateMove() {
		if(!isPanMove && bagList!=null && bagList.size() != 0){
			int col = 4;
			int row = bagList.size() / col;
			if (bagList.size() % col != 0)
				row++;
			// Counts how many whole rows fit in the panel: 500/(110+15) gives 4.
			int onePageRow = (int)(panel_h/(bagList.get(0).getHeight() + 15*GameConfig.f_zoomy));
			int step=0;float distance;
			// When all rows fit, the first item is pulled back to its rest y.
			if(row<=onePageRow){				
				des_move_y = off_y;
				distance = Math.abs(des_move_y - bagList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				// The step is a third of the gap, truncated: a gap of 30 moves 10 this frame, and
				// a gap under 3 snaps into place.
				step = (int) (distance / Y_MOVE_STEP);
				if (bagList.get(0).getY()+step > des_move_y) {
					btn_move_y -= step;
				}
				
			} else{	

				// When the rows overflow, the last item is eased down to the panel's inset bottom,
				// so the list cannot be dragged up past its end.
				des_move_y = panel_y + 5*GameConfig.f_zoomy;
				distance = Math.abs(des_move_y - bagList.get(bagList.size()-1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = des_move_y + (bagList.get(0).getHeight() + 15*GameConfig.f_zoomy) * (row - 1);
					isMoving = false;
				}
				step = (int) (distance / Y_MOVE_STEP);
				if (bagList.get(bagList.size()-1).getY()+step > des_move_y) {
					btn_move_y -= step;
				}
			
			}
			// In both cases the first item is then kept from sitting below its rest y, so the list
			// cannot be pulled down past its top.
			des_move_y = off_y;
			distance = Math.abs(des_move_y - bagList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			step = (int) (distance / Y_MOVE_STEP);
			if (bagList.get(0).getY()-step<des_move_y) {
				btn_move_y += step;
			}
			
			// Unless isTanchu is set, the panel's offset is its own height; otherwise the offset
			// shrinks in thirds toward 0.
			if(!isTanchu){
				panelInfo_y = panel_info.getHeight();
			}else{
				des_move_y = panelInfo_init_y;
				distance = Math.abs(des_move_y - panel_info.getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					panelInfo_y = 0;
					isMoving = false;
				}
				step = (int) (distance / Y_MOVE_STEP);
				if (panel_info.getY()+step > des_move_y) {
					panelInfo_y -= step;
				}
			}
			panel_info.setWorldXY(0, panelInfo_y);
		}
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// While the drag lasts, updateMove skips easing and onUITouchEvent ignores taps.
		isPanMove=true;
		isMoving = true;
		btn_move_y -=deltaY;
		return false;
	}
	
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove=false;
		return false;
	}
	
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
			// A fling adds one fortieth of the velocity: 800 moves the list by 20. Flings are
			// ignored while the bottom menu is shown.
			btn_move_y -= velocityY / 40;
			isMoving = true;
		}
		return false;
	}
	
	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		UI_MainMenu.updateTopMenu();
		// Easing runs before a pending rebuild, so a rebuild takes effect from the next frame's
		// easing.
		updateMove();
		if(isFlash){
			doTypeButton();
		}
		// The horizontal slide moves one eighth of the screen width per frame, so a full slide
		// takes 8 frames.
		float step=GameConfig.SW/8;
		if(ui_move+step < ui_move_end)
			ui_move+=step;
		else if(ui_move-step > ui_move_end)
			ui_move-=step;
		else ui_move=ui_move_end;
		ui_panel.setWorldXY(ui_move, 0);
		// Once the back slide has reached one screen width to the left, the module is closed.
		if(ui_move_end==-GameConfig.SW && ui_move<=ui_move_end){
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void release() {
		// Undoes the bottom-menu index set in loadAssetManager and releases the textures loaded
		// for this screen.
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	
	@Override
	public void onTouchEvent(MotionEvent e) {
		// Events go to the layout first, then to the top menu, then to each item.
		ui.onTouchEvent(e);
		UI_MainMenu.top_ui.onTouchEvent(e);
		for(int i=0;i<bagList.size();i++){
			// The && binds before ||, so an item gets an event if it falls inside the clipped band
			// or if its action code is not 0.
			if(e.getY()<clipy+cliph && e.getY()>clipy||e.getAction()!=0)
			bagList.get(i).onTouchEvent(e);
		}
	}

	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		// A tap that ends a drag is ignored.
		if(isPanMove){
			return;
		}
		// The bottom menu gets the event first; if it handles it, nothing else runs.
		if(UI_MainMenu.onTouchBottom(ui, event))return;
		if(event.startWithUiACTION_UP(ui, UIStr.json_package_sel)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The tab number is the numeric suffix of the button name, from 1 to 4, and becomes
			// typeIndex after subtracting 1.
			int index = Integer.parseInt(ui.getName().substring(UIStr.json_package_sel.length()));
			int temptypeIndex=typeIndex;
			int temptype=type;
			typeIndex=index-1;
			type=typeArray[typeIndex];
			if(type==6){
				GameManager.popUpModule(new UI_Message(-5, StringConfig.notOpen));
				typeIndex=temptypeIndex;
				type=temptype;
			}else{
				setTypeButton();
			}
		}else if(event.startWithUiACTION_UP(ui, "package_item3_button01")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = Integer.parseInt(ui.getName().substring("package_item3_button01".length()));
			// The suffix is used directly as a bagList position, so it has to match the index
			// given by setIndex in getItem.
			item_sel=bagList.get(index);
			setItemPanel();
			isTanchu = true;
			panel_info.setVisible(true);				
		}else if (event.isUiACTION_UP(ui, UIStr.json_package_sell)) {//出售
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			sellItems();
		}else if (event.isUiACTION_UP(ui, UIStr.json_package_info)) {//查看信息
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(!bagList.isEmpty() && item_sel!=null){
      				GameManager.forbidModule(new UI_tanchu1(item_sel.getType(),item_sel.getId()));
			}
		}else if (event.isUiACTION_UP(ui, UIStr.json_package_back)) {//返回
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Only sets the target; run() slides the panel off and then closes the module.
			ui_move_end=-GameConfig.SW;
		}else if (event.isUiACTION_UP(ui, UIStr.json_package_use)) {//使用
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_UseItem(item_sel));
		}else if (event.isUiACTION_UP(ui, UIStr.json_package_mix)) {//合成
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Props(item_sel));
		}else if (event.isUiACTION_UP(ui, "package_item1_plus_0")) {//加号
			flushSellNum(1);
		}else if (event.isUiACTION_UP(ui, "package_item1_minus_0")) {//减号
			flushSellNum(-1);		
		}else if (event.isUiACTION_UP(ui, "package_item1_Button_max_0")) {//最大数量
			// Adds the whole owned count and relies on the clamp: 2 plus 5 owned gives 7, clamped
			// to 5.
			flushSellNum(item_sel.getNum());
		}
		
	}
	
	private void sellItems(){//出售
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		// The request is chosen by the selected item's own type, and its id is cast to a byte;
		// unknown types send nothing.
		switch(item_sel.getType())
		{
		case 4:
			EquipSellReq.request(Netsender.getSocket(), (byte) item_sel.getId(), sell_num, true);
			break;
		case 5:
			EquipMtSellReq.request(Netsender.getSocket(), (byte) item_sel.getId(), sell_num, true);
			break;
		case 6:
			JewelSellReq.request(Netsender.getSocket(), (byte) item_sel.getId(), sell_num, true);
			break;
		case 7:
			VegMtSellReq.request(Netsender.getSocket(), (byte) item_sel.getId(), sell_num, true);
			break;
		case 9:
			ConsumeSellReq.request(Netsender.getSocket(), (byte) item_sel.getId(), sell_num, true);
			break;
		}
	}
	
	/**
	 * Returns the owned count for an id in the global list of the given type, or 0 when the type
	 * is unknown, the list is null or the id is absent.
	 */
	public static int getItemUseCount(int Type,int id){
		int count=0;
		ArrayList<BagUnit> tempList = null;

		switch (Type) {
		case 4:
			tempList = GameNetData.equipList;
			break;
		case 5:
			tempList = GameNetData.equipMtList;
			break;
		case 7:
			tempList = GameNetData.vegMtList;
			break;
 
		case 9:
			tempList = GameNetData.consumeList;
			break;
 
		case 6:
			tempList = GameNetData.jewelList;
			break;
		}
 
		if(tempList!=null){
			int size = tempList.size();
			for (int i = 0; i < size; i++) {
				// The loop does not break, so with duplicate ids the count of the last match wins.
				if (tempList.get(i).getId() == id){
					count = tempList.get(i).getNum();
				}
			}
		}
		return count;
	}
}
