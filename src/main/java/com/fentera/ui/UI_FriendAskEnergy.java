/*
 * A screen module that lets the player tick friends in a four-column grid and send them either an
 * energy request or, when built with a soil plot, a request to help plant that plot. Loading sends
 * the friend list request, and when isFlash is set, run rebuilds the grid from
 * GameNetData.friendArrayList. On the first fill it also lays out the panel and shows either the
 * send controls or the add-friend controls. Drags and flings shift btn_move_y, updateMove eases
 * the grid back into bounds each frame, and paint draws it clipped to the panel.
 */
package com.fentera.ui;

import com.renvatec.request.FarmReqHelpPlantReq;
import com.renvatec.request.FriendDemandEnerReq;
import com.renvatec.request.FriendShowListReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_FriendAskEnergy extends com.fentera.GameEngine.Module {
	/**
	 * Polled by run; when true the next frame rebuilds the grid from GameNetData.friendArrayList
	 * and the flag is cleared.
	 */
	public static boolean isFlash=false;
	soil sl;//请求好友帮助种植的田地，为空时为向好友求体力
	CCButton btnAddFriend,btnChoiceAll,btnSend;
	CCImageView imgChoiceFriend,imgNofriend,imgChoiceAll;
	CCPanel panelNoFriend;
	public boolean isSend=false;
	private Component ui;
	
	/**
	 * An icon's position in this list is the number parsed from its hand button's name in
	 * onUITouchEvent.
	 */
	private ArrayList<FriendIcon> friendList = new ArrayList<FriendIcon>();
	int currentPage;

	private CCPanel panel;
	private boolean isPanMove;		//是否是拖动
	private float init_x;		//好友第一个位置
	private float init_y;		//好友第一个位置
	private float off_y;		//panel 的顶端
	/**
	 * Y of the first row; each later row is drawn one icon height plus 15 scaled pixels lower. pan
	 * and fling change it, and updateMove pulls it back.
	 */
	private float btn_move_y;	// 好友列表移动距离
	private boolean isMoving;	//列表是否处于移动状态
	/**
	 * Divisor for the spring-back: each frame the grid moves a third of its remaining distance, so
	 * 30 px away gives a 10 px step.
	 */
	final float Y_MOVE_STEP = 3;
	
	/**
	 * Visible list area: panel_y is the panel's Y, and panel_h runs from there up to the
	 * choose-friend title image. Both are set once in getFriendList.
	 */
	float panel_h,panel_y;
	/**
	 * Clip band used by paint, inset 5 scaled pixels at both ends; onTouchEvent reuses it to
	 * filter presses.
	 */
	private float clipy, cliph;
	private float panelInfo_init_y;
	private float panelInfo_y;
	
	float des_move_y;
	
	//好友帮助单块田地
	public UI_FriendAskEnergy(soil sl){
		// A null plot means energy-request mode: getFriendList then keeps only friends whose
		// demand state is 0, and sending uses FriendDemandEnerReq instead of the planting request.
		this.sl=sl;
    }
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newmanual03_json));
		ui.loadAllTextureAtlas(false);
		FriendIcon.initializeFriend();//加载icon
		// The grid is not built from this call; getFriendList reads the reply later from
		// GameNetData.friendArrayList.
		FriendShowListReq.request(Netsender.getSocket(), (byte)1, (byte)currentPage, (byte)50, true);
	}

	@Override
	public boolean initialize() {
		// Every control starts hidden; getFriendList decides which set becomes visible.
		ui.init();
		ui.addUITouchListener(this);
		//原始选择好友界面
		imgChoiceFriend = (CCImageView) ui.getComponent("manual_word19_0");
		imgChoiceFriend.setVisible(false);
		
		imgNofriend = (CCImageView) ui.getComponent("manual_icon19_0");
		imgNofriend.setVisible(false);
		
		btnAddFriend = (CCButton) ui.getComponent("manual_button_obtain_0");
		btnAddFriend.setVisible(false);
		
		btnSend = (CCButton) ui.getComponent("manual_button_obtain");
		btnSend.setVisible(false);
		
		panelNoFriend = (CCPanel) ui.getComponent("manual__mine_but02_0");
		panelNoFriend.setVisible(false);
		
		btnChoiceAll = (CCButton) ui.getComponent("manual_button_ready");
		btnChoiceAll.setVisible(false);
		
		imgChoiceAll=(CCImageView) ui.getComponent("manual_button_gou01");
		imgChoiceAll.setVisible(false);
		
		// Starts empty so paint and touch loops have nothing to walk until data is loaded.
		friendList = new ArrayList<FriendIcon>();
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
		if (friendList != null) {
			DrawUtil.batchEnd();
			int col = 4;
			// Rows are rounded up: 9 friends at 4 per row give 2 full rows plus 1, so 3 rows.
			int row = friendList.size() / col;
			if (friendList.size() % col != 0) {
				row += 1;
			}
			
			clipy = panel_y + 5 * GameConfig.f_zoomy;
			cliph = panel_h - (10 * GameConfig.f_zoomy);
			boolean clip = DrawUtil.clipBegin(0, clipy,
					GameConfig.SW, cliph);
			for (int i = 0; i < row; i ++) {
				for (int j = 0; j < col; j ++) {
					int index = i * col + j;
					if (index < friendList.size()) {
						FriendIcon friend = friendList.get(index);
						// Column j is offset by icon width plus 5 scaled pixels; with width 100
						// and zoom 1, j=2 lands at init_x+210.
						float tempx = init_x + (float)((float)(friend.getWidth() + (GameConfig.f_zoomx * 5.0f)) * j);
						float tempy = btn_move_y - (float)((float)(friend.getHeight() + (15.0f * GameConfig.f_zoomy)) * i);
						friend.paint(tempx, tempy);
					}
				}
			}
			// clipEnd is only called when clipBegin reported that a clip was started.
			if (clip) {
				DrawUtil.clipEnd();
			} 
		}
	}

	/**空间拖动*/
	public void updateMove() {
		if (!isPanMove && friendList != null) {
			if (friendList.size() == 0) {
				return;
			}
			int col = 4;
			int row = friendList.size() / col;
			if (friendList.size() % col != 0) {
				row += 1;
			}
			// Whole rows that fit in the panel: with panel_h 400 and icon height 100 at zoom 1,
			// 400/115 truncates to 3.
			int onePageRow = (int) (panel_h / ((float)(friendList.get(0).getHeight() + (GameConfig.f_zoomy * 15.0f))));
			int dy = 0;
			if (row <= onePageRow) {
				des_move_y=off_y;
				float distance = Math
						.abs(des_move_y - friendList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				dy = (int) (distance / Y_MOVE_STEP);
				if (friendList.get(0).getY() + dy > des_move_y) {
					btn_move_y -= dy;
				}
			} else {
				des_move_y = panel_y
						+ 5 * GameConfig.f_zoomy;
				float distance = Math.abs(des_move_y
						- friendList.get(friendList.size() - 1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					// Snaps so the last row sits exactly on the bottom bound: that bound plus
					// (row-1) row steps.
					btn_move_y = des_move_y
							+ (friendList.get(0).getHeight() + 15.0f * GameConfig.f_zoomy)
							* (row - 1);
					isMoving = false;
					isSend=false;
				}
				dy = (int) (distance / Y_MOVE_STEP);
				if (friendList.get(friendList.size() - 1).getY() + dy > des_move_y
						&& isMoving) {
					btn_move_y -= dy;
				}
			}
			// Top bound: if the first icon sits below its rest Y, the grid is pushed back up.
			des_move_y=off_y;
			float distance = Math.abs(des_move_y
					- friendList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			dy = (int) (distance / Y_MOVE_STEP);
			if (friendList.get(0).getY() - dy < des_move_y) {
				btn_move_y += dy;
			}
		}
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// While isPanMove is set, updateMove is paused and onUITouchEvent ignores button releases,
		// until panStop clears it.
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
		// A fling is applied as one jump of velocity/40, e.g. velocityY -800 raises the grid 20
		// px; updateMove then eases any overshoot back.
		btn_move_y -= (velocityY / 40);
		isMoving = true;
		return false;
	}
    
    /**
     * Rebuilds friendList with fresh FriendIcon objects. Panel geometry, the start position and
     * the visible controls are set only on the first call, while panel is still null.
     */
    public void getFriendList() {
		if (GameNetData.friendArrayList != null) {
			int count = 0;
			int size = GameNetData.friendArrayList.size();
			friendList = new ArrayList<FriendIcon>();
			for (int i = 0; i < size; i++) {
				Friend ff = GameNetData.friendArrayList.get(i);
				if ((sl == null && ff.getDemandEnerState() == 0) || 
						(sl != null)) {
					// This changes the Friend object held in GameNetData.friendArrayList itself,
					// not a copy.
					ff.setTitleType(0);
					// count rather than i is used, so indices stay contiguous with list positions
					// when friends are filtered out.
					FriendIcon f = new FriendIcon(count);
					f.setNickName(ff.getNickName());
					f.setIconName(ff.getIconName());
					f.setPlayerID(ff.getPlayerID());
					f.setUid(ff.getUid());
					f.setIndex(count);
					f.initialize();
					f.init(this, ui);
					f.setImgSelectVisible(false);
					friendList.add(f);
					count ++;
				}
			}
			if (panel ==null) {
				panel = (CCPanel) ui.getComponent("manual_back1_2");
				panel_y = panel.getY();
				panel_h = imgChoiceFriend.getY() - panel.getY();
				if (friendList.size() > 0) {
					init_y = panel.getY() + panel_h - friendList.get(0).getHeight() - 10.0f * GameConfig.f_zoomy;
					// Centres four icons plus three 5-px gaps (15 scaled): panel width 500 and
					// icon width 100 give an offset of (500-415)/2=42.5.
					init_x = panel.getX() + (panel.getWidth() - 4.0f * friendList.get(0).getWidth() - (15.0f * GameConfig.f_zoomx)) / 2.0f;
					friendList.get(0).setXY(init_x, init_y);
					// off_y is read back from the icon after setXY; it is the rest Y that
					// updateMove's top bound returns to.
					off_y = friendList.get(0).getY();
					//显示确定等按钮
					imgChoiceFriend.setVisible(true);
					btnSend.setVisible(true);
					btnChoiceAll.setVisible(true);
				}else {
					//显示添加好友icon
					imgNofriend.setVisible(true);
					btnAddFriend.setVisible(true);
					panelNoFriend.setVisible(true);
				}
				// With no friends, init_y is never assigned and stays 0.
				btn_move_y = init_y;
			}
		}
	}

	@Override
	public void run() {
		updateMove();
		if (isFlash) {
			getFriendList();
			isFlash =false;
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
		for (int i = 0; i < friendList.size(); i++) {
			//按下事件只在裁剪区域内传递
			if ((event.getY() < clipy + cliph && event.getY() > clipy)
					|| event.getAction() != 0) {
				FriendIcon friend = friendList.get(i);
				friend.onTouchEvent(event);
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Releases that end a drag over a button are ignored.
		if (isPanMove) {
			return;
		}
		if (event.isUiACTION_UP(ui, "manual_button_return")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} 
		else if (event.startWithUiACTION_UP(ui, "manual_button_hand02")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// A component named with the prefix followed by 3 toggles friendList.get(3); the
			// suffix must be an integer within the list.
			int index = Integer.parseInt(ui.getName().substring("manual_button_hand02".length()));
			friendList.get(index).setImgSelectVisible(!friendList.get(index).getImgSelectVisible());
		} 
		else if (event.isUiACTION_UP(ui, "manual_button_ready")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Flips the select-all image and copies its state to every icon, overriding individual
			// picks.
			imgChoiceAll.setVisible(!imgChoiceAll.isVisible()?true:false);
			for (int i = 0; i < friendList.size(); i++) {
				friendList.get(i).setImgSelectVisible(imgChoiceAll.isVisible());
			}
		}//请求好友帮助 
		else if (event.isUiACTION_UP(ui, "manual_button_obtain")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			ArrayList<FriendIcon> tempList = new ArrayList<FriendIcon>();
			int i;
			for (i = 0; i < friendList.size(); i++) {
				if (friendList.get(i).getImgSelectVisible()) {
					tempList.add(friendList.get(i));
				}
			}
			// With nothing selected, this array is empty and is still sent.
			long [] fuidArry = new long [tempList.size()];
			for (i = 0; i < tempList.size(); i++) {
				fuidArry[i] = tempList.get(i).getUid();
			}
			//发送协议
			if (sl==null) { 
				FriendDemandEnerReq.request(Netsender.getSocket(), fuidArry, true);
			}else{
				// The plot id is sent plus one as a byte, so plot 0 goes out as 1.
				FarmReqHelpPlantReq.request(Netsender.getSocket(), (byte)(sl.getId()+1), fuidArry, true);
			}
			// The module is left right after sending; no reply is awaited here.
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "manual_button_obtain_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_FriendAdd());
		}
		 
		
	}



}
