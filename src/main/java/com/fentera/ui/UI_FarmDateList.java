/*
 * Shows a scrollable list of farm log entries copied from GameNetData.farmDateArrayList. In
 * receive-only mode the list keeps at most helpHarvestState entries of type 2 that carry extra
 * info. loadAssetManager sends a FarmLogReq and loads the layout. initialize, and later any run()
 * that finds isFlesh raised, rebuild the list and place the first entry inside panel
 * "farm_databook_back4". pan and fling shift btn_move_y, paint lays entries downward from it, and
 * updateMove pulls the list back each frame while no drag is active. Both buttons close the
 * module; in receive-only mode with entries they then open UI_FarmShouHuo with the same list.
 */
package com.fentera.ui;

import com.renvatec.request.FarmLogReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class UI_FarmDateList extends com.fentera.GameEngine.Module {
	private Component ui;
	public boolean isOnlyRecieve;
	/**
	 * Static, so it is shared by every instance; when true, the next run() clears it and rebuilds
	 * the list.
	 */
	public static boolean isFlesh;
	private ArrayList<FarmDate> farmDateList;
	/**
	 * A value of zero or less leaves the list empty in receive-only mode, because count starts at
	 * 0.
	 */
	int helpHarvestState;// 只接收时最多取的日志条数

	// 绘制farmDateList
	private float btn_move_y;
	/**
	 * Divisor for the snap-back speed: each frame moves distance/3, truncated, so an entry 30
	 * units from its target moves 10.
	 */
	final float Y_MOVE_STEP = 3.0f;
	private boolean isMoving;
	float panel_y;
	float panel_h;
	CCPanel panel;
	/**
	 * Rest Y for the first entry; getFarmDateList sets it to init_y.
	 */
	private float off_y;
	private float init_y;
	private float init_x;
	/**
	 * True between pan and panStop; while set, updateMove does nothing and button releases are
	 * ignored.
	 */
	private boolean isPanMove;
	float des_move_y;

	public UI_FarmDateList(boolean andDate, int helpHarvestState) {
		this.isOnlyRecieve = andDate;
		this.helpHarvestState = helpHarvestState;
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		// getFarmDateList returns early while GameNetData.farmDateArrayList is null or empty.
		FarmLogReq.request(Netsender.getSocket(), (byte) 0, (byte) 50, true);// 農場日志
		FarmDate.initializeFarmDate();

		// ui
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_farm_databook_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// Raising the flag makes the first run() rebuild the list again from whatever GameNetData
		// holds by then.
		isFlesh = true;
		getFarmDateList();

		// 当地时间
		long time = System.currentTimeMillis();
		Date d = new Date(time);
		// 年
		int year = d.getYear() + 1900;
		// 月
		int month = d.getMonth() + 1;
		// 日
		int date = d.getDate();
		// 时分
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
		String sbDate = dateFormat.format(d);
		return false;
	}

	/**
	 * If the shared log list is null or empty it returns without touching the previous list or
	 * scroll position; otherwise it rebuilds the list and resets scrolling to the top.
	 */
	public void getFarmDateList() {

		if (GameNetData.farmDateArrayList == null
				|| GameNetData.farmDateArrayList.size() == 0)
			return;
		farmDateList = new ArrayList<FarmDate>();
		int count = 0;
		int size = GameNetData.farmDateArrayList.size();

		/*
		 * 从服务器保存的农场日志中获得农田日记（type == 2 )
		 */
		for (int i = 0; i < size; i++) {
			FarmDate fd = GameNetData.farmDateArrayList.get(i);
			// With helpHarvestState 3 and five matching type-2 entries, only the first three in
			// server order are kept; entries with null or empty extra info are skipped and do not
			// count.
			if (isOnlyRecieve) {
				if (count < helpHarvestState && fd.getType() == 2) {
					if (fd.getExtraInfo() != null && !fd.getExtraInfo().equals("")) {
						farmDateList.add(fd);
						count++;
					}
				}
				
			} else {
				farmDateList.add(fd);
			}
		}

		// 初始化
		for (int i = 0; i < farmDateList.size(); i++) {
			// These are the same objects held in GameNetData.farmDateArrayList, so index and init
			// calls act on the shared entries.
			FarmDate fd = farmDateList.get(i);
			fd.setIndex(i);
			fd.initialize();
			fd.init(this, ui);
		}

		// 计算
		panel = (CCPanel) ui.getComponent("farm_databook_back4");
		panel_y = panel.getY();
		panel_h = panel.getHeight();
		if (farmDateList.size() > 0) {
			float y = panel.getY();
			// The first row ends 35*f_zoomy below the panel top: panel y 100, height 400, row
			// height 80 and zoom 1 give 385; init_x centres the row horizontally.
			init_y = y + panel.getHeight()
					- farmDateList.get(0).getFriendListHeight() - 35
					* GameConfig.f_zoomy;
			float x = panel.getX();
			init_x = x + (panel.getWidth() - farmDateList.get(0).getFriendListWidth()) / 2;
			farmDateList.get(0).setXY(init_x, init_y);
		}
		// With an empty list init_y keeps its previous value.
		off_y = init_y;
		btn_move_y = init_y;
	}

	@Override
	public void paint() {
		ui.paint();

		if (farmDateList != null) {

			DrawUtil.batchEnd();

			// The clip starts 15*f_zoomy above the panel bottom and is 50*f_zoomy shorter than the
			// panel, across the full screen width.
			float clipy = panel_y + 15 * GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h
					- 50 * GameConfig.f_zoomy);
			for (int i = 0; i < farmDateList.size(); i++) {
				FarmDate fd = farmDateList.get(i);
				float tempx = init_x;
				// Row pitch is entry height plus 10*f_zoomy: with btn_move_y 385, height 80 and
				// zoom 1, row 2 is drawn at 205.
				float tempy = btn_move_y
						- i
						* (fd.getFriendListHeight() + 10
								* GameConfig.f_zoomy);
				fd.paintFarmDateList(tempx, tempy);

			}
			if (clip) {
				DrawUtil.clipEnd();
			}
		}

	}
	
	//Y 坐标偏移
	public void updateMove() {
		if (isPanMove || farmDateList==null ||farmDateList.size()==0)
			return;
		int col = 1;// 列数
		int row = farmDateList.size() / col;// 行数
		// Visible rows use the same clip height and pitch as paint.
		int onePageRow = (int) ((panel_h - 50 * GameConfig.f_zoomy) / (farmDateList.get(0).getFriendListHeight() + 10
				* GameConfig.f_zoomy));// 一页行数
		
		if (row <= onePageRow) {
			des_move_y = off_y;
			float distance = Math.abs(des_move_y - farmDateList.get(0).getY());
			if(Math.abs(distance / Y_MOVE_STEP)<1){//每步移动小于一个像素
				btn_move_y = init_y;
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (farmDateList.get(0).getY() + step > des_move_y) {
				btn_move_y -= step;
			} 

		} else {
			des_move_y = panel_y + 15 * GameConfig.f_zoomy;
			float distance = Math
					.abs(des_move_y - farmDateList.get(farmDateList.size() - 1).getY());
			if(Math.abs(distance / Y_MOVE_STEP)<1){
				// Puts the last row exactly on the target: rows 5, pitch 90 and target 115 give
				// 115+360=475.
				btn_move_y = des_move_y 
				+((farmDateList.get(0).getFriendListHeight() + 10 * GameConfig.f_zoomy) * (row - 1));
				isMoving = false;
			}
			int step = (int) (distance / Y_MOVE_STEP);
			if (farmDateList.get(farmDateList.size() - 1).getY() + step > des_move_y) {
				btn_move_y -= step;
			} 
		}
		

		// Runs in both cases, so a list dragged below its rest position always climbs back up to
		// off_y.
		des_move_y = off_y;
		 float distance = Math.abs(des_move_y - farmDateList.get(0).getY());
		if(Math.abs(distance / Y_MOVE_STEP)<1){
			btn_move_y = init_y;
			isMoving = false;
		}
		int step = (int) (distance / Y_MOVE_STEP);
		if (farmDateList.get(0).getY() - step < des_move_y) {
			btn_move_y += step;
		}

	}
	
	// 拖动，直接更改坐标
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		// The list follows the pointer's vertical delta one to one.
		btn_move_y -= deltaY;
		return false;
	}

	// 当点击停止拖动时候
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
		
	}
	
	// 滑动设置速度，更改坐标
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A fling jumps once instead of coasting: velocityY 1200 shifts the list by 30, and
		// updateMove then eases it back within bounds.
		btn_move_y -= velocityY / 40;
		isMoving = true;	
		return false;
	}
	
	@Override
	public void run() {
		if (isFlesh) {
			isFlesh = false;
			getFarmDateList();
		}
		updateMove();
	}

	@Override
	public void release() {
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		FarmDate.release();
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		// The layout gets the touch first, then every entry in list order.
		ui.onTouchEvent(event);
		if (farmDateList != null) {
			for (int i = 0; i < farmDateList.size(); i++) {
				FarmDate fd = farmDateList.get(i);
				fd.onTouchEvent(event);
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Ignoring releases during a drag keeps a drag that ends over a button from pressing it.
		if (isPanMove) {
			return;
		}
		// 返回

		if (event.isUiACTION_UP(ui, "farm_databook_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (isOnlyRecieve) {
				if (farmDateList != null && farmDateList.size() > 0) {
					// The current module is closed first, then the harvest screen opens with the
					// same list object.
					GameManager.ChangeModule(null);
					GameManager.forbidModule(new UI_FarmShouHuo(farmDateList));
				} else {
					GameManager.ChangeModule(null);
				}
			} else {
				GameManager.ChangeModule(null);
			}

		} else if(event.startWithUiACTION_UP(ui, "farm_databook_buttom")){//全部收获
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (isOnlyRecieve) {
				if (farmDateList != null && farmDateList.size() > 0) {
					GameManager.ChangeModule(null);
					GameManager.forbidModule(new UI_FarmShouHuo(farmDateList));
				} else {
					GameManager.ChangeModule(null);
				}
			} else {
				GameManager.ChangeModule(null);
			}
		}
	}

}
