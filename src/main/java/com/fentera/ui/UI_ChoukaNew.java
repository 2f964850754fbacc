/*
 * Runs one card-draw screen with four draw pages (gold, diamond, chariot and happy), each drawn as
 * a sliding box with its own prices, free-draw countdown and button animations. loadAssetManager
 * must run before initialize, because initialize looks up the layout components and texture
 * regions it loads. initialize reads prices and cooldowns from local tables, builds one ChoukaBox
 * per page and syncs every widget to the static type. Each frame, run advances the shared
 * main-menu bars, the free-draw countdown, the tutorial hooks and the box scroll, and paint places
 * the boxes one screen width apart, shifted by box_moveX. Arrow taps, drags and flings go through
 * changePage, which clamps type and sets a new scroll target; the two draw buttons send a
 * ThatCardReq whose code depends on type, the free flags and the player's balance.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ThatCardReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

/**
 * Screen module whose page index, prices and free flags are static, so they are shared with the
 * static helpers WhoIsFree and getChoukatype.
 */
public class UI_ChoukaNew extends com.fentera.GameEngine.Module {
	//PRICE
	static int price_gold_oneTimes;
	/**
	 * The price fields are filled by initPrice from the consume column of tbl_that_card, shown by
	 * updatePrice, and compared with the player's balance before a paid request is sent.
	 */
	static int price_gold_tenTimes;
	static int price_dia_oneTimes;
	static int price_dia_tenTimes;
	static int price_happy_oneTimes;
	static int price_happy_tenTimes;
	static int price_diazhanche_oneTimes;
	static int price_diazhanche_tenTimes;
	//jblabel
	CCLabelAtlas priceOneAtlas;
	/**
	 * priceOneAtlas and priceTenAtlas are looked up by the same component names as oneTimes and
	 * tenTimes, so each pair points at the same label.
	 */
	CCLabelAtlas priceTenAtlas;
	//free
	int diamond_cd;
	/**
	 * Cooldowns from tbl_constant; updateTime_cardFree multiplies gold_cd by 60*1000 (minutes) but
	 * diamond_cd and zhanche_cd by 60*60*1000 (hours).
	 */
	int gold_cd;
	/**
	 * Gold free draws are offered only while GameNetData's getChoukaTimes is below this count.
	 */
	static int freeCardCount;
	int zhanche_cd;
	//check free
	boolean goldFree;
	/**
	 * Set by updateTime_cardFree for the current page only; updateSpineBtn reads them to choose
	 * the free or paid single-draw animation.
	 */
	boolean diaFree;
	boolean zhancheFree;
	//当前是否可免费抽卡
	public static boolean getCardForFree_gold;
	/**
	 * When the flag for the current page is true, a single-draw tap sends the free request code
	 * and skips the balance check; the happy page has no such flag.
	 */
	public static boolean getCardForFree_Diamond;
	public static boolean getCardForfree_zhanche;
	ArrayList<ChoukaBox> boxs=new ArrayList<ChoukaBox>();
	//当前选中的抽卡项 (type+1)
	public static int choukaType=1;
	/**
	 * Page indexes; they also index imgtyp, imgT, spines, boxs, stdWalk and stdStop, so their
	 * order must match the G, D, C, H order of the animation arrays.
	 */
	public static int CHOUKA_GOLD=0;
	public static int CHOUKA_DIA=1;
	public static int CHOUKA_DZHANCHE=2;
	public static int CHOUKA_HAPPY=3;
	/**
	 * Current page; while it is still -1, initialize sets box_desMoveX to +SW and updateUI matches
	 * no page, so every type image stays hidden.
	 */
	static int type=-1;
	public final static int chouCount=4;
	Component ui;
	CCButton btnArrows02;
	CCButton btnArrows01;
	SpineUtil spineArrows02;
	SpineUtil spineArrows01;
	CCButton btnOne;
	CCButton btnTen;
	CCPanel back;
	CCImageView[] imgT=new CCImageView[chouCount];
	CCImageView[] imgtyp=new CCImageView[chouCount];
	/**
	 * updateSpine plays the walk animation on the selected page's box and the stop animation on
	 * every other box.
	 */
	String stdWalk[]={SpineDef.UI_drop_GBox_Walk,SpineDef.UI_drop_DBox_Walk,SpineDef.UI_drop_CBox_Walk,SpineDef.UI_drop_HBox_Walk};
	String stdStop[]={SpineDef.UI_drop_GBox_Stop,SpineDef.UI_drop_DBox_Stop,SpineDef.UI_drop_CBox_Stop,SpineDef.UI_drop_HBox_Stop};
	/**
	 * One animation per box, so the number of boxes built in initialize equals stdWalk.length.
	 */
	SpineUtil spines[]=new SpineUtil[stdWalk.length];
	//免费标志
	CCImageView imgFree;
	CCImageView imgTimeTip;
	CCLabelAtlas oneTimes;
	CCLabelAtlas tenTimes;
	//时间
	CCLabelAtlas hour1;
	CCLabelAtlas hour2;
	CCLabelAtlas min1;
	CCLabelAtlas min2;
	CCLabelAtlas sec1;
	CCLabelAtlas sec2;
	//盒子动画按钮
	SpineUtil spineBtnOne;
	SpineUtil spineBtnTen;
	public UI_ChoukaNew(){
		
	}
	/**
	 * Writes the static type, so the chosen page also shows up in getChoukatype and in any
	 * instance built later.
	 */
	public UI_ChoukaNew(int type){
		this.type=type;
	}
	
