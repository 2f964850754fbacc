/*
 * A scrollable menu screen that lists the battle modes as a vertical column of buttons, each with
 * a name image, an info image below it and an optional red-dot hint. loadAssetManager must run
 * before initialize, because it loads the layout and reads allCount, which sizes every per-entry
 * array. initialize builds and positions the buttons and may start one tutorial step. After that,
 * pan and fling change the shared offset btn_move_y, and paint uses it to recompute every position
 * each frame. A tap is dispatched by the number in the button's name, and run refreshes the hint
 * flags that paint reads from GameNetData.isHintList.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * 描述:总战斗ui
 */
public class UI_War extends com.fentera.GameEngine.Module {

	/**
	 * Indexed by entry number i, not by position in btnList; indexs translates one to the other.
	 */
	private CCImageView[] imgInfo;
	private CCImageView[] imgName;
	private CCImageView[] imgCaution;
	public CCImageView imgback;
	float init_x;
	int count;
	
	/**
	 * Vertical scroll offset added to every button's y; pan and fling keep it between their two
	 * clamp bounds.
	 */
	float btn_move_y;
	public final static int TYPE_JINDOU = 0;
	public final static int TYPE_PVP = 1;
	public final static int TYPE_MINE = 2;
	public final static int TYPE_NULI = 3;
	public static boolean fromMine = false;
	private boolean isPanMove;

