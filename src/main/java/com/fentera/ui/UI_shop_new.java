/*
 * Runs a four-tab shop screen, where the field state picks the tab: 0 is a grid of shop items
 * built from server entries, 1 is a grid of recharge items, 2 is a paged gift panel and 3 is a
 * card-draw panel. loadAssetManager loads the layouts and atlases and builds the recharge and gift
 * item lists from tbl_constant. initialize then wires the layouts, builds the gift tables from
 * tbl_gift_show and calls initTab to set up the starting tab. On each frame, run consumes static
 * flags that this class only clears, eases the scroll offset itemove_y back inside its bounds and
 * refreshes counters and free-draw timers; paint draws the active tab inside a clip rectangle.
 * Touch and pan handlers switch tabs, scroll, and send purchase requests or start platform payment
 * through the static buyPay and pay methods.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.AccountServerJsonCmdReq;
import com.renvatec.request.AreanShopItemsReq;
import com.renvatec.request.DoRechargeReq;
import com.renvatec.request.OrderBuyResultReq;
import com.renvatec.request.OrderIdProduceReq;
import com.renvatec.request.ShopBuyItemsReq;
import com.renvatec.request.ThatCardReq;
import com.renvatec.response.ack.OrderIdProduceAck;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * initialize reads ui and the item lists that loadAssetManager creates, so loadAssetManager must
 * run first; release undoes what loadAssetManager loaded.
 */
public class UI_shop_new extends com.fentera.GameEngine.Module {
	/**
	 * Arrow animations on the gift paging buttons; paint draws each one only when there is a
	 * previous or next gift to page to.
	 */
	SpineUtil spine_l, spine_r;
	/**
	 * Set to true when a gift purchase starts; this class never sets it back to false.
	 */
	public static boolean islibao = false;
	/**
	 * Active tab. Values 0, 1 and 2 have named constants; any other value is treated as the
	 * card-draw tab by the else branches.
	 */
	int state;
	/**
	 * ui holds the tabs, VIP and currency counters, ui_new_shop3 is the card-draw panel and
	 * ui_new_shop4 is the gift panel; all three send UI touches back to this module.
	 */
	Component ui,ui_new_shop3,ui_new_shop4;
	/**
	 * When true, the next run() rebuilds the shop items once and clears the flag.
	 */
	public static boolean isFresh;
	ArrayList<ShopItem> shopItems = new ArrayList<ShopItem>();
	ArrayList<ChongzhiItem> chongzhiItems = new ArrayList<ChongzhiItem>();
	ArrayList<Chongzhilibao> chongzhilibaos = new ArrayList<Chongzhilibao>();

	/**
	 * Mirrors shopItems.size() after getShopItem; the loops iterate up to this value, not up to
	 * the list size.
	 */
	int shop_size;
	/**
	 * chongzhi_size is the RECHARGE_NUM count; libao_size counts only the gifts kept after the
	 * limit filter in loadAssetManager.
	 */
	int chongzhi_size,libao_size,libaodel_size;
	
	/**
	 * Divisor for the easing in updateMove: each frame moves by distance / 3, truncated, so an
	 * offset of 30 px moves 10 px.
	 */
	int MOVE_STEP = 3;
	/**
	 * initx is the left edge of the first grid column; inity is the resting y of the first row,
	 * one item height below the panel top minus a 10*zoom margin.
	 */
	float initx;
	float inity;
	/** 滑动范围顶、底	 */
	float clip_x,clip_y,clip_width,clip_height;
	/** 滑动距离 */
	float  itemove_y,itemove_y_max;
	
	
	/**
	 * Gift paging buttons; their centres anchor spine_l and spine_r in paint.
	 */
	CCButton button_left,button_right;
	/**
	 * Filled by setFreeTime with two-digit hours, minutes and seconds left until the next free
	 * draw.
	 */
	CCLabelAtlas shucaiH,shucaiM,shucaiS,zhancheH,zhancheM,zhancheS;//时间
	

	/**
	 * The card-draw tab has no named constant and is set with the literal 3.
	 */
	public static final int SHOP = 0;//商店
	public static final int CHONGZHI = 1;//充值
	public static final int LIBAO = 2;//礼包

	
	CCImageView imgJQQD;
	CCPanel panelBack;
	/**
	 * Id lists taken from tbl_constant values split on '*'.
	 */
	String[] RECHARGE_NUM,SHOP_NUM,GIFT_LIST;
	
	/**
	 * Id of the recharge or gift being bought; updateUI looks it up in tbl_recharge when
	 * rechargeSuccess is set. Gifts whose type2 is 3 set it to 100.
	 */
	int buyIndex = -1;
	/**
	 * Price multiplier passed to each ShopItem; since getDiscount returns 1.0, the discount label
	 * reads 10 and imgDiscount stays hidden.
	 */
	float discount = 1.0f;
	CCButton btn_tabChongzhi_on,btn_tabChongzhi_off,btn_tabShop_on,btn_tabShop_off,btn_tablibao_on,btn_tablibao_off,btn_chouka_on,btn_chouka_off;
	CCImageView imgDiscount;
	
	
	/**
	 * libao_index is the gift category (0 to 2) and libao_index2 the position inside it; both are
	 * static and reset by initTab and by the category buttons.
	 */
	public static int libao_index,libao_index2;
	/**
	 * Jagged tables indexed by [type-1][position in type]: libao_id holds the 1-based
	 * tbl_gift_show row, libao_oppoid the row's oppoid and libao_type2 the value that selects the
	 * purchase path in onUITouchEvent.
	 */
	int[][] libao_id,libao_oppoid,libao_type2;
	/**
	 * A false entry makes updataLibao show the greyed buy button for that gift.
	 */
	public static boolean[][] libao_nengmai;
	TextureAtlas.AtlasRegion[][] ar_libaogift;

	/**
	 * The index passed in becomes the first tab shown.
	 */
	public UI_shop_new(int index){
		state = index;
	}
	
