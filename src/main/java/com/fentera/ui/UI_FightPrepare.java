/*
 * Runs the pre-battle screen for an adventure stage across two panels. One is a stage summary with
 * monsters, drops, energy cost, stars, attempt counts and sweep buttons; the other is a team
 * editor where owned cards fill up to four slots and one war chariot is picked. The engine's
 * Module callbacks drive it: loadAssetManager and initialize build it, run and paint repeat each
 * frame, input and teaching callbacks edit it, and release tears it down. Team picks are written
 * straight into GameNetData.teamFight and the chariot id, which the start methods send in a battle
 * request. startGame(Object) then takes the reply, configures GameFight and switches to it.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.renvatec.request.StartHardAdvBattleReq;
import com.renvatec.request.StartNormalAdvBattleReq;
import com.renvatec.request.SweepAdvReq;
import com.renvatec.response.ack.StartDayAdvBattleAck;
import com.renvatec.response.ack.StartHardAdvBattleAck;
import com.renvatec.response.ack.StartMineralBattleAck;
import com.renvatec.response.ack.StartNormalAdvBattleAck;
import com.renvatec.response.ack.StartVegBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.StageData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.game.Library2;
import com.fentera.game.scenedata.Actor;
import com.fentera.game.scenedata.MonsterActor;
import com.fentera.game.scenedata.MonsterData;
import com.fentera.game.scenedata.SceneData;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.sprites.spriteFactory;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 冒险开始前准备
 */
public class UI_FightPrepare extends com.fentera.GameEngine.Module {
	/**
	 * Stage summary panel, holding the start and sweep buttons. It and arenaStandbyUi, the team
	 * editor, are swapped by making one visible and hiding the other, both in onUITouchEvent and
	 * in teachAction.
	 */
	private Component standbyTwoUi;
	private Component arenaStandbyUi;

	/**
	 * Five monster slots loaded from the layout. When the stage has a boss, the last slot is kept
	 * for it.
	 */
	CCImageView[] StageMonsteArray;
	/**
	 * Five reward icon slots, filled in list order with the distinct drops that survive the type
	 * filter in initialize.
	 */
	CCImageView[] dropIconArray;
	CCImageView slingshotView; // 投石器内图片
	/**
	 * The chariot slot in the team editor. Its centre is where defenceCard is drawn, and tapping
	 * it switches the card grid to the chariot tab.
	 */
	CCButton defanceView;// 战车
	/**
	 * Copy of the selected war chariot, placed at defanceView's centre. It is rebuilt whenever a
	 * chariot is tapped, and stays null if no owned chariot matches getzhancheID.
	 */
	PerparCard2 defenceCard;
	// 取出卡牌
	ArrayList<PerparCard> cardList;
	/**
	 * One entry per owned war chariot, shown in the grid while chooseIndex is 1. It is filled in
	 * warChariotList order.
	 */
	ArrayList<PerparCard2> cardList2;
	/**
	 * Panel whose rectangle bounds the scrollable card grid. The same rectangle is the clip area
	 * for drawing and the hit area for taps, pans and flings.
	 */
	CCPanel arena_standy_back5;
	/**
	 * cardshowX/Y/W/H copy that panel's rectangle. cardmoveY is the grid's scroll position and
	 * equals cardshowY when the grid rests at the top. cardlistH is the full grid height used to
	 * limit scrolling.
	 */
	float cardshowW, cardshowH, cardlistH, cardshowX, cardshowY, cardmoveY;
	/**
	 * Scroll speed left by a fling. returnMoveY subtracts it from cardmoveY and cuts it to a
	 * quarter each frame until it is negligible.
	 */
	float cardmovevelocityY;
	/**
	 * Vertical gap between grid rows, set to one eighth of a card's height. It feeds into
	 * cardlistH.
	 */
	float block_h;
	// 阵容
	final int TeamNum = 4;
	/**
	 * Scale passed to Teampaint and applied to a slot button's size when its centre is computed in
	 * flushTeam.
	 */
	final float teamSize = 1f;
	/**
	 * Team slots. Slot i mirrors GameNetData.teamFight[i]: it holds a card or null, while
	 * teamFight holds that card's id or -1.
	 */
	PerparCard teamCard[];
	/**
	 * Placeholder buttons, one per slot. Only their positions are used: flushTeam reads each
	 * centre as the card anchor, then hides the button.
	 */
	CCButton teamBtn[];
	// 队伍名字的地方
	CCImageView myTeam[];
	TextureAtlas.AtlasRegion teamBg;
	/**
	 * Last pan position in y-down screen coordinates. fling flips it with GameConfig.SH minus y to
	 * test whether the gesture lies over the card grid.
	 */
	float downX, downY;
	// 关卡数
	public static int stageId = 0;
	/**
	 * While this static flag is true, run re-reads the attempt counters on every frame.
	 */
	public static boolean flushStagedata = false;
	int guankaType;
	/**
	 * True from a pan that lands inside the card grid until panStop. While it is set, returnMoveY
	 * neither applies fling speed nor springs the grid back.
	 */
	boolean ispan;
	/**
	 * Label for the remaining hard-mode attempts, computed as 3 minus the stage's hard attack
	 * count.
	 */
	private CCLabelAtlas ackTimes;
	/**
	 * Active grid tab: 0 shows the card list, 1 shows the chariot list. Only the matching draw
	 * method and touch branch act.
	 */
	int chooseIndex = 0;

	/**
	 * Stores the stage in the static field and registers this screen as the instance, so static
	 * callers such as streightStartGame act on it.
	 */
	public UI_FightPrepare(int stageId) {
		this.stageId = stageId;
		instance = this;
	}

	/**
	 * Component names matched in onUITouchEvent and paint. The A names belong to the summary
	 * panel, the B names to the team editor.
	 */
	public static String returnAStr = "fight_standby2_button_return";
	public static String startAStr = "fight_standbyTwo_Button_Start";
	public static String returnBStr = "arena_standy_button_return";
	public static String startBStr = "arena_standy_Button_yellow";
	/**
	 * Player levels needed to unlock team slots 2, 3 and 4. initialize replaces these defaults
	 * with values from tbl_levellock, and getSize compares the player's level against them.
	 */
	static int team2_lock_num = 10;
	static int team3_lock_num = 20;
	static int team4_lock_num = 30;
	static UI_FightPrepare instance;
	/**
	 * Replies kept by startGame(Object) for the battle being launched. release clears them.
	 */
	private static StartNormalAdvBattleAck startNormalAdvBattleAck;    //普通冒险
    private static StartHardAdvBattleAck startHardAdvBattleAck;        //困难冒险
	public static StartVegBattleAck startVegBattleAck;

	/**
	 * Returns the screen constructed last. It is null until one has been constructed.
	 */
	public static UI_FightPrepare getInstance() {
		return instance;
	}