	private boolean isMoving;
	final float Y_MOVE_STEP = 3;
	float des_move_y;
	private Component ui;
	private float off_y = 0;
	ArrayList<CCButton> btnList;
	/**
	 * Maps a position in btnList to the entry number whose images and name suffix it uses.
	 */
	int[] indexs;
	float offH;
	int allCount;//总的战斗
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_war_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.warTexture_atlas);
		
		// Number of entries read from the constant table; every per-entry array is sized from it.
		allCount =  Data_Load.readValueInt("data/localData/tbl_constant", "WAR_NUM", "v");
		UI_MainMenu.loadGongGao();

	}

	/**
	 * Expects loadAssetManager to have run already. The tutorial-118 offset uses btnList.get(1),
	 * so at least two buttons must exist when tutorial 118 is pending.
	 */
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		
		imgName = new CCImageView[allCount];
		imgCaution = new CCImageView[allCount];
		imgInfo = new CCImageView[allCount];
		indexs = new int[allCount];
		getList();
	    for(int i=0;i<btnList.size();i++){
	    	btnList.get(i).addUITouchListener(this);
	    }
	
		for(int i=0;i<allCount;i++){
			// File numbers are 1-based while names are 0-based. For example, i = 0 loads
			// ui_text_war1.png for the image named "btn0".
			String btnPath = "otherImage/war/ui_text_war" + (i+1) + ".png";
			TextureAtlas.AtlasRegion btnRegion = ResourceManager.getAtlasRegion(btnPath);
			imgName[i] = new CCImageView("btn" + i, btnRegion);
			
			CCImageView imageview =new CCImageView("btn" + i, ResourceManager.getAtlasRegionByTexture(TextureDef.ui_hongdian));
			imgCaution[i] =imageview;
			
			btnPath = "otherImage/war/ui_text_" + (i + 1) + ".png";
			btnRegion = ResourceManager.getAtlasRegion(btnPath);
			imgInfo[i] = new CCImageView("btn" + i, btnRegion);
		}

		init_x = 0;
		btn_move_y = 0;

		offH = imgInfo[0].getHeight();
		if(teachData.haveTCH(118)){
			float k = btnList.size();
			// Pre-scrolls the list so the last button is in view for tutorial 118; this uses a
			// 20*f_zoom gap, while layout uses 10*f_zoom.
			btn_move_y = (btnList.get(1).getHeight()+GameConfig.f_zoom*20+offH)*(k)-GameConfig.SH*0.65f;
		}
		off_y = 0;
		TextureAtlas.AtlasRegion back1AtlasRegion = ResourceManager
				.getAtlasRegion(OtherImageDef.war_ui_image_bg_png);
		imgback = new CCImageView("back1", back1AtlasRegion);
		
		
		
		
		offH = imgInfo[0].getHeight();
		for(int i=0;i<btnList.size();i++){
			float  x = (GameConfig.SW-btnList.get(i).getWidth())/2;
			float  y = (GameConfig.SH*0.65f-(btnList.get(i).getHeight()+GameConfig.f_zoom*10+offH) * i + btn_move_y);
			btnList.get(i).setWorldXY(x, y);
			int index = indexs[i];
			imgName[index].setWorldXY((GameConfig.SW - imgName[index].getWidth()) / 2,
					btnList.get(i).getY());
			imgInfo[index].setWorldXY((GameConfig.SW - imgInfo[index].getWidth()) / 2,
					imgName[index].getY() - imgInfo[index].getHeight());
		}
		// Only the first pending tutorial in the order 104, 106, 118 starts. If its button was
		// skipped by getList, no tutorial starts.
		if(teachData.haveTCH(104)){
			//开启竞技场
			CCButton  btnpvp = null;
			for(int i=0;i<btnList.size();i++){
				if(btnList.get(i).getName().equals("btn0")){
					btnpvp =btnList.get(i);
				}
			}
			if(btnpvp!=null)
			teachData.startTeach(this, 104, btnpvp);
			
		}else if(teachData.haveTCH(106)){
			//开启矿场
			CCButton  btn = null;
			for(int i=0;i<btnList.size();i++){
				if(btnList.get(i).getName().equals("btn1")){
					btn =btnList.get(i);
				}
			}
			if(btn!=null)
			teachData.startTeach(this, 106, btn);
		}else if(teachData.haveTCH(118)){
			float k = btnList.size();
			btn_move_y = (btnList.get(1).getHeight()+GameConfig.f_zoom*20+offH)*(k)-GameConfig.SH*0.65f;
			CCButton  btn = null;
			for(int i=0;i<btnList.size();i++){
				if(btnList.get(i).getName().equals("btn3")){
					btn =btnList.get(i);
				}
			}
			if(btn!=null)
			teachData.startTeach(this, 118, btn);
		}

		UI_MainMenu.initGonggao();

		return false;
	}

	/**
	 * Builds one button per entry, skipping entries 0 to 2 when Config.USE_FOR_BANHAO is set. Each
	 * button keeps the name "btn"+i, so with allCount 4 and the flag set, btnList holds only
	 * "btn3" and indexs[0] = 3.
	 */
	public void getList(){
		btnList = new ArrayList<CCButton>();
		for(int i=0;i<allCount;i++){
			if(Config.USE_FOR_BANHAO&&(i == 0 ||i == 1||i == 2)){
              continue;
			}
			String btnPath = "otherImage/war/ui_image_bd"+ (i+1)+".png";
			TextureAtlas.AtlasRegion btnRegion = ResourceManager.getAtlasRegion(btnPath);
			CCButton btn = new CCButton("btn" + i, btnRegion);
			//应该存放的位置
			indexs[btnList.size()] = i;
			btnList.add(btn);
		}
		
	}

	/**
	 * Layout is recomputed every frame from btn_move_y, with 1.2 times the button height as
	 * spacing. For SH 720, height 100, f_zoom 1 and offH 30, the button at position i sits at y =
	 * 468 - 160*i, before scrolling.
	 */
	public void paint() {
		imgback.setWorldXY((GameConfig.SW-imgback.getWidth())/2,(GameConfig.SH-imgback.getHeight())/2);
		imgback.paint();
		
		for(int i=0;i<btnList.size();i++){
			
			
			float  x = (GameConfig.SW-btnList.get(i).getWidth())/2;
			
			float y = (GameConfig.SH*0.65f-(btnList.get(i).getHeight()*1.2f+GameConfig.f_zoom*10+offH) * i + btn_move_y);
			btnList.get(i).setWorldXY(x, y);
			btnList.get(i).paint();
			int index = indexs[i];
			// The name image shares the button's y, and the info image sits directly below the
			// name image.
			imgName[index].setWorldXY((GameConfig.SW-imgName[index].getWidth())/2,btnList.get(i).getY());
			imgName[index].paint();
			imgInfo[index].setWorldXY((GameConfig.SW-imgInfo[index].getWidth())/2,imgName[index].getY()-imgInfo[index].getHeight());
			imgInfo[index].paint();
			// The hint slot is chosen by the button's position i through cautionType, and the dot
			// is drawn near the button's top-right corner at 8/9 of its size.
			if(GameNetData.isHintList[cautionType[i]]==1){
				imgCaution[i].setWorldXY(btnList.get(i).getX()+btnList.get(i).getWidth()*8/9, btnList.get(i).getY()+btnList.get(i).getHeight()*8/9);
				imgCaution[i].paint();
			}
		}
		ui.paint();
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		// 绘制公告
		UI_MainMenu.paintGonggao();
	
		


	}

	/**
	 * Clamps btn_move_y to the range from -((height of the second button + offH) * (count + 1) -
	 * SH) up to 0.
	 */
	public void updateMove(){

			if (btn_move_y >=0) {
				btn_move_y = 0;
			}
			if (btn_move_y < -((btnList.get(1).getHeight()+GameConfig.f_zoom*0+offH)*(btnList.size()+1) - GameConfig.SH)) {
				btn_move_y = -((btnList.get(1).getHeight()+GameConfig.f_zoom*0+offH)*(btnList.size()+1) - GameConfig.SH);
			}
	}

	/**
	 * Marks a drag so that onUITouchEvent ignores taps until panStop. With 4 buttons, height 100,
	 * f_zoom 1, offH 30 and SH 720, the upper bound is 150*4 - 468 = 132 and the lower bound is
	 * -|140*3 - 468|/2 = -24.
	 */
	public boolean pan(float x, float y, float dx, float dy) {
		isPanMove = true;
		isMoving = true;
			btn_move_y -= dy;
			if (btn_move_y >= (btnList.get(0).getHeight()+GameConfig.f_zoom*20+offH) * ( btnList.size())-GameConfig.SH*0.65f)
			{
				btn_move_y = (btnList.get(0).getHeight()+GameConfig.f_zoom*20+offH) * ( btnList.size()) -GameConfig.SH*0.65f;
			}
			if (btn_move_y <= -Math.abs((btnList.get(0).getHeight()+GameConfig.f_zoom*10+offH) * (btnList.size() - 1)-GameConfig.SH*0.65f)/2)
			{
				btn_move_y = -Math.abs((btnList.get(0).getHeight()+GameConfig.f_zoom*10+offH) * (btnList.size()-1)-GameConfig.SH*0.65f)/2;
			} 
		return false;
	}

	@Override
	// 滑动结束
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

