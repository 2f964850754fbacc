/*
 * Runs the game's main menu screen. It loads the menu layouts, spine animations and table values,
 * builds one scrollable building button per MainInfo row, and each frame refreshes currency,
 * energy, lock states and red hint markers before painting. The engine drives it through
 * loadAssetManager, then initialize, then run and paint each frame, with touch, pan and fling
 * callbacks in between and release at the end. Most state is static and shared with other screens:
 * the from* and isGoTo* flags they set are consumed once in run to open a follow-up screen, and
 * GameNetData.isHintList slots decide which markers show. A nickname panel takes all input on
 * first entry, and tutorial steps started through teachData call back into teachAction.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.DayTaskShowListReq;
import com.renvatec.request.FarmLogReq;
import com.renvatec.request.FriendShowListReq;
import com.renvatec.request.MailShowMsgReq;
import com.renvatec.request.NameSaveChangeReq;
import com.renvatec.request.NoticesShowReq;
import com.renvatec.request.OnlineAwardReq;
import com.renvatec.request.RankFightReq;
import com.renvatec.request.TaskShowListReq;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.SocoColor;
import com.fentera.Teaching.teachData;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.UserInfo;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The constructor stores each new instance in ui_mainmenu. As a NetDelegate it receives server
 * acknowledgements in callBack, where only command 16 is acted on.
 */