	@Override
	public void loadAssetManager() {
		// Marks the bottom menu selection while the shop is open; release sets it back to -1.
		UI_MainMenu.Bottom_chose_index = 5;
		

		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop1_json));
		
		ui.loadAllTextureAtlas(false);
		
		
		ui_new_shop3 = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop3_json));
		ui_new_shop3.loadAllTextureAtlas(false);		
		
		ui_new_shop4 = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop4_json));
		ui_new_shop4.loadAllTextureAtlas(false);		
		
		SpineData.load(SpineDef.spine_UI_Arrows01_json);
		
		// Every atlas and texture added here is unloaded in release, so the two lists must be kept
		// in step.
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.addTexture("texture/ui_title_text59.png");
		
		
		ResourceManager.addTextureAtlas(OtherImageDef.giftsTexture_atlas);
		
		//子项
		if(Platform.platform.getChannelCode() == 75){
			RECHARGE_NUM = Data_Load.readValueString("data/localData/tbl_constant","RECHARGE_NUM_IOS","v").split("\\*");
			GIFT_LIST = Data_Load.readValueString("data/localData/tbl_constant","GIFT_LIST_IOS","v").split("\\*");	
			SHOP_NUM =  Data_Load.readValueString("data/localData/tbl_constant","SHOP_NUM_IOS","v").split("\\*");
		}else{			
			RECHARGE_NUM = Data_Load.readValueString("data/localData/tbl_constant","RECHARGE_NUM","v").split("\\*");
			GIFT_LIST = Data_Load.readValueString("data/localData/tbl_constant","GIFT_LIST","v").split("\\*");
			SHOP_NUM =  Data_Load.readValueString("data/localData/tbl_constant","SHOP_NUM","v").split("\\*");
		}
		
		chongzhi_size = RECHARGE_NUM.length;
		// Raw gift count before filtering; libao_size ends up smaller whenever entries are
		// skipped.
		int templibao_size = GIFT_LIST.length;
		

		ShopItem.loadUI();

		AreanShopItemsReq.request(Netsender.getSocket(), (byte) 1,(byte)1, true);

		// Blocks until the queued resource loads finish, before the recharge and gift items load
		// their own assets.
		ResourceManager.waitLoadFinsh();
		for (int i = 0; i < chongzhi_size; i++) {
			ChongzhiItem item = new ChongzhiItem(Integer.parseInt(RECHARGE_NUM[i]));
			item.loadAssetManager();
			chongzhiItems.add(item);
		}
		boolean isxiangou;
		// limitBuyStr parsed into ints with '*' as separator; a null result is tolerated below and
		// means nothing is skipped.
		int[] xiangou = Library2.caicaikan2(GameNetData.getInstance().limitBuyStr, "*");
		// The gift at position i is skipped when i+1 is in the list, so those values are 1-based
		// positions. Example: GIFT_LIST "5*7*9" with list [2] keeps gifts 5 and 9, and libao_size
		// becomes 2.
		for (int i = 0; i < templibao_size; i++) {
			isxiangou = false;
			if(xiangou != null){			
				for (int j = 0; j < xiangou.length; j++) {
					if(i+1==xiangou[j]){
						isxiangou = true;
						break;
					}
				}
			}
			if(!isxiangou){				
				Chongzhilibao item = new Chongzhilibao(Integer.parseInt(GIFT_LIST[i]));
				item.loadAssetManager();
				chongzhilibaos.add(item);
				libao_size+=1;
			}
		}		

	}
	
	/**
	 * Caches the tab buttons from ui; it must run after ui.init(). When isWechat is set, the gift
	 * tab is hidden and its touch input is disabled.
	 */
	public void initUI(){
		btn_tabChongzhi_on = (CCButton) ui.getComponent("newshop1_gemshopON");
		btn_tabChongzhi_off = (CCButton) ui.getComponent("newshop1_gemshapOFF");
		btn_tablibao_on = (CCButton) ui.getComponent("newshop1packshopON");
		btn_tablibao_off = (CCButton) ui.getComponent("newshop1_packshapOFF");
		btn_chouka_on =(CCButton) ui.getComponent("newshop1flashcard");
		btn_chouka_off = ( CCButton) ui.getComponent("newshop1_flashcard");
		btn_tabShop_on = (CCButton) ui.getComponent("newshop1_vegshopON");
		btn_tabShop_off = (CCButton) ui.getComponent("newshop1_vegshopOFF");
		panelBack= (CCPanel) ui.getComponent("newshop1_back5");		
		
		imgDiscount = (CCImageView) ui.getComponent("newshop1_cut1");
		
		if(GameConfig.isWechat){
			btn_tablibao_on.setVisible(false);
			btn_tablibao_off.setVisible(false);
			btn_tablibao_on.setTouchAble(false);
			btn_tablibao_off.setTouchAble(false);
		}
	}
	/**
	 * Moves buyable items ahead of non-buyable ones. For each non-buyable item at i, it scans from
	 * the end for a buyable item at j, swaps their ids with updateId and swaps their list slots
	 * (each add/remove pair replaces one slot). It stops as soon as the scan reaches i. Example:
	 * canbuy [T,F,T,F] becomes [T,T,F,F]; at i=2 the scan goes j=3 (F), then j=2 equals i, and it
	 * returns.
	 */
	public void sort(){
		for (int i = 0; i < shop_size; i++) {
			ShopItem item = shopItems.get(i);
			if(!item.canbuy){
				for (int j = shop_size-1; j >= 0; j--) {					
					if(i==j){
						return;
					}
					ShopItem item2 = shopItems.get(j);
					if(item2.canbuy){
						int id1 = item.getId();
						int id2 = item2.getId();
						item2.updateId(id1);
						item.updateId(id2);
						shopItems.add(j, item);
						shopItems.remove(j+1);
						shopItems.add(i, item2);
						shopItems.remove(i+1);
						break;
					}								
					
				}
			}
		}
	}
	
	/**
	 * Fixed at 1.0, so prices are not reduced.
	 */
	public static float getDiscount(){
			return 1.0f;
	}

	@Override
	public boolean initialize() {
		// Caches the four draw prices in UI_ChoukaNew; updateTime_cardFree displays them and the
		// enter buttons compare gems against them.
		UI_ChoukaNew.price_dia_oneTimes = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND", "consume");
		UI_ChoukaNew.price_dia_tenTimes = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_TEN", "consume");
		UI_ChoukaNew.price_diazhanche_oneTimes = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_CHARIOT", "consume");
		UI_ChoukaNew.price_diazhanche_tenTimes = Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_CHARIOT_TEN", "consume");
		
		// Each layout must be initialised before getComponent lookups on it below.
		ui.init();
		ui.addUITouchListener(this);
		
		ui_new_shop3.init();
		ui_new_shop3.addUITouchListener(this);
		
		ui_new_shop4.init();
		ui_new_shop4.addUITouchListener(this);
		
		shucaiH = (CCLabelAtlas) ui_new_shop3.getComponent("time1_h");
		shucaiM = (CCLabelAtlas) ui_new_shop3.getComponent("time1_m");
		shucaiS = (CCLabelAtlas) ui_new_shop3.getComponent("time1_s");
		
		zhancheH = (CCLabelAtlas) ui_new_shop3.getComponent("time3_h");
		zhancheM = (CCLabelAtlas) ui_new_shop3.getComponent("time3_m");
		zhancheS = (CCLabelAtlas) ui_new_shop3.getComponent("time3_s");

		initUI();

		// Centres the imgJQQD image in the list panel; paint shows it only when the recharge list
		// is empty.
		CCPanel panel = (CCPanel) ui.getComponent("newshop1_back5");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager
				.getAtlasRegionByTexture("texture/ui_title_text59.png");
		imgJQQD = new CCImageView("jqqd", atlasRegion);
		imgJQQD.setX(panel.getX() + (panel.getWidth() - imgJQQD.getWidth()) / 2);
		imgJQQD.setY(panel.getY() + (panel.getHeight() - imgJQQD.getHeight()) / 2);
		
		
		discount = getDiscount();
		
		CCLabelAtlas discountAtlas = (CCLabelAtlas) ui.getComponent("newshop1_cut2");
		// Shows the discount in tenths: 1.0 gives "10" and 0.8 would give "8".
		discountAtlas.setNumber(String.valueOf((int)(discount * 10)));
		
		for (int i = 0; i < chongzhi_size; i++) {
			ChongzhiItem item = chongzhiItems.get(i);
			item.initialize(this);
		}
		
		
		for (int i = 0; i < libao_size; i++) {
			Chongzhilibao item = chongzhilibaos.get(i);
			item.initialize(this);
		}
		

		updateUI2();
		
		// getShopItem needs panelBack, which initUI sets, and it also sets the geometry that reSet
		// uses.
		getShopItem();
		reSet();
		
		spine_l = new SpineUtil();
		spine_l.init(SpineDef.spine_UI_Arrows01_json, "std");
		spine_r = new SpineUtil();
		spine_r.init(SpineDef.spine_UI_Arrows01_json, "std");	
		
		// The spines must exist before being attached to the buttons.
		button_left = (CCButton) ui_new_shop4.getComponent("button_left");
		button_left.setSpine(spine_l);
		button_right = (CCButton) ui_new_shop4.getComponent("button_right");
		button_right.setSpine(spine_r);
		
		int tempsize=0;
		int tempsize1=0;
		int tempsize2=0;
		int tempsize3=0;
		// Counts tbl_gift_show rows keyed "1", "2", … until a row's type is not above -1 or a read
		// throws. tempsize is the total, and tempsize1 to tempsize3 count types 1 to 3; rows of
		// any other type add to tempsize only.
		try {
			while(true){			
				int temp = Data_Load.readValueInt("data/localData/tbl_gift_show", tempsize+1+"", "type");
				if(temp>-1){
					switch (temp) {
					case 1:
						tempsize1++;
						break;
					case 2:
						tempsize2++;
						break;
					case 3:
						tempsize3++;
						break;
					default:
						break;
					}
					tempsize++;
				}else{
					break;
				}
			}

		} catch (Exception e) {
		}
		
		// First index is type-1, with one row per gift type, each sized to its count from the scan
		// above.
		libao_id = new int[3][];
		libao_oppoid = new int[3][];
		libao_type2 = new int[3][];
		libao_nengmai = new boolean[3][];
		ar_libaogift = new TextureAtlas.AtlasRegion[3][];
		
		libao_id[0] = new int[tempsize1];
		libao_id[1] = new int[tempsize2];
		libao_id[2] = new int[tempsize3];
		libao_oppoid[0] = new int[tempsize1];
		libao_oppoid[1] = new int[tempsize2];
		libao_oppoid[2] = new int[tempsize3];
		libao_type2[0] = new int[tempsize1];
		libao_type2[1] = new int[tempsize2];
		libao_type2[2] = new int[tempsize3];
		libao_nengmai[0] = new boolean[tempsize1];
		libao_nengmai[1] = new boolean[tempsize2];
		libao_nengmai[2] = new boolean[tempsize3];
		ar_libaogift[0] = new TextureAtlas.AtlasRegion[tempsize1];
		ar_libaogift[1] = new TextureAtlas.AtlasRegion[tempsize2];
		ar_libaogift[2] = new TextureAtlas.AtlasRegion[tempsize3];
		
		// Next free slot for each type while the rows are placed.
		int[] temps = new int[3];
		int temptype;
		int tempID;
		int temptype2;
		String tempshow;

		int[] xiangou = Library2.caicaikan2(GameNetData.getInstance().limitBuyStr, "*");
		// Places row i+1 at [type-1][next slot]. Example: rows with types 1, 2, 1 land at [0][0],
		// [1][0] and [0][1]. Buyable starts true; with type2 1 it becomes false when oppoid is in
		// the limit list, and with type2 2 it becomes false when UI_activity_unit.iscanbuy says
		// no.
		for (int i = 0; i < tempsize; i++) {
			temptype = Data_Load.readValueInt("data/localData/tbl_gift_show", i+1+"", "type");
			tempID = Data_Load.readValueInt("data/localData/tbl_gift_show", i+1+"", "oppoid");
			temptype2 = Data_Load.readValueInt("data/localData/tbl_gift_show", i+1+"", "type2");
			tempshow = Data_Load.readValueString("data/localData/tbl_gift_show", i+1+"", "show");
			libao_nengmai[temptype-1][temps[temptype-1]] = true;
			if(temptype2 == 1){
				if(isxiangou(tempID, xiangou)){
					libao_nengmai[temptype-1][temps[temptype-1]] = false;
				}
			}else if(temptype2 == 2){
				if(!UI_activity_unit.iscanbuy(tempID+"", 1)){
					libao_nengmai[temptype-1][temps[temptype-1]] = false;
				}
			}
			libao_id[temptype-1][temps[temptype-1]] = i+1;
			libao_oppoid[temptype-1][temps[temptype-1]] = tempID;
			libao_type2[temptype-1][temps[temptype-1]] = temptype2;
			// The image comes from the row's show value: otherImage/gifts/<show>.png.
			ar_libaogift[temptype-1][temps[temptype-1]] = ResourceManager.getAtlasRegion("otherImage/gifts/"+tempshow+".png");
			temps[temptype-1]++;
		}		
		
		// Must come after the gift tables are built, since for the gift tab it calls updataLibao,
		// which reads them.
		initTab();
		
		
		// Hides the gift tab and moves both card-draw buttons to world x = -(width + 10*zoom), y =
		// 0.
		if(GameConfig.isWechat){
			CCButton btnlibaoon = (CCButton) ui.getComponent("newshop1packshopON"),
			btnlibaoOff = (CCButton) ui.getComponent("newshop1_packshapOFF");
			btnlibaoon.setVisible(false);
			btnlibaoOff.setVisible(false);	
			
			Component btnchoukaOn =  ui.getComponent("newshop1flashcard"),
					btnchoukaoff = ui.getComponent("newshop1_flashcard");
			btnchoukaOn.setWorldXY(-btnchoukaOn.getWidth()-10*GameConfig.f_zoom, 0);
			btnchoukaoff.setWorldXY(-btnchoukaOn.getWidth()-10*GameConfig.f_zoom, 0);
			
			btnlibaoon.setTouchAble(false);
			btnlibaoOff.setTouchAble(false);
			ui.getComponent("newshop1_packshapOFF").setVisible(false);

		}
		return false;
	}
	
	/**
	 * Linear search; a null list means no match.
	 */
	public boolean isxiangou(int tempID,int[] xiangou){
		if(xiangou != null){			
			for (int i = 0; i < xiangou.length; i++) {
				if(xiangou[i]==tempID){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Appends one ShopItem per server shop entry and lays out the scroll area from the first
	 * item's height. Items from an earlier call are released and cleared first, so a second call
	 * from run() rebuilds the list at the server count.
	 */
	public void getShopItem(){
		// Items from an earlier build are released before the list is cleared.
		for (int i = 0; i < shopItems.size(); i++) {
			shopItems.get(i).release();
		}
		shopItems.clear();
		shop_size = GameNetData.shopArrayList.size();
		for (int i = 0; i < shop_size; i++) {		
			// Each entry's tbl_shop row is found by its pos, and the list index i is given to the
			// item.
			String dataStr = Data_Load.readValueString("data/localData/tbl_shop", String.valueOf(GameNetData.shopArrayList.get(i).pos), "shop");
			ShopItem item = new ShopItem(i, dataStr);
			item.setPosID(GameNetData.shopArrayList.get(i).pos);
			item.loadAssetManager();
			shopItems.add(item);
		}

		// Items are initialised in a second pass, after every item has loaded its assets.
		for (int i = 0; i < shop_size; i++) {
			ShopItem item = shopItems.get(i);
			item.initialize(this,discount);
		}
		sort();
		// With no items, itemHeight keeps its previous value (0 before any item has been built).
		if (shop_size > 0) {
			itemHeight = shopItems.get(0).getHeight();
		}
		initx = panelBack.getX();
		// Example with zoom 1, a panel at y 100 and height 500, and items of height 150: inity =
		// 100 + 500 - 10 - 150 = 440, and the clip spans y 105 to 595 at full screen width.
		inity = panelBack.getY() + panelBack.getHeight()-GameConfig.f_zoom*10- itemHeight;	
		clip_x = 0;
		clip_y = panelBack.getY()+5*GameConfig.f_zoom;
		clip_width = GameConfig.SW;
		clip_height = panelBack.getHeight()-GameConfig.f_zoom*10;
		reSet();

	}
	
	/**
	 * Starts the first row 60*zoom below inity (380 in the example above), and updateMove then
	 * eases it back up.
	 */
	public void reSet(){
		itemove_y = inity-60*GameConfig.f_zoom;
	}

	public void run() {
		// Rebuilding comes before updateMove, because updateMove reads shopItems.
		if (isFresh) {
			isFresh = false;
			getShopItem();
		}
		updateMove();
		updateUI();
		// With true, only the grey state of the buy button is refreshed each frame.
		updataLibao(true);
		
		CCLabelAtlas component = (CCLabelAtlas)ui.getComponent("newshop_vip_diamond_num");
		component.setNumber(GameNetData.getInstance().getMySelf().getGem()+"");
		
		CCLabelAtlas component1 = (CCLabelAtlas)ui.getComponent("newshop_vip_gold_num");
		component1.setNumber(GameNetData.getInstance().getMySelf().getGold()+"");
		
		updateTime_cardFree();
	}

	/**
	 * Three-column layout: column i % 3 lies 157*zoom apart and row i / 3 lies itemHeight below
	 * itemove_y. Example: i=4 gives x = initx + 157*zoom and y = itemove_y - itemHeight.
	 */
	private void updateItems() {
		if (state == 0) {			
			for (int i = 0; i < shop_size; i++) {
				ShopItem item = shopItems.get(i);
				float tempx = initx + (GameConfig.f_zoom*157) * (i % 3);
				float tempy = itemove_y - itemHeight * (i / 3);
				item.setXY(tempx, tempy);
			}
		} else if(state == 1){
			
			for (int i = 0; i < chongzhi_size; i++) {
				ChongzhiItem item = chongzhiItems.get(i);
				item.updatashouchong();
				float tempx = initx + (GameConfig.f_zoom*157) * (i % 3);
				float tempy = itemove_y - itemHeight * (i / 3);
				item.setXY(tempx, tempy);
			}
		}
	}

	public void updateShopState() {

	}
	
	
	/**
	 * At VIP 15 or above it shows the max-level marker. Below that it reads the next level's
	 * diamond threshold and shows the remainder, the current value and the target, each divided by
	 * 10, and scales the bar by cur/base. Example: base 1000 and cur 300 show 70, 30/100 and a bar
	 * at 0.3.
	 */
	public void updateUI2(){
		int vipLevel = GameNetData.getInstance().getVipLevel();
		((CCLabelAtlas) ui.getComponent("newshop_vip_num")).setNumber(vipLevel+"");
		
		if (vipLevel >= 15) {
			ui.getComponent("newshop_vip_exp_case").setVisible(false);
			ui.getComponent("newshop_vip_level").setVisible(false);
			ui.getComponent("newshop_vip_maxlv").setVisible(true);
		} else {
			int baseNum = Data_Load.readValueInt("data/localData/tbl_vip", String.valueOf(vipLevel < 15 ? vipLevel + 1: vipLevel), "diamond");
			int cur = GameNetData.getInstance().getVipExp();
			((CCLabelAtlas) ui.getComponent("newshop_vip_level_num")).setNumber((baseNum - cur)/10+"");
			
			((CCLabelAtlas) ui.getComponent("newshop_vip_level_num_2")).setNumber((vipLevel+1)+"");
			
			((CCLabelAtlas) ui.getComponent("newshop_vip_exp_num1")).setNumber((cur/10)+"",2);
			((CCLabelAtlas) ui.getComponent("newshop_vip_exp_num2")).setNumber(baseNum/10+"");

			((CCImageView) ui.getComponent("newshop_vip_exp")).setScaleX((float) cur/ baseNum);
		}
	}
	/**
	 * Consumes the two static success flags. Each flag is cleared after it is handled, so each
	 * success opens one reward screen.
	 */
	public void updateUI() {


			
		if (rechargeSuccess) {
			// The amount is buyDiamond + sendDiamond (300 + 30 gives 330). A month-card purchase
			// adds a type-20 reward in front of the type-1 reward.
			int MonthID = Data_Load.readValueInt("data/localData/tbl_constant","MONTH_CARD_ID", "v");			
			int num1 = Data_Load.readValueInt("data/localData/tbl_recharge",String.valueOf(buyIndex), "buyDiamond");			
			int num2 = Data_Load.readValueInt("data/localData/tbl_recharge",String.valueOf(buyIndex), "sendDiamond");
			ArrayList<Reward> list = new ArrayList<Reward>();
			if(buyIndex==MonthID){				
				Reward reward = new Reward(20, 0, num1+num2);
				list.add(reward);
			}
			Reward reward = new Reward(1, 0, num1+num2);
			list.add(reward);

			String StrCollect12 = Data_Load.readValueString("data/localData/tbl_recharge",String.valueOf(buyIndex),"name1");
			Platform.platform.collectUserData("充值成功", new String[]{"orderId="+ StrCollect12});
			
			GameManager.ChangeModule(new UI_ItemReword(list));

			updateUI2();
			rechargeSuccess = false;
		}
		
	

		
		if (buySuccess) {
			
			// buy_shop_index comes from the last btnBuyshop tap; the item is re-sorted and the
			// reward uses the quantity held in UI_shopBuy2.num.
			ShopItem item = shopItems.get(buy_shop_index);
			item.setCanBuy();
			item.initSale();
			sort();
			ArrayList<Reward> list = new ArrayList<Reward>();
			Reward reward = new Reward(item.getTableType(), item.getGoodId(), UI_shopBuy2.num);
			list.add(reward);
			GameManager.ChangeModule(new UI_ItemReword(list));

			buySuccess = false;
		}

	}

	public void updateMove() {
		
		// Returns early whenever shopItems is empty, which also pauses the clamping of tabs 2 and
		// 3.
		if (ispanMove || (state==0&&shop_size==0)||(state==1&&chongzhi_size==0) ||shopItems.size()==0) {
			// 滑动中或没有子项时不处理
			return;
		}
		if (state == 0) {
			inity = panelBack.getY() + panelBack.getHeight() - GameConfig.f_zoom*10 - shopItems.get(0).getHeight();
			// 当前滑动到页数（第一、第二、第三。。。屏幕，强制转换为 int，分数直接舍去）
			int page =(int) (clip_height / shopItems.get(0).getHeight());
			// 滑动条判断
			if (shopItems.size() <= page) {
				// When everything fits on one page, only overshoot above inity is handled: it is
				// cut by distance/3 each frame and snaps once under 3 px. Example: y 470 with
				// inity 440 gives a step of 10.
				float y = shopItems.get(0).getY();
				if (y > inity ) {// 超出上边界释放时订正
					float distance = Math.abs(y - inity);
					int step = (int) (distance / MOVE_STEP);
					if (step < 1) {
						itemove_y = inity;
					} else {						
						itemove_y = (float) itemove_y - (float )step;
					}
				}
			} else {
				float border_bottom = panelBack.getY()+GameConfig.f_zoom*20;
				float y = shopItems.get(shop_size-1).getY();
				if (y > border_bottom) {// 超出下边界释放时订正
					// 渐变效果
					float distance = Math.abs(y - border_bottom);
					int step = (int) (distance / MOVE_STEP);
					itemove_y = (float)itemove_y - (float )step;

				}
			}
			
			// If the first item sits below inity, the list eases up; a step of 0 snaps it exactly
			// to inity.
			float y = shopItems.get(0).getY();
			if (y < inity) {// 超出上边界释放时订正
				float distance = Math.abs(y - inity);
				int step = (int) (distance / MOVE_STEP);
				
				itemove_y = (float) itemove_y + (float )step;
				if(step == 0){					
					itemove_y = inity;
				}
			}
			
		}else if (state == 1) {
			// Same easing as the shop grid, but with a 10*zoom bottom border and no separate
			// one-page case.
			inity = panelBack.getY() + panelBack.getHeight() - GameConfig.f_zoom*10 - shopItems.get(0).getHeight();
			// 当前滑动到页数（第一、第二、第三。。。屏幕，强制转换为 int，分数直接舍去）
			int i =(int) (clip_height / chongzhiItems.get(0).getHeight());
			// 滑动条判断
			float border_bottom = panelBack.getY()+GameConfig.f_zoom*10;
			float y = chongzhiItems.get(chongzhi_size - 1).getY();
			if (y > border_bottom) {// 超出下边界释放时订正
				// 渐变效果


				float distance = Math.abs(y - border_bottom);
				int step = (int) (distance / MOVE_STEP);
				itemove_y = (float)itemove_y -  (float )step;

			}
			 y = chongzhiItems.get(0).getY();
			if (y < inity) {// 超出上边界释放时订正
				float distance = Math.abs(y - inity);
				int step = (int) (distance / MOVE_STEP);
				
				itemove_y = (float) itemove_y + (float )step;
				if(step == 0){					
					itemove_y = inity;
				}
			}

		}else if(state == 2){
			// 滑动条判断
			if(itemove_y < 0){
				// Tabs 2 and 3 keep itemove_y within [0, itemove_y_max], moving 20*zoom per frame
				// and clamping. Example at zoom 1: -50 goes to -30, -10, then 0.
				itemove_y += 20*GameConfig.f_zoom;
				if(itemove_y > 0){
					itemove_y = 0;
				}
			}else if(itemove_y > itemove_y_max){
				itemove_y -= 20*GameConfig.f_zoom;
				if(itemove_y < itemove_y_max){
					itemove_y = itemove_y_max;
				}
			}
		}else{
			// 滑动条判断
			if(itemove_y < 0){
				itemove_y += 20*GameConfig.f_zoom;
				if(itemove_y > 0){
					itemove_y = 0;
				}
			}else if(itemove_y > itemove_y_max){
				itemove_y -= 20*GameConfig.f_zoom;
				if(itemove_y < itemove_y_max){
					itemove_y = itemove_y_max;
				}
			}
		}
	}
	/**
	 * y at touch-down, used to tell a tap from a drag.
	 */
	float downY;
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		// Action 0 is down and 1 is up. An up event that moved 10*zoom or more from downY counts
		// as a drag and is not passed to the items.
		if (event.getAction() == 0) {
			downY = event.getY();
		} else if (event.getAction() == 2) {

		} else if (event.getAction() == 1) {
			if(Math.abs(event.getY()- downY) >= 10*GameConfig.f_zoom ) {
				return;
			}
		}
		// Only items whose buy button is strictly inside the panel's vertical span get the event,
		// so rows scrolled out of view cannot be tapped.
		if (state == 0) {
			for (int i = 0; i < shop_size; i++) {
				ShopItem item = shopItems.get(i);
				//超过底边线时，按钮不能点击
				if(item.getBtnBuyY() < panelBack.getY()+panelBack.getHeight()&&item.getBtnBuyY() > panelBack.getY()){
					item.onTouchEvent(event);
				}
			}
		} else if(state == 1){
			for (int i = 0; i < chongzhi_size; i++) {
				ChongzhiItem item = chongzhiItems.get(i);
				//超过底边线时，按钮不能点击
				if(item.getBtnBuyY() < panelBack.getY()+panelBack.getHeight()&&item.getBtnBuyY() > panelBack.getY()){
					item.onTouchEvent(event);
				}
			}
		}else if(state==2){
			ui_new_shop4.onTouchEvent(event);
		}else{
			ui_new_shop3.onTouchEvent(event);
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {


		// Closing clears UI_Failure.isPauseTime and leaves the shop with ChangeModule(null).
		if (event.isUiACTION_UP(ui, "newshop1_buttomclose")) {
			UI_Failure.isPauseTime = false;
			GameManager.ChangeModule(null);
		} else if(event.isUiACTION_UP(ui, "button_left")){
			// Paging stays within 0 to length-1 of the current category.
			if(libao_index2 >0){
				libao_index2 -=1;
				updataLibao(false);
			}
		}else if(event.isUiACTION_UP(ui, "button_right")){
			if(libao_index2 < libao_id[libao_index].length-1){
				libao_index2 +=1;
				updataLibao(false);
			}
		}else if(event.isUiACTION_UP(ui, "gift_buy")){
			// The purchase path depends on type2. Type 1 looks up the tbl_gift rmb price: when it
			// is positive and payRmb is set, it goes through pay with cp2, the fourth field of the
			// current server entry and order type 2; otherwise it sends OrderBuyResultReq. Type 2
			// buys through ShopBuyItemsReq, and type 3 runs recharge id 100.
			if(libao_type2[libao_index][libao_index2]==1){
				int rmb_num = Data_Load.readValueInt("data/localData/tbl_gift", libao_oppoid[libao_index][libao_index2]+"", "rmb");
				if(rmb_num>0){
					
					islibao = true;
					if(!GameNetData.payRmb){
						//原来逻辑
						OrderBuyResultReq.request(Netsender.getSocket(), libao_oppoid[libao_index][libao_index2] + "",(byte) 0, "", "", true);					
					}else{
						//接入计费SDK
						int id = libao_oppoid[libao_index][libao_index2];
						int cpid = Data_Load.readValueInt("data/localData/tbl_gift", libao_oppoid[libao_index][libao_index2]+"", "cp2");
						int serverId =  Integer.parseInt(GameNetData.serverList.get(GameNetData.curServerId).get(3));
						pay(id, cpid, serverId, 2);//getOrderIdReward = 2

					}
				}else{
					OrderBuyResultReq.request(Netsender.getSocket(), libao_oppoid[libao_index][libao_index2] + "",(byte) 0, "", "", true);					

				}
			}else if(libao_type2[libao_index][libao_index2]==2){
				islibao = true;
				ShopBuyItemsReq.request(Netsender.getSocket(), (byte) 3,libao_oppoid[libao_index][libao_index2],1, true);				
			}else if(libao_type2[libao_index][libao_index2]==3){
				
				buyIndex = 100;
				buyPay(100);
			}
		}else if(event.isUiACTION_UP(ui, "button1")){
			// Switching category resets the position to its first gift; tapping the category
			// already selected does nothing.
			if(libao_index != 0){
				libao_index = 0;
				libao_index2 = 0;
				updataLibao(false);
			}
		}else if(event.isUiACTION_UP(ui, "button2")){
			if(libao_index != 1){	
				libao_index = 1;
				libao_index2 = 0;
				updataLibao(false);
			}
		}else if(event.isUiACTION_UP(ui, "button3")){
			if(libao_index != 2){
				libao_index = 2;
				libao_index2 = 0;
				updataLibao(false);
			}
		}else if(event.isUiACTION_UP(ui, "enter1")){
			// When the free draw is available it sends the free request with no gem check.
			// Otherwise the gem balance must cover the price, or UI_LACKGOLDGEM(1) opens.
			// UI_ChoukaNew.type is set before every request.
			if(UI_ChoukaNew.getCardForFree_Diamond){
				UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DIA;
				ThatCardReq.request(Netsender.getSocket(), (byte) 6, true);
				
			}else{
				if(GameNetData.getMySelf().getGem()>=UI_ChoukaNew.price_dia_oneTimes){					
					UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DIA;
					ThatCardReq.request(Netsender.getSocket(), (byte) 3, true);
					CollectData.zuanshixiaohaoCollectData(4);
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			}			
		}else if(event.isUiACTION_UP(ui, "enter2")){
			if(GameNetData.getMySelf().getGem()>=UI_ChoukaNew.price_dia_tenTimes){					
				UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DIA;
				ThatCardReq.request(Netsender.getSocket(), (byte) 4, true);
				CollectData.zuanshixiaohaoCollectData(5);
			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}else if(event.isUiACTION_UP(ui, "enter1_0")){
			if(UI_ChoukaNew.getCardForfree_zhanche){
				UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DZHANCHE;
				ThatCardReq.request(Netsender.getSocket(), (byte) 9, true);
				
			}else{
				if(GameNetData.getMySelf().getGem()>=UI_ChoukaNew.price_diazhanche_oneTimes){					
					UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DZHANCHE;
					ThatCardReq.request(Netsender.getSocket(), (byte) 10, true);
					CollectData.zuanshixiaohaoCollectData(4);
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}

			}
		}else if(event.isUiACTION_UP(ui, "enter4")){
			if(GameNetData.getMySelf().getGem()>=UI_ChoukaNew.price_diazhanche_tenTimes){					
				UI_ChoukaNew.type = UI_ChoukaNew.CHOUKA_DZHANCHE;
				ThatCardReq.request(Netsender.getSocket(), (byte) 11, true);
				CollectData.zuanshixiaohaoCollectData(5);
			}else{
				GameManager.forbidModule(new UI_LACKGOLDGEM(1));
			}
		}else if(event.isUiACTION_UP(ui, "newshop1_gemshopON")){
			// 已在该页签，不处理
		}else if(event.isUiACTION_UP(ui, "newshop1_gemshapOFF")){
			// Tapping an OFF tab changes state and calls initTab, which resets the scroll offset.
			state = SHOP;
			initTab();
		}else if(event.isUiACTION_UP(ui, "newshop1_vegshopON")){
			// 已在该页签，不处理
		}else if(event.isUiACTION_UP(ui, "newshop1_vegshopOFF")){
			state = CHONGZHI;
			initTab();
		}else if(event.isUiACTION_UP(ui, "newshop1_packshapOFF")){
			state = LIBAO;
			initTab();
		}else if(event.isUiACTION_UP(ui, "newshop1_flashcard")){
			state = 3;
			initTab();
		}else if(event.isUiACTION_UP(ui, "newshop1_Button1")){
			GameManager.forbidModule(new UI_vip(2));
		}else if(event.startWithUiACTION_UP(ui, "btnBuyshop")){
			// The button name carries the item's list index as a suffix, e.g. "btnBuyshop4" maps
			// to index 4. The server entry is looked up by the item's pos, since sorting can
			// change the order of shopItems.
			int index = Integer.parseInt(ui.getName().substring("btnBuyshop".length()));
			ShopItem item = shopItems.get(index);
			buy_shop_index = index;			
			int num = Data_Load.readValueInt("data/localData/tbl_shop", String.valueOf(item.posID), "num");
			int bought = GameNetData.shopArrayList.get(index).num;
			for (int i = 0; i < GameNetData.shopArrayList.size(); i++) {
				if (GameNetData.shopArrayList.get(i).pos == item.posID) {
					bought = GameNetData.shopArrayList.get(i).num;
					break;
				}
			}
			// The remaining allowance is the tbl_shop limit minus the server-reported bought
			// count; a limit of 5 with 2 bought gives 3.
			int maxNum =  num - bought;
			GameManager.forbidModule(new UI_shopBuy2(item, maxNum));
					
		}
		else if(event.startWithUiACTION_UP(ui, "btnBuyStr_c")){
			// The suffix is the recharge id passed to buyPay.
			int index = Integer.parseInt(ui.getName().substring("btnBuyStr_c".length()));
			buyIndex = index;
			buyPay(index);
		}
		else if(event.startWithUiACTION_UP(ui, "btnBuylibaoStr_c")){
			int index = Integer.parseInt(ui.getName().substring("btnBuylibaoStr_c".length()));
			buyIndex = index;
			// Gift id 1 opens UI_player_libao instead of starting a purchase.
			if(index == 1){
				GameManager.forbidModule(new UI_player_libao());
				return;
			}
			int rmb_num = Data_Load.readValueInt("data/localData/tbl_gift", index+"", "rmb");

			if(rmb_num>0 ){
				if(!GameNetData.payRmb){
					//原来逻辑
					OrderBuyResultReq.request(Netsender.getSocket(), index + "", (byte) 0, "", "",true);					
				}else{
					//接入计费SDK
					int id = index;
					int cpid = Data_Load.readValueInt("data/localData/tbl_gift", index+"", "cp2");
					int serverId =  Integer.parseInt(GameNetData.serverList.get(GameNetData.curServerId).get(3));
					pay(id, cpid, serverId, 2);
				}
			}else{
				OrderBuyResultReq.request(Netsender.getSocket(), index + "", (byte) 0, "", "", true);					

			}
				
		}
	}

	/**
	 * Without payRmb it sends DoRechargeReq; otherwise it pays through the platform with
	 * tbl_recharge cp1 and order type 1.
	 */
	public static void buyPay(int index){
			if(!GameNetData.payRmb){
				//原来逻辑
				DoRechargeReq.request(Netsender.getSocket(), index, true);
			}else{
				//接入计费SDK
				int id = index;
				int serverId =  Integer.parseInt(GameNetData.serverList.get(GameNetData.curServerId).get(3));
				int cpid = Data_Load.readValueInt("data/localData/tbl_recharge", index+"", "cp1");
				pay(id, cpid, serverId, 1);//getOrderIdReward = 1
			}		
	}
	/**
	 * With useServerOrderId, it first requests an order id and starts platform payment inside the
	 * ack callback. Otherwise it pays at once, with the order id built as "id_serverId_uid" (3, 12
	 * and 1001 give "3_12_1001"). Both failure callbacks return false.
	 */
	public static void pay(final int id,final int cpid,final int serverId , int getOrderIdReward){
		if(Platform.platform.useServerOrderId()){
			// 先向服务器申请订单号，再调起支付
			OrderIdProduceReq.request(new NetDelegate() {

				@Override
				public boolean callBackFailure(int protocolId, String str) {
					return false;
				}

				@Override
				public boolean callBackFailure(Request req) {
					return false;
				}

				@Override
				public boolean callBack(AckBean ack) {
					OrderIdProduceAck orderIdProduceAck = (OrderIdProduceAck) ack;
					Platform.platform.pay(cpid, orderIdProduceAck.getOrderId(), GameNetData.getMySelf().getUid()+"", serverId, new PaymentListener() {
						
						@Override
						public void payNotify(boolean statusCode, String statusDesc) {
							// Only a true status is handled. statusDesc is parsed as JSON, and the
							// suffix of its "result" field decides the outcome.
							if (statusCode) {
			
								String StrCollect11 = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id),"name1");
								Platform.platform.collectUserData("充值请求", new String[]{"orderId="+ StrCollect11});

								JsonValue value = new JsonReader().parse(statusDesc);
								String msg = value.getString("result");
								if (msg.endsWith("failedOrCancel")) {
									// 支付失败或取消，不处理
								} else if (msg.endsWith("success")) {
									
									// On success, the raw JSON is forwarded through sendToAppStore
									// before the wait screen opens; payAndExchange only opens the
									// wait screen.
									sendToAppStore(statusDesc);
									 GameManager.forbidModule(new UI_waitForSuccess());
								} else if(msg.endsWith("payAndExchange")){
									 GameManager.forbidModule(new UI_waitForSuccess());
								}
							}
						}
					});
					return false;
				}
			}, Netsender.getSocket(), (byte) getOrderIdReward, id, "", Platform.platform.getOrderIdLen(cpid), true);
		}else{
			Platform.platform.pay(cpid, id+"_"+serverId+"_"+GameNetData.getMySelf().getUid(), GameNetData.getMySelf().getUid()+"", serverId, new PaymentListener() {
				
				@Override
				public void payNotify(boolean statusCode, String statusDesc) {
					if (statusCode) {//扣费成功或兑换成功
	
						String StrCollect11 = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id),"name1");
						Platform.platform.collectUserData("充值请求", new String[]{"orderId="+ StrCollect11});

						JsonValue value = new JsonReader().parse(statusDesc);
						String msg = value.getString("result");
						if (msg.endsWith("failedOrCancel")) {
							// 支付失败或取消，不处理
						} else if (msg.endsWith("success")) {//扣费成功
							
							sendToAppStore(statusDesc);
							 GameManager.forbidModule(new UI_waitForSuccess());
						} else if(msg.endsWith("payAndExchange")){//兑换成功
							 GameManager.forbidModule(new UI_waitForSuccess());
						}
					}
				}
			});
		}
	}
	/**
	 * Forwards the payment JSON only for channel code 75 or when Config.payForTx is set.
	 */
	public static void sendToAppStore(String jsonData){
		if(Platform.platform.getChannelCode()==75){
			AccountServerJsonCmdReq.request(Netsender.getSocket(), jsonData, true);
		}else{
			if(Config.payForTx){
				AccountServerJsonCmdReq.request(Netsender.getSocket(), jsonData, true);
			}
		}
	}

	/**
	 * Id 100 maps to analytics index 3; any other id maps to id - 1, so id 4 also maps to 3.
	 */
	public void collectRmbData(int  index) {
		if (index == 100) {
			CollectData.jifeiCollectData(3);
		} else {
			int jifeiIndex = index - 1;
			CollectData.jifeiCollectData(jifeiIndex);
		}
	}

	/**
	 * True between pan and panStop; during that time updateMove leaves itemove_y alone.
	 */
	boolean ispanMove;
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		ispanMove = true;
		// Dragging shifts the offset directly by -deltaY; easing back into bounds happens only
		// after panStop.
		itemove_y -= deltaY; 
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispanMove = false;
		return false;
	}
	/**
	 * Toggles the ON/OFF tab buttons for state. For tabs 2 and 3 it sets itemove_y_max to the
	 * content height minus the panel height plus 20*zoom, floored at 0. Example: a 400 gift image
	 * plus a 200 button case in a 500 panel gives 120.
	 */
	public void initTab(){
		if (state == SHOP) {
			btn_tabChongzhi_on.setVisible(true);
			btn_tabChongzhi_off.setVisible(false);
			btn_tabShop_on.setVisible(false);
			btn_tabShop_off.setVisible(true);
			btn_tablibao_on.setVisible(false);
			btn_tablibao_off.setVisible(true);
			if(discount < 1.0f){
				imgDiscount.setVisible(true);
			}else{
				imgDiscount.setVisible(false);
			}
			btn_chouka_on.setVisible(false);
			btn_chouka_off.setVisible(true);
		}else if (state == CHONGZHI) {
			btn_tabChongzhi_on.setVisible(false);
			btn_tabChongzhi_off.setVisible(true);
			btn_tabShop_on.setVisible(true);
			btn_tabShop_off.setVisible(false);
			imgDiscount.setVisible(false);
			btn_tablibao_on.setVisible(false);
			btn_tablibao_off.setVisible(true);
			btn_chouka_on.setVisible(false);
			btn_chouka_off.setVisible(true);
		}else if (state == LIBAO) {
			btn_tabChongzhi_on.setVisible(false);
			btn_tabChongzhi_off.setVisible(true);
			btn_tabShop_on.setVisible(false);
			btn_tabShop_off.setVisible(true);
			imgDiscount.setVisible(false);
			btn_tablibao_on.setVisible(true);
			btn_tablibao_off.setVisible(false);
			btn_chouka_on.setVisible(false);
			btn_chouka_off.setVisible(true);
			itemove_y_max = ui_new_shop4.getComponent("gift_pic").getHeight()+ui_new_shop4.getComponent("button_case").getHeight()-panelBack.getHeight()+20*GameConfig.f_zoom;
			if(itemove_y_max < 0){
				itemove_y_max = 0;
			}
			// Opening the gift tab always starts at category 0, position 0.
			libao_index = 0;
			libao_index2 = 0;
			updataLibao(false);
		}else{
			btn_tabChongzhi_on.setVisible(false);
			btn_tabChongzhi_off.setVisible(true);
			btn_tabShop_on.setVisible(false);
			btn_tabShop_off.setVisible(true);
			imgDiscount.setVisible(false);
			btn_tablibao_on.setVisible(false);
			btn_tablibao_off.setVisible(true);
			btn_chouka_on.setVisible(true);
			btn_chouka_off.setVisible(false);
			itemove_y_max = ui_new_shop3.getComponent("flashcard1").getY()+ui_new_shop3.getComponent("flashcard1").getHeight()-panelBack.getHeight()+20*GameConfig.f_zoom;
			if(itemove_y_max < 0){
				itemove_y_max = 0;
			}
		}		
		
		// Re-hides the gift tab, since the branches above may have made it visible.
		if(GameConfig.isWechat){
			btn_tablibao_on.setVisible(false);
			btn_tablibao_off.setVisible(false);
		}
		reSet();
		// Tabs 2 and 3 start with an offset of 0, replacing the grid start set by reSet.
		if(state == 2 || state == 3){
			itemove_y = 0;
		}
	}
	/**
	 * With isrun false, it also moves the category highlight and swaps the gift image. It always
	 * sets the grey buy overlay from libao_nengmai for the current category and position.
	 */
	public void updataLibao(boolean isrun){
		if(!isrun){
			switch (libao_index) {
			case 0:
				ui_new_shop4.getComponent("button1_choose").setVisible(true);
				ui_new_shop4.getComponent("button2_choose").setVisible(false);
				ui_new_shop4.getComponent("button3_choose").setVisible(false);
				break;
			case 1:
				ui_new_shop4.getComponent("button1_choose").setVisible(false);
				ui_new_shop4.getComponent("button2_choose").setVisible(true);
				ui_new_shop4.getComponent("button3_choose").setVisible(false);
				break;
			case 2:
				ui_new_shop4.getComponent("button1_choose").setVisible(false);
				ui_new_shop4.getComponent("button2_choose").setVisible(false);
				ui_new_shop4.getComponent("button3_choose").setVisible(true);
				break;
			default:
				break;
			}
			
			CCImageView tImageView = (CCImageView) ui_new_shop4.getComponent("gift_pic");
			tImageView.setAtlasRegion(ar_libaogift[libao_index][libao_index2]);
		}
		
		if(libao_nengmai[libao_index][libao_index2]){
			ui_new_shop4.getComponent("gift_buy_gray").setVisible(false);
		}else{
			ui_new_shop4.getComponent("gift_buy_gray").setVisible(true);
		}
	}
	
	@Override
	public void paint() {
		ui.paint();
		// ui is drawn unclipped; the batch is ended and begun again before clipBegin, so only the
		// tab content is clipped.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(clip_x, clip_y,clip_width, clip_height);

		if (state == SHOP) {
			for (int i = 0; i < shop_size; i++) {
				ShopItem item = shopItems.get(i);
				float tempx = initx + (GameConfig.f_zoom*157) * (i % 3);
				// Same three-column placement as updateItems, computed again at each paint.
				float tempy = itemove_y - itemHeight * (i / 3);
				item.paint(tempx, tempy);
			}
		}else if(state == CHONGZHI) {
			for (int i = 0; i < chongzhi_size; i++) {
				ChongzhiItem item = chongzhiItems.get(i);
				item.updatashouchong();
				float tempx = initx + (GameConfig.f_zoom*157) * (i % 3);
				float tempy = itemove_y - itemHeight * (i / 3);
				item.paint(tempx, tempy);
			}
			if(chongzhi_size==0){
				imgJQQD.paint();
			}
		}else if(state == LIBAO) {
			// y = itemove_y + panel y - itemove_y_max. At offset 0 the gift panel sits max below
			// the panel bottom and at max it sits on it; for example, max 120 at offset 0 places
			// it at panel y - 120.
			ui_new_shop4.setWorldXY(initx, itemove_y +panelBack.getY()-itemove_y_max);
			ui_new_shop4.paint();
			
			spine_l.update(button_left.getX() + button_left.getWidth() / 2	,
					button_left.getY() + button_left.getHeight() / 2, 1f, 1f, 0, true, false, null);
			spine_r.update(button_right.getX() + button_right.getWidth() / 2	,
					button_right.getY() + button_right.getHeight() / 2, 1f, 1f, 0, false, false, null);
			
			// Each arrow is drawn only when paging that way is possible.
			if(libao_index2 >0){
				spine_l.draw();
			}
			if(libao_index2 < libao_id[libao_index].length-1){
				spine_r.draw();
			}
		}else{
			ui_new_shop3.setWorldXY(initx, itemove_y);
			ui_new_shop3.paint();
		}


		// clipEnd is called only when clipBegin reported a clip.
		if (clip) {
			DrawUtil.clipEnd();
		}
		UI_MainMenu.paintGonggao();
	}

	@Override
	public void release() {
		// Undoes the loads from loadAssetManager and resets the bottom menu index and
		// UI_DaXuanGuan.haveotherModule.
		UI_MainMenu.Bottom_chose_index = -1;
		ui.unLoadAllTextureAtlas();
		ui_new_shop3.unLoadAllTextureAtlas();
		ui_new_shop4.unLoadAllTextureAtlas();
		
		SpineData.unload(SpineDef.spine_UI_Arrows01_json);

		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ResourceManager.unload("texture/ui_title_text59.png");
		
		ResourceManager.unload(OtherImageDef.giftsTexture_atlas);
		
		UI_DaXuanGuan.haveotherModule = false;
		for (int i = 0; i < shop_size; i++) {
			ShopItem item = shopItems.get(i);
			item.release();
		}
		for (int i = 0; i < chongzhi_size; i++) {
			ChongzhiItem item = chongzhiItems.get(i);
			item.release();
		}
		
		for (int i = 0; i < libao_size; i++) {
			Chongzhilibao item = chongzhilibaos.get(i);
			item.release();
		}
	}

	
	public void updateTime_cardFree(){
		int diamond_cd = Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
		int gold_cd = Data_Load.readValueInt("data/localData/tbl_constant", "CARD_GOLD_CD", "v");
		int zhanche_cd = Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
		// Each next free time is the last free time plus a cooldown: the gold cooldown counts in
		// minutes and the other two in hours. getCardByFree returns the time remaining, and 0
		// shows the free button and sets the free flag read by the enter buttons.
		long server_goldfreeTime = GameNetData.getInstance().getCardGoldTimeByFree() + ( gold_cd * (60*1000) );
		long server_diafreeTime = GameNetData.getInstance().getCardDimaondTimeByFree() + ( diamond_cd * (60*60*1000) );
		long server_zhanchefreeTime = GameNetData.getInstance().getCardDimaondZhancheTimeByFree() + ( zhanche_cd * (60*60*1000) );
		
		UI_ChoukaNew.getCardByFree(System.currentTimeMillis(), server_goldfreeTime);
		long timeDiamond = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(), server_diafreeTime);
		long timeZhanche = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(), server_zhanchefreeTime);
		if(timeDiamond == 0){
			ui_new_shop3.getComponent("flashcard1_free").setVisible(true);
			ui_new_shop3.getComponent("flashcard1_charge").setVisible(false);
			UI_ChoukaNew.getCardForFree_Diamond = true;
		}else{
			UI_ChoukaNew.getCardForFree_Diamond = false;
			ui_new_shop3.getComponent("flashcard1_free").setVisible(false);
			ui_new_shop3.getComponent("flashcard1_charge").setVisible(true);
			setFreeTime(timeDiamond,shucaiH,shucaiM,shucaiS);
		}
		if(timeZhanche == 0){
			UI_ChoukaNew.getCardForfree_zhanche = true;
			ui_new_shop3.getComponent("flashcard3_free").setVisible(true);
			ui_new_shop3.getComponent("flashcard3_charge").setVisible(false);
		}else{
			UI_ChoukaNew.getCardForfree_zhanche = false;
			ui_new_shop3.getComponent("flashcard3_free").setVisible(false);
			ui_new_shop3.getComponent("flashcard3_charge").setVisible(true);
			setFreeTime(timeZhanche,zhancheH,zhancheM,zhancheS);
		}	

		((CCLabelAtlas) ui_new_shop3.getComponent("diamond1_num")).setNumber(UI_ChoukaNew.price_dia_oneTimes+"");
		((CCLabelAtlas) ui_new_shop3.getComponent("diamond2_num")).setNumber(UI_ChoukaNew.price_dia_tenTimes+"");
		((CCLabelAtlas) ui_new_shop3.getComponent("diamond3_num")).setNumber(UI_ChoukaNew.price_diazhanche_oneTimes+"");
		((CCLabelAtlas) ui_new_shop3.getComponent("diamond4_num")).setNumber(UI_ChoukaNew.price_diazhanche_tenTimes+"");
				
		
		
	}
	
	/**
	 * Splits milliseconds into hours, minutes and seconds, each padded to two digits. Example:
	 * 3,725,000 ms is 3725 s, shown as 01, 02, 05; more than 99 hours shows three digits.
	 */
	public void  setFreeTime(long temp,CCLabelAtlas hourAtlas, CCLabelAtlas minAtlas, CCLabelAtlas secAtlas){
		
		int hour = (int) ((temp / 1000) / 3600);
		
		int min = (int) (((temp / 1000) % 3600) / 60);
		int sec = (int) (((temp / 1000) % 3600) % 60);
		hourAtlas.setNumber(hour > 9 ? hour+"" : "0"+hour);
		minAtlas.setNumber(min > 9 ? min+"" : "0"+min);
		secAtlas.setNumber(sec > 9 ? sec+"" : "0"+sec);
		
	}
	/**
	 * Static flags consumed and cleared by updateUI.
	 */
	public static boolean rechargeSuccess;
	public static boolean buySuccess;
	/**
	 * Index into shopItems of the item being bought, set by the btnBuyshop tap.
	 */
	int buy_shop_index;
	/**
	 * Row pitch for the grids, taken from the first shop item; it stays 0 until getShopItem finds
	 * an item.
	 */
	float itemHeight;
}
