/*
 * Shows a scrollable list of purchasable gift packs and starts a purchase when one is tapped.
 * initialize raises isFresh, so the next run() builds the list and leaves out ids found in the
 * server's limit-buy string. After that, run() eases a shared scroll offset every frame, and
 * paint() draws each gift at that offset inside a clipped band. Drags and flings move the offset.
 * Tapping a gift either sends a socket order request, or fetches an order id over HTTP and hands
 * it to the platform store. A static buySuccess flag, set outside this class, makes run() open the
 * reward screen.
 */
package com.fentera.ui;

import com.SocoNetCallBack;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.request.OrderIdReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.iap.iapConfig;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_gift extends com.fentera.GameEngine.Module {
	/*****UI状态**********/
	Component ui;
	
    /**
     * True from initialize until release, so other modules can tell the gift screen is open.
     */
    public static boolean inGiftui = false;
	
	public static boolean isFresh = false;
	
	/**
	 * Divisor for easing: each frame the list moves a third of its remaining distance to the
	 * target.
	 */
	final float Y_MOVE_STEP = 3;

	/**
	 * Vertical band of the visible list, set in paint and reused by onTouchEvent to decide which
	 * touches reach the gifts.
	 */
	float clipy, cliph;
	
	// 购买成功
	public static boolean buySuccess = false;
	
	/**
	 * Gift whose rewards run() shows when buySuccess is raised; both are written outside this
	 * class.
	 */
	public static int giftID =0;
	
	int count;
	public ArrayList<Gift> giftList;

	CCPanel panel;
	float panel_h,panel_y;
	
	// 面板拖动状态
	private boolean isPanMove;
	private boolean isMoving;
	/**
	 * Y of the first gift row; row i is drawn i row-heights (item height plus 10 zoomed pixels)
	 * below it.
	 */
	private float btn_move_y;
	
	//列表起始坐标
	private float init_y;
	/**
	 * Stays at its previous value, 0 at first, when centring the list would not give a positive x.
	 */
	private float init_x;
	float des_move_y;
	
	//第一个栏目的高度
	private float off_y;
	
	//购买状态及其ID
	int state;
	
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Package2_json));
        ui.loadAllTextureAtlas(false);
        Gift.initializeGift();
	}

	public boolean initialize() {
		inGiftui = true;
		ui.init();
        ui.addUITouchListener(this);
        // The list is rebuilt on the next run() rather than here.
        isFresh = true;
		return false;
	}
	
	public void updateGift() {
		giftList = new ArrayList<Gift>();
		// Candidate gifts are indices 0 to GIFT_NUM-1; any gift whose id appears in the limit
		// array is skipped.
		count = Data_Load.readValueInt("data/localData/tbl_constant", "GIFT_NUM", "v");
				
		//去除受限制的
		int[] limitArray = getLimitArry();
		for(int i=0;i<count;i++) {
			Gift g = new Gift(i);
			boolean isAdd = true;
			for(int j=0;j<limitArray.length;j++) {
				int limitID = limitArray[j];
				if(g.getId() == limitID){
					isAdd = false;
				}
			}
			if(isAdd) {
				g.initialize();
				g.init(this, ui);
				giftList.add(g);
			}
		}
		
		// Panel geometry and the starting scroll position are computed once; later refreshes keep
		// the current scroll.
		if(panel==null) {
			panel = (CCPanel) ui.getComponent("Package2_back2");
			panel_y = panel.getY();
			panel_h = panel.getHeight();
			if (giftList.size() > 0) {
				// The top row sits one item height plus a 10-pixel zoomed margin below the panel's
				// top edge.
				init_y = panel.getY() + panel.getHeight()
						- giftList.get(0).getGiftListHeight() - 10
						* GameConfig.f_zoomy;
				if(panel.getX() + (panel.getWidth() - giftList.get(0).getGiftListWidth()) / 2 > 0){
					init_x = panel.getX() + (panel.getWidth() - giftList.get(0).getGiftListWidth()) / 2;
				}
				giftList.get(0).setXY(init_x, init_y);
				off_y = giftList.get(0).getY();
				btn_move_y = init_y;
			}
		}
	}
	
	
	/**
	 * Keeps only the text after the last '_' and splits it on '*'. Each non-'*' character stores
	 * the number read so far in its token, so '5*12' gives {5, 1, 12}, and an empty string gives
	 * an empty array; callers only test membership.
	 */
	public int[] getLimitArry() {
		String s = GameNetData.getInstance().getLimitBuyStr();

		StringBuffer sb = new StringBuffer();
		int count = 0;
		for (int i = 0; i < s.length(); i++) {
			char cc = s.charAt(i);
			if (String.valueOf(cc).equals("_")) {
				sb.delete(0, sb.length());
				count = 0;
			} else {
				if (!String.valueOf(cc).equals("*")) {
					count++;
				}
				sb.append(cc);
			}
		}
		s = sb.toString();
		sb.delete(0, sb.length());
		// Sized by the count of non-'*' characters, which equals the number of entries the second
		// pass writes.
		int[] limitBuyArray = new int[count];

		int index = 0;
		for (int j = 0; j < s.length(); j++) {
			char cc = s.charAt(j);
			if (!String.valueOf(cc).equals("*")) {
				sb.append(cc);
				limitBuyArray[index] = Integer.parseInt(sb.toString());

				index++;
			} else {
				sb.delete(0, sb.length());
			}
		}
		return limitBuyArray;
	}

	/**
	 * Springs the list back when it is not being dragged. With one column each gift is a row. If
	 * all rows fit, the first row is eased toward off_y; otherwise the last row is eased toward
	 * just above the panel bottom. A gap of 30 closes by 10, then 6, then 4, and snaps to rest
	 * once it is under 3.
	 */
	public void updateMove() {
		if (!isPanMove && giftList != null) {
			if (giftList.size() == 0) {
				return;
			}
			int col = 1;

			int row = giftList.size()/col;
			// Number of rows that fit in the panel height, each row being the item height plus the
			// 10-pixel zoomed gap.
			int onePageRow = (int) (panel_h/ (giftList.get(0).getGiftListHeight() + GameConfig.f_zoomy * 10));
			float distance;
			int step;
			if(row<=onePageRow){
				des_move_y = off_y;
				distance = Math.abs(des_move_y - giftList.get(0).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					btn_move_y = init_y;
					isMoving = false;
				}
				step = (int) (distance / Y_MOVE_STEP);
				if (giftList.get(0).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}else{
				des_move_y = panel_y + GameConfig.f_zoomy * 5;
				distance = Math.abs(des_move_y - giftList.get(giftList.size()-1).getY());
				if (Math.abs(distance / Y_MOVE_STEP) < 1) {
					// Snaps so that the last row lands exactly on the bottom target, with the
					// first row row-1 row-heights above it.
					btn_move_y = des_move_y +  (giftList.get(0).getGiftListHeight() + GameConfig.f_zoomy * 10) * (row - 1);
					isMoving = false;
				}
				// 最后一行大于界面底端
				step = (int) (distance / Y_MOVE_STEP);
				if (giftList.get(giftList.size()-1).getY() + step > des_move_y) {
					btn_move_y -= step;
				}
			}
			// Runs in both cases, so a first row left below off_y is raised back up.
			des_move_y = off_y;
			distance = Math.abs(des_move_y - giftList.get(0).getY());
			if (Math.abs(distance / Y_MOVE_STEP) < 1) {
				btn_move_y = init_y;
				isMoving = false;
			}
			step = (int) (distance / Y_MOVE_STEP);
			if (giftList.get(0).getY() - step < des_move_y) {
				btn_move_y += step;
			}
		}

	}
	
	
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		// Dragging moves the offset directly and suspends easing in updateMove until panStop.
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
		if (!UI_MainMenu.showbottom_ui) {
			// A fling adds a fortieth of the vertical velocity, so 800 gives 20 pixels; it is
			// ignored while UI_MainMenu.showbottom_ui is set.
			btn_move_y -= (velocityY/40);
			isMoving = true;
		}
		return false;
	}
	
	public void run() {
		if (isFresh) {
			isFresh = false;
			updateGift();
		}
		if(buySuccess){
			// Rewards come from the 'shop' column of the gift table row for giftID. The flag is
			// cleared so the reward screen opens once.
			String awradString =Data_Load.readValueString("data/localData/tbl_gift", ""+giftID, "shop");
			GameManager.forbidModule(new UI_ItemReword(getItemReward(awradString)));
			buySuccess = false;
		}
		updateMove();
	}
	
	/**
	 * Parses groups separated by '|', each with up to three numbers separated by '*', with room
	 * for six groups. Each Reward takes the second, first and third number, so '1*100*2|3*5*0'
	 * gives Reward(100,1,2) and Reward(5,3,0).
	 */
	public static ArrayList<Reward> getItemReward(String awradString){
		ArrayList<Reward> rewards = new ArrayList<Reward>();
		// 数据解析
		int[][] award = new int[6][3];
		StringBuffer sb = new StringBuffer();
		int count = 0;
		int index = 0;
		for(int i=0;i<awradString.length();i++){
			char cc = awradString.charAt(i);
			if(String.valueOf(cc).equals("|")){
				award[count][index] = Integer.parseInt(sb.toString());
				index =0;
				count++;
				sb.delete(0,sb.length());
			}else if(String.valueOf(cc).equals("*")){
				award[count][index] = Integer.parseInt(sb.toString());
				index++;
				sb.delete(0,sb.length());
			}else{
				sb.append(cc);
			}
		}
		award[count][index] = Integer.parseInt(sb.toString());
		
		for(int i=0;i<count+1;i++){
			Reward r = new Reward(award[i][1],award[i][0],award[i][2]);
			rewards.add(r);
		}
		return rewards;
	}
	
	@Override
	public void paint() {

		ui.paint();

		if (giftList != null) {
			// Ends the current batch before clipping. The clip trims a 5-pixel zoomed margin from
			// the top and bottom of the panel, so rows scrolled outside it are hidden.
			DrawUtil.batchEnd();
			clipy = panel_y + GameConfig.f_zoomy * 5;
			cliph = panel_h - GameConfig.f_zoomy  * 10;

			// 列表clip
			boolean clip = DrawUtil.clipBegin(0, clipy, GameConfig.SW, panel_h - GameConfig.f_zoomy
					* 10);
			for (int i = 0; i < giftList.size(); i++) {
				Gift g = giftList.get(i);
				float tempx = init_x;
				float tempy = btn_move_y - i * (g.getGiftListHeight() + GameConfig.f_zoomy
						* 10);
				g.paintGiftList(tempx, tempy);
			}
			// clipEnd is called only when clipBegin reported that a clip was applied.
			if (clip){
				DrawUtil.clipEnd();
			}
		} else {
			return;
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		Gift.releaseUI();

		for (int i = 0; i < giftList.size(); i++) {
			Gift g = giftList.get(i);
			g.releaseButton();
		}
		inGiftui = false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		if (giftList != null) {
			for (int i = 0; i < giftList.size(); i++) {
				Gift g = giftList.get(i);
				// Gifts get the event only when it lies inside the visible band or when its action
				// code is not 0. This way, hidden rows cannot take a fresh press, while later
				// events still reach them.
				if ((event.getY() < clipy + cliph && event.getY() > clipy)
						|| event.getAction() != 0) {
					g.onTouchEvent(event);
				}
			}
		} else {
			return;
		}
	}

	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Button releases are ignored while isPanMove is set.
		if(!isPanMove){
			if (event.isUiACTION_UP(ui, "Package2_button_return")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);
			} else if (event.startWithUiACTION_UP(ui, Gift.giftStr)) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Gift button names end in a 0-based index, and state is that index plus one.
				// States 1 to 4 map to tracking ids 4 to 7; other states map to 0.
				state = Integer.parseInt(ui.getName().substring(Gift.giftStr.length()))+1;
				int maidianID = 0;
				switch (state) {
				case  1:
					maidianID=4;
					break;
				case  2:
					maidianID=5;
					break;
				case  3:
					maidianID=6;
					break;
				case  4:
					maidianID=7;
					break;

				default:
					break;
				}
				CollectData.jifeiCollectData(maidianID);
				// Without platform payment, the order goes over the game socket; otherwise pay()
				// first obtains an order id.
				if(!GameNetData.payRmb){
					OrderIdReq.request(Netsender.getSocket(),
							(byte) 1, state, true);
				}else{
					pay();
				}

			} 
		}
	}
	
  /**
   * Finds the row of the platform's gift table whose first column equals state, defaulting to row
   * 0, and uses its second column as the product id. Platforms other than 1 read the iOS table.
   * The order id from the HTTP ack is passed to the store, and a successful payment opens the
   * waiting screen.
   */
  public void pay(){
		int index = 0;
		if(Platform.platform.getPaltForm() == 1){
			for(int i =0; i<iapConfig.IAP_ID_ANDROID_GIFT.length;i++){
				if(iapConfig.IAP_ID_ANDROID_GIFT[i][0] == state){
					index = i;
					break;
				}
			}
		}else if(Platform.platform.getPaltForm() == 3){
			for(int i =0; i<iapConfig.IAP_ID_IOS_GIFT.length;i++){
				if(iapConfig.IAP_ID_IOS_GIFT[i][0] == state){
					index = i;
					break;
				}
			}
		}
		int     payId = Platform.platform.getPaltForm()==1?iapConfig.IAP_ID_ANDROID_GIFT[index][1]:iapConfig.IAP_ID_IOS_GIFT[index][1];
		OrderIdProduceReq.request(new NetDelegate() {

			@Override
			public boolean callBackFailure(int protocolId, String message) {
				return false;
			}

			@Override
			public boolean callBackFailure(Request req) {
				
				return false;
			}

			@Override
			public boolean callBack(AckBean ack) {
				OrderIdProduceAck orderIdProduceAck = (OrderIdProduceAck) ack;
				Platform.platform.pay(
				payId,
				orderIdProduceAck.getOrderId(),
				GameNetData.getMySelf().getUid()+"",
				0,
				new PaymentListener() {
					@Override
					public void payNotify(boolean isSuccess, String orderID) {
						// 支付成功则进入等待界面
						if (isSuccess) {						
							GameManager.forbidModule(new UI_waitForSuccess());
						}
					}
				});	
				return false;
			}
		
			
		},Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), (byte) 2,
									state, "", Platform.platform.getOrderIdLen(payId), true);		 
	}
	
	
}
