/*
 * Shows the pre-battle standby screen: the rival's chariot and four team slots on one side, the
 * local player's on the other, each with base-HP and attack bonuses summed from the team cards.
 * One constructor takes a ready random-friend opponent; the other builds the opponent from a stage
 * row and marks the screen as PvE. Assets load in loadAssetManager, then initialize fills the
 * rival side before the local side, and run rebuilds the local side whenever the static flushMyUI
 * flag is raised. The fight button sends a start request, and the static startGame overloads
 * handle the replies, reading the static player and stageID left by the constructors.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonValue;
import com.renvatec.request.StartPveAdvBattleReq;
import com.renvatec.request.StartRandFriendBattleReq;
import com.renvatec.response.ack.StartPveAdvBattleAck;
import com.renvatec.response.ack.StartRandFriendBattleAck;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.fight.GameFight;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_interact_standby extends com.fentera.GameEngine.Module {
	
	/**
	 * Set from outside this class; run then rebuilds the local side on the next frame and clears
	 * the flag, so each raise causes exactly one rebuild.
	 */
	public static boolean flushMyUI = false;
	
	PerparCard2 playercar;
	PerparCard2 mycar;
	Component ui;
	/**
	 * Static so the static startGame handlers can pass the opponent to the fight; every
	 * construction overwrites it.
	 */
	public static UI_randFriendUnit player;
	public static PvpLadderEnemy enemy;
	boolean ispve;
	/**
	 * Only the stage constructor assigns it, so on the random-friend path it keeps whatever a
	 * previous stage screen stored, and the tutorial requests in teachAction still send it.
	 */
	static int stageID;
	/**
	 * Guards the tablet offsets so repeated initMyUI calls through flushMyUI do not move the
	 * buttons by another 25 * f_zoom each time.
	 */
	private boolean padLayoutApplied = false;

	/**
	 * Marks the screen as not PvE, so the fight button sends a random-friend request for this
	 * opponent.
	 */
	public UI_interact_standby(UI_randFriendUnit player) {
		super();
		this.player = player;
		this.ispve = false;
	}

	/**
	 * Reads the tbl_pvp_enemy row keyed by the stage ID and builds the opponent from it; the fight
	 * button will then send a PvE request for this stage.
	 */
	public UI_interact_standby(int stageID) {
		super();
		this.stageID = stageID;
		JsonValue js = Data_Load.readValue("data/localData/tbl_pvp_enemy",
				String.valueOf(stageID));
		player = new UI_randFriendUnit(stageID, js);
		this.ispve = true;
	}

	/**
	 * Must run before initialize, which uses the layout loaded here.
	 */
	public void loadAssetManager() {
		ui = Component
				.load(ResourceManager
						.getFile(CocoUIDef.uijson_interact_standby_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		initPlayerUI();
		initMyUI();

		return super.initialize();
	}

	private void initMyUI() {

		Component carImg = ui.getComponent("interact_standby_mine_car");

		mycar = new PerparCard2(GameNetData.getInstance().getzhanche());

		// Runs at most once per screen on tablets: centres both side panels horizontally and moves
		// the change and fight buttons and their pictures by 25 * f_zoom along Y.
		if (GameData.ispad() && !padLayoutApplied) {
			padLayoutApplied = true;
			CCImageView tempCcImageView = (CCImageView) ui
					.getComponent("interact_standby_mine");
			tempCcImageView.setX(GameConfig.SW/2-tempCcImageView.getWidth()/2);
			
			tempCcImageView = (CCImageView) ui
					.getComponent("interact_standby_rival");
			tempCcImageView.setX(GameConfig.SW/2-tempCcImageView.getWidth()/2);
			
			Component tempButton = ui.getComponent("interact_standby_mine_change");
			tempButton.setY(tempButton.getY()+25*GameConfig.f_zoom);
			
			tempButton = ui.getComponent("interact_standby_mine_fight");
			tempButton.setY(tempButton.getY()+25*GameConfig.f_zoom);
			
			tempButton =ui.getComponent( "interact_standby_mine_change_pic");
			tempButton.setY(tempButton.getY()+25*GameConfig.f_zoom);
			

			tempButton = ui.getComponent("interact_standby_mine_fight_pic");
			tempButton.setY(tempButton.getY()+25*GameConfig.f_zoom);
		}

		
		// The chariot is drawn at the centre of its placeholder image, with the placeholder's
		// scale.
		mycar.teamX = carImg.getX() + carImg.getWidth() / 2;
		mycar.teamY = carImg.getY() + carImg.getHeight() / 2;
		mycar.setScale(carImg.getScaleX());

		CCImageView[] myteam = new CCImageView[4];
		// 我的宝宝

		ArrayList<Card> cardlist = new ArrayList<Card>();

		int i, j;
		// Keeps cards whose id appears in teamFight, in cardArrayList order rather than slot
		// order; an id listed twice in teamFight adds the card twice.
		for (i = 0; i < GameNetData.cardArrayList.size(); i++) {
			Card card = GameNetData.cardArrayList.get(i);
			for (j = 0; j < GameNetData.getInstance().teamFight.length; j++) {
				if (GameNetData.getInstance().teamFight[j] == card.getId()) {
					cardlist.add(card);
				}
			}
		}

		// Each slot first hides its grade frame and all four stars, so a rebuild clears what an
		// earlier card showed; slots with no card are reset.
		for (i = 0; i < myteam.length; i++) {
			myteam[i] = ((CCImageView) ui
					.getComponent("interact_standby_mine_veg" + (i + 1)));
			((CCImageView) myteam[i]
					.getComponent("interact_standby_mine_case" + (i + 1)))
					.setVisible(false);
			for (j = 1; j <= 4; j++) {
				ui.getComponent(
						"interact_standby_mine_star" + (i + 1) + "_"
								+ j).setVisible(false);
			}
			if (i < cardlist.size()) {
				Card card = cardlist.get(i);
				// The icon name comes from the evolution table keyed by id and star, e.g. card 12
				// at star 3 reads row "12_3", column meta.
				String icon = Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", card.getId()
								+ "_" + card.star, "meta");
				String path = "texture/role/" + icon + ".png";
				TextureAtlas.AtlasRegion iconreg = ResourceManager.getAtlasRegion(path);
				myteam[i].setAtlasRegion(iconreg);
				// 卡牌等级
				TextureAtlas.AtlasRegion gradeRegion = null;
				// Grades below 10 are zero-padded: grade 7 gives card_s07.png, grade 12 gives
				// card_s12.png.
				if (card.getGrade() < 10) {
					gradeRegion = ResourceManager.getAtlasRegion("texture/role/"
							+ "card_s0" + card.getGrade() + ".png");
				} else {
					gradeRegion = ResourceManager.getAtlasRegion("texture/role/"
							+ "card_s" + card.getGrade() + ".png");
				}
				((CCImageView) myteam[i]
						.getComponent("interact_standby_mine_case"
								+ (i + 1))).setAtlasRegion(gradeRegion);
				((CCImageView) myteam[i]
						.getComponent("interact_standby_mine_case"
								+ (i + 1))).setVisible(true);

				// 星
				for (j = 1; j <= 4; j++) {
					// Only the star image matching the card's star count is shown, so a star
					// outside 1..4 shows none.
					if (j == card.getStar()) {
						ui.getComponent(
								"interact_standby_mine_star" + (i + 1)
										+ "_" + j).setVisible(true);
					}
				}

			} else {
				myteam[i].reset();
			}

		}

		int jidiHP_max = 0;
		int jidi_addatk = 0;
		for (i = 0; i < cardlist.size(); i++) {
			Card unit = cardlist.get(i);
			// Sprite IDs 65 to 72 inclusive add no bonus.
			if ((unit.getSpriteID() < 65)||(unit.getSpriteID()>72)) {
				int nannv = Data_Load.readValueInt("data/localData/tbl_data_player",
						"" + unit.getSpriteID(), "SEX");
				int bili = Data_Load.readValueInt("data/localData/tbl_data_player",
						"" + unit.getSpriteID(), "ChariotAdditionalFightingPercentage");
				int zhandouli = unit.getZhanli();
				// SEX 0 adds to base HP and 1 to attack; other values add nothing. The share is in
				// thousandths with integer truncation, e.g. zhanli 5000 with percentage 125 gives
				// 5000*125/1000 = 625.
				switch (nannv) {
				case 0:
					jidiHP_max += zhandouli * bili / 1000;
					break;
				case 1:
					jidi_addatk += zhandouli * bili / 1000;
					break;
				default:
					break;
				}
			}

		}

		((CCLabelAtlas) ui
				.getComponent("interact_standby_mine_add_life_num"))
				.setNumber(String.valueOf(jidiHP_max));
		((CCLabelAtlas) ui
				.getComponent("interact_standby_mine_add_atk_num"))
				.setNumber(String.valueOf(jidi_addatk));

	}

	private void initPlayerUI() {
		Component carImg = ui.getComponent("interact_standby_rival_car");

		// The rival chariot is built from the opponent's car id, level and quality, with 0 as the
		// last argument.
		playercar = new PerparCard2(new Warchariot(player.getCarId(),
				player.getCarLv(), player.getCarQualityLevel(), 0));
		playercar.teamX = carImg.getX() + carImg.getWidth() / 2;
		playercar.teamY = carImg.getY() + carImg.getHeight() / 2;
		playercar.setScale(carImg.getScaleX());

		CCImageView[] playerteam = new CCImageView[4];

		int i, j;
		for (i = 0; i < playerteam.length; i++) {
			playerteam[i] = ((CCImageView) ui
					.getComponent("interact_standby_rival_veg" + (i + 1)));
			((CCImageView) playerteam[i]
					.getComponent("interact_standby_rival_case" + (i + 1)))
					.setVisible(false);
			for (j = 1; j <= 4; j++) {
				ui.getComponent(
						"interact_standby_rival_star" + (i + 1) + "_"
								+ j).setVisible(false);
			}
			// Rival slots past the end of the team list are not reset, so they show whatever the
			// layout holds, with frame and stars hidden.
			if(i<player.getVegList().size()){
				Card card = (Card) player.getVegList().get(i);
				String icon = Data_Load.readValueString(
						"data/localData/tbl_vegetable_evolution", card.getId()
								+ "_" + card.star, "meta");
				String path = "texture/role/" + icon + ".png";
				TextureAtlas.AtlasRegion iconreg = ResourceManager.getAtlasRegion(path);
				playerteam[i].setAtlasRegion(iconreg);
				// 卡牌等级
				TextureAtlas.AtlasRegion gradeRegion = null;
				if (card.getGrade() < 10) {
					gradeRegion = ResourceManager.getAtlasRegion("texture/role/"
							+ "card_s0" + card.getGrade() + ".png");
				} else {
					gradeRegion = ResourceManager.getAtlasRegion("texture/role/"
							+ "card_s" + card.getGrade() + ".png");
				}
				((CCImageView) playerteam[i]
						.getComponent("interact_standby_rival_case"
								+ (i + 1))).setAtlasRegion(gradeRegion);
				((CCImageView) playerteam[i]
						.getComponent("interact_standby_rival_case"
								+ (i + 1))).setVisible(true);

				// 星
				for (j = 1; j <= 4; j++) {
					if (j == card.getStar()) {
						ui.getComponent(
								"interact_standby_rival_star" + (i + 1)
										+ "_" + j).setVisible(true);
					}
				}
			}


		}

		int jidiHP_max = 0;
		int jidi_addatk = 0;
		// Same bonus rule as the local side: sprites 65 to 72 are skipped, and SEX picks HP or
		// attack.
		for (i = 0; i < player.getVegList().size(); i++) {
			Card unit = (Card) player.getVegList().get(i);
			if ((unit.getSpriteID() < 65)||(unit.getSpriteID()>72)) {
				int nannv = Data_Load.readValueInt("data/localData/tbl_data_player",
						"" + unit.getSpriteID(), "SEX");
				int bili = Data_Load.readValueInt("data/localData/tbl_data_player",
						"" + unit.getSpriteID(), "ChariotAdditionalFightingPercentage");
				int zhandouli = unit.getZhanli();
				switch (nannv) {
				case 0:
					jidiHP_max += zhandouli * bili / 1000;
					break;
				case 1:
					jidi_addatk += zhandouli * bili / 1000;
					break;
				default:
					break;
				}
			}

		}

		((CCLabelAtlas) ui
				.getComponent("interact_standby_rival_add_life_num"))
				.setNumber(String.valueOf(jidiHP_max));
		((CCLabelAtlas) ui
				.getComponent("interact_standby_rival_add_atk_num"))
				.setNumber(String.valueOf(jidi_addatk));
		
		((CCLabel) ui
				.getComponent("interact_standby_rival_add_life"))
				.setTextBox2(0xFF000000, false);
		
		((CCLabel) ui
				.getComponent("interact_standby_rival_add_atk"))
				.setTextBox2(0xFF000000, false);
		
		((CCLabel) ui
				.getComponent("interact_standby_mine_add_life"))
				.setTextBox2(0xFF000000, false);
		
		((CCLabel) ui
				.getComponent("interact_standby_mine_add_atk"))
				.setTextBox2(0xFF000000, false);

	}

	public void paint() {

		// The layout is drawn first so that both chariots are painted over it.
		ui.paint();
		playercar.Teampaint(1.0f);
		mycar.Teampaint(1.0f);
		super.paint();
	}

	public void run() {
		// The flag is cleared only after the rebuild, and the rebuild happens before the tutorial
		// checks run.
		if (flushMyUI) {
			initMyUI();
			flushMyUI = false;
		}
		teachData.startTeach(this, 10);
		Component btn=  ui.getComponent( "interact_standby_mine_fight");
		// Tutorial 30 is started with the fight button as its target.
		teachData.startTeach(this, 30,btn);
		super.run();
	}

	public void release() {
		// Frees the atlases that loadAssetManager loaded.
		ui.unLoadAllTextureAtlas();
		super.release();
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		// Close passes null to forbidModule; change team passes a new team-change module.
		if (event.isUiACTION_UP(ui, "interact_standby_close")) {
			GameManager.forbidModule(null);
		} else if (event.isUiACTION_UP(ui, "interact_standby_mine_fight")) { // 开始战斗
			boolean canstart = false;
			// The battle may start once any teamFight slot holds an id other than -1; otherwise a
			// no-vegetable warning pops up and nothing is sent.
			for (int i = 0; i < GameNetData.getInstance().teamFight.length; i++) {
				if (GameNetData.getInstance().teamFight[i] != -1) {
					canstart = true;
				}
			}
			if (!canstart) {

				GameManager.popUpModule(new UI_Message(-5,
						StringConfig.noVegCaution));
				return;
			} else {
				if (ispve) {
					StartPveAdvBattleReq.request(Netsender.getSocket(), stageID,
							true);
				} else {
					// The difficulty byte is 2 in hard mode and 1 otherwise, sent with the
					// opponent's adventure id.
					StartRandFriendBattleReq
							.request(Netsender.getSocket(),
									(byte) (GameNetData.isHardModel ? 2 : 1),
									player.getAdvId(), true);
				}
			}

		} else if (event.isUiACTION_UP(ui, "interact_standby_mine_change")) {
			GameManager.forbidModule(new UI_interact_changeTeam());
		}
		super.onUITouchEvent(ui, event);
	}

	/**
	 * Handles the random-friend reply: sets the fixed stage ID 200000, game type 7, the server's
	 * battle key and ispve 2, clears the battle mineral count, then makes the fight the running
	 * module with the static opponent.
	 */
	public static void startGame(StartRandFriendBattleAck ack) {
		GameNetData.getInstance().setStageID(200000);
		GameFight.getInstance().setGame_type(7);
		GameFight.getInstance().setGameBattleKey(ack.getBattleKey());
		GameNetData.Mymineral_Battle = 0;

		GameFight fight = GameFight.getInstance();
		fight.setPvPEnemey(player);
		GameFight.ispve = 2;
		GameManager.ResetToRunModule(GameFight.getInstance());

	}

	/**
	 * Handles the PvE reply in the same way, but with the static stageID and ispve 1.
	 */
	public static void startGame(StartPveAdvBattleAck ack) {
		GameNetData.getInstance().setStageID(stageID);
		GameFight.ispve = 1;
		GameFight.getInstance().setGame_type(7);
		GameFight.getInstance().setGameBattleKey(ack.getBattleKey());
		GameNetData.Mymineral_Battle = 0;
		GameFight fight = GameFight.getInstance();
		fight.setPvPEnemey(player);
		GameManager.ResetToRunModule(GameFight.getInstance());

	}
	/**
	 * Tutorial callbacks. In tutorial 10, action 0 advances with the fight button as target and
	 * action 1 advances and requests the PvE battle. In tutorial 30, action 0 does the same as
	 * that second step. Each request uses the static stageID.
	 */
	public void teachAction(int id, int acId) {
		switch (id) {
		case 10:
			switch (acId) {
			case 0:
				Component btn = ui.getComponent( "interact_standby_mine_fight");
				teachData.next(this,btn);
			
				break;
			case 1:
				teachData.next(this);
				StartPveAdvBattleReq.request(Netsender.getSocket(), stageID,
						true);
				break;
			}
			break;
			
		case 30:
			switch (acId) {
			case 0:
				teachData.next(this);
				
				StartPveAdvBattleReq.request(Netsender.getSocket(), stageID,
						true);
				break;
			}
			break;
		}

		super.teachAction(id, acId);
	}
}
