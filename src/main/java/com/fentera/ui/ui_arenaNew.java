/*
 * Runs the arena lobby screen as a game module. It loads a UI layout, shows the player's arena
 * team and the score bracket for their level, and turns button taps into dialogs or a battle-start
 * request. Tier unlock levels and scores are read once from the local arena table into static
 * arrays, which the static fight-start code also uses. initialize uses the layout that
 * loadAssetManager loads, so loadAssetManager has to run first; run, paint and the touch handlers
 * then work on the components and cards built during initialize. Other code can ask for a team
 * redraw through the static updateTeam flag, which run consumes on the next frame.
 */
package com.fentera.ui;

import com.renvatec.request.ArenaBattleStartReq;
import com.renvatec.response.ack.ArenaBattleStartAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class ui_arenaNew extends com.fentera.GameEngine.Module {

	Component ui;
	CCImageView[] imgTeams;
	CCImageView[] imgQuality;
	CCLabelAtlas[] scoreaAtlas;
	CCLabelAtlas scoreUp;
	CCLabelAtlas scoreMid;
	CCLabelAtlas scoreLow;
	CCButton btnReSetCD;
	CCButton btnBuyTimes;
	CCPanel panelBack;
	CCLabelAtlas atlasTimes;

	/**
	 * Score thresholds per tier, indexed [tier 0-3][three values] and filled by getScore; they are
	 * static, so they outlive screen instances and are loaded only while still null.
	 */
	public static int[][] scores;
	/**
	 * Unlock level of each of the four tiers, filled by getlevel and compared with the player's
	 * level in initInterval and JJCLevel.
	 */
	public static int[] levels;
	// 为true时在下一帧刷新竞技场队伍显示
	public static boolean updateTeam;
	/**
	 * Team cards drawn over the placeholder images; updateTeam only appends to this list, so
	 * callers clear it first.
	 */
	private ArrayList<PerparCard> cards;
	int MaxArenaTimesDay;// 每天最多可挑战次数
	int MaxVipLevel;// VIP最高等级
	int MaxVipTimes;// VIP最高等级的每日可重置次数
	int vipArenaTimes;// 当前vip等级的每日可重置次数

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_arena_mainUI2_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
	}

	/**
	 * Both arrays are allocated before the loop because getScore and getlevel write into them by
	 * tier index.
	 */
	public static void initTblData() {
		scores = new int[4][3];
		levels = new int[4];
		for (int i = 0; i < 4; i++) {
			getScore(i);
			getlevel(i);
		}

	}

	// b_id从0-3分别是4个阶段
	public static void getlevel(int b_id) {
		String idStr = null;
		if (b_id == 0) {
			idStr = "AREAN_BRONZE";
		} else if (b_id == 1) {
			idStr = "AREAN_SILVER";
		} else if (b_id == 2) {
			idStr = "AREAN_GOLD";
		} else if (b_id == 3) {
			idStr = "AREAN_DIAMOND";
		}
		String string = Data_Load.readValueString("data/localData/tbl_arean_info",
				idStr, "unlockLv");
		// The unlockLv value must contain a '*', and the part after the first one is the level, so
		// a value like a*30 gives 30; a value without '*' throws on the index.
		String[] tempStr = string.split("\\*");
		levels[b_id] = Integer.parseInt(String.valueOf(tempStr[1]));
	}

	public static void getScore(int b_id) {
		String idStr = null;
		if (b_id == 0) {
			idStr = "AREAN_BRONZE";
		} else if (b_id == 1) {
			idStr = "AREAN_SILVER";
		} else if (b_id == 2) {
			idStr = "AREAN_GOLD";
		} else if (b_id == 3) {
			idStr = "AREAN_DIAMOND";
		}
		String string = Data_Load.readValueString("data/localData/tbl_arean_info",
				idStr, "score");
		// Each '|'-separated entry contributes its text before '-', so 100-a|200-b|300-c stores
		// 100, 200 and 300; a row has three slots, so a fourth entry would throw.
		String[] tempStr = string.split("\\|");
		for (int i = 0; i < tempStr.length; i++) {
			String[] temp = tempStr[i].split("-");
			scores[b_id][i] = Integer.parseInt(String.valueOf(temp[0]));
		}
	}

	int reSetCD_level; // 可重置CD所需的VIP等级
	int arenaCD; // 竞技场CD

	/**
	 * Looks up components by numbered name, with suffixes 1 to 4 for the team and tier images and
	 * 1 to 3 for the score labels. The purchase and reset panels and buttons start hidden, and
	 * afterwards only the buy-times button is shown again, by updateBtnStatus.
	 */
	public void initUi() {
		imgTeams = new CCImageView[4];
		for (int i = 0; i < imgTeams.length; i++) {
			imgTeams[i] = (CCImageView) ui
					.getComponent("arena_mainUI2_Veg" + (i + 1));
		}
		imgQuality = new CCImageView[4];
		for (int i = 0; i < imgQuality.length; i++) {
			imgQuality[i] = (CCImageView) ui.getComponent("arena_mainUI2_PJJJC1"
					.replace("PJJJC1", "PJJJC" + (i + 1)));
		}
		scoreaAtlas = new CCLabelAtlas[3];
		for (int i = 0; i < scoreaAtlas.length; i++) {
			scoreaAtlas[i] = (CCLabelAtlas) ui
					.getComponent("arena_mainUI2_score1"
							.replace("score1", "score" + (i + 1)));
		}
		atlasTimes = (CCLabelAtlas) ui.getComponent("arena_mainUI2_A4");
		panelBack = (CCPanel) ui.getComponent("arena_mainUI2_B1");
		panelBack.setVisible(false);
		CCPanel BuyTimes =(CCPanel) ui.getComponent("arena_mainUI2_A1");
		BuyTimes.setVisible(false);
		CCPanel ReSetCD =(CCPanel) ui.getComponent("arena_mainUI2_B1");
		ReSetCD.setVisible(false);
		btnBuyTimes = (CCButton) ui.getComponent("arena_mainUI2_A1Bt1");
		btnBuyTimes.setVisible(false);
		btnReSetCD = (CCButton) ui.getComponent("arena_mainUI2_B1Bt1");
		btnReSetCD.setVisible(false);

	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The tier tables are read only on the first entry; later screens reuse the static arrays.
		if (scores == null) {
			initTblData();
		}
		initData();
		// initUi fills the component arrays that initVegTeam and initInterval read, so it must run
		// before them.
		initUi();
		initVegTeam();
		initInterval();
		return false;
	}

	public void initData() {
		// 每日最大挑战次数
		MaxArenaTimesDay = Data_Load.readValueInt("data/localData/tbl_constant",
				"ARENA_ATK_NUM", "v");
		// 当前等级的vip每日可重置次数
		vipArenaTimes = Data_Load.readValueInt("data/localData/tbl_vip",
				String.valueOf(GameNetData.getInstance().getVipLevel()),
				"arean_rest");
		// 拉取vip最大等级
		MaxVipLevel = Data_Load.readValueInt("data/localData/tbl_constant",
				"MAX_VIP_LV", "v");

		// 拉取vip最大等级的每日可重置次数
		MaxVipTimes = Data_Load.readValueInt("data/localData/tbl_vip",
				String.valueOf(MaxVipLevel), "arean_rest");
		// 拉取标准CD时间
		arenaCD = Data_Load.readValueInt("data/localData/tbl_constant", "PVP_CD", "v");
		// 拉取可重置CD所需的VIP等级
		reSetCD_level = Data_Load.readValueInt("data/localData/tbl_constant",
				"ARENA_VIP_LV", "v");

	}

	/**
	 * Shows only the first tier whose unlock level is at or above the player's level and writes
	 * that tier's three scores into the labels; lower tiers are hidden and later ones are left
	 * untouched. With levels 10, 20, 30, 40 and player level 15, tier 0 is hidden and tier 1's
	 * scores are shown; above 40 every tier is hidden and the labels are not set.
	 */
	public void initInterval() {
		int myLevel = GameNetData.getMySelf().getLevel();
		for (int i = 0; i < levels.length; i++) {
			if (myLevel > levels[i]) {
				imgQuality[i].setVisible(false);
			} else {
				imgQuality[i].setVisible(true);
				for (int j = 0; j < 3; j++) {
					scoreaAtlas[j].setNumber(String.valueOf(scores[i][j]), 2);
				}
				break;
			}
		}

	}

	public void initVegTeam() {
		for (int i = 0; i < imgTeams.length; i++) {
			imgTeams[i].setVisible(true);

		}
		// A fresh list for each initialization, which updateTeam fills.
		cards = new ArrayList<PerparCard>();
		updateTeam();

	}

	public void updateTeam() {
		// On the first arena visit a default team of card ids 1, 6 and 3 is stored, and firstArena
		// is moved to -2 and saved, so this branch runs only while it is still -1.
		if (GameNetData.firstArena == -1) {
			GameNetData.getInstance().teamArena[0] = 1;
			GameNetData.getInstance().teamArena[1] = 6;
			GameNetData.getInstance().teamArena[2] = 3;
			GameNetData.firstArena = -2;
			GameNetData.getInstance().save();
		}

		int size = GameNetData.cardArrayList.size();

		int temp = 0;
		// Slot ids with no matching owned card, such as -1 for an empty slot, add nothing, so the
		// cards stay packed and temp counts only filled slots; each match hides the placeholder at
		// that packed position.
		if (size != 0) {
			for (int i = 0; i < GameNetData.getInstance().teamArena.length; i++)
				for (int j = 0; j < size; j++) {
					Card card = GameNetData.cardArrayList.get(j);
					if (GameNetData.getInstance().teamArena[i] == card.id) {
						PerparCard perparCard = new PerparCard(card.id,
								card.star, card.grade, card.level, card);
						cards.add(perparCard);
						imgTeams[temp].setVisible(false);
						temp++;
						break;
					}
				}
		}

		// Anchors each card at the centre of its placeholder; for example x 100 and width 80 give
		// teamX 140.
		for (int i = 0; i < cards.size(); i++) {
			PerparCard perparCard = cards.get(i);
			perparCard.teamX = imgTeams[i].getX() + 0.5f
					* imgTeams[i].getWidth();
			perparCard.teamY = imgTeams[i].getY() + 0.5f
					* imgTeams[i].getHeight();
		}
	}

	public void updateArenaTimes() {
	}

	/**
	 * The buy-times button appears only when today's battle count equals the daily maximum and the
	 * player is not both at the top VIP level and at that level's full reset count.
	 */
	public void updateBtnStatus() {
		if (GameNetData.getInstance().getPvpNum() == MaxArenaTimesDay) {
			if (MaxVipLevel == GameNetData.getInstance().getVipLevel()
					&& MaxVipTimes == GameNetData.getInstance()
							.getArenaResetCount()) {
				this.btnBuyTimes.setVisible(false);
			} else {
				this.btnBuyTimes.setVisible(true);
			}
		} else
			this.btnBuyTimes.setVisible(false);
	}

	@Override
	public void run() {
		updateArenaTimes();
		updateBtnStatus();
		updateTime();
		// Consumes the flag set elsewhere; the list is cleared first because updateTeam only
		// appends.
		if (updateTeam) {
			cards.clear();
			updateTeam();
			updateTeam = false;
		}
	}

	public void updateTime() {

	}

	@Override
	public void paint() {
		ui.paint();
		// Cards are drawn after the layout, at 0.75 scale.
		for (int i = 0; i < cards.size(); i++) {
			PerparCard perparCard = cards.get(i);
			perparCard.Teampaint(0.75f);
		}
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		this.ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "arena_mainUI2_button_return")) {
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_Button_team")) {
			GameManager.forbidModule(new UI_arena_standy(-1));
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_A1Bt1")) {
			// More battles can be bought while today's reset count is below the current VIP
			// allowance. The price grows by X2 with each reset, so X1 50, X2 20 and two earlier
			// resets give 50 + 2*20 = 90 gems, and a shortfall opens the gem-shortage dialog.
			if (GameNetData.getInstance().getArenaResetCount() < vipArenaTimes) {
				int fixedGem = Data_Load.readValueInt(
						"data/localData/tbl_expression", "RESET_AREAN", "X1");
				int gemPerReset = Data_Load.readValueInt(
						"data/localData/tbl_expression", "RESET_AREAN", "X2");
				int price = fixedGem
						+ GameNetData.getInstance().getArenaResetCount()
						* gemPerReset;
				if (GameNetData.getMySelf().getGem() < price) {
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
			} else {
				GameManager.forbidModule(new UI_noEnoughTimeOfResetArean(
						vipArenaTimes));
			}
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_B1Bt1")) {
			// Resetting the cooldown needs at least the VIP level read from ARENA_VIP_LV; below
			// it, only a message pops up.
			if (GameNetData.getInstance().vipLevel >= reSetCD_level) {
				GameManager.forbidModule(new UI_resetArenaTime());
			} else {
				GameManager.popUpModule(new UI_Message(
						-5, StringConfig.msg_lowVIP));
			}
		} else if (event.isUiACTION_UP(ui, "arena_mainUI2_jrbt01")) {
			// A battle can start only if some team slot holds an id other than -1; the request
			// goes to the server, and startPvpFight takes the matching acknowledgement as its
			// parameter.
			boolean canstart = false;
			for (int i = 0; i < GameNetData.getInstance().teamArena.length; i++) {
				if (GameNetData.getInstance().teamArena[i] != -1) {
					canstart = true;
					break;
				}
			}
			if (!canstart) {
				GameManager.popUpModule(new UI_Message(-5, 	StringConfig.noVegCaution));
			} else {
				ArenaBattleStartReq.request(Netsender.getSocket(), true);
			}
		}
	}

	/**
	 * The fight parameters are set before the fight module is run; a null acknowledgement leaves
	 * the battle key unset.
	 */
	public static void startPvpFight(ArenaBattleStartAck arenaBattleStartAck){
		GameNetData.getInstance().setStageID(2001);
		GameFight.getInstance().setGame_type(2);
		GameFight.getInstance().setJJCLevel(JJCLevel());
		if (arenaBattleStartAck != null)
			GameFight.getInstance().setGameBattleKey(arenaBattleStartAck.getBattleKey());

		GameManager.ResetToRunModule(GameFight.getInstance()); 
	}
	/**
	 * Returns the 1-based tier whose unlock level first reaches the player's level, the same tier
	 * initInterval shows. Level 15 with levels 10, 20, 30, 40 gives 2, and a level above every
	 * tier falls back to 1.
	 */
	public static int JJCLevel() {
		for (int i = 0; i < levels.length; i++) {
			if (GameNetData.getMySelf().getLevel() <= levels[i])
				return i + 1;
		}
		return 1;
	}
}
