/*
 * Runs the task screen: it loads its UI, shows a main-task tab and a daily-task tab, builds a
 * scrolling column of task rows, slides the panel in and out, and sends row taps to claim or
 * jump-to screens. loadAssetManager runs first and fills the GameNetData lists, then initialize
 * picks the default tab. After that, run is called each frame: it eases the scroll, rebuilds the
 * rows when isFlesh is set, moves the panel and refreshes the red-dot flags, and paint draws the
 * clipped rows. The static fields isFlesh, taskSel and instance, the GameNetData task lists and
 * GameNetData.isHintList are state shared with other screens.
 */
package com.fentera.ui;

import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

/**
 * 任务界面
 */
public class UI_Task extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * Assigned in loadAssetManager only after all assets have finished loading.
	 */
	public static UI_Task instance=null;
	/**
	 * Task whose row was last tapped; static, so it outlives this screen instance.
	 */
	public static task taskSel;
	public int count=0;
	/**
	 * When true, the next run() rebuilds the row UI through updateTaskList, which clears it again;
	 * setTitle and initialize set it.
	 */
	public static boolean isFlesh;
	private Component ui;
	/**
	 * Rows in drawing order, completed tasks first; rebuilt by getTaskList.
	 */
	private ArrayList<task> taskList;
	/**
	 * A private copy of the daily list, so the removals made while filtering never touch
	 * GameNetData.dailyTaskArrayList.
	 */
	private ArrayList<task> taskDayList;	//日常任务列表
	private boolean isPanMove;
	private boolean isMoving;
	/**
	 * Current horizontal offset of the panel; run() steps it toward ui_move_end each frame.
	 */
	private float ui_move;
	private float ui_move_end;
	private CCPanel ui_panel;
	/**
	 * Y of the first row; drag, fling and updateMove change it, and paint lays out every row from
	 * it.
	 */
	private float btn_move_y;
	float des_move_y;
	private CCPanel panel;
	/**
	 * Resting y of the first row, captured on the first layout; updateMove eases back toward it.
	 */
	private float off_y;
	private float init_y;
	final float Y_MOVE_STEP=3.0f;
	float panel_y;
	float panel_h;
	private float init_x;
	
	public final static int TypeTask=0;  //任务
	public final static int TypeDaily=1;  //日常任务
	private int titleType;
	private int taskIndex=-1;//缓存用的序号
	public boolean fromFinsh=false;

	@Override
	public void loadAssetManager() {
		// Marks the bottom menu selection while this screen is open; release resets it to -1.
		UI_MainMenu.Bottom_chose_index=2;
		GameNetData.initTaskArrayList();  // 初始化任务数据
		GameNetData.initDailyTaskArrayList(); //初始化日常任务数据
		task.initialize();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newtask_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.taskTexture_atlas);
		// Blocks until the atlases are loaded, so initialize can use the components.
		ResourceManager.waitLoadFinsh();
		instance=this;
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		ui_panel =(CCPanel)ui.getComponent("newtask__back1");		
		ui_move_end=0;
		// Starts one screen width to the left, so run() slides the panel in toward 0.
		ui_move=-GameConfig.SW;
		
		setTitle(TypeTask);		// 默认任务是选择的
		
		taskDayList = new ArrayList<task>();		// 初始化活动界面的存储
		for(int i=0;i<GameNetData.dailyTaskArrayList.size();i++){
			taskDayList.add(GameNetData.dailyTaskArrayList.get(i));
		}
		
		isFlesh = true;
		// Set while this screen is open and cleared again in release.
		UI_DaXuanGuan.haveotherModule=true;
		return false;
	}
	
	// 更新任务列表
	public void updateTaskList() {
		if(titleType != TypeTask) {		// 日常任务界面
			if(GameNetData.dailyTaskArrayList == null) {
				return;
			}
			if(taskDayList == null) {
				return;
			}
			
			// Server-adjusted clock: local time minus the stored time difference.
			long nowMilliseconds = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();  //取当前毫秒值
			Date date = new Date();
			date.setTime(nowMilliseconds);
			int hours = date.getHours();			// 小时
			int month = date.getMonth();			// 月份
			int day = date.getDay();				// 星期几
			
			// Stays 0 without a month card, and a 0 value turns off the month-card filter below.
			long endTime = 0;			// 购买的月卡结束时间
			if(GameNetData.getInstance().getMonthCardEndTime()>0){
    			endTime = GameNetData.getInstance().getMonthCardEndTime();
			}
			// 遍历刷新任务 将已有月卡的筛选掉 将不在可界面的列表筛除
			for (int i = 0; i < taskDayList.size(); i++) {
				task ts;
				if(i < 0) {
					i = 0;
				}
				ts = taskDayList.get(i);
				// 时间及等级筛选
				if(hours < ts.getStartTime() ||		// 开始还没到
						(hours >= ts.getEndTime() && !(ts.getEndTime()==0 && ts.getStartTime()==0))
						|| GameNetData.getMySelf().getLevel() < ts.getUnLockLv()) {
					taskDayList.remove(ts);	// 不在时间内 筛除
					i--;
				}
				// 若是月卡任务 则筛除结束时间内的
				ts.getType();
				// A month-card task is hidden while nowMilliseconds is still within the card's end
				// time.
				if(ts.getType() == 701 && nowMilliseconds <= endTime && endTime != 0) {
					taskDayList.remove(ts);
					i--;
				}
				
				// 等级不足 筛除
				if(GameNetData.getMySelf().getLevel() < ts.getUnLockLv()) {
					taskDayList.remove(ts);
					i--;
				}
				// 若现在的执行的表中无此ID则筛除
				boolean isDel = true;
				for (int j = 0; j < GameNetData.dailyTaskArrayList.size(); j++) {
					if(ts.getId() == GameNetData.dailyTaskArrayList.get(j).getId()) {
						isDel = false;
						break;
					}
				}
				if(isDel) {
					taskDayList.remove(ts);
					i--;
				}
				
			}

			// 创建ui界面
			for (int i = 0; i < taskDayList.size(); i++) {
				task ts = taskDayList.get(i);
				// A row gets a jump button only when its type is listed in task.typeGoTo; main
				// tasks never get one.
				ts.setCanGo(false);			// 创建要移动的按钮
				for(int j = 0;j < task.typeGoTo.length;j++){
					if(ts.getType()==task.typeGoTo[j]){
						ts.setCanGo(true);
					}
				}
				// The index is the task's position in taskDayList, the same list that daily-tab
				// taps index into.
				ts.setIndex(i);
				ts.initializeTaskUI();
				ts.init(this, ui);
				
			}
		}
		else {		// 任务界面
			if(GameNetData.taskArrayList == null) {
				return;
			}
			
			// 创建ui界面
			for (int i = 0; i < GameNetData.taskArrayList.size(); i++) {
				task ts =  GameNetData.taskArrayList.get(i);
				ts.setCanGo(false);			// 创建要移动的按钮
				ts.setIndex(i);
				ts.initializeTaskUI();
				ts.init(this, ui);
				
				
			}
		}
		// Orders the rows once their UI exists; clearing isFlesh stops a rebuild on every frame.
		getTaskList();
		isFlesh = false;
		
	}
	
	// 切换标题页签
	public void setTitle(int typet) {
		titleType = typet;
		final CCButton btnTask = (CCButton)ui.getComponent("newtask_whiteButtom1");	// 任务--白
		final CCButton btnDaily = (CCButton)ui.getComponent("newtask_whiteButtom2");	// 活动--白
		final CCButton imgTask = (CCButton)ui.getComponent("newtask_yellowButtom1");	// 任务--黄(选中)
		final CCButton imgDaily = (CCButton)ui.getComponent("newtask_yellowButtom2");	// 活动--黄(选中)
		// The selected tab shows its yellow button, and the other tab shows its clickable white
		// one.
		if(titleType == TypeTask) {
			btnTask.setVisible(false);
			btnDaily.setVisible(true);
			
			imgTask.setVisible(true);
			imgDaily.setVisible(false);
		}
		else {
			btnTask.setVisible(true);
			btnDaily.setVisible(false);
			
			imgTask.setVisible(false);
			imgDaily.setVisible(true);
		}
		// Forces a rebuild on the next frame and zeroes the scroll, which updateMove then eases
		// back to the resting position.
		isFlesh=true;
		btn_move_y=0;
	}
	
	// 获取任务列表
	public void getTaskList() {
		// 任务
		int listSize;
		// Two passes put completed tasks first and keep the original order inside each group: [A
		// open, B done, C open] becomes [B, A, C].
		if(titleType == TypeTask) {
			listSize = GameNetData.taskArrayList.size();
			taskList=new ArrayList<task>();
			for(int i=0;i<listSize;i++){
				if(GameNetData.taskArrayList.get(i).isComplete())
					taskList.add(GameNetData.taskArrayList.get(i));
			}
			for(int i=0;i<listSize;i++){
				if(!(GameNetData.taskArrayList.get(i).isComplete()))
					taskList.add(GameNetData.taskArrayList.get(i));
			}
		}
		else {	// 日常 活动 
			listSize = taskDayList.size();
			taskList=new ArrayList<task>();
			for (int i= 0; i<listSize;i++) {
				task ts = taskDayList.get(i);
				if(ts.isComplete()) {		// 是否完成
					taskList.add(taskDayList.get(i));
				}
			}
			for (int i= 0; i<listSize;i++) {
				task ts = taskDayList.get(i);
				if(!ts.isComplete()) {		// 是否完成
					taskList.add(taskDayList.get(i));
				}
			}
		}
		
		//获得初始值
		if(panel==null&&listSize>0){		//第一次会走
			panel=(CCPanel)ui.getComponent("newtask_back5");
			panel_y=panel.getY();
			panel_h=panel.getHeight();
			init_y=panel.getY()+panel.getHeight()-taskList.get(0).getFriendListHeight()-10*GameConfig.f_zoomy;
			init_x=panel.getX()+(panel.getWidth()-taskList.get(0).getFriendListWidth())/2;
			taskList.get(0).setXY(init_x,init_y);
			off_y=taskList.get(0).getY();
			btn_move_y=init_y;
		}
	}

	@Override
	public void paint() {
		// Nothing is drawn until getTaskList has run at least once.
		if(taskList==null) return;
		ui.paint();
		count++;
		if(taskList.size()<=0) return;
			// The sprite batch is ended before clipping begins, and the clip rectangle leaves a
			// 5*f_zoomy margin at the panel's top and bottom.
			DrawUtil.batchEnd();
		    float clipy=panel_y+5*GameConfig.f_zoomy;
			boolean clip=DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h-10*GameConfig.f_zoomy);
			for(int i=0;i<taskList.size();i++){
				task taskMy=taskList.get(i);
				float tempx =ui_move+init_x;
				// Rows step down by row height plus 10*f_zoomy; with height 100 and zoom 1, rows
				// sit at y, y-110, y-220.
				float tempy = btn_move_y-i*(taskMy.getFriendListHeight()+10*GameConfig.f_zoomy);
				taskMy.paintFriendList(tempx, tempy);
				CCButton fiend = (CCButton) taskMy.taskUI.getComponent("fdtask_Button1");
			}
			// The clip is ended only if clipBegin reported that it started one.
			if(clip) DrawUtil.clipEnd();
	}

	// 列表滚动与回弹
	public void updateMove(){
		// No easing happens while a finger is dragging.
		if(isPanMove)return;
		if(taskList==null||taskList.size()==0)return;
		int col=1;
		int row=taskList.size()/col;
		// Number of rows that fit in the panel; a height of 500 with a pitch of 110 gives 4.
		int onePageRow=(int) (panel_h/(taskList.get(0).getFriendListHeight()+10*GameConfig.f_zoomy));
		//处理反弹
			if(row<=onePageRow){
				des_move_y=off_y;
				//排除位置正好的
				float move=Math.abs(des_move_y-taskList.get(0).getY());
				if(Math.abs(move/3)<1){
						btn_move_y=init_y;
						isMoving=false;
				}
				//从哪个方向反弹
				int inc=(int) (move/3);
				if(taskList.get(0).getY()+inc>des_move_y){
					btn_move_y-=inc;
				}
			}else {
				des_move_y=panel_y+5*GameConfig.f_zoomy;
				float move=Math.abs(des_move_y-taskList.get(taskList.size()-1).getY());
				if(Math.abs(move/3)<1){
					btn_move_y=des_move_y+(row-1)*(taskList.get(0).getFriendListHeight()+10*GameConfig.f_zoomy);
					isMoving=false;
				}
				//从哪个方向反弹
				int inc=(int) (move/3);
				if(taskList.get(taskList.size()-1).getY()+inc>des_move_y){
					btn_move_y-=inc;
				}
			
			}
			//上反弹
			des_move_y=off_y;
			float move=Math.abs(des_move_y-taskList.get(0).getY());
			if(Math.abs(move/3)<1){
					btn_move_y=init_y;
					isMoving=false;
			}
			//从哪个方向反弹
			int inc=(int) (move/3);
			if(taskList.get(0).getY()-inc<des_move_y){
				btn_move_y+=inc;
			}
			
	}
	
	

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Shifts the list by the drag distance, and isPanMove suspends both updateMove and button
		// taps.
		isPanMove=true;
		isMoving=true;
		btn_move_y -= deltaY;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (!UI_MainMenu.showbottom_ui) {
				// A single shift of velocity/40, so a velocity of 800 moves the list by 20; it is
				// ignored while the bottom menu is showing.
				btn_move_y -= velocityY/40;
				isMoving = true;
		}
		return false;
	}

	@Override
	public void run() {
		// 清除主菜单上的任务小红点
		if(GameNetData.isHintList[3] ==1)
		{
			// The main-menu dot is cleared before updateTopMenu, and updateHintState later in this
			// frame recomputes it.
			GameNetData.isHintList[3] =0;
		}
		UI_MainMenu.updateTopMenu();
		updateMove();

		if(isFlesh)updateTaskList();	// 根据状态判断 是否刷任务列表
		
		//移动UI
		float inc = GameConfig.SW / 8;
		if (ui_move + inc < ui_move_end) {
			ui_move += inc;
		} else if (ui_move - inc > ui_move_end) {
			ui_move -= inc;
		} else {
			ui_move = ui_move_end;
		}
		ui_panel.setWorldXY(ui_move, 0);
		//移除UI
		if (ui_move_end == -GameConfig.SW && ui_move <= ui_move_end) {
			GameManager.ChangeModule(null);
		}
		
		updateHintState();		// 设置小红点表状态
		// 根据红点表状态显示小红点
		// 任务小红点
		if(GameNetData.isHintList[26] == 1) {
			ui.getComponent("newtask_task1_rp").setVisible(true);
			ui.getComponent("newtask_task2_rp").setVisible(true);
		}
		else {
			ui.getComponent("newtask_task1_rp").setVisible(false);
			ui.getComponent("newtask_task2_rp").setVisible(false);
		}
		// 活动小红点
		if(GameNetData.isHintList[27] == 1) {
			ui.getComponent("newtask_daily1_rp").setVisible(true);
			ui.getComponent("newtask_daily2_rp").setVisible(true);
		}
		else {
			ui.getComponent("newtask_daily1_rp").setVisible(false);
			ui.getComponent("newtask_daily2_rp").setVisible(false);
		}
		
		
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index=-1;
		ui.unLoadAllTextureAtlas();
		// Frees the buttons owned by each row.
		for(int i=0;i<taskList.size();i++){
			taskList.get(i).releaseButton();
		}
		ResourceManager.unload(OtherImageDef.taskTexture_atlas);
		UI_DaXuanGuan.haveotherModule=false;
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches are ignored until the rows exist.
		if (taskList == null) {
			return;
		}
		ui.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
		for (int i = 0; i < taskList.size(); i++) {
			task taskMy = taskList.get(i);
			taskMy.onTouchEvent(event);
		} 
	}

	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Ignoring taps during a drag stops the drag's release from pressing a button.
		if(isPanMove) return;
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}
		if (event.isUiACTION_UP(ui, "newtask_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Sets the slide target off screen, and run() then slides the panel out and removes
			// the module.
			ui_move_end = -GameConfig.SW;
		} else if (event.isUiACTION_UP(ui, "newtask_whiteButtom1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			setTitle(TypeTask);
		} else if (event.isUiACTION_UP(ui, "newtask_whiteButtom2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// 此 cost表示-- " 日常任务等级 , 系统提示" 的形式
			String []cost = UI_MainMenu.getLockInfo("dailytask");
			// If the daily tab's unlock level is above the player's level, a message pops up
			// instead of switching tabs.
			if (Integer.parseInt(cost[0]) > GameNetData.getMySelf().getLevel()) {
				String showString=LangUtil.getLangString(cost[1]);
				UI_Message uFail = new UI_Message(-5, showString);
				GameManager.popUpModule(uFail);
			}
			else {
				setTitle(TypeDaily);
			}
		} else if (event.startWithUiACTION_UP(ui, "fdtask_Button2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(titleType == TypeTask) {
				// The prefix "fdtask_Button2" is 14 characters long, so the rest of the name is
				// the row index: "fdtask_Button27" gives 7.
				int index = Integer.parseInt(ui.getName().substring(14));
				// On the main tab this only records the tapped task and does not navigate.
				taskSel = GameNetData.taskArrayList.get(index);
			}
			else {
				// 先找到当前点击的是哪个按钮 获取到按钮的那个名字
				int index = Integer.parseInt(ui.getName().substring(14));	// 获取按钮上的标号
				taskSel = taskDayList.get(index);		//获取该按钮对应的任务对象
				// The task screen is removed before any jump to another screen.
				GameManager.ChangeModule(null);		//清除该界面
				switch (taskSel.getType()) {
				// 普通关任务
				case 101:
					// Requests stage data with this screen as the callback; while either request
					// flag is set, navigation waits for callBack.
					UI_DaXuanGuan.reqestStageData(true,this);	//设定请求关卡数据后需要回调
					if(UI_DaXuanGuan.reqestHardStage || UI_DaXuanGuan.reqestNormalStage) {	// 需要等待回调
						
					}
					else {		// 不需要等待回调
						GameNetData.isHardModel=false;
						// Normal stages open the world map at world id 10001.
						UI_WorldMap.intoworldID=10001;			// 给它死写个第一章
						if(UI_DaXuanGuan.reqestHardStage || UI_DaXuanGuan.reqestNormalStage) {	// 需要等待回调
							
						}
						else {	// 不需要等待回调
							GameManager.ResetToRunModule(new UI_WorldMap(null));
						}
					}
					break;
				// 困难关任务
				case 102:
					String []cost = UI_MainMenu.getLockInfo("hard");
					// Hard stages are level-gated in the same way as the daily tab.
					if (GameNetData.getMySelf().getLevel() < Integer.parseInt(cost[0])) {
						String showString=LangUtil.getLangString(cost[1]);
						UI_Message uFail = new UI_Message(-5, showString);
						GameManager.popUpModule(uFail);
					}
					else {
						UI_DaXuanGuan.reqestStageData(true,this);	//设定请求关卡数据后需要回调
						GameNetData.isHardModel=true;
						UI_WorldMap.intoworldID=11001;			// 给它死写个第一章
						if(UI_DaXuanGuan.reqestHardStage || UI_DaXuanGuan.reqestNormalStage) {	// 需要等待回调
							
						}
						else {		// 不需要等待回调
							GameManager.ResetToRunModule(new UI_WorldMap(null));
						}
					}
					break;

				// 月卡任务 跳转到商店
				case 701:
					GameManager.forbidModule(new UI_shop_new(1));
					break;

				// 召唤
				case 1101:
				case 1201:
					GameManager.forbidModule(new UI_Farm(false));	// 都是跳转到召唤界面
					break;

				case 1301:
					// The mixing screen opens only if the equip list is non-null after it is
					// initialized.
					GameNetData.initEquipMtList();
					if(GameNetData.equipMtList != null) {
						GameManager.forbidModule(new UI_Mixing());
					}
					break;

				default:
					break;	
				}
			}
			
			
		} 
		// 动作状态是抬起
		else if (event.startWithUiACTION_UP(ui, "fdtask_Button1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The claim screen gets 0 for a main task and 1 for a daily task.
			int index = Integer.parseInt(ui.getName().substring(14));
			if(titleType == TypeTask) {
				taskSel = GameNetData.taskArrayList.get(index);
				Platform.platform.collectUserData("任务交付",new String[]{
						"taskName="+taskSel});
				GameManager.forbidModule(new UI_taskFin(taskSel,0));
			}
			else {
				taskSel = taskDayList.get(index);
				GameManager.forbidModule(new UI_taskFin(taskSel,1));
			}
		}
	}

	@Override
	public void teachAction(int t, int act) {
		super.teachAction(t, act);
	}

	@Override
	public boolean callBack(AckBean ack) {
		 // Only an ack with command 16 causes a change of module; every result returns false.
		 if(ack.getCommand()==16){
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocolId, String message) {
		return false;
	}

	// 判断任务的小红点设置的状态
	public static void updateHintState() {
		// Static, so it can run without this screen open; it returns early until the main list has
		// loaded.
		if(GameNetData.taskArrayList == null) {	// 主任务列表
			return;
		}
		
		// 默认红点不显示
		GameNetData.isHintList[26] = 0;
		task task;
		Date date;
		for (int i = 0; i < GameNetData.taskArrayList.size(); i++) {
			task = GameNetData.taskArrayList.get(i);
			if(task.isComplete()) {		// 是否完成 
				GameNetData.isHintList[26] = 1;		// 任务小红点
				break;
			}
		}		// 主任务表遍历完了 
		
		// 日常任务表遍历
		GameNetData.isHintList[27] = 0;
		long nowMilliseconds = System.currentTimeMillis()-GameNetData.getInstance().getSetimeDifference_cs();  //取当前毫秒值
		date = new Date();
		date.setTime(nowMilliseconds);
		int hours = date.getHours();			// 小时
		int month = date.getMonth();			// 月份
		int day = date.getDay();				// 星期几
		
		long endTime = 0;			// 购买的月卡结束时间
		for(int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
			task = GameNetData.dailyTaskArrayList.get(i);
			// 时间筛选
			if(hours < task.getStartTime() ||		// 开始还没到
					(hours >= task.getEndTime() && !(task.getEndTime()==0 && task.getStartTime()==0))) {
				continue;		// 不在时间内 筛除
			}
			// 若是月卡任务 则筛除结束时间内的
			if(task.getType() == 701 && nowMilliseconds <= endTime && endTime != 0) {
				continue;
			}
			// 等级不足 筛除
			if(GameNetData.getMySelf().getLevel() < task.getUnLockLv()) {
				continue;
			}
			
			// 是否完成
			if(GameNetData.getMySelf().getLevel() >= task.getUnLockLv()
					&& GameNetData.dailyTaskArrayList.get(i).isComplete()) {
				GameNetData.isHintList[27] = 1;		// 日常任务小红点
				break;
			}
		}
		
		// 刷是否要显示小红点
		if(GameNetData.isHintList[26] == 1 || GameNetData.isHintList[27] == 1) {
			GameNetData.isHintList[3] = 1;		// 任务小红点
		}
		else {
			GameNetData.isHintList[3] = 0;
		}
	}
}