public class UI_MainMenu extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * arrowsIn is the Interface2_out toggle that opens and closes the bottom panel. arrowsOut is
	 * the Interface2_arrows button, which is hidden on setup and again whenever the slide settles.
	 */
	static CCButton arrowsIn;
	static CCButton arrowsOut;
	/**
	 * Scrolling background for the buildings. Its height measured against GameConfig.SH bounds the
	 * vertical scroll offset btn_move_y that pan and fling change.
	 */
	public static CCImageView imgback;

	/**
	 * Column indexes into each MainInfo row: spine file, spine start action, button name, layout
	 * icon component, normal label region, locked label region and hint label region.
	 */
	public static final int INDEX_MAININFO_SPINE = 0;
	public static final int INDEX_MAININFO_SPINEACTION = 1;
	public static final int INDEX_MAININFO_UI = 2;
	public static final int INDEX_MAININFO_IMGICON = 3;
	public static final int INDEX_MAININFO_BTNREGION = 4;
	public static final int INDEX_MAININFO_BTNREGION_LOCK = 5;
	public static final int INDEX_MAININFO_BTNREGION_hongdian = 6;
	/**
	 * Layouts loaded in loadAssetManager and initialised in initialize. They are static so the
	 * bottom and top bars can be updated and painted from other screens through the static helpers
	 * below.
	 */
	static Component top_ui;
	static Component bottom_ui;
	static Component bottom_panel;
	static Component bottom_ui_back;

	/**
	 * Slide targets for the bottom panel's x offset. Hide is 0 and show is the arrow width minus
	 * the back image width; both are set in initBottomMenu.
	 */
	static float move_end_hide;
	static float move_end_show;
	/**
	 * bottom_ui_move_end is the offset the panel is heading for and bottom_ui_move the offset it
	 * is drawn at now. updateBottomMenu steps the second toward the first each frame.
	 */
	static float bottom_ui_move_end;
	static float bottom_ui_move;
	final float X_MOVE_STEP = 3;
	static float move_step;

	static float bottom_ui_moveright;
	static float move_stepright;
	static CCButton btnAddTili;

	static CCImageView imgGold;
	static CCImageView imgGem;
	static CCImageView imgTili;
	static CCImageView imgTiliFenGe;
	static CCImageView imgKaiXin;
	static CCLabelAtlas tiliAtlas;
	static CCLabelAtlas GemNum;
	static CCLabelAtlas GoldNum;
	static CCLabelAtlas happyValueAtlas;
	static CCLabelAtlas maxTiliAtlas;
	static float bottom_ui_move_endright;
	/**
	 * Compared with Bottom_chose_index so that tapping the entry whose screen is already marked as
	 * chosen does nothing.
	 */
	public static final int BOTTOM_CARD = 0;
	public static final int BOTTOM_BAG = 1;
	public static final int BOTTOM_RENWU = 2;
	public static final int BOTTOM_FRIEND = 3;
	public static final int BOTTOM_QIANDAO = 4;
	public static final int BOTTOM_GEM = 5;
	public static final int BOTTOM_GOLD = 6;
	public static final int BOTTOM_TILI = 7;
	/**
	 * -1 means no bottom entry is marked as chosen, which turns resetBottom into a no-op.
	 */
	public static int Bottom_chose_index = -1;
	/**
	 * Slots 0, 1, 3 and 4 are filled in initialize from the mail, card, mission and activity
	 * buttons. btnHint[4] is updated every frame in run.
	 */
	private static CCButton[] btnHint = new CCButton[5];
	/**
	 * Called by bottom entries before they open their screen. It reaches GameManager.forbidModule,
	 * with a null module, only when some entry is recorded as chosen.
	 */
	public static void resetBottom() {
		if (Bottom_chose_index != -1) {
			GameManager.forbidModule(null);
		}
	}

	/**
	 * One-shot requests set from outside this class. run checks each flag, clears it and then
	 * opens the matching screen, so each request opens its screen once.
	 */
	public static boolean fromPvPUI = false;
	public static boolean pushBottom = false;
	public static boolean fromFarm = false;
	public static boolean fromShop = false;
	public static boolean fromFuben = false;
	public static boolean fromJJC = false;
	public static boolean fromDiaChouka = false;
	public static boolean fromgoldChouka = false;
	public static boolean fromheiye = false;
	public static boolean fromhappyChouka = false;
	public static boolean fromzhancheChouka = false;
	/**
	 * Set by the constructor, so getInstance and paintBottomUi see the last instance built.
	 */
	public static UI_MainMenu ui_mainmenu;

	/**
	 * One row per main-menu building, in the order shop, farm, arena, fuben, card, chuangguan,
	 * chouka. Row index i is shared with btnList, levelLockPanel, unlockLv, MainLockCaution,
	 * imgIconName, imgIconName2 and CautionIndex, so a row can't be moved without moving the
	 * others. Column 2 is both the button name matched in onUITouchEvent and the tbl_levellock
	 * key.
	 */
	public static final String[][] MainInfo = {

			{ SpineDef.spine_UI_Zjm_Sd_json, SpineDef.UI_Zjm_Sd_std, "shop",
					"shangdian_0", CocoUIDef.MainInterface_1_ui_main_shop07_png,
					CocoUIDef.MainInterface_1_ui_main_shop07_lock_png,
					CocoUIDef.MainInterface_1_ui_main_shop07_rp_png  },
			{ SpineDef.spine_UI_Zjm_Nc_json, SpineDef.UI_Zjm_Nc_std, "farm",
					"nongchang_0", CocoUIDef.MainInterface_1_ui_main_farm04_png,
					CocoUIDef.MainInterface_1_ui_main_farm04_lock_png,
					CocoUIDef.MainInterface_1_ui_main_farm04_rp_png },
			{ SpineDef.spine_UI_Zjm_JJc_json, SpineDef.UI_Zjm_JJc_std, "arean",
					"jingjichang_0", CocoUIDef.MainInterface_1_ui_main_arena01_png,
					CocoUIDef.MainInterface_1_ui_main_arena01_lock_png,
					CocoUIDef.MainInterface_1_ui_main_arena01_rp_png  },
			{ SpineDef.spine_UI_Zjm_Tz_json, SpineDef.UI_Zjm_Tz_std, "fuben",
					"richangfuben_0", CocoUIDef.MainInterface_1_ui_main_fuben01_png,
					CocoUIDef.MainInterface_1_ui_main_fuben01_lock_png,
					CocoUIDef.MainInterface_1_ui_main_fuben01_rp_png  },
			{ SpineDef.spine_UI_Zjm_Bs_json, SpineDef.UI_Zjm_Bs_std, "card",
					"shucai_0", CocoUIDef.MainInterface_1_ui_main_home01_png,
					CocoUIDef.MainInterface_1_ui_main_home01_lock_png,
					CocoUIDef.MainInterface_1_ui_main_home01_rp_png },
			{ SpineDef.spine_UI_Zjm_Cg_json, SpineDef.UI_Zjm_Cg_std, "chuangguan",
					"chuangguan_0", CocoUIDef.MainInterface_1_ui_main_Normal06_png,
					CocoUIDef.MainInterface_1_ui_main_Normal06_lock_png,
					CocoUIDef.MainInterface_1_ui_main_Normal06_rp_png },
			{ SpineDef.spine_UI_Zjm_Ck_json, SpineDef.UI_Zjm_Ck_std1, "chouka",
					"chouka_0", CocoUIDef.MainInterface_1_ui_main_card02_png,
					CocoUIDef.MainInterface_1_ui_main_card02_lock_png,
					CocoUIDef.MainInterface_1_ui_main_card02_rp_png },
	};

	/**
	 * Maps each MainInfo row to the GameNetData.isHintList slot for its red label. Row 1 (farm)
	 * reads slot 7, set from soil and tree timers. Row 2 (arena) reads slot 8, row 4 (card) slot
	 * 1, and row 6 (chouka) slot 11, set from the free draw timers.
	 */
	public static int[] CautionIndex = new int[] { 6, 7, 8, 9, 1, 10, 11 };
	private CCButton btnJTright;
	private CCButton btnJTleft;
	public static float  spinetap_x,spinetap_y;
	/**
	 * Text field of the nickname panel. initNickName builds it with a seven-character limit, which
	 * matches the upper bound of checkUserName.
	 */
	public static InputLabel nameInputLabel;
	public static boolean firstInGame = false;
	public static boolean isNickNameUi = false;
	/**
	 * Surname and given-name pools loaded by loadData from language keys. initNickName loads them
	 * only while strXing is still null, so they are read once per run of the program.
	 */
	public static String[] strXing;
	public static String[] strName;

	/**
	 * For each MainInfo row, the required player level and the language key of its lock message,
	 * read in initialize. updateLockInfo compares the level against the player every frame.
	 */
	public static int unlockLv[];
	public static String[] MainLockCaution;
	public static boolean isGoToKang = false;

	public static boolean fromMine = false;
	public static boolean fromcaibaomiku = false;
	public static boolean fromwujin = false;
	public static boolean fromzongdongyuan = false;
	public static boolean isGoToFuBen = false;

	/**
	 * Overwrites the shared ui_mainmenu reference with this instance.
	 */
	public UI_MainMenu() {
		ui_mainmenu = this;
	}

	/**
	 * Creates an instance only when none has been built yet. Static code such as paintBottomUi
	 * uses it to reach the instance field ui.
	 */
	public static UI_MainMenu getInstance() {
		if (ui_mainmenu == null) {
			ui_mainmenu = new UI_MainMenu();
		}
		return ui_mainmenu;
	}

	public static boolean fromJindou = false;
	public static String gongGaoStr;
	public static CCLabel labGongGao;
	public static long gongGaoTime;
	public static boolean isFreshGongGao = false;
	public static float gongGao_x;

	private SpineUtil JTspineR;
	private SpineUtil JTspineL;
	int zhanche_cd;
	/**
	 * One button per MainInfo row, in the same order, so index 6 is the chouka building.
	 */
	private ArrayList<CCButton> btnList;
	/**
	 * Vertical scroll offset added to each button's adjustY. pan and fling keep it between
	 * GameConfig.SH minus the background height and 0.
	 */
	private float btn_move_y;
	private float btn_x;
	private float btn_y;
	private CCPanel imgPageBack;
	private CCImageView imgPage;
	private CCImageView imgPageAn;
	Component uiNameBack;
	/**
	 * pageNum and the page_* fields hold the page indicator geometry set in initialize. changeleft
	 * and changeRight move list_chose between pages.
	 */
	public int pageNum;
	public float page_x;
	public float page_y;
	public float start_page_x;
	private boolean isPanMove;
	private boolean isMoving;
	public float page_move_w;
	public int list_chose;
	/**
	 * Per-row label images: imgIconName switches between the normal and locked regions, and
	 * imgIconName2 holds the hint variant that paint uses instead.
	 */
	private CCImageView[] imgIconName;
	private CCImageView[] imgIconName2;
	CCButton buttonGift;
	private Component ui;
	public CCImageView expbar;
	int maxExp;
	public String nickName;
	public float page_back_x;
	public float page_back_y;
	int max = 500;
	int index = 1;
	public static int warchariotID [];
	public static ArrayList<Warchariot> warchariotList;
	public static JsonValue chariotRefinejs;
	/**
	 * Loads the notice layout hidden. initGonggao must run afterwards and before paintGonggao,
	 * because it caches the notice component whose y the notice units are painted at.
	 */
	public static void loadGongGao() {
		gonggaoUI = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_notice_json));
		gonggaoUI.loadAllTextureAtlas(true);

		gonggaoUI.setVisible(false);

	}

	public static void initGonggao() {
		gonggaoUI.init();
		imagegonggao = gonggaoUI.getComponent("notice");
	}
	/**
	 * Drives the scrolling notices in GameNetData.gongGaoList. Entries in state 2 are removed and
	 * the rest are updated. When every remaining entry is in state 0, the first one is put into
	 * state 1, so the notices play one after another. With an empty list the layout is hidden
	 * instead.
	 */
	public static void paintGonggao() {
		if (GameNetData.gongGaoList.size() > 0) {
			boolean isActive = true;
			for (int i = 0; i < GameNetData.gongGaoList.size(); i++) {
				GongGaoUnit unit = GameNetData.gongGaoList.get(i);
				if (unit.state == 2) {
					GameNetData.gongGaoList.remove(i);
				}
			}
			for (int i = 0; i < GameNetData.gongGaoList.size(); i++) {
				GongGaoUnit unit = GameNetData.gongGaoList.get(i);
				unit.update();
				if (unit.state != 0) {
					isActive = false;
				}
			}

			if (isActive) {
				if (GameNetData.gongGaoList.isEmpty() == false) {
					GongGaoUnit unit = GameNetData.gongGaoList.get(0);
					unit.state = 1;
				}
			}
			gonggaoUI.setVisible(true);
			gonggaoUI.paint();
			for (int i = 0; i < GameNetData.gongGaoList.size(); i++) {
				GongGaoUnit unit = GameNetData.gongGaoList.get(i);
				// On pad-4 layouts the notice text moves down by 12 zoomed pixels.
				unit.paint(imagegonggao.y
						+ ((GameConfig.ispad4()) ? 12 * GameConfig.f_zoom : 0));
			}

		} else {
			gonggaoUI.setVisible(false);
		}
	}

	public static void updateGongGao() {

	}

	/**
	 * Set by paintBottomUi to whether any isHintList slot was 1 in its last pass.
	 */
	public static boolean haveimgHint = false;
	public static CCImageView imgHint;

	/**
	 * freeCardCount is the free gold draw limit from the constant table. gold_cd is in minutes and
	 * diamond_cd in hours, as the millisecond conversions in choukaForFree show.
	 */
	static int freeCardCount;
	static int diamond_cd;
	static int gold_cd;

	CCButton btnRandom;

	CCButton btnHead;
	/**
	 * Shows the online-reward countdown until five rewards have been claimed (onlineNum reaches
	 * 5), then hides the button. Remaining seconds are onlineTime_max minus the whole seconds
	 * since onlineTime. At 0 or below, the get image shows and the button becomes touchable.
	 * Example: a max of 300 with 125000 ms elapsed leaves 175 s, drawn as 02 and 55.
	 */
	public static void updateOnlneAward(Component ui) {
		if (GameNetData.onlineNum >= 5) {
			ui.getComponent("Interface_duration").setVisible(false);
			return;
		} else {
			ui.getComponent("Interface_duration").setVisible(true);
			long temptime = GameNetData.onlineTime_max
					- (System.currentTimeMillis() - GameNetData.onlineTime)
					/ 1000;
			if (temptime <= 0) {
				ui.getComponent("Interface_duration_get").setVisible(true);
				ui.getComponent("Interface_duration_minute").setVisible(false);
				ui.getComponent("Interface_duration_point").setVisible(false);
				ui.getComponent("Interface_duration_second").setVisible(false);
				((CCButton) ui.getComponent("Interface_duration"))
						.setTouchAble(true);
			} else {
				ui.getComponent("Interface_duration_get").setVisible(false);
				ui.getComponent("Interface_duration_minute").setVisible(true);
				ui.getComponent("Interface_duration_point").setVisible(true);
				ui.getComponent("Interface_duration_second").setVisible(true);
				int tempfen = (int) (temptime / 60);
				int tempmiao = (int) (temptime % 60);
				((CCLabelAtlas) ui.getComponent("Interface_duration_minute"))
						.setNumber((tempfen > 9) ? "" + tempfen : "0" + tempfen);
				((CCLabelAtlas) ui.getComponent("Interface_duration_second"))
						.setNumber((tempmiao > 9) ? "" + tempmiao : "0"
								+ tempmiao);
				((CCButton) ui.getComponent("Interface_duration"))
						.setTouchAble(false);
			}
		}
	}

	public static boolean showbottom_ui = false;

	private int TREE_GOLD_CD;
	private CCImageView[] imgCautionRed;

	/**
	 * Must run after bottom_ui.init, which initialize does first. It places the panel directly at
	 * its target without animating, so the menu opens in whatever state showbottom_ui holds, and
	 * it hides every hint dot until paintBottomUi sets them.
	 */
	public static void initBottomMenu() {
		bottom_panel = bottom_ui.getComponent("Interface2_back_panel");

		TextureAtlas.AtlasRegion atlasRegion = ResourceManager
				.getAtlasRegion(CocoUIDef.MainInterface_1_ui_circle_png);

		imgHint = new CCImageView("hint", atlasRegion);
		arrowsIn = (CCButton) bottom_ui.getComponent("Interface2_out");
		arrowsIn.setVisible(true);
		arrowsOut = (CCButton) bottom_ui.getComponent("Interface2_arrows");
		arrowsOut.setVisible(false);
		setHint = (CCImageView) bottom_ui.getComponent("Interface2_new01");
		setHint.setVisible(false);
		CCImageView dailyHint = (CCImageView) bottom_ui.getComponent("Interface2_qiandao0");
		dailyHint.setVisible(false);
		// The shown offset is the arrow width minus the back width. For example, an arrow 60 wide
		// and a back 700 wide give -640.
		move_end_show = arrowsOut.getWidth()
				- bottom_ui.getComponent("Interface2_back").getWidth();
		move_end_hide = 0;

		if (showbottom_ui)
			bottom_ui_move_end = move_end_show;
		else
			bottom_ui_move_end = move_end_hide;

		bottom_ui_move = bottom_ui_move_end;
		bottom_panel.setWorldXY(bottom_ui_move, 0);

		bottom_ui.getComponent("Interface2_new01").setVisible(false);
		bottom_ui.getComponent("Interface2_card0").setVisible(false);
		bottom_ui.getComponent("Interface2_mission0").setVisible(false);
		bottom_ui.getComponent("Interface2_mail0").setVisible(false);
	}

	/**
	 * Snaps the panel open by setting both the drawn offset and the target offset. openBottomMenu
	 * sets only the target, so updateBottomMenu slides the panel there.
	 */
	public static void showBottomMenu() {
		showbottom_ui = true;
		bottom_ui_move_end = move_end_show;
		bottom_ui_move = move_end_show;
	}

	public static void openBottomMenu() {

		bottom_ui_move_end = move_end_show;
		showbottom_ui = true;
	}

	/**
	 * Returns early when the bottom layout was never loaded, so callers on other screens can use
	 * it before this menu exists.
	 */
	public static void closeBottomMenu() {
		if (bottom_ui == null) {
			return;
		}

		showbottom_ui = false;
		bottom_ui_move_end = move_end_hide;

	}

	/**
	 * Per-frame driver for the bottom bar. It refreshes the top bar numbers and shows the settings
	 * marker when hint slot 0, 1, 3 or 5 is set. It then slides the panel, advances tutorial steps
	 * that wait for the panel, and recomputes hint slots 3, 4 and 1 from daily tasks, daily
	 * rewards and cards. initBottomMenu and initTopMenu must have run so the static components
	 * exist.
	 */
	public static void updateBottomMenu(com.fentera.GameEngine.Module mod) {
		updateTopMenuData();

		if (GameNetData.isHintList[1] == 1 || GameNetData.isHintList[5] == 1
				|| GameNetData.isHintList[3] == 1
				|| GameNetData.isHintList[0] == 1)
			setHint.setVisible(true);
		else
			setHint.setVisible(false);

		// Each frame moves the panel by one eighth of its width. Example: width 800 gives a step
		// of 100, so going from 0 to a target of -640 takes six steps of 100. The last 40 then
		// snaps, because a step that would overshoot jumps to the target instead.
		float step = bottom_panel.getWidth() / 8;

		if ((bottom_ui_move + step) < bottom_ui_move_end) {
			bottom_ui_move += step;
		} else if ((bottom_ui_move - step) > bottom_ui_move_end) {
			bottom_ui_move -= step;
		} else {
			bottom_ui_move = bottom_ui_move_end;

			if (showbottom_ui) {
				arrowsIn.setVisible(true);
				arrowsOut.setVisible(false);
			} else {
				arrowsOut.setVisible(false);
				arrowsIn.setVisible(true);
			}

			// Tutorial steps 20/1, 95/0, 99/0 and 102/0 wait here until the panel has fully
			// opened. teachAction opens the panel for 95, 99 and 102. This block then points the
			// tutorial at the card, task or friend button, with x moved left by a quarter of the
			// button width.
			if (showbottom_ui
					&& bottom_ui_move_end == move_end_show
					&& (teachData.isNow(20, 1) || teachData.isNow(95, 0)
							|| teachData.isNow(99, 0) || teachData.isNow(102, 0))) {
				CCButton btn = (CCButton) bottom_panel
						.getComponent(UIStr.json_mainmenu_card);
				if (teachData.isNow(95, 0) || teachData.isNow(102, 0))
					btn = (CCButton) bottom_panel
							.getComponent(UIStr.json_mainmenu_task);
				if (teachData.isNow(99, 0))
					btn = (CCButton) bottom_panel
							.getComponent(UIStr.json_mainmenu_friend);
				float x = btn.getX() - (btn.getWidth() * 1)
						/ 4;
				float y = bottom_panel.getY() + btn.getY();
				teachData.next(mod, btn, x, y, btn.getWidth(), btn.getHeight());
			}
		}

		bottom_panel.setWorldXY(bottom_ui_move, 0);

		// Daily task markers are recomputed only while the panel sits fully open. If the daily
		// task list has not loaded, the early return also skips the daily-reward and card checks
		// below.
		if (bottom_ui_move == move_end_show) {
			if (GameNetData.dailyTaskArrayList == null)
				return;

			// Server-adjusted clock: the stored client-server time difference is subtracted before
			// the local hour is read.
			long currentTime = System.currentTimeMillis()
					- GameNetData.getInstance().getSetimeDifference_cs();
			Date d = new Date();
			d.setTime(currentTime);
			int time = d.getHours();
			int month = d.getMonth();
			int day = d.getDay();
			if (GameNetData.getInstance().getMonthCardEndTime() > 0) {
				long monthCardEndTime = GameNetData.getInstance()
						.getMonthCardEndTime();
			}
			for (int i = 0; i < GameNetData.dailyTaskArrayList.size(); i++) {

				task t = GameNetData.dailyTaskArrayList.get(i);

				// A type 601 task sets hint slot 3 when the player's level reaches its unlock
				// level and the current hour lies in [start, end), or when both bounds are 0.
				// Example: start 12 and end 14 mark it from 12:00 to 13:59. Nothing here clears
				// the slot.
				if (t.getType() == 601) {
					if (time >= t.getStartTime()) {
						if (time < t.getEndTime()
								|| (t.getEndTime() == 0 && t.getStartTime() == 0)) {
							if (GameNetData.getMySelf().getLevel() >= t
									.getUnLockLv()) {
								GameNetData.isHintList[3] = 1;
							}
						}
					}
				}
			}
		}
		// Slot 4 is only cleared in this method, when UI_daily2 reports nothing to collect.
		if (UI_daily2.checkisGet() == false) {
			GameNetData.isHintList[4] = 0;
		}
		// Card hints need GameNetData.isCheckCard set and both the owned list and the full list
		// loaded. Slot 1 is only ever set here, not cleared.
		if (GameNetData.isCheckCard && GameNetData.cardArrayList != null
				&& GameNetData.cardAllList != null) {
			for (int i = 0; i < GameNetData.cardArrayList.size(); i++) {

				Card c = GameNetData.cardArrayList.get(i);
				int eqID[] = c.getCanEquipID();

				// An equip slot holding 0 is empty. The candidate item id comes from the same
				// index of getCanEquipID. Slot 1 is set when that item is owned (item type 4) or
				// can be mixed, and the card level meets the item's needVegLv.
				for (int j = 0; j < c.getEquip().length; j++) {
					if (c.getEquip()[j] == 0) {
						int id = eqID[j];
						int needVegLv = Data_Load.readValueInt(
								"data/localData/tbl_equip", id + "", "needVegLv");


						if (UI_Package.getItemUseCount(
								4, id) > 0
								|| UI_CardStrength1.checkMixCount(id)) {
							if (c.getLevel() >= needVegLv)
								GameNetData.isHintList[1] = 1;
						}
					}
				}
			}

			// Star-up check over every catalogue card. The evolution row key is id_star, so card 5
			// at star 2 reads "5_2", and a star of 0 is treated as 1. When the owned type-7 item
			// count reaches upStarNeedIdNums, slot 1 is set. A non-numeric upStarNeedId makes
			// Integer.parseInt throw NumberFormatException.
			for (int i = 0; i < GameNetData.cardAllList.size(); i++) {
				int id = GameNetData.cardAllList.get(i).getId();
				int star = GameNetData.cardAllList.get(i).getStar();
				if (star <= 0)
					star = 1;
				int sp_id = Integer.parseInt(Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", id + "_" + star,
						"upStarNeedId"));
				int current_chip_num = UI_Package.getItemUseCount(
						7, sp_id);
				int max_chip_num = Data_Load.readValueInt(
						"data/localData/tbl_vegetable_evolution", id + "_" + star,
						"upStarNeedIdNums");
				if (current_chip_num >= max_chip_num) {
					GameNetData.isHintList[1] = 1;
				}

			}
		}

	}

	static CCImageView imgMailHint;
	static CCImageView setHint;

	static Component gonggaoUI;
	static Component imagegonggao;

	/**
	 * Queues and loads everything the menu needs before initialize: data lists, particles,
	 * textures, atlases, spine files, the four menu layouts and one lock panel per MainInfo row.
	 * The nickname panel is loaded only when firstInGame is set or the player has no name. A mail
	 * list request is sent before ResourceManager.waitLoadFinsh, and the mineral-hold lists for
	 * types 1 and 2 are built after it.
	 */
	@Override
	public void loadAssetManager() {
		GameNetData.initEquipList();
		GameNetData.initVegList();
		GameNetData.initVegMtList();
		GameNetData.initEquipMtList();
		ResourceManager.addParticle(ParticleDef.particle_EFF_Aim_p);
		ResourceManager.addTexture(TextureDef.ui_main_newback00_png);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_1Texture_atlas);
		ResourceManager
				.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_2Texture_atlas);

		SpineData.load(SpineDef.spine_UI_Zjm_Bs_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Cg_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Ck_json);
		SpineData.load(SpineDef.spine_UI_Zjm_JJc_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Nc_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Sd_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Sr_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Tz_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Lock_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Gift_json);

		SpineData.load(SpineDef.spine_UI_Zjm_Zy_json);
		SpineData.load(SpineDef.spine_UI_Zjm_Gh_json);

		SpineData.load(SpineDef.spine_htp_json);
		SpineData.load(SpineDef.spine_UI_Button_activity_json);
		SpineData.load(SpineDef.spine_UI_Button_gift_json);

		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.numTexture_atlas);

		ResourceManager
				.addParticle(ParticleDef.particle_EFF_NOTICE_ICON_p);
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_1_json));
		ui.loadAllTextureAtlas(false);
		GameNetData.initSoilArrayList();
		// Sized to MainInfo, so each building row gets its own lock panel at the same index.
		levelLockPanel = new CCPanel[MainInfo.length];
		for (int i = 0; i < levelLockPanel.length; i++) {
			levelLockPanel[i] = (CCPanel) Component.load(ResourceManager
					.getFile(CocoUIDef.uijson_levellock_json));
			levelLockPanel[i].loadAllTextureAtlas(false);
		}
		GameNetData.initwarChariotList();
		SpineData.load(SpineDef.spine_PC_tapUI_json);
		SpineData.load(SpineDef.spine_UI_Button_limit_json);

		bottom_ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_2_json));
		bottom_ui.loadAllTextureAtlas(false);

		bottom_ui_back = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_4_json));
		bottom_ui_back.loadAllTextureAtlas(false);

		// The bottom panel starts hidden; initBottomMenu reads this flag to pick the initial
		// offset.
		showbottom_ui = false;
		SpineData.load(SpineDef.spine_PC_tapUI_json);
		top_ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_3_json));
		top_ui.loadAllTextureAtlas(false);
		ResourceManager
				.addParticle(ParticleDef.particle_EFF_Currency01_p);
		ResourceManager
				.addParticle(ParticleDef.particle_EFF_Currency02_p);
		ResourceManager
				.addParticle(ParticleDef.particle_EFF_Currency03_p);
		ResourceManager.addTexture(TextureDef.ui_hongdian);

		// A null or empty name forces the nickname panel even when firstInGame is false.
		// isNickNameUi is set here, together with loading uiNameBack.
		if (firstInGame || GameNetData.getMySelf().getName() == null
				|| GameNetData.getMySelf().getName().equals("")) {
			isNickNameUi = true;
			loadNicNameManage();
		}

		loadGongGao();

		MailShowMsgReq.request(Netsender.getSocket(), true);
		ResourceManager.waitLoadFinsh();
		GameNetData.initmineralHoldList((byte) 1);
		GameNetData.initmineralHoldList((byte) 2);
		
	}

	/**
	 * Loads the name-entry layout and the two tutorial textures it uses. nickNameRelease unloads
	 * them again.
	 */
	public void loadNicNameManage() {
		uiNameBack = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_entername_json));
		uiNameBack.loadAllTextureAtlas(false);
		ResourceManager.addTexture("texture/teach/ui_teaching85.png");
		ResourceManager.addTexture(TextureDef.Teaching_Teaching_xyc_png);
		ResourceManager
				.addTexture(TextureDef.ui_main_newback00_png);
	}

	/**
	 * Builds the name input over the entername_enter component. The label covers that box, is
	 * centred vertically inside it, and stays hidden until nickOnTouch sees the first release. The
	 * name pools load on first use. Tutorial step 0 starts with a highlight 1.5 times the label
	 * size, shifted back by a quarter of each side so it stays centred: for a 200-wide label the
	 * box starts 50 to the left and is 300 wide.
	 */
	public void initNickName() {
		uiNameBack.init();
		uiNameBack.addUITouchListener(this);

		uiNameBack.setVisible(true);
		Component acount = uiNameBack.getComponent("entername_enter");
		String str1 = LangUtil.getLangString(StringConfig.msg_nickname);
		String str2 = LangUtil.getLangString(StringConfig.msg_nickNameRule);
		String ruleName = str1 + str2;
		// Prepares the font glyphs for the prompt text before the label draws it.
		FontUtil.getDefalutFont(ruleName);
		Rectangle rectangle = new Rectangle(acount.getX(), acount.getY(),
				acount.getWidth(), acount.getHeight());
		nameInputLabel = new InputLabel("name", ruleName, "", 0.8f,
				acount.getWidth(), 0xe7ab76);
		nameInputLabel.setTouchRectangle(rectangle);
		nameInputLabel.setMaxLen(7);
		nameInputLabel.setX(acount.getX());
		nameInputLabel.setY(acount.getY()
				+ ((acount.getHeight() - nameInputLabel.getHeight()) / 2));
		nameInputLabel.addUITouchListener(this);
		nameInputLabel.setColor(new Color(0x440a03));

		nameInputLabel.setVisible(false);

		TextureAtlas.AtlasRegion backAtlas = ResourceManager.getAtlasRegionByTexture(TextureDef.ui_main_newback00_png);
		back = new CCPanel("back", backAtlas);

		initBackUI();

		if (strXing == null) {
			loadData();
		}
		btnRandom = (CCButton) uiNameBack
				.getComponent("entername_Button2");
		// Clearing the record for step 0 lets startTeach run that step again on this entry.
		teachData.TDRECORD[0] = false;
		teachData.startTeach(this, 0, uiNameBack, new float[] {
				nameInputLabel.getX() - nameInputLabel.getWidth() /4,
				nameInputLabel.getY() - nameInputLabel.getHeight() /4, 1.5f*nameInputLabel.getWidth(),
				1.5f*nameInputLabel.getHeight() });

	}

	public void initBackUI() {

	}

	CCPanel back;

	/**
	 * Shows the panel and the input once a touch release has set showNameBack.
	 */
	public void nickNamerun() {

		if (showNameBack) {
			uiNameBack.setVisible(true);
			nameInputLabel.setVisible(true);
		}

	}

	boolean showNameBack;

	/**
	 * Called last in paint, so the panel covers the whole menu.
	 */
	public void nickNamePaint() {



		uiNameBack.paint();

		if (nameInputLabel.isVisible())
			nameInputLabel.paint();

	}

	public void nickNameRelease() {

		uiNameBack.unLoadAllTextureAtlas();

		nameInputLabel.unLoadAllTextureAtlas();
		ResourceManager.unload("texture/teach/ui_teaching85.png");
		ResourceManager
				.addTexture(TextureDef.ui_main_newback00_png);

		ResourceManager.unload(TextureDef.Teaching_Teaching_xyc_png);
	}

	/**
	 * Forwards the touch to the panel and the input. The first event with action 1 sets
	 * showNameBack, which nickNamerun turns into visibility on the next frame.
	 */
	public void nickOnTouch(MotionEvent event) {
		uiNameBack.onTouchEvent(event);

		nameInputLabel.onTouchEvent(event);

		if (event.getAction() == 1) {
			if (!showNameBack) {
				showNameBack = true;
			}
		}

	}

	// collected name parts, used to preload the font glyphs
	String cacheString;

	public void loadData() {
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 1; i <= 1000; i++) {
			String xin = "@Client@Xin_" + i;
			String temp = LangUtil.getLangString(xin);

			if (temp == null || temp.equals(xin)) {
				break;
			}
			list.add(temp);
			cacheString += temp;
		}

		strXing = new String[list.size()];
		list.toArray(strXing);

		list = new ArrayList<String>();

		for (int i = 1; i <= 1000; i++) {
			String name = "@Client@Name_" + i;
			String temp = LangUtil.getLangString(name);

			if (temp == null || temp.equals(name)) {
				break;
			}
			list.add(temp);
			cacheString += temp;
		}

		strName = new String[list.size()];
		list.toArray(strName);

		FontUtil.getDefalutFont(cacheString);
	}

	/**
	 * Joins one random surname and one random given name. The dice ranges are the lengths loaded
	 * into strXing and strName.
	 */
	public String randName() {

		// The dice results are used as 1-based indexes, hence the minus one below. trim removes
		// spaces left by either pool entry.
		int first = Library2.throwDice(1, strXing.length);
		int second = Library2.throwDice(1, strName.length);

		String randName = strXing[first - 1] + strName[second - 1];
		randName = randName.trim();
		return randName;
	}

	/**
	 * Returns 1 for a valid name, -3 for allowed characters at the wrong length, -2 for an empty
	 * string and -1 for any other character. Allowed are ASCII letters, digits and the ideograph
	 * range in the pattern, with a length from 3 to 7. Examples: "ab" gives -3 and "a b" gives -1.
	 * "" fails the one-or-more pattern and gives -2.
	 */
	public static int checkUserName(String userName) {
		String regex = "([a-z]|[A-Z]|[0-9]|[\\u4e00-\\u9fa5])+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(userName);
		if (m.matches()) {
			if (userName.length() >= 3 && userName.length() <= 7)
				return 1;
			else
				return -3;
		} else {
			if (userName.length() == 0)
				return -2;
			else
				return -1;
		}
	}

	/**
	 * Maps checkUserName codes to messages: -2 and -3 both show the naming rule, and -1 shows the
	 * error text.
	 */
	public static void showError(int type) {

		String errorStr = null;
		switch (type) {
		case -3:
			errorStr = LangUtil.getLangString(StringConfig.msg_nickNameRule);
			break;
		case -2:
			errorStr = LangUtil.getLangString(StringConfig.msg_nickNameRule);
			break;
		case -1:
			errorStr = LangUtil.getLangString(StringConfig.msg_nicknameError);
			break;
		}
		FontUtil.getDefalutFont(errorStr);
		GameManager.popUpModule(new UI_Message(-5, errorStr));


	}

	/**
	 * Unlock level for each UI_Fuben.strType entry, filled in initialize from tbl_levellock.
	 */
	public static int[] levellock;

	/**
	 * Frames since the last building tap or name action. paint shows the pointing hand over
	 * chuangguan once this passes 160.
	 */
	public static int handtime;
	Component levelPanel;

	SpineUtil spinehand;
	SpineUtil spineGift;
	SpineUtil spineLibao;
	public SpineUtil spine_UI_limitLibao;
	SpineUtil spinehuodong;
	float ccnameY;
	float des_move_x;
	boolean pressed = true;

	/**
	 * The random button fills the field with a generated name. The confirm button sends
	 * NameSaveChangeReq only when checkUserName returns 1, and otherwise shows the matching error.
	 * onUITouchEvent handles the same two buttons while isNickNameUi is set.
	 */
	public void nickOnUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "entername_Button2")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The generated name is passed through LangUtil.getLangString again before it is
			// shown.
			String name = LangUtil.getLangString(randName());
			nameInputLabel.setText(name);
			pressed = false;
		} else if (event.isUiACTION_UP(ui, "entername_Button1")) {

			int type = checkUserName(nameInputLabel.getText());
			if (type != 1) {
				showError(type);
			} else {

				NameSaveChangeReq.request(Netsender.getSocket(), (byte) 1,
						nameInputLabel.getText(), true);
				CollectData.xinshouyindaoCollectData(2);
			}

		}
	}

	CCImageView imgDot;
	public static CCPanel[] levelLockPanel;

	/**
	 * Sets up the menu after loading. It initialises layouts and listeners, reads constants and
	 * VIP-level caps, and sends task, friend, farm-log and notice requests. It then builds the
	 * building buttons and lock panels, the card catalogue, the soil unlock levels, the limited
	 * gift and the lifetime VIP window. It returns false in every case.
	 */
	@Override
	public boolean initialize() {
		Netsender.isHeartbeatRecommend=true;
		bottom_ui.init();
		ui.init();
		ui.addUITouchListener(this);

		bottom_ui.init();
		bottom_ui.addUITouchListener(this);

		bottom_ui_back.init();
		bottom_ui_back.addUITouchListener(this);

		top_ui.init();
		top_ui.addUITouchListener(this);

		// Constant-table values sit in column v under their key. The energy costs, costs and entry
		// counts stored here are public statics readable by other screens.
		MAX_GARDEN_NUM = Data_Load.readValueInt("data/localData/tbl_constant",
				"GARDEN_NUM", "v");
		MAX_CAVE_NUM = Data_Load.readValueInt("data/localData/tbl_constant",
				"CAVE_NUM", "v");
		ADV_NIGHT_ENTERNUM = Data_Load.readValueInt("data/localData/tbl_constant",
				"ADV_NIGHT_ENTERNUM", "v");
		GENERAL_NUM = Data_Load.readValueInt("data/localData/tbl_constant",
				"GENERAL_NUM", "v");
		BONUS_LEVEL_NUM = Data_Load.readValueInt("data/localData/tbl_constant",
				"BONUS_LEVEL_NUM", "v");

		// tbl_vip rows are keyed by the VIP level as text, so these caps follow the VIP level at
		// the time initialize runs.
		MAX_GARDEN_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
				GameNetData.getInstance().getVipLevel() + "", "arean_rest");
		MAX_CAVE_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
				GameNetData.getInstance().getVipLevel() + "", "challNum");
		MAX_NIGHT_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
				GameNetData.getInstance().getVipLevel() + "", "nightBuyNum");
		MAX_BONUS_LEVEL_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
				GameNetData.getInstance().getVipLevel() + "", "bonusBuyNum");
		MAX_GENERAL_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
				GameNetData.getInstance().getVipLevel() + "", "generalButNum");

		BUY_GARDEN_COST = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_GARDEN_COST", "v");
		BUY_CAVE_COST = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_CAVE_COST", "v");
		BUY_GENERAL_COST = Data_Load.readValueInt("data/localData/tbl_constant",
				"GENERAL_COST", "v");
		BUY_NIGHT_COST = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_NIGHT_COST", "v");
		BUY_BONUS_LEVEL_COST = Data_Load.readValueInt("data/localData/tbl_constant",
				"BUY_BONUS_LEVEL_COST", "v");

		GARDEN_ENER = Data_Load.readValueInt("data/localData/tbl_constant",
				"GARDEN_ENER", "v");
		GENERAL_ENER = Data_Load.readValueInt("data/localData/tbl_constant",
				"GENERAL_ENER", "v");
		CAVE_ENER = Data_Load.readValueInt("data/localData/tbl_constant", "CAVE_ENER",
				"v");
		ADV_NIGHT_ENER = Data_Load.readValueInt("data/localData/tbl_constant",
				"ADV_NIGHT_ENER", "v");
		BONUS_LEVEL_ENER = Data_Load.readValueInt("data/localData/tbl_constant",
				"BONUS_LEVEL_ENER", "v");

		imgDot = (CCImageView) ui.getComponent("Interface2_huodongR");
		imgDot.setVisible(false);

		GameNetData.isInFarm = false;
		GameNetData.isShowHappy = false;

		// Sets max energy and PHYSICAL_CD and binds the top bar components that run and
		// updateBottomMenu use each frame. PHYSICAL_CD must be non-zero, because energy
		// regeneration divides by it.
		initTopMenu(true);
		initGonggao();
		TaskShowListReq.request(Netsender.getSocket(), true);
		DayTaskShowListReq.request(Netsender.getSocket(), true);

		btnJTleft = (CCButton) ui.getComponent("Interface_rightarrow");
		btnJTright = (CCButton) ui.getComponent("Interface_rightarrow_1");
		btnJTright.setVisible(false);
		btnJTleft.setVisible(false);


		// Three list requests: friend list type 2 from page 0 with 50 entries, then the farm log
		// and friend list type 3 for UI_FriendList.currentPage with 16 entries each. The page
		// number is cast to a byte.
		FriendShowListReq.request(Netsender.getSocket(),
				(byte) 2, (byte) 0, (byte) 50, true);
		FarmLogReq.request(Netsender.getSocket(),
				(byte) UI_FriendList.currentPage, (byte) 16, true);
		FriendShowListReq.request(Netsender.getSocket(),
				(byte) 3,
				(byte) UI_FriendList.currentPage, (byte) 16, true);

		updateusershowinfo();
		spinehand = new SpineUtil();
		spinehand.init(SpineDef.spine_htp_json,
				SpineDef.htp_atk4);
		handtime = 0;
		levellock = new int[UI_Fuben.strType.length];
		for (int i = 0; i < UI_Fuben.strType.length; i++) {
			levellock[i] = Data_Load.readValueInt(
					"data/localData/tbl_levellock", UI_Fuben.strType[i],
					"Unlocklevel");
		}

		warchariotID = Library2.caicaikan2(Data_Load.readValueString("data/localData/tbl_constant",
				"CHARIOT_ID", "v"),"_");

		TextureAtlas.AtlasRegion back1AtlasRegion = ResourceManager.getAtlasRegionByTexture
				(TextureDef.ui_main_newback00_png);

		// The background sets the scroll range. btn_move_y starts at SH minus its height, the
		// lowest value pan and fling allow. Example: SH 1280 and a height of 1800 give -520, and
		// scrolling then keeps the offset in [-520, 0].
		imgback = new CCImageView("back1", back1AtlasRegion);
		btn_move_y = GameConfig.SH - imgback.getHeight();
		TextureAtlas.AtlasRegion pageAtlasRegion = ResourceManager.getAtlasRegion
				(CocoUIDef.MainInterface_1_ui_main_page01_png);
		
		
		imgPage = new CCImageView("page", pageAtlasRegion);
		
		TextureAtlas.AtlasRegion pageAnAtlasRegion = ResourceManager.getAtlasRegion
				(CocoUIDef.MainInterface_1_ui_main_page02_png);
		
		imgPageAn = new CCImageView("pageAn", pageAnAtlasRegion);
		btnList = new ArrayList<CCButton>();

		imgIconName = new CCImageView[MainInfo.length];
		imgIconName2 = new CCImageView[MainInfo.length];
		imgCautionRed = new CCImageView[MainInfo.length];
		btn_x = 120 * GameConfig.f_zoomx;
		btn_y = 451 * GameConfig.f_zoomy;

		unlockLv = new int[MainInfo.length];
		MainLockCaution = new String[MainInfo.length];

		// For each MainInfo row this builds a button named after column 2 with the row's spine,
		// and reads the unlock level and lock message from tbl_levellock. When the player is below
		// that level, it sets up a lock panel showing the level. It also creates the label images
		// for the normal, locked and hint states.
		for (int i = 0; i < MainInfo.length; i++) {
			boolean lock;

			CCButton btn = new CCButton(MainInfo[i][2], ResourceManager
					.getAtlasRegion(CocoUIDef.MainInterface_1_ui_main_building_png));

			SpineUtil spine = new SpineUtil();

			spine.init(MainInfo[i][0], MainInfo[i][1]);
			// A missing or unreadable lock row falls back to level 0 and a placeholder message,
			// which leaves the building unlocked.
			try{
			unlockLv[i] = Data_Load.readValueInt(
					"data/localData/tbl_levellock", MainInfo[i][2], "Unlocklevel");
			MainLockCaution[i] = Data_Load.readValueString(
					"data/localData/tbl_levellock", MainInfo[i][2], "InstructionB");
			}catch (Exception e) {
				unlockLv[i] = 0;
				MainLockCaution[i] = "null !";
			}
			if (GameNetData.getMySelf().getLevel() < unlockLv[i]) {
				lock = true;

			} else {
				lock = false;

			}
			if (lock) {
				levelLockPanel[i].init();
				levelLockPanel[i].setVisible(true);
				((CCLabelAtlas)levelLockPanel[i].getComponent("levellock_num")).setNumber(String.valueOf(unlockLv[i]));
			} else {
				levelLockPanel[i].setVisible(false);

			}
			btn.setSpine(spine);
			
			CCImageView imgIcon = ((CCImageView) ui
					.getComponent(MainInfo[i][3]));
			
			// The label region depends on the lock state now; updateLockInfo swaps it later when
			// the player levels up.
			imgIconName[i] = new CCImageView(MainInfo[i][2], ResourceManager
					.getAtlasRegion(MainInfo[i][lock ? INDEX_MAININFO_BTNREGION_LOCK
							: INDEX_MAININFO_BTNREGION]));
			imgIconName2[i]  =new CCImageView(MainInfo[i][2], ResourceManager
					.getAtlasRegion(MainInfo[i][INDEX_MAININFO_BTNREGION_hongdian]));
			
			imgCautionRed[i] = new CCImageView("cautionRed"+i, ResourceManager.getAtlasRegionByTexture(TextureDef.ui_hongdian));
			imgCautionRed[i].setScaleX(0.8f);
			imgCautionRed[i].setScaleY(0.8f);
			// Centres the button on the layout icon, with y rescaled by f_zoomx over f_zoomy.
			// adjustY plus btn_move_y then becomes the drawn y, the same formula that pan, fling
			// and the pad tutorial use to reposition buttons.
			btn.setWorldXY(imgIcon.getX() - imgIcon.getWidth() / 2, imgIcon.getY() * GameConfig.f_zoomx
					/ GameConfig.f_zoomy - imgIcon.getHeight() / 2);
			
			btn.y = btn.adjustY() + btn_move_y;

			btnList.add(btn);

			btn.addUITouchListener(this);
		}
		// This spine is attached to buttonGift. spineGift is replaced further down by the
		// gift-button spine drawn in paint, while buttonGift keeps this first instance.
		spineGift = new SpineUtil();
		spineGift.init(SpineDef.spine_UI_Zjm_Gift_json,
				SpineDef.UI_Zjm_Gift_std);
		buttonGift = (CCButton) ui.getComponent("Interface_butgift");
		buttonGift.setSpine(spineGift);
		
		buttonGift.setWorldXY(0, 10 * GameConfig.f_zoom);
		imgPageBack  = (CCPanel)ui.getComponent("Interface_Scrollbars");
		// Page indicator geometry: the track, minus 3*f_zoomx on each side, is split into pageNum
		// slots, and the dot starts centred in the first slot. Example with f_zoomx 1, track x
		// 100, track width 306 and a dot 50 wide: each slot is 100, start_page_x = 100 + 3 + 25 =
		// 128, and page_move_w = 100.
		pageNum = 3;
		start_page_x = imgPageBack.getX() + (3*GameConfig.f_zoomx + ((imgPageBack.getWidth()-6*GameConfig.f_zoomx)/pageNum -imgPageAn.getWidth())/2);
		
		page_x = start_page_x + (imgPageAn.getWidth()- imgPage.getWidth())/2;
		page_move_w = (imgPageBack.getWidth()-6*GameConfig.f_zoomx)/pageNum;
		page_back_x = imgPageBack.getX();
		page_back_y = imgPageBack.getY();
		
		page_y = page_back_y + (imgPageBack.getHeight()- imgPage.getHeight())/2;
		
		btnHead = (CCButton)ui.getComponent("Interface_playerhead");
		vipLevelAtlas = (CCLabelAtlas)ui.getComponent("Interface_AtlasLabel1");
		
		// hintYX keeps each hint button's original position under the same index.
		btnHint[0] = (CCButton)bottom_ui.getComponent("Interface2_mail");
		btnHint[1] = (CCButton)bottom_ui.getComponent("Interface2_card");
		btnHint[3] = (CCButton)bottom_ui.getComponent("Interface2_mission");
		btnHint[4] = (CCButton)ui.getComponent("Interface_huodong");

		hintYX[0][0] = btnHint[0].getX();
		hintYX[0][1] = btnHint[0].getY();
		
		hintYX[1][0] = btnHint[1].getX();
		hintYX[1][1] = btnHint[1].getY();
		
		hintYX[3][0] = btnHint[3].getX();
		hintYX[3][1] = btnHint[3].getY();
		
		hintYX[4][0] = btnHint[4].getX();
		hintYX[4][1] = btnHint[4].getY();
		
		// Needs bottom_ui initialised above, because it reads the arrow and back sizes to set the
		// slide offsets.
		initBottomMenu();
		imgMailHint = ((CCImageView) ui
				.getComponent("Interface_mail_red"));
		updateHead();

		diamond_cd = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_DIAMOND_CD", "v");
		gold_cd = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_GOLD_CD", "v");

		freeCardCount = Data_Load.readValueInt("data/localData/tbl_constant",
				"CARD_FREE_GOLD_NUM", "V");

		updateMonthCardState();

		UI_DaXuanGuan.reqestStageData(true);

		GameNetData.cardAllList = new ArrayList<Card>();

		// The evolution table is taken to hold four rows per card, so count is the number of
		// cards. The first count-2 cards get ids 1 upward and the last two get 98 and 99; with
		// count 20 the ids are 1 to 18, then 98 and 99. Each starts at star 1, and the star-up
		// hint check in updateBottomMenu reads them.
		int count = Data_Load.getValueCount("data/localData/tbl_vegetable_evolution")/4;

		for (int i = 0; i < count; i++) {

			Card c = new Card(i + 1);
			if (i < count - 2) {
				c.setId(i + 1);
			} else {
				c.setId((i - (count - 2)) + 98);
			}

			c.setStar(1);

			c.initialize();

			GameNetData.cardAllList.add(c);
		}
		// Coming back from PvP clears the cached ladder opponents before run reopens the arena.
		if (fromPvPUI) {
			GameNetData.pvpLadderEnemyList.clear();
		}
		updateVipLevel();
		// isNickNameUi is only true here when loadAssetManager also loaded uiNameBack, so the
		// layout exists for initNickName.
		if (isNickNameUi)
			initNickName();
		if(Integer.parseInt(getLockInfo("friend")[0]) > GameNetData
				.getMySelf().getLevel()){
			ui.getComponent("Interface_friend").setVisible(false);
		}else{
			ui.getComponent("Interface_friend").setVisible(true);
		}
	
		
		ui.getComponent("Interface_friend").setVisible(false);
		
		if(Integer.parseInt(getLockInfo("bean")[0]) > GameNetData
				.getMySelf().getLevel()){
			ui.getComponent("Interface_jindou").setVisible(false);
		}else{
			ui.getComponent("Interface_jindou").setVisible(false);
		}
		

		// The activity button shows once the player's level reaches the activity unlock level in
		// tbl_levellock.
		if(Integer.parseInt(getLockInfo("activity")[0]) > GameNetData
				.getMySelf().getLevel()){
			ui.getComponent("Interface_huodong").setVisible(false);
		}else{
			ui.getComponent("Interface_huodong").setVisible(true); 
		}
		
		
		ui.getComponent("Interface2_huodongR").setVisible(false);
		
		
		TREE_GOLD_CD = Data_Load.readValueInt(
				"data/localData/tbl_constant", "TREE_GOLD_CD", "v");
		
			String FARM_UNLOCK_LV = Data_Load.readValueString(
					"data/localData/tbl_constant", "FARM_UNLOCK_LV", "v");

			// unlock levels of the soil slots, separated by '*'
			StringBuffer sb = new StringBuffer();
			int count1 = 0;
			// Each '*' closes one number, and the last number is stored after the loop, so
			// "1*5*10" gives 1, 5 and 10. soilOpenLv has soilCount (6) slots, which limits how
			// many entries the constant may hold.
			for (int i = 0; i < FARM_UNLOCK_LV.length(); i++) {
				char cc = FARM_UNLOCK_LV.charAt(i);
				if (String.valueOf(cc).equals("*")) {
					soilOpenLv[count1] = Integer.parseInt(sb.toString());
					count1++;
					sb.delete(0, sb.length());
				} else {
					sb.append(cc);
				}
			}
			soilOpenLv[count1] = Integer.parseInt(sb.toString());
			



			diamond_cd = Data_Load.readValueInt("data/localData/tbl_constant",
					"CARD_DIAMOND_CD", "v");
			gold_cd = Data_Load.readValueInt("data/localData/tbl_constant",
					"CARD_GOLD_CD", "v");
			// Uses the CARD_DIAMOND_CD value; updaetHintState treats it as hours, like diamond_cd.
			zhanche_cd= Data_Load.readValueInt("data/localData/tbl_constant",
					"CARD_DIAMOND_CD", "v");
			
			freeCardCount = Data_Load.readValueInt("data/localData/tbl_constant",
					"CARD_FREE_GOLD_NUM", "V");

			MAX_LADDER_BUY_NUM = Data_Load.readValueInt("data/localData/tbl_vip",
					GameNetData.getInstance().getVipLevel() + "", "ladderBuyNum");
			NEW_ARENA_ATK_NUM = Data_Load.readValueInt("data/localData/tbl_constant",
					"NEW_ARENA_ATK_NUM", "v");
			NEW_PVP_CD = Data_Load.readValueInt("data/localData/tbl_constant",
					"NEW_PVP_CD", "v");
			// The notice request carries the current client time.
			NoticesShowReq.request(Netsender.getSocket(), System.currentTimeMillis(), true);
			UI_CardStrength.updatewarChariot(this);
			ResourceManager.waitLoadFinsh();
			// On platform 3 the ranking button is hidden when RANKING_ONOFF is 0 or less.
			if (Platform.platform.getPaltForm() == 3
					&& Data_Load.readValueInt("data/localData/tbl_constant",
							"RANKING_ONOFF", "v") <= 0) {
				ui.getComponent("Interface_bang").setVisible(false);
			}
			
			spineGift = new SpineUtil();
			spineGift.init(SpineDef.spine_UI_Button_gift_json,
					"std");
			spineGift.setAction("std", true, null);
			
			spine_UI_limitLibao = new SpineUtil();
			spine_UI_limitLibao.init(SpineDef.spine_UI_Button_limit_json,
					"std");
			spine_UI_limitLibao.setAction("std", true, null);

			
			String RECHARGE_NUM[] ;
			int chongzhi_size;
			// Channel 75 reads its own recharge id list. Both lists are '*' separated, with the
			// star escaped because split takes a regular expression.
			if (Platform.platform.getChannelCode() == 75) {
				RECHARGE_NUM = Data_Load.readValueString(
					"data/localData/tbl_constant", "RECHARGE_NUM_IOS", "v").split("\\*");
				 chongzhi_size = RECHARGE_NUM.length;
			}else{
				RECHARGE_NUM = Data_Load.readValueString(
						"data/localData/tbl_constant", "RECHARGE_NUM", "v").split("\\*");
					 chongzhi_size = RECHARGE_NUM.length;
				
			}
				
			Data_Load.getJsonValue("data/localData/tbl_recharge");
			// The first recharge id that has a table row and whose time window
			// UI_DaXuanGuan.isNowLimit accepts becomes libao, and later ids are not checked. If no
			// id qualifies, libao stays null and the limited gift stays hidden.
			for (int i = 0; i < chongzhi_size; i++) {
				JsonValue js = Data_Load.readValue("data/localData/tbl_recharge", RECHARGE_NUM[i]);
				if (js==null) {
					continue;
				}
				limitLibao limitlibao = new limitLibao(js, Integer.parseInt(RECHARGE_NUM[i]));
				if (UI_DaXuanGuan.isNowLimit(limitlibao.getStartTime(), limitlibao.getEndtime())) {
					libao = limitlibao;
					break;
				}
			}
			// Lifetime VIP window. Dividing each constant by 1,000,000 drops its last six digits,
			// and the rest is parsed as yyyyMMdd at local midnight. The button shows only while
			// now is after the start day and before the end day. A parse failure leaves a
			// difference of 0, which hides the button.
			long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
	         long nowtime = System.currentTimeMillis() - checkTime;
	         long Endtime = Long.parseLong(Data_Load.readValueString("data/localData/tbl_constant",
					"LIFEVIP_ENDTIME", "v"));
	         String str= Endtime/1000000l+"";
	         SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd"); 
	         long millionSeconds = 0; 
	         try {
		             millionSeconds =   sdf.parse(str).getTime() - nowtime;
			    } catch (ParseException e) {}
			  
	         Endtime = Long.parseLong(Data_Load.readValueString("data/localData/tbl_constant",
						"LIFEVIP_STARTTIME", "v"));
		         str= Endtime/1000000l+"";
		         sdf = new SimpleDateFormat("yyyyMMdd"); 
		        long millionSeconds2 = 0; 
		         try {
			            millionSeconds2 =   nowtime-sdf.parse(str).getTime();
				    } catch (ParseException e) {}
	         if(millionSeconds>0&&millionSeconds2>0){
	        	 ui.getComponent("Interface_vip").setVisible(true);	
	         }else {
				ui.getComponent("Interface_vip").setVisible(false);	

	         }
			
			// WeChat builds hide both the VIP entry and the gift entry.
			if(GameConfig.isWechat){
				ui.getComponent("Interface_vip").setVisible(false);
				ui.getComponent("Interface_gift").setVisible(false);
			}
			return false;
	}

	/**
	 * Refreshes the name, level, fight score and full-experience bar. It is called from initialize
	 * and again every frame in run.
	 */
	private void updateusershowinfo() {
		UserInfo info = GameNetData.getMySelf();
		CCLabel ccname = (CCLabel) ui.getComponent("Interface_playername");
		ccname.setText(info.getName());
		ccname.setColor(SocoColor.getColor(0xff6c00));
		ccname.setTextBox2(0xff555555, true);

		((CCLabelAtlas) (ui.getComponent("Interface_playerlevel_num")))
				.setNumber(String.valueOf(info.getLevel()),2);

		if (GameConfig.ispad4())
		{
			// The original y is captured once, so each frame applies the pad offset to the same
			// base instead of adding it up.
			if (ccnameY == 0) {
				ccnameY = ccname.getY();
			}
			ccname.setY(ccnameY+5 * GameConfig.f_zoom);
			
		}
		
				
		int fightscore = getFightScore();
		((CCLabelAtlas) (ui.getComponent("Interface_fight_num")))
				.setNumber("" + fightscore, 0);

		expbar = (CCImageView) (ui.getComponent("Interface_exp_num"));

		// Experience needed for the current level, from tbl_fight_exp. drawUserExp divides by this
		// value too.
		maxExp =Data_Load.readValueInt("data/localData/tbl_fight_exp",
					String.valueOf(GameNetData.getMySelf().getLevel()), "exp");

		
		// At or above the level's requirement the full-bar component is made visible.
		if (info.getEXP() >= maxExp) {
			expbar.setVisible(true);
		} else {
			expbar.setVisible(false);
		}

	}
	/**
	 * Sum of getZhanli over the owned cards plus the chariot score. A null or empty card list
	 * contributes 0.
	 */
	public static int getFightScore() {
		ArrayList<Card> cardlist = GameNetData.cardArrayList;
		int fightscore = 0;
		if (cardlist !=null&&!cardlist.isEmpty()) {
			for (int j = 0; j < cardlist.size(); j++) {
				fightscore+=cardlist.get(j).getZhanli();
			}
		}
		fightscore+= GameNetData.getwarChariotList_zhanli();
		return fightscore;
	}
	CCLabelAtlas vipLevelAtlas;
	public void updateVipLevel() {
		// Looked up here if initialize has not cached it yet.
		if (vipLevelAtlas==null) {
			vipLevelAtlas = (CCLabelAtlas)ui.getComponent("Interface_AtlasLabel1");
		}
		
		vipLevelAtlas.setNumber(String.valueOf(GameNetData.getInstance()
				.getVipLevel()),1);
	}
	
	/**
	 * Falls back to the default head ui_main_id09 when the player has none. If the atlas region is
	 * missing, the current image stays in place.
	 */
	public void updateHead() {
		String headStr = GameNetData.getMySelf().getHeadStr();
		TextureAtlas.AtlasRegion atlasRe = ResourceManager.getAtlasRegion(UI_ChangePlayerHead.headPathStr + (headStr == null ? "ui_main_id09":headStr) + ".png");
		if (atlasRe != null) {
			btnHead.replaceAtlasRegion(atlasRe);
		}
	}
	/**
	 * While a month card is active, shows the remaining days rounded up. For example, 1.5 days
	 * (129600 s) is 1 full day plus a remainder, so 2 is shown, while exactly 86400 s shows 1. An
	 * end time of 0, or one already passed, shows the Interface_yueka4 state instead.
	 */
	public void updateMonthCardState() {
		long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
		long timeofclient = System.currentTimeMillis() - checkTime;
		long monthCardEndTime = GameNetData.getInstance()
				.getMonthCardEndTime();
		if (timeofclient < monthCardEndTime&&monthCardEndTime>0) {

			ui.getComponent("Interface_yuekayonghu").setVisible(true);

			CCLabelAtlas dayNum = ((CCLabelAtlas) ui
					.getComponent("Interface_yueka1"));
			int day1 = (int) ((monthCardEndTime - timeofclient)
					/ 1000 / 86400);
			dayNum.setNumber(String.valueOf(day1
					+ ((int) ((monthCardEndTime - timeofclient) / 1000 % 86400) > 0 ? 1
							: 0)),2);
			ui.getComponent("Interface_yueka1").setVisible(true);
			ui.getComponent("Interface_yueka4").setVisible(false);
		} else {
			ui.getComponent("Interface_yueka1").setVisible(false);
			ui.getComponent("Interface_yueka4").setVisible(true);

		}
	}
	public static boolean isInCard = false;

	/**
	 * Read from tbl_constant and tbl_vip in initialize and kept as public statics.
	 */
	public static int BUY_GARDEN_COST;
	public static int MAX_GARDEN_BUY_NUM;
	public static int MAX_GARDEN_NUM;
	public static int GARDEN_ENER;

	public static int BUY_CAVE_COST;
	public static int MAX_CAVE_BUY_NUM;
	public static int MAX_CAVE_NUM;
	public static int CAVE_ENER;

	public static int BUY_NIGHT_COST;
	public static int MAX_NIGHT_BUY_NUM;
	public static int ADV_NIGHT_ENTERNUM;
	public static int ADV_NIGHT_ENER;

	public static int BUY_BONUS_LEVEL_COST;
	public static int MAX_BONUS_LEVEL_BUY_NUM;
	public static int BONUS_LEVEL_NUM;
	public static int BONUS_LEVEL_ENER;


	public static int PHYSICAL_CD;
	public static int BUY_GENERAL_COST;
	public static int GENERAL_NUM;
	public static int MAX_GENERAL_BUY_NUM;
	public static int GENERAL_ENER;
	public static int MAX_LADDER_BUY_NUM ;
	public static int NEW_ARENA_ATK_NUM;
	public static int NEW_PVP_CD;

	/**
	 * Original x and y of each btnHint button, filled in initialize under the same index.
	 */
	private static float [][] hintYX = new float[5][2]; 

	public static boolean touchedUpbtn = false;

	/**
	 * Per-frame top bar refresh. Energy regains one point per PHYSICAL_CD minutes of
	 * server-adjusted time since getEnergyTime, capped at the maximum. When at least one point is
	 * gained, the new value and the current time are stored. Example: PHYSICAL_CD 6 and 20 minutes
	 * elapsed give 3 points, so 50 of 60 becomes 53.
	 */
	public static void updateTopMenuData() {

		if (top_ui != null) {

			GemNum.setNumber(String.valueOf(GameNetData.getMySelf().getGem()),
					1);
			GoldNum.setNumber(
					String.valueOf(GameNetData.getMySelf().getGold()), 1);
			long currentTime = System.currentTimeMillis()
					- GameNetData.getInstance().getSetimeDifference_cs();
			long time = currentTime - GameNetData.getMySelf().getEnergyTime();
			// Integer division keeps only whole regeneration periods.
			int addEnergy = (int) (time / (PHYSICAL_CD * 60 * 1000));
			int energy = GameNetData.getMySelf().getEnergy();
			if (energy < GameNetData.getMySelf().getMaxEnergy()) {
				energy =GameNetData.getMySelf().getEnergy() + addEnergy;
				if (energy > GameNetData.getMySelf().getMaxEnergy()) {
					energy = GameNetData.getMySelf().getMaxEnergy();
				}
				if (addEnergy > 0) {
					GameNetData.getMySelf().setEnergy(energy);
					GameNetData.getMySelf().setEnergyTime(currentTime);
				}
			}

			tiliAtlas.setNumber(String.valueOf(energy));

			maxTiliAtlas.setNumber(String.valueOf(GameNetData.getMySelf()
					.getMaxEnergy()));

			happyValueAtlas.setNumber(String.valueOf(GameNetData.getMySelf()
					.getKaixin()),1);
			// Checks happyValueAtlas visibility first, so the group is switched once per change
			// instead of every frame.
			if (GameNetData.isShowHappy) {
				if (!happyValueAtlas.isVisible()) {

					imgTili.setVisible(false);
					imgTiliFenGe.setVisible(false);
					btnAddTili.setVisible(false);

					imgKaiXin.setVisible(true);
					tiliAtlas.setVisible(false);
					maxTiliAtlas.setVisible(false);
					happyValueAtlas.setVisible(true);
				}
			} else {
				if (happyValueAtlas.isVisible()) {
					imgTili.setVisible(true);
					imgTiliFenGe.setVisible(true);
					btnAddTili.setVisible(true);

					imgKaiXin.setVisible(false);
					tiliAtlas.setVisible(true);
					maxTiliAtlas.setVisible(true);
					happyValueAtlas.setVisible(false);
				}
			}

		}
	}

	/**
	 * Must run before updateTopMenuData. It sets max energy from physicalLimit for the player's
	 * level, reads PHYSICAL_CD and binds the static top bar references.
	 */
	public static void initTopMenu(boolean isMainMenu) {

		int maxEner = Data_Load.readValueInt("data/localData/tbl_fight_exp",
				GameNetData.getMySelf().getLevel() + "", "physicalLimit");
		GameNetData.getMySelf().setMaxEnergy(maxEner);
		PHYSICAL_CD = Data_Load.readValueInt("data/localData/tbl_constant",
				"PHYSICAL_CD", "v");
		updateTopUi(isMainMenu);
	}

	/**
	 * Rebinds the static top bar references to one of two layouts: prefix Interface3_2_ for the
	 * main menu and Interface3_ elsewhere, with the other group hidden. The three currency effects
	 * are created once and moved to their icon centres on every call. For the main menu the energy
	 * group is shown even when isShowHappy is set.
	 */
	public static void updateTopUi(boolean isMainMenu) {
		String pathmain = "Interface3_";
		if (isMainMenu) {
			pathmain = "Interface3_2_";
		}
		top_ui.getComponent("Interface3_1").setVisible(!isMainMenu);
		top_ui.getComponent("Interface3_2").setVisible(isMainMenu);

		imgGem = (CCImageView) top_ui.getComponent(pathmain+"coin_1");
		imgGold = (CCImageView) top_ui.getComponent(pathmain+"coin");

		GemNum = (CCLabelAtlas) top_ui
				.getComponent(pathmain+"coinnum_1");
		GoldNum = (CCLabelAtlas) top_ui.getComponent(pathmain+"coinnum");

		imgTili = (CCImageView) top_ui.getComponent(pathmain+"life");
		imgTiliFenGe = (CCImageView) top_ui.getComponent(pathmain+"lifegang");
		btnAddTili = (CCButton) top_ui.getComponent(pathmain+"plus3");

		imgKaiXin = (CCImageView) top_ui.getComponent(pathmain+"happy");
		imgKaiXin.setVisible(false);

		tiliAtlas = (CCLabelAtlas) top_ui.getComponent(pathmain+"lifenum");
		maxTiliAtlas = (CCLabelAtlas) top_ui.getComponent(pathmain+"lifemax");


		happyValueAtlas = (CCLabelAtlas) top_ui.getComponent(pathmain+"happycoinnum1");
		happyValueAtlas.setVisible(false);

		if (EffCurrency01 == null) {
			EffCurrency01 = new Effect();
			EffCurrency01.initEffect(84, imgGem.getX() + imgGem.getWidth()
					/ 2, imgGem.getY() + imgGem.getHeight() / 2, 1000, 1);
			EffCurrency02 = new Effect();
			EffCurrency02.initEffect(85, imgGold.getX() + imgGold.getWidth()
					/ 2, imgGold.getY() + imgGold.getHeight() / 2, 1, 1);
			EffCurrency03 = new Effect();
			EffCurrency03.initEffect(86, imgTili.getX() + imgTili.getWidth()
					/ 2, imgTili.getY() + imgTili.getHeight() / 2, 1, 1);
		}
		EffCurrency01.x = imgGem.getX() + imgGem.getWidth() / 2;
		EffCurrency01.y = imgGem.getY() + imgGem.getHeight() / 2;

		EffCurrency02.x = imgGold.getX() + imgGold.getWidth() / 2;
		EffCurrency02.y = imgGold.getY() + imgGold.getHeight() / 2;

		EffCurrency03.x = imgTili.getX() + imgTili.getWidth() / 2;
		EffCurrency03.y = imgTili.getY() + imgTili.getHeight() / 2;

		GemNum.setNumber(String.valueOf(GameNetData.getMySelf().getGem()), 1);
		GoldNum.setNumber(String.valueOf(GameNetData.getMySelf().getGold()), 1);
		long currentTime = System.currentTimeMillis()
				- GameNetData.getInstance().getSetimeDifference_cs();
		long time = currentTime - GameNetData.getMySelf().getEnergyTime();
		int addEnergy = (int) (time / (PHYSICAL_CD * 60 * 1000));
		int energy = GameNetData.getMySelf().getEnergy();
		if (energy < GameNetData.getMySelf().getMaxEnergy()) {
			energy = GameNetData.getMySelf().getEnergy() + addEnergy;
			if (energy > GameNetData.getMySelf().getMaxEnergy()) {
				energy = GameNetData.getMySelf().getMaxEnergy();
			}
			if (addEnergy > 0) {
				GameNetData.getMySelf().setEnergy(energy);
				GameNetData.getMySelf().setEnergyTime(currentTime);
			}
		}
		tiliAtlas.setNumber(String.valueOf(energy));

		maxTiliAtlas.setNumber(String.valueOf(GameNetData.getMySelf()
				.getMaxEnergy()));

		happyValueAtlas.setNumber(String.valueOf(GameNetData.getMySelf()
				.getKaixin()),1);

		
		if (GameNetData.isShowHappy) {
				imgTili.setVisible(false);
				imgTiliFenGe.setVisible(false);
				btnAddTili.setVisible(false);

				imgKaiXin.setVisible(true);
				tiliAtlas.setVisible(false);
				maxTiliAtlas.setVisible(false);
				happyValueAtlas.setVisible(true);
			
		} else {
				imgTili.setVisible(true);
				imgTiliFenGe.setVisible(true);
				btnAddTili.setVisible(true);

				imgKaiXin.setVisible(false);
				tiliAtlas.setVisible(true);
				maxTiliAtlas.setVisible(true);
				happyValueAtlas.setVisible(false);

		}
		

		if (isMainMenu) {
			imgTili.setVisible(true);
			imgTiliFenGe.setVisible(true);
			btnAddTili.setVisible(true);

			imgKaiXin.setVisible(false);
			tiliAtlas.setVisible(true);
			maxTiliAtlas.setVisible(true);
			happyValueAtlas.setVisible(false);
		}
	}
	
	/**
	 * Needs updateTopUi to have created the three effects.
	 */
	public static void paintTopMenu() {
		top_ui.paint();
		
		EffCurrency01.paintEffect(EffCurrency01.tuchen);
		EffCurrency02.paintEffect(EffCurrency02.tuchen);
		EffCurrency03.paintEffect(EffCurrency03.tuchen);
		
	}

	static Effect EffCurrency01;
	static Effect EffCurrency02;
	static Effect EffCurrency03;
	public static int effectTime = 0;

	/**
	 * effectTime counts from 1 to 250 and then wraps to 0. The three currency particles therefore
	 * restart once every 251 calls, and they are updated on every call.
	 */
	public static void updateTopMenu() {
		effectTime++;
		if (effectTime > 250) {
			effectTime = 0;
		}
		if (effectTime == 0) {

			EffCurrency01.pe.start();
			EffCurrency02.pe.start();
			EffCurrency03.pe.start();

		}

		EffCurrency01.updataEffect(0, 0);
		EffCurrency02.updataEffect(0, 0);
		EffCurrency03.updataEffect(0, 0);
	}

	public static void flushgold() {
	}
	
	/**
	 * Java gives && higher precedence than ||, so this is true when a free gold draw is both under
	 * freeCardCount and ready, or when the diamond draw is ready on its own. A getCardByFree
	 * result of 0 is taken as ready. The gold cooldown is in minutes and the diamond cooldown in
	 * hours.
	 */
	public static boolean choukaForFree() {
		long server_goldfreeTime = GameNetData.getInstance().getCardGoldTimeByFree()
				+ gold_cd * 60 * 1000;
		long server_diafreeTime = GameNetData.getInstance()
				.getCardDimaondTimeByFree() + diamond_cd * 60 * 60 * 1000;

		long timeGold = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(),
				server_goldfreeTime);
		long timeDiamond = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(),
				server_diafreeTime);
		if (GameNetData.getInstance().getChoukaTimes()<freeCardCount&&timeGold==0||timeDiamond==0) {
				return true;
		}else {
			return false;
		}
	}

	/**
	 * Per-frame update. It keeps the music and the main-menu top bar going and consumes the
	 * one-shot from* and isGoTo* requests by opening their screens. It switches the chouka spine
	 * between its idle actions and refreshes hints, timers and locks. It then runs either the
	 * nickname panel, or the tutorial checks, pending jumps and the daily popup.
	 */
	@Override
	public void run() {

		
		AudioUtil.PlayMusic(AudioDef.Music_loginL_ogg);
		// The top bar statics are shared with other screens, so they are rebound to the main-menu
		// layout each frame before updateTopMenuData uses them.
		updateTopUi(true);
		handtime++;

		if (fromFarm) {
			fromFarm = false;
			GameManager.forbidModule(new UI_Farm(false));
		}
		if (GameNetData.iszhongshenhuiyuan) {
			ui.getComponent("Interface_vip").setVisible(false);
			ui.getComponent("Interface_vip3_1").setVisible(true);
		}
		// A pending tutorial action id set elsewhere runs once and is then reset to -1.
		if (actionfindID != -1) {
			Actionfind(actionfindID);
			actionfindID = -1;
		}
		// fromwujin, fromheiye, fromzongdongyuan and fromcaibaomiku open UI_Fuben tabs 0, 4, 3 and
		// 1.
		if (fromwujin) {
			fromwujin = false;
			GameManager.forbidModule(new UI_Fuben(0));
		}
		if (fromheiye) {
			fromheiye = false;
			GameManager.forbidModule(new UI_Fuben(4));
		}

		if (fromzongdongyuan) {
			fromzongdongyuan = false;
			GameManager.forbidModule(new UI_Fuben(3));
		}

		if (fromcaibaomiku) {
			fromcaibaomiku = false;
			GameManager.forbidModule(new UI_Fuben(1));
		}

		// Sets UI_War.fromMine before opening the war screen.
		if (fromMine) {
			fromMine = false;
			UI_War.fromMine = true;
			GameManager.forbidModule(new UI_War());
		}

		if (fromheiye) {
			fromheiye = false;
			GameManager.forbidModule(new UI_Fuben(4));
		}

		if (fromhappyChouka) {
			fromhappyChouka = false;


			GameManager.forbidModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_HAPPY));
		}
		
		if (fromzhancheChouka) {
			fromzhancheChouka = false;
			GameManager.forbidModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DZHANCHE));
		}
		if (fromDiaChouka) {
			fromDiaChouka = false;
			GameManager.forbidModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DIA));
		}
		if (fromgoldChouka) {
			fromgoldChouka = false;
			GameManager
					.forbidModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_GOLD));
		}

		if (fromShop) {
			fromShop = false;
			GameManager.forbidModule(new UI_shop_new(0));
		}

		// Opens the mineral hold for GameNetData.Mymineral_ID and also clears the PvP and arena
		// return flags, so run does not open those screens as well.
		if (isGoToKang) {
			fromPvPUI = false;
			fromJJC = false;
			isGoToKang = false;
			GameManager.forbidModule(new UI_MineralHold(
					GameNetData.Mymineral_ID));

		}
		if(isGoToFuBen){
			isGoToFuBen = false;
			GameManager.forbidModule(new UI_Fuben(UI_Fuben.selNum));

		}
		// btnList index 6 is the chouka row in MainInfo. It plays UI_Zjm_Ck_std2 while a free draw
		// is ready and std1 otherwise, and switches only when the current action differs.
		if (choukaForFree()) {
			if (btnList.get(6).getSpine().getCurrentActionName().equals(SpineDef.UI_Zjm_Ck_std1)) {
				btnList.get(6).getSpine().setAction(SpineDef.UI_Zjm_Ck_std2, true, null);
			}
		}else {
			if (btnList.get(6).getSpine().getCurrentActionName().equals(SpineDef.UI_Zjm_Ck_std2)) {
				btnList.get(6).getSpine().setAction(SpineDef.UI_Zjm_Ck_std1, true, null);
			}
		}

		btnHint[4].update();
		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).update();
		}
		// mailState 1 shows the red mail dot on the main layout.
		if (GameNetData.mailState == 1) {
			imgMailHint.setVisible(true);
		} else {
			imgMailHint.setVisible(false);
		}

		updateMove();

		updateOnlneAward(ui);

		updateTopMenu();

		updateBottomMenu(this);

		updateGongGao();

		updateMonthCardState();

		updateVipLevel();

		updateLockInfo();

		if (UI_ChangePlayerHead.setHeadSuccess) {
			updateHead();
			UI_ChangePlayerHead.setHeadSuccess = false;
		}

		if (GameNetData.getInstance().isGetExpOfOnline()) {
			GameNetData.getInstance().setGetExpOfOnline(false);
		}
		buttonGift.update();
		updateusershowinfo();




		updaetHintState();

		// The tutorial checks and auto-opened screens below wait until the nickname panel is gone.
		if (isNickNameUi) {
			nickNamerun();
		} else {
			teachData.startTeach(this, 1);
			// Step 2 points at the chuangguan button while the draw tutorial has
			// UI_ChouKa1.nextTeach set.
			if(UI_ChouKa1.nextTeach){
				CCButton btn3 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("chuangguan")) {
						btn3 = btnList.get(i);
					}
				}
				if (btn3 != null) {
					teachData.startTeach(this, 2, btn3);
				}
			}
			
			if (teachData.canStartTeach(36)) {
				for (int i = 0; i < btnList.size(); i++) {
					CCButton b = btnList.get(i);
					if (b.getName().equals("chouka")) {
						// On pad layouts the scroll offset is set to -150 * f_zoom and every
						// button is repositioned before step 36 highlights the chouka building.
						if (GameData.ispad()) {
							btn_move_y = -150 * GameConfig.f_zoom;

							for (int j = 0; j < btnList.size(); j++) {
								btnList.get(j).y = btnList.get(j).adjustY()
										+ btn_move_y;
							}
						}
						teachData.startTeach(this, 36, b);
						break;
					}
				}
			}

			if (teachData.canStartTeach(39)) {
				for (int i = 0; i < btnList.size(); i++) {
					CCButton b = btnList.get(i);
					if (b.getName().equals("chuangguan")) {
						teachData.startTeach(this, 39, b);
						break;
					}
				}
			}
			// count grows every frame. After 100 frames, and once the tutorial has ended,
			// GameNetData.ShowModel(true) is called on each frame.
			if (count++ > 100) {
				if (teachData.isTeachEnd()) {
					GameNetData.ShowModel(true);
				}
			}

			if (GameNetData.showDot) {
				ui.getComponent("Interface2_huodongR").setVisible(true);
			} else {
				ui.getComponent("Interface2_huodongR").setVisible(false);
			}
			if (fromJindou) {
				fromJindou = false;
				GameManager.forbidModule(new UI_defend_main());
			}

			// The war screen is switched in with ChangeModule, and then the arena is opened with
			// forbidModule.
			if (fromJJC) {
				fromJJC = false;
				GameManager.ChangeModule(new UI_War());
				GameManager.forbidModule(new UI_NewArena());

			}
			if (fromFuben) {
				fromFuben = false;
				GameManager.ChangeModule(new UI_Fuben(UI_Fuben.selNum));

			}
			if (fromPvPUI) {
				GameManager.ChangeModule(new UI_War());
				GameManager.forbidModule(new UI_NewArena());
				fromPvPUI = false;
			}

			if (Config.USE_FOR_BANHAO) {
				ui.getComponent("Interface_huodong").setVisible(false);
			}

	
			// While timeofDaily is 1 nothing opens. Otherwise the activity screen opens by itself
			// once, guarded by isHaveQianDao, after all tutorials are done and the activity level
			// is reached.
			if(GameNetData.getInstance().timeofDaily == 1){
				
			}else if (!GameNetData.isHaveQianDao&&teachData.isTeachAllEnd()) {
				String[] lockinfo= getLockInfo("activity");
				if(Integer.parseInt(lockinfo[0]) > GameNetData.getMySelf().getLevel()){
					
				}else {
					GameNetData.isHaveQianDao = true;
					GameManager.forbidModule(new UI_Activity2());
				}
			}


			updateLimitTime();
			updateBuy();
			
		}

	}



	/**
	 * Recomputes several hint slots every frame. Slot 7 (farm) is set when an unlocked soil with a
	 * seed has finished growing, or when the tree gold cooldown of TREE_GOLD_CD minutes has
	 * passed. Slot 11 is set when any free draw is ready, and slot 8 follows slots 12 to 14 after
	 * UI_War refreshes them. The other screens' hint updaters and the mail hint run last.
	 */
	private void updaetHintState() {

		long curTime = System.currentTimeMillis()
				- GameNetData.getInstance().getSetimeDifference_cs();

		
		long getTime = GameNetData.getInstance().getTreeGoldTime();
		boolean farmcaution1 =false;
		boolean farmcaution2 =false;
		if (GameNetData.soilArrayList != null) {
			for (int i = 0; i < GameNetData.soilArrayList.size(); i++) {
				// Soils are checked against soilOpenLv by index, so the soil list must not hold
				// more entries than its six slots.
				if (GameNetData.getMySelf().getLevel() >= soilOpenLv[i]) {
					long plantTime = GameNetData.soilArrayList.get(i)
							.getPlantTime();
					long cd = (int) GameNetData.soilArrayList.get(i)
							.getPlantCdTime();
					long getlvcd = (int) GameNetData.soilArrayList.get(i)
							.getLvCD();
					long soilcurTime = System.currentTimeMillis();
					long time = (soilcurTime
							- GameNetData.getInstance()
									.getSetimeDifference_cs() - plantTime) / 1000;
					// Growth time is cut by getLvCD percent. Example: a cd of 600 s with 20 gives
					// 480 s; a soil planted 500 s ago then has progress 104, and it counts as
					// ready at 100 or more.
					long cdTime = cd - cd * getlvcd / 100;

					if (cdTime > 0 && GameNetData.soilArrayList.get(i).getSeedID() > 0) {
						long progress = (100 * time / cdTime);
						if (Math.abs(progress) >= 100) {
							farmcaution1=true;
						}
					}
				}
			}
		}
		
		if (curTime - getTime >= (TREE_GOLD_CD * 60 * 1000)) {
			farmcaution2=true;
		}
		
		if (farmcaution1==false&&farmcaution2==false) {
			GameNetData.isHintList[7]=0;
		}else {
			GameNetData.isHintList[7]=1;
		}

		long server_goldfreeTime = GameNetData.getInstance().getCardGoldTimeByFree()
				+ gold_cd * 60 * 1000;
		long server_diafreeTime = GameNetData.getInstance()
				.getCardDimaondTimeByFree() + diamond_cd * 60 * 60 * 1000;
		long server_zhanchefreeTime = GameNetData.getInstance()
				.getCardDimaondZhancheTimeByFree()
				+ zhanche_cd * 60 * 60 * 1000;
		long timeGold = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(),
				server_goldfreeTime);
		long timeDiamond = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(),
				server_diafreeTime);
		long timeZhanche = UI_ChoukaNew.getCardByFree(System.currentTimeMillis(),
				server_zhanchefreeTime);
		// Same precedence as choukaForFree: the gold condition needs both of its parts, while a
		// ready diamond or chariot draw sets slot 11 on its own.
		if (GameNetData.getInstance().getChoukaTimes()<freeCardCount&&timeGold==0||timeDiamond==0||timeZhanche==0) {
			GameNetData.isHintList[11]=1;
		}else {
			GameNetData.isHintList[11]=0;
		}
		UI_War.updateCautionState();
		if (GameNetData.isHintList[12]== 1||GameNetData.isHintList[13]== 1||GameNetData.isHintList[14]== 1) {
			GameNetData.isHintList[8]=1;
		}else {
			GameNetData.isHintList[8]=0;
		}
		UI_CardStrength.updatehintState();
			UI_Fuben.updathintState();
		UI_FriendList.updateHintState();
		UI_Task.updateHintState();
		updateMailHintState();
	}
	/**
	 * Slot 0 is set when any mail is unread or not yet collected. It is cleared when the list is
	 * null or every mail is read and collected.
	 */
	public static void updateMailHintState() {
		GameNetData.isHintList[0]=0;
		if (GameNetData.mailArrayList == null)
			return;
		for (int i = 0; i < GameNetData.mailArrayList.size(); i++) {
			Mail temp = GameNetData.mailArrayList.get(i);
			if (!temp.isRead() || !temp.isGet()) {
				GameNetData.isHintList[0] = 1;
			}
		}
	}
	/**
	 * Runs each frame so that levelling up unlocks buildings without reloading. The label region
	 * and the lock panel visibility follow the player's level against unlockLv.
	 */
	public void updateLockInfo() {
		for (int i = 0; i < MainInfo.length; i++) {
			boolean lock;

			if (GameNetData.getMySelf().getLevel() < unlockLv[i]) {
				lock = true;

			} else {
				lock = false;

			}

			imgIconName[i].setAtlasRegion(ResourceManager.getAtlasRegion(MainInfo[i][lock ? INDEX_MAININFO_BTNREGION_LOCK :
				INDEX_MAININFO_BTNREGION]));
			if (lock) {
				levelLockPanel[i].setVisible(true);

			} else {

				levelLockPanel[i].setVisible(false);

			}
		}

	}

	/**
	 * Draw order: background at the scroll offset, buildings with their labels and pointing hand,
	 * lock panel positions, main layout, notices, experience bar, top bar, limited gift, bottom
	 * bar, gift spine, and the nickname panel last so it covers everything.
	 */
	@Override
	public void paint() {

		imgback.setWorldXY((GameConfig.SW - imgback.getWidth()) / 2, btn_move_y);
		imgback.paint();
		
		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).paint();
			
			// The hint label is used only for an unlocked building whose CautionIndex slot is 1.
			if (GameNetData.isHintList[CautionIndex[i]] == 1 &&!levelLockPanel[i].isVisible()) {
				imgIconName2[i]
						.setWorldXY(
								btnList.get(i).getX()
										+ (btnList.get(i).getWidth() - imgIconName[i].getWidth())
										/ 2, btnList.get(i).getY());
				imgIconName2[i].paint();
			} else {
				imgIconName[i]
						.setWorldXY(
								btnList.get(i).getX()
										+ (btnList.get(i).getWidth() - imgIconName[i].getWidth())
										/ 2, btnList.get(i).getY());
				imgIconName[i].paint();
			}

			// After 160 idle frames the hand spine points at the chuangguan building, 10 zoomed
			// pixels above its y.
			if (handtime > 160 ) {
				if (btnList.get(i).getName().equals("chuangguan")) {
					spinehand.update(btnList.get(i).getX() + btnList.get(i).getWidth() / 2,
							btnList.get(i).getY() +10 * GameConfig.f_zoom, 1f, 1f, 0, false, false, null);
					spinehand.draw();
				}
			}
		}
		for (int i = 0; i < btnList.size(); i++) {
			if (levelLockPanel[i] != null) {
				// Each lock panel is centred on its building; updateLockInfo decides whether it
				// shows.
				levelLockPanel[i].setWorldXY(btnList.get(i).getX() + ((btnList.get(i).getWidth() - levelLockPanel[i].getWidth())/2)	, btnList.get(i).getY()+((btnList.get(i).getHeight() - levelLockPanel[i].getHeight())/2));

			}
		}

		ui.paint();

		paintGonggao();
		drawUserExp();
		
		paintTopMenu();
		
		if (!GameConfig.isWechat) {
			if (spine_UI_limitLibao != null&&libao!=null) {
				// Shown and drawn only when a gift was chosen and the build isn't WeChat. The
				// spine is anchored at the component's top centre.
				Component comp = ui.getComponent("Interface_limit");
				comp.setVisible(true);
				spine_UI_limitLibao.update(comp.getX()+comp.getWidth()/2, comp.getY(), 1, 1, 0, false, false, null);
				spine_UI_limitLibao.draw();
			}
		}

		
		
		paintBottomUi();

		if (!GameConfig.isWechat) {
			// The gift component is hidden and serves only as an anchor. The spine is drawn at its
			// top centre, and the spine's collision rectangle takes the taps in onTouchEvent.
			Component comp = ui.getComponent("Interface_gift");
			comp.setVisible(false);
			spineGift.update(comp.getX()+comp.getWidth()/2, comp.getY(), 1, 1, 0, false, false, null);
			spineGift.draw();
		}
		
		


		if (isNickNameUi)
			nickNamePaint();
	}

	public void updateMove() {

		if (isPanMove) {


		} else {
		}

	}

	/**
	 * Scrolls the buildings. The offset moves by -deltaY and is clamped to [SH - background
	 * height, 0], then every button's y is rebuilt from adjustY plus the offset. Example: an
	 * offset of -100 with deltaY 50 gives -150. isPanMove also blocks onUITouchEvent, so a drag
	 * does not open a building.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {


		isPanMove = true;

		isMoving = true;
		btn_move_y -= deltaY;

		if (btn_move_y > 0) {
			btn_move_y = 0;
		}
		if (btn_move_y < GameConfig.SH - imgback.getHeight()) {
			btn_move_y = GameConfig.SH - imgback.getHeight();
		}
		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).y = btnList.get(i).adjustY() + btn_move_y;
		}

		return false;
	}

	/**
	 * Ends the drag, which lets building taps through in onUITouchEvent again.
	 */
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		isPanMove = false;
		isMoving = false;
		return false;
	}

	/**
	 * A fling jumps the offset once by a tenth of the vertical velocity and clamps it the same way
	 * pan does. Reaching either bound clears isMoving.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {


		isMoving = true;
		isMoving = true;
		btn_move_y -= velocityY / 10;
		if (btn_move_y >= 0) {
			btn_move_y = 0;
			isMoving = false;
		} else if (btn_move_y <= GameConfig.SH - imgback.getHeight()) {
			btn_move_y = GameConfig.SH - imgback.getHeight();
			isMoving = false;
		}

		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).y = btnList.get(i).adjustY() + btn_move_y;
		}

		return false;
	}

	/**
	 * While the nickname panel is open it receives every touch. Otherwise the bottom bar gets the
	 * event first. A bottom button sets pushBottom so the same release does not also close the
	 * panel, and any other release while the panel is open closes it. Then come the main layout,
	 * the gift spine, the top bar, the two arrows, the buildings and the limited gift; the gift,
	 * the arrows and the limited gift return early when hit.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (isNickNameUi) {
			nickOnTouch(event);
			return;
		}
		bottom_ui.onTouchEvent(event);
		if (!pushBottom) {
			if (showbottom_ui && event.getAction() == 1) {
				closeBottomMenu();
			}
		} else
			pushBottom = false;

		ui.onTouchEvent(event);

		if (!GameConfig.isWechat) {
			
			// A null collision rectangle skips the gift check.
			Rectangle rect = spineGift.getCollisionRect();
			if (rect != null && event.getAction() == 1) {

				if (rect.contains(event.getX(), event.getY())) {
					GameManager.forbidModule(new UI_shop_new(2));
					return;
				}

			}
		}

		
		top_ui.onTouchEvent(event);

		float x = event.getX();
		float y = event.getY();

		Rectangle rectL = new Rectangle(btnJTleft.getX(), btnJTleft.getY(),
				btnJTleft.getWidth(), btnJTleft.getHeight());
		if (rectL.contains(x, y) && event.getAction() == 1) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeleft();
			return;
		}

		Rectangle rectR = new Rectangle(btnJTright.getX(), btnJTright.getY(),
				btnJTright.getWidth(), btnJTright.getHeight());
		if (rectR.contains(x, y)
				&& event.getAction() == 1) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeRight();
			return;
		}
		for (int i = 0; i < btnList.size(); i++) {
			btnList.get(i).onTouchEvent(event);
		}
		
		if (!GameConfig.isWechat) {
			if (event.getAction() == 1&&libao!=null) {
				Component comp = ui.getComponent("Interface_limit");
				Rectangle rect = new Rectangle(comp.getX(), comp.getY(), comp.getWidth(), comp.getHeight());
				 if (rect.contains(event.getX(), event.getY())) {
					 AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
	 				 GameManager.forbidModule(new UI_limitLibao(libao));
	 				 return;
				}
			}
		}

	}

	/**
	 * Command 16 calls GameManager.ResetToRunModule with a new UI_DaXuanGuan. Every
	 * acknowledgement returns false.
	 */
	@Override
	public boolean callBack(AckBean ack) {
		if (ack.getCommand() == 16) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request req) {
		return false;
	}

	@Override
	public boolean callBackFailure(int protocolId, String str) {
		return false;
	}


	/**
	 * Button dispatch for every registered layout and building, ignored while dragging. The
	 * nickname branch handles its two buttons and returns, and shared bottom-bar names go to
	 * onTouchBottom first. Building buttons check their lock panel. getMainIndex returns -1 for
	 * names outside MainInfo, such as chanllenge, workshop, kaixinshop, zhuangyuan or gonghui, so
	 * those skip the lock message. A successful building tap resets handtime.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (isPanMove) {
			return;
		}
		
		if (isNickNameUi) {
			if (event.isUiACTION_UP(ui, "entername_Button2")) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				String name = LangUtil.getLangString(randName());
				nameInputLabel.setText(name);
				pressed = false;
				handtime = 0;
			} else if (event.isUiACTION_UP(ui, "entername_Button1")) {

				int type = checkUserName(nameInputLabel.getText());
				if (type != 1) {
					showError(type);
				} else {

					// Reports a character-creation event to the platform, with the current server
					// id, before the name is sent.
					Platform.platform.collectUserData("\u89d2\u8272\u521b\u5efa", new String[]{"gameServer="+GameNetData.curServerId});
					NameSaveChangeReq.request(Netsender.getSocket(), (byte) 1,
							nameInputLabel.getText(), true);
					CollectData.xinshouyindaoCollectData(2);
					handtime = 0;
				}

			}
			return;
		}
		if (onTouchBottom(ui, event, false)) {
			return;
		}


		if (event.isUiACTION_UP(ui, "Interface_duration")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Claims the next online reward, numbered onlineNum + 1.
			OnlineAwardReq.request(Netsender.getSocket(),
					GameNetData.onlineNum + 1, true);
		} else if (event.isUiACTION_UP(ui, "Interface_qiandao")) {
				
				
		} else if (event.isUiACTION_UP(ui, "Interface_bang")) {
			RankFightReq.request(Netsender.getSocket(), true);
		} else if (event.isUiACTION_UP(ui, "chuangguan")) {

			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("chuangguan");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameNetData.initfightItemList();
				// Stage data is requested with this module as the listener. While either request
				// flag is still set, nothing opens here. Otherwise normal mode is chosen and the
				// world map opens, through ResetToRunModule when Config.USE_LOADING is set and
				// through forbidModule when it is not.
				UI_DaXuanGuan.reqestStageData(true, this);
				if (UI_DaXuanGuan.reqestHardStage ||UI_DaXuanGuan.reqestNormalStage) {
					
				}else {
					GameNetData.isHardModel = false;
					if (Config.USE_LOADING) {
						GameManager.ResetToRunModule(new UI_WorldMap(this));
					}else {
						GameManager.forbidModule(new UI_WorldMap(this));
					}
				}
			}
		} else if (event.isUiACTION_UP(ui, "farm")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("farm");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameManager.forbidModule(new UI_Farm(false));
			}
		} else if (event.isUiACTION_UP(ui, "arean")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("arean");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				
				GameManager.forbidModule(new UI_War());
			}
		} else if (event.isUiACTION_UP(ui, "fuben")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("fuben");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				// The fuben building opens UI_Fuben with tab 4.
				GameManager.forbidModule(new UI_Fuben(4));

			}
		} else if (event.isUiACTION_UP(ui, "card")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("card");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameManager.forbidModule(new UI_CardStrength());
			}
		} else if (event.isUiACTION_UP(ui, "chanllenge")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("chanllenge");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameNetData.initfightItemList();
				GameManager.forbidModule(new UI_FightChallenge());
			}
		} else if (event.isUiACTION_UP(ui, "chouka")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("chouka");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				// UI_ChoukaNew.WhoIsFree picks which draw tab opens.
				int temptype= UI_ChoukaNew.WhoIsFree();
				   GameManager.forbidModule(new UI_ChoukaNew(temptype));
			}

		} else if (event.isUiACTION_UP(ui, "workshop")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("workshop");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.notOpen));
			}
		} else if (event.isUiACTION_UP(ui, "kaixinshop")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		
			int index = getMainIndex("kaixinshop");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameManager.forbidModule(new UI_shop_new(0));
				CollectData.youxigongnengCollectData(8);
			}
		} else if (event.isUiACTION_UP(ui, "shop")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("shop");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			} else {
				handtime = 0;
				GameManager.forbidModule(new UI_shop_new(0));
			}
		} else if (event.isUiACTION_UP(ui, "arena")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		} else if (event.isUiACTION_UP(ui, "zhuangyuan")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("zhuangyuan");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			}
		} else if (event.isUiACTION_UP(ui, "gonghui")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int index = getMainIndex("gonghui");
			if (index != -1    &&levelLockPanel[index].isVisible()) {
				String word = LangUtil.getLangString(MainLockCaution[index]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			}
		} else if (event.isUiACTION_UP(ui, "Interface_vip")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			
			GameManager.forbidModule(new UI_zhongshenhuiyuan());
		} else if (event.isUiACTION_UP(ui, "Interface_huodong")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Index 0 of getLockInfo is the unlock level as text and index 1 is the message key.
			String[] lockinfo= getLockInfo("activity");
			if(Integer.parseInt(lockinfo[0]) > GameNetData.getMySelf().getLevel()){
				String word = LangUtil.getLangString(lockinfo[1]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			}else {
				handtime = 0;
				GameManager.forbidModule(new UI_Activity2());
			}
		}  
		else if (event.isUiACTION_UP(ui, "Interface_exp1")) {
		} else if (event.isUiACTION_UP(ui, "Interface_rightarrow")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeleft();
		} else if (event.isUiACTION_UP(ui, "Interface_rightarrow_1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			changeRight();
		} else if (event.isUiACTION_UP(ui, "Interface_butgift")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			handtime = 0;
			GameManager.popUpModule(new UI_Message(-5, "\u656c\u8bf7\u671f\u5f85"));
		} else if (event.isUiACTION_UP(ui, "Interface_kefu")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			handtime = 0;
			
			GameManager.forbidModule(new UI_customService());
		} else if (event.isUiACTION_UP(ui, "Interface_jindou")) {
			String[] lockinfo= getLockInfo("bean");
			
			if(lockinfo!=null && Integer.parseInt(lockinfo[0]) > GameNetData.getMySelf().getLevel()){
				String word = LangUtil.getLangString(lockinfo[1]);
				GameManager
				.popUpModule(new UI_Message(-5, word));
			}else {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				handtime = 0;
				GameManager.forbidModule(new UI_defend_main());
			}
		} 
		else if (event.isUiACTION_UP(ui, "Interface_vip3")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			handtime = 0;
			GameManager.forbidModule(new UI_vip(4));
		} 
	}


	/**
	 * Index of the first MainInfo row whose name column equals the argument, or -1 when none does.
	 */
	public static int getMainIndex(String string) {
		int index = -1;
		for (int i = 0; i < MainInfo.length; i++) {
			if (string.equals(MainInfo[i][2])) {
				index = i;
				break;
			}
		}

		return index;
	}
	public static boolean onTouchBottom(Component ui, MotionEvent event) {

		return onTouchBottom(ui, event,false);
	}
	
	/**
	 * Handles the bottom and top bar buttons shared with other screens and reports whether the
	 * name was one of them. Every listed name ends in true, including the branches without their
	 * own return and Interface2_more; any other name gives false. Entries compare
	 * Bottom_chose_index so the screen already marked as chosen is not reopened.
	 */
	public static boolean onTouchBottom(Component ui, MotionEvent event,boolean inDaXuanGuan) {
		if (event.isUiACTION_UP(ui,
				UIStr.json_mainmenu_personal)) {
			 GameManager.ChangeModule(new UI_Personal());
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			return true;
		} else if (event
				.isUiACTION_UP(ui, UIStr.json_mainmenu_chongzhi)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			GameManager.forbidModule(new UI_shop_new(1));
			return true;
		} else if (event
				.isUiACTION_UP(ui, "Interface2_mail")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Requests the mail list first when it has not loaded yet, then switches to the mail
			// screen.
			if (GameNetData.mailArrayList==null) {
				MailShowMsgReq.request(Netsender.getSocket(), true);
			}
			GameManager.ChangeModule(new UI_Email());
			pushBottom = true;
			return true;
		} else if (event
				.isUiACTION_UP(ui, UIStr.json_mainmenu_hecheng)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameNetData.initEquipMtList();
			// The mixing screen opens only when initEquipMtList has produced a material list.
			if(GameNetData.equipMtList!=null){
			GameManager.forbidModule(new UI_Mixing());
			}
		} else if (event.isUiACTION_UP(ui,
				UIStr.json_mainmenu_dailyMission)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Achievement());
			pushBottom = true;
			return true;
		} else if (event.isUiACTION_UP(ui,
				"Interface2_friend")) {

			if(Bottom_chose_index == BOTTOM_FRIEND){
				
			}else {
				String[] lockinfo= getLockInfo("friend");
				
				if(Integer.parseInt(lockinfo[0]) > GameNetData.getMySelf().getLevel()){
			       String word = LangUtil.getLangString(lockinfo[1]);
			GameManager
					.popUpModule(new UI_Message(-5, word));
			}else {
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				UI_Farm.isFarmList = false;
				GameManager.forbidModule(new UI_FriendList());
				pushBottom = true;}
			}

		} else if (event
				.isUiACTION_UP(ui, UIStr.json_mainmenu_task)) {
			if(Bottom_chose_index != BOTTOM_RENWU){ 
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				GameManager.forbidModule(new UI_Task());
				pushBottom = true;}
			return true;
		} else if (event
				.isUiACTION_UP(ui, UIStr.json_mainmenu_pack)) {

			if(Bottom_chose_index != BOTTOM_BAG){resetBottom();
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			GameManager.forbidModule(new UI_Package());
			pushBottom = true;}
			return true;
		} else if (event
				.isUiACTION_UP(ui, UIStr.json_mainmenu_card)) {
			if (Bottom_chose_index != BOTTOM_CARD) {
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_CardStrength());
				pushBottom = true;
			}
			return true;
		} else if (event.isUiACTION_UP(ui, UIStr.json_mainmenu_addGen) 
				|| event.isUiACTION_UP(ui, UIStr.json_mainmenu_addGen2)) {
			if (Bottom_chose_index != BOTTOM_GEM) {
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				GameManager
						.forbidModule(new UI_shop_new(1));
			}
		} else if (event.isUiACTION_UP(ui, UIStr.json_mainmenu_addMoney) 
				|| event.isUiACTION_UP(ui, UIStr.json_mainmenu_addMoney2)) {
			if (Bottom_chose_index != BOTTOM_GOLD) {
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

				GameManager.forbidModule(new UI_ChangeGold(-1));
			}

		} else if (event.isUiACTION_UP(ui, UIStr.json_mainmenu_addTili) 
				|| event.isUiACTION_UP(ui, UIStr.json_mainmenu_addTili2)) {
			if (Bottom_chose_index != BOTTOM_TILI) {
				resetBottom();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				Data_Load.readValueInt("data/localData/tbl_vip",
						GameNetData.getInstance().getVipLevel() + "",
						"physicalNum");

				GameManager
				.forbidModule(new UI_buchongTIli());
			}
		} else if (event.isUiACTION_UP(ui,
				"Interface_qiandao")) {
			
			
			if (Bottom_chose_index != BOTTOM_QIANDAO) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				String[] lockinfo= getLockInfo("date");
				
				if(Integer.parseInt(lockinfo[0]) > GameNetData.getMySelf().getLevel()){
			       String word = LangUtil.getLangString(lockinfo[1]);
			GameManager
					.popUpModule(new UI_Message(-5, word));
			}else {
				resetBottom();
				GameManager.forbidModule(new UI_daily2());
				CollectData.youxigongnengCollectData(17);}
		}} else if (event.isUiACTION_UP(ui,
				"Interface2_arrows")) {
			// Interface2_arrows only marks the touch as taken by the bottom bar.
			pushBottom = true;

		} else if (event.isUiACTION_UP(ui,
				"Interface2_out")) {
			// Toggles the panel and sets pushBottom, so onTouchEvent does not close it again on
			// the same release.
			if (!showbottom_ui) {

				openBottomMenu();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				pushBottom = true;
			} else {
				closeBottomMenu();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				pushBottom = true;
			}
		} else if (!event.isUiACTION_UP(ui,
					"Interface2_more")) {
			return false;
		}
		return true;
	}

	private static boolean isCollisonTap(MotionEvent event) {
		return false;
	}

	public static boolean ontapTouchEvent(MotionEvent event) {
		if (event.getAction() == 1 && isCollisonTap(event)
				&& bottom_ui_move == move_end_hide) {
			if (!showbottom_ui) {
				openBottomMenu();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			} else {
				closeBottomMenu();
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			}
			return true;
		}
		return false;
	}

	/**
	 * Unloads the spine files, atlases and textures loaded for the menu, plus the four layouts'
	 * atlases. The nickname assets are released only when firstInGame is set, and the flag is then
	 * cleared.
	 */
	@Override
	public void release() {
		ResourceManager.unload(TextureDef.ui_main_newback00_png);
		SpineData.unload(SpineDef.spine_UI_Zjm_Bs_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Cg_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Ck_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_JJc_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Nc_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Sd_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Sr_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Tz_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Lock_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Gift_json);
		

		SpineData.unload(SpineDef.spine_UI_Zjm_Zy_json);
		SpineData.unload(SpineDef.spine_UI_Zjm_Gh_json);
		SpineData.unload(SpineDef.spine_PC_tapUI_json);
		SpineData.unload(SpineDef.spine_htp_json);

		SpineData.unload(SpineDef.spine_UI_Button_activity_json);
		SpineData.unload(SpineDef.spine_UI_Button_gift_json);
		SpineData.unload(SpineDef.spine_UI_Button_limit_json);
		ResourceManager
				.unload(CocoUIDef.cocoUI_MainInterface_1Texture_atlas);
		ResourceManager
				.unload(CocoUIDef.cocoUI_MainInterface_2Texture_atlas);

		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		ResourceManager.unload(ParticleDef.particle_EFF_NOTICE_ICON_p);
		ui.unLoadAllTextureAtlas();
		bottom_ui.unLoadAllTextureAtlas();
		top_ui.unLoadAllTextureAtlas();
		bottom_ui_back.unLoadAllTextureAtlas();
		if (firstInGame) {
			nickNameRelease();
			firstInGame = false;
		}
		
	}

	/**
	 * Key code 4, the Android back key, either exits through the platform's own exit or opens the
	 * quit dialog. Other keys are reported as not handled.
	 */
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		boolean handled = false;
		if (keyCode == 4) {
			if (Platform.platform.isChannelExit()) {
				Platform.platform.exit();
			}else {
				GameManager.forbidModule(new UI_quit());
			}
			
			handled = true;
		}

		return handled;
	}

	/**
	 * Draws the experience fill. At or above maxExp the bar component is visible and the layout
	 * paints it full. Below that it is hidden and drawn here through a clip rectangle, after the
	 * batch is ended and restarted to flush earlier drawing. The level badge is painted last, on
	 * top.
	 */
	public void drawUserExp() {
		UserInfo info = GameNetData.getMySelf();
		if (info.getEXP() >= maxExp) {
			expbar.setVisible(true);
		} else {
			expbar.setVisible(false);
		}
		TextureAtlas.AtlasRegion region = expbar.getAtlasRegion();
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		// width of the filled part of the experience bar
		float clip_w = info.getEXP() * GameConfig.f_zoom * region.getRegionWidth() / maxExp;
		// Example: 300 of 1200 experience with a 200-pixel region at zoom 1 gives 50. A result
		// under 1 is raised to 1, so the clip width is at least one pixel.
		if (clip_w < 1) {
			clip_w = 1;
		}
		if (info.getEXP() < maxExp) {
			boolean clip = DrawUtil.clipBegin(expbar.getX() - GameConfig.f_zoom, expbar.getY(), clip_w,
					region.getRegionHeight() * GameConfig.f_zoom);
			DrawUtil.draw(region, expbar.getX() - GameConfig.f_zoom, expbar.getY(), 0, 0, expbar.getZoom(),
					expbar.getZoom(), expbar.getRotation(), expbar.isFlipX(), expbar.isFlipY());
			if (clip) {
				DrawUtil.clipEnd();
			}
		}
		ui.getComponent("Interface_playerlevel").setVisible(true);
		ui.getComponent("Interface_playerlevel").paint();
	}

	/**
	 * Reads a feature's tbl_levellock row and returns the unlock level as text and the
	 * InstructionB message key. Callers parse index 0 and translate index 1.
	 */
	public static String[] getLockInfo(String scheme) {
		
		int unlocklevel = Data_Load.readValueInt("data/localData/tbl_levellock", scheme
				, "Unlocklevel");
				
		String instrucatb = Data_Load.readValueString("data/localData/tbl_levellock", scheme
				, "InstructionB");
			
		
		return new String[]{String.valueOf(unlocklevel), instrucatb};
	}
	
	 /**
	  * Starts the tutorial step for a pending action id. Ids 3, 8 and 11 use the bottom toggle
	  * button (steps 95, 99 and 102), and id 4 uses the ranking button (96). The other listed ids
	  * find a building by name in btnList and start steps 98 to 126. Unlisted ids do nothing, a
	  * missing building skips its step, and step 112 is skipped when Config.USE_FOR_BANHAO is set.
	  */
	 public void	 Actionfind(int id){
		switch (id) {

			case 3 :
				CCButton btn3 = (CCButton)bottom_ui.getComponent("Interface2_out");
				btn3.setVisible(true);
				teachData.startTeach(this, 95, btn3);
			break;
				case 4 :
				CCButton btn4 = (CCButton)ui.getComponent("Interface_bang");
					btn4.setVisible(true);
				teachData.startTeach(this, 96, btn4);
				break;

	    	case 7 :
		    CCButton btn = null;
	  	    for (int i = 0; i < btnList.size(); i++) {
		    	if (btnList.get(i).getName()
		    			.equals("farm")) {
		    		btn = btnList.get(i);
		    	}
		    }
	  	    if (btn != null) {
  	    		teachData.startTeach(this, 98, btn);
	    	}
	    	 break;
			case 8 :
				CCButton btn6 = (CCButton)bottom_ui.getComponent("Interface2_out");
				btn6.setVisible(true);
				teachData.startTeach(this, 99, btn6);
				break;
			case 9 :

				CCButton btn7 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("fuben")) {
						btn7 = btnList.get(i);
					}
				}
				if (btn7 != null) {
					teachData.startTeach(this, 100, btn7);
				}
				break;
			case 10 :

				CCButton btn8 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("card")) {
						btn8 = btnList.get(i);
					}
				}
				if (btn8 != null) {
					teachData.startTeach(this, 101, btn8);
				}
				break;
			case 11 :
				CCButton btn9 = (CCButton)bottom_ui.getComponent("Interface2_out");
				btn9.setVisible(true);
				teachData.startTeach(this, 102, btn9);
				break;
			case 13 :
				CCButton btn2 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("arean")) {
						btn2 = btnList.get(i);
					}
				}
				if (btn2 != null) {
					teachData.startTeach(this, 103, btn2);
				}
				break;
			case 15 :
				CCButton btn10 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("arean")) {
						btn10 = btnList.get(i);
					}
				}
				if (btn10 != null) {
					teachData.startTeach(this, 105, btn10);
				}
				break;
			case 16 :
				CCButton btn11 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("card")) {
						btn11 = btnList.get(i);
					}
				}
				if (btn11 != null) {
					teachData.startTeach(this, 107, btn11);
				}
				break;
			case 17 :
				CCButton btn12 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("farm")) {
						btn12 = btnList.get(i);
					}
				}
				if (btn12 != null) {
					teachData.startTeach(this, 109, btn12);
				}
				break;
			case 18 :
				CCButton btn13 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("fuben")) {
						btn13 = btnList.get(i);
					}
				}
				if (btn13 != null) {
					teachData.startTeach(this, 110, btn13);
				}
				break;
			case 19 :
				CCButton btn14 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("fuben")) {
						btn14 = btnList.get(i);
					}
				}
				if (btn14 != null&&!Config.USE_FOR_BANHAO) {
					teachData.startTeach(this, 112, btn14);
				}
				break;
			case 20 :
				CCButton btn15 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("fuben")) {
						btn15 = btnList.get(i);
					}
				}
				if (btn15 != null) {
					teachData.startTeach(this, 114, btn15);
				}
				break;
			case 21 :
				CCButton btn16 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("farm")) {
						btn16 = btnList.get(i);
					}
				}
				if (btn16 != null) {
					teachData.startTeach(this, 116, btn16);
				}
				break;
			case 22 :
				CCButton btn17 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("arean")) {
						btn17 = btnList.get(i);
					}
				}
				if (btn17 != null) {
					teachData.startTeach(this, 117, btn17);
				}
				break;
			case 24 :
				CCButton btn18 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("fuben")) {
						btn18 = btnList.get(i);
					}
				}
				if (btn18 != null) {
					teachData.startTeach(this, 120, btn18);
				}
				break;
			case 25 :
				CCButton btn19 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("farm")) {
						btn19 = btnList.get(i);
					}
				}
				if (btn19 != null) {
					teachData.startTeach(this, 122, btn19);
				}
				break;
			case 26 :
				CCButton btn20 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("chuangguan")) {
						btn20 = btnList.get(i);
					}
				}
				if (btn20 != null) {
					teachData.startTeach(this, 123, btn20);
				}
				break;
			case 27 :
				CCButton btn21 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("farm")) {
						btn21 = btnList.get(i);
					}
				}
				if (btn21 != null) {
					teachData.startTeach(this, 125, btn21);
				}
				break;
			case 28 :
				CCButton btn22 = null;
				for (int i = 0; i < btnList.size(); i++) {
					if (btnList.get(i).getName()
							.equals("farm")) {
						btn22 = btnList.get(i);
					}
				}
				if (btn22 != null) {
					teachData.startTeach(this, 126, btn22);
				}
				break;
		}
		}
	 /**
	  * Limited-time gift chosen in initialize. When it is null, the gift button hides and its
	  * touch handling is skipped.
	  */
	 limitLibao libao;
	 public int count = 0;
	
	 /**
	  * -1 means no pending action; run passes any other value to Actionfind once.
	  */
	 public static int actionfindID = -1;

	/**
	 * Paints the bottom bar, with its back only while the panel is open, and then sets the red
	 * dots from isHintList: slot 0 mail, 1 card, 3 mission, 4 activity on the main layout, and 5
	 * friend. All five dots are hidden first, so a cleared slot hides its dot. haveimgHint becomes
	 * true when any slot is 1, including slots that have no dot here.
	 */
	public static void paintBottomUi() {
		 if (showbottom_ui) {
				bottom_ui_back.paint();
		 }
					bottom_ui.paint();
				    boolean drawimghint=false;
					 
					bottom_ui.getComponent("Interface2_card0").setVisible(false);
					bottom_ui.getComponent("Interface2_mail0").setVisible(false);
					bottom_ui.getComponent("Interface2_friend_0").setVisible(false);
					UI_MainMenu.getInstance().ui.getComponent("Interface2_huodongR").setVisible(false);
					bottom_ui.getComponent("Interface2_mission0").setVisible(false);

					for (int i = 0; i < GameNetData.isHintList.length; i++) {
						if (GameNetData.isHintList[i]==1) {
							
							switch (i) {
							case 0:
								bottom_ui.getComponent("Interface2_mail0").setVisible(true);
								break;
							case 1:
								bottom_ui.getComponent("Interface2_card0").setVisible(true);
								break;
							case 3:
								bottom_ui.getComponent("Interface2_mission0").setVisible(true);
								break;
							case 4:
								UI_MainMenu.getInstance().ui.getComponent("Interface2_huodongR").setVisible(true);
								break;
							case 5:
								bottom_ui.getComponent("Interface2_friend_0").setVisible(true);
								break;
							}
							drawimghint = true;
						}
					}
					haveimgHint = drawimghint;
	}
	
	/**
	 * Limited gift countdown from server-adjusted time. sec holds whole minutes modulo 60 and min
	 * holds whole hours modulo 24. When min is above 1 the min field shows, otherwise the sec
	 * field. Example: 90 minutes left gives sec 30 and min 1, so 30 is shown; 3 h 15 min gives min
	 * 3, shown as 03. When time runs out, or there is no gift, the button hides.
	 */
	public void updateLimitTime() {
		if (libao != null) {
			long checkTime = GameNetData.getInstance().getSetimeDifference_cs();
			long clientTime = System.currentTimeMillis() - checkTime;
			long lefttime = libao.getEndtime() - clientTime;
			if (lefttime > 0) {
				ui.getComponent("Interface_limit").setVisible(true);
				
				int sec = (int) ((lefttime / 1000 / 60) % 60);
				int min = (int) (lefttime / 1000 / 60 / 60) % 24;
				String strsec ,strmin;

				if (sec < 10) {
					strsec = "0" + sec;
				} else {
					strsec = String.valueOf(sec);
				}
				if (min < 10) {
					strmin = "0" + min;
				} else {
					strmin = String.valueOf(min);
				}

				if (min > 1) {
					((CCLabelAtlas)ui.getComponent("Interface_limit_minute")).setVisible(true);
					((CCLabelAtlas)ui.getComponent("Interface_limit_second")).setVisible(false);
					((CCLabelAtlas) ui.getComponent("Interface_limit_minute")).setNumber(String.valueOf(strmin),1);

				} else {
					((CCLabelAtlas)ui.getComponent("Interface_limit_minute")).setVisible(false);
					((CCLabelAtlas)ui.getComponent("Interface_limit_second")).setVisible(true);
					((CCLabelAtlas) ui.getComponent("Interface_limit_second")).setNumber(String.valueOf(strsec),1);
				}

			} else {
				ui.getComponent("Interface_limit").setVisible(false);

			}
		} else {
			ui.getComponent("Interface_limit").setVisible(false);
		}

	}
	
	/**
	 * After the shop reports a successful recharge, switches to UI_player_back(1) once and clears
	 * the flag.
	 */
	public void updateBuy() {
		if (UI_shop_new.rechargeSuccess) {
			GameManager.ChangeModule(new UI_player_back(1));
			UI_shop_new.rechargeSuccess = false;
		}
	}
	
	/**
	 * Moves the page index one to the left, stopping at 0, and calls changType only when the index
	 * changed.
	 */
	public void changeleft() {
		int i = list_chose;
		if (--i <= 0) {
			i = 0;
		}
		if (i != list_chose) {
			changType(i);
		}
	}

	/**
	 * The page count is the btnList size divided by 3 and rounded up. Seven buttons give 3 pages,
	 * so the index stops at 2.
	 */
	public void changeRight() {
		int i = list_chose;
		int pageCount = 0;
		if (btnList.size() % 3 == 0) {
			pageCount = btnList.size() / 3;
		} else {
			pageCount = (int) (btnList.size() / 3) + 1;
		}

		if (++i >= pageCount-1) {
			i = pageCount-1;
		}
		if (i != list_chose) {
			changType(i);
		}
	}

	public void changType(int index){
		list_chose = index;
	}
	
	/**
	 * Callback from teachData with a step id and the index within that step. Most steps open a
	 * screen at index 0 and then call teachData.next. Steps 95, 99 and 102 only open the bottom
	 * panel at index 0, and updateBottomMenu advances them once the panel has settled. Step 39 has
	 * no break, so it runs the step 47 code.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 0:
			switch (index) {
			case 0:
				uiNameBack.setVisible(true);
				nameInputLabel.setVisible(true);
				teachData.next(this);
			isNickNameUi = true;
				break;
			}
			break;
		case 1:
			switch (index) {
			case 0:
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				// run starts step 2 while UI_ChouKa1.nextTeach is set, so clearing it here stops
				// that until it is set again.
				UI_ChouKa1.nextTeach= false;
				GameManager.forbidModule(new UI_chouka_showVeg(1));
				break;
				
			}
			break;
		case 2:
			switch (index) {
			case 0:
				teachData.next(this);
				// Scene 10001 is chosen for the stage screen. Config.USE_LOADING decides between
				// ResetToRunModule and forbidModule.
				UI_DaXuanGuan.sceneId = 10001;
				if (Config.USE_LOADING) {
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
				}else {
					GameManager.forbidModule(new UI_DaXuanGuan());
				}
				break;
				
			}
			break;
		case 36:
			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Step 36 switches straight to the diamond draw screen.
				GameManager.ChangeModule(new UI_ChoukaNew(UI_ChoukaNew.CHOUKA_DIA));
				teachData.next(this);
				break;
			}
			break;
		case 39:

		case 47:
			switch (index) {
			case 0:
				teachData.next(this);
				UI_DaXuanGuan.sceneId = 10001;
				GameManager.forbidModule(new UI_DaXuanGuan());
				break;
			}
			break;
		case 95:
			switch (index) {
			case 0:
				if (!showbottom_ui) {
	    			openBottomMenu();
	    			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
	    			pushBottom = true;
    			}
				break;
			case 1:
				resetBottom();
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_Task());
					pushBottom = true;
				teachData.next(this);
				break;
			}
			break;
		case 96:

			switch (index) {
			case 0:
				// Ranking data is requested first when none is cached; otherwise the ranking
				// screen opens directly.
				if (GameNetData.ZLRankArrayList.size()==0) {
					RankFightReq.request(Netsender.getSocket(), true);
				}else {
					GameManager.forbidModule(new UI_ranks());
				}
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 97:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				if(!spinehuodong.getCurrentActionName().equals("std2")){
					spinehuodong.setAction("std2", true, null);
				}
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 98:
			switch (index) {
			case 0:
				
				GameManager.forbidModule(new UI_Farm(false));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 99:

			switch (index) {
			case 0:
				if (!showbottom_ui) {
	    			openBottomMenu();
	    			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
	    			pushBottom = true;
    			}
				break;
			case 1:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					UI_Farm.isFarmList = false;
					GameManager.forbidModule(new UI_FriendList());
				teachData.next(this);
				break;
			case 2:
				teachData.next(this);
				break;
			}
			break;
		case 100:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Fuben(2));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 101:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_CardStrength());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 102:

			switch (index) {
			case 0:
				if (!showbottom_ui) {
	    			openBottomMenu();
	    			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
	    			pushBottom = true;
    			}
				break;
			case 1:
				resetBottom();
					AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
					GameManager.forbidModule(new UI_Task());
					pushBottom = true;
				teachData.next(this);
				break;
			}
			break;
		case 103:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(new UI_War());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 105:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(new UI_War());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 107:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_CardStrength());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 109:
			switch (index) {
			case 0:
				
				GameManager.forbidModule(new UI_Farm(false));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 110:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Fuben(3));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 112:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Fuben(0));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 114:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Fuben(4));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 116:
			switch (index) {
			case 0:
				
				GameManager.forbidModule(new UI_Farm(false));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 117:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(new UI_War());
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 120:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_Fuben(1));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		// Steps 122, 125 and 126 share one handler that opens the farm.
		case 122:
		case 125:
		case 126:
			switch (index) {
			case 0:
				GameManager.forbidModule(new UI_Farm(false));
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;
		case 123:

			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameNetData.initfightItemList();
				UI_DaXuanGuan.reqestStageData(true, this);
				// Same stage-data gate as the chuangguan tap in onUITouchEvent. The step advances
				// whether or not the world map opened.
				if (UI_DaXuanGuan.reqestHardStage ||UI_DaXuanGuan.reqestNormalStage) {
					
				}else {
					GameNetData.isHardModel = false;
					if (Config.USE_LOADING) {
						GameManager.ResetToRunModule(new UI_WorldMap(this));
					}else {
						GameManager.forbidModule(new UI_WorldMap(this));
					}
				}
				
				teachData.next(this);
				break;
			case 1:
				teachData.next(this);
				break;
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Position pairs and MAININDEX constants for nine buildings. The first seven indexes follow
	 * MainInfo row order, from shop to chouka.
	 */
	public final int[][] MaininfoPosition = new int[][] { { 155, 200 }, { 370, 200 }, { 90, 390 }, { 275, 490 },
			{ 430, 380 }, { 135, 655 }, { 380, 655 }, { 130, 900 }, { 385, 885 } };
	public final int MAININDEX_SHOP = 0;
	public final int MAININDEX_FARM = 1;
	public final int MAININDEX_AREAN = 2;
	public final int MAININDEX_FUBEN = 3;
	public final int MAININDEX_CARD = 4;
	public final int MAININDEX_CHUANGGUAN = 5;
	public final int MAININDEX_CHOUKA = 6;
	public final int MAININDEX_ZHUANGYUAN = 7;
	public final int MAININDEX_LIANMENG = 8;

	/**
	 * Capacity of soilOpenLv, which initialize fills from FARM_UNLOCK_LV.
	 */
	private int soilCount = 6;
	private int soilOpenLv[] = new int[soilCount];
	
}
