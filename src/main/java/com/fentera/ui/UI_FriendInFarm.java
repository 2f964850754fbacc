/*
 * A screen module that lists friends' farms in one column, each row with a button to visit that
 * farm. loadAssetManager sends the farm list request. run rebuilds rows from
 * GameNetData.friendInFarmArrayList when isFlesh is set, places them once through resetPosition
 * when isReset is set, then updates the shared top menu and eases the list back into bounds. The
 * UI_MainMenu top bar is painted over the list and receives touches too. Pressing a row's visit
 * button sends a farm request, stores that friend in UI_Farm's static fields and opens UI_Farm.
 */
package com.fentera.ui;

import com.renvatec.request.FriendFarmListReq;
import com.renvatec.request.FriendFarmsReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_FriendInFarm extends com.fentera.GameEngine.Module {

	private Component ui;
	//好友列表集合
	private ArrayList<com.fentera.ui.FriendInFarmList> friendlist;
	CCPanel panel;
	float panel_h;		//panel高度
	float panel_y;		//panel 的顶端
	private float init_x;	//第一个位置
	private float init_y;	//第一个位置
	private float off_y;		//panel 的顶端
	
	private boolean isMoving;	//列表是否处于移动状态
	private boolean isPanMove;		//是否是拖动
	public static int currentPage;
	/**
	 * Cleared by run when it rebuilds the rows; initialize sets it so the first frame builds them.
	 */
	public static boolean isFlesh;
	public static final int topSize=16;
	
	final float Y_MOVE_STEP = 3;
	private float btn_move_y;	// 好友列表移动距离
	float des_move_y;
	private int selIndex;
	private int timeCount;
	private boolean isAddCount;
	/**
	 * Makes run place the rows once they exist; cleared after resetPosition.
	 */
	boolean isReset;
	public int maxFriendHelpTimes;
		
	public UI_FriendInFarm() {
		
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		// Rows are built from whatever friendInFarmArrayList holds when run first sees isFlesh,
		// not from this call.
		FriendFarmListReq.request(Netsender.getSocket(), true);
		FriendInFarmList.initializeFriend();
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Friends_List1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.waitLoadFinsh();
		currentPage = 0;
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		friendlist = new ArrayList<FriendInFarmList>();
		//本来能帮助好友农场的次数
		maxFriendHelpTimes = Data_Load.readValueInt("data/localData/tbl_constant", "PHYSICAL_RECEIVE_FRIEND", "v");
		isFlesh = true;
		
		// The tab buttons and the counter are hidden and only the farm panel is shown.
		CCPanel panelNum = (CCPanel) ui.getComponent("FriList1_feip01");
		panelNum.setVisible(false);
		CCImageView imgBtnFriend = (CCImageView) ui.getComponent("Friends_Listb1_yellow1");
		imgBtnFriend.setVisible(false);
		CCButton btnFriend = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom1");
		btnFriend.setVisible(false);
		CCImageView imgBtnAdd = (CCImageView) ui.getComponent("Friends_Listb1_yellow2");
		imgBtnAdd.setVisible(false);
		CCButton btnAdd = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom2");
		btnAdd.setVisible(false);
		CCImageView imgBtnApply = (CCImageView) ui.getComponent("Friends_Listb1_yellow3");
		imgBtnApply.setVisible(false);
		CCButton btnApply = (CCButton) ui.getComponent("Friends_Listb1_whiteButtom3");
		btnApply.setVisible(false);
		
		CCPanel panelWorld = (CCPanel) ui.getComponent("FriList1_farm");
		panelWorld.setVisible(true);
		
		isReset = true;
		isFlesh = true;
		// Stays 0 until resetPosition sets it to init_y.
		btn_move_y = 0;
		panel = (CCPanel) ui.getComponent("FriList1_back5");
		panel_y = panel.getY();
		// Here panel_h is the full panel height.
		panel_h = panel.getHeight();
		ResourceManager.waitLoadFinsh();
		return false;
	}
	
	/**移动后，将位移归位*/
	public void resetPosition() {
		if (friendlist != null) {
			if (friendlist.size() > 0) {
				init_y = panel.getY() + panel_h - friendlist.get(0).getFriendListHeight() - 10.0f * GameConfig.f_zoomy;
				if (panel.getX() + (panel.getWidth() - friendlist.get(0).getFriendListWidth()) / 2.0f > 0) {
					init_x = panel.getX() + (panel.getWidth() - friendlist.get(0).getFriendListWidth()) / 2.0f;
				}
				friendlist.get(0).setXY(init_x, init_y);
				off_y = friendlist.get(0).getY();
				btn_move_y = init_y;
			}
		}
	}
	
    
    /**
     * The FriendInFarmList objects are taken straight from GameNetData and re-indexed and
     * re-initialised here.
     */
    public void getFriendList() {
		if (GameNetData.friendInFarmArrayList != null) {
			int size = GameNetData.friendInFarmArrayList.size();
			friendlist = new ArrayList<FriendInFarmList>();
			// Since the list was just recreated, the loop starts at 0 and takes every entry.
			for (int i = friendlist.size(); i < size; i++) {
				FriendInFarmList f = GameNetData.friendInFarmArrayList.get(i);
				f.setIndex(i);
				f.initialize();
				f.init(this, ui);
				friendlist.add(f);
			}
		}
	}
    
    
	@Override
	public void paint() {
		ui.paint();
		if (friendlist != null) {
			DrawUtil.batchEnd();
			float clipy = panel_y + 5 * GameConfig.f_zoomy;
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - GameConfig.f_zoomy * 10);
				for (int i = 0; i < friendlist.size(); i++) {
					FriendInFarmList friend = friendlist.get(i);
					float tempx = init_x;
					// All rows share init_x; row i is one row height plus 10 scaled pixels lower.
					float tempy = btn_move_y - i * (friend.getFriendListHeight() + 10 * GameConfig.f_zoomy);
					friend.paintFriendList(tempx, tempy);
				}
			if (clip) {
				DrawUtil.clipEnd();
			} else {
				DrawUtil.batchBegin();
			}
		}
		// The top menu is painted after the list and the clip, so it draws on top and unclipped.
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();

	}
	
	/**空间拖动*/
	public void updateMove() {
		if (!isPanMove && friendlist != null) {
			if (friendlist.size() == 0) {
				return;
			}
			int col = 1;
			int row = friendlist.size() / col;
			
			// For example, panel_h 500 and row height 110 at zoom 1 give 500/120, truncated to 4
			// rows.
			int onePageRow = (int) (panel_h / (friendlist.get(0).getFriendListHeight()  + (10.0f * GameConfig.f_zoomy)));
			int dy = 0;
			
			if (row <= onePageRow) {
				des_move_y=off_y;
				float distance = Math
						.abs(des_move_y - friendlist.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				dy = (int) (distance / Y_MOVE_STEP);
				if (friendlist.get(0).getY() + dy > des_move_y) {
					btn_move_y -= dy;
				}
			} else {
				des_move_y = panel_y
						+ 5 * GameConfig.f_zoomy;
				float distance = Math.abs(des_move_y
						- friendlist.get(friendlist.size() - 1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					// Snaps so the last row sits exactly on the bottom bound.
					btn_move_y = des_move_y
							+ (friendlist.get(0).getFriendListHeight() + 10.0f * GameConfig.f_zoomy)
							* (row - 1);
					isMoving = false;
				}
				dy = (int) (distance / Y_MOVE_STEP);
				if (friendlist.get(friendlist.size() - 1).getY() + dy > des_move_y
						&& isMoving) {
					btn_move_y -= dy;
				}
			}
			// Top bound, applied whether or not the rows overflow.
			des_move_y=off_y;
			float distance = Math.abs(des_move_y
					- friendlist.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			dy = (int) (distance / Y_MOVE_STEP);
			if (friendlist.get(0).getY() - dy < des_move_y) {
				btn_move_y += dy;
			}
		}
	}

	
	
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

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// Flings are ignored while UI_MainMenu.showbottom_ui is true; pan is not gated.
		if(!UI_MainMenu.showbottom_ui){
			btn_move_y -= (velocityY / 40);
			isMoving = true;
		}
		return false;
	}

	
	/**刷新好友列表*/
	@Override
	public void run() {
		if(isFlesh){
			// The flag is cleared before the rebuild.
			isFlesh=false;
			getFriendList();
		}
		// resetPosition reads row 0's size, so it waits until at least one row exists.
		if (isReset && friendlist != null && friendlist.size() > 0) {
			resetPosition();
			isReset = false;
		}
		UI_MainMenu.updateTopMenu();
		updateMove();
	}

	/**释放动作*/
	@Override
	public void release() {
		// Releases the head atlas, the UI atlases and each row's buttons.
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ui.unLoadAllTextureAtlas();
		
		if (friendlist != null) {
			for (int i = 0; i < friendlist.size(); i++) {
				FriendInFarmList friend = friendlist.get(i);
				friend.releaseButton();
			}
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	
	@Override
	public void onTouchEvent(MotionEvent event) {
		
		ui.onTouchEvent(event);
		// Rows get every event, with no clip-band filter.
		UI_MainMenu.top_ui.onTouchEvent(event);
		if (friendlist != null) {
			for (int i = 0; i < friendlist.size(); i++) {
				FriendInFarmList friend = friendlist.get(i);
				friend.onTouchEvent(event);
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (isPanMove) {
			return;
		}
		// Touches handled by the main menu's bottom bar stop here.
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		if (event.isUiACTION_UP(ui, "FriList1_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.startWithUiACTION_UP(ui, "friends_sub_B3")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The name suffix is the row index: a prefix followed by 2 selects friendlist.get(2).
			int index = Integer.parseInt(ui.getName().substring("friends_sub_B3".length()));
			GameManager.forbidModule(null);
			if (UI_Farm.isFriendFarm) {
				GameManager.forbidModule(null);
			}
			// The farm request is sent and UI_Farm's static friend data is filled in before the
			// UI_Farm(true) module is created.
			FriendFarmsReq.request(Netsender.getSocket(), friendlist.get(index).getUid(), true);
			UI_Farm.friendUid = friendlist.get(index).getUid();
			UI_Farm.setFriend(friendlist.get(index).getLv(), friendlist.get(index).getNickName(), friendlist.get(index).getIconName());
			GameManager.forbidModule(new UI_Farm(true));
		}
	}

	@Override
	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}
	
}
