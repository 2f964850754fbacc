/*
 * Runs the farm screen for both the player's own farm and a friend's farm, chosen by the static
 * isFriendFarm flag that the constructor sets. loadAssetManager must run before initialize: it
 * builds the six soil plots, loads UI layouts, particles, spines and sounds, and on the own farm
 * asks the server for farm data. initialize then wires components, parses plot unlock levels and
 * fills plots from GameNetData.soilArrayList. Each frame, run refreshes menus, plot state, the
 * tree-gold cooldown and the gold-drop animation, and paint draws the background, UI, tree house
 * and a 3-by-2 plot grid. Touch handling turns plot and button taps into harvest, help, seed-menu
 * or navigation actions, and static flags such as isFlash, isResetSoil and isUpdateFertility tell
 * run which refreshes are pending.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.GetTreeGoldReq;
import com.renvatec.request.HarvestReq;
import com.renvatec.request.HelpFriendHarvestReq;
import com.renvatec.request.HelpFriendPlantReq;
import com.renvatec.request.PlayerFarmReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Farm extends com.fentera.GameEngine.Module {
	private Component ui;
	private Component uiTreeHouse;
	private CCPanel backPanel;
	/**
	 * The grid is col by row, so 3 by 2 gives 6 cells, which matches soilCount; paint and the
	 * touch index math both rely on index = row * col + column.
	 */
	private int col = 3;
	private int row = 2;
	private int soilCount = 6;

	/**
	 * Friend display data is static, so it has to be filled through setFriend before a friend-farm
	 * module is initialized or refreshed.
	 */
	private static String friendName;
	private static int friendLv;
	private static String friendHeadPath;
	public static boolean isFriendFarm;
	public static long friendUid;
	public static boolean isFlash;
	public static boolean isFarmList;
	/**
	 * Static so that the plot list outlives a single module instance; loadAssetManager replaces it
	 * with soilCount fresh plots each time.
	 */
	public static ArrayList<soil> soilList;
	private SpineUtil Farm_Spine;
	/**
	 * Gold amount shown in the reward popup once the gold-drop spine finishes while
	 * isActionGoldSpine is true.
	 */
	public static int getGold;
	public static boolean isActionGoldSpine;
	private boolean isInit;
	public static boolean isResetSoil;
	public static boolean isUpdateFertility;

	/**
	 * The last tapped plot and its index; run waits for this plot's light effect to end before
	 * applying a pending isFlash refresh.
	 */
	public static soil soilUnit;
	public static int soilIndex;
	/**
	 * Tree-gold cooldown in minutes, read from the constant table in initialize and turned into
	 * milliseconds in setAwardIcon.
	 */
	public int TREE_GOLD_CD;

	/**
	 * Player level needed to open each plot, indexed like soilList and filled in initialize from
	 * the FARM_UNLOCK_LV string.
	 */
	private int[] soilOpenLv = new int[soilCount];
	private CCButton btnTreeHouse;
	private CCButton imgAwardIcon;

	private float init_x;
	private float init_y;

	SpineUtil spineUI_Button_levy;
	private SpineUtil Gold_Down_Spine;

	public static int maxHelpNum;// 最大帮助次数
	public static int helpfriendTimes;// 剩余帮助好友次数
	public static int EARTH_HELP_NUM;// 一次浇水，施肥的数量

	/**
	 * Stores only the values shown for a friend farm; it does not switch modes, because
	 * isFriendFarm is set by the constructor.
	 */
	public static void setFriend(int Lv, String Name, String HeadPath) {
		friendLv = Lv;
		friendName = Name;
		friendHeadPath = HeadPath;
	}

	public UI_Farm(boolean isFriendFarm) {
		UI_Farm.isFriendFarm = isFriendFarm;
	}

	/**
	 * Loads everything initialize later reads, so it has to run first; each plot gets its button
	 * UI before any layout is loaded.
	 */
	public void loadAssetManager() {
		soil.initialize();
		soilList = new ArrayList<soil>();
		for (int i = 0; i < soilCount; i++) {
			soil s = new soil(i);
			s.initializeButtonUI();
			soilList.add(s);
		}

		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_farmTexture_atlas);
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_farm_mainUI_json));
		ui.loadAllTextureAtlas(false);

		// Only the own farm requests its data here, passing the socket and true; friend farm data
		// is expected in GameNetData.soilArrayList already.
		if (!isFriendFarm) {
			GameNetData.initConsumeList();
			com.renvatec.request.PlayerFarmReq.request(Netsender.getSocket(),
					true);
		}

		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_EVENT_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_LEVELUP02_p);
		ResourceManager.addParticle(ParticleDef.particle_EFF_FARM_LOVE_p);

		SpineData.load(SpineDef.spine_UI_drop_json);

		uiTreeHouse = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_farm_tree_json));
		uiTreeHouse.loadAllTextureAtlas(false);

		UI_MainMenu.bottom_ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_2_json));
		UI_MainMenu.bottom_ui.loadAllTextureAtlas(false);
		UI_MainMenu.bottom_ui_back = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_MainInterface_4_json));
		UI_MainMenu.bottom_ui_back.loadAllTextureAtlas(false);

		ResourceManager.addSound(AudioDef.Sound_T_goldS1_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_accel1_ogg);

		UI_MainMenu.loadGongGao();

		ResourceManager.addTexture(TextureDef.ui_farmback_png);

		SpineData.load(SpineDef.spine_UI_Button_levy_json);
	}

	/**
	 * Wires touch listeners, positions the tree house at the right screen edge, and fills plots
	 * from network data; isInit is set so the first later updateSoil can check for a pending
	 * help-harvest report.
	 */
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		uiTreeHouse.init();
		uiTreeHouse.addUITouchListener(this);

		UI_MainMenu.bottom_ui.init();
		UI_MainMenu.bottom_ui.addUITouchListener(this);
		UI_MainMenu.bottom_ui_back.init();
		UI_MainMenu.bottom_ui_back.addUITouchListener(this);
		UI_MainMenu.initBottomMenu();

		UI_MainMenu.initGonggao();

		TextureAtlas.AtlasRegion backRegion = ResourceManager
				.getAtlasRegionByTexture(TextureDef.ui_farmback_png);
		backPanel = new CCPanel("farmBack", backRegion);
		uiTreeHouse.setWorldXY(GameConfig.SW - uiTreeHouse.getWidth() * 1.0f,
				-50 * GameConfig.f_zoom);

		/** 收钱按钮 **/
		btnTreeHouse = (CCButton) uiTreeHouse
				.getComponent("farm_mainUI_LuckyTreeButtom_0");
		imgAwardIcon = (CCButton) ui.getComponent("farm_mainUI_money");

		// On a pad the dark icon shrinks to 0.8 and moves by a tenth of the award icon's size,
		// which centres it: (1 - 0.8) / 2 = 0.1 on each side.
		if (GameData.ispad()) {
			ui.getComponent("Farm_mainUI_money_dark").setScaleX(0.8f);
			ui.getComponent("Farm_mainUI_money_dark").setScaleY(0.8f);
			ui.getComponent("Farm_mainUI_money_dark").setX(
					imgAwardIcon.getX() + imgAwardIcon.getWidth() / 10);
			ui.getComponent("Farm_mainUI_money_dark").setY(
					imgAwardIcon.getY() + imgAwardIcon.getHeight() / 10);
		}

		TREE_GOLD_CD = Data_Load.readValueInt("data/localData/tbl_constant",
				"TREE_GOLD_CD", "v");
		/** 树等级 **/
		CCLabelAtlas level = (CCLabelAtlas) uiTreeHouse
				.getComponent("farm_mainUI_TreeLevelNum");
		level.setNumber(String.valueOf(GameNetData.getMySelf().getLevel()), 1);
		/** 夏种位置开放等级 **/
		String FARM_UNLOCK_LV = Data_Load.readValueString(
				"data/localData/tbl_constant", "FARM_UNLOCK_LV", "v");

		// The maximum help count comes from the vip table row keyed by the player's vip level; it
		// must be read before setHelpfriendTimes, which subtracts from it.
		maxHelpNum = Data_Load.readValueInt("data/localData/tbl_vip", ""
				+ GameNetData.getInstance().getVipLevel(), "helpNum");// 最大帮助次数
		EARTH_HELP_NUM = Data_Load.readValueInt(
				"data/localData/tbl_constant", "EARTH_HELP_NUM", "v");// 一次浇水施肥的数量
		setHelpfriendTimes(GameNetData.getInstance().getHelpFriendNums());

		CCImageView imgFriendTree = (CCImageView) uiTreeHouse
				.getComponent("farm_mainUI_pp01");
		CCLabel labtext = (CCLabel) uiTreeHouse.getComponent("Label_19");
		StringBuffer sb = new StringBuffer();
		int count = 0;
		// Splits the '*'-separated unlock string into soilOpenLv, e.g. "1*5*10" gives {1, 5, 10};
		// it may hold at most soilCount numbers and must not end with '*', because the digits
		// after the last separator are parsed too.
		for (int i = 0; i < FARM_UNLOCK_LV.length(); i++) {
			char cc = FARM_UNLOCK_LV.charAt(i);
			if (String.valueOf(cc).equals("*")) {
				soilOpenLv[count] = Integer.parseInt(sb.toString());
				count++;
				sb.delete(0, sb.length());
			} else {
				sb.append(cc);
			}
		}

		// Stores the final number, which has no '*' after it.
		soilOpenLv[count] = Integer.parseInt(sb.toString());

		// Plot state has to be applied before the spines are built and the mode-specific widgets
		// are shown below.
		getSoilState();
		Gold_Down_Spine = new SpineUtil();
		Gold_Down_Spine.init(SpineDef.spine_UI_drop_json,
				SpineDef.UI_drop_Gold_Down02);
		Farm_Spine = new SpineUtil();
		Farm_Spine.init(SpineDef.spine_UI_farm_json, SpineDef.UI_farm_Receive);

		CCButton btnRiZhi = (CCButton) ui.getComponent("farmMain_databook");
		btnRiZhi.setVisible(false);
		CCImageView btnHelp = (CCImageView) ui.getComponent("farmMain_help");
		btnHelp.setVisible(false);
		labHelpTimes = (CCLabelAtlas) ui.getComponent("farmMain_helpnum");
		if (GameData.ispad()) {
			btnHelp.setY(btnHelp.getY() - 20.0f * GameConfig.f_zoom);
		}

		farm_mainUI_time = ui.getComponent("Farm_mainUI_money_time");

		GameNetData.isInFarm = true;
		GameNetData.isShowHappy = true;

		final CCImageView imgFeiWo = (CCImageView) ui
				.getComponent("farm_mainUI_feiwo");
		uiTreeHouse.getComponent("farm_mainUI_TreeLevelBack").setVisible(false);

		// A friend farm hides the fertilizer display and shows the help button; the own farm shows
		// its level badge and the fertility count instead.
		if (isFriendFarm) {
			btnRiZhi.setVisible(false);
			imgFeiWo.setVisible(false);

			btnHelp.setVisible(true);
			btnTreeHouse.setVisible(true);
			imgFriendTree.setVisible(true);
		} else {
			uiTreeHouse.getComponent("farm_mainUI_TreeLevelBack").setVisible(
					true);
			((CCLabelAtlas) uiTreeHouse.getComponent(
					"farm_mainUI_TreeLevelBack").getComponent(
					"farm_mainUI_TreeLevelNum")).setNumber(String.valueOf(GameNetData
					.getMySelf().getLevel()));
			labFertility = (CCLabelAtlas) ui
					.getComponent("farm_mainUI_feiwoNum");
			updateFertility();

			btnTreeHouse.setVisible(true);
			imgFriendTree.setVisible(true);
		}
		final CCImageView icon = (CCImageView) uiTreeHouse
				.getComponent("farm_mainUI_ppid02");
		CCLabelAtlas fLv = (CCLabelAtlas) uiTreeHouse
				.getComponent("farm_mainUI_ppal03");
		CCLabel name = (CCLabel) uiTreeHouse.getComponent("Label_19");
		name.setVisible(false);

		// Head images are looked up under one folder, using the friend's stored path or the
		// player's own head string.
		String headPath = ("otherImage/head/" + (isFriendFarm ? friendHeadPath
				: GameNetData.getMySelf().getHeadStr()));

		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(headPath);
		icon.setAtlasRegion(atlasRegion);
		fLv.setNumber(String.valueOf(isFriendFarm ? friendLv : GameNetData
				.getMySelf().getLevel()));

		String text = isFriendFarm ? friendName : GameNetData.getMySelf()
				.getName();
		// An empty name falls back to a fixed placeholder, which is then translated like any other
		// name.
		if (text.equals(""))
			text = "未填写战队名";
		text = LangUtil.getLangString(text);

		FontUtil.getDefalutFont(text);// 加载字库
		// The name label is created only once and reused later; its x centres it over the friend
		// tree image using the 0.8 scaled width, (imageWidth - labelWidth * 0.8) / 2.
		if (imgFriendTree.getComponent("label_name") != null) {
			CCLabel lb = ((CCLabel) imgFriendTree.getComponent("label_name"));
			lb.setText(text);
		} else {
			CCLabel labName = new CCLabel("label_name", text, TextBox.LEFT,
					0.8f, GameConfig.SW * 2, GameConfig.SH, 0xffffffff);
			labName.setUseHiero(false);
			labName.setCheckStr(true);
			labName.setText(text);
			labName.setTextBox2(0xff000000, false);
			labName.setX(imgFriendTree.getX()
					+ (imgFriendTree.getWidth() - labName.getWidth() * 0.8f)
					/ 2.0f);
			labName.setY(labtext.getY());
			imgFriendTree.add(labName);
		}

		uiTreeHouse.getComponent("farm_mainUI_treeCoin").setVisible(false);
		isInit = true;
		uiTreeHouse.getComponent("farm_mainUI_time").setVisible(false);
		uiTreeHouse.getComponent("farm_mainUI_treeCoin").setVisible(false);

		ui.getComponent("Farm_mainUI_money_dark_pic").setVisible(false);
		// The levy spine is attached to the award button, and run keeps it animating through
		// imgAwardIcon.update.
		spineUI_Button_levy = new SpineUtil();
		spineUI_Button_levy.init(SpineDef.spine_UI_Button_levy_json, "std");
		imgAwardIcon.setSpine(spineUI_Button_levy);
		return false;
	}

	public CCLabelAtlas labFertility;// 肥料值
	public CCLabelAtlas labHelpTimes;// 协助次数

	/**
	 * Reads the help count from the network data, converts it to remaining times through
	 * setHelpfriendTimes and shows the result.
	 */
	public void updateHelpTimes() {
		setHelpfriendTimes(GameNetData.getInstance().getHelpFriendNums());
		labHelpTimes.setNumber("" + getHelpfriendTimes(), 1);
	}

	/**
	 * Only the own farm calls this, since labFertility is assigned only in that branch of
	 * initialize.
	 */
	public void updateFertility() {
		labFertility.setNumber(
				"" + GameNetData.getInstance().getFarmFertility(), 1);
	}

	/**
	 * Copies the server plot records into soilList, each by its id, then sets every plot's open,
	 * locked or planted state and lays out the grid origin once.
	 */
	public void updateSoil() {
		int i;
		// Each server record's id is used directly as a soilList index, so ids must lie between 0
		// and soilCount - 1.
		for (i = 0; i < GameNetData.soilArrayList.size(); i++) {
			int index = GameNetData.soilArrayList.get(i).getId();

			soilList.get(index).setlv(GameNetData.soilArrayList.get(i).getlv());
			soilList.get(index).setSeedID(
					GameNetData.soilArrayList.get(i).getSeedID());
			soilList.get(index).setPlantTime(
					GameNetData.soilArrayList.get(i).getPlantTime());
			// The plant cooldown is divided by 60 before it is stored, e.g. 3600 becomes 60.
			soilList.get(index).setPlantCdTime(
					(int) (GameNetData.soilArrayList.get(i).getPlantCdTime() / 60));
			soilList.get(index).setLvCD(
					(int) GameNetData.soilArrayList.get(i).getLvCD());
			soilList.get(index).setLvNeedGold(
					(int) GameNetData.soilArrayList.get(i).getLvNeedGold());
			soilList.get(index).setIschengShu(false);
			soilList.get(index).setFriendHelpTimes(
					GameNetData.soilArrayList.get(i).getFriendHelpTimes());
		}

		// A plot counts as empty when its index is at or beyond the number of server records, so
		// the code expects the records to cover the lowest indices first.
		for (i = 0; i < soilCount; i++) {
			soilList.get(i).init(this, ui);
			// 空土地
			if (i >= GameNetData.soilArrayList.size()) {
				// 只有自己家能显示开地
				if (!isFriendFarm
						&& GameNetData.getMySelf().getLevel() >= soilOpenLv[i]) {
					// An empty plot opens only on the player's own farm once their level reaches
					// the unlock level; soil type -1 marks it as holding no plant.
					soilList.get(i).setlv(1);
					soilList.get(i).setIschengShu(false);
					soilList.get(i).setOpen(true);
					soilList.get(i).setSoilType(-1);
				} else {
					soilList.get(i).setOpen(false);
				}
				soilList.get(i).setOpenLV(soilOpenLv[i]);
			} else {
				// Plots backed by a server record are always open and show a plant only when the
				// seed id is positive.
				soilList.get(i).setOpen(true);

				int seedID = soilList.get(i).getSeedID();
				if (seedID > 0) {
					soilList.get(i).setPlant();
				} else {
					soilList.get(i).setSoilType(-1);
				}
			}
		}

		// The grid origin is computed once and centres the three columns, e.g. SW 1280, plot width
		// 300, zoom 1: (1280 - (900 + 40)) / 2 = 170.
		if (init_x == 0) {
			init_x = (GameConfig.SW - (soilList.get(0).getWidth() * col + 20.0f
					* GameConfig.f_zoomx * (col - 1))) / 2;
			init_y = -430 * GameConfig.f_zoomy;
		}

		if (soilUnit == null)
			soilUnit = soilList.get(0);

		// A pending reset turns on the speed effect for the plot last chosen through soilIndex.
		if (isResetSoil) {
			isResetSoil = false;
			soilList.get(soilIndex).setEffSpeed(true);
		}

		// Only on the first update after initialize: if the own farm has a nonzero help-harvest
		// state, it is cleared and the screen switches to the date list with that state.
		if (isInit) {
			isInit = false;
			if (!isFriendFarm && GameNetData.getInstance().getHelpHarvestState() > 0) {
				int state = GameNetData.getInstance().getHelpHarvestState();
				GameNetData.getInstance().setHelpHarvestState(0);
				GameManager.ChangeModule(new UI_FarmDateList(true, state));
			}
		}

		// During a flash refresh the tree-house level and name are redrawn from the friend data or
		// the player's data.
		if (isFlash) {
			CCLabelAtlas fLv = (CCLabelAtlas) uiTreeHouse
					.getComponent("farm_mainUI_ppal03");
			fLv.setNumber(String.valueOf(isFriendFarm ? friendLv
					: GameNetData.getMySelf().getLevel()));
			if (uiTreeHouse.getComponent("label_name") != null) {
				String friendName = isFriendFarm ? UI_Farm.friendName
						: GameNetData.getMySelf().getName();
				String text = LangUtil
						.getLangString(friendName.equals("") ? "未填写战队名"
								: friendName);
				FontUtil.getDefalutFont(text);// 加载字库
				((CCLabel) uiTreeHouse.getComponent("label_name")).setText(text);
			}
		}
	}

	Component farm_mainUI_time;

	/**
	 * Switches between a ready award icon and a countdown; a friend farm always shows the dark
	 * icon with no countdown.
	 */
	public void setAwardIcon() {
		if (!isFriendFarm) {
			// Shifts the local clock by the stored time difference so it can be compared with the
			// tree-gold timestamp.
			long curTime = System.currentTimeMillis()
					- GameNetData.getInstance().getSetimeDifference_cs();
			long getTime = GameNetData.getInstance().getTreeGoldTime();

			// Gold is ready once the elapsed time reaches the cooldown, e.g. a 30 minute cooldown
			// needs 1,800,000 ms.
			if (curTime - getTime >= TREE_GOLD_CD * 60 * 1000) {
				if (!imgAwardIcon.isVisible()) {
					imgAwardIcon.setVisible(true);
					ui.getComponent("Farm_mainUI_money_dark_pic").setVisible(false);
				}
				farm_mainUI_time.setVisible(false);
				uiTreeHouse.getComponent("farm_mainUI_treeCoin").setVisible(
						false);
			} else {
				if (imgAwardIcon.isVisible()) {
					imgAwardIcon.setVisible(false);
					ui.getComponent("Farm_mainUI_money_dark_pic").setVisible(
							true);
				}

				farm_mainUI_time.setVisible(true);
				uiTreeHouse.getComponent("farm_mainUI_treeCoin").setVisible(
						false);

				// Remaining seconds are split into two-digit minutes and seconds, e.g. 30 minutes
				// with 1,000,000 ms elapsed leaves 800 s, shown as "13" and "20".
				long showtime = (TREE_GOLD_CD * 60 * 1000 - (curTime - getTime)) / 1000;
				int min = (int) showtime / 60;
				int sec = (int) (showtime % 60);
				String strmin = min < 10 ? "0" + min : String.valueOf(min);
				String s = sec < 10 ? "0" + sec : String.valueOf(sec);

				((CCLabelAtlas) farm_mainUI_time
						.getComponent("Farm_mainUI_money_time01")).setNumber(
						strmin, 2);
				((CCLabelAtlas) farm_mainUI_time
						.getComponent("Farm_mainUI_money_time02")).setNumber(s,
						2);
			}
		} else {
			ui.getComponent("Farm_mainUI_money_dark_pic").setVisible(true);

			imgAwardIcon.setVisible(false);
			farm_mainUI_time.setVisible(false);
		}
	}

	/**
	 * A null plot list skips the update; a friend farm updates here only when isFlash is set,
	 * while the own farm always updates.
	 */
	public void getSoilState() {
		if (GameNetData.soilArrayList != null) {
			if (isFriendFarm) {
				if (isFlash)
					updateSoil();
			} else {
				updateSoil();
			}
		}
	}

	/**
	 * Draws from back to front: background, main UI, farm spine, tree house, gold drop, plots,
	 * then the shared menus on top.
	 */
	public void paint() {
		backPanel.paint();
		ui.paint();

		Farm_Spine.draw();
		uiTreeHouse.paint();
		if (Gold_Down_Spine != null)
			if (isActionGoldSpine)
				Gold_Down_Spine.draw();

		if (soilList != null) {
			// Row i and column j map to index col * i + j, so index 4 is row 1, column 1; plots
			// without button UI are skipped.
			for (int i = 0; i < row; i++)
				for (int j = 0; j < col; j++) {
					int index = col * i + j;
					if (index < soilList.size()) {
						if (soilList.get(index).buttonUI == null)
							continue;
						soilList.get(index)
								.paintSoil(
										init_x
												+ (soilList.get(0).getWidth() + 15.0f
														* GameConfig.f_zoomx)
												* j,
										init_y
												- (soilList.get(0).getHeight() + 40.0f
														* GameConfig.f_zoomy)
												* i);

					}
				}
		}

		UI_MainMenu.paintGonggao();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintGonggao();
	}

	/**
	 * Per-frame logic; the farm spine is placed relative to the tree house's current position each
	 * frame.
	 */
	public void run() {

		UI_MainMenu.updateTopUi(false);
		UI_MainMenu.updateTopMenu();
		UI_MainMenu.updateGongGao();
		AudioUtil.PlayMusic(AudioDef.Music_farmL_01_ogg);
		Farm_Spine.update(uiTreeHouse.getX() + uiTreeHouse.getWidth() / 2.0f
				- 100 * GameConfig.f_zoom, uiTreeHouse.getY() - 20
				* GameConfig.f_zoom, 1f, 1f, 0f, false, false, null);
		imgAwardIcon.update();

		if (isFriendFarm) {
			updateHelpTimes();
		}

		// A pending flash refresh waits until the selected plot has no light effect running, then
		// updates the plots and clears the flag.
		if (isFlash && (soilUnit == null || (soilUnit != null && !soilUnit.isEffLight())))
			if (soilUnit == null || (soilUnit != null && !soilUnit.isEffLight())) {
				updateSoil();
				isFlash = false;
			}
		// Plots with a seed get setPlant again every frame before their own update runs.
		if (soilList != null) {
			for (int i = 0; i < soilList.size(); i++) {

				if (soilList.get(i).getSeedID() > 0)
					soilList.get(i).setPlant();

				soilList.get(i).update();
			}
		}

		// Each frame the gold-drop spine is anchored at the dark money icon's corner; when it
		// completes, the flag is cleared and a one-entry reward popup opens with getGold as its
		// amount.
		if (Gold_Down_Spine != null)
			if (isActionGoldSpine) {
				Component conp = ui.getComponent("Farm_mainUI_money_dark");
				Gold_Down_Spine
						.update(conp.getX() + conp.getWidth(),// 窗口的屏幕的
																// x坐标
								conp.getY() + conp.getHeight(),// y
								1, 1, 0, false, false, null);
				if (Gold_Down_Spine.isComplete()) {
					isActionGoldSpine = false;
					ArrayList<Reward> rewardList = new ArrayList<Reward>();
					int num = getGold;
					Reward r = new Reward(2, 0, num);
					rewardList.add(r);
					GameManager.forbidModule(new UI_ItemReword(rewardList));
				}
			}

		// The award icon and cooldown display are refreshed every frame so the countdown ticks.
		setAwardIcon();

		// On the own farm, when the first plot has no seed, the code looks for the first of three
		// consecutive seed ids that still has a usable count.
		if (!isFriendFarm && soilList != null && soilList.size() > 0) {
			if (soilList.get(0).getSeedID() == 0) {
				int seedID;
				int num;
				seedID = UI_SeedMenu.seedID_Tong;
				num = UI_Package.getItemUseCount(9, seedID);

				if (num == 0) {
					seedID = UI_SeedMenu.seedID_Tong + 1;
					num = UI_Package.getItemUseCount(9, seedID);
				}
				if (num == 0) {
					seedID = UI_SeedMenu.seedID_Tong + 2;
					num = UI_Package.getItemUseCount(9, seedID);
				}
			}
		}

		// A fertility refresh requested through the static flag is applied once here and the flag
		// is cleared.
		if (!isFriendFarm) {
			if (isUpdateFertility) {
				isUpdateFertility = false;
				updateFertility();
			}
		}
	}

	/**
	 * Farm assets are unloaded only when isInFarm is false, which the back button sets on the own
	 * farm; otherwise they stay loaded, while the plot resources and the levy spine are always
	 * released.
	 */
	public void release() {

		if (!GameNetData.isInFarm) {
			ResourceManager.unload(AudioDef.Sound_T_goldS1_ogg);
			ResourceManager.unload(AudioDef.Sound_U_accel1_ogg);
			ResourceManager.unload(CocoUIDef.cocoUI_farmTexture_atlas);
			ui.unLoadAllTextureAtlas();
			uiTreeHouse.unLoadAllTextureAtlas();
			UI_MainMenu.bottom_ui.unLoadAllTextureAtlas();
			ResourceManager.unload(ParticleDef.particle_EFF_LEVELUP02_p);
			ResourceManager.unload(ParticleDef.particle_EFF_FARM_EVENT_p);
			ResourceManager.unload(ParticleDef.particle_EFF_FARM_LOVE_p);
			SpineData.unload(SpineDef.spine_UI_drop_json);
			SpineData.unload(SpineDef.spine_UI_farm_json);
			ResourceManager.unload(TextureDef.ui_farmback_png);
		}
		soil.release();
		
		SpineData.unload(SpineDef.spine_UI_Button_levy_json);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Raw touches go to the main UI, the tree house, the top menu and then to each plot.
	 */
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		uiTreeHouse.onTouchEvent(event);
		UI_MainMenu.top_ui.onTouchEvent(event);

		if (soilList != null) {
			for (int i = 0; i < soilList.size(); i++) {
				soilList.get(i).onTouchEvent(event);
			}
		}

	}

	/**
	 * The bottom menu gets the first chance to handle a tap; if it does, the farm buttons are
	 * skipped.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (UI_MainMenu.onTouchBottom(ui, event)) {
			return;
		}

		// Leaving a friend farm clears the plot list and requests the player's own farm data
		// before closing the module; leaving the own farm clears the farm flags first.
		if (event.isUiACTION_UP(ui, UIStr.json_farm_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (isFriendFarm) {
				GameNetData.soilArrayList = null;
				com.renvatec.request.PlayerFarmReq.request(
						Netsender.getSocket(), true);
			}

			if (isFriendFarm) {
				GameManager.ChangeModule(null);
				isFriendFarm = false;
			} else {
				GameNetData.isShowHappy = false;
				GameNetData.isInFarm = false;
				GameManager.ChangeModule(null);
			}
		} else if (event.startWithUiACTION_UP(ui, soil.soilButtonStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);

			// The plot index is the number after the button-name prefix, e.g. prefix plus "4"
			// gives index 4, then row 1 and column 1.
			String resIndexStr = ui.getName().substring(
					soil.soilButtonStr.length());
			int index = Integer.parseInt(resIndexStr);
			int r = index / col;
			int c = index % col;
			final float bx = init_x
					+ (soilList.get(0).getWidth() + 5.0f * GameConfig.f_zoomx)
					* c;
			final float by = init_y
					- (soilList.get(0).getHeight() + 40.0f * GameConfig.f_zoomy)
					* r;
			final float bw = soilList.get(index).getWidth();
			final float bh = soilList.get(index).getHeight();

			soilIndex = index;
			soilUnit = soilList.get(index);

			// Taps are ignored while the plot's light effect runs, but the plot still becomes the
			// selected soilUnit first.
			if (soilList.get(index).isEffLight()) {
				return;
			}

			// Server requests use one-based plot numbers, so id 0 is sent as 1.
			if (soilList.get(index).isIschengShu() && !isFriendFarm) {
				com.renvatec.request.HarvestReq.request(Netsender.getSocket(),
						(byte) (soilList.get(index).getId() + 1), true);
			} else {
				// Soil type -1 marks an empty plot; on a friend farm an empty plot does nothing.
				boolean isHavePlant = soilList.get(index).getSoilType() == -1 ? false
						: true;

				if (!isHavePlant && isFriendFarm) {
					return;
				}

				// On a friend farm a ripe plot gets a help-harvest request; any other planted plot
				// gets a help-plant request only while remaining help times are above zero.
				if (isFriendFarm) {
					if (soilList.get(index).isIschengShu()) {
						HelpFriendHarvestReq.request(Netsender.getSocket(),
								friendUid, (byte) (soilUnit.getId() + 1), true);
					} else if (getHelpfriendTimes() > 0) {
						HelpFriendPlantReq.request(Netsender.getSocket(),
								friendUid, (byte) (soilUnit.getId() + 1), true);
					}
				} else {
					// On the own farm an unripe plot opens the seed menu with the plot's bounds
					// and whether it already holds a plant.
					GameManager.forbidModule(new UI_SeedMenu(index,
							bx, by, bw, bh, isHavePlant, soilList.get(index),
							isFriendFarm));
				}
			}
		} else if (event.startWithUiACTION_UP(ui, soil.soilCloseButtonStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			String resIndexStr = ui.getName().substring(
					soil.soilCloseButtonStr.length());
			// A locked plot shows a message built from the translated text plus that plot's unlock
			// level.
			int index = Integer.parseInt(resIndexStr);

			String str1 = LangUtil.getLangString(StringConfig.msg_Farm_1)
					+ soilOpenLv[index];
			GameManager.popUpModule(new UI_Message(-5,
					str1));

		} else if (event.isUiACTION_UP(ui, "farm_mainUI_money")) {
			if (!isFriendFarm) {
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				// Tree gold is requested only while the award icon is visible, which means the
				// cooldown is over.
				if (imgAwardIcon.isVisible()) {

					CollectData.youxigongnengCollectData(5);

					GetTreeGoldReq.request(Netsender.getSocket(), true);
				}

			}
		} else if (event.isUiACTION_UP(ui, "farm_mainUI_friend")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// isFarmList is set before the friend list opens.
			isFarmList = true;
			GameManager.forbidModule(new UI_FriendInFarm());
		} else if (event.isUiACTION_UP(ui, "farmMain_databook")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(new UI_FarmDateList(false, 0));
		}
	}

	public static int getHelpfriendTimes() {
		return helpfriendTimes;
	}

	/**
	 * Stores remaining help times as the maximum minus the value passed in, e.g. a maximum of 5
	 * and 2 passed gives 3; maxHelpNum must be loaded first.
	 */
	public static void setHelpfriendTimes(int helpfriendTimes) {
		UI_Farm.helpfriendTimes = maxHelpNum - helpfriendTimes;
	}

	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}
}