// 惯性滑动事假响应
@Override
public boolean fling(float vx, float vy, int button) {
	// Flings are ignored while the bottom menu is open. The velocity is scaled down by 40 and the
	// result is clamped with the same bounds as pan.
	if (!UI_MainMenu.showbottom_ui) {
				btn_move_y -= vy / 40;
				isMoving = true;
				if (btn_move_y >= (btnList.get(0).getHeight()+GameConfig.f_zoom*20+offH) * ( btnList.size())-GameConfig.SH*0.65f)
				{
					btn_move_y = (btnList.get(0).getHeight()+GameConfig.f_zoom*20+offH) * ( btnList.size()) -GameConfig.SH*0.65f;
				}
				if (btn_move_y <= -Math.abs((btnList.get(0).getHeight()+GameConfig.f_zoom*10+offH) * (btnList.size() - 1)-GameConfig.SH*0.65f)/2)
				{
					btn_move_y = -Math.abs((btnList.get(0).getHeight()+GameConfig.f_zoom*10+offH) * (btnList.size()-1)-GameConfig.SH*0.65f)/2;
				} 
	}
	return false;
}
	/**
	 * Hint slots in GameNetData.isHintList, one per list position.
	 */
	public static final int[] cautionType = {12,13,14,15};
	public void run() {
		// fromMine is a static one-shot flag: it is cleared here and opens the mine screen on the
		// next update.
		if(fromMine){
			fromMine = false;
			GameManager.forbidModule(new UI_MineralHold());
		}
		UI_MainMenu.updateTopUi(false);
		UI_MainMenu.updateTopMenu();
		// 更新公告
		UI_MainMenu.updateGongGao();
		updateCautionState();
	}
	/**更新主城和征讨界面的红点提示*/
	public static void updateCautionState(){		
		String[] str = UI_MainMenu.getLockInfo("bean");
		// Slot 12 is set only when the feature is unlocked and advPoint plus buyPoint is positive.
		// A null lock entry clears the flag here, while a tap treats null as unlocked.
		if(str !=null
				&&Integer.parseInt(str[0])<=GameNetData.getMySelf().getLevel()
				&&GameNetData.getInstance().getBeaninfo()!=null
				&&GameNetData.getInstance().getBeaninfo().getAdvPoint()+GameNetData.getInstance().getBeaninfo().getBuyPoint()>0){
			GameNetData.isHintList[12]= 1;
		}else{
			GameNetData.isHintList[12] = 0;
		}
		//新模块攻打CD的问题
		long nowTiem = System.currentTimeMillis()- GameNetData.getInstance().getSetimeDifference_cs();
		long cdTime = nowTiem-GameNetData.getInstance().getLastJJtime();
		
		GameNetData.isHintList[13] = 0;
		{
			String[] warInfo = UI_MainMenu.getLockInfo("pvp");
			if (warInfo != null && Integer.parseInt(warInfo[0]) <= GameNetData.getMySelf().getLevel()&&	(GameNetData.getInstance().getLadderBuyNum() < UI_MainMenu.MAX_LADDER_BUY_NUM || GameNetData
						.getInstance().getLadderNum() < UI_MainMenu.NEW_ARENA_ATK_NUM) && GameNetData
						.getInstance().getLadderNum() < UI_MainMenu.NEW_ARENA_ATK_NUM) {
			// NEW_PVP_CD is multiplied by 60*1000 to get milliseconds, so a value of 10 means the
			// dot appears 600000 ms after the last attack.
			if (GameNetData.getInstance().getLadderNum() < UI_MainMenu.NEW_ARENA_ATK_NUM&&(cdTime>=UI_MainMenu.NEW_PVP_CD*60*1000)) {
				GameNetData.isHintList[13] = 1;
			}
			}
		}
		
		// 资源争夺战的红点
		String[] str3 = UI_MainMenu.getLockInfo("resource");
		if (str3 != null && Integer.parseInt(str3[0]) <= GameNetData.getMySelf().getLevel()) {

			// The resource hint comes from UI_MineralHold.ishongdian() and is used only once that
			// feature is unlocked.
			boolean temp = UI_MineralHold.ishongdian();
				if(temp){
					GameNetData.isHintList[14] =1;
				}else{
				GameNetData.isHintList[14] = 0;
				}
		} else {
			GameNetData.isHintList[14] = 0;
		}		
		
	}

	public void release() {
		// Unloads the atlases loaded in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		
		ResourceManager.unload(OtherImageDef.warTexture_atlas);
	}

	/**
	 * 由底层模块监听按键事件
	 */
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * 触屏事件监听
	 */
	public void onTouchEvent(MotionEvent event) {
		// Events reach the layout, the top bar and every button; button taps come back through
		// onUITouchEvent.
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
		
		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).onTouchEvent(event);
		}
	}

	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		
		// Skipping taps during a drag stops a scroll gesture from also opening a mode.
		if (isPanMove) {// 滑动过程不执行
			return;
		}
		// Returns early when UI_MainMenu.onTouchBottom handles the event, so the bottom menu takes
		// priority.
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}

		if (event.isUiACTION_UP(ui, "war_goback")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null to ChangeModule leaves this screen.
			GameManager.ChangeModule(null);
			
		} else if (event.startWithUiACTION_UP(ui, "btn")) {
			
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The suffix is the entry number, not the list position, so case 0 always means the
			// first configured entry even when getList skips it.
			int btnIndex = Integer.parseInt(ui.getName().substring("btn".length()));
			String str;
			switch (btnIndex) {
			case 0:					
				String[] str1 = UI_MainMenu.getLockInfo("bean");
				// Element [0] of the lock info is the required level and element [1] is a language
				// key; if the level is too low, a message pops up instead of opening the screen.
				if(str1 !=null&&Integer.parseInt(str1[0])>GameNetData.getMySelf().getLevel()){
					str = LangUtil.getLangString(str1[1]);
					GameManager.popUpModule(new UI_Message(-5,str));
					return;
				}
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_defend_main());
				break;
			case 1:					
				String[] str2 = UI_MainMenu.getLockInfo("pvp");
				if(str2 !=null&&Integer.parseInt(str2[0])>GameNetData.getMySelf().getLevel()){
					str = LangUtil.getLangString(str2[1]);
					GameManager.popUpModule(new UI_Message(-5,str));
					return;
				}
				GameManager.forbidModule(new UI_NewArena());
				break;
			case 2:
				String[] WACKUANstr3 = UI_MainMenu.getLockInfo("resource");
				if(WACKUANstr3!=null&&Integer.parseInt(WACKUANstr3[0])>GameNetData.getMySelf().getLevel()){
					 str = LangUtil.getLangString(WACKUANstr3[1]);
					GameManager.popUpModule(new UI_Message(-5,str));
					return;
				}
				GameManager.forbidModule(new UI_MineralHold());
				break;
			case 3:
				String[] str4 = UI_MainMenu.getLockInfo("slave");
				if(str4 !=null&&Integer.parseInt(str4[0])>GameNetData.getMySelf().getLevel()){
					str = LangUtil.getLangString(str4[1]);
					GameManager.popUpModule(new UI_Message(-5,str));
					return;
				}
				break;
				
			}
		

		}
	}
	/**
	 * Step 0 of each tutorial performs the guided action, and every handled step advances with
	 * teachData.next. In tutorial 106, a locked resource feature shows the message and returns
	 * without advancing or calling super.teachAction.
	 */
	public void teachAction(int type, int guideIndex) {
		switch (type) {
		case 104:
			switch (guideIndex) {
			case 0:
				GameManager.forbidModule(new UI_NewArena());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this); 
				break;
			}
			break;
		case 106:
			switch (guideIndex) {
			case 0:
				String[] WACKUANstr3 = UI_MainMenu.getLockInfo("resource");
				if(WACKUANstr3!=null&&Integer.parseInt(WACKUANstr3[0])>GameNetData.getMySelf().getLevel()){
					String str = LangUtil.getLangString(WACKUANstr3[1]);
					GameManager.popUpModule(new UI_Message(-5,str));
					return;
				}
				
				teachData.next(this);
				break;
			case 1:
				teachData.next(this); 
				break;
			}
			break;
		case 118:
			switch (guideIndex) {
			case 0:					
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_defend_main());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this); 
				break;
			}
			break;
		default:
			break;
		}
		super.teachAction(type, guideIndex);
	}


}
