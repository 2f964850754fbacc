/*
 * World map screen module. loadAssetManager creates the layouts and loads the atlases and
 * animations, and it must run before initialize, which wires touch listeners and builds the
 * difficulty button and background. getList then turns the local world tables and the player's
 * current stage into a list of World entries for normal or hard mode. Each frame, run clamps the
 * vertical scroll and drives the tutorials, and paint draws the tiled background, the worlds and
 * the shared menus. Drag, fling and taps change the scroll offset, switch difficulty or open stage
 * select. Static flags in UI_MainMenu and GameNetData.isHardModel are shared with the other
 * screens.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.RankFightReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_WorldMap  extends com.fentera.GameEngine.Module{

	private Component ui;
	/**
	 * A value other than -1 makes the next run open stage select for that id and reset it, so each
	 * request is handled only once.
	 */
	public static int intoworldID = -1;
	/**
	 * The screen that opened this map; it decides whether back and world taps pop the stack, reset
	 * it, or push a new screen.
	 */
	public com.fentera.GameEngine.Module fromModule;
	/**
	 * Number of background tiles drawn, set once in initialize from count.
	 */
	public int imgCount;
	public CCImageView imgback;
	public SpineUtil btnHard;
	
	CCButton btnBack ;
	
	TextureAtlas.AtlasRegion back1AtlasRegionNormal,	back1AtlasRegionHard;

	int allCount;//总地图数
	
	private boolean isMoving;//物体运动状态
	/**
	 * Set true by pan and false by panStop; while true, world taps and layout touches are ignored.
	 */
	private boolean isPanMove;//是否在触屏状态中
	float init_x;
	float init_y;
	/**
	 * Subtracted from the background y and passed to World.update; updateMove keeps it within 0 to
	 * currentW.
	 */
	float btn_move_y;//屏幕现有偏移量
	float des_move_y;
	private float off_y;

	
	final float Y_MOVE_STEP = 3;
	/**
	 * Largest scroll offset: the oy of the world at index count-1, minus half the screen height.
	 */
	float currentW;// 世界地图的限制
		
	
	/**
	 * In getList, first the number of open worlds, then raised to at least World.wh.length and
	 * capped at allCount.
	 */
	int count;
	/**
	 * Cleared at the start of each raw touch; set when a layout button or the difficulty button
	 * takes the touch, which blocks world taps for that event.
	 */
	boolean isOnTouch;
	ArrayList<World> worldList;

	
	public UI_WorldMap(com.fentera.GameEngine.Module module) {
        fromModule = module;
	}
	
	@Override
	public void loadAssetManager() {
		
		// The layout is created here, so initialize fails unless this method ran first.
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_world_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.worldmapTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.worldTexture_atlas);
		
		// Number of worlds that getList builds, one per id from 1 to this value.
		allCount = Data_Load.readValueInt("data/localData/tbl_constant", "WORLD_NUM", "v");
		SpineData.load(SpineDef.spine_UI_difficulty_json);
		// Loads UI_world_01 to UI_world_04; release unloads the same four names.
		for (int i = 0; i < 4; i++) {
			String wordStr = "spine/UI_world_0"+(i+1)+".json";
			SpineData.load(wordStr);
		}
		//主界面顶部和底部
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		
		UI_MainMenu.top_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_3_json));
		UI_MainMenu.top_ui.loadAllTextureAtlas(false);
		UI_MainMenu.loadGongGao();
		SpineData.load(SpineDef.spine_PC_tapUI_json);
		//抽屉动画帧
		SpineData.load(SpineDef.spine_line1_json);
		SpineData.load(SpineDef.spine_line2_json);
		SpineData.load(SpineDef.spine_line3_json);
		SpineData.load(SpineDef.spine_line4_json);
		//飞船
		SpineData.load(SpineDef.spine_UI_ship_json);
		
		SpineData.load(SpineDef.spine_UI_arrows_json);
		
			 
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(UI_WorldMap.this);
		//底部
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		//顶部
		UI_MainMenu.top_ui.init();
		UI_MainMenu.top_ui.addUITouchListener(this);
		UI_MainMenu.initTopMenu(false);
		//初始化底部菜单
		UI_MainMenu.initBottomMenu();
		// 顶部数据
        UI_MainMenu.updateTopMenuData();
        UI_MainMenu.updateTopMenu();
        UI_MainMenu.initGonggao();
        
        // The button starts in the idle animation of the current mode; later code reads the action
        // name to tell which half is active.
        btnHard = new SpineUtil();
        btnHard.init(SpineDef.spine_UI_difficulty_json,GameNetData.isHardModel ? SpineDef.UI_difficulty_hard : SpineDef.UI_difficulty_normal);
        Rectangle rect = btnHard.getLocalCollisionRect("jinyin");
        btnWidth = rect.getWidth();
        btnHeigth = rect.getHeight();
        
        back1AtlasRegionNormal = ResourceManager.getAtlasRegion(OtherImageDef.world_ui_image_back_png);
        back1AtlasRegionHard = ResourceManager.getAtlasRegion(OtherImageDef.world_ui_image_back_hard_png);
        TextureAtlas.AtlasRegion region = GameNetData.isHardModel ? back1AtlasRegionHard : back1AtlasRegionNormal;
		// A single image is repositioned and drawn for every tile; getList swaps its region when
		// the mode changes.
		imgback = new CCImageView("back1",region);
        
		// Must follow the creation of imgback and both back regions, because getList sets the
		// image region.
		getList();
		
		btnBack = (CCButton) ui.getComponent("world_goback");
		init_x = 0;
		init_y = 0;
		off_y = 0;
		
		// Integer division: with 7 worlds counted, 7/4+1 gives 2 tiles.
		imgCount = count / 4 + 1;
		// The button is anchored to the right edge and placed below the top frame; with SW 960 and
		// a jinyin width of 200, X is 860.
		btnHardX = GameConfig.SW - btnWidth / 2;
	    btnHardY = GameConfig.SH - btnHeigth - UI_MainMenu.top_ui.getComponent("Interface3_kuang3").getHeight();
	    
	    // The tutorial highlight is the jinyin rectangle shifted by the button position, the same
	    // math onTouchEvent uses for hit tests.
	    if (teachData.haveTCH(124)) {
            if (btnHard != null) {
                Rectangle rectJinyin = btnHard.getLocalCollisionRect("jinyin");
                Rectangle recttouch =
                        new Rectangle(btnHardX + rectJinyin.getX(),
                                btnHardY + rectJinyin.getY(),
                                rectJinyin.getWidth(),
                                rectJinyin.getHeight());
                teachData.startTeach(UI_WorldMap.this, 124, new float[]{
                        recttouch.getX(), recttouch.getY(), recttouch.getWidth(), recttouch.getHeight()
                }, btnHard);
            }
        }
	    
		return false;
	}
	public void getList(){
		
		// Every call replaces the list and recounts, so a mode switch fully rebuilds the map.
		worldList = new ArrayList<World>();
		count = 0;
		int passStageNumCount = 1;
		
		for (int i = 0; i < allCount; i++) {
			
			int id = i+1;
			int passStageNum = Data_Load.readValueInt("data/localData/tbl_world", String.valueOf(id), GameNetData.isHardModel ? "stageHardNum" : "stageNum");
			
			boolean isClose = true;
			// The hard-mode stage offset of 5000 is removed, so world i is closed when this is at
			// most i*10. For nowStage 15, worlds 0 and 1 are open and world 2 is closed.
			int nowStage = GameNetData.getCurStage(GameNetData.isHardModel) - (GameNetData.isHardModel ? 5000 : 0);
			if(nowStage <= i * 10){
				isClose = true;
			}else{
				isClose = false;
			}
			passStageNumCount += passStageNum;
			if(!isClose){
				count++;
			}
			boolean isTongGuan = false;
			// The stage that marks the world as cleared. For i=1 with 9 stages in normal mode it
			// is 20; the world counts as cleared only when the player reached it and that stage
			// has a normal-mode star.
			int lastStage = i * 10 + 1 + passStageNum + (GameNetData.isHardModel ? 5000 : 0);
			//已通关
			if(GameNetData.getCurStage(GameNetData.isHardModel) >= lastStage){
				StageData sd = GameNetData.allStageData.get(lastStage);
				if(sd != null && sd.getNormalStar() > 0){//第一模式星级
					isTongGuan = true;
				}
			}
			
			World w = new World(id,isTongGuan,isClose);
			// This id becomes UI_DaXuanGuan.sceneId when the world is chosen.
			int stage = Data_Load.readValueInt("data/localData/tbl_world", ""+id, GameNetData.isHardModel? "StageHard" : "Stage");
			w.setStage(stage);
			w.initialize();
			worldList.add(w);
		}
		// Starts the view with the last open world centred vertically; at least one world must be
		// open here.
		btn_move_y = worldList.get(count-1).oy - GameConfig.SH/2;
		// The lower bound comes first and the allCount cap second, so the cap wins when the table
		// holds fewer worlds than World.wh.
		if (count<World.wh.length) {
			count = World.wh.length;
		}
		if(count > allCount){
			count = allCount;
		}
		currentW = worldList.get(count-1).oy - GameConfig.SH/2;
		TextureAtlas.AtlasRegion region = GameNetData.isHardModel ? back1AtlasRegionHard : back1AtlasRegionNormal;
		imgback.setAtlasRegion(region);
	}
	/**
	 * 绘制
	 */
	@Override
	public void paint() {
		//背景图
		for (int i = 0; i < imgCount; i++) {
			// Tiles are stacked with a step of 2*f_zoom less than their height, so neighbours
			// overlap slightly, and they scroll with btn_move_y.
			float imgY = -btn_move_y+i*(imgback.getHeight()-2*GameConfig.f_zoom);
			imgback.setWorldXY((GameConfig.SW - imgback.getWidth())/2, imgY);
			// Tiles fully above or below the screen are skipped.
			if(imgback.getHeight()+imgY<=0 || imgY>=GameConfig.SH)continue;
			imgback.paint();
		}
		//世界地图
		if(worldList != null)
		{
			int i;
			for (i = 0; i < worldList.size(); i++)
			{
	                World world = worldList.get(i);
	                // Each world gets the current scroll before its first pass.
	                world.update(0, btn_move_y);
	                world.paint1();
	        }
			// The flag is cleared before the second pass, which runs in reverse list order.
			World.isshowmy = false;
			for (i = worldList.size()-1; i >= 0 ; i--) {
				World world = worldList.get(i);
				world.paint2();
			}
		}
		// Later draws cover earlier ones, so menus and pop-ups sit above the map.
		ui.paint();
		btnHard.draw();
		//顶部
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
        //底部
        UI_MainMenu.paintBottomUi();
        //类似gonggao觉悟等弹出的东西
        UI_MainMenu.paintGonggao();
	}
	
	
	/**
	 * 地图边界处理
	 */
	public void updateMove() {
		// 边界处理
		if (btn_move_y < 0) {
			// pan and fling add to the offset without limits; this clamp, called from run, brings
			// it back into range.
			btn_move_y = 0;
		}
		
		if(btn_move_y > currentW){
			btn_move_y = currentW;
		}
	}
	
	/**
	 * 拖动地图
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY){
		// A release on a menu button sets this flag, and the next drag is dropped once to consume
		// it.
		if(UI_MainMenu.touchedUpbtn)
        {
            UI_MainMenu.touchedUpbtn = false;
        }
        else
        {
            isPanMove = true;
            // 平移着地图
            isMoving = true;
            // Finger movement maps one to one onto the scroll offset.
            btn_move_y += deltaY;
        }
        return false;
	}
	
	
	/**
	 * 滑动停止
	 */
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		
		isPanMove = false;
		
		return false;
	}
	
	
	/**
	 * 当手势滑动时候调用
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if(UI_MainMenu.touchedUpbtn)
		{
            UI_MainMenu.touchedUpbtn = false;//touch up 后屏蔽这次事件
		}
		else
		{
			// A fling is a single jump of velocity/40; a velocityY of 2000 moves the map by 50.
			btn_move_y +=  velocityY / 40;
			isMoving = true;
		}
        return false;
	}
	
	public void run() {
		AudioUtil.PlayMusic(AudioDef.Music_mainmapL_ogg_ogg);// 添加背景音乐
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateTopMenu();//更新顶部
        UI_MainMenu.updateGongGao();
		updateMove();
		// After a click animation finishes, the button returns to the idle animation of the new
		// mode.
		if (btnHard.getCurrentActionName().equals(SpineDef.UI_difficulty_hardclick) && btnHard.isComplete()) {
            btnHard.setAction(SpineDef.UI_difficulty_hard, false, null);
        }
        if (btnHard.getCurrentActionName().equals(SpineDef.UI_difficulty_normalclick) && btnHard.isComplete()) {
            btnHard.setAction(SpineDef.UI_difficulty_normal, false, null);
        }
        btnHard.update(btnHardX, btnHardY, 1f, 1f, 0f, false, false, null);
		// Tutorial 45 starts only when every world is idle, meaning its action name is null or
		// "std".
		if (teachData.canStartTeach(45)) {
            boolean startteach = true;
            for (int i = 0; i < worldList.size(); i++) {
                    if(worldList.get(i).acitonName == null || (worldList.get(i).acitonName != null && worldList.get(i).acitonName.equals("std"))){
                    	
                    }else{
                    	startteach = false;
                    	break;
                    }
                
            }
            if(startteach){
            	// 找到第二关所在的世界
            	World actor = null;
            	// Looks for the world whose stage is 10002; if none matches, the last world in the
            	// list is used.
            	for (int i = 0; i < worldList.size(); i++) {
            		actor = worldList.get(i);
            		if(actor.getStage() == 10002){
            			break;
            		}
            	}
            	// Highlight box of SW/3 by SH/4 around the world, shifted by the scroll: x is
            	// ox-SW/6 and y is oy-btn_move_y-SH/8.
            	float x = actor.ox - GameConfig.SW / 6;
            	float y = actor.oy - btn_move_y - GameConfig.SH / 8;
            	float w = GameConfig.SW / 3;
            	float h = GameConfig.SH / 4;
            	teachData.startTeach(UI_WorldMap.this, 45, new float[]{x, y, w, h}, actor);
            }
        }
		
		if (intoworldID != -1) {//在战斗结算界面点击返回出大关卡
			UI_DaXuanGuan.sceneId = intoworldID;
			GameManager.forbidModule(new UI_DaXuanGuan(this));
			intoworldID = -1;
		}
	}
	
	@Override
	public void release() {
		// Undoes loadAssetManager for this screen's layout, world and difficulty animations,
		// atlases and menu resources.
		ui.unLoadAllTextureAtlas();
		for (int i = 0; i < 4; i++) {
			String wordStr = "spine/UI_world_0"+(i+1)+".json";
			SpineData.unload(wordStr);
		}
		SpineData.unload(SpineDef.spine_UI_difficulty_json);
		ResourceManager.unload(OtherImageDef.worldTexture_atlas);
		ResourceManager.unload(OtherImageDef.worldmapTexture_atlas);
		//底部抽拉动画
		SpineData.unload(SpineDef.spine_line1_json);
		SpineData.unload(SpineDef.spine_line2_json);
		SpineData.unload(SpineDef.spine_line3_json);
		SpineData.unload(SpineDef.spine_line4_json);
		//底部
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		//顶部
		UI_MainMenu.top_ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_PC_tapUI_json);
		SpineData.unload(SpineDef.spine_UI_ship_json);
		SpineData.unload(SpineDef.spine_UI_arrows_json);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}
	/**
	 * Button size comes from the jinyin rectangle, and the position is set in initialize.
	 */
	float btnWidth,btnHeigth,btnHardX,btnHardY;
	boolean refresh = false;
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Both menus see every event first.
		UI_MainMenu.bottom_ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
        // When pushBottom is set, the whole event is skipped and the flag cleared, so exactly one
        // event is swallowed.
        if (!UI_MainMenu.pushBottom)
        {
        	// Action code 1 is the release that this method treats as a tap.
        	if (UI_MainMenu.showbottom_ui && event.getAction() == 1)
            {
                UI_MainMenu.closeBottomMenu();
            }
        	// onUITouchEvent, registered as this layout's listener, sets isOnTouch when a layout
        	// button handles a touch.
        	isOnTouch = false;
        	ui.onTouchEvent(event);
        	// A menu button took the release, so the flag is consumed and no map tap is checked.
        	if(UI_MainMenu.touchedUpbtn){//上锁了
                UI_MainMenu.touchedUpbtn = false;
            }else if (!isOnTouch) {
    			//困难模式
                Rectangle rectJinyin = btnHard.getLocalCollisionRect("jinyin");
                Rectangle rect = new Rectangle(btnHardX + rectJinyin.getX(), btnHardY + rectJinyin.getY(), rectJinyin.getWidth(), rectJinyin.getHeight());
                boolean isTouchJinYin = rect.contains(event.getX(), event.getY());
                if (isTouchJinYin) {
                	isOnTouch = true;
                }
                // Switching to hard works only from the normal idle state. lockinfo[0] is the
                // required level, and lockinfo[1] is the key of the message shown when the
                // player's level is too low.
                if (isTouchJinYin && event.getAction() == 1  && btnHard.getCurrentActionName().equals(SpineDef.UI_difficulty_normal)) {
                    String[] lockinfo = UI_MainMenu.getLockInfo("hard");
                    if (GameNetData.getMySelf().getLevel() < Integer.parseInt(lockinfo[0])) {
                        String word = LangUtil.getLangString(lockinfo[1]);
                        GameManager.popUpModule(new UI_Message(-5, word));
                        return;
                    }
                    btnHard.setAction(SpineDef.UI_difficulty_hardclick, false, null);
                    GameNetData.isHardModel = true;
                    // Only the switch to hard requests stage data; the switch back to normal just
                    // rebuilds the list.
                    UI_DaXuanGuan.reqestStageData(true);
                    getList();
                    refresh = true;
                }
                //剧情模式
                Rectangle rectJuqing = btnHard.getLocalCollisionRect("juqing");
                Rectangle rect1 = new Rectangle(btnHardX + rectJuqing.getX(), btnHardY + rectJuqing.getY(), rectJuqing.getWidth(), rectJuqing.getHeight());
                boolean isTouchJuQing = rect1.contains(event.getX(), event.getY());
                if (isTouchJuQing) {
                	isOnTouch = true;
                }
                if (isTouchJuQing && event.getAction() == 1 && btnHard.getCurrentActionName().equals(SpineDef.UI_difficulty_hard)) {
                    btnHard.setAction(SpineDef.UI_difficulty_normalclick, false, null);
                    GameNetData.isHardModel = false;
                    getList();
                    refresh = true;
                }
                // 遍历所有世界元素
                if (!isOnTouch && worldList != null) {
    				for (int i = 0; i < worldList.size(); i++) {
    					World world = worldList.get(i);
    					if (world.onTouchEvent(event) && event.getAction() == 1 && !isPanMove && !isOnTouch && !world.isClose) {
    						// Coming from stage select: the same scene pops back. A different
    						// scene pops back if that stage select was opened from a map, and
    						// otherwise replaces the stack. From anywhere else, a new stage select
    						// is pushed with this map as parent.
    						if(fromModule != null && fromModule instanceof UI_DaXuanGuan){
								if(UI_DaXuanGuan.sceneId == world.getStage()){
									GameManager.ChangeModule(null);//返回
									((UI_DaXuanGuan)fromModule).refresh();
								}else{
									UI_DaXuanGuan daXuanGuan = (UI_DaXuanGuan)fromModule;
									if(daXuanGuan.fromModule instanceof UI_WorldMap){
										UI_DaXuanGuan.sceneId = world.getStage();
										GameManager.ChangeModule(null);//返回
										((UI_DaXuanGuan)fromModule).refresh();
									}else{
										UI_DaXuanGuan.sceneId = world.getStage();
										GameManager.ResetToRunModule(new UI_DaXuanGuan());//关卡直接换关卡
									}
								}
							}else{
								UI_DaXuanGuan.sceneId = world.getStage();
								GameManager.forbidModule(new UI_DaXuanGuan(this));//地图到关卡
							}
    					}
    				}
    				
    				
        		}
            }
            
           
        }
        else
        {
            UI_MainMenu.pushBottom = false;
        }
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
        // Layout touches are ignored during a drag.
        if (!isPanMove)
        {
            if (UI_MainMenu.onTouchBottom(ui, event, true))
            {
                UI_MainMenu.touchedUpbtn = true;
                isOnTouch = true;
            }
            else if (event.isUiACTION_UP(ui, "world_goback")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// From the main menu the map pops back, or rebuilds the main menu when loading
				// screens are used; from any other screen it always resets to a new main menu.
				if(fromModule != null && fromModule instanceof UI_MainMenu){
					if(Config.USE_LOADING){
						GameManager.ResetToRunModule(new UI_MainMenu());
					}else{
						GameManager.ChangeModule(null);
					}
				}else{
					GameManager.ResetToRunModule(new UI_MainMenu());
				}
                UI_MainMenu.touchedUpbtn = true;
                isOnTouch = true;
			}else if (event.startWithUiACTION_UP(ui, "world_stage_")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Button names carry a 1-based index, so "world_stage_3" selects worldList index
				// 2.
				int index = Integer.parseInt(ui.getName().substring("world_stage_".length()))-1;
				UI_DaXuanGuan.sceneId = worldList.get(index).getStage();
				GameManager.forbidModule(new UI_DaXuanGuan(this));//地图到关卡
				isOnTouch = true;
			} else if (event.isUiACTION_UP(ui, "world_normal")) {
				GameNetData.isHardModel = false;
				getList();
				isOnTouch = true;
			} else if (event.isUiACTION_UP(ui, "world_hard")) {
				String[] lockinfo = UI_MainMenu.getLockInfo("hard");
				if(Integer.parseInt(lockinfo[0])>GameNetData.getMySelf().getLevel()){
					String word = LangUtil.getLangString(lockinfo[1]);
                    GameManager.popUpModule(new UI_Message(-5, word));
					isOnTouch = true;
				}else{
					GameNetData.isHardModel = true;
					getList();
					isOnTouch = true;
				}
			}
            else if (event.isUiACTION_UP(ui, "world_rank"))
            {
                // An empty rank list sends a request instead of opening the rank screen; the
                // screen opens only on a later tap once data exists.
                if (GameNetData.ZLRankArrayList.size() == 0) {
                    RankFightReq.request(Netsender.getSocket(),true);
                } else {
                    GameManager.forbidModule(new UI_ranks());
                }
                UI_MainMenu.touchedUpbtn = true;
                isOnTouch = true;
            }
        }
        
	}
	@Override
	public void teachAction(int id,int index){
		// Tutorial callbacks: step 0 of 45 resets to stage select for the world holding stage
		// 10002. Step 0 of 124 switches to hard mode without the level check, and step 1 only
		// advances.
		switch (id) {
		case 45:
			switch (index) {
			case 0:
				World actor=null;
				for (int i = 0; i < worldList.size(); i++)
				{
		                actor = worldList.get(i);
		                if(actor.getStage() == 10002){
		                	break;
		                }
		        }
				UI_DaXuanGuan.sceneId = actor.getStage();
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				teachData.next(this);
				break;
			}
			break;
		case 124 :
			switch (index) {
			case 0:
				 btnHard.setAction(SpineDef.UI_difficulty_hardclick, false, null);
	             GameNetData.isHardModel = true;
	             UI_DaXuanGuan.reqestStageData(true);
	             getList();
	             refresh = true;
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

	}
	public void updathintState() {
		
	}
}