	@Override
	public void loadAssetManager() {
		// Loads this screen's layout and box textures and also the shared top and bottom main-menu
		// layouts held in UI_MainMenu's static fields; waitLoadFinsh comes after every add and
		// load call so that it covers all of them.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_new_flashcard1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.clearTextureAtlasRegionCache();
		//盒子
				ResourceManager.addTexture(TextureDef.ui_box01);
				ResourceManager.addTexture(TextureDef.ui_box02);
				ResourceManager.addTexture(TextureDef.ui_box03);
				ResourceManager.addTexture(TextureDef.ui_box04);
				
		ResourceManager.addTexture(TextureDef.ui_back_n56);
		
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(true);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(true);
		
		UI_MainMenu.top_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_3_json));
		UI_MainMenu.top_ui.loadAllTextureAtlas(true);
		UI_MainMenu.loadGongGao();
		SpineData.load(SpineDef.spine_UI_drop_json);
		SpineData.load(SpineDef.spine_UI_Flashcard_json);
		SpineData.load(SpineDef.spine_UI_Arrows01_json);
		ResourceManager.waitLoadFinsh();
	
	}
	public void initPrice(){
		 // Each price is read by row key from the consume column; the _TEN rows hold the ten-draw
		 // prices.
		 price_gold_oneTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_GOLD", "consume");
		 price_gold_tenTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_GOLD_TEN", "consume");
		 price_dia_oneTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND", "consume");
		 price_dia_tenTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_TEN", "consume");
		
			 price_happy_oneTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_HAPPY", "consume");	
			 price_happy_tenTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_HAPPY_TEN", "consume");
			 
			 price_diazhanche_oneTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_CHARIOT", "consume");
			 price_diazhanche_tenTimes=Data_Load.readValueInt("data/localData/tbl_that_card", "CARD_DIAMOND_CHARIOT_TEN", "consume");
				 
	}
	public static int getChoukatype(){
		return type;
	}
	public void updatePrice(){
		// If type matches none of the four constants, both labels keep whatever text they showed
		// before.
		if(type==CHOUKA_GOLD){
		priceOneAtlas.setNumber(String.valueOf(price_gold_oneTimes), 1);
		priceTenAtlas.setNumber(String.valueOf(price_gold_tenTimes), 1);
		}else if(type==CHOUKA_DIA){
			priceOneAtlas.setNumber(String.valueOf(price_dia_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_dia_tenTimes), 1);
		}else if(type==CHOUKA_HAPPY){
			priceOneAtlas.setNumber(String.valueOf(price_happy_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_happy_tenTimes), 1);
		}else if(type==CHOUKA_DZHANCHE){
			priceOneAtlas.setNumber(String.valueOf(price_diazhanche_oneTimes), 1);
			priceTenAtlas.setNumber(String.valueOf(price_diazhanche_tenTimes), 1);
		}
	}


	@Override
	public boolean initialize() {
		// Components and layouts are set up first; prices and cooldowns must be read before the
		// update calls further down, because updateTime_cardFree uses gold_cd, diamond_cd,
		// zhanche_cd and freeCardCount.
		ui.init();
		ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		// On pads the free tag component is moved left by 18 scaled pixels.
		if(GameData.ispad()){
			ui.getComponent("new_flashcard1_free_rp").setX
				(ui.getComponent("new_flashcard1_free_rp").getX()-18*GameConfig.f_zoom);
		}
		
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);

		UI_MainMenu.top_ui.init();
		UI_MainMenu.top_ui.addUITouchListener(this);
		UI_MainMenu.initTopMenu(false);
		UI_MainMenu.initBottomMenu();
		//one  ten
				btnOne=(CCButton)ui.getComponent("new_flashcard1_but1");
				btnTen=(CCButton)ui.getComponent("new_flashcard1_but2");
		//back
		TextureAtlas.AtlasRegion ar = ResourceManager
				.getAtlasRegionByTexture(TextureDef.ui_back_n56);
		back = new CCPanel("back", ar);
		back.setScaleX(1);
		back.setScaleY(1);
		// isShowHappy stays true while this screen is open; release sets it back to false.
		GameNetData.isShowHappy=true;
		for (int i = 0; i < 4; i++) {
			// Names are built by substitution: for i=2 the type image is new_flashcard1_flash3 and
			// the panel is new_flashcard1_pic3tan33back.
			imgtyp[i]=(CCImageView) ui.getComponent("new_flashcard1_flash1".replace("flash1", "flash"+(i+1)));
			imgT[i] = (CCImageView) ui.getComponent("new_flashcard1_pic3tan11back".replace("tan11", "tan"+(i+1)+(i+1)));
		}
		//数字
		oneTimes=(CCLabelAtlas) ui.getComponent("new_flashcard1_a1");
		tenTimes=(CCLabelAtlas) ui.getComponent("new_flashcard1_a2");
		imgTimeTip=(CCImageView) ui.getComponent("new_flashcard1_tips");
		//时间
		hour1=(CCLabelAtlas)ui.getComponent("new_flashcard1_hour1B");
		hour2=(CCLabelAtlas)ui.getComponent("new_flashcard1_hour2B");
		min1=(CCLabelAtlas)ui.getComponent("new_flashcard1_min1B");
		min2=(CCLabelAtlas)ui.getComponent("new_flashcard1_min2B");
		sec1=(CCLabelAtlas)ui.getComponent("new_flashcard1_sec1B");
		sec2=(CCLabelAtlas)ui.getComponent("new_flashcard1_sec2B");
		//jb pic
		priceOneAtlas=(CCLabelAtlas)ui.getComponent("new_flashcard1_a1");
		priceTenAtlas=(CCLabelAtlas)ui.getComponent("new_flashcard1_a2");
		initPrice();
		
		//免费标志
				imgFree=(CCImageView) ui.getComponent("new_flashcard1_free");
		
				// Cooldowns are read once here; run uses these cached values every frame.
				diamond_cd=Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
				gold_cd=Data_Load.readValueInt("data/localData/tbl_constant", "CARD_GOLD_CD", "v");
				zhanche_cd=Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
				freeCardCount = Data_Load.readValueInt("data/localData/tbl_constant", "CARD_FREE_GOLD_NUM", "V");
		spineBtnOne=new SpineUtil();
		spineBtnOne.init(SpineDef.spine_UI_Flashcard_json, SpineDef.UI_Flashcard_bt9);
		spineBtnTen=new SpineUtil();
		spineBtnTen.init(SpineDef.spine_UI_Flashcard_json, SpineDef.UI_Flashcard_bt10);
		//箭头
		spineArrows01=new SpineUtil();
		spineArrows01.init(SpineDef.spine_UI_Arrows01_json, "std");
		
		spineArrows02=new SpineUtil();
		spineArrows02.init(SpineDef.spine_UI_Arrows01_json, "std");
		
		btnArrows01=(CCButton)ui.getComponent("new_flashcard1_left");
		btnArrows01.setSpine(spineArrows01);
		btnArrows02=(CCButton)ui.getComponent("new_flashcard1_right");
		btnArrows02.setSpine(spineArrows02);
		
		//为单抽、十连按钮设置spine
		btnOne.setSpine(spineBtnOne);
		btnTen.setSpine(spineBtnTen);
		//初始化盒子
		boxs=new ArrayList<ChoukaBox>();
		for(int i=0;i<spines.length;i++){
			TextureAtlas.AtlasRegion ar_box = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_box01.replace("01", "0"+ (i+1)));
			ChoukaBox box=new ChoukaBox(ar_box, i);
			spines[i]=new SpineUtil();
			spines[i].init(SpineDef.spine_UI_drop_json, stdWalk[i]);
			box.initialize(this, spines[i]);
			boxs.add(box);
		}
		// W holds the box widths; the loop further down uses only its length.
		int[] W=new int[boxs.size()];
		for(int i=0;i<boxs.size();i++){
			ChoukaBox box=boxs.get(i);
			W[i]=(int) box.width;
		}
		
		//移动偏移量
		box_desMoveX = -GameConfig.SW*type;
		box_moveX = box_desMoveX;
		
		// These calls bring labels, free state, prices, box animations and currency icons into
		// line with the starting type.
		updateUI();
		updateTime_cardFree();
		updatePrice();
		updateSpine();
		updateIcon();
		
		CCButton component = (CCButton) ui.getComponent("new_flashcard1_but1");
		
		// Each new_flashcard1_picN image and its children are shifted by -30*f_zoom in y.
		for(int i=0;i<W.length;i++){
			CCImageView imgM=(CCImageView) ui.getComponent("new_flashcard1_pic"+(i+1));
			imgM.setXYWithChilds(imgM.getX(), imgM.getY()-GameConfig.f_zoom * 30, imgM.getX(), imgM.getY());
		}
		UI_MainMenu.initGonggao();
		
		return false;
	}

	@Override
	public void run() {
		// Called every frame; the shared menu bars are updated before this screen's own widgets.
		UI_MainMenu.updateTopUi(false);
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateBottomMenu(this);
		UI_MainMenu.updateGongGao();
		btnOne.update();
		btnTen.update();
		
		// Arrow animations are centred on their buttons; the two calls differ only in the sixth
		// flag, which is true for the left arrow.
		spineArrows02.update(btnArrows02.getX()+btnArrows02.getWidth()/2,
				btnArrows02.getY()+btnArrows02.getHeight()/2, 1, 1, 0, false, false, null);
		spineArrows01.update(btnArrows01.getX()+btnArrows01.getWidth()/2,
				btnArrows01.getY()+btnArrows01.getHeight()/2, 1, 1, 0, true, false, null);
		
		// Recomputed every frame so that the countdown digits tick and the free tag shows as soon
		// as a timer reaches zero.
		updateTime_cardFree();
		// Tutorial step 38 is attempted only while UI_ChouKa1.nextTeach is set, and step 37's
		// second action clears it.
		teachData.startTeach(this, 37);
		if(UI_ChouKa1.nextTeach)
			teachData.startTeach(this, 38);
		updateBoxMove();
	}
	/**
	 * Scroll state: box_moveX is the current offset, box_desMoveX the target, box_move_v the fling
	 * velocity and ismove gates updateBoxMove.
	 */
	float box_moveX;
	float box_moveStartx;
	float box_move_v;
	float box_desMoveX;
	boolean ismove;
	/**
	 * With positive fling velocity the offset coasts, and the velocity is divided by 5 each frame:
	 * v=100 moves 100, then 20, then 4, then drops to 0.8 and is zeroed. Zero or negative velocity
	 * takes the easing branch, which moves a fifth of the remaining distance per frame (1000 gives
	 * 200, 160, 128 ...) and snaps to the target once the step is below 2.
	 */
	public void updateBoxMove(){
		if(ismove){
			if(box_move_v>0){
				box_moveX += box_move_v;
				box_move_v /= 5.0f;
				if(Math.abs(box_move_v)<1){
					box_move_v = 0;
				}
				if(box_move_v==0){
					getnewIndex();
				}
				
			}else{
				float step = Math.abs(box_desMoveX-box_moveX)/5.0f;
				if(box_moveX<box_desMoveX){
					box_moveX += step;
				}else if(box_moveX>box_desMoveX){
					box_moveX -=step;
				}
				if(step<2){
					box_moveX = box_desMoveX;
					ismove = false;
				}
			}
		}
	}
	/**
	 * The chariot page reuses the diamond button animations bt4, bt5 and bt6; the happy page
	 * always shows its paid animations.
	 */
	public  void updateSpineBtn(){
		if(type==CHOUKA_GOLD){
			if(goldFree){
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt1, false, null);
			}else{
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt2, false, null);
			}
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt3, false, null);
		}else if(type==CHOUKA_DIA){
			if(diaFree){
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt4, false, null);
			}else{
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt5, false, null);
			}
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt6, false, null);
		}else if(type==CHOUKA_HAPPY){
			spineBtnOne.setAction(SpineDef.UI_Flashcard_bt7, false, null);
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt8, false, null);
		}else if(type==CHOUKA_DZHANCHE){
			if(zhancheFree){
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt4, false, null);
			}else{
				spineBtnOne.setAction(SpineDef.UI_Flashcard_bt5, false, null);
			}
			spineBtnTen.setAction(SpineDef.UI_Flashcard_bt6, false, null);
		}
		btnOne.setSpine(spineBtnOne);
		btnTen.setSpine(spineBtnTen);
	}
	
	/**
	 * Shows only the type image and panel at index type and records choukaType as type+1; the left
	 * arrow is hidden on page 0 and the right arrow on the last page.
	 */
	public void updateUI(){
		for(int i=0; i<imgtyp.length;i++){

			if(i == type){
				 imgtyp[i].setVisible(true);
				 imgT[i].setVisible(true);
				choukaType=i+1;
			}
			else{
				 imgtyp[i].setVisible(false);
				 imgT[i].setVisible(false);
			}
		}
		imgTimeTip.setVisible(true);
		if(type==0){
			ui.getComponent("new_flashcard1_left").setVisible(false);
			ui.getComponent("new_flashcard1_right").setVisible(true);
		}else if(type==imgtyp.length-1){
			ui.getComponent("new_flashcard1_left").setVisible(true);
			ui.getComponent("new_flashcard1_right").setVisible(false);
		}else{
			ui.getComponent("new_flashcard1_left").setVisible(true);
			ui.getComponent("new_flashcard1_right").setVisible(true);
		}
	}
	/**
	 * Splits milliseconds into two digits each for hours, minutes and seconds: 3,725,000 ms is
	 * 3725 s, which gives 1 h, 2 min and 5 s, shown as 0 1, 0 2 and 0 5. Hours above 99 make the
	 * first hour label show more than one digit.
	 */
	public static void setFreeTime(long temp,CCLabelAtlas hourAtlas,CCLabelAtlas hour1Atlas,CCLabelAtlas minAtlas,CCLabelAtlas min1Atlas,
			CCLabelAtlas secAtlas,CCLabelAtlas sec1Atlas){
				int hour = (int) (temp / 1000 / 3600);
				int min=(int)((temp/1000%3600)/60);
				int sec=(int)((temp/1000%3600)%60);
				
				hourAtlas.setNumber(hour/10+"");
				hour1Atlas.setNumber(hour%10+"");
				minAtlas.setNumber(min/10+"");
				min1Atlas.setNumber(min%10+"");
				
				secAtlas.setNumber(sec/10+"");
				sec1Atlas.setNumber(sec%10+"");
	}	
	/**
	 * Moves client time onto the server clock using GameNetData's stored difference and returns
	 * the milliseconds left until the free point: a free point of 10,000 and adjusted time of
	 * 7,000 give 3000. A free point of 0, or one already passed, gives 0, meaning free now.
	 */
	public static long getCardByFree(long time_client,long time_server_byfree){//客户端时间，服务器设置的免费时间点
		long checkTime=GameNetData.getInstance().getSetimeDifference_cs();
		long timeofclient=time_client-checkTime;//此时的客户端时间【减去时间差】
		long vaildLong=0;
		if(time_server_byfree!=0&&timeofclient<time_server_byfree){
			vaildLong= time_server_byfree-timeofclient;
		}
		return vaildLong;
	}
	/**返回应选中的抽卡项：钻石可免费则 CHOUKA_DIA，战车可免费则 CHOUKA_DZHANCHE，
	 * 铜钱免费次数未达到并且金币处于可免费状态，则可进行金币免费 CHOUKA_GOLD；否则 CHOUKA_DIA
	 * @return
	 */
	public static int WhoIsFree(){
		int diamond_cd= Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
		int gold_cd=Data_Load.readValueInt("data/localData/tbl_constant", "CARD_GOLD_CD", "v");
		int zhanche_cd=Data_Load.readValueInt("data/localData/tbl_constant", "CARD_DIAMOND_CD", "v");
		freeCardCount = Data_Load.readValueInt("data/localData/tbl_constant", "CARD_FREE_GOLD_NUM", "V");
		
		// Free point = last free-draw time from GameNetData plus the cooldown; a gold_cd of 10
		// adds 600,000 ms, while a diamond_cd of 1 adds 3,600,000 ms.
		long server_goldfreeTime=GameNetData.getInstance().getCardGoldTimeByFree()+gold_cd*60*1000;
		long server_diafreeTime=GameNetData.getInstance().getCardDimaondTimeByFree()+diamond_cd*60*60*1000;
		long server_zhanchefreeTime=GameNetData.getInstance().getCardDimaondZhancheTimeByFree()+zhanche_cd*60*60*1000;
		long  timeGold=0;
		long  timeDiamond=0;
		long  timeZhanche=0;
		timeGold=getCardByFree(System.currentTimeMillis(),server_goldfreeTime);
		timeDiamond=getCardByFree(System.currentTimeMillis(),server_diafreeTime);
		timeZhanche=getCardByFree(System.currentTimeMillis(),server_zhanchefreeTime);
		if(timeDiamond==0){
			return CHOUKA_DIA;
		}else if (timeZhanche==0) {
			return CHOUKA_DZHANCHE;
		}else if(GameNetData.getInstance().getChoukaTimes()<freeCardCount&&timeGold==0){
			return CHOUKA_GOLD;
		}
		else{
			return CHOUKA_DIA;
		}
	}
