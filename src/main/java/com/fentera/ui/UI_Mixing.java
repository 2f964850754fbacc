/*
 * Shows the player's items of the selected type as a scrollable four-column grid, with a panel
 * that slides in to describe the tapped item and buttons for sell, info, compose and back.
 * loadAssetManager and initialize must run first: they load the layout and cache its panels before
 * setTitle and doTypeButton build the tab buttons and the grid. The static isFlash flag requests a
 * rebuild: setTypeButton raises it when the shared list already exists, and run then calls
 * doTypeButton, whose getItem copies the list into bagList and lowers the flag. Drags and flings
 * move btn_move_y, the Y of the first grid row; paint lays every row out from it inside a clip
 * band, and updateMove eases it back within bounds each frame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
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

public class UI_Mixing extends com.fentera.GameEngine.Module{
	/**
	 * Public static refresh request: when true, run rebuilds the grid through doTypeButton on the
	 * next frame, and getItem clears it again.
	 */
	public static boolean isFlash=true;
	private CCPanel panel_info,panel_textbox;
	private CCLabel lab_des;
	private ArrayList<BagUnit> bagList = new ArrayList<BagUnit>();
	private CCButton typeButtonW[];
	private CCButton typeButtonY[];
	private Component ui;
	private int type;
	private int typeSel;
	/**
	 * Item types offered as tabs, indexed by typeSel; with one entry, setTitle caches a single
	 * white/yellow tab pair and type starts at 5.
	 */
	private final int[] typeArray = {5};
	private BagUnit item_sel;
	private CCPanel panel;
	private boolean isMoving;
	/**
	 * True while the info panel should slide in; set when an item is tapped and cleared whenever
	 * the grid is rebuilt.
	 */
	private boolean isTanchu; 
	/**
	 * Set between pan and panStop; while true, updateMove leaves the list where the finger put it
	 * and UI taps are ignored.
	 */
	private boolean isPanMove;
	/**
	 * Y of the first grid row; paint places every other row below it, and drags, flings and
	 * updateMove all change only this value.
	 */
	private float btn_move_y;
	float panel_y;
	float panel_h;
	/**
	 * Offset given to panel_info each frame: the panel's height while hidden, eased toward 0 while
	 * shown.
	 */
	private float panelInfo_y;
	private float panelInfo_init_y;
	/**
	 * Resting Y of the first item, read back after it is placed at the grid origin; updateMove
	 * keeps the first row from settling below it.
	 */
	private float off_y;
	float des_move_y;
	/**
	 * Divisor for the easing: each frame a list or panel moves a third of its remaining distance,
	 * and snaps once less than 3 units away.
	 */
	final float Y_MOVE_STEP = 3;
	/**
	 * Grid origin from getItem: init_x centres four columns in the panel, init_y puts the first
	 * row 10 zoomed units under the panel top.
	 */
	private float init_x;
	private float init_y;
	private boolean originMeasured;
	/**
	 * Visible band for items, recomputed in each paint that has items; onTouchEvent uses it to
	 * filter touches for rows outside it.
	 */
	float clipy,cliph;
	private CCImageView imgName;
	/**
	 * Width of the name image slot as laid out, kept so each item's name region can be centred in
	 * it.
	 */
	private float nameWidth;
	/**
	 * Scale the description label is drawn at; centring multiplies the label width by it.
	 */
	private float ziScale=0.8f;
	/**
	 * Registers both item atlases and loads the package layout plus the two bottom-menu layouts
	 * shared through UI_MainMenu, each with its atlases; initialize relies on ui being loaded
	 * here.
	 */
	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_mainUI_json));
		ui.loadAllTextureAtlas(false);
		BagUnit.initialize();
		
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
	}

	/**
	 * Binds the layout, caches the info and text-box panels, and records the info panel's Y as its
	 * slide-in target.
	 */
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		panel_info = (CCPanel) ui.getComponent("package_mainUI_back1");
		panel_textbox = (CCPanel) ui.getComponent("package_mainUI_F4");
		panelInfo_init_y = panel_info.getY();
		// A fixed localized string sizes the hidden description label so its height can centre it
		// vertically in the text box; setItemPanel replaces the text later.
		String name="迅捷微风";
		name = LangUtil.getLangString(name);
		FontUtil.getDefalutFont(name);
		imgName = (CCImageView) ui.getComponent("package_mainUI_itname1");
		nameWidth = imgName.getWidth();
		lab_des = new CCLabel("label_des", name, TextBox.LEFT, ziScale, GameConfig.SW, GameConfig.SH,
				-1);
		lab_des.setUseHiero(false);
		lab_des.setText(name);
		lab_des.setY(panel_textbox.getY()+(panel_textbox.getHeight()-lab_des.getHeight())/2);
		lab_des.setVisible(false);
		panel_textbox.add(lab_des);
		// Starts on the first tab; setTitle loads the list if needed, doTypeButton builds the
		// grid, and isFlash is raised again so run rebuilds once more on the first frame.
		type = typeArray[0];
		setTitle();
		doTypeButton();
		isFlash=true;
		return false;
	}
	/**
	 * Each unit is reset for this screen with its list index; bagList then gets a new list holding
	 * the same units, so the shared list is not reordered here.
	 */
	public void getItem(){
		isFlash=false;
		ArrayList<BagUnit> tempList=null;
		switch(type) {
		case 5:
			for(int i=0;i<GameNetData.equipMtList.size();i++) {
				BagUnit equip = GameNetData.equipMtList.get(i);
				equip.initializeButton();
				equip.setIndex(i);
				equip.init(this, ui);
			}
			tempList = GameNetData.equipMtList;
			break;
		case 6:
			for (int i = 0; i < GameNetData.jewelList.size(); i++) {
				BagUnit jewel = GameNetData.jewelList.get(i);
				jewel.initializeButton();
				jewel.setIndex(i);
				jewel.init(this, ui);
			}
			tempList = GameNetData.jewelList;
			break;
		}
		int size = tempList.size();
		bagList = new ArrayList<BagUnit>();
		for(int i=0;i<size;i++){
			bagList.add(tempList.get(i));
		}
		// Panel bounds are measured on the first load and the grid origin on the first load with
		// items. Later tab switches reuse them.
		if(panel==null || (!originMeasured && bagList.size()>0)){
			panel = (CCPanel) ui.getComponent("package_mainUI_back5");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
			if(bagList.size()>0){
				float y=panel.getY();
				// Example: panel y 100 and height 500, item height 80, zoom 1 gives init_y
				// 600-80-10 = 510.
				init_y = y+panel.getHeight()-bagList.get(0).getHeight()-10*GameConfig.f_zoomy;
				float x=panel.getX();
				// Four item widths plus three 5-unit gaps (15 zoomed units, matching paint's
				// column spacing) are centred: width 400, items 80 gives (400-320-15)/2 = 32.5.
				init_x = x + (panel.getWidth()-bagList.get(0).getWidth()*4-15*GameConfig.f_zoomx)/2;
				bagList.get(0).setXY(init_x,init_y);
				off_y = bagList.get(0).getY();
				originMeasured = true;
			}
			// On a measuring pass the scroll also resets so the first row starts at the origin.
			btn_move_y = init_y;
		}
	}
	/**
	 * Fills the info panel for item_sel from the local data table chosen by type: name image,
	 * description, price, owned count and icon.
	 */
	public void setItemPanel() {
		CCLabelAtlas labAtlPrice = (CCLabelAtlas) ui.getComponent("package_mainUI_num2");
		CCLabelAtlas labAtlNum = (CCLabelAtlas) ui.getComponent("package_mainUI_num1");
		CCImageView imgIcon= (CCImageView) ui.getComponent("package_mainUI_itempic");
		String picPath="0";
    	String desc="";   	
    	String price="0";
    	String jsonName;
    	TextureAtlas.AtlasRegion atlasRegion;
		// Every case looks up item_sel's id in its own table; case 4 takes the price from
		// salePrice, the others from price.
		switch(type) {
		case 4:
			jsonName = "tbl_equip";
			picPath="otherImage/tbl_equip/"+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "name")+".png";
			desc=LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "des");
			price = Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "salePrice");
			break;
		case 5:
			jsonName = "tbl_equip_material";
			picPath="otherImage/tbl_equip_material/"+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "name")+".png";
			desc=LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "des");
			price = Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "price");
			break;
		case 6:
			jsonName = "tbl_jewel";
			picPath = LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "name");
			desc=LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "des");
			price = Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "price");
			break;
		case 7:
			jsonName = "tbl_vegetable_material";
			picPath="otherImage/tbl_vegetable_material/"+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "name")+".png";
			desc=LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "des");
			price = Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "price");
			break;
		case 9:
			jsonName = "tbl_consume";
			picPath="otherImage/tbl_consume/"+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "name")+".png";
			desc=LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "des");
			price = Data_Load.readValueString("data/localData/"+jsonName, item_sel.getId()+"", "price");
			break;
		}
		atlasRegion=ResourceManager.getAtlasRegion(picPath);
		imgName.setAtlasRegion(atlasRegion);
		// Centres the name region in the slot: slot 200 and region 120 give x 40.
		imgName.setWorldXY((nameWidth-atlasRegion.getRegionWidth())/2,0);
    	desc = LangUtil.getLangString(desc);
		FontUtil.getDefalutFont(desc);
		lab_des.setText(desc);
		// Centres by scaled width: a 300-wide text box and a 200-wide label at 0.8 scale (160
		// drawn) start the label 70 in.
		lab_des.setX(panel_textbox.getX()+(panel_textbox.getWidth()-lab_des.getWidth()*ziScale)/2);
		lab_des.setVisible(true);
		
		labAtlPrice.setNumber(price);
		labAtlNum.setNumber(item_sel.getNum()+"");
		atlasRegion = ResourceManager.getAtlasRegion(item_sel.getIconPath());
		imgIcon.setAtlasRegion(atlasRegion);
		
		CCButton btn_info= (CCButton) ui.getComponent("package_mainUI_Button_info");
		CCButton btn_use= (CCButton) ui.getComponent("package_mainUI_Button_use");
		CCButton btn_compose= (CCButton) ui.getComponent("compose_buttom1");
		btn_use.setVisible(false);
		// Level 5 items of type 6 get the info button instead of compose; the use button is always
		// hidden here.
		if(item_sel.getType()==6 && item_sel.getLv()==5){
			btn_info.setVisible(true);
			btn_compose.setVisible(false);
		}else{
			btn_info.setVisible(false);
			btn_compose.setVisible(true);
		}
	}
	/**
	 * Caches one white/yellow tab pair per typeArray entry, hides the four inventory tab pairs in
	 * the shared package layout, shows compose, hides info, then asks for the current type's list.
	 */
	public void setTitle() {
		int size = typeArray.length;
		typeButtonW = new CCButton[size];
		typeButtonY = new CCButton[size];
		for (int i = 0; i < size; i++) {
			typeButtonW[i] = (CCButton) ui.getComponent("compose_whiteButtom" + (i + 1));
			typeButtonY[i] = (CCButton) ui.getComponent("compose_yellowButtom" + (i + 1));
		}
		for(int i=0;i<4;i++){
			CCButton btn_pack_yellow = (CCButton) ui.getComponent("package_mainUI_yellowButtom" + (i + 1));
			CCButton btn_pack_white = (CCButton) ui.getComponent("package_mainUI_whiteButtom" + (i + 1));
			btn_pack_yellow.setVisible(false);
			btn_pack_white.setVisible(false);
		}
		CCButton btn_hecheng= (CCButton) ui.getComponent("compose_buttom1");
		CCButton btn_info= (CCButton) ui.getComponent(UIStr.json_package_info);
		btn_hecheng.setVisible(true);
		btn_info.setVisible(false);
		setTypeButton();
	}
	/**
	 * Loads the shared list on first use; when it already exists, isFlash is raised so run
	 * rebuilds the grid from it.
	 */
	public void setTypeButton() {
		switch(type) {
		case 5:
			if(GameNetData.equipMtList == null) {
	    		GameNetData.initEquipMtList();
	    	}else {isFlash=true;}
			break;
		case 6:
			if(GameNetData.jewelList == null) {
	    		GameNetData.initJewelList();
	    	}else {isFlash=true;}
			break;
		}
	}
	/**
	 * Highlights the selected tab by swapping its white button for the yellow one, rebuilds the
	 * grid, and closes the info panel.
	 */
	public void doTypeButton(){
		for(int i = 0; i < typeButtonW.length; i++) {
			typeButtonW[i].setVisible(true);
			typeButtonY[i].setVisible(false);
		}
		typeButtonW[typeSel].setVisible(false);
		typeButtonY[typeSel].setVisible(true);
		getItem();
		isTanchu=false;
		panel_info.setVisible(false);
	}
	@Override
	public void paint() {
		ui.paint();
		if(bagList!=null && bagList.size()>0){
			DrawUtil.batchEnd();
			// Rows round up: 9 items in 4 columns make 3 rows.
			int col = 4;
			int row = bagList.size()/col;
			if(bagList.size()%col!=0) row+=1;
			// The clip band is the item panel inset 5 zoomed units at top and bottom, full screen
			// width; clipEnd runs only if clipBegin reported success.
			clipy = panel_y +GameConfig.f_zoomy*5;
			cliph = panel_h - 10*GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, cliph);
			for(int i=0;i<row;i++){
				for(int j=0;j<col;j++){
					int index = i*col+j;
					if (index<bagList.size()){
						// Columns step by item width plus 5 zoomed units and rows step down from
						// btn_move_y by item height plus 15; index 6 sits in row 1, column 2.
						float tempx = init_x+(bagList.get(index).getWidth()+GameConfig.f_zoomx*5)*j;
						float tempy = btn_move_y-(bagList.get(index).getHeight()+15*GameConfig.f_zoomy)*i;
						bagList.get(index).paint(tempx, tempy);
					}
				}
			}
			if(clip) DrawUtil.clipEnd();
		}
		// The shared top menu is drawn after the grid so it stays on top.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
	}
	// eases the item list and the info panel toward their rest positions
	public void updateMove(){
		if(isPanMove || bagList == null || bagList.size() == 0) return;
		int col = 4;
		int row = bagList.size()/col;
		if(bagList.size()%col!=0) row+=1;
		// Whole rows of item height plus the 15-unit gap that fit in the panel, e.g. 500/(80+15)
		// gives 5.
		int onePageRow = (int) (panel_h/(bagList.get(0).getHeight()+GameConfig.f_zoomy*15));
		// When every row fits, the first item is eased down to off_y; otherwise the last item is
		// eased down toward the clip band's bottom so no gap opens under the last row.
		if(row<=onePageRow){
			des_move_y = off_y;
			float distance = Math.abs(des_move_y-bagList.get(0).getY());
			if(Math.abs(distance/Y_MOVE_STEP)<1){
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance/Y_MOVE_STEP);
			if(bagList.get(0).getY()+step>des_move_y)
				btn_move_y -= step;
		}else{
			des_move_y = panel_y+5*GameConfig.f_zoomy;
			float distance = Math.abs(des_move_y-bagList.get(bagList.size()-1).getY());
			if(Math.abs(distance/Y_MOVE_STEP)<1){
				// The snap places the first row so the last lands on the target: 5 rows, pitch 95
				// and target 105 give 95*4+105 = 485.
				btn_move_y = (bagList.get(0).getHeight()+GameConfig.f_zoomy*15)*(row-1)+des_move_y;
				isMoving = false;
			}
			int step = (int) (distance/Y_MOVE_STEP);
			if(bagList.get(bagList.size()-1).getY()+step>des_move_y)
				btn_move_y -= step;
		}
		// Whichever branch ran, the first item is then pulled up whenever it is below off_y, so
		// the list cannot settle past its start.
		des_move_y = off_y;
		float distance = Math.abs(des_move_y-bagList.get(0).getY());
		if(Math.abs(distance/Y_MOVE_STEP)<1){
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance/Y_MOVE_STEP);
		if(bagList.get(0).getY()-step<des_move_y){
			btn_move_y += step;
		}			
		// Hidden, the info panel is held at an offset equal to its height; shown, it eases toward
		// its initial Y and snaps to offset 0.
		if(!isTanchu) panelInfo_y = panel_info.getHeight();
		else{
			des_move_y = panelInfo_init_y;
			float distance2 = Math.abs(des_move_y-panel_info.getY());
			if(Math.abs(distance2/Y_MOVE_STEP)<1){
				panelInfo_y = 0;
				isMoving = false;
			}
			int step2 = (int) (distance2/Y_MOVE_STEP);
			if(panel_info.getY()+step2>des_move_y)
				panelInfo_y -= step2;
		}
		panel_info.setWorldXY(0, panelInfo_y);
	}
	/**
	 * Drags move the list one-to-one with the finger and mark a pan, which stops updateMove from
	 * easing until panStop.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		btn_move_y -= deltaY;
		return false;
	}
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}
	/**
	 * A fling adds one jump of velocity/40 (2000 gives 50) unless the bottom menu is open;
	 * updateMove then eases the list back within bounds.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(!UI_MainMenu.showbottom_ui){
			btn_move_y -= (velocityY/40);
			isMoving = true;
		}
		return false;
	}
	/**
	 * Per frame: requests the music, updates the top menu, eases the list and info panel, and
	 * rebuilds the grid while isFlash is set.
	 */
	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		UI_MainMenu.updateTopMenu();
		updateMove();
		if(isFlash) doTypeButton();
	}
	/**
	 * Clears the bottom menu selection and unloads the layout's atlases and the two item atlases
	 * registered in loadAssetManager.
	 */
	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index =-1;
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);

	}
	/**
	 * Key releases are not handled on this screen.
	 */
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	/**
	 * Layout and top menu see every touch; items see all touches inside the clip band, but outside
	 * it events with action 0 are kept from them.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
		for(int i=0;i<bagList.size();i++){
			if(event.getY()>=clipy+cliph || event.getY() <=clipy){
				if(event.getAction()!=0)
					bagList.get(i).onTouchEvent(event);
			}else{
				bagList.get(i).onTouchEvent(event);
			}
		}
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored mid-drag or when the bottom menu takes them.
		if(isPanMove || UI_MainMenu.onTouchBottom(ui, event)) return;
		if (event.startWithUiACTION_UP(ui, UIStr.json_mix_sel)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Tab names end in a 1-based number after the prefix; the type changes here, and run
			// rebuilds the grid later if setTypeButton raised isFlash.
			int index = Integer.parseInt(ui.getName().substring(UIStr.json_mix_sel.length()));
			typeSel  = index - 1;
			type = typeArray[typeSel];
			setTypeButton();
		}
		else if (event.startWithUiACTION_UP(ui, "package_item3_button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The digits after the item-button prefix are read as an index into bagList.
			int index = Integer.parseInt(ui.getName().substring("package_item3_button01".length()));
			item_sel = bagList.get(index);
			setItemPanel();
			// Raising isTanchu starts the info panel's slide in updateMove.
			isTanchu=true;
			panel_info.setVisible(true);
		}else if(event.isUiACTION_UP(ui, UIStr.json_package_sell)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Sell, info and compose each open a module built around item_sel.
			GameManager.forbidModule(new UI_PackageSell(item_sel));
		}else if(event.isUiACTION_UP(ui, UIStr.json_package_info)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_tanchu1(item_sel.getType(), item_sel.getId()));
		}else if(event.isUiACTION_UP(ui, UIStr.json_package_mix)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Props(item_sel));
		}else if(event.isUiACTION_UP(ui, UIStr.json_package_back)){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Back leaves this screen.
			GameManager.ChangeModule(null);
		}
	}

}