	/**
	 * Queues both panel layouts and their atlases, the skill-name atlas and two Spine files, then
	 * loads sounds for every owned card except ids 98 and 99. The false argument leaves atlas
	 * loading to finish later; initialize waits for it before measuring cards. release unloads the
	 * same set.
	 */
	@Override
	public void loadAssetManager() {

		standbyTwoUi = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_fight_standby2_json));
		standbyTwoUi.loadAllTextureAtlas(false);
		arenaStandbyUi = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_arena_standby_json));
		arenaStandbyUi.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.skillnameTexture_atlas);
		SpineData.load(SpineDef.spine_UI_Fight_Sword_json);
		SpineData.load(SpineDef.spine_UI_Button_gift_json);

		// Uses the same 98/99 filter as the grid in initialize and the unloading in release, so
		// the sounds loaded match the cards shown.
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() == 98 || card.getId() == 99) {
				continue;
			} else {
				spriteFactory.LoadSound(card.getSpriteID(), true);
			}
		}
	}

	/**
	 * Builds both panels and fills in every label, icon and list from GameNetData and the local
	 * tables. It also restores the saved team and chariot and applies slot locks. Later steps
	 * depend on earlier ones: the layout must be initialised before components are fetched, assets
	 * loaded before cards are measured, and team buttons fetched before flushTeam reads them.
	 */
	@Override
	public boolean initialize() {
		standbyTwoUi.init();
		standbyTwoUi.addUITouchListener(this);
		arenaStandbyUi.init();
		arenaStandbyUi.addUITouchListener(this);
		// Stage -1 opens straight into the team editor. Any other stage hides the editor and
		// leaves the summary as the layout loaded it.
		if (stageId == -1) {
			arenaStandbyUi.setVisible(true);
			standbyTwoUi.setVisible(false);
		} else {
			arenaStandbyUi.setVisible(false);
		}
		StageMonsteArray = new CCImageView[5];
		myTeam = new CCImageView[TeamNum];
		// On pad layouts, the four attempt-count labels are moved by 14 units along y, scaled by
		// f_zoom.
		if (GameData.ispad()) {
			Component cl = standbyTwoUi
					.getComponent("fight_standbyTwo_fighttimes_residue");
			cl.setY(cl.getY() + 14 * GameConfig.f_zoom);
			cl = standbyTwoUi
					.getComponent("fight_standbyTwo_fighttimes_all");
			cl.setY(cl.getY() + 14 * GameConfig.f_zoom);
			Component ll = standbyTwoUi
					.getComponent("fight_standbyTwo_fighttimes_gang");
			ll.setY(ll.getY() + 14 * GameConfig.f_zoom);
			Component lll = standbyTwoUi
					.getComponent("fight_standbyTwo_fighttimes");
			lll.setY(lll.getY() + 14 * GameConfig.f_zoom);
		}
		// 关卡信息
		GameFight.getInstance().setGame_type(1);
		// Displayed scene number: UI_DaXuanGuan.sceneId minus 11000 in hard mode, otherwise minus
		// 10000. For example, normal sceneId 10003 shows 3.
		int showSceneid = UI_DaXuanGuan.sceneId - (GameNetData.isHardModel ? 11000 : 10000);
		SceneData scene = new SceneData();
		// Parses the stage's scene so its monster actors can be listed below.
		scene.init(stageId);
		{
			CCLabelAtlas fightstandby_cloud = (CCLabelAtlas) standbyTwoUi
					.getComponent("fightstandby_GAL01");
			fightstandby_cloud.setNumber(String.valueOf(showSceneid), 2);
			CCLabelAtlas fightstandby = (CCLabelAtlas) standbyTwoUi
					.getComponent("fightstandby_GAL02");
			// Position of the stage within its group of ten, from 1 to 10. Ids below 5000 count
			// from 1 and the others from 5001. For example, stageId 23 gives 22%10+1 = 3, and 5012
			// gives 11%10+1 = 2.
			int ff = stageId < 5000 ? (stageId - 1) % 10 + 1 : (stageId - 5001) % 10 + 1;
			fightstandby.setNumber(String.valueOf(ff));
		}
		{
			// 怪物信息

			ArrayList<Actor> list = scene
					.getAllActorListByType(5);
			// Each entry is {spriteId, level}, one per distinct sprite, in the order the actors
			// appear. Actors of type 5 are cast to MonsterActor. When a sprite repeats, the level
			// of its first actor is kept.
			ArrayList<int[]> monsterType = new ArrayList<int[]>();
			int i;
			for (i = 0; i < list.size(); i++) {
				MonsterActor temp = (MonsterActor) list.get(i);
				MonsterData tempdata = temp.getActorData();
				boolean needadd = true;
				for (int j = 0; j < monsterType.size(); j++) {
					if (monsterType.get(j)[0] == tempdata.getSpriteId()) {
						needadd = false;
						break;
					}
				}
				if (needadd)
					monsterType
							.add(new int[] { tempdata.getSpriteId(), tempdata.getLevel() });
			}
			// First boss sprite in list order, as chosen by haveBoss, or -1 when there is none.
			int BossId = haveBoss(monsterType);
			// 初始化怪兽栏
			for (i = 1; i <= StageMonsteArray.length; i++) {
				// Every slot starts hidden, so slots beyond the number of distinct monsters stay
				// empty.
				StageMonsteArray[i - 1] = (CCImageView) standbyTwoUi
						.getComponent("fight_standbyTwo_k" + i + "_0");
				StageMonsteArray[i - 1].setVisible(false);
			}
			// Without a boss, up to five distinct monsters fill the slots in order. Any beyond
			// five are not shown.
			if (BossId == -1) {
				for (i = 0; i < monsterType.size()
						&& i < StageMonsteArray.length; i++) {
					TextureAtlas.AtlasRegion region = getMonsterIcon(monsterType
							.get(i)[0]);
					CCImageView ccimage = (CCImageView) StageMonsteArray[i]
							.getComponent("fight_standbyTwo_e" + (i + 1) + "_0");
					ccimage.setAtlasRegion(region);

					int w = ccimage.getAtlasRegion().getRegionWidth();
					int h = ccimage.getAtlasRegion().getRegionHeight();
					StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
					StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);
					StageMonsteArray[i].setVisible(true);

					StageMonsteArray[i].getComponent(
							"fight_standbyTwo_jingying" + (i + 1)).setVisible(
							false);
					// The slot's number label shows the monster's level.
					CCLabelAtlas num = (CCLabelAtlas) StageMonsteArray[i]
							.getComponent(
									"fight_standbyTwo_mon_num" + (i + 1));
					num.setNumber(String.valueOf(monsterType.get(i)[1]), 1);
					// The fifth slot's boss badge is hidden. Any exception raised while hiding it
					// is swallowed so the rest of setup still runs.
					if (i == 4) {
						try {
							StageMonsteArray[i]
									.getComponent("fight_standbyTwo_WBOSS_0")
									.setVisible(false);
						} catch (Exception e) {
						}
					}
				}
			} else // 有BOSS
			{
				// With a boss, only the first four slots take regular entries, and the boss sprite
				// is not skipped among them. bossLv stays "1" unless the boss sprite is among
				// those first four entries. For example, a boss at index 5 of the list shows level
				// 1.
				String bossLv = "1";
				for (i = 0; i < monsterType.size()
						&& i < StageMonsteArray.length - 1; i++) {
					TextureAtlas.AtlasRegion region = getMonsterIcon(monsterType
							.get(i)[0]);
					CCImageView ccimage = (CCImageView) StageMonsteArray[i]
							.getComponent("fight_standbyTwo_e" + (i + 1) + "_0");
					ccimage.setAtlasRegion(region);

					int w = ccimage.getAtlasRegion().getRegionWidth();
					int h = ccimage.getAtlasRegion().getRegionHeight();
					StageMonsteArray[i].setX(StageMonsteArray[i].getX() + (w - region.getRegionWidth()) / 2);
					StageMonsteArray[i].setY(StageMonsteArray[i].getY() + (h - region.getRegionHeight()) / 2);

					StageMonsteArray[i].getComponent(
							"fight_standbyTwo_jingying" + (i + 1)).setVisible(
							false);
					CCLabelAtlas num = (CCLabelAtlas) StageMonsteArray[i]
							.getComponent(
									"fight_standbyTwo_mon_num" + (i + 1));
					num.setNumber(String.valueOf(monsterType.get(i)[1]), 1);
					StageMonsteArray[i].setVisible(true);
					if (BossId == monsterType.get(i)[0]) {
						bossLv = String.valueOf(monsterType.get(i)[1]);
					}
				}
				// The last slot always gets the boss icon, its level and a visible boss badge.
				TextureAtlas.AtlasRegion region = getMonsterIcon(BossId);
				CCImageView ccimage = (CCImageView) StageMonsteArray[StageMonsteArray.length - 1]
						.getComponent("fight_standbyTwo_e"
								+ (StageMonsteArray.length) + "_0");
				ccimage.setAtlasRegion(region);

				int w = ccimage.getAtlasRegion().getRegionWidth();
				int h = ccimage.getAtlasRegion().getRegionHeight();
				StageMonsteArray[StageMonsteArray.length - 1].setX(StageMonsteArray[StageMonsteArray.length - 1].getX() + (w - region.getRegionWidth()) / 2);
				StageMonsteArray[StageMonsteArray.length - 1].setY(StageMonsteArray[StageMonsteArray.length - 1].getY() + (h - region.getRegionHeight()) / 2);

				StageMonsteArray[StageMonsteArray.length - 1].getComponent(
						"fight_standbyTwo_jingying" + (StageMonsteArray.length))
						.setVisible(false);
				CCLabelAtlas num = (CCLabelAtlas) StageMonsteArray[StageMonsteArray.length - 1]
						.getComponent("fight_standbyTwo_mon_num"
								+ (StageMonsteArray.length));
				num.setNumber(bossLv, 1);
				StageMonsteArray[StageMonsteArray.length - 1].getComponent(
						"fight_standbyTwo_WBOSS_0").setVisible(true);
				StageMonsteArray[StageMonsteArray.length - 1].setVisible(true);
			}
		}
		// Per-slot placeholder images. drawMyTeam and drawTeamList show them for empty slots and
		// hide or paint over them where a card sits.
		for (int i = 0; i < myTeam.length; i++) {
			myTeam[i] = (CCImageView) standbyTwoUi
					.getComponent("fight_standby2_myteam" + (i + 1));
		}

		// 掉落物品
		{
			// Drop entries are int arrays read as [0] = item id and [1] = type, matching the
			// getdropIcon(dd[1], dd[0]) call below.
			ArrayList<int[]> dropData = new ArrayList<int[]>();
			ArrayList<int[]> dropList = Monster.getAllDropItemList(stageId);
			for (int j = 0; j < dropList.size(); j++) {

				boolean needadd = true;
				// Entries of types 1, 2, 3, 8, 10, 11, 12 and 13 are skipped. The remaining ones
				// are deduplicated on the (id, type) pair, keeping the first occurrence.
				if (dropList.get(j)[1] == 2 || dropList.get(j)[1] == 3
						|| dropList.get(j)[1] == 1 || dropList.get(j)[1] == 8
						|| dropList.get(j)[1] == 10 || dropList.get(j)[1] == 11
						|| dropList.get(j)[1] == 12 || dropList.get(j)[1] == 13) {
					continue;
				}
				for (int k = 0; k < dropData.size(); k++) {
					if (dropData.get(k)[0] == dropList.get(j)[0]
							&& dropData.get(k)[1] == dropList.get(j)[1]) {
						needadd = false;
						break;
					}
				}
				if (needadd)
					dropData.add(dropList.get(j));
			}

			// 初始化掉落栏
			dropIconArray = new CCImageView[5];
			// All five reward slots start hidden, so only slots that get a drop become visible.
			for (int i = 0; i < dropIconArray.length; i++) {
				dropIconArray[i] = (CCImageView) standbyTwoUi
						.getComponent("fight_standbyTwo_reward"
								+ String.valueOf(i + 1));
				dropIconArray[i].setVisible(false);
			}

			// 掉落图标
			if (dropData != null) {
				// The first five distinct drops get icons. getdropIcon returns null for any type
				// it does not map.
				for (int i = 0; i < dropData.size()
						&& i < dropIconArray.length; i++) {
					int[] dd = dropData.get(i);
					dropIconArray[i]
							.setAtlasRegion(getdropIcon(dd[1], dd[0]));
					dropIconArray[i].setVisible(true);
				}
			}
		}

		// 投石器

		slingshotView = (CCImageView) arenaStandbyUi
				.getComponent("arena_standy_border1_bow1");
		// The slingshot image in the team editor is hidden during setup.
		slingshotView.setVisible(false);

		// 战车
		defanceView = (CCButton) (arenaStandbyUi
				.getComponent("arena_standby_wall1"));
		// cardList
		arena_standy_back5 = (CCPanel) arenaStandbyUi
				.getComponent("arena_standy_back5");
		// The grid area is the back panel's rectangle. cardmoveY starts at its bottom edge, which
		// is the unscrolled position.
		cardshowX = arena_standy_back5.getX();
		cardshowY = arena_standy_back5.getY();
		cardshowW = arena_standy_back5.getWidth();
		cardshowH = arena_standy_back5.getHeight();
		cardmoveY = cardshowY;

		// cardList is rebuilt from scratch each time the screen initialises. Grid index i is the
		// i-th card of cardArrayList after skipping ids 98 and 99.
		cardList = new ArrayList<PerparCard>();
		cardList2 = new ArrayList<PerparCard2>();
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {

			if (GameNetData.getInstance().cardArrayList.get(i).getId() == 98
					|| GameNetData.getInstance().cardArrayList.get(i).getId() == 99) {
				continue;
			}
			PerparCard pcard = new PerparCard(
					GameNetData.getInstance().cardArrayList.get(i).id,
					GameNetData.getInstance().cardArrayList.get(i).star,
					GameNetData.getInstance().cardArrayList.get(i).grade,
					GameNetData.getInstance().cardArrayList.get(i).level,
					GameNetData.getInstance().cardArrayList.get(i));
			cardList.add(pcard);

		}

		// Blocks until queued assets finish loading, before card sizes are read below.
		ResourceManager.waitLoadFinsh();

		// cardlistH uses integer division plus one. For example, 7 cards give 7/4+1 = 2 rows and 8
		// cards give 3, each row being card height plus block_h. With no cards, block_h and
		// cardlistH keep their previous values.
		if (!cardList.isEmpty()) {
			block_h = cardList.get(0).getHeight() / 8f;
			float f = cardList.size() / 4 + 1;
			cardlistH = (cardList.get(0).getHeight() + block_h) * f;
		}

		// Each chariot is wrapped for the grid. The one whose id equals the saved chariot id is
		// flagged chosed and copied into defenceCard, centred on the chariot slot.
		for (int i = 0; i < GameNetData.getInstance().warChariotList.size(); i++) {
			Warchariot card = GameNetData.getInstance().warChariotList.get(i);
			PerparCard2 pcard = new PerparCard2(card);
			if (card.id == GameNetData.getInstance().getzhancheID()) {
				pcard.chosed = true;
				defenceCard = new PerparCard2(card);
				defenceCard.teamX = defanceView.getX() + defanceView.getWidth()
						/ 2f;
				defenceCard.teamY = defanceView.getY()
						+ defanceView.getHeight() / 2f;
			}
			cardList2.add(pcard);

		}
		// teamCard
		teamCard = new PerparCard[TeamNum];
		// teamFight must have no more entries than TeamNum, because initTeam indexes teamCard with
		// the same position.
		initTeam(GameNetData.getInstance().teamFight);
		// teamBtn
		teamBtn = new CCButton[TeamNum];
		teamBtn[0] = (CCButton) arenaStandbyUi
				.getComponent("arena_standy_border1_GA10");
		teamBtn[1] = (CCButton) arenaStandbyUi
				.getComponent("arena_standy_border1_GB10");
		teamBtn[2] = (CCButton) arenaStandbyUi
				.getComponent("arena_standy_border1_GC10");
		teamBtn[3] = (CCButton) arenaStandbyUi
				.getComponent("arena_standy_border1_GD10");
		teamBg = teamBtn[0].getAtlasRegion();
		// Runs only after all four teamBtn entries are set, because it reads their positions and
		// hides them.
		flushTeam();
		guankaType = Data_Load.readValueInt("data/localData/tbl_adventure",
				String.valueOf(stageId), "type");
		// Experience reward shown on the summary, read from column fightAddExp1 of tbl_adventure
		// for this stage.
		int guankajingyan = Data_Load.readValueInt(
				"data/localData/tbl_adventure", String.valueOf(stageId),
				"fightAddExp1");
		CCLabelAtlas num = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_num4");
		num.setNumber(String.valueOf(guankajingyan), 0);

		// These components are fetched before initTiliUI, initStarsUI and initSweepUI, which write
		// into them.
		btnzhenrong = (CCButton) standbyTwoUi
				.getComponent("fight_standbyTwo_Button_3times");
		btnSweep = (CCButton) standbyTwoUi
				.getComponent("fight_standbyTwo_Button_1time");
		imgRemainder = (CCImageView) standbyTwoUi
				.getComponent("fight_standbyTwo_w3");
		imgRemaindTimes = (CCImageView) standbyTwoUi
				.getComponent("fight_standbyTwo_w2");
		saodangquanAtlas = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_num3");
		ackTimes = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_num2");
		initTiliUI();
		initStarsUI();
		initSweepUI();
		// Looping "happy" sword animation, drawn in paint in place of the hidden start button.
		spineStartFight = new SpineUtil();
		spineStartFight.init(SpineDef.spine_UI_Fight_Sword_json, "happy");
		spineStartFight.setAction("happy", true, null);
		choose_veggie = (CCButton) arenaStandbyUi
				.getComponent("choose_veggie");
		choose_veggie_back = (CCImageView) arenaStandbyUi
				.getComponent("choose_veggie_back");
		choose_tank = (CCButton) arenaStandbyUi.getComponent("choose_tank");
		choose_tank_back = (CCImageView) arenaStandbyUi
				.getComponent("choose_tank_back");
		// Sets the tab visuals for chooseIndex and recomputes cardlistH for the active list.
		updateChoose();

		// The unlock levels are loaded before getSize runs below, so the lock labels and slot
		// count use the table values.
		team2_lock_num = Data_Load.readValueInt(
				"data/localData/tbl_levellock", "team2", "Unlocklevel");
		team3_lock_num = Data_Load.readValueInt(
				"data/localData/tbl_levellock", "team3", "Unlocklevel");
		team4_lock_num = Data_Load.readValueInt(
				"data/localData/tbl_levellock", "team4", "Unlocklevel");
		// Slots numbered above size show a lock with the unlock level. For example, a level-15
		// player with thresholds 10/20/30 gets size 2: slot 2 is open, and slots 3 and 4 show 20
		// and 30.
		int size = getSize();
		if (size < 2) {
			arenaStandbyUi.getComponent("team2_num").setVisible(false);
			arenaStandbyUi.getComponent("team2_lock").setVisible(true);
			CCLabelAtlas num1 = (CCLabelAtlas) arenaStandbyUi
					.getComponent("team2_lock_num");
			num1.setNumber(team2_lock_num + "");

		} else {
			arenaStandbyUi.getComponent("team2_num").setVisible(true);
			arenaStandbyUi.getComponent("team2_lock").setVisible(false);

		}
		if (size < 3) {
			arenaStandbyUi.getComponent("team3_num").setVisible(false);
			arenaStandbyUi.getComponent("team3_lock").setVisible(true);
			CCLabelAtlas num1 = (CCLabelAtlas) arenaStandbyUi
					.getComponent("team3_lock_num");
			num1.setNumber(team3_lock_num + "");
		} else {
			arenaStandbyUi.getComponent("team3_num").setVisible(true);
			arenaStandbyUi.getComponent("team3_lock").setVisible(false);

		}
		if (size < 4) {
			arenaStandbyUi.getComponent("team4_num").setVisible(false);
			arenaStandbyUi.getComponent("team4_lock").setVisible(true);
			CCLabelAtlas num1 = (CCLabelAtlas) arenaStandbyUi
					.getComponent("team4_lock_num");
			num1.setNumber(team4_lock_num + "");
		} else {
			arenaStandbyUi.getComponent("team4_num").setVisible(true);
			arenaStandbyUi.getComponent("team4_lock").setVisible(false);
		}
		// Fills the remaining and total attempt labels.
		flushStagedata();
		// Looping gift animation, drawn over the "gift" component unless GameConfig.isWechat is
		// set.
		spineShop = new SpineUtil();
		spineShop.init(SpineDef.spine_UI_Button_gift_json, "std");
		spineShop.setAction("std", true, null);
		return false;
	}

	/**
	 * The remaining label shows atkNum from tbl_adventure minus the stage's attack count for the
	 * current mode; the total label shows atkNum. For example, atkNum 5 with a count of 2 shows 3
	 * and 5. The stage is fetched with the hard-model flag.
	 */
	private void flushStagedata() {

		StageData stagedata = GameNetData.getStagedata(stageId,
				GameNetData.isHardModel);
		int i = GameNetData.isHardModel ? stagedata
				.getHardAtkNum() : stagedata.getNormalAtkNum();

		int maxtimes = Data_Load.readValueInt("data/localData/tbl_adventure",
				String.valueOf(stageId), "atkNum");
		CCLabelAtlas label = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_fighttimes_residue");
		label.setNumber(String.valueOf(maxtimes - i), 1);
		label = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_fighttimes_all");
		label.setNumber(String.valueOf(maxtimes), 1);

	}

	/**
	 * Draws the team on the summary panel. An empty slot, or a null teamFight, shows the
	 * placeholder. An occupied slot paints its card at 0.75 scale over the placeholder's centre.
	 */
	public void drawMyTeam() {
		for (int i = 0; i < teamCard.length; i++) {
			if ((GameNetData.getInstance().teamFight == null || GameNetData
					.getInstance().teamFight[i] == -1)) {
				myTeam[i].setVisible(true);
				continue;
			}
			if (teamCard[i] != null) {
				teamCard[i].myTeampaint(0.75f, myTeam[i].getX()
						+ myTeam[i].getWidth() / 2f,
						myTeam[i].getY() + myTeam[i].getHeight() / 2f);
			}
		}
	}

	/**
	 * Clears every chosed flag, then marks each card whose id appears in teamArray and puts it in
	 * the matching slot. Ids of -1, or ids with no owned card, leave that slot as it was. A card
	 * matching several positions takes each of them.
	 */
	public void initTeam(int[] teamArray) {
		int size = cardList.size();
		for (int i = 0; i < size; i++) {
			cardList.get(i).chosed = false;
		}
		for (int i = 0; i < teamArray.length; i++) {
			for (int j = 0; j < size; j++) {
				if (cardList.get(j).cardid == teamArray[i]) {
					cardList.get(j).chosed = true;
					teamCard[i] = cardList.get(j);
					break;
				}
			}
		}
	}

	/**
	 * Number of occupied slots, counted directly from teamCard.
	 */
	private int getTeamSize() {
		int size = 0;
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null)
				size++;
		}
		return size;
	}

	/**
	 * Recomputes slot anchors and the chariot bonus totals after any team change. Every button is
	 * hidden whether or not its slot is filled. Each card then adds zhanli * bili / 1000,
	 * truncated, to base HP when SEX is 0 or to attack when SEX is 1. For example, zhanli 2000 and
	 * bili 150 add 300.
	 */
	private void flushTeam() {
		// 计算阵营总血量，总攻击力
		int jidiHP_max = 0;
		// Running totals, written to the life_num and atk_num labels after the loop.
		int jidi_addatk = 0;

		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].teamX = (teamBtn[i].getX() + (teamBtn[i].getWidth() * teamSize)
						/ (2f));
				teamCard[i].teamY = (teamBtn[i].getY() + (teamBtn[i].getHeight() * teamSize)
						/ (2f));

				teamBtn[i].setVisible(false);
				Card	unit = teamCard[i].card2;

				// Sprite ids 65 to 72 keep their slot position but add no bonus.
				if (unit.getSpriteID() >= 65 && unit.getSpriteID() <= 72) {
					continue;
				}

				int nannv = Data_Load.readValueInt(
						"data/localData/tbl_data_player", "" + unit.getSpriteID(),
						"SEX");
				int bili = Data_Load
						.readValueInt("data/localData/tbl_data_player", ""
										+ unit.getSpriteID(),
								"ChariotAdditionalFightingPercentage");
				int zhandouli = unit.getZhanli();
				// SEX values other than 0 and 1 add nothing.
				switch (nannv) {
				case 0:
					jidiHP_max += zhandouli * bili / 1000;
					break;
				case 1:
					jidi_addatk += zhandouli * bili / 1000;
					break;
				}
			} else {
				teamBtn[i].setVisible(false);
			}
		}
		{
			CCLabelAtlas num = (CCLabelAtlas) arenaStandbyUi
					.getComponent("life_num");
			num.setNumber(jidiHP_max + "");
			num = (CCLabelAtlas) arenaStandbyUi.getComponent("atk_num");
			num.setNumber(jidi_addatk + "");
			CCLabel text = (CCLabel) arenaStandbyUi
					.getComponent("arena_standby_add_life");
			text.setTextBox2(0xff000000, false);
			text = (CCLabel) arenaStandbyUi
					.getComponent("arena_standby_add_atk");
			text.setTextBox2(0xff000000, false);
		}

	}

	/**
	 * Scans in list order and returns the first sprite id among 4, 17, 18 and 19, or -1.
	 * initialize uses this to decide whether the last monster slot shows a boss.
	 */
	public static int haveBoss(ArrayList<int[]> monsterType) {
		for (int i = 0; i < monsterType.size(); i++) {
			int id = monsterType.get(i)[0];
			switch (id) {
			case 4:
			case 17:
			case 18:
			case 19:
				return id;
			}
		}
		return -1;
	}

	/**
	 * Single-id form of the same check: returns the id itself if it is one of the four boss
	 * sprites, otherwise -1.
	 */
	public static int haveBoss(int monid) {
		switch (monid) {
		case 4:
		case 17:
		case 18:
		case 19:
			return monid;
		}
		return -1;
	}

	/**
	 * Tab controls. updateChoose shows the button of the inactive tab and the highlighted back of
	 * the active tab.
	 */
	CCImageView choose_veggie_back;
	CCButton choose_veggie;
	CCImageView choose_tank_back;
	CCButton choose_tank;

	/**
	 * Both panels are painted first, then the extras of whichever panel is visible, then the
	 * shared top and bottom menus last so they sit above everything.
	 */
	@Override
	public void paint() {
		standbyTwoUi.paint();

		arenaStandbyUi.paint();

		// Only one of the two grid methods draws, because each returns unless chooseIndex selects
		// its list.
		if (arenaStandbyUi.isVisible()) {
			drawCardList();
			drawCardList2();
			drawTeamList();
			defanceView.paint();
		}
		if (standbyTwoUi.isVisible()) {

			drawMyTeam();

			{
				// The start button is hidden on every frame and the sword animation is drawn at
				// its centre. isStartCollison still tests against the hidden button's rectangle.
				Component btn = standbyTwoUi.getComponent(startAStr);
				btn.setVisible(false);

				spineStartFight.update(
                        btn.getX() + btn.getWidth() / 2f,
                        btn.getY() + btn.getHeight() / 2f, 1, 1, 0,
                        false, false, null);
				spineStartFight.draw();
			}
			{
				// The gift animation is anchored at the button's horizontal centre and bottom
				// edge. Under WeChat the button is hidden and nothing is drawn in its place.
				Component btn = standbyTwoUi.getComponent("gift");
				btn.setVisible(false);
				if (!GameConfig.isWechat) {
					spineShop.update(
							btn.getX() + btn.getWidth() / 2f,
							btn.getY(), 1, 1, 0,
							false, false, null);
					spineShop.draw();
				}
			}


		}
		UI_MainMenu.top_ui.paint();
		UI_MainMenu.paintTopMenu();
		UI_MainMenu.paintBottomUi();

	}

	/**
	 * Draws the team in the editor: a card in each occupied slot with its placeholder hidden,
	 * placeholders in empty slots, then the chosen chariot if there is one.
	 */
	private void drawTeamList() {
		for (int i = 0; i < teamCard.length; i++) {
			if (teamCard[i] != null) {
				teamCard[i].Teampaint(teamSize);

				myTeam[i].setVisible(false);
			} else {
				myTeam[i].setVisible(true);
			}
		}
		if (defenceCard != null) {
			defenceCard.Teampaint(teamSize);

		}
	}

	/**
	 * Lays out cardList in four columns from the top of the clip area, with rows going down. The
	 * horizontal gap is (W - 4*cardW)/5, giving five equal gaps. For example, W=500 and cardW=100
	 * give a gap of 20, and card 5 (column 1, row 1) starts at x = X+20+120.
	 */
	private void drawCardList() {
		if (chooseIndex != 0) {
			return;
		}
		if (cardList.isEmpty())
			return;

		// Ending and restarting the batch flushes sprites already queued, so the clip below
		// applies only to the grid.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW,
				cardshowH);
		float cardW = cardList.get(0).getWidth();
		float cardH = cardList.get(0).getHeight();
		int col = 4;
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8f;
		for (int i = 0; i < cardList.size(); i++) {
			float cardX = cardshowX + block_w + (i % 4) * (block_w + cardW);

			// Each row sits one card height plus block_h below the previous one. A larger
			// cardmoveY lifts the whole grid, which scrolls it.
			float cardY = cardmoveY + cardshowH - cardH - block_h
					- (i / 4) * (block_h + cardH);
			cardList.get(i).paint(cardW / 2 + cardX, cardH / 2 + cardY);
		}
		// clipEnd is called only when clipBegin reported that clipping started.
		if (clip) {
			DrawUtil.clipEnd();
		}

	}

	/**
	 * Same four-column layout and clipping as drawCardList, applied to the chariot list while
	 * chooseIndex is 1.
	 */
	private void drawCardList2() {
		if (chooseIndex != 1) {
			return;
		}
		if (cardList2.isEmpty())
			return;

		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip = DrawUtil.clipBegin(cardshowX, cardshowY, cardshowW,
				cardshowH);
		float cardW = cardList2.get(0).getWidth();
		float cardH = cardList2.get(0).getHeight();
		int col = 4;
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8f;
		for (int i = 0; i < cardList2.size(); i++) {
			float cardX = cardshowX + block_w + (i % 4) * (block_w + cardW);

			float cardY = cardmoveY + cardshowH - cardH - block_h
					- (i / 4) * (block_h + cardH);
			cardList2.get(i).paint(cardW / 2 + cardX, cardH / 2 + cardY);
		}
		if (clip) {
			DrawUtil.clipEnd();
		}

	}

	/**
	 * Per frame: advances grid scrolling, refreshes labels and the bottom menu, then starts the
	 * guide for normal stages 1 to 4 (guide ids 4, 17, 32 and 41). Stages 5 to 8 start none.
	 * teachAction handles the steps the guides call back.
	 */
	@Override
	public void run() {
		returnMoveY();
		updateUI();

		UI_MainMenu.updateBottomMenu(this);
		if(!GameNetData.isHardModel){
			if (stageId == 1) {
				Component btn = standbyTwoUi.getComponent(startAStr);
				teachData.startTeach(
						this,
						4,
						new float[] { btn.getX(), btn.getY(), btn.getWidth(),
								btn.getHeight() },
						spineStartFight);
			} else if (stageId == 2) {
				teachData.startTeach(this, 17);
			} else if (stageId == 3) {
				teachData.startTeach(this, 32);
			} else if (stageId == 4) {
				teachData
						.startTeach(
								this,
								41,
								(CCButton) standbyTwoUi
										.getComponent("fight_standbyTwo_Button_3times"));
			} else if (stageId == 5) {
			} else if (stageId == 6) {
			} else if (stageId == 7) {
			} else if (stageId == 8) {
			}
		}

		// Refreshes the attempt labels each frame while the static flag is set.
		if (flushStagedata) {
			flushStagedata();
		}

	}

	/**
	 * Refreshes the summary while it is visible. In hard mode it updates the attempt label, then
	 * the ticket count. In normal mode it returns early unless the stage exists with 3 normal
	 * stars. When no stage is found, nothing is updated.
	 */
	public void updateUI() {
		if (standbyTwoUi.isVisible() == true) {
			StageData stageData;
			if (GameNetData.isHardModel) {
				stageData = getHardStageData(stageId);
				if (stageData == null) {
					return;
				}
				ackTimes.setNumber(String.valueOf(3 - stageData.getHardAtkNum()), 1);
				stageData.getHardAtkNum();
	
			} else {
				stageData = getNormalStageData(stageId);
				if (stageData != null) {
					if (stageData.getNormalStar() != 3) {
						return;
					}
				} else {
					return;
				}
			}

			// The ticket count is the quantity of the first type-3 consumable, or 0 when none is
			// held.
			BagUnit bagUnit = getSaodangBagUnit();
			if (bagUnit != null) {
				saodangquanAtlas.setNumber(String.valueOf(bagUnit.getNum()));
			} else {
				saodangquanAtlas.setNumber(String.valueOf("0"));
			}
		}
	}

	/**
	 * Switches tab visuals and recomputes cardlistH for the list now shown, using rows = size/4 +
	 * 1. The card tab reads cardList's first element, so it needs at least one card. The chariot
	 * tab keeps the old height when there are no chariots.
	 */
	public void updateChoose() {
		if (chooseIndex == 0) {
			choose_veggie.setVisible(false);
			choose_veggie_back.setVisible(true);
			choose_tank.setVisible(true);
			choose_tank_back.setVisible(false);
			float f = cardList.size() / 4 + 1;
			cardlistH = (cardList.get(0).getHeight() + block_h) * f;
		} else {
			choose_veggie.setVisible(true);
			choose_veggie_back.setVisible(false);
			choose_tank.setVisible(false);
			choose_tank_back.setVisible(true);
			if (!cardList2.isEmpty()) {
				float f = cardList2.size() / 4 + 1;
				cardlistH = (cardList2.get(0).getHeight() + block_h) * f;
			}

		}
	}

	/**
	 * Shows one to three star images from the stage's hard or normal star count, and hides all
	 * three for any other value. The entry is found by stage id alone. With no entry, the images
	 * keep their layout state.
	 */
	public void initStarsUI() {
		StageData stageData = GameNetData.getInstance().allStageData
				.get(stageId);

		if (stageData != null) {

			CCImageView img1 = (CCImageView) standbyTwoUi
					.getComponent("fight_standbyTwo_star2A");
			CCImageView img2 = (CCImageView) standbyTwoUi
					.getComponent("fight_standbyTwo_star2B");
			CCImageView img3 = (CCImageView) standbyTwoUi
					.getComponent("fight_standbyTwo_star2C");
			if (GameNetData.isHardModel) { // 困难模式
				if (stageData.getHardStar() == 1) {
					img1.setVisible(true);
					img2.setVisible(false);
					img3.setVisible(false);
				} else if (stageData.getHardStar() == 2) {
					img1.setVisible(true);
					img2.setVisible(true);
					img3.setVisible(false);
				} else if (stageData.getHardStar() == 3) {
					img1.setVisible(true);
					img2.setVisible(true);
					img3.setVisible(true);
				} else {
					img1.setVisible(false);
					img2.setVisible(false);
					img3.setVisible(false);
				}
			} else { // 普通模式

				if (stageData.getNormalStar() == 1) {
					img1.setVisible(true);
					img2.setVisible(false);
					img3.setVisible(false);
				} else if (stageData.getNormalStar() == 2) {
					img1.setVisible(true);
					img2.setVisible(true);
					img3.setVisible(false);
				} else if (stageData.getNormalStar() == 3) {
					img1.setVisible(true);
					img2.setVisible(true);
					img3.setVisible(true);
				} else {
					img1.setVisible(false);
					img2.setVisible(false);
					img3.setVisible(false);
				}
			}

		}
	}

	/**
	 * Energy cost label: column ener1 of tbl_adventure for this stage, read in either mode.
	 */
	public void initTiliUI() {
		CCLabelAtlas tiliaAtlas = (CCLabelAtlas) standbyTwoUi
				.getComponent("fight_standbyTwo_num1");
		int tili = 0;
		if (GameNetData.isHardModel) { // 困难模式
			tili = Data_Load.readValueInt("data/localData/tbl_adventure",
					String.valueOf(stageId), "ener1");
		} else {
			tili = Data_Load.readValueInt("data/localData/tbl_adventure",
					String.valueOf(stageId), "ener1");
		}
		tiliaAtlas.setNumber(String.valueOf(tili));
	}

	/**
	 * Sweep widgets, fetched in initialize and written by initSweepUI and updateUI.
	 */
	CCImageView imgRemaindTimes;
	CCButton btnSweep;
	CCButton btnzhenrong;
	CCImageView imgRemainder;
	CCLabelAtlas saodangquanAtlas;
	SpineUtil spineShop;

	/**
	 * Hides both sweep buttons and the ticket caption.
	 */
	public void disableSaodangUI() {// 不能扫荡了
		standbyTwoUi.getComponent("fight_standbyTwo_Button_3times")
				.setVisible(false);
		standbyTwoUi.getComponent("fight_standbyTwo_Button_1time").setVisible(
				false);
		standbyTwoUi.getComponent("fight_standbyTwo_w3").setVisible(false);
	}

	/**
	 * Returns the first consumable whose type is 3. It returns null when the list is null, empty
	 * or has no such item, since the variable is reset to null after each non-matching entry.
	 */
	public BagUnit getSaodangBagUnit() {
		BagUnit bagUnit = null;
		if (GameNetData.getInstance().consumeList == null
				|| GameNetData.getInstance().consumeList.size() == 0) {
			return bagUnit;
		}
		for (int i = 0; i < GameNetData.getInstance().consumeList.size(); i++) {
			bagUnit = GameNetData.getInstance().consumeList.get(i);
			if (bagUnit.getConsumeType() == 3) {
				break;
			}
			bagUnit = null;
		}
		return bagUnit;
	}

	/**
	 * Shows the sweep button and ticket caption. In normal mode it hides the remaining-times
	 * image. In hard mode it fills the attempt label and, on 3 stars, records this stage as
	 * current. With no stage data it returns before the ticket count is set.
	 */
	public void initSweepUI() {
		btnSweep.setVisible(true); // 显示扫荡按钮
		imgRemainder.setVisible(true); // 显示“扫荡券”
		if (!GameNetData.isHardModel) { // 普通模式

			StageData stageData = getNormalStageData(stageId);

			if (stageData == null) {
				return;
			}
			imgRemaindTimes.setVisible(false);
		} else { // 困难模式
			StageData stageData = getHardStageData(stageId);
			if (stageData != null) {
				ackTimes.setNumber(String.valueOf(3-stageData.getHardAtkNum()), 1);
				if (stageData.getHardStar() == 3) {
					GameNetData.getInstance().setCurGuanka(stageId);
					stageData.getHardAtkNum();
				}
			} else {
				return;
			}
		}
		BagUnit bagUnit = getSaodangBagUnit();

		if (bagUnit != null) {
			saodangquanAtlas.setNumber(String.valueOf(bagUnit.getNum()));
		} else {
			saodangquanAtlas.setNumber(String.valueOf("0"));
		}
	}

	

	/**
	 * Walks allStageData for the entry whose key equals stageId and returns its value, or null
	 * when no key matches. The != test unboxes the Integer key, so values are compared, not
	 * references.
	 */
	public StageData getNormalStageData(int stageId) {
		Set<Map.Entry<Integer, StageData>> getall = GameNetData.getInstance().allStageData
				.entrySet();
		Iterator<Map.Entry<Integer, StageData>> stageit = getall.iterator();
		StageData stageData = null;
		while (stageit.hasNext()) {
			Map.Entry<Integer, StageData> et = stageit.next();

			if (et.getKey() != stageId)
				continue;

			stageData = et.getValue();
			if (stageData.isIshard())
				continue;
			break;
		}

		return stageData;
	}

	/**
	 * Static twin of getNormalStageData, so streightStartGame can look up the stage without an
	 * instance. The key comparison also unboxes to int.
	 */
	public static StageData getHardStageData(int stageId) {
		Set<Map.Entry<Integer, StageData>> getall = GameNetData.getInstance().allStageData
				.entrySet();
		Iterator<Map.Entry<Integer, StageData>> stageit = getall.iterator();
		StageData stageData = null;
		while (stageit.hasNext()) {
			Map.Entry<Integer, StageData> et = stageit.next();

			if (et.getKey() != stageId)
				continue;
			stageData = et.getValue();
			if (!stageData.isIshard())
				continue;
			break;
		}
		return stageData;
	}

	/**
	 * Unloads what loadAssetManager loaded, in the same card filter order, resets the level-select
	 * flag and static replies, and drops view references.
	 */
	@Override
	public void release() {
		standbyTwoUi.unLoadAllTextureAtlas();
		arenaStandbyUi.unLoadAllTextureAtlas();

		ResourceManager.unload(OtherImageDef.skillnameTexture_atlas);

		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			Card card = GameNetData.getInstance().cardArrayList.get(i);
			if (card.getId() == 98 || card.getId() == 99) {
				continue;
			} else {
				spriteFactory.unLoadSound(card.getSpriteID(), true);
			}
		}

		SpineData.unload(SpineDef.spine_UI_Fight_Sword_json);

		SpineData.unload(SpineDef.spine_UI_Button_gift_json);

		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {

			if (GameNetData.getInstance().cardArrayList.get(i).getId() == 98
					|| GameNetData.getInstance().cardArrayList.get(i).getId() == 99) {
				continue;
			}
			PerparCard pcard = new PerparCard(
					GameNetData.getInstance().cardArrayList.get(i).id,
					GameNetData.getInstance().cardArrayList.get(i).star,
					GameNetData.getInstance().cardArrayList.get(i).grade,
					GameNetData.getInstance().cardArrayList.get(i).level,
					GameNetData.getInstance().cardArrayList.get(i));
			cardList.add(pcard);
		}

		// Tells the level-select screen that this screen no longer sits over it.
		UI_DaXuanGuan.haveotherModule = false;

		// The static replies are cleared so they do not carry over past this screen.
		startNormalAdvBattleAck=null;
		startHardAdvBattleAck=null;
		StageMonsteArray = null;
		dropIconArray = null;
		slingshotView = null;
		defanceView = null;
		defenceCard = null;
		cardList = null;
		arena_standy_back5 = null;
		teamCard = null;
		teamBtn = null;
		teamBg = null;
		ackTimes = null;
		spineStartFight = null;
		btnSweep = null;
		btnzhenrong = null;
		imgRemainder = null;
		imgRemaindTimes = null;
		saodangquanAtlas = null;

	}

	/**
	 * Key releases are not consumed here.
	 */
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	/**
	 * Passes the event to the bottom and top menus first, then handles grid taps in the editor,
	 * then the summary panel, and finally the editor panel's own component events. Action 0 is
	 * touch-down and action 1 is touch-up.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		/** 底部菜单栏 */

		UI_MainMenu.bottom_ui.onTouchEvent(event);
		// If the bottom menu did not claim this event and is open, a touch-up closes it. Otherwise
		// the claim flag is reset for the next event.
		if (!UI_MainMenu.pushBottom) {
			if (UI_MainMenu.showbottom_ui) {
				if (event.getAction() == 1) {
					UI_MainMenu.closeBottomMenu();
				}
			}
		} else {
			UI_MainMenu.pushBottom = false;
		}

		/** 顶部菜单栏 */
		UI_MainMenu.top_ui.onTouchEvent(event);

		// 普通点击
		if (event.getAction() == 0) {
			// The down position is kept so the following up can be classed as a tap or a drag.
			selectX = event.getX();
			selectY = event.getY();
		}

		// A tap is an up within 10*f_zoom pixels of the down position on both axes. For example,
		// with f_zoom 1.5 a move of 12 pixels still counts as a tap. Drags are left to pan and
		// fling.
		if (event.getAction() == 1
				&& arenaStandbyUi.isVisible()) {
			float dx = event.getX() - selectX;
			float dy = event.getY() - selectY;
			boolean isClick = false;

			if (Math.abs(dx) < 10 * GameConfig.f_zoom) {
				if (Math.abs(dy) < 10 * GameConfig.f_zoom) {
					isClick = true;
				}
			}
			if (isClick) {
				// On the card tab, the first card hit inside the grid toggles team membership and
				// plays its fire sound. The return skips all remaining handling, including the
				// panels.
				if (chooseIndex == 0) {

					if (Library2.isCollision(event.getX(), event.getY(),
							cardshowX, cardshowY, cardshowW, cardshowH)) {

						for (int i = 0; i < cardList.size(); i++) {
							if (cardList.get(i).onTouch(event)) {
								changeTeam(cardList.get(i));
								Vegetable.playfireSound(
										getSpiteId(cardList.get(i).cardid),
										false);
								return;
							}
						}
					}
				} else if (chooseIndex == 1) {
					if (Library2.isCollision(event.getX(), event.getY(),
							cardshowX, cardshowY, cardshowW, cardshowH)) {
						for (int i = 0; i < cardList2.size(); i++) {
							if (cardList2.get(i).onTouch(event)) {
								// On the chariot tab, a hit chariot becomes the saved chariot and
								// replaces defenceCard, centred on the chariot slot.
								GameNetData.getInstance().setzhancheID(
										cardList2.get(i).cardid);
								defenceCard = new PerparCard2(
										cardList2.get(i).warcard);
								defenceCard.teamX = defanceView.getX()
										+ defanceView.getWidth() / 2f;
								defenceCard.teamY = defanceView.getY()
										+ defanceView.getHeight() / 2f;
								return;
							}
						}
					}
				}

				// Reached only when no grid entry was hit. Tapping a card in a team slot removes
				// it, and only the first matching slot is handled.
				for (int i = 0; i < teamCard.length; i++) {
					if (teamCard[i] != null) {
						if (teamCard[i].onTeamTouch(event)) {
							removeTeam(teamCard[i]);
							break;
						}
					}

				}

			}
		}
		// On the summary panel, a touch-up inside the start button starts the battle. Otherwise,
		// outside WeChat, a touch-up inside the gift animation opens the shop and returns before
		// the editor panel sees the event.
		standbyTwoUi.onTouchEvent(event);
		if (standbyTwoUi.isVisible()) {
			if (isStartCollison(event)) {
				startGame();
			} else {
				if(!GameConfig.isWechat){
					Rectangle rect=spineShop.getCollisionRect();
					if(event.getAction() == 1){
						if(rect.contains(event.getX(), event.getY())){
							GameManager.forbidModule(new UI_shop_new(2));
							return;
						}
					}

				}

			}
		}
		arenaStandbyUi.onTouchEvent(event);
	}

	/**
	 * Matches only touch-up events inside the start button's rectangle, which stays valid even
	 * though paint hides the button.
	 */
	private boolean isStartCollison(MotionEvent event) {
		Component btn = standbyTwoUi.getComponent(startAStr);
		if (event.getAction() == 1
				&& Library2.isCollision(event.getX(), event.getY(),
						btn.getX(), btn.getY(), btn.getWidth(),
						btn.getHeight())) {
			return true;
		}
		return false;
	}

	/**
	 * Adds the card if it is not in the team, otherwise removes it, based on its chosed flag.
	 */
	public void changeTeam(PerparCard perparCard) {
		if (!perparCard.chosed)
			addTeam(perparCard);
		else
			removeTeam(perparCard);
	}

	/**
	 * Finds the card's position through its id in teamFight, then clears that slot in both arrays
	 * and recomputes the bonuses. If the id is not found, nothing changes, including chosed.
	 */
	private void removeTeam(PerparCard perparCard) {
		int index = getIndex(perparCard.cardid,
				GameNetData.getInstance().teamFight);
		if (index != -1) {
			teamCard[index] = null;
			GameNetData.getInstance().teamFight[index] = -1;
			perparCard.chosed = false;
			flushTeam();
		}
	}

	/**
	 * Linear search returning the first position holding cardid, or -1. Empty slots hold -1, so a
	 * cardid of -1 matches the first empty slot.
	 */
	public static int getIndex(int cardid, int[] teamFight) {
		for (int i = 0; i < teamFight.length; i++) {
			if (cardid == teamFight[i]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Puts the card in the first free unlocked slot, writing teamCard and teamFight together and
	 * recomputing bonuses. It does nothing when every unlocked slot is full or the same card id is
	 * already in a slot.
	 */
	private void addTeam(PerparCard perparCard) {
		int empty = getLocation();
		if (empty != -1) {
			if(perparCard!=null){
				for(int i=0;i<teamCard.length;i++){
					if(teamCard[i]!=null&&teamCard[i].cardid==perparCard.cardid)
						return;
				}
			}
			perparCard.chosed = true;
			teamCard[empty] = perparCard;
			GameNetData.getInstance().teamFight[empty] = perparCard.cardid;
			flushTeam();
		}
	}

	/**
	 * Searches only the first getSize() slots, so locked slots are never filled. For example, with
	 * size 2 and slots 0 and 1 taken, it returns -1 even if slots 2 and 3 are empty.
	 */
	public int getLocation() {
		for (int i = 0; i < getSize(); i++) {
			if (teamCard[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Number of unlocked team slots for the player's level, from 1 to 4, compared with the static
	 * thresholds. For example, level 25 with thresholds 10/20/30 gives 3. The thresholds hold
	 * their defaults until initialize reads the table.
	 */
	public static int getSize() {
		if (GameNetData.getInstance().getMySelf().getLevel() < team2_lock_num)
			return 1;
		else if (GameNetData.getInstance().getMySelf().getLevel() < team3_lock_num)
			return 2;
		else if (GameNetData.getInstance().getMySelf().getLevel() < team4_lock_num)
			return 3;
		return 4;
	}

	/**
	 * Dispatches touch-up events on named panel components.
	 */
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Leaves the screen and clears the current stage by setting it to -1.
		if (event.isUiACTION_UP(ui, returnAStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			GameNetData.getInstance().setCurGuanka(-1);
		} else if (event.isUiACTION_UP(ui, startAStr)) {
			// The start button is ignored while a guide runs; the guide starts the battle through
			// teachAction instead.
			if(!teachData.isNowTeach())
			startGame();
		} else if (event.isUiACTION_UP(ui, returnBStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// When the screen was opened straight into the editor (stage -1), returning leaves it.
			// Otherwise returning goes back to the summary.
			if (stageId == -1) {
				GameManager.ChangeModule(null);
			} else {
				standbyTwoUi.setVisible(true);
				arenaStandbyUi.setVisible(false);
			}
		} else if (event.isUiACTION_UP(ui, startBStr)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(!teachData.isNowTeach()){
				standbyTwoUi.setVisible(true);
				arenaStandbyUi.setVisible(false);
			}
		} else if (event.isUiACTION_UP(ui, "fight_standbyTwo_Button_1time")) {
			// Single sweep. The mode's attack count must be above 0 and its stars at 3, and energy
			// must cover ener1. With tickets a sweep request is sent; without tickets the diamond
			// sweep screen opens; with too little energy the energy refill screen opens. The hard
			// and normal branches differ only in which counters they read.
			BagUnit bagUnit = getSaodangBagUnit();
			StageData stageData;
			if (GameNetData.isHardModel) {
				stageData = GameNetData.getStagedata(stageId, GameNetData.isHardModel);
				if (stageData.getHardAtkNum() > 0) {
					if (stageData.getHardStar() < 3) {
						GameManager.popUpModule(new UI_Message(-5,
								StringConfig.msg_canotSweep));
					} else {
						int tili = Data_Load
								.readValueInt("data/localData/tbl_adventure",
										String.valueOf(stageId), "ener1");
						if (GameNetData.getInstance().getMySelf().getEnergy() >= tili) {
							if (bagUnit != null && bagUnit.getNum() != 0) {
								// The mode byte is 2 in hard mode and 1 otherwise, and the count
								// byte is 1.
								SweepAdvReq.request(Netsender.getSocket(),
										(byte) 2, stageId, (byte) (GameNetData
												.isHardModel ? 2 : 1), (byte) 1,true);
							} else {
								GameManager
										.forbidModule(new UI_sweepByDiamond(
												stageId, 1));
							}

						} else {
							GameManager.forbidModule(new UI_buchongTIli());
						}

					}
				} else {
					GameManager.popUpModule(new UI_Message(-5,
							StringConfig.msg_noTimes));
				}

			} else {

				stageData = GameNetData.getStagedata(stageId, GameNetData.isHardModel);
				if (stageData.getNormalAtkNum() > 0) {
					if (stageData.getNormalStar() < 3) {
						GameManager.popUpModule(new UI_Message(-5,
								StringConfig.msg_canotSweep));
					} else {
						int tili = Data_Load
								.readValueInt("data/localData/tbl_adventure",
										String.valueOf(stageId), "ener1");
						if (GameNetData.getInstance().getMySelf().getEnergy() >= tili) {
							if (bagUnit != null && bagUnit.getNum() != 0) {
								SweepAdvReq.request(Netsender.getSocket(),
										(byte) 2, stageId, (byte) (GameNetData
												.isHardModel ? 2 : 1), (byte) 1,true);
							} else {
								GameManager
										.forbidModule(new UI_sweepByDiamond(
												stageId, 1));
							}

						} else {
							GameManager.forbidModule(new UI_buchongTIli());
						}

					}
				} else {
					GameManager.popUpModule(new UI_Message(-5,
							StringConfig.msg_noTimes));
				}
			}

		} else if (event.isUiACTION_UP(ui, "fight_standbyTwo_Button_10time")) {
			// Ten-times sweep. The count starts at 10 and is capped by the remaining attack count,
			// by energy divided by ener1, and by tickets held. For example, 6 attacks, 50 energy
			// with cost 6 (giving 8) and 4 tickets yield 4.
			BagUnit bagUnit = getSaodangBagUnit();
			StageData stageData;
			int needStar;
			int saodangNum = 10;
			int saodangNumlimit;
			int tileNum;
			stageData = GameNetData.getStagedata(stageId,
					GameNetData.isHardModel);
			if (GameNetData.isHardModel)
				needStar = stageData.getHardStar();
			else
				needStar = stageData.getNormalStar();
			// Stars below 3 stop the sweep with the cannot-sweep message before any other check.
			if (needStar < 3) {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_canotSweep));
				return;
			}
			if (GameNetData.isHardModel)
				saodangNumlimit = stageData.getHardAtkNum();
			else
				saodangNumlimit = stageData.getNormalAtkNum();

			if (saodangNumlimit <= 0) {
				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.msg_noTimes));
				return;

			} else {
				if (saodangNum > saodangNumlimit) {
					saodangNum = saodangNumlimit;
				}
				int tili = Data_Load.readValueInt(
						"data/localData/tbl_adventure", String.valueOf(stageId),
						"ener1");
				// Integer division gives the number of sweeps energy can pay for. An ener1 of 0
				// would make it throw ArithmeticException.
				tileNum = GameNetData.getInstance().getMySelf().getEnergy()
						/ tili;
				if (tileNum > 0) {
					if (tileNum < saodangNum) {
						saodangNum = tileNum;
					}
				} else {
					GameManager.forbidModule(new UI_buchongTIli());
					return;
				}
				// With no tickets, the diamond sweep screen is offered the count already capped by
				// attempts and energy, not by tickets.
				int banNum = 0;
				if (bagUnit != null) {
					banNum = bagUnit.getNum();
				}
				if (banNum > 0) {
					if (banNum < saodangNum) {
						saodangNum = banNum;
					}
				} else {

					GameManager.forbidModule(new UI_sweepByDiamond(stageId,
							saodangNum));
					return;
				}
				if (saodangNum > 0) {
					// The count is sent as a byte, and it never exceeds 10 after the caps above.
					SweepAdvReq.request(Netsender.getSocket(),
							(byte) 2,
							stageId,
							(byte) (GameNetData.isHardModel ? 2
									: 1), (byte) (saodangNum),true);
					return;
				} else {
					GameManager.popUpModule(new UI_Message(-5,
							StringConfig.msg_noTimes));
					return;
				}
			}
		} else if (event
				.isUiACTION_UP(ui, "fight_standbyTwo_Button_3times")) {
			// This button opens the team editor and hides the summary, unless a guide step is
			// active.
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(!teachData.isNowTeach()){
				standbyTwoUi.setVisible(false);
				arenaStandbyUi.setVisible(true);
			}
		} else if (event.isUiACTION_UP(ui, "choose_veggie")) {
			// The tab buttons switch only when the other tab is active, and tapping the chariot
			// slot also switches to the chariot tab.
			if (chooseIndex == 1) {
				chooseIndex = 0;
				updateChoose();
			}
		} else if (event.isUiACTION_UP(ui, "choose_tank")) {
			if (chooseIndex == 0) {
				chooseIndex = 1;
				updateChoose();
			}
		} else if (event.isUiACTION_UP(ui, "arena_standby_wall1")) {
			if (chooseIndex == 0) {
				chooseIndex = 1;
				updateChoose();
			}
		}

	}

    /**
     * Static start that uses the saved teamFight and chariot id without checking that the team is
     * filled. The data is saved before and after. With local data, a reply with an empty battle
     * key starts the fight at once and logs feature 1 for hard or 0 for normal. Otherwise it
     * checks energy and sends the request with stageId unchanged.
     */
    public static void streightStartGame() {
        AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
        GameNetData.getInstance().save();

        if (GameNetData.useLocalData) {
            if (GameNetData.isHardModel) {
                StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
                ackHard.setBattleKey("");
                startGame(ackHard);
                CollectData.youxigongnengCollectData(1);
            } else {
                StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
                ackNormal.setBattleKey("");
                startGame(ackNormal);
                CollectData.youxigongnengCollectData(0);
            }
        } else {
            if (GameNetData.isHardModel) {
                StageData stageData = getHardStageData(stageId);
                // In hard mode, a hard attack count of exactly 3 opens the not-enough-challenges
                // screen instead of sending a request.
                if (stageData.getHardAtkNum() == 3) {
                    GameManager
                            .forbidModule(new UI_noengoughChallengeTimes());
                } else {
                    int price = Data_Load.readValueInt(
                            "data/localData/tbl_adventure",
                            String.valueOf(stageId), "ener1");
                    if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {

                        StartHardAdvBattleReq.request(Netsender.getSocket(),
                                stageId, GameNetData.getInstance()
                                        .getzhancheID(), GameNetData
                                        .getInstance().teamFight,true);
                    } else {
                        GameManager.forbidModule(new UI_buchongTIli());
                    }

                }
            } else {
				int price = Data_Load.readValueInt(
						"data/localData/tbl_adventure",
						String.valueOf(stageId), "ener1");
				if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
					StartNormalAdvBattleReq.request(Netsender.getSocket(),
							stageId, GameNetData.getInstance()
									.getzhancheID(), GameNetData
									.getInstance().teamFight,true);
				} else {
					GameManager.forbidModule(new UI_buchongTIli());
				}
			}
		}
		GameNetData.getInstance().save();
	}
	/**
	 * Copies the four slots into teamFight (empty slots become -1), reports each card and its
	 * level to the platform, and refuses to start with an empty team. Then it either starts
	 * locally with an empty battle key or checks attempts and energy and sends the start request.
	 */
	private void startGame() {
		AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
		GameNetData.getInstance().save();
		boolean canstart = false;
		// A fixed 4 here matches TeamNum and the length of teamFight.
		for (int i = 0; i < 4; i++) {
			if (teamCard[i] == null) {
				GameNetData.getInstance().teamFight[i] = -1;
			} else {
				GameNetData.getInstance().teamFight[i] = teamCard[i].cardid;
				String[] signVal = new String[2];
				signVal[0] = "vegieName="+teamCard[i].cardid;
				signVal[1] = "level="+teamCard[i].lv;
				Platform.platform.collectUserData("蔬菜出战", signVal);
				canstart = true;
			}
		}

		if (!canstart) {
			GameManager.popUpModule(new UI_Message(
					-5, StringConfig.noVegCaution));
			return;
		}
		if (GameNetData.useLocalData) {
			if (GameNetData.isHardModel) {
				StartHardAdvBattleAck ackHard = new StartHardAdvBattleAck();
				ackHard.setBattleKey("");
				startGame(ackHard);
			} else {
				StartNormalAdvBattleAck ackNormal = new StartNormalAdvBattleAck();
				ackNormal.setBattleKey("");
				startGame(ackNormal);
			}
		} else {

			// An attack count of 0 for the current mode opens the stage reset screen instead of a
			// request.
			StageData stageData = GameNetData.getStagedata(stageId,
					GameNetData.isHardModel);
			if (GameNetData.isHardModel) {
				if (stageData.getHardAtkNum() == 0) {
					UI_noEnoughGuankaReset msg = new UI_noEnoughGuankaReset(
							stageData.getStageId(), GameNetData.isHardModel);
					GameManager.forbidModule(msg);
				} else {
					// 向服务器发起攻关的请求
					int price = Data_Load.readValueInt(
							"data/localData/tbl_adventure",
							String.valueOf(stageId), "ener1");
					if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
						// In hard mode, ids below 5000 are sent offset by 5000. For example, stage
						// 12 is requested as 5012, while ids already at 5000 or above go
						// unchanged.
						if (stageId < 5000)
							StartHardAdvBattleReq.request(
									Netsender.getSocket(), stageId + 5000,
									GameNetData.getInstance().getzhancheID(),
									GameNetData.getInstance().teamFight,true);
						else
							StartHardAdvBattleReq.request(
									Netsender.getSocket(), stageId,
									GameNetData.getInstance().getzhancheID(),
									GameNetData.getInstance().teamFight,true);
					} else {
						GameManager.forbidModule(new UI_buchongTIli());
					}

				}
			} else {
				if (stageData.getNormalAtkNum() == 0) {
					UI_noEnoughGuankaReset msg = new UI_noEnoughGuankaReset(
							stageData.getStageId(), GameNetData.isHardModel);
					GameManager.forbidModule(msg);
				} else {
					// 向服务器发起攻关的请求
					int price = Data_Load.readValueInt(
							"data/localData/tbl_adventure",
							String.valueOf(stageId), "ener1");

					if (GameNetData.getInstance().getMySelf().getEnergy() >= price) {
						StartNormalAdvBattleReq.request(
								Netsender.getSocket(), stageId, GameNetData
										.getInstance().getzhancheID(),
								GameNetData.getInstance().teamFight,true);
					} else {
						GameManager.forbidModule(new UI_buchongTIli());
					}

				}
			}

		}
		GameNetData.getInstance().save();
	}

	/**
	 * Receives a start reply and configures GameFight for it. Veggie battles use stage 1 and type
	 * 8. Mineral battles use stage 2001 with type 7 and the PvP enemy when Mymineral_Battle is 1,
	 * and otherwise use that flag's value as the stage with type 1. Day replies use adventure type
	 * 3. Any other reply is cast to a hard or normal reply. ResetToRunModule comes last, after
	 * GameFight is fully set.
	 */
	public static void startGame(Object ack) {
		if (ack instanceof StartVegBattleAck) {
			String battleKey = ((StartVegBattleAck) ack).getBattleKey();
			GameNetData.getInstance().setStageID(1);
			GameFight.getInstance().setGame_type(8);
			GameFight.getInstance().setGameBattleKey(battleKey);

			GameManager.ResetToRunModule(GameFight.getInstance());
			GameNetData.Mymineral_Battle = 0;
		} else if (ack instanceof StartMineralBattleAck) {
			if (GameNetData.Mymineral_Battle == 1) {
				stageId = 2001;
				GameNetData.getInstance().setStageID(2001);
				GameFight.getInstance().setGame_type(7);
				GameFight.getInstance().setGameBattleKey(
						((StartMineralBattleAck) ack).getBattleKey());
				GameFight.getInstance().setPvPEnemey(
						(StartMineralBattleAck) ack);
				GameManager.ResetToRunModule(GameFight.getInstance());
			} else {
				// A Mymineral_Battle value other than 1 is itself used as the stage id, written to
				// both the static stageId and GameNetData.
				stageId = GameNetData.Mymineral_Battle;
				GameNetData.getInstance()
						.setStageID(GameNetData.Mymineral_Battle);
				GameFight.getInstance().setGame_type(1);
				GameFight.getInstance().setGameBattleKey(
						((StartMineralBattleAck) ack).getBattleKey());
				GameManager.ResetToRunModule(GameFight.getInstance());

			}
		} else if (ack instanceof StartDayAdvBattleAck) {
			GameNetData.getInstance().setStageID(stageId);
			GameFight.getInstance().setGame_type(1);
			GameFight.getInstance().setAdventure_type(3);
			GameFight.getInstance().setGameBattleKey(
					((StartDayAdvBattleAck) ack).getBattleKey());
			GameManager.ResetToRunModule(GameFight.getInstance());
			GameNetData.Mymineral_Battle = 0;
		} else {
			String battleKey;
			if (ack instanceof StartHardAdvBattleAck) {
				StartHardAdvBattleAck hardAck = (StartHardAdvBattleAck) ack;
				battleKey = hardAck.getBattleKey();
				startHardAdvBattleAck = hardAck;
				GameNetData.Mymineral_Battle = 0;
			}else{
				StartNormalAdvBattleAck normalAck = (StartNormalAdvBattleAck) ack;
				battleKey = normalAck.getBattleKey();
				startNormalAdvBattleAck = normalAck;
				GameNetData.Mymineral_Battle = 0;
			}

			// Uses the static stageId left by the screen that sent the request.
			GameNetData.getInstance().setStageID(stageId);
			GameFight.getInstance().setHard(
					GameNetData.isHardModel);
			GameFight.getInstance().setGame_type(1);
			// Stage ids from 100000 to 109999 also set adventure type 3. For example, 100005 does
			// and 99999 does not.
			if (stageId >= 100000 && stageId < 110000) {
				GameFight.getInstance().setAdventure_type(3);
			}
			GameFight.getInstance().setGameBattleKey(battleKey);
			GameManager.ResetToRunModule(GameFight.getInstance());
		}
	}

	/**
	 * Position of the last touch-down, compared on touch-up to tell taps from drags.
	 */
	float selectX;
	float selectY;

	/**
	 * Maps a monster sprite id to its summary icon. Sprites 1 and 26 share an icon, as do 16 and
	 * 27, and 22 and 28. Ids not listed return null.
	 */
	public static TextureAtlas.AtlasRegion getMonsterIcon(int monID) {
		switch (monID) {
		case 1:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_CaochaMao_png);
		case 26:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_CaochaMao_png);
		case 2:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_ChelunMao_png);
		case 3:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_DangongMao_png);
		case 4:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_TuolaMao_png);
		case 5:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_Daodanhou_png);
		case 6:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_ZuandiMao_png);
		case 7:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_LmaochongA_png);
		case 8:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_LmaochongB_png);
		case 9:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_MifengA_png);
		case 10:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_MifengB_png);
		case 11:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_YelangA_png);
		case 12:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_YelangB_png);
		case 13:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_MengjiA_png);
		case 14:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_MengjiB_png);
		case 15:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_Jinbitu_png);
		case 16:
		case 27:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Buluozhu_png);
		case 17:
			return ResourceManager
					.getAtlasRegion(TextureDef.role_UI_MOB_Zhadanmiao_png);
		case 18:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Gegeji_png);
		case 19:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Pizi_png);
		case 20:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Dazui_png);
		case 21:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Ruanni_png);
		case 22:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Jijuxie_png);
		case 28:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_MOB_Jijuxie_png);
		}

		return null;
	}

	/**
	 * Returns a drop's description from the table for its type: 7 vegetable material, 9
	 * consumable, 5 equipment material, 4 equipment. Other types return null.
	 */
	public static String getItemDes(int type, int id) {
		switch (type) {
		case 7:
			return getDropCaiXinDes(id);
		case 9:
			return getDropXiaohaopinDes(id);
		case 5:
			return getdropEQUIPMTDes(id);
		case 4:
			return getDropZhuangbeiDes(id);
		}
		return null;
	}

	/**
	 * Types 1, 2 and 13 use fixed icons (diamond, gold and a fixed equipment icon). Types 4, 5, 7
	 * and 9 build texture/equipment/<meta>.png from the item's table row. Other types return null.
	 */
	public static TextureAtlas.AtlasRegion getdropIcon(int type, int id) {
		switch (type) {
		case 1:
			return getDropDiamond();
		case 2:
			return getDropGold();
		case 13:
			return getDropHappy();
		case 7:
			return getDropCaiXin(id);
		case 9:
			return getDropXiaohaopin(id);
		case 5:
			return getdropEQUIPMT(id);
		case 4:
			return getDropZhuangbei(id);
		}
		return null;
	}

	private static TextureAtlas.AtlasRegion getDropHappy() {
		return ResourceManager.getAtlasRegion("texture/equipment/ui_icon_n254.png");
	}

	private static TextureAtlas.AtlasRegion getDropGold() {
		return ResourceManager
				.getAtlasRegion(OtherImageDef.reward_ui_main_gold_png);
	}

	private static TextureAtlas.AtlasRegion getDropDiamond() {
		return ResourceManager.getAtlasRegion(OtherImageDef.reward_ui_main_gem_png);
	}

	private static String getDropXiaohaopinDes(int id) {
		return Data_Load.readValueString("data/localData/tbl_consume",
				String.valueOf(id), "des");
	}

	/**
	 * The meta column of the item's row names the icon file. The same pattern is used for
	 * vegetable materials, equipment and equipment materials.
	 */
	private static TextureAtlas.AtlasRegion getDropXiaohaopin(int id) {
		String iconName = Data_Load.readValueString(
				"data/localData/tbl_consume", String.valueOf(id), "meta");
		return ResourceManager
				.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static String getDropCaiXinDes(int id) {
		return Data_Load.readValueString(
				"data/localData/tbl_vegetable_material", String.valueOf(id),
				"des");
	}

	private static TextureAtlas.AtlasRegion getDropCaiXin(int id) {
		String iconName = Data_Load.readValueString(
				"data/localData/tbl_vegetable_material", String.valueOf(id),
				"meta");
		return ResourceManager
				.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static String getDropZhuangbeiDes(int id) {
		return Data_Load.readValueString("data/localData/tbl_equip",
				String.valueOf(id), "des");
	}

	private static TextureAtlas.AtlasRegion getDropZhuangbei(int id) {
		String iconName = Data_Load.readValueString("data/localData/tbl_equip",
				String.valueOf(id), "meta");
		return ResourceManager
				.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	private static String getdropEQUIPMTDes(int id) {
		return Data_Load.readValueString(
				"data/localData/tbl_equip_material", String.valueOf(id), "des");
	}

	private static TextureAtlas.AtlasRegion getdropEQUIPMT(int id) {
		String iconName = Data_Load.readValueString(
				"data/localData/tbl_equip_material", String.valueOf(id),
				"meta");
		return ResourceManager
				.getAtlasRegion("texture/equipment/" + iconName + ".png");
	}

	/**
	 * Pads quality to two digits. For example, 3 loads card_s03.png and 12 loads card_s12.png.
	 */
	public static TextureAtlas.AtlasRegion getCardBg(int quality) {
		// "texture/role/card_s01.png"
		if (quality >= 10) {
			return ResourceManager.getAtlasRegion("texture/role/card_s" + quality
					+ ".png");
		} else {
			return ResourceManager.getAtlasRegion("texture/role/card_s0"
					+ quality + ".png");
		}
	}

	/**
	 * Looks up the row keyed "id_star" in tbl_vegetable_evolution and loads
	 * texture/role/<meta>.png. For example, id 5 with star 2 uses key "5_2". getDefence below
	 * follows the same path.
	 */
	public static TextureAtlas.AtlasRegion getSlingshort(int id, int star) {
		String path = "texture/role/"
				+ Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", id + "_"
								+ star, "meta") + ".png";
		return ResourceManager.getAtlasRegion(path);
	}

	public static TextureAtlas.AtlasRegion getDefence(int id, int star) {
		String path = "texture/role/"
				+ Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", id + "_"
								+ star, "meta") + ".png";
		return ResourceManager.getAtlasRegion(path);

	}

	/**
	 * Card portraits by sprite id, four consecutive ids per vegetable (A to D) for 1 to 64 and 73
	 * to 92. Ids 65 to 72 and any unlisted id return null.
	 */
	public static TextureAtlas.AtlasRegion getCardBgSpriteID(int spriteId) {
		switch (spriteId) {
		case 1:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieA_png);
		case 2:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieB_png);
		case 3:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieC_png);
		case 4:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_FanQieD_png);
		case 5:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiA_png);
		case 6:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiB_png);
		case 7:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiC_png);
		case 8:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HuaCaiD_png);
		case 9:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoA_png);
		case 10:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoB_png);
		case 11:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoC_png);
		case 12:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LaJiaoD_png);
		case 13:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuA_png);
		case 14:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuB_png);
		case 15:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuC_png);
		case 16:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LianOuD_png);
		case 17:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoA_png);
		case 18:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoB_png);
		case 19:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoC_png);
		case 20:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_LuoBoD_png);
		case 21:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuA_png);
		case 22:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuB_png);
		case 23:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuC_png);
		case 24:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_MoGuD_png);
		case 25:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaA_png);
		case 26:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaB_png);
		case 27:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaC_png);
		case 28:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_NanGuaD_png);
		case 29:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiA_png);
		case 30:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiB_png);
		case 31:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiC_png);
		case 32:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QieZiD_png);
		case 33:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianA_png);
		case 34:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianB_png);
		case 35:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianC_png);
		case 36:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_SunJianD_png);
		case 37:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouA_png);
		case 38:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouB_png);
		case 39:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouC_png);
		case 40:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_TuDouD_png);
		case 41:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouA_png);
		case 42:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouB_png);
		case 43:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouC_png);
		case 44:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_WanDouD_png);
		case 45:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongA_png);
		case 46:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongB_png);
		case 47:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongC_png);
		case 48:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_YangCongD_png);
		case 49:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaA_png);
		case 50:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaB_png);
		case 51:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaC_png);
		case 52:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_DongGuaD_png);
		case 53:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuA_png);
		case 54:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuB_png);
		case 55:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuC_png);
		case 56:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JinZhenGuD_png);
		case 57:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiA_png);
		case 58:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiB_png);
		case 59:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiC_png);
		case 60:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_QingCaiD_png);
		case 61:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenA_png);
		case 62:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenB_png);
		case 63:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenC_png);
		case 64:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_RenShenD_png);
		case 73:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiA_png);
		case 74:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiB_png);
		case 75:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiC_png);
		case 76:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BiQiD_png);
		case 77:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiA_png);
		case 78:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiB_png);
		case 79:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiC_png);
		case 80:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_BoCaiD_png);
		case 81:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouA_png);
		case 82:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouB_png);
		case 83:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouC_png);
		case 84:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_HongDouD_png);
		case 85:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiA_png);
		case 86:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiB_png);
		case 87:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiC_png);
		case 88:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_JiuCaiD_png);
		case 89:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuA_png);
		case 90:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuB_png);
		case 91:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuC_png);
		case 92:
			return ResourceManager.getAtlasRegion(TextureDef.role_UI_NPC_ZiShuD_png);
		}
		return null;
	}

	/**
	 * Resolves a card id to its sprite id, then to the portrait. An unknown card gives sprite -1
	 * and therefore null.
	 */
	public static TextureAtlas.AtlasRegion getCard(int id) {

		return getCardBgSpriteID(getSpiteId(id));
	}

	/**
	 * Returns the sprite id of the first owned card with this id, or -1.
	 */
	public static int getSpiteId(int id) {
		for (int i = 0; i < GameNetData.getInstance().cardArrayList.size(); i++) {
			if (GameNetData.getInstance().cardArrayList.get(i).id == id) {
				return GameNetData.getInstance().cardArrayList.get(i).spriteID;
			}
		}
		return -1;
	}

	/**
	 * Shared star icon.
	 */
	public static TextureAtlas.AtlasRegion getStar() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_star_n01_png);
	}

	public static TextureAtlas.AtlasRegion getChose() {
		return ResourceManager.getAtlasRegion(TextureDef.role_ui_sign_n02_png);
	}

	/**
	 * Advances grid scrolling once per frame and reports whether the grid moved. Nothing happens
	 * while the user is panning.
	 */
	public boolean returnMoveY() {

		boolean flash = false;

		if (!ispan) {
			if (cardmovevelocityY != 0) {
				cardmoveY -= cardmovevelocityY;
				flash = true;
				// Fling speed is quartered each frame and dropped below 0.1. For example, 8
				// becomes 2, then 0.5, 0.125, 0.03125 and then 0.
				if (cardmovevelocityY > 0) {
					cardmovevelocityY = Math.abs(cardmovevelocityY) / 4;
				} else if (cardmovevelocityY < 0) {
					cardmovevelocityY = -Math.abs(cardmovevelocityY) / 4;
				}
				if (Math.abs(cardmovevelocityY) < 0.1f) {
					cardmovevelocityY = 0;
				}
			} else {
				// With no speed left, the grid springs back by a quarter of its overshoot per
				// frame. Below cardshowY it moves up; if its bottom passes the area's bottom, it
				// moves down. listH is at least the view height, so a short list always settles at
				// the top.
				float moveY = 0;
				float listH = Math.max(cardlistH, cardshowH);
				if (cardmoveY < cardshowY) {
					moveY = Math.abs(cardmoveY - cardshowY) / 4;
				} else if (cardmoveY + cardshowH - listH > cardshowY) {
					moveY = -Math.abs(cardmoveY + cardshowH - listH - cardshowY) / 4;
				}
				cardmoveY += moveY;
				if (moveY != 0) {
					flash = true;
				}
			}

		}
		return flash;
	}

	/**
	 * A fling counts only when the last pan point lies over the grid and the scroll position is
	 * between cardshowY and cardshowY plus cardlistH. It stores velocity/7 for returnMoveY; for
	 * example, 700 moves the grid 100 on the first frame.
	 */
	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		boolean inArea = Library2.isCollision(downX, GameConfig.SH - downY,
				cardshowX, cardshowY, cardshowW, cardshowH);
		if (inArea) {
			if (cardmoveY < cardshowY) {
				return false;
			}
			if (cardmoveY > cardshowY + cardlistH) {
				return false;
			}
			cardmovevelocityY = velocityY / 7;
			return super.fling(velocityX, velocityY, button);
		}
		return false;
	}

	/**
	 * Drags scroll the grid only while the editor is visible and the pointer is over it. y is
	 * flipped into the grid's y-up space, and deltaY is subtracted for the same reason. Drags
	 * outside go to the base class.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (!arenaStandbyUi.isVisible()) {
			return false;
		}
		downX = x;
		downY = y;
		boolean inArea = Library2.isCollision(x, GameConfig.SH - y, cardshowX, cardshowY,
				cardshowW, cardshowH);
		if (inArea) {
			cardmoveY -= deltaY;
			ispan = true;
			return true;
		}
		return super.pan(x, y, deltaX, deltaY);
	}

	/**
	 * Ending the pan lets returnMoveY resume its inertia and spring-back.
	 */
	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		ispan = false;
		return super.panStop(x, y, pointer, button);
	}

	/**
	 * Sword animation that stands in for the start button, drawn in paint and handed to guides as
	 * their pointing target.
	 */
	SpineUtil spineStartFight;

	/**
	 * Runs guide steps. Guide 4 starts the battle. Guides 17 and 32 open the editor, point at the
	 * card with sprite 17 or 41, add it, point at the confirm button, return to the summary and
	 * start. Guide 41 does the same for sprite 25, with one step fewer because run already points
	 * it at the editor button.
	 */
	@Override
	public void teachAction(int id, int index) {
		switch (id) {
		case 4: {
			teachData.next(this);
			startGame();
			break;
		}
		case 17: {
			CCButton btn;
			float x;
			int sortIndex = -1;
			switch (index) {
			// Step 0 points the guide at the button that opens the team editor.
			case 0:
				btn = (CCButton) standbyTwoUi
						.getComponent("fight_standbyTwo_Button_3times");
				teachData.next(this, btn);
				break;
			// Opens the editor and points at the target card's grid cell. The break leaves only
			// the step switch, so super.teachAction still runs.
			case 1:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(false);
				arenaStandbyUi.setVisible(true);
				if (!cardList.isEmpty()) {
					float cardW = cardList.get(0).getWidth();
					float cardH = cardList.get(0).getHeight();
					int col = 4;

					// The loop does not stop at the first match, so the last card with the target
					// sprite is used.
					for (int i = 0; i < cardList.size(); i++) {
						if (getSpiteId(cardList.get(i).cardid) == 17) {
							sortIndex = i;
						}
					}
					if (sortIndex != -1) {
						float block_w = (cardshowW - col * cardW) / 5;
						float block_h = cardH / 8f;
						// Same cell position as drawCardList at the current scroll.
						x = cardshowX + block_w + (sortIndex % col)
								* (block_w + cardW);
						float cardY = cardmoveY + cardshowH - cardH - block_h
								- (sortIndex / col) * (block_h + cardH);

						teachData.next(this, cardList.get(sortIndex), x, cardY,
								cardW, cardH);
						break;
					}

				}

				// When there is no card or no matching sprite, returning skips super.teachAction
				// for this step.
				return;
			// Step 2 adds the target card to the first free unlocked slot and moves the guide to
			// the editor's confirm button. With no matching card, it returns before the base call.
			case 2:
				for (int i = 0; i < cardList.size(); i++) {
					if (getSpiteId(cardList.get(i).cardid) == 17) {
						sortIndex = i;
					}
				}
				if (sortIndex == -1)
					return;
				addTeam(cardList.get(sortIndex));
				Vegetable.playfireSound(getSpiteId(cardList.get(sortIndex).cardid), false);
				btn = (CCButton) arenaStandbyUi.getComponent(startBStr);
				teachData.next(this, btn);
				break;
			// Returns to the summary and points the guide at the start animation over the hidden
			// button's rectangle.
			case 3:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(true);
				arenaStandbyUi.setVisible(false);
				Component btn3 = standbyTwoUi
						.getComponent(startAStr);
				teachData.next(this, spineStartFight, btn3.getX(),
						btn3.getY(), btn3.getWidth(), btn3.getHeight());
				break;
			// Last step: advances the guide, then starts the battle through the normal checks.
			case 4: {
				teachData.next(this);
				startGame();
				break;
			}
			}
			break;
		}
		// Same flow as guide 17, targeting the card with sprite 41.
		case 32: {
			CCButton btn;
			float x;
			int sortIndex = -1;
			switch (index) {
			case 0:
				btn = (CCButton) standbyTwoUi
						.getComponent("fight_standbyTwo_Button_3times");
				teachData.next(this, btn);
				break;
			case 1:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(false);
				arenaStandbyUi.setVisible(true);
				if (!cardList.isEmpty()) {
					float cardW = cardList.get(0).getWidth();
					float cardH = cardList.get(0).getHeight();
					int col = 4;

					for (int i = 0; i < cardList.size(); i++) {
						if (getSpiteId(cardList.get(i).cardid) == 41) {
							sortIndex = i;
						}
					}
					if (sortIndex != -1) {
						float block_w = (cardshowW - col * cardW) / 5;
						float block_h = cardH / 8f;
						x = cardshowX + block_w + (sortIndex % col)
								* (block_w + cardW);
						float cardY = cardmoveY + cardshowH - cardH - block_h
								- (sortIndex / col) * (block_h + cardH);

						teachData.next(this, cardList.get(sortIndex), x, cardY,
								cardW, cardH);
						break;
					}

				}

				return;
			case 2:
				for (int i = 0; i < cardList.size(); i++) {
					if (getSpiteId(cardList.get(i).cardid) == 41) {
						sortIndex = i;
					}
				}
				if (sortIndex == -1)
					return;
				addTeam(cardList.get(sortIndex));
				Vegetable.playfireSound(getSpiteId(cardList.get(sortIndex).cardid), false);
				btn = (CCButton) arenaStandbyUi.getComponent(startBStr);
				teachData.next(this, btn);
				break;
			case 3:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(true);
				arenaStandbyUi.setVisible(false);
				Component btn3 = standbyTwoUi
						.getComponent(startAStr);
				teachData.next(this, spineStartFight, btn3.getX(),
						btn3.getY(), btn3.getWidth(), btn3.getHeight());
				break;
			case 4: {
				teachData.next(this);
				startGame();
				break;
			}
			}
			break;
		}
		// Guide 41 opens the editor at step 0, targets sprite 25, and reaches the start at step 3.
		case 41: {
			CCButton btn;
			float x;
			int sortIndex = -1;
			switch (index) {
			case 0:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(false);
				arenaStandbyUi.setVisible(true);
				if (!cardList.isEmpty()) {
					float cardW = cardList.get(0).getWidth();
					float cardH = cardList.get(0).getHeight();
					int col = 4;

					for (int i = 0; i < cardList.size(); i++) {
						if (getSpiteId(cardList.get(i).cardid) == 25) {
							sortIndex = i;
						}
					}
					if (sortIndex != -1) {
						float block_w = (cardshowW - col * cardW) / 5;
						float block_h = cardH / 8f;
						x = cardshowX + block_w + (sortIndex % col)
								* (block_w + cardW);
						float cardY = cardmoveY + cardshowH - cardH - block_h
								- (sortIndex / col) * (block_h + cardH);

						teachData.next(this, cardList.get(sortIndex), x, cardY,
								cardW, cardH);
						break;
					}

				}

				return;
			case 1:
				for (int i = 0; i < cardList.size(); i++) {
					if (getSpiteId(cardList.get(i).cardid) == 25) {
						sortIndex = i;
					}
				}
				if (sortIndex == -1)
					return;
				addTeam(cardList.get(sortIndex));
				Vegetable.playfireSound(getSpiteId(cardList.get(sortIndex).cardid), false);
				btn = (CCButton) arenaStandbyUi.getComponent(startBStr);
				teachData.next(this, btn);
				break;
			case 2:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				standbyTwoUi.setVisible(true);
				arenaStandbyUi.setVisible(false);
				Component btn3 = standbyTwoUi
						.getComponent(startAStr);
				teachData.next(this, spineStartFight, btn3.getX(),
						btn3.getY(), btn3.getWidth(), btn3.getHeight());
				break;
			case 3: {
				teachData.next(this);
				startGame();
				break;
			}
			}
			break;
		}
		}
		// Runs after every handled step except those that returned early for lack of a target
		// card.
		super.teachAction(id, index);
	}

	/**
	 * Returns {x, y, w, h} for card index in the grid at the current scroll, or null past the end
	 * of the list. The layout matches drawCardList except that y is raised by a quarter card
	 * height.
	 */
	private float[] getTeachVegIndexP(int index) {
		if (index >= cardList.size())
			return null;
		PerparCard unit = cardList.get(index);
		float cardW = unit.getWidth();
		float cardH = unit.getHeight();
		int col = 4;
		float block_w = (cardshowW - col * cardW) / 5;
		float block_h = cardH / 8f;
		float cardX = cardshowX + block_w + (index % 4) * (block_w + cardW);

		float cardY = cardmoveY + cardshowH - cardH - block_h
				- (index / 4) * (block_h + cardH) + cardH / 4;
		return new float[] { cardX, cardY, cardW, cardH };
	}

}