/**此时只根据type 显示时间信息 */
	public void updateTime_cardFree() {
		// Also sets the free flags that the touch handler and updateSpineBtn read; only the
		// current page's flags change, and the other pages' flags keep their last values.
		long server_goldfreeTime=GameNetData.getInstance().getCardGoldTimeByFree()+gold_cd*60*1000;
		long server_diafreeTime=GameNetData.getInstance().getCardDimaondTimeByFree()+diamond_cd*60*60*1000;
		long server_zhanchefreeTime=GameNetData.getInstance().getCardDimaondZhancheTimeByFree()+zhanche_cd*60*60*1000;
		long  timeGold=0;
		long  timeDiamond=0;
		long  timeZhanche=0;
		timeGold=getCardByFree(System.currentTimeMillis(),server_goldfreeTime);
		timeDiamond=getCardByFree(System.currentTimeMillis(),server_diafreeTime);
		timeZhanche=getCardByFree(System.currentTimeMillis(),server_zhanchefreeTime);
		if(type==CHOUKA_GOLD){
			// Gold is free only when both the draw count is under freeCardCount and the timer has
			// run out; once the count is reached, neither the free tag nor the countdown is shown.
			if(GameNetData.getInstance().getChoukaTimes()<freeCardCount){
				
				if(timeGold==0){
					goldFree=true;
					imgTimeTip.setVisible(false);
					imgFree.setVisible(true);
					getCardForFree_gold=true;
					priceOneAtlas.setVisible(false);
				}else{
					goldFree=false;
					imgTimeTip.setVisible(true);
					priceOneAtlas.setVisible(true);
					imgFree.setVisible(false);
					getCardForFree_gold=false;
					setFreeTime(timeGold, hour1, hour2, min1, min2, sec1, sec2);
				}
			}else{
				priceOneAtlas.setVisible(true);
				getCardForFree_gold=false;
				imgTimeTip.setVisible(false);
				imgFree.setVisible(false);
			}
		}else if(type==CHOUKA_DIA){
			if(timeDiamond==0){
				diaFree=true;
				priceOneAtlas.setVisible(false);
				getCardForFree_Diamond=true;
				imgTimeTip.setVisible(false);
				imgFree.setVisible(true);
			}else{
				diaFree=false;
				imgTimeTip.setVisible(true);
				priceOneAtlas.setVisible(true);
				getCardForFree_Diamond=false;
				imgFree.setVisible(false);
				setFreeTime(timeDiamond, hour1, hour2, min1, min2, sec1, sec2);
			}
		}else if(type==CHOUKA_HAPPY){
			priceOneAtlas.setVisible(true);
			imgTimeTip.setVisible(false);
			imgFree.setVisible(false);
		}else if(type==CHOUKA_DZHANCHE){
			if(timeZhanche==0){
				zhancheFree=true;
				priceOneAtlas.setVisible(false);
				getCardForfree_zhanche=true;
				imgTimeTip.setVisible(false);
				imgFree.setVisible(true);
			}else{
				zhancheFree=false;
				imgTimeTip.setVisible(true);
				priceOneAtlas.setVisible(true);
				getCardForfree_zhanche=false;
				imgFree.setVisible(false);
				setFreeTime(timeZhanche, hour1, hour2, min1, min2, sec1, sec2);
			}
		}
		
	}
	/**
	 * Clamps the page to 0 through boxs.size()-1, so 5 becomes 3 and -1 becomes 0 with four boxes,
	 * then sets a new scroll target and ismove so that updateBoxMove eases there; the free state
	 * is refreshed by the next run.
	 */
	public void changePage(int value){
		if(type!=value){
			type=value;
		}
		if(type>=boxs.size()-1){
			type=boxs.size()-1;
		}
		if(type<=0){
			type=0;
		}
		box_desMoveX = -GameConfig.SW*type;
		ismove = true;
		updateUI();
		updateIcon();
		updatePrice();
		updateSpine();
	}
	
	@Override
	public void paint() {
		back.paint();
		ui.paint();
		
		float tempw = 0;
		for(int i=0;i<boxs.size();i++){
			ChoukaBox box=boxs.get(i);
			// Box i is drawn at SW/2 - width/2 + box_moveX + i*SW; with SW 800, width 200 and
			// box_moveX -800, box 1 sits at x 300, centred.
			float tempx=GameConfig.SW/2-box.width/2+box_moveX+tempw;
			float tempy=GameConfig.SH/2;
			box.paint(tempx, tempy);
			tempw += GameConfig.SW;
		}
		
		btnOne.paint();
		btnTen.paint();
		btnArrows02.paint();
		btnArrows01.paint();
	
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();
		UI_MainMenu.paintGonggao();
	
	}

	@Override
	public void release() {
		// Undoes this screen's part of loadAssetManager: clears isShowHappy and unloads the layout
		// atlases, box and background textures and the three Spine data files.
		GameNetData.isShowHappy=false;
		ui.unLoadAllTextureAtlas();
		
		ResourceManager.unload(TextureDef.ui_box01);
		ResourceManager.unload(TextureDef.ui_box02);
		ResourceManager.unload(TextureDef.ui_box03);
		ResourceManager.unload(TextureDef.ui_box04);
		
	
		ResourceManager.unload(TextureDef.ui_back_n56);
		SpineData.unload(SpineDef.spine_UI_drop_json);
		SpineData.unload(SpineDef.spine_UI_Flashcard_json);
		
		SpineData.unload(SpineDef.spine_UI_Arrows01_json);
		
	}

	public void updateIcon(){
		// The diamond and chariot pages share the gem icons; any other type value leaves the icons
		// unchanged.
		if(type==CHOUKA_GOLD){
			ui.getComponent("new_flashcard1_gold1").setVisible(true);
			ui.getComponent("new_flashcard1_gem1").setVisible(false);
			ui.getComponent("new_flashcard1_happy1").setVisible(false);
			ui.getComponent("new_flashcard1_gold2").setVisible(true);
			ui.getComponent("new_flashcard1_gem2").setVisible(false);
			ui.getComponent("new_flashcard1_happy2").setVisible(false);
		}else if(type==CHOUKA_DIA||type==CHOUKA_DZHANCHE){
			ui.getComponent("new_flashcard1_gold1").setVisible(false);
			ui.getComponent("new_flashcard1_gem1").setVisible(true);
			ui.getComponent("new_flashcard1_happy1").setVisible(false);
			ui.getComponent("new_flashcard1_gold2").setVisible(false);
			ui.getComponent("new_flashcard1_gem2").setVisible(true);		
			ui.getComponent("new_flashcard1_happy2").setVisible(false);
		}else if(type==CHOUKA_HAPPY){
			ui.getComponent("new_flashcard1_gold1").setVisible(false);
			ui.getComponent("new_flashcard1_gem1").setVisible(false);
			ui.getComponent("new_flashcard1_happy1").setVisible(true);
			ui.getComponent("new_flashcard1_gold2").setVisible(false);
			ui.getComponent("new_flashcard1_gem2").setVisible(false);		
			ui.getComponent("new_flashcard1_happy2").setVisible(true);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		UI_MainMenu.bottom_ui.onTouchEvent(event);
		if (!UI_MainMenu.pushBottom) {
			if (UI_MainMenu.showbottom_ui && event.getAction()==1) {
				UI_MainMenu.closeBottomMenu();
			}
		}else {UI_MainMenu.pushBottom=false;}
		
		ui.onTouchEvent(event);
		
		UI_MainMenu.top_ui.onTouchEvent(event);
		btnOne.onTouchEvent(event);
		btnTen.onTouchEvent(event);
	}
	public void updateSpine(){
		// An action is set only when it differs from the current one, so repeated calls from
		// changePage do not restart a running animation.
		for(int i=0;i<boxs.size();i++){
			if(i==type){
				if(!spines[i].getCurrentActionName().equals(stdWalk[i])){
					spines[i].setAction(stdWalk[i], false, null);
				}
			}else{
				if(!spines[i].getCurrentActionName().equals(stdStop[i])){
					spines[i].setAction(stdStop[i], false, null);
				}
			}
		}
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Touches the bottom menu consumes go no further.
		if(UI_MainMenu.onTouchBottom(ui, event)){
			return;
		}
		
		if (event.isUiACTION_UP(ui, "new_flashcard1_right")) {
			// type is changed before changePage runs, and changePage then clamps it to the valid
			// range.
			changePage(++type);
		} else if (event.isUiACTION_UP(ui, "new_flashcard1_left")) {
			changePage(--type);
		} else if (event
				.isUiACTION_UP(ui, "new_flashcard1_close")) {
			GameManager.ChangeModule(null);
			
		} else if(event.isUiACTION_UP(ui, "new_flashcard1_but1")){
			//单抽
			if(type==CHOUKA_GOLD){
				if(getCardForFree_gold){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x05, true); //金币免费
				}else if(GameNetData.getMySelf().getGold() >= price_gold_oneTimes){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x01, true); //金币1次；10次：0x02
					CollectData.jinbixiaohaoCollectData(1);//收集游戏道具消耗
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(0));
				}
			}else if(type==CHOUKA_DIA){
				if(getCardForFree_Diamond){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x06, true); //钻石免费
				}else{
					if(GameNetData.getMySelf().getGem() >= price_dia_oneTimes){
						ThatCardReq.request(Netsender.getSocket(), (byte) 0x03, true); //钻石1次; 10次：0x04
						CollectData.zuanshixiaohaoCollectData(4);//收集游戏道具消耗
					}else{
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));
					}
				}
			}else if(type==CHOUKA_HAPPY){
				if(GameNetData.getMySelf().getKaixin() >= price_happy_oneTimes){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x07, true); //开心
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(2));
				}
			}else if(type==CHOUKA_DZHANCHE){
				if(getCardForfree_zhanche){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x09, true); //钻石战车免费
				}else{
					if(GameNetData.getMySelf().getGem() >= price_diazhanche_oneTimes){
						ThatCardReq.request(Netsender.getSocket(), (byte) 0x0A, true); //钻石战车1次; 10次：0x0B
						CollectData.zuanshixiaohaoCollectData(4);//收集游戏道具消耗
					}else{
						GameManager.forbidModule(new UI_LACKGOLDGEM(1));
					}
				}
			}
		}else if(event.isUiACTION_UP(ui, "new_flashcard1_but2")){
			//10抽
			if(type==CHOUKA_GOLD){
				if(GameNetData.getMySelf().getGold() >= price_gold_tenTimes ){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x02, true); //金币1次；10次：0x02
					CollectData.jinbixiaohaoCollectData(2);//收集游戏道具消耗
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(0));
				}
			}else if(type==CHOUKA_DIA){
				if(GameNetData.getMySelf().getGem() >= price_dia_tenTimes){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x04, true); //钻石1次; 10次：0x04
					CollectData.zuanshixiaohaoCollectData(5);//收集游戏道具消耗
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			}else if(type==CHOUKA_HAPPY){
				if(GameNetData.getMySelf().getKaixin() >= price_happy_tenTimes){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x08, true); //开心
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(2));
				}
			}else if(type==CHOUKA_DZHANCHE){
				if(GameNetData.getMySelf().getGem() >= price_diazhanche_tenTimes){
					ThatCardReq.request(Netsender.getSocket(), (byte) 0x0B, true); //钻石战车10次：0x0B
					CollectData.zuanshixiaohaoCollectData(5);//收集游戏道具消耗
				}else{
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			}
		}
		
	}

	
	@Override
	public void teachAction(int id, int index) {
		Component btnA;
		switch(id){
		case 37:{
			switch(index){
			case 0:{
				btnA =ui.getComponent("new_flashcard1_but1");
				teachData.next(this,btnA);
				break;
			}case 1:{
				UI_ChouKa1.nextTeach=false;
				ThatCardReq.request(Netsender.getSocket(), (byte) 0x06, true); //钻石免费
				teachData.next(this);
				break;
			}
			}
		}
		break;
		case 38:{
			switch(index){
			case 0:{
				btnA =ui.getComponent("new_flashcard1_close");
				teachData.next(this, btnA);
				break;
			}case 1:{
				GameManager.forbidModule(null);
				teachData.next(this);
				break;
			}
			}
		}
		break;
		}
		super.teachAction(id, index);
		
	}
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Remembers where the drag began and arms start_move so that one touch can turn at most
		// one page.
		box_moveStartx=box_moveX;
		start_move=true;
		return super.touchDown(x, y, pointer, button);
	}

	boolean start_move=false;
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		ismove=true;
		box_moveX+=deltaX;
		// A drag of SW/6 (120 px on a 720-wide screen) changes page once; dragging left, which
		// lowers box_moveX, moves to the next page.
		if(start_move&&Math.abs(box_moveStartx-box_moveX)>=GameConfig.SW/6){
			start_move=false;
			changePage(box_moveStartx-box_moveX>=0?type+1:type-1);
		}
		return super.pan(x, y, deltaX, deltaY);
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		// Setting ismove lets updateBoxMove carry on; with no fling velocity it eases back to
		// box_desMoveX.
		ismove=true;
		if(box_move_v==0){
			getnewIndex();
		}
		return super.panStop(x, y, pointer, button);
	}
	private void getnewIndex() {
		int pre_index=type-1;
		if(pre_index<0){pre_index=0;}
		int nextIndex=type+1>boxs.size()-1?boxs.size()-1:type+1;
		float preOffset=-pre_index*1.5f*boxs.get(type).width;
		float currentOffset=-type*1.5f*boxs.get(type).width;
		float nextOffset=-nextIndex*1.5f*boxs.get(type).width;
		
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		// A fling of 1500 gives a velocity of 150 per frame, which updateBoxMove then decays; only
		// positive values coast.
		box_move_v=velocityX/10;
		ismove=true;	
		return false;
	}
}
