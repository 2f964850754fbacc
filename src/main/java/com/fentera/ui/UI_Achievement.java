/*
 * Shows the player's daily tasks as a scrolling list, with buttons that either jump to the screen
 * where a task is done or claim its reward. loadAssetManager and initialize load the layouts and
 * set isFlesh. The next run() then calls updateTaskList, which filters
 * GameNetData.dailyTaskArrayList in place, prepares each row and calls getTaskList to build the
 * sorted taskList drawn by paint(). Scrolling shares btn_move_y: pan and fling move it, updateMove
 * eases it toward a rest position, and paint lays out each row from it.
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
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;
import java.util.Date;

/**
 * 任务界面  通知界面 好友界面 成就界面
 */
public class UI_Achievement extends com.fentera.GameEngine.Module implements NetDelegate{

	private Component ui;
	/**
	 * Static, so code outside this module can set it to make the next run() rebuild the list.
	 */
	public static boolean isFlesh;
	private ArrayList<task> taskList;
	/**
	 * The task picked by the last go-to or claim tap, left in a static so the opened screen can
	 * read it.
	 */
	public static task taskSel;
	
	
	private CCPanel panel;
	final float Y_MOVE_STEP = 3;
	/**
	 * Resting y of the first row, captured once in getTaskList; updateMove eases the list back
	 * toward it.
	 */
	private float off_y;
	private boolean isPanMove;
	private float init_x;
	private float init_y;
	/**
	 * Y of the first row in the current frame; row i is drawn (row height + 10*f_zoomy) * i below
	 * it.
	 */
	private float btn_move_y;
	private boolean isMoving;
	float des_move_y;
	float panel_y;
	float panel_h;
	
	private CCImageView imgDaily;//标题
	private CCImageView imgFriend;
	private CCImageView imgEmail;
	private CCImageView imgTask;
	
