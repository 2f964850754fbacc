/*
 * Runs a menu screen with five daily challenge modes, shown as tiles in a horizontally scrolling,
 * clipped strip. The selected mode shows an animated monster, a description and a start, dark
 * start or buy button, chosen from the daily counters in GameNetData. loadAssetManager must run
 * before initialize, because initialize builds SpineUtil instances from the spine paths it fills.
 * Each frame, run redraws the buttons only while the static isUpdate flag is set, and rewrites the
 * red-point hint flags in GameNetData.isHintList. onUITouchEvent changes selNum, the scroll offset
 * and isUpdate, and starts battles or opens other modules.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.StartAwardBattleReq;
import com.renvatec.request.StartVegBattleReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.GameEngine.TextBox;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.data.localData.Data_Stage_ZDY;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/*************************
 * 勇士试炼界面
 * 
 */
public class UI_Fuben extends com.fentera.GameEngine.Module {

	/**
	 * Index of the selected mode into strType and every per-mode array. It is static, so the
	 * constructor's value survives until a tile is tapped. It must stay within 0..4, because run
	 * and paint index spineIcon and Info with it directly.
	 */
	public static int selNum = 0;
	/**
	 * The mode indices match the strType order and the 1-based tile numbers in the layout: mode i
	 * is "case" (i+1).
	 */
	public static final int TYPE_WUJINHUAYUAN = 0;
	public static final int TYPE_CAIBAOMIKU = 1;
	public static final int TYPE_BONUS = 2;
	public static final int TYPE_ZONGDONGYUAN = 3;
	public static final int TYPE_NIGHT = 4;
	/**
	 * Row keys into tbl_levellock, read in initialize to find each mode's lock description, in
	 * TYPE_ constant order.
	 */
	public static final String[] strType = { "garden", "changle", "bonus",
			"general", "night" };

	/**
	 * The main screen layout; chooseUI below it holds the tile strip, which paint draws inside the
	 * clip rectangle.
	 */
	private Component ui;
	private Component chooseUI;
	private CCButton btnStart;
	private CCButton btnStartAn;
	private CCButton btnBuy;
	/**
	 * Per-mode tile views: the normal view for unlocked modes, the dark view for locked ones, and
	 * the selection highlight.
	 */
	private CCImageView[] imgbtn;
	private CCImageView[] imgbtnAn;
	private CCImageView[] imgChoose;
	private CCImageView imgIcon;
	/**
	 * Region taken from the hidden imgBox and drawn by hand in paint, so it appears over the spine
	 * animation, not under it.
	 */
	TextureAtlas.AtlasRegion box;
	CCImageView imgBox;
	/**
	 * One description label per mode; paint draws only the selected one.
	 */
	CCLabel[] Info;
	/**
	 * Clip rectangle for the tile strip, worked out in initialize from the positions of the two
	 * arrow buttons.
	 */
	private float clipx;
	private float clipy;
	private float clipw;
	private float cliph;
	/**
	 * Status counters and words; all are hidden by default and made visible by updateBtnStatus for
	 * the selected mode.
	 */
	private CCLabelAtlas labResetTimes;
	private CCLabelAtlas labChallengeTimes;
	private CCLabelAtlas labTili;
	private CCImageView imgWordTodayNoChallenge;
	private CCImageView imgWordResetTimes;
	private CCImageView imgWordChallengeTimes;
	private CCImageView imgWordTili;

	/**
	 * Per-mode spine file path, animation name and draw size, read from rows "1" to "5" of
	 * tbl_new_advanture.
	 */
	public String[] strSpine;
	public String[] strSpineAction;
	private SpineUtil[] spineIcon;
	private int[] spinesize;

	/**
	 * Untranslated lock-message keys per mode; LangUtil.Client is prepended before lookup when a
	 * locked mode is started.
	 */
	public String[] lockdes;

	/**
	 * Horizontal scroll offset of the strip. The arrow buttons change it by three tile widths at a
	 * time, and run adds it to the strip's x position.
	 */
	private float btn_move_x = 0;

	private boolean isPanMove;

	/**
	 * Refresh request: while true, the next run rebuilds the button state, and updateBtnStatus
	 * clears it. It is set by initialize, tile taps and arrow taps, and it is public static, so
	 * other code can request a refresh too.
	 */
	public static boolean isUpdate = false;

	/**
	 * Stores the requested mode in the shared static selNum, so it stays selected once the screen
	 * opens.
	 */
	public UI_Fuben(int type) {
		selNum = type;
	}

