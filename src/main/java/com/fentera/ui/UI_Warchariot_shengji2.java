/*
 * Shows the upgrade consumables a war chariot owns and lets the player check up to five of them,
 * comparing the experience they give with the experience the current level needs. The constructor
 * counts owned items with ids 19, 20 and 21 and sizes the row arrays. initialize builds one row
 * per item: the parent's current selection comes first and is checked, then the remaining items
 * follow unchecked. paint scrolls the rows inside a clipped panel by the offset that onTouchEvent
 * accumulates and run springs back. Back and confirm both write the checked kinds into the array
 * shared with the parent screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Warchariot_shengji2 extends com.fentera.GameEngine.Module {
	private Component ui;
	/**
	 * Loaded only so its atlases are loaded and unloaded with this screen; each row loads its own
	 * copy of this layout in addList.
	 */
	private Component ui2;
	public static boolean isFlash = false;
	/**
	 * Indexed by item kind 0 to 2, which correspond to consume ids 19 to 21.
	 */
	TextureAtlas.AtlasRegion[] ar_ui_icon;
	String[] str_item_name;
	/**
	 * Item panel rectangle as x, y, width, height; rows are clipped to it, and check taps outside
	 * its vertical span are ignored.
	 */
	float[] clipXYWH;
	
	ArrayList<Component> xiaohaopinList;
	int ListSize = 0;         //小耗品列表元素个数
	float xiaohaopinListH = 0;//每个列表元素的高度
	/**
	 * Kept between -xiaohaopinYi_max and 0 by run once the finger is lifted.
	 */
	float xiaohaopinYi = 0;   //拖拽的距离
	float xiaohaopinYi_max = 0;
	/**
	 * Next free row slot; addList writes xiaohaopinID and isxuanze at this index and then
	 * increments it, so it also counts the rows built so far.
	 */
	int tempID = 0;
	
	float downY = -1;         //手指按下的坐标Y
	float touchyi = 0;  //手指按下抬起的距离
	
	UI_Warchariot_shengji ui_Warchariot_shengji;
	int level;                //当前等级
	int needExp;              //所需经验
	/**
	 * Same array object as the parent's, so updateshengjiwupinID changes are seen there; each
	 * entry is a consume id or -1 for an empty slot.
	 */
	int[] shengjiwupinID;  //当前选择的升级物品
	
	int[] wuping;             //拥有的升级物品个数
	int[] xiaohaopinID;       //图标对应的素材ID  0 1 2 
	boolean[] isxuanze;       //是否被选择
	int xuanze_num;           //已选的物品数量
	
	public UI_Warchariot_shengji2(UI_Warchariot_shengji ui_Warchariot_shengji){
		this.ui_Warchariot_shengji = ui_Warchariot_shengji;
		

		level = ui_Warchariot_shengji.warchariotList.get(ui_Warchariot_shengji.warchariotID).level;
		// Exp_need is indexed by level - 1, so level must be at least 1.
		needExp = Warchariot.Exp_need[level - 1];
		shengjiwupinID = ui_Warchariot_shengji.shengjiwupinID;
		
		wuping = new int[3];
		
		// Several entries can share an id, so counts are summed per kind; ids other than 19 to 21
		// are ignored.
		for(int i=0;i<GameNetData.consumeList.size();i++){
			if(GameNetData.consumeList.get(i).getId() == 19){
				wuping[0] += GameNetData.consumeList.get(i).getNum();
			}else if(GameNetData.consumeList.get(i).getId() == 20){
				wuping[1] += GameNetData.consumeList.get(i).getNum();
			}else if(GameNetData.consumeList.get(i).getId() == 21){
				wuping[2] += GameNetData.consumeList.get(i).getNum();
			}
		}
		
		
		// Each kind gives at most 20 rows, e.g. owning 25, 3 and 0 gives 20 + 3 + 0 = 23 slots.
		ListSize = 0;
		ListSize += Math.min(wuping[0], 20);
		ListSize += Math.min(wuping[1], 20);
		ListSize += Math.min(wuping[2], 20);
		xiaohaopinID = new int[ListSize];
		isxuanze = new boolean[ListSize];
		xuanze_num = 0;
	
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car_upgrade_1_json));
		ui.loadAllTextureAtlas(false);
		ui2 = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car_upgrade_2_json));
		ui2.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		ar_ui_icon = new TextureAtlas.AtlasRegion[3];
		str_item_name = new String[3];
		
		CCPanel ccPanel = (CCPanel)ui.getComponent("item");
		
		clipXYWH = new float[4];
		clipXYWH[0] = ccPanel.getX();
		clipXYWH[1] = ccPanel.getY();
		clipXYWH[2] = ccPanel.getWidth();
		clipXYWH[3] = ccPanel.getHeight();
		
		xiaohaopinList = new ArrayList<Component>();
		 
		

		// The key 8+i+11+"" is evaluated left to right as the integer 19+i before it becomes a
		// string, so i = 0, 1, 2 read rows "19", "20" and "21".
		for  (int i=0;i<3;i++){
			String path = "texture/equipment/" 
					+ Data_Load.readValueString("data/localData/tbl_consume",8+i+11+"","meta")
					+ ".png";
			ar_ui_icon[i] = ResourceManager.getAtlasRegion(path);
			str_item_name[i] = Data_Load.readValueString("data/localData/tbl_consume", 8+i+11+"", "name1");
		}
		
		
		// The owned count is reduced so a selected item is not listed again as unchecked; an id
		// outside 19 to 21, or a full row array, throws and ends the loop.
		for(int i=0;i<shengjiwupinID.length;i++){
			if(shengjiwupinID[i] > -1){    //当前选择的升级物品加入到列表中
				try{
					addList(shengjiwupinID[i]-19,true);
					wuping[shengjiwupinID[i]-19]--;
					xuanze_num++;
				}catch(Exception e){
					break;
				}
			}
		}

		// The remaining owned items become unchecked rows, capped so each kind shows at most 20 rows
		// in total.
		for(int i=0;i<wuping.length;i++){
			int selected = 0;
			// Counts the checked rows of kind i, so checked plus unchecked rows of one kind stay
			// within 20.
			for(int k=0;k<tempID;k++){
				if(xiaohaopinID[k] == i){
					selected++;
				}
			}
			for(int j=0;j<wuping[i]&&j<20-selected;j++){
				try{
					addList(i,false);
				}catch(Exception e){
					break;
				}
			}
		}		                                          //拥有的升级物品加入到列表中
		
		// Scroll limit, e.g. 10 rows of height 80 in a panel 400 high give 400; a list shorter
		// than the panel gives 0.
		xiaohaopinYi_max = ListSize*xiaohaopinListH - clipXYWH[3];
		if(xiaohaopinYi_max < 0){
			xiaohaopinYi_max = 0;
		}
		updateList();
		return false;
	}

	
	/**
	 * Builds one row for kind 0 to 2. The layout's name and info labels are hidden and replaced by
	 * new labels with the same colour and position, the name raised by 20 zoomed pixels. Once
	 * tempID reaches ListSize, the array write throws, and initialize catches this to stop adding
	 * rows.
	 */
	public void addList(int kind,boolean xuanze){
		Component tempUI = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapian_car_upgrade_2_json));
		tempUI.init();
		tempUI.addUITouchListener(this);
		
		CCImageView tempImageView = (CCImageView)tempUI.getComponent("item_pic");
		tempImageView.setAtlasRegion(ar_ui_icon[kind]);
		

		CCLabel tempCCLabel = (CCLabel) tempUI.getComponent("item_name");
		String text = str_item_name[kind];
		CCLabel lab_des = new CCLabel("label_name",text,
				TextBox.LEFT, 1, GameConfig.SW, GameConfig.SH, tempCCLabel.getArgb());
		lab_des.setUseHiero(false);
		lab_des.setText(text);
		lab_des.setX(tempCCLabel.getX());
		lab_des.setY(tempCCLabel.getY() + 20*GameConfig.f_zoom);
		lab_des.setTextBox2(0xff000000, false);
		tempUI.add(lab_des);
		tempCCLabel.setVisible(false);
	
		xiaohaopinID[tempID] = kind;
		isxuanze[tempID] = xuanze;
		if(!xuanze){
			tempUI.getComponent("checked").setVisible(false);
		}
		tempUI.getComponent("button_check").setName("button_check"+tempID);     //buttonID: button_check0   ,  button_check1

		// Height is taken from the first row plus a 5 pixel gap scaled by f_zoom; every row uses
		// the same layout.
		if(xiaohaopinListH <= 0){
			xiaohaopinListH  = tempUI.getComponent("item").getHeight() + 5*GameConfig.f_zoom;
		}
		
		
		CCLabel tempCCLabel1 = (CCLabel) tempUI.getComponent("item_info");
		text = LangUtil.getLangString(LangUtil.Client 
				+ Data_Load.readValueString("data/localData/tbl_consume",
				8+kind+11+"", "des"));
		CCLabel lab_des1 = new CCLabel("label_des",text,
				TextBox.LEFT, 0.8f, GameConfig.SW, GameConfig.SH, tempCCLabel1.getArgb());
		lab_des1.setUseHiero(false);
		lab_des1.setText(text);
		lab_des1.setX(tempCCLabel1.getX());
		lab_des1.setY(tempCCLabel1.getY());
		tempUI.add(lab_des1);
		tempCCLabel1.setVisible(false);
		
		xiaohaopinList.add(tempUI);
		tempID++;
	}
	
	/**
	 * Clears every slot to -1, then writes kind + 19 for each checked row in list order, stopping
	 * after xuanze_num entries.
	 */
	public void updateshengjiwupinID(){
		
		for(int i=0;i<shengjiwupinID.length;i++){
			shengjiwupinID[i] = -1;
		}
		
		int tempnum = 0;
		for(int i=0;i<xiaohaopinList.size();i++){
			if(isxuanze[i]){
				shengjiwupinID[tempnum] = xiaohaopinID[i]+19;
				tempnum++;
				if(tempnum >= xuanze_num){
					break;
				}
			}
		}

	}
	
	
	/**
	 * Sums addValue over the checked rows, e.g. two checked kind-0 rows with addValue 100 give
	 * 200, and sets each check mark from isxuanze.
	 */
	public void updateList(){
		int[] AddExp = new int[3];
		AddExp[0] = Data_Load.readValueInt("data/localData/tbl_consume", "19", "addValue");
		AddExp[1] = Data_Load.readValueInt("data/localData/tbl_consume", "20", "addValue");
		AddExp[2] = Data_Load.readValueInt("data/localData/tbl_consume", "21", "addValue");
		int jingyan = 0;                               //选择升级物品获得的经验
		int tempnum = 0;
		for(int i=0;i<xiaohaopinList.size();i++){
			Component tempUI = xiaohaopinList.get(i);
			if(isxuanze[i]){
				tempnum++;
				jingyan += AddExp[xiaohaopinID[i]];
				tempUI.getComponent("checked").setVisible(true);
			}else{
				tempUI.getComponent("checked").setVisible(false);
			}
		}
		
		((CCLabelAtlas)ui.getComponent("num_get")).setNumber(""+jingyan);
		((CCLabelAtlas)ui.getComponent("num_need")).setNumber(""+needExp);
		
	}
	
	@Override
	public void paint() {
		ui.paint();
		
		// Ending and restarting the batch flushes what ui.paint queued, so the clip applies only
		// to the rows.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(clipXYWH[0], clipXYWH[1], clipXYWH[2], clipXYWH[3]);               //限定每个列表元素画出的区域
		for(int i=0;i<xiaohaopinList.size();i++){
			// Row i sits i + 1 row heights below the panel top, shifted by the offset; e.g. panel
			// y 100, height 400, row height 80 and offset 0 put row 0 at 420 and row 1 at 340.
			xiaohaopinList.get(i).setWorldXY(0, clipXYWH[1]+clipXYWH[3]-xiaohaopinListH-xiaohaopinListH*i-xiaohaopinYi);
			                                                                  //列表元素有依次画出来  所有元素都画出来
			xiaohaopinList.get(i).paint();
		}
		if( clip){
			DrawUtil.clipEnd();
		}
		
	}

	@Override
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);

		// While no finger is down, an offset outside the range moves back by 25 per call and is
		// clamped at the bound.
		if(downY == -1){
			if(xiaohaopinYi > 0){                             //列表拖过头时的还原
				xiaohaopinYi -= 25; 
				if(xiaohaopinYi < 0){
					xiaohaopinYi = 0;
				}
			}else  if(xiaohaopinYi < -xiaohaopinYi_max){
				xiaohaopinYi += 25; 
				if(xiaohaopinYi > -xiaohaopinYi_max){
					xiaohaopinYi = -xiaohaopinYi_max;
				}
			}
		}
		
		if(isFlash){
			updateList();
		}
	}

	@Override
	public void release() {
		// Releases the atlases that loadAssetManager loaded: both layouts' atlases and the
		// consumable atlas.
		ui.unLoadAllTextureAtlas();
		ui2.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		
		for(int i=0;i<xiaohaopinList.size();i++){
			xiaohaopinList.get(i).onTouchEvent(event);
		}
		
		// touchyi is reset on press but not on release, so the tap check reads the total distance
		// moved since the press.
		if(event.getAction() == 0){
			touchyi = 0;    
			downY = event.getY();
		}else if(event.getAction() == 1){
			downY = -1;
		}else if(event.getAction() == 2){
			touchyi += Math.abs(downY-event.getY());                 //手指从按下到抬起距离不到80的话，算作点击事件
			// The move delta is added to the offset, and paint subtracts the offset from every
			// row's y.
			xiaohaopinYi += downY- event.getY();
			downY = event.getY();
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		//设置事件响应
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		
		// Back and confirm do the same thing: they save the checks into the shared array and flag
		// the parent to refresh.
		if(event.isUiACTION_UP(ui, "button_back") ){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			updateshengjiwupinID();
			UI_Warchariot_shengji.isFlash = true;
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "button_yes") ){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			updateshengjiwupinID();
			UI_Warchariot_shengji.isFlash = true;
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "button_check") 
				&& event.getY() > clipXYWH[1]
				&& event.getY() < clipXYWH[1] + clipXYWH[3]
				&& touchyi< 80){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix that addList appended is the row index.
			int tempindex = Integer.parseInt(ui.getName().substring("button_check".length()));  //按钮名后缀即列表下标
			if(isxuanze[tempindex]){
				xuanze_num--;isxuanze[tempindex] = false;
			}else{
				// At most five items can be checked; a tap beyond that does nothing, and
				// unchecking has no limit.
				if(xuanze_num < 5){
					xuanze_num++;isxuanze[tempindex] = true;
				}
			}

			isFlash =true;
		}
	}

	@Override
	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}

}