	@Override
	public void loadAssetManager() {
		GameNetData.initDailyTaskArrayList();
		task.initialize();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_others_backboard_json));
		ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.taskTexture_atlas);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		setTitle();
		isFlesh=true;
		return false;
	}

	public void setTitle() {
		imgDaily = (CCImageView) ui.getComponent("others_backboard_ttname_dailyQ");
		imgFriend = (CCImageView) ui.getComponent("others_backboard_ttname_friend");
		imgEmail = (CCImageView) ui.getComponent("others_backboard_ttname_mail");
		imgTask = (CCImageView) ui.getComponent("others_backboard_ttname_mission");
		imgDaily.setVisible(true);
		imgFriend.setVisible(false);
		imgEmail.setVisible(false);
		imgTask.setVisible(false);
	}
	
	public void updateTaskList() {
		int hour ;
		long endTime = 0;
		if (GameNetData.dailyTaskArrayList != null) {
			// Local clock corrected by the server time difference, so the time windows follow
			// server time rather than device time.
			long timeNow = System.currentTimeMillis() - GameNetData.getInstance().getSetimeDifference_cs();
			Date d = new Date();
			d.setTime(timeNow);
			hour = d.getHours();
			@SuppressWarnings("unused")
			int month = d.getMonth();
			@SuppressWarnings("unused")
			int day = d.getDay();
			if(GameNetData.getInstance().getMonthCardEndTime() > 0){
				endTime = GameNetData.getInstance().getMonthCardEndTime();
			}
			for (int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
				task temp = GameNetData.dailyTaskArrayList.get(i);
				//等级限制
				if (hour < temp.getStartTime()|| (hour >= temp.getEndTime() && (temp.getEndTime() != 0 || temp.getStartTime() != 0))|| GameNetData.getMySelf().getLevel() < temp.getUnLockLv()) {
					GameNetData.dailyTaskArrayList.remove(temp);
					// remove() shifts the later items down, so the index steps back to avoid
					// skipping the next task.
					i--;
					continue;
				}
				// Type 701 is removed while the month card is still running, that is, while the
				// corrected time has not passed the card's end time.
				if (temp.getType() == 701 && timeNow <= endTime && endTime != 0) {
					GameNetData.dailyTaskArrayList.remove(temp);//过滤月卡任务
					i--;
				}
			}
			for (int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {
				task temp = GameNetData.dailyTaskArrayList.get(i);
				temp.setCanGo(false);//先设定为false，过滤出可跳转的
				for(int s=0; s<task.typeGoTo.length; s++){
					if(temp.getType() == task.typeGoTo[s]){
						temp.setCanGo(true);
					}
				}
				// The index is the task's position in dailyTaskArrayList, not in the sorted
				// taskList; button handlers use it to look the task up in dailyTaskArrayList.
				temp.setIndex(i);
				temp.initializeTaskUI();//初始化
				temp.init(this, ui);
			}
			getTaskList();
			isFlesh = false;
		}
	}
	
	public void getTaskList()
	{
		int size = GameNetData.dailyTaskArrayList.size();
		// Rebuilt on every call: completed tasks first, then the rest, each group keeping its
		// order in dailyTaskArrayList.
		taskList = new ArrayList<task>();
			
			  for (int i = 0; i < size; i++) {
				  task temp = GameNetData.dailyTaskArrayList.get(i);
				  if (temp.isComplete()) {
					  taskList.add(GameNetData.dailyTaskArrayList.get(i));
				  }
			  }//完成的任务放在前列
			  for (int i = 0; i < size; i++) {
				  task temp = GameNetData.dailyTaskArrayList.get(i);
				  if(!temp.isComplete()){
				 	 taskList.add(GameNetData.dailyTaskArrayList.get(i));
				  }		 
			 }//未完成的任务放在后列
			 
			// The panel geometry and start position are captured only the first time there is at
			// least one task; later rebuilds keep them.
			if (panel == null && size > 0) {
				panel = (CCPanel) ui.getComponent("others_backboard_back5");
				panel_y = panel.getY();
				panel_h = panel.getHeight();
				// The first row sits 10*f_zoomy below the top of the panel and is centred
				// horizontally.
				float y = panel.getY()+panel.getHeight()-taskList.get(0).getFriendListHeight()-10*GameConfig.f_zoomy;
				init_y = y;
				float x = panel.getX()+(panel.getWidth()-taskList.get(0).getFriendListWidth())/2;
				init_x=x;
				taskList.get(0).setXY(x, y);
		
				off_y = taskList.get(0).getY();
				btn_move_y = y;
			}
			
		
	}
	
	
	@Override
	public void paint() {
		ui.paint();
		int size = 0;
		if (taskList != null && taskList.size() > 0) {
			size = taskList.size();
		}
		if (size > 0) {
			// The sprite batch is flushed before clipping so earlier drawing is not cut by the
			// clip rectangle.
			DrawUtil.batchEnd();
			float clipy = panel_y + 5 * GameConfig.f_zoomy;
			// The clip spans the full screen width and the panel height, minus a 5*f_zoomy margin
			// top and bottom.
			boolean clip = DrawUtil.clipBegin(0,clipy, GameConfig.SW, panel_h - 10 * GameConfig.f_zoomy);
			for (int i = 0; i < taskList.size(); i++) {
				task  fl = taskList.get(i);
				float tempx = init_x;
				float tempy = btn_move_y- (fl.getFriendListHeight()+ 10 * GameConfig.f_zoomy) * i;
				fl.paintFriendList(tempx, tempy);

			}
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
		// The top and bottom menus are drawn after the clip ends, so they cover the list and are
		// never clipped.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
	}

	public void updateMove() {
		// No easing while a finger is dragging; panStop clears isPanMove.
		if (isPanMove || taskList==null || taskList.size() == 0) {
			return;
		}
		int col=1;
		int row = taskList.size() / col;
		if (taskList.size() % col != 0) {
			row++;
		}
		// How many rows fit in the panel height. The single-column layout makes row equal to the
		// task count.
		int onePageRow = (int) (panel_h / (taskList.get(0).getFriendListHeight() + 10 * GameConfig.f_zoomy));
		float distance = 0;
		
		if (row <= onePageRow) {
			des_move_y = off_y;
			distance = Math.abs(des_move_y - taskList.get(0).getY());
			// Each frame moves a third of the remaining distance, truncated, so a 30-pixel gap
			// closes by 10. Under 3 pixels it snaps to the target.
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (taskList.get(0).getY() + step > des_move_y) {
				btn_move_y -= step;
			}
		} else {
			// When the rows overflow the panel, the target is the last row resting 5*f_zoomy above
			// the panel bottom.
			des_move_y = panel_y + 5 * GameConfig.f_zoomy;
			distance = Math.abs(des_move_y
					- taskList.get(taskList.size() - 1).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				// The snap puts the first row (row - 1) spacings above that bottom target.
				btn_move_y = des_move_y + (taskList.get(0).getFriendListHeight()
						+ 10 * GameConfig.f_zoomy) * (row - 1);
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (taskList.get(taskList.size() - 1).getY() + step > des_move_y) {
				btn_move_y -= step;
			}
		}
		// A final pass eases toward off_y from the other side, raising btn_move_y when the first
		// row sits below its rest position.
		des_move_y = off_y;
		distance = Math.abs(des_move_y - taskList.get(0).getY());
		if (Math.abs(distance / Y_MOVE_STEP) < 1) {
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		if (taskList.get(0).getY() - step < des_move_y) {
			btn_move_y += step;
		}	
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Dragging only scrolls while the bottom menu is closed.
		if(!UI_MainMenu.showbottom_ui){
			isPanMove = true;
			isMoving = true;
			btn_move_y -= deltaY;
		}
		return false;
	}
	

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A fling scrolls by velocity/40, so a velocityY of 800 moves the list 20 units.
		btn_move_y -= velocityY / 40f;
		isMoving = true;
		return false;
	}

	@Override
	public void run() {
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateBottomMenu(this);
		updateMove();
		if (isFlesh) {
			updateTaskList();
		}
		// Requested on every frame while this module runs.
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);//音乐
	}

	@Override
	public void release() {
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		if (GameNetData.dailyTaskArrayList != null) {
			// Releases the buttons of every row that was built into taskList.
			for (int i = 0; i < taskList.size(); i++) {
				task temp = taskList.get(i);
				temp.releaseButton();
			}
		}
		ResourceManager.unload(OtherImageDef.taskTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}


	@Override
	public void onTouchEvent(MotionEvent event) {
		// The top menu sees the touch first. If it does not consume it, a release (action 1)
		// closes an open bottom menu, and the bottom bar gets the event.
		if(!UI_MainMenu.ontapTouchEvent(event)){
			if(UI_MainMenu.showbottom_ui&&event.getAction() == 1)
				UI_MainMenu.closeBottomMenu();
			UI_MainMenu.bottom_ui.onTouchEvent(event);
		}
		// The panel, top bar and task rows only receive touches while the bottom menu is hidden.
		if(!UI_MainMenu.showbottom_ui){
			ui.onTouchEvent(event);
			UI_MainMenu.top_ui.onTouchEvent(event);
			if (taskList != null){
				for(int i = 0; i< taskList.size(); i++){
					task temp = taskList.get(i);	
					temp.onTouchEvent(event);
				}
			}
		}
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Taps are ignored during a drag, so lifting a finger after scrolling does not press a row
		// button.
		if(!isPanMove){
			if(!UI_MainMenu.onTouchBottom(ui, event)){
				if(event.isUiACTION_UP(ui, UIStr.json_others_back)){
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					// Leaves this module before the task's target screen is opened below.
					GameManager.ChangeModule(null);
				}else if(event.startWithUiACTION_UP(ui, "fdtask_Button2")){
					// A button name ends in its row index, e.g. "fdtask_Button23" gives 23. Here
					// the index points into GameNetData.dailyTaskArrayList.
					int begin = "fdtask_Button2".length();
					String ID = ui.getName();
					int index = Integer.parseInt(ID.substring(begin));
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					taskSel = GameNetData.dailyTaskArrayList.get(index);//点击的任务
					GameManager.ChangeModule(null);
					// 101 and 102 (102 also sets hard mode) request stage data and open
					// UI_DaXuanGuan at once only if neither request flag is set. Otherwise
					// callBack opens it when the reply arrives. 1101 and 1201 open the farm, and
					// 1301 opens mixing only if the equipment list is available.
					switch (taskSel.getType()) {
						case 101:
							UI_DaXuanGuan.reqestStageData(true,this);// 获得大选关等级
							if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage){
								UI_DaXuanGuan bigRace = new UI_DaXuanGuan();
								GameManager.ResetToRunModule(bigRace);
							}
							break;
						case 102:
							UI_DaXuanGuan.reqestStageData(true,this);// 获得大选关等级
							GameNetData.isHardModel = true;
							if(!UI_DaXuanGuan.reqestHardStage && !UI_DaXuanGuan.reqestNormalStage){
								UI_DaXuanGuan bigRaced = new UI_DaXuanGuan();
								GameManager.ResetToRunModule(bigRaced);
							}
							break;
						case 1101:
						case 1201:
							UI_Farm ui_Farm = new UI_Farm(false);
							GameManager.forbidModule(ui_Farm);
							break;
						case 1301:
							GameNetData.initEquipMtList();
							if(GameNetData.equipMtList != null){
								UI_Mixing ui_Mixing = new UI_Mixing();
								GameManager.forbidModule(ui_Mixing);
							}
							break;
						default:
							break;
					}
				}else if(event.startWithUiACTION_UP(ui, "fdtask_Button1")){//点击领取任务奖励
					//音乐
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					int begin = "fdtask_Button1".length();
					String ID = ui.getName();
					int index = Integer.parseInt(ID.substring(begin));
					taskSel = GameNetData.dailyTaskArrayList.get(index);//点击的任务
					// The claim screen opens as an overlay through forbidModule; this module stays
					// active underneath.
					UI_taskFin UI_task = new UI_taskFin(taskSel, 1);
					GameManager.forbidModule(UI_task);
				}
			}
		}
			

	}

	@Override
	public boolean callBack(AckBean ack) {
		// An ack with command 15 opens UI_DaXuanGuan, the screen the 101 and 102 branches hold
		// back while a stage request flag is set.
		if(ack.getCommand()==15){
			UI_DaXuanGuan bigRace = new UI_DaXuanGuan();
			GameManager.ResetToRunModule(bigRace);
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocolId, String msg) {
		return false;
	}

}