	@Override
	public void loadAssetManager() {
		// Loads both layouts and their atlases before initialize calls init on them.
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_new_adventure_main_json));
		ui.loadAllTextureAtlas(false);
		chooseUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_new_advanture_level_json));
		chooseUI.loadAllTextureAtlas(false);

		strSpine = new String[5];
		strSpineAction = new String[5];
		spinesize = new int[5];
		// Row keys are 1-based strings, so mode 0 reads row "1", and so on up to mode 4 and row
		// "5".
		for (int i = 0; i < 5; i++) {
			// The path is built as "spine/" + monSpine + ".json"; release unloads these same five
			// paths.
			strSpine[i] = "spine/"
					+ Data_Load.readValueString("data/localData/tbl_new_advanture",
							(i + 1) + "", "monSpine") + ".json";
			strSpineAction[i] = Data_Load.readValueString(
					"data/localData/tbl_new_advanture", (i + 1) + "", "monAction");
			spinesize[i] = Data_Load.readValueInt("data/localData/tbl_new_advanture",
					(i + 1) + "", "size");
			// Spine data has to be loaded here, because initialize builds a SpineUtil from each
			// path.
			SpineData.load(strSpine[i]);
		}
		// The shared bottom menus live as static fields on UI_MainMenu; this screen loads them and
		// registers itself as their listener.
		UI_MainMenu.bottom_ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);
		UI_MainMenu.loadGongGao();
		// In this configuration the whole first tile container is hidden, not just its normal or
		// dark view.
		if(Config.USE_FOR_BANHAO){
			chooseUI.getComponent("new_advanture_level_case1").setVisible(false);
		}
		
	}

	@Override
	public boolean initialize() {
		// Each layout gets this module as touch listener, so taps on any of them come to
		// onUITouchEvent.
		ui.init();
		ui.addUITouchListener(this);
		chooseUI.init();
		chooseUI.addUITouchListener(this);
		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();
		UI_MainMenu.initGonggao();
		// Forces the first run to build the button state for the initial selNum.
		isUpdate = true;
		int size = strType.length;
		lockdes = new String[size];
		for (int i = 0; i < size; i++) {
			lockdes[i] = Data_Load.readValueString("data/localData/tbl_levellock",
					strType[i], "InstructionB");
		}
		spineIcon = new SpineUtil[size];
		for (int i = 0; i < size; i++) {
			spineIcon[i] = new SpineUtil();
			spineIcon[i].init(strSpine[i], strSpineAction[i]);
		}
		imgbtn = new CCImageView[size];
		imgbtnAn = new CCImageView[size];
		imgChoose = new CCImageView[size];
		// The box image is hidden as a component but kept as a region, which paint draws by hand.
		imgBox = (CCImageView) ui.getComponent("adventure_icon03");
		imgBox.setVisible(false);
		box = imgBox.getAtlasRegion();
		CCLabel imgBack1 = (CCLabel) ui.getComponent("adventure_text01");
		Info = new CCLabel[size];
		// Builds each tile's state from the player level and UI_MainMenu.levellock.
		for (int i = 0; i < imgbtn.length; i++) {
			imgbtn[i] = (CCImageView) chooseUI
					.getComponent("new_advanture_level_case" + (i + 1)
							+ "_normal");
			imgbtnAn[i] = (CCImageView) chooseUI
					.getComponent("new_advanture_level_case" + (i + 1)
							+ "_dark");
			imgChoose[i] = (CCImageView) chooseUI
					.getComponent("new_advanture_level_case" + (i + 1)
							+ "_choose");
			// Both views start hidden. If the player level is at least the lock level, the normal
			// view is shown. If the lock is 100 or more, the whole tile is hidden. Otherwise the
			// dark view shows the required level. Example: lock 20 at player level 12 gives a dark
			// tile labelled "20"; lock 100 hides the tile.
			imgbtn[i].setVisible(false);
			imgbtnAn[i].setVisible(false);
			if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[i]) {
				imgbtn[i].setVisible(true);
			} else {
				
				if(UI_MainMenu.levellock[i]>=100){
					chooseUI.getComponent("new_advanture_level_case" + (i + 1)).setVisible(false);
				}else{
					imgbtnAn[i].setVisible(true);
					CCLabelAtlas labLevel = (CCLabelAtlas) chooseUI
							.getComponent("new_advanture_level_case" + (i + 1)
									+ "_dark_num");
					labLevel.setNumber(UI_MainMenu.levellock[i] + "", 1);
				}
			}
			String des = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_new_advanture",
							(i + 1) + "", "word");
			des = LangUtil.getLangString(des);
			FontUtil.getDefalutFont(des);
			// The label is 30 zoomed units wider than the template text box and is moved 15 units
			// left, so it extends about 15 units past each side. It is centred vertically on the
			// template's y position.
			Info[i] = new CCLabel("01", des, TextBox.LEFT, 0.7f,
					imgBack1.getWidth() + 30.0f * GameConfig.f_zoom,
					GameConfig.SH, 0xFF000000);
			Info[i].setX(imgBack1.getX() - 15.0f*GameConfig.f_zoom);
			Info[i].setY(imgBack1.getY() - Info[i].getHeight() / 2.0f);
			Info[i].setColor(SocoColor.getColor(0xFFF6A7));
		}
		CCButton btnLeftJT = (CCButton) ui
				.getComponent("adventure_jiantou_03");
		CCButton btnRightJT = (CCButton) ui
				.getComponent("adventure_jiantou_04");
		// The strip starts 10 units right of the left arrow's right edge. Its width is the gap
		// between the arrows minus 20, which leaves a 10 unit margin on each side. Example at zoom
		// 1: left arrow at x 100 with width 40 and right arrow at x 600 give clipx 150 and clipw
		// 440.
		clipx = btnLeftJT.getX() + btnLeftJT.getWidth() + 10.0f
				* GameConfig.f_zoomx;
		// Centres the tile height within the arrow height. The clip height adds 25 units so the
		// highlight is not cut off.
		clipy = btnLeftJT.getY()
				+ (btnLeftJT.getHeight() - imgbtn[0].getHeight()) / 2.0f;
		clipw = btnRightJT.getX() - (btnLeftJT.getX() + btnLeftJT.getWidth())
				- 20.0f*GameConfig.f_zoomx;
		cliph = imgbtn[0].getHeight()+25.0f*GameConfig.f_zoomy;
		imgIcon = (CCImageView) ui.getComponent("pic_adventure02");
		CCLabelAtlas labLv = (CCLabelAtlas) ui
				.getComponent("adventure_main_work05_num01");
		// Shows the player's level next to the mode panel.
		labLv.setNumber(GameNetData.getMySelf().getLevel() + "");
		// Every status word, counter and button starts hidden; updateBtnStatus decides which to
		// show once isUpdate is handled.
		imgWordTodayNoChallenge = (CCImageView) ui
				.getComponent("adventure_main_work01");
		imgWordTodayNoChallenge.setVisible(false);

		imgWordResetTimes = (CCImageView) ui
				.getComponent("adventure_main_work02");
		imgWordResetTimes.setVisible(false);

		imgWordChallengeTimes = (CCImageView) ui
				.getComponent("adventure_main_work03");
		imgWordChallengeTimes.setVisible(false);
		imgWordTili = (CCImageView) ui.getComponent("adventure_main_work04");
		imgWordTili.setVisible(false);
		labResetTimes = (CCLabelAtlas) ui
				.getComponent("adventure_main_work02_num01");
		labResetTimes.setVisible(false);
		labChallengeTimes = (CCLabelAtlas) ui
				.getComponent("adventure_main_work03_num01");
		labChallengeTimes.setVisible(false);
		labTili = (CCLabelAtlas) ui
				.getComponent("adventure_main_manual01_num01");
		labTili.setVisible(false);
		btnStart = (CCButton) ui.getComponent("adventure_button01");
		btnStartAn = (CCButton) ui.getComponent("adventure_button05");
		btnBuy = (CCButton) ui.getComponent("adventure_button04");
		btnStart.setVisible(false);
		btnStartAn.setVisible(false);
		btnBuy.setVisible(false);
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		isPanMove = true;
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public void paint() {
		// The main layout is drawn first. Ending and restarting the batch flushes it, so the clip
		// that follows applies only to chooseUI.
		ui.paint();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip ;
		// On pad layouts the clip rectangle's y is lowered by 30 zoomed units; the width and
		// height stay the same.
		if(GameData.ispad()){
			 clip = DrawUtil.clipBegin(clipx, clipy-30.0f*GameConfig.f_zoom, clipw, cliph);
		}else{
			 clip = DrawUtil.clipBegin(clipx, clipy, clipw, cliph);
		}
		
		chooseUI.paint();
		// clipEnd is called only when clipBegin reported that clipping started.
		if (clip == true) {
			DrawUtil.clipEnd();
		}
		// Spine, box and description are drawn after the clip ends, so they are never cut by the
		// strip rectangle. The top menus come last so they stay on top.
		spineIcon[selNum].draw();
		DrawUtil.draw(box, imgBox.getX(), imgBox.getY(), 0, 0, GameConfig.f_zoomx,
				GameConfig.f_zoomy, 0, false, false);
		Info[selNum].paint();
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintGonggao();
	}

	public void updateBtnStatus() {
		// Clears the refresh request first, so this runs once per request rather than every frame.
		isUpdate = false;
		// 默认所有均不显示
		imgWordTodayNoChallenge.setVisible(false);
		imgWordResetTimes.setVisible(false);
		imgWordChallengeTimes.setVisible(false);
		imgWordTili.setVisible(false);
		labResetTimes.setVisible(false);
		labChallengeTimes.setVisible(false);
		labTili.setVisible(false);
		btnStart.setVisible(false);
		btnStartAn.setVisible(false);
		btnBuy.setVisible(false);
		// Each mode uses the same three states for its remaining count n against its daily
		// maximum. If n equals the maximum, the "today" word and start button show. If 0 < n <
		// maximum, the count and start button show. If n <= 0, the label shows buys left (max buys
		// minus buys made); the buy button shows if buys remain, otherwise the dark start button.
		// A count above the maximum matches no branch, so only the energy counter shows.
		switch (selNum) {
		// 无尽花园
		case TYPE_WUJINHUAYUAN:
			imgWordTili.setVisible(true);
			labTili.setVisible(true);
			// The energy counter shows the fixed energy cost of this mode, not the player's
			// energy.
			labTili.setNumber(UI_MainMenu.GARDEN_ENER + "");

			if (GameNetData.getInstance().getDayCountAck().getPvpNum() == UI_MainMenu.MAX_GARDEN_NUM) {
				// 今日可挑战
				imgWordTodayNoChallenge.setVisible(true);
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck().getPvpNum() < UI_MainMenu.MAX_GARDEN_NUM
					&& GameNetData.getInstance().getDayCountAck().getPvpNum() > 0) {
				imgWordChallengeTimes.setVisible(true);
				labChallengeTimes.setVisible(true);
				// This count comes from GameNetData.getPvpNum, while the branch condition reads
				// the day-count response.
				labChallengeTimes.setNumber(GameNetData.getInstance()
						.getPvpNum() + "");
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck().getPvpNum() <= 0) {
				imgWordResetTimes.setVisible(true);
				labResetTimes.setVisible(true);
				// Garden purchases are tracked by getArenaResetCount. Example: if the maximum is 3
				// and 1 reset is used, the label shows "2" and the buy button appears.
				labResetTimes.setNumber((UI_MainMenu.MAX_GARDEN_BUY_NUM - GameNetData
						.getInstance().getArenaResetCount())
						+ "");
				if (GameNetData.getInstance().getArenaResetCount() < UI_MainMenu.MAX_GARDEN_BUY_NUM) {
					btnBuy.setVisible(true);
				} else {
					btnStartAn.setVisible(true);
				}
			}
			break;
		// 藏宝秘窟
		case TYPE_CAIBAOMIKU:
			imgWordTili.setVisible(true);
			labTili.setVisible(true);
			labTili.setNumber(UI_MainMenu.CAVE_ENER + "");
			if (GameNetData.getInstance().getDayCountAck().getChallengeNum() == UI_MainMenu.MAX_CAVE_NUM) {
				// 今日可挑战
				imgWordTodayNoChallenge.setVisible(true);
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getChallengeNum() < UI_MainMenu.MAX_CAVE_NUM
					&& GameNetData.getInstance().getDayCountAck()
							.getChallengeNum() > 0) {
				imgWordChallengeTimes.setVisible(true);
				labChallengeTimes.setVisible(true);
				// The other modes display the same day-count value that chose the branch.
				labChallengeTimes.setNumber((int) GameNetData.getInstance()
						.getDayCountAck().getChallengeNum() + "");
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getChallengeNum() <= 0) {
				imgWordResetTimes.setVisible(true);
				labResetTimes.setVisible(true);
				labResetTimes.setNumber((UI_MainMenu.MAX_CAVE_BUY_NUM - GameNetData
						.getInstance().getDayCountAck().getBuyChallengeNum())
						+ "");
				if (GameNetData.getInstance().getDayCountAck()
						.getBuyChallengeNum() < UI_MainMenu.MAX_CAVE_BUY_NUM) {
					btnBuy.setVisible(true);
				} else {
					btnStartAn.setVisible(true);
				}
			}
			break;
		// 赏金竞技场
		case TYPE_BONUS:
			imgWordTili.setVisible(true);
			labTili.setVisible(true);
			labTili.setNumber(UI_MainMenu.BONUS_LEVEL_ENER + "");
			if (GameNetData.getInstance().getDayCountAck().getBonusLevelNum() == UI_MainMenu.BONUS_LEVEL_NUM) {
				imgWordTodayNoChallenge.setVisible(true);
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getBonusLevelNum() < UI_MainMenu.BONUS_LEVEL_NUM
					&& GameNetData.getInstance().getDayCountAck()
							.getBonusLevelNum() > 0) {
				imgWordChallengeTimes.setVisible(true);
				labChallengeTimes.setVisible(true);
				labChallengeTimes.setNumber((int) GameNetData.getInstance()
						.getDayCountAck().getBonusLevelNum() + "");
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getBonusLevelNum() <= 0) {
				imgWordResetTimes.setVisible(true);
				labResetTimes.setVisible(true);
				labResetTimes.setNumber((UI_MainMenu.MAX_BONUS_LEVEL_BUY_NUM - GameNetData
						.getInstance().getDayCountAck().getBuyBonusNum())
						+ "");
				if (GameNetData.getInstance().getDayCountAck().getBuyBonusNum() < UI_MainMenu.MAX_BONUS_LEVEL_BUY_NUM) {
					btnBuy.setVisible(true);
				} else {
					btnStartAn.setVisible(true);
				}
			}
			break;
		// 纵横元
		case TYPE_ZONGDONGYUAN:
			imgWordTili.setVisible(true);
			labTili.setVisible(true);
			labTili.setNumber(UI_MainMenu.GENERAL_ENER + "");
			if (GameNetData.getInstance().getDayCountAck().getAdvVegNum() == UI_MainMenu.GENERAL_NUM) {
				imgWordTodayNoChallenge.setVisible(true);
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getAdvVegNum() < UI_MainMenu.GENERAL_NUM
					&& GameNetData.getInstance().getDayCountAck()
							.getAdvVegNum() > 0) {
				imgWordChallengeTimes.setVisible(true);
				labChallengeTimes.setVisible(true);
				labChallengeTimes.setNumber((int) GameNetData.getInstance()
						.getDayCountAck().getAdvVegNum() + "");
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getAdvVegNum() <= 0) {
				imgWordResetTimes.setVisible(true);
				labResetTimes.setVisible(true);
				labResetTimes.setNumber((UI_MainMenu.MAX_GENERAL_BUY_NUM - (GameNetData
						.getInstance().getDayCountAck().getBuyVegNum()))
						+ "");
				if (GameNetData.getInstance().getDayCountAck().getBuyVegNum() < UI_MainMenu.MAX_GENERAL_BUY_NUM) {
					btnBuy.setVisible(true);
				} else {
					btnStartAn.setVisible(true);
				}
			}
			break;
		case TYPE_NIGHT:
			imgWordTili.setVisible(true);
			labTili.setVisible(true);
			labTili.setNumber(UI_MainMenu.ADV_NIGHT_ENER + "");
			if (GameNetData.getInstance().getDayCountAck().getAdvNightNum() == UI_MainMenu.ADV_NIGHT_ENTERNUM) {
				imgWordTodayNoChallenge.setVisible(true);
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getAdvNightNum() < UI_MainMenu.ADV_NIGHT_ENTERNUM
					&& GameNetData.getInstance().getDayCountAck()
							.getAdvNightNum() > 0) {
				imgWordChallengeTimes.setVisible(true);
				labChallengeTimes.setVisible(true);
				labChallengeTimes.setNumber((int) GameNetData.getInstance()
						.getDayCountAck().getAdvNightNum() + "");
				btnStart.setVisible(true);
			} else if (GameNetData.getInstance().getDayCountAck()
					.getAdvNightNum() <= 0) {
				imgWordResetTimes.setVisible(true);
				labResetTimes.setVisible(true);
				labResetTimes
						.setNumber((UI_MainMenu.MAX_NIGHT_BUY_NUM - GameNetData
								.getInstance().getDayCountAck().getBuyNightNum())
								+ "");
				if (GameNetData.getInstance().getDayCountAck().getBuyNightNum() < UI_MainMenu.MAX_NIGHT_BUY_NUM) {
					btnBuy.setVisible(true);
				} else {
					btnStartAn.setVisible(true);
				}
			}
			break;
		// A selNum outside the five modes shows only the start button.
		default:
			btnStart.setVisible(true);
			break;
		}
	}

	@Override
	public void teachAction(int id, int index) {
		// For tutorial step group 111, index 0 and index 1 both move the tutorial to its next step
		// with this module.
		switch (id) {
		case 111:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			case 1:

				teachData.next(this);
				break;
			}
			break;
		}
	}

	@Override
	public void run() {
		// Shared top menus and notices are updated every frame, whatever the refresh flag.
		UI_MainMenu.updateTopUi(false);
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateGongGao();
		if (isUpdate == true) {
			updateBtnStatus();
		}
		// Centres the selected mode's animation on the icon image, scaled by that mode's
		// configured size on both axes.
		spineIcon[selNum]
				.update(imgIcon.getX() + imgIcon.getWidth() / 2.0f, imgIcon
						.getY() + imgIcon.getHeight() / 2.0f, spinesize[selNum],
						spinesize[selNum], 0.0f, false, false, null);
		// Repositions the strip each frame so arrow changes to btn_move_x take effect at once; the
		// base is 30 units inside the clip's left edge.
		chooseUI.setWorldXY(clipx + 30.0f * GameConfig.f_zoom + btn_move_x, clipy);
		// Only the selected tile shows its highlight.
		for (int i = 0; i < imgChoose.length; i++) {
			if (i == selNum) {
				imgChoose[i].setVisible(true);
			} else {
				imgChoose[i].setVisible(false);
			}
		}
		// Flags are rebuilt just before being read, so the red points below match the current
		// counters.
		updathintState();
		// Flag index to tile: 20 is tile 4, 22 is tile 1, 19 is tile 2, 18 is tile 3, and 21 is
		// tile 5. These indices are the same ones updathintState writes.
		if(GameNetData.isHintList[20] == 1){
			chooseUI.getComponent("new_advanture_level_case4_rp").setVisible(true);
		}else{
			chooseUI.getComponent("new_advanture_level_case4_rp").setVisible(false);
		}
		//new_advanture_level_case1_rp 无尽花园
		if(GameNetData.isHintList[22] == 1){
			chooseUI.getComponent("new_advanture_level_case1_rp").setVisible(true);
		}else{
			chooseUI.getComponent("new_advanture_level_case1_rp").setVisible(false);
		}
		//new_advanture_level_case2_rp 藏宝秘窟
		if(GameNetData.isHintList[19] == 1){
			chooseUI.getComponent("new_advanture_level_case2_rp").setVisible(true);
		}else{
			chooseUI.getComponent("new_advanture_level_case2_rp").setVisible(false);
		}
		//new_advanture_level_case3_rp 赏金竞技场
		if(GameNetData.isHintList[18] == 1){
			chooseUI.getComponent("new_advanture_level_case3_rp").setVisible(true);
		}else{
			chooseUI.getComponent("new_advanture_level_case3_rp").setVisible(false);
		}
		
		if(GameNetData.isHintList[21] == 1){
			chooseUI.getComponent("new_advanture_level_case5_rp").setVisible(true);
		}else{
			chooseUI.getComponent("new_advanture_level_case5_rp").setVisible(false);
		}
	}

	@Override
	public void release() {
		// Frees the atlases and the five spine files loaded in loadAssetManager.
		ui.unLoadAllTextureAtlas();
		chooseUI.unLoadAllTextureAtlas();
		UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
		for (int i = 0; i < 5; i++) {
			SpineData.unload(strSpine[i]);
		}
	}

	@Override
	public boolean onKeyUp(int keycode, SocoKeyEvent socoKeyEvent) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		// Raw touches go to each layout; the layouts then call back onUITouchEvent for the
		// component that was hit.
		ui.onTouchEvent(event);
		chooseUI.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// The bottom menu gets first chance at every event and stops further handling when it
		// handles the tap.
		if(UI_MainMenu.onTouchBottom(ui,event)==true){
			return;
		}
		if (event.isUiACTION_UP(ui, "adventure_button03")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Passing null to ChangeModule is how the back button leaves this screen.
			GameManager.ChangeModule(null);
		} else if (event.startWithUiACTION_UP(ui, "new_advanture_level_button")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The tile number is the name suffix after the button prefix, converted to 0-based:
			// "new_advanture_level_button3" selects mode 2. A suffix that is not a number throws
			// NumberFormatException.
			int index = Integer.parseInt(ui.getName().substring(
					"new_advanture_level_button".length()));
			selNum = index - 1;
			isUpdate = true;
			// 进入挑战
		} else if (event.isUiACTION_UP(ui, "adventure_button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Each mode is checked in order: first the level lock, which shows the translated lock
			// message when it fails, then the energy cost, which opens the energy supplement
			// module when short. Only then is the mode's module or battle request started.
			switch (selNum) {
			// 无尽花园
			case TYPE_WUJINHUAYUAN:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					if (GameNetData.getMySelf().getEnergy() < UI_MainMenu.GARDEN_ENER) {
						GameManager.forbidModule(new UI_buchongTIli());
					} else {
						GameManager.forbidModule(new ui_arenaNew());
						// The number passed to CollectData identifies the mode entered: 7 here, 6
						// for the cave, 2 for the bonus arena.
						CollectData.youxigongnengCollectData(7);
					}
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			// 藏宝秘窟
			case TYPE_CAIBAOMIKU:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					if (GameNetData.getMySelf().getEnergy() < UI_MainMenu.CAVE_ENER) {
						GameManager.forbidModule(new UI_buchongTIli());
					} else {
						GameManager
								.forbidModule(new UI_FightChallengeChoice(0));
						CollectData.youxigongnengCollectData(6);
					}
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			// 赏金竞技场
			case TYPE_BONUS:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					if (GameNetData.getMySelf().getEnergy() < UI_MainMenu.BONUS_LEVEL_ENER) {
						GameManager.forbidModule(new UI_buchongTIli());
					} else {
						// This mode starts by sending a server request, not by opening a module.
						StartAwardBattleReq.request(Netsender.getSocket(), true);
						CollectData.youxigongnengCollectData(2);
					}
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			// 纵横元
			case TYPE_ZONGDONGYUAN:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					if (GameNetData.getMySelf().getEnergy() < UI_MainMenu.GENERAL_ENER) {
						GameManager.forbidModule(new UI_buchongTIli());
					} else {
						// Monster tier from team level: level 15 or below gives tier 1, otherwise
						// (level - 15) / 5 + 1 with integer division. Example: level 27 gives 12 /
						// 5 + 1 = 3. The tier is capped at the stage table length and sent as a
						// byte.
						int teamlevel = GameNetData.getMySelf().getLevel();
						int monlevel = 0;
						if (teamlevel <= 15) {
							monlevel = 1;
						} else {
							monlevel = (teamlevel - 15) / 5 + 1;
						}
						if (monlevel >= Data_Stage_ZDY.ZDY_DATA_ARRAY.length) {
							monlevel = Data_Stage_ZDY.ZDY_DATA_ARRAY.length;
						}
						StartVegBattleReq
								.request(Netsender.getSocket(),
										(byte) monlevel, true);
					}
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			case TYPE_NIGHT:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					if (GameNetData.getMySelf().getEnergy() < UI_MainMenu.ADV_NIGHT_ENER) {
						GameManager.forbidModule(new UI_buchongTIli());
					} else {
						GameManager
								.forbidModule(new UI_FightChallengeChoice(1));
					}
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			}
		}
		// 购买
		else if (event.isUiACTION_UP(ui, "adventure_button04")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Each buy opens the reset module with the mode, the current purchase count for that
			// mode and that mode's price from UI_MainMenu.
			switch (selNum) {
			case TYPE_WUJINHUAYUAN:
				// 无尽花园
				GameManager.forbidModule(new UI_resetArenaTimes(selNum,
						GameNetData.getInstance().getDayCountAck()
								.getResetAreanNum(), UI_MainMenu.BUY_GARDEN_COST));
				break;
			case TYPE_CAIBAOMIKU:
				// 藏宝秘窟
				GameManager.forbidModule(new UI_resetArenaTimes(selNum,
						GameNetData.getInstance().getDayCountAck()
								.getBuyChallengeNum(), UI_MainMenu.BUY_CAVE_COST));
				break;
			case TYPE_BONUS:
				// 赏金竞技场
				GameManager.forbidModule(new UI_resetArenaTimes(selNum,
						GameNetData.getInstance().getDayCountAck()
								.getBuyBonusNum(),
						UI_MainMenu.BUY_BONUS_LEVEL_COST));
				break;
			case TYPE_ZONGDONGYUAN:
				// 纵横元
				GameManager.forbidModule(new UI_resetArenaTimes(selNum,
						GameNetData.getInstance().getDayCountAck().getBuyVegNum(),
						UI_MainMenu.BUY_GENERAL_COST));
				break;
			case TYPE_NIGHT:
				GameManager.forbidModule(new UI_resetArenaTimes(selNum,
						GameNetData.getInstance().getDayCountAck()
								.getBuyNightNum(),
						UI_MainMenu.BUY_NIGHT_COST));
				break;
			}
		}
		// 位图的左箭头
		else if (event.isUiACTION_UP(ui, "adventure_jiantou_03")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The scroll step is three tile widths; with tiles 120 wide it moves 360 units.
			float off_x = 3 * ((imgChoose[0].getWidth() + 0.0f
					* GameConfig.f_zoomx));
			// Marks a refresh, and the new offset is applied to the strip position in the next
			// run.
			isUpdate = true;
			// Scroll right only while the first tile still starts left of the strip's left edge.
			// This stops the row from being pushed past its start.
			if (imgbtn[0].getX() < clipx) {
				btn_move_x += off_x;
			}
		}
		// 位图的右箭头
		else if (event.isUiACTION_UP(ui, "adventure_jiantou_04")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			float off_x = 3 * ((imgChoose[0].getWidth() + 0.0f
					* GameConfig.f_zoomx));
			isUpdate = true;
			// Scroll left only while the last tile starts beyond the strip's right edge minus 10
			// units.
			if (imgbtn[4].getX() > clipx + clipw - 10.0f * GameConfig.f_zoomx) {
				btn_move_x -= off_x;
			}
		}
		// 规则
		else if (event.isUiACTION_UP(ui, "adventure_button02")) {
			// Shows the rule2 text for the selected mode's row in a message popup.
			String des = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_new_advanture",
							(selNum + 1) + "", "rule2");
			String word = LangUtil.getLangString(des);
			GameManager.popUpModule(new UI_Message(-5,
					word));
		}
		// 次数用尽时的开始按钮
		else if (event.isUiACTION_UP(ui, "adventure_button05")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The dark start button, shown once purchases are used up, sends the same per-mode
			// actions as the normal start button but skips the energy check.
			switch (selNum) {
			case TYPE_WUJINHUAYUAN:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					GameManager.forbidModule(new ui_arenaNew());
					CollectData.youxigongnengCollectData(7);
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			case TYPE_CAIBAOMIKU:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
				

					GameManager
							.forbidModule(new UI_FightChallengeChoice(0));
				    CollectData.youxigongnengCollectData(6);
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			case TYPE_BONUS:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					StartAwardBattleReq.request(Netsender.getSocket(), true);
					CollectData.youxigongnengCollectData(2);
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;

			case TYPE_ZONGDONGYUAN:
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[selNum]) {
					// Same tier formula and cap as the normal start path.
					int teamlevel = GameNetData.getMySelf().getLevel();
					int monlevel = 0;
					if (teamlevel <= 15) {
						monlevel = 1;

					} else {
						monlevel = (teamlevel - 15) / 5 + 1;
					}
					if (monlevel >= Data_Stage_ZDY.ZDY_DATA_ARRAY.length) {
						monlevel = Data_Stage_ZDY.ZDY_DATA_ARRAY.length;
					}
					StartVegBattleReq.request(Netsender.getSocket(),
							(byte) monlevel, true);
				} else {
					
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
				break;
			case TYPE_NIGHT:
				if (GameNetData.getMySelf().getLevel() < UI_MainMenu.levellock[selNum]) {
					String msg = LangUtil.getLangString(LangUtil.Client + lockdes[selNum]);
					FontUtil.getDefalutFont(msg);
					GameManager
							.popUpModule(new UI_Message(
									-5, msg));
				}
			break;
			}
		}

	}
	/**
	 * Rebuilds the red-point flags for all five modes and the combined flag 9. The five mode flags
	 * are cleared first. Then each mode unlocked by player level gets its flag set when its
	 * remaining count is above 0 and at most the daily maximum. Flag 9 is 1 when any mode flag is
	 * set. Any exception ends the update silently, leaving the flags as written so far.
	 */
	public static void updathintState(){
		try {
			GameNetData.isHintList[22] = 0;
			GameNetData.isHintList[19] = 0;
			GameNetData.isHintList[18] = 0;
			GameNetData.isHintList[20] = 0;
			GameNetData.isHintList[21] = 0;
			for( int  i = 0 ; i< strType.length;i++){
				// Locked modes keep their cleared flag, so they never show a red point.
				if (GameNetData.getMySelf().getLevel() >= UI_MainMenu.levellock[i]) {
					switch (i) {
					// 无尽花园
					case TYPE_WUJINHUAYUAN:
						if (GameNetData.getInstance().getDayCountAck().getPvpNum() <= UI_MainMenu.MAX_GARDEN_NUM
								&& GameNetData.getInstance().getDayCountAck().getPvpNum() > 0) {
						 
						  // Flag 22 marks the garden, 19 the cave, 18 the bonus arena, 20 the
						  // general mode and 21 the night mode.
						  GameNetData.isHintList[22] = 1;
						}
						break;
					// 藏宝秘窟
					case TYPE_CAIBAOMIKU:
						if (GameNetData.getInstance().getDayCountAck().getChallengeNum() <= UI_MainMenu.MAX_CAVE_NUM
								&& GameNetData.getInstance().getDayCountAck()
										.getChallengeNum() > 0) {
							 GameNetData.isHintList[19] = 1;
						}
						break;
					// 赏金竞技场
					case TYPE_BONUS:
						if (GameNetData.getInstance().getDayCountAck().getBonusLevelNum() <= UI_MainMenu.BONUS_LEVEL_NUM
								&& GameNetData.getInstance().getDayCountAck()
										.getBonusLevelNum() > 0) {
							 
							 GameNetData.isHintList[18] = 1;
						}
						break;
					// 纵横元
					case TYPE_ZONGDONGYUAN:
						if (GameNetData.getInstance().getDayCountAck().getAdvVegNum() <= UI_MainMenu.GENERAL_NUM
								&& GameNetData.getInstance().getDayCountAck()
										.getAdvVegNum() > 0) {
							 
							GameNetData.isHintList[20] = 1;
						}
						break;
					case TYPE_NIGHT:
						if (GameNetData.getInstance().getDayCountAck().getAdvNightNum() <= UI_MainMenu.ADV_NIGHT_ENTERNUM
								&& GameNetData.getInstance().getDayCountAck()
										.getAdvNightNum() > 0) {
							
							GameNetData.isHintList[21] = 1;
						}
						break;
					default:
					
						break;
					}
				}
				
			}
			
			// Combines the five mode flags into flag 9, a single indicator that any mode here can
			// be challenged.
			if(GameNetData.isHintList[20]==1||GameNetData.isHintList[22]==1||GameNetData.isHintList[19]==1
					||GameNetData.isHintList[18]==1||GameNetData.isHintList[21]==1){
				GameNetData.isHintList[9] = 1;
			}else{
				GameNetData.isHintList[9] = 0;
			}
		} catch (Exception e) {
		} 
	}
}
