/*
 * Shows the player's friends as a scrollable four-column grid of selectable icons and sends one
 * request naming the selected friends. loadAssetManager loads the layout and asks the server for
 * the friend list. Whenever the static isFlash flag is set, run rebuilds the icons from
 * GameNetData, and on every frame it eases the grid's vertical offset. Drag and fling shift
 * btn_move_y directly, and paint lays the icons out from that offset inside a clip band, which
 * onTouchEvent also uses to filter touches. The send button sends an energy request when no soil
 * was given, and otherwise a farm-help request for that soil.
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

public class UI_FriendnoAskEnergy extends com.fentera.GameEngine.Module {
	
	private Component ui;
    CCButton btnSend;
    private CCPanel panel;
    /**
     * Bottom and height of the scroll area, fixed by the first getFriendList call that finds panel
     * unset.
     */
    private float panel_y,panel_h;
    
    /**
     * Resting Y of the first icon; updateMove eases the top row back toward it.
     */
    private float off_y;
    float des_move_y;
    private float init_x,init_y;
	/**
	 * Y of the top grid row: pan, fling and updateMove change it, and paint and updateMove read
	 * it.
	 */
	private float btn_move_y;
	private float clipy, cliph;
	
	private boolean isMoving;
	private boolean isPanMove;
	/**
	 * Each easing step covers a third of the remaining distance, truncated, so a 30-unit gap
	 * closes by 10, then 6, then 4.
	 */
	final float Y_MOVE_STEP = 3f;
	
	/**
	 * Static so other code can raise it; run rebuilds the list on its next frame and clears it.
	 */
	public static boolean isFlash;
	int currentPage;
	
	public boolean isSend;
	private float panelInfo_y, panelInfo_init_y;
	
	private ArrayList<FriendIcon> friendList = new ArrayList<FriendIcon>();
	/**
	 * When null, only friends whose demand state is 0 are listed and energy is requested;
	 * otherwise every friend is listed and farm help for this soil is requested.
	 */
	soil sl;
	CCImageView imgNofriend;//没有好友
	   CCPanel panelNoFriend;//没有添加好友大背景
	    CCButton btnAddFriend;//添加好友添加好友
	CCButton btnChoiceAll;//全选
	CCImageView imgChoiceAll,imgChoiceFriend;//全选状态图片
	public UI_FriendnoAskEnergy(soil sl) {
		this.sl = sl;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_newmanual02_json));
		ui.loadAllTextureAtlas(false);
		
		FriendIcon.initializeFriend();
		
		// Asks for up to 50 friends of page currentPage; getFriendList later reads the result from
		// GameNetData.friendArrayList.
		FriendShowListReq.request(Netsender.getSocket(), (byte)1, (byte)currentPage, (byte)50, true);
	}
	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		imgChoiceFriend = (CCImageView) ui.getComponent("manual_word19_0");
		// Every control starts hidden; getFriendList later shows either the selection controls or
		// the empty-state ones.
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
		imgChoiceAll = (CCImageView) ui.getComponent("manual_button_gou01");
		imgChoiceAll.setVisible(false);
		return false;
	}
	
	@Override
	public void paint() {
		ui.paint();
		// The icons are drawn in a 4-column grid from btn_move_y, so a drag or fling moves them,
		// clipped to the panel band that onTouchEvent also uses.
		DrawUtil.batchEnd();
		boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, cliph);
		for (int i = 0; i < friendList.size(); i++) {
			FriendIcon friend = friendList.get(i);
			// For example, icon 5 lands in column 1 (5 % 4) and row 1 (5 / 4), one column pitch
			// right of init_x and one row pitch below btn_move_y.
			friend.paint(init_x + (friend.getWidth() + 5 * GameConfig.f_zoomx) * (i % 4),
					btn_move_y - (friend.getHeight() + 15 * GameConfig.f_zoomy) * (i / 4));
		}
		if (clip) {
			DrawUtil.clipEnd();
		}
	}
	
	public void updateMove(){
		// A drag in progress owns the offset, so easing waits until panStop clears isPanMove.
		if (isPanMove)
			return;
		
		if (friendList == null || friendList.size() == 0)
			return;
		int col = 4;
		// Rows are the ceiling of size / 4, e.g. 9 friends give 3 rows.
		int row = friendList.size() / col;
		if(friendList.size() % col != 0){
			row += 1;
		}
		// Counts the whole rows of icon height plus 15 scaled units that fit in panel_h.
		int maxRow = (int)(panel_h / (friendList.get(0).getHeight() + (15 * GameConfig.f_zoomy)));
		if(row <= maxRow){
			des_move_y = off_y;
			float dis = Math.abs(des_move_y - friendList.get(0).getY());
			// Within 3 units of the target, the grid snaps to init_y and stops moving.
			if(Math.abs(dis / Y_MOVE_STEP) < 1f)
			{
				btn_move_y = init_y;
				isMoving = false;
			}

			int stepy = (int)(dis / Y_MOVE_STEP);
			if(friendList.get(0).getY() + stepy > des_move_y){
				btn_move_y -= stepy;
			}
		}else{
			// With more rows than fit, the target is the last icon resting 5 scaled units above
			// the panel bottom.
			des_move_y = panel_y + (5 * GameConfig.f_zoomy);
			float dis = Math.abs(des_move_y - friendList.get(friendList.size() - 1).getY());
			
			if(Math.abs(dis / Y_MOVE_STEP) < 1f)
			{
				// Places the top row row-1 pitches above the target, e.g. 3 rows with a pitch of
				// 100 put it 200 above, so the last row sits on the target.
				btn_move_y = des_move_y + (friendList.get(0).getHeight() + (15 * GameConfig.f_zoomy)) * (row - 1);
				isMoving = false;
				isSend = false;
			}

			int stepy = (int)(dis / Y_MOVE_STEP);
			// The grid is pulled down only while isMoving is set, which only a drag or fling sets.
			if(friendList.get(friendList.size() - 1).getY() + stepy > des_move_y && isMoving){
				btn_move_y -= stepy;	
			}
		}
		
		
		// Runs after either branch and lifts the top row toward off_y whenever it sits more than a
		// step below it.
		des_move_y = off_y;
		float dis = Math.abs(des_move_y - friendList.get(0).getY());
		if(Math.abs(dis / Y_MOVE_STEP) < 1f)
		{
			btn_move_y = init_y;
			isMoving = false;
		}

		int stepy = (int)(dis / Y_MOVE_STEP);
		if(friendList.get(0).getY() - stepy < des_move_y){
			btn_move_y += stepy;
		}
	}
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		isMoving = true;
		// The drag moves the grid by the raw deltaY, and updateMove stays off until panStop.
		btn_move_y -= deltaY;
		return false;
	}
	
	@Override
    public boolean panStop (float x, float y, int pointer, int button) {
		isPanMove = false;
        return false;
    }
	
	@Override
    public boolean fling (float velocityX, float velocityY, int button) {
		// Applied once, e.g. a velocityY of 800 shifts the grid by 20; later motion comes from
		// updateMove.
		btn_move_y -= velocityY / 40;
		isMoving = true;
        return false;
    }
	
	 
	public void getFriendList()
    {
		if(GameNetData.friendArrayList == null){
			
			return ;
		}
		
        Friend ff;
        int count=0;
        int size = GameNetData.friendArrayList.size();
        // A fresh list on each call drops earlier icons and their selection state.
        friendList = new ArrayList<FriendIcon>();
        for (int i = 0; i < size; i++) {   //判断当前是否不能领取任何好友精力，如果可以领取则显示好友
            ff = GameNetData.friendArrayList.get(i);
            if((sl==null&&ff.getDemandEnerState()==0)||(sl!=null) ){
            ff.setTitleType(0);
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
            count++;
            }
        }
        
        // Geometry and control visibility are set only on the first call with panel unset; later
        // rebuilds reuse them.
        if(panel == null){
			panel = (CCPanel)ui.getComponent("manual_back1_2");
			panel_y = panel.getY();
			// Panel height runs from the panel bottom up to the select-friend image.
			panel_h=imgChoiceFriend.getY()-panel.getY();
			clipy = panel_y;
			cliph = panel_h;
			if(friendList.size() > 0){
				init_y = panel.getY() + panel_h - (friendList.get(0).getHeight()) - (10 * GameConfig.f_zoomy);
				// Centres four icon widths plus 15 scaled units of gap inside the panel width.
				init_x = panel.getX()+(panel.getWidth()-(friendList.get(0).getWidth()*4)-(15*GameConfig.f_zoomx))/2  ;
				friendList.get(0).setXY(init_x , init_y);
				off_y = friendList.get(0).getY();
				//好友不为空时显示全选等
				imgChoiceFriend.setVisible(true);
				btnSend.setVisible(true);
				btnChoiceAll.setVisible(true);
			}
			else {//为空时的处理
				imgNofriend.setVisible(true);
				btnAddFriend.setVisible(true);
				panelNoFriend.setVisible(true);
			}  
			
			btn_move_y = init_y;
			
        }
    }
	
	@Override
	public void run() {
		updateMove();
		if(isFlash){
			getFriendList();
			isFlash = false;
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
		
		for(int i = 0; i < friendList.size(); i ++){
			// A touch with action 0 reaches the icons only inside the clip band; other actions are
			// forwarded wherever they occur.
			if ((event.getY() < (clipy + cliph) && event.getY() > clipy) || event.getAction() != 0) 
			{
				friendList.get(i).onTouchEvent(event);
			}
		}
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) { 
		// Button releases that end a drag are ignored.
		if(isPanMove){
			return ;
		}
		if(event.isUiACTION_UP(ui, "manual_button_return")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.startWithUiACTION_UP(ui, "manual_button_hand02")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The icon index is the digits after the prefix, e.g. "manual_button_hand023" selects
			// icon 3.
			int index = Integer.parseInt(ui.getName().substring("manual_button_hand02".length()));
			friendList.get(index).setImgSelectVisible(!friendList.get(index).getImgSelectVisible());
		}else if(event.isUiACTION_UP(ui, "manual_button_ready")) {//全选
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			imgChoiceAll.setVisible(!imgChoiceAll.isVisible()?true:false);
			for(int i=0;i<this.friendList.size();i++){
				// Every icon copies the new state of the select-all tick, so one tap selects or
				// clears all.
				friendList.get(i).setImgSelectVisible(imgChoiceAll.isVisible()?true:false);
			}
			
		}else if(event.isUiACTION_UP(ui, "manual_button_obtain")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			//加多一个判断所有所选择的好友 allFriend
			ArrayList<FriendIcon> tempList = new ArrayList<FriendIcon>();
			for(int i = 0; i < friendList.size(); i ++){
				if(friendList.get(i).getImgSelectVisible()){
					tempList.add(friendList.get(i));
				}
				
			}
			
			// With nothing selected, a zero-length uid array is still sent.
			long[] fuidArry = new long[tempList.size()];
			for(int i = 0; i < tempList.size(); i ++){
				fuidArry[i] = tempList.get(i).getUid();
			}
			
			if(sl == null){//求取能量界面返回发包
				FriendDemandEnerReq.request(Netsender.getSocket(), fuidArry, true);
			}else{//放求农场协助界面返回发包
				// The soil's id plus one is sent as a byte.
				FarmReqHelpPlantReq.request(Netsender.getSocket(), (byte) (sl.getId() + 1), fuidArry, true);
			}

			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "manual_button_obtain_0")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(	new UI_FriendAdd());
		}
	}
}
