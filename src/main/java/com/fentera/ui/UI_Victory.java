/*
 * Shows the result screen after a battle for several battle kinds, with one constructor for each
 * battle-end acknowledgement type. Each constructor stores the battle kind in the static
 * victoryType and reads the player's level and experience. It also sorts the ack's parallel reward
 * arrays into experience, gold, happiness and a list of item triples. loadAssetManager must run
 * before initialize, because it loads the layout into ui that initialize fills in: it shows or
 * hides widgets by kind and sets up the team cards and reward icons. Each frame, run advances the
 * counting gold label, the experience bars, the star animation and the fireworks, and paint draws
 * them. Touch handlers then pick the next module from the fight's game type, and release unloads
 * the atlases, spines, particle and star sound that were loaded.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.response.ack.ArenaBattleEndAck;
import com.renvatec.response.ack.BeanBattleEndAck;
import com.renvatec.response.ack.EndAdvBattleAck;
import com.renvatec.response.ack.EndChallengBattleAck;
import com.renvatec.response.ack.EndDayAdvBattleAck;
import com.renvatec.response.ack.EndMineralBattleAck;
import com.renvatec.response.ack.EndRandFriendBattleAck;
import com.renvatec.response.ack.EndVegBattleAck;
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
import com.fentera.game.Effect;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.ParticleDef;
import com.fentera.resource.SpineDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ParticleUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_Victory extends com.fentera.GameEngine.Module implements NetDelegate {
	/**
	 * Battle kinds stored in victoryType; initialize, setItem, run and paint branch on these
	 * values.
	 */
	public static final int VICTORY_ADVENCE = 0;
	public static final int VICTORY_CHALLENGE = 1;
	public static final int VICTORY_JJC = 2;
	public static final int VICTORY_BEAN = 3;
	public static final int VICTORY_ZONGDONGYUAN = 4;
	public static final int VICTORY_NIGHT = 5;
	public static final int VICTORY_RANDFRI = 6;

	/**
	 * Static, so every instance reads the kind set by the most recently constructed screen; -1
	 * until a constructor runs.
	 */
	public static int victoryType = -1;

	/**
	 * Only the random-friend constructor sets these: cup, happiness and gold amounts read from the
	 * local tables.
	 */
	int cupNum = 0;
	int happNum = 0;
	int goldNum = 0;

	/**
	 * Each entry is {type, id, count} from one reward slot; setItem shows at most five. Null on
	 * bean and random-friend screens, which makes setItem do nothing.
	 */
	private ArrayList<int[]> itemlist;
	/**
	 * Filled by setCard with the owned cards that match the team's ids, in team order; null on
	 * random-friend screens, so the card loops in paint and run are skipped.
	 */
	private ArrayList<Card> cardlist;

	private boolean isWin;

	/**
	 * Stage id handed to UI_DaXuanGuan when replaying or moving to the next stage; -1 until a
	 * button or tutorial step sets it.
	 */
	private int replayID = -1;

	private CCButton btnReturn;
	private CCImageView imgWin;
	private CCImageView imgLose;
	private CCImageView imgEnd;

	/**
	 * On adventure screens the star spine is created once, after STARTSTARTIME milliseconds have
	 * passed since initialize set startime; showStar records that it has started.
	 */
	private int star;
	private boolean showStar;
	private long startime;
	private final long STARTSTARTIME = 1000;

	/**
	 * exp starts as the player's experience but is replaced by the count in any reward slot of
	 * type -1; setCard shows it as every card's gained experience.
	 */
	private int lv;
	private int exp;
	private int teamExp;
	/**
	 * gold is the reward total; showgold is the value currently on screen, counted up toward gold
	 * by run.
	 */
	private int gold;
	private int showgold;
	private int happy;
	int beanNum;	//魔豆赢豆
	// 大乱斗
	private int curRank;
	private int upRank;
	private int rankDiamond;

	int arenaScore;

	/**
	 * Number of decimal digits of gold minus one, set in initialize; run uses 10 to this power as
	 * its counting step and lowers it as the count nears gold.
	 */
	private int goldwei;
	private Component ui;

	/**
	 * Win or lose character animation, updated at vegspine_x/vegspine_y, the bottom centre of the
	 * hidden "spine" placeholder component.
	 */
	SpineUtil vegSpine;
	float vegspine_x, vegspine_y;
	/**
	 * Created only on adventure screens with fewer than three stars while GameConfig.isWechat is
	 * false; while it exists, onTouchEvent treats taps on the gift case as a button.
	 */
	SpineUtil sanxingSpine;//三星领宝箱
	SpineUtil starSpine;

	/**
	 * Arena result. It records the returned score and walks the reward slots: type -1 replaces
	 * exp, 2 sets gold, 13 sets happy, 0 and 1 are skipped, and every other type is kept as an
	 * item.
	 */
	public UI_Victory(ArenaBattleEndAck arenaEnd, int stars) {
		victoryType = VICTORY_JJC;
		isWin = true;
		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		arenaScore = arenaEnd.getRet_score();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		// The ack exposes parallel type, id and count arrays indexed by slot, and getArraySize is
		// used as their shared length.
		for (int i = 0; i < arenaEnd.getArraySize(); i++) {
			switch (arenaEnd.getR_typeArry()[i]) {
			case -1:
				exp = arenaEnd.getR_numArry()[i];
				break;
			case 2:// 消耗为零
				gold = arenaEnd.getR_numArry()[i];
				break;
			case 13:
				happy = arenaEnd.getR_numArry()[i];
				break;
			case 0:
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				// The BagUnit is created and initialised here, but itemlist receives only the
				// {type, id, count} triple.
				BagUnit item = new BagUnit(arenaEnd.getR_idArry()[i]);
				item.setType(arenaEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { arenaEnd.getR_typeArry()[i],
						arenaEnd.getR_idArry()[i], arenaEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}

	}
	
	/**竞豆胜利
	 * @param beanEnd
	 */
	public UI_Victory(BeanBattleEndAck beanEnd) {
		// Bean result: the shown amount is the bean count from the ack, and itemlist is left null.
		victoryType = VICTORY_BEAN;
		isWin = true;
		beanNum = beanEnd.getRet_beanNum();

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();

		cardlist = new ArrayList<Card>(); 
		itemlist = null;

		for (int i = 0; i < beanEnd.getArraySize(); i++) {
			switch (beanEnd.getR_typeArry()[i]) {
			case -1:
				exp = beanEnd.getR_numArry()[i];
				break;
			case 2:// 消耗为零
				gold = beanEnd.getR_numArry()[i];
				break;
			case 13:
				happy = beanEnd.getR_numArry()[i];
				break;
			case 0:
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				// With itemlist null, this branch exits before building an item, so bean screens
				// list no item rewards.
				if (itemlist==null) {
					break;
				}
				BagUnit item = new BagUnit(beanEnd.getR_idArry()[i]);
				item.setType(beanEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { beanEnd.getR_typeArry()[i],
						beanEnd.getR_idArry()[i], beanEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}

	}

	/**
	 * Adventure result. Here only -1, 2 and 1 are special; types 0 and 13 fall to default and
	 * become items, unlike in the arena path.
	 */
	public UI_Victory(EndAdvBattleAck advenceEnd, int stars) {
		victoryType = VICTORY_ADVENCE;

		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = advenceEnd.getFightAddExp();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		for (int i = 0; i < advenceEnd.getArraySize(); i++) {
			switch (advenceEnd.getR_typeArry()[i]) {
			case -1:// 经验
				exp = advenceEnd.getR_numArry()[i];
				break;
			case 2:// 铜币
				gold = advenceEnd.getR_numArry()[i];
				break;
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				BagUnit item = new BagUnit(advenceEnd.getR_idArry()[i]);
				item.setType(advenceEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { advenceEnd.getR_typeArry()[i],
						advenceEnd.getR_idArry()[i],
						advenceEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}
		// Reports a cleared stage, keyed by the current stage id, to CollectData.
		CollectData.guankachenggongCollectData(GameNetData.getInstance().getStageId());//成功通关一个关卡
	}

	public UI_Victory(EndChallengBattleAck challengeEnd, int stars) {

		victoryType = VICTORY_CHALLENGE;
		// A result value of 1 counts as a win; reward slots are sorted the same way as in the
		// adventure constructor.
		isWin = (challengeEnd.getResult() == 1);
		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = challengeEnd.getFightAddExp();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		for (int i = 0; i < challengeEnd.getArraySize(); i++) {
			switch (challengeEnd.getR_typeArry()[i]) {
			case -1:// 经验
				exp = challengeEnd.getR_numArry()[i];
				break;
			case 2:// 铜币
				gold = challengeEnd.getR_numArry()[i];
				break;
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				BagUnit item = new BagUnit(challengeEnd.getR_idArry()[i]);
				item.setType(challengeEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { challengeEnd.getR_typeArry()[i],
						challengeEnd.getR_idArry()[i],
						challengeEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}
	}

	/**
	 * Sorts reward slots like the adventure constructor and takes teamExp from the ack's fight
	 * experience.
	 */
	public UI_Victory(EndVegBattleAck vegEnd,int stars){
		victoryType = VICTORY_ZONGDONGYUAN;
		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = vegEnd.getFightAddExp();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		for (int i = 0; i < vegEnd.getArraySize(); i++) {
			switch (vegEnd.getR_typeArry()[i]) {
			case -1:// 经验
				exp = vegEnd.getR_numArry()[i];
				break;
			case 2:// 铜币
				gold = vegEnd.getR_numArry()[i];
				break;
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				BagUnit item = new BagUnit(vegEnd.getR_idArry()[i]);
				item.setType(vegEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { vegEnd.getR_typeArry()[i],
						vegEnd.getR_idArry()[i],
						vegEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}
	}

	public UI_Victory(EndDayAdvBattleAck dayadvenceEnd, int stars) {
		// This kind hides next and restart in initialize and shows only the return button.
		victoryType = VICTORY_NIGHT;

		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();
		teamExp = dayadvenceEnd.getFightAddExp();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		for (int i = 0; i < dayadvenceEnd.getArraySize(); i++) {
			switch (dayadvenceEnd.getR_typeArry()[i]) {
			case -1:// 经验
				exp = dayadvenceEnd.getR_numArry()[i];
				break;
			case 2:// 铜币
				gold = dayadvenceEnd.getR_numArry()[i];
				break;
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				BagUnit item = new BagUnit(dayadvenceEnd.getR_idArry()[i]);
				item.setType(dayadvenceEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { dayadvenceEnd.getR_typeArry()[i],
						dayadvenceEnd.getR_idArry()[i],
						dayadvenceEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}
	}
	
	public UI_Victory(EndMineralBattleAck minealEnd, int stars) {
		// Mineral results also use VICTORY_NIGHT, so initialize and setItem handle them like the
		// night kind; teamExp is not set and stays 0.
		victoryType = VICTORY_NIGHT;

		star = stars;

		lv = GameNetData.getMySelf().getLevel();
		exp = GameNetData.getMySelf().getEXP();

		cardlist = new ArrayList<Card>();
		itemlist = new ArrayList<int[]>();

		for (int i = 0; i < minealEnd.getArraySize(); i++) {
			switch (minealEnd.getR_typeArry()[i]) {
			case -1:// 经验
				exp = minealEnd.getR_numArry()[i];
				break;
			case 2:// 铜币
				gold = minealEnd.getR_numArry()[i];
				break;
			case 1:// 奖励为包子，经验，不显示
				break;
			default:
				BagUnit item = new BagUnit(minealEnd.getR_idArry()[i]);
				item.setType(minealEnd.getR_typeArry()[i]);
				item.init();
				int[] array = { minealEnd.getR_typeArry()[i],
						minealEnd.getR_idArry()[i],
						minealEnd.getR_numArry()[i] };
				itemlist.add(array);
				break;
			}
		}
	}
	
	/**
	 * Random-friend result. The cup and happiness amounts come from the adventure table row for
	 * the unit's stage id, and gold from the STAGE_FIGHT_GOLD constant. A loss gives no cup or
	 * gold and the COMPARE_LOSER_HAPPY constant as happiness.
	 */
	public UI_Victory(EndRandFriendBattleAck minealEnd ,UI_randFriendUnit ret_unit) {
		victoryType = VICTORY_RANDFRI;
		isWin = minealEnd.getRBattle() == 1;
		
		String getcup = Data_Load.readValueString("data/localData/tbl_adventure",
				String
						.valueOf(ret_unit.getAdvId()),
				"cup");
		// The cup cell is parsed only on a win; Integer.parseInt throws NumberFormatException if
		// the cell text is not a number, which stops construction.
		cupNum = isWin ? Integer.parseInt(getcup):0;
		int noHappy = Data_Load.readValueInt(							//如果当前关卡被对方抢走，输的话 得到这种关卡应该会提升的幸福感
				"data/localData/tbl_constant",
				"COMPARE_LOSER_HAPPY",				
				"v");
		String gethappy = Data_Load.readValueString("data/localData/tbl_adventure",					//关卡本身应该提升的幸福感
				String
						.valueOf(ret_unit.getAdvId()),
				"happy");
		String getgold = Data_Load.readValueString(							//赢了 团队容忍度和金币 本身提升
				"data/localData/tbl_constant",
				"STAGE_FIGHT_GOLD",				
				"v");
		// On a win, gethappy and getgold go through Integer.parseInt, with the same non-numeric
		// failure.
		happNum = isWin ? Integer.parseInt(gethappy) : noHappy;
		goldNum = isWin ? Integer.parseInt(getgold) : 0;
		
		lv = GameNetData.getMySelf().getLevel();
		exp = 0;

		// With both lists null, setCard, setItem and the per-card loops in paint and run do
		// nothing for this kind.
		cardlist = null;
		itemlist = null;
	}

	@Override
	public void loadAssetManager() {
		// Bean screens use their own layout file, and every other kind shares the fight victory
		// layout; initialize skips several component lookups when the kind is bean.
		if(victoryType == VICTORY_BEAN){
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_bean_victory_json));//竞豆UI
		}else{
			ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_victory_json));
		}
		ui.loadAllTextureAtlas(false);

		ResourceManager.addTextureAtlas(OtherImageDef.headTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.rewardTexture_atlas);
		ResourceManager.addTexture(TextureDef.ui_jiangbei);

		SpineData.load(SpineDef.spine_UI_Star_json);

		// Loads effect ids 67 and 68, the two choices addFirworkEffect picks between at random.
		Effect.loadAssetManager(67);
		Effect.loadAssetManager(68);

		// Queues only the sound for the earned star count; run plays the same one when the star
		// spine starts, and release unloads it by the same test.
		if (star == 1) {
			ResourceManager.addSound(AudioDef.Sound_WStar1_ogg);
		} else if (star == 2) {
			ResourceManager.addSound(AudioDef.Sound_WStar2_ogg);
		} else if (star == 3) {
			ResourceManager.addSound(AudioDef.Sound_WStar3_ogg);
		}
		ResourceManager.addParticle(ParticleDef.particle_EFF_Set_01_p);
		SpineData.load(SpineDef.spine_UI_Custom_win_json);
		SpineData.load(SpineDef.spine_UI_button_threestars_json);//领宝箱阶段spine
	}

	/**
	 * Shows one of four box images for the arena score. scores holds three thresholds for each
	 * level bracket, and levels holds the top level of each bracket.
	 */
	public void initArenaReward() {
		int myScore = this.arenaScore;
		int[][] scores = ui_arenaNew.scores;
		int[] levels = ui_arenaNew.levels;
		int myLv = GameNetData.getMySelf().getLevel();
		CCImageView[] imgBox = new CCImageView[3];
		CCImageView imgNoReward = (CCImageView) ui
				.getComponent("fight_victoac_box0");
		imgNoReward.setVisible(false);
		for (int i = 0; i < 3; i++) {
			imgBox[i] = (CCImageView) ui.getComponent("fight_victoac_box"
					+ (i + 1));
			imgBox[i].setVisible(false);
		}

		// Uses the first of four brackets whose level cap is at least the player's level; if none
		// matches, all four box images stay hidden.
		for (int levelCount = 0; levelCount < 4; levelCount++) {
			if (myLv > levels[levelCount]) {
				continue;
			}

			// With thresholds {100, 300, 600}: score 50 stops at i=0 and shows box0; 350 stops at
			// i=2 and shows box2; 700 passes all three, so i==2 shows box3.
			for (int i = 0; i < 3; i++) {
				if (myScore < scores[levelCount][i]) {
					if (i == 0) {
						imgNoReward.setVisible(true);
					} else {
						imgBox[i - 1].setVisible(true);
					}
					break;
				}

				if (i == 2) {
					imgBox[i].setVisible(true);
				}

			}
			break;
		}
	}

	/**
	 * Fills the loaded layout. The random-friend kind has its own branch; every other kind takes
	 * the second branch, with further tests by kind.
	 */
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		if(victoryType == VICTORY_RANDFRI){
			CCLabelAtlas LV = (CCLabelAtlas) ui
					.getComponent(UIStr.json_fightVictory_LV);
			// Random-friend screens show the player's level but no experience gain and no star
			// row.
			LV.setNumber(String.valueOf(lv));
			
			// 经验
			CCLabelAtlas EXP = (CCLabelAtlas) ui
					.getComponent(UIStr.json_fightVictory_EXP);
			EXP.setNumber(String.valueOf(0));		//被抢的玩家没有了经验值
			
			ui.getComponent("fight_victory_FullStar1").setVisible(false);
			if(isWin){
				ui.getComponent("fight_victory_win1").setVisible(true);
			}else{
				ui.getComponent("fight_victory_lose1").setVisible(true);
			}
			ui.getComponent("fight_victory_gold1").setVisible(false);
			ui.getComponent("fight_victory_happy1").setVisible(true);
			CCLabelAtlas goldnum = (CCLabelAtlas) ui
					.getComponent("fight_victory_gold2");
			// The label named gold2 carries the happiness amount here, next to the happiness icon
			// made visible above.
			goldnum.setNumber(String.valueOf(happNum));
			
			ui.getComponent("fight_victory_Veg1").setVisible(false);
			ui.getComponent("fight_victory_Veg2").setVisible(false);
			ui.getComponent("fight_victory_Veg3").setVisible(false);
			ui.getComponent("fight_victory_Veg4").setVisible(false);
			ui.getComponent("fight_victory_reward1").setVisible(false);
			ui.getComponent("fight_victory_reward2").setVisible(false);
			ui.getComponent("fight_victory_reward3").setVisible(false);
			ui.getComponent("fight_victory_reward4").setVisible(false);
			(((CCImageView)ui.getComponent("fight_victory_cup"))).setVisible(false);
			// The cup image and cup number stay hidden on both outcomes, although a win still
			// writes cupNum into the number; a win also shows the gold icon and goldNum.
			if(!isWin){
				((CCLabelAtlas) ui
						.getComponent("fight_victory_cup_num")).setVisible(false);
				ui.getComponent("fight_fail").setVisible(true);
				ui.getComponent("fight_victory_cup").setVisible(false);
			}else{
				ui.getComponent("fight_fail").setVisible(false);
				((CCLabelAtlas) ui
						.getComponent("fight_victory_cup_num")).setVisible(false);
				((CCLabelAtlas) ui
						.getComponent("fight_victory_cup_num")).setNumber(String.valueOf(cupNum));
				ui.getComponent("fight_victory_cup").setVisible(false);
				ui.getComponent("fight_victory_gold").setVisible(true);
				((CCLabelAtlas)ui.getComponent("fight_victory_gold_num")).setNumber(String.valueOf(goldNum));
			}
			
			
			((CCButton) ui.getComponent(UIStr.json_fightVictory_next))
			.setVisible(false);
			((CCButton) ui.getComponent(UIStr.json_fightVictory_restart))
			.setVisible(false);
			// Only restart_1 stays visible, and its release is handled with return02 in
			// onUITouchEvent, which opens the main menu.
			ui.getComponent("fight_victory_Button_restart_0").setVisible(false);
			ui.getComponent("fight_victory_Button_return02").setVisible(false);
			ui.getComponent("fight_victory_Button_restart_1").setVisible(true);
			

			
			// effectlist must exist before the first run and paint, because both iterate it every
			// frame.
			effectlist = new ArrayList<Effect>();
			if(isWin){
				vegSpine = new SpineUtil();	//胜利者
				vegSpine.init(SpineDef.spine_UI_Custom_win_json, "std1");
				Component temp = ui.getComponent("spine");
				if (temp != null) {
					vegspine_x = temp.getX() + temp.getWidth() / 2;
					vegspine_y = temp.getY();
					temp.setVisible(false);
				}
			}else{
				vegSpine = new SpineUtil();	//战败者
				vegSpine.init(SpineDef.spine_UI_Custom_lose_json, "std1");
				Component temp = ui.getComponent("spine");
				if (temp != null) {
					vegspine_x = temp.getX() + temp.getWidth() / 2;
					vegspine_y = temp.getY();
					temp.setVisible(false);
				}
			}
		}else{
			// The cup lookup and the gold/happiness block below are skipped for the bean kind,
			// which loads a different layout file.
			if(victoryType != VICTORY_BEAN){
				ui.getComponent("fight_victory_cup").setVisible(false);
			}
			// 等级
			CCLabelAtlas LV = (CCLabelAtlas) ui
					.getComponent(UIStr.json_fightVictory_LV);
			LV.setNumber(String.valueOf(lv));
	
			// 经验
			CCLabelAtlas EXP = (CCLabelAtlas) ui
					.getComponent(UIStr.json_fightVictory_EXP);
			// Shows teamExp, which only the adventure, challenge, veg and day-adventure
			// constructors set; other kinds show 0.
			EXP.setNumber(String.valueOf(teamExp));
	
		
			if(victoryType != VICTORY_BEAN){
			CCImageView imgGold = (CCImageView) ui
					.getComponent("fight_victory_gold1");
			CCImageView imgHappy = (CCImageView) ui
					.getComponent("fight_victory_happy1");
	
			CCLabelAtlas Gold = (CCLabelAtlas) ui
					.getComponent(UIStr.json_fightVictory_Gold);
			// Arena screens put happiness in the gold label; other kinds show the gold icon with
			// the label at 0, which run then counts up toward gold.
			if (victoryType == VICTORY_JJC) {
				imgHappy.setVisible(true);
				imgGold.setVisible(false);
				Gold.setNumber(String.valueOf(happy));
			} else {
				imgHappy.setVisible(false);
				imgGold.setVisible(true);
				Gold.setNumber("0");
			}
			}
			
			vegSpine = new SpineUtil();		//赢了的
			vegSpine.init(SpineDef.spine_UI_Custom_win_json, "std1");
			Component temp = ui.getComponent("spine");
			if (temp != null) {
				vegspine_x = temp.getX() + temp.getWidth() / 2;
				vegspine_y = temp.getY();
				temp.setVisible(false);
			}
			
			// setCard fills cardlist and bars, which paint needs on its first call, and setItem
			// fills the reward icons.
			setCard();
			setItem();
			if (victoryType!=VICTORY_BEAN) {
				((CCButton) ui.getComponent(UIStr.json_fightVictory_next))
				.setVisible(true);
				((CCButton) ui.getComponent(UIStr.json_fightVictory_restart))
				.setVisible(true);
			}
			else {
				((CCButton) ui.getComponent("fight_victory_Button_return02"))
				.setVisible(true);
				((CCButton) ui.getComponent(UIStr.json_fightVictory_restart))
				.setVisible(false);
			}
			if(victoryType!=VICTORY_BEAN){
				imgWin = (CCImageView) ui.getComponent("fight_victory_win1");
				imgLose = (CCImageView) ui.getComponent("fight_victory_lose1");
			}
	
			btnReturn = (CCButton) ui.getComponent("fight_victory_Button_return02");
			imgEnd = (CCImageView) ui.getComponent("fight_victory_win2");
	
			// Arena, challenge and bean screens keep only the return button. A win shows the end
			// banner for arena and bean, and the win banner for challenge.
			if (victoryType == VICTORY_JJC || victoryType == VICTORY_CHALLENGE || victoryType == VICTORY_BEAN) { // 竞技场、演武和竞豆
				if(victoryType != VICTORY_BEAN)
				((CCButton) ui.getComponent(UIStr.json_fightVictory_next))
						.setVisible(false);
				((CCButton) ui
						.getComponent(UIStr.json_fightVictory_restart))
						.setVisible(false);
	
				if (isWin) {
					if(victoryType == VICTORY_JJC || victoryType == VICTORY_BEAN){
						imgEnd.setVisible(true);
					}
					else{
						imgWin.setVisible(true);
					}
				}
				btnReturn.setVisible(true);
			} 
	
			if (victoryType == VICTORY_JJC) {
				ui.getComponent("fight_victory_www1").setVisible(false);
				ui.getComponent("fight_victoac_word1").setVisible(true);
				CCLabelAtlas myScore = (CCLabelAtlas) ui
						.getComponent("fight_victoac_num1");
				myScore.setNumber(String.valueOf(arenaScore));
				// Arena screens show the returned score and the matching reward box from
				// initArenaReward.
				initArenaReward();
			} else if (victoryType == VICTORY_CHALLENGE) {
				ui.getComponent("fight_victory_www1").setVisible(true);
				ui.getComponent("fight_victoac_word1").setVisible(false);
				ui.getComponent("fight_victory_Button_restart").setVisible(false);
				ui.getComponent("fight_victory_Button_next").setVisible(false);
				ui.getComponent("fight_victory_Button_restart_0").setVisible(false);
				ui.getComponent("fight_victory_Button_return02").setVisible(true);
			} 
	
			// Together these branches hide the rank button for every kind except bean.
			if(victoryType == VICTORY_ADVENCE){
				ui.getComponent("Ranking_button_fenye_0").setVisible(false);
			}else if (victoryType != VICTORY_BEAN) {
				ui.getComponent("Ranking_button_fenye_0").setVisible(false);
			}
	
			effectlist = new ArrayList<Effect>();
			// firestart is static; resetting it here means the first firework batch is rolled only
			// after fireCd milliseconds.
			firestart=System.currentTimeMillis();
			setStar();
	
			showStar = false;
			startime = System.currentTimeMillis();

			// Counts gold's extra digits: for gold 3456 the loop goes 345, 34, 3, leaving goldwei
			// at 3, so run starts counting in steps of 1000.
			if(victoryType!=VICTORY_BEAN){
				int tempgold = gold;
				while (tempgold / 10 > 0) {
					tempgold = tempgold / 10;
					goldwei++;
				}
			}
			if(victoryType==VICTORY_BEAN){
				CCLabelAtlas BeanNum = (CCLabelAtlas) ui.getComponent("fight_victoac_num1");
				BeanNum.setNumber(String
						.valueOf(beanNum));
			}
			if (victoryType == VICTORY_ZONGDONGYUAN){
				ui.getComponent("fight_victory_Button_next").setVisible(false);
				ui.getComponent("fight_victory_Button_return02").setVisible(true);
				ui.getComponent("fight_victory_Button_restart").setVisible(false);
				ui.getComponent("fight_victory_Button_restart_0").setVisible(false);
			}
	
			// The night kind, which includes mineral results, leaves only the return button.
			if(victoryType == VICTORY_NIGHT){
				ui.getComponent("fight_victory_Button_next").setVisible(false);
				ui.getComponent("fight_victory_Button_return02").setVisible(true);
				ui.getComponent("fight_victory_Button_restart").setVisible(false);
				ui.getComponent("fight_victory_Button_restart_0").setVisible(false);
			}
			
			// On adventure screens, the replay button is hidden when the current stage has no
			// attempts left in the selected difficulty, and the stage-select button is shown.
			if(victoryType == VICTORY_ADVENCE){
				int stageid = GameNetData.getCurStage();
				StageData sd = GameNetData.getStagedata(stageid, GameNetData.isHardModel);
				if(GameNetData.isHardModel){
					if(sd!=null &&sd.getHardAtkNum() == 0){
						ui.getComponent("fight_victory_Button_restart").setVisible(false);
					}
				}else{
					if(sd!=null &&sd.getNormalAtkNum() == 0){
						ui.getComponent("fight_victory_Button_restart").setVisible(false);
					}
				}
				ui.getComponent("fight_victory_Button_restart_0").setVisible(true);
			}
			
			// When Mymineral_Battle is above 0, the ore victory banner and its black-text label
			// are shown, whatever the kind.
			if(GameNetData.Mymineral_Battle > 0){
				ui.getComponent("fight_victory_win1").setVisible(true);
				ui.getComponent("fight_ore_victory").setVisible(true);
				ui.getComponent("fight_ore_victory_word").setVisible(true);
				((CCLabel) ui.getComponent("fight_ore_victory_word")).setTextBox2(0xff000000, false);
			}
			// The music follows GameFight.iswin, not this screen's isWin field.
			if (GameFight.iswin) {
				AudioUtil.PlayMusic(AudioDef.Music_levelSuccessL_ogg, false);
			} else {
				AudioUtil.PlayMusic(AudioDef.Music_levelFailL_ogg, false);
			}
			
			// Both branches hide the gift case component. Only the fewer-than-three-stars case,
			// with GameConfig.isWechat false, creates the looping spine that paint draws at the
			// gift case position.
			if(victoryType == VICTORY_ADVENCE){
				if(star<3 && !GameConfig.isWechat){
					ui.getComponent("fight_victory_gift_case").setVisible(false);	
					
					sanxingSpine = new SpineUtil();
					sanxingSpine.init(SpineDef.spine_UI_button_threestars_json, "std");
					sanxingSpine.setAction("std", true, null);
				}else{
					ui.getComponent("fight_victory_gift_case").setVisible(false);
				}
			}
		}
		return false;
	}

	/** 设置星级 */
	public void setStar() {
		// Hides the four static star images on non-bean screens; on adventure screens the star
		// spine started in run shows the count instead.
		if (victoryType != VICTORY_BEAN) {
			CCImageView imgNoStar = (CCImageView) ui
					.getComponent(UIStr.json_fightVictory_noStar);
			CCImageView imgOneStar = (CCImageView) ui
					.getComponent(UIStr.json_fightVictory_oneStar);
			CCImageView imgTwoStar = (CCImageView) ui
					.getComponent(UIStr.json_fightVictory_twoStar);
			CCImageView imgFullStar = (CCImageView) ui
					.getComponent(UIStr.json_fightVictory_fullStar);

			imgNoStar.setVisible(false);
			imgOneStar.setVisible(false);
			imgTwoStar.setVisible(false);
			imgFullStar.setVisible(false);

			if (victoryType == VICTORY_JJC) {
			}
		}
	}

	public void setCard() {
		// Picks the team id array for the fight's game type, then maps each id to a card in the
		// owned-card list.
		if (cardlist != null) { // 设置卡牌
			cardlist.clear();
			GameNetData.getInstance();
			ArrayList<Card> teamCardList = GameNetData.cardArrayList;
			int[] team;
			
			switch (GameFight.getInstance().getGame_type()) {
			case 1:
			case 6:
				
				// Within types 1 and 6, adventure type 3 uses the challenge team, an active
				// mineral battle uses the mine team, and everything else uses the fight team.
				if(GameFight.getInstance().adventure_type == 3){
					team = GameNetData.getInstance().teamChallenge;
				}else if(GameNetData.Mymineral_Battle > 0){
					team = GameNetData.getInstance().teamMine;
				}else{
					team = GameNetData.getInstance().teamFight;
				}
				break;
			case 4:
				team = GameNetData.getInstance().teamChallenge;
				break;
			case 8:
				// Game type 8 builds a four-slot team from addFightTeam and pads the missing slots
				// with -1.
				team=new int[4];
				for (int i = 0; i < team.length; i++) {
					if (i<GameFight.getInstance().addFightTeam.size()) {
						team[i]=GameFight.getInstance().addFightTeam.get(i);
					}else team[i]=-1;
				}
				break;
			case 2:
				team = GameNetData.getInstance().teamArena;
				break;
			default:
				team = GameNetData.getInstance().teamFight;
				break;
			}
			// Empty slots (-1) and ids with no owned card are skipped, so cardlist can be shorter
			// than the team.
			for (int i = 0; i < team.length; i++) { // 遍历队伍中的武将
				if (team[i] != -1) {
					for (int j = 0; j < teamCardList.size(); j++) {// 将队伍中的武将对应到拥有的武将列表
						if (team[i] == teamCardList.get(j).getId()) {
							cardlist.add(teamCardList.get(j)); // 显示的武将列表
							break;
						}
					}
				}
			}

			// The layout has four card slots, numbered 1 to 4 and lettered A to D; slots at or
			// past cardlist's size are hidden.
			int count = 4;
			bars = new CCImageView[count];

			String[] slots = { "A", "B", "C", "D" };
			for (int i = 0; i < count; i++) {
				Component comp = ui.getComponent("fight_victory_Veg"
						+ String.valueOf(i + 1));

				CCImageView imgcard = (CCImageView) comp;
				if (i < cardlist.size()) {
					TextureAtlas.AtlasRegion region = UI_FightPrepare
							.getCard(cardlist.get(i).getId());
					imgcard.setAtlasRegion(null);
					imgcard.setVisible(true);

					comp = ui.getComponent("fight_victory_VA" + (i + 1));
					((CCImageView) comp).setAtlasRegion(region);
					comp.setVisible(true);

					// Shows only the star image that matches the card's star value: a card with
					// star 2 in slot B shows fight_victory_GBstar2, and the other three are
					// hidden.
					for (int j = 0; j < 4; j++) {
						comp = ui.getComponent("fight_victory_G" + slots[i]
								+ "star" + (j + 1));
						if (j == cardlist.get(i).star - 1) {
							comp.setVisible(true);
						} else {
							comp.setVisible(false);
						}
					}
					comp = ui
							.getComponent("fight_victory_G" + slots[i] + "10");
					region = UI_FightPrepare.getCardBg(cardlist.get(i)
							.getGrade());
					((CCImageView) comp).setAtlasRegion(region);
					comp.setVisible(true);

					CCLabelAtlas addexp = (CCLabelAtlas) ui
							.getComponent("fight_victory_" + slots[i] + "e3");
					// Every displayed card shows the same exp value, the amount taken from the
					// constructor.
					addexp.setNumber(String.valueOf(exp));
					// bars is filled only at displayed positions; paint and drawBar read bars[i]
					// only for i below cardlist's size.
					bars[i] = (CCImageView) ui.getComponent("fight_victory_bar"
							+ (i + 1));
					bars[i].setVisible(true);

					comp = ui.getComponent("fight_victory_cover" + (i + 1));

					barimg = ((CCImageView) comp).getAtlasRegion();

					Card card = cardlist.get(i);
				} else {
					comp = ui.getComponent("fight_victory_Veg"
							+ String.valueOf(i + 1));
					comp.setVisible(false);
				}
			}
		}
	}

	public void setItem() {

		// Shows up to five reward icons. Challenge, adventure, night and veg kinds use the
		// fight_victory_reward components, and arena uses the fight_victoac ones.
		if (itemlist != null) {
			int itemMax = 5;
			int pos =0;
			if (itemlist !=null)
				pos = itemlist.size();
			for (int i = 0; i < itemMax; i++) {
				CCImageView img;
				if(victoryType ==VICTORY_CHALLENGE || victoryType ==VICTORY_ADVENCE || victoryType == VICTORY_NIGHT || victoryType == VICTORY_ZONGDONGYUAN){
					img = (CCImageView) ui
							.getComponent("fight_victory_reward"
							+ (i + 1));
				}
				else{
					img = (CCImageView) ui
							.getComponent("fight_victoac_reward"
							+ (i + 1));
				}
				img.setVisible(false);
				if (i < pos ) {
					TextureAtlas.AtlasRegion region = UI_FightPrepare
							.getdropIcon((itemlist.get(i))[0],
									(itemlist.get(i))[1]);
					// A reward with no drop icon stays hidden, and its slot is not reused by later
					// rewards.
					if (region != null) {
						img.setAtlasRegion(region);

						CCLabelAtlas itemnum = (CCLabelAtlas) ui
								.getComponent("fight_victory_reward_num"
										+ (i + 1));
						itemnum.setNumber(
								String.valueOf(((itemlist.get(i))[2])), 2);
						// On pad screens, icons shrink to 0.8 of the zoom, and icon and count
						// shift by 20 scaled units.
						if(GameData.ispad()){
							img.setZoom(0.8f*GameConfig.f_zoom);
							img.setY(img.getY()+20*GameConfig.f_zoom);
							itemnum.setY(itemnum.getY()+20*GameConfig.f_zoom);
							itemnum.setX(itemnum.getX()-20*GameConfig.f_zoom);
						}
						img.setVisible(true);
					}
				}
			}
		}
	}

	ArrayList<Effect> effectlist;
	CCImageView[] bars;
	TextureAtlas.AtlasRegion barimg;

	/**
	 * Draws the layout first, then the fireworks, experience bars and level-up particles over it,
	 * then the character spine; the star and gift-case spines are drawn only on adventure screens.
	 */
	public void paint() {
		ui.paint();
		for (int i = 0; i < effectlist.size(); i++) {
			effectlist.get(i).paintEffect(effectlist.get(i).tuchen);
		}
		if (cardlist != null) {
			for (int i = 0; i < cardlist.size(); i++) {
				drawBar(cardlist.get(i), bars[i], i);
				if(levelUpEffect[i] != null){
					ParticleUtil.draw(levelUpEffect[i]);
				}
			}
		}
		if(vegSpine != null){
			vegSpine.draw();
		}
		if(victoryType == VICTORY_ADVENCE){
			if (starSpine != null &&showStar) {
				starSpine.draw();
			}
			if(sanxingSpine != null){
				Component comp = ui.getComponent("fight_victory_gift_case");
				// The gift-case spine is placed at draw time at the bottom centre of the
				// component, which initialize hid.
				sanxingSpine.update(comp.getX()+comp.getWidth()/2, comp.getY() , 1, 1, 0, false, false, null);
				sanxingSpine.draw();
			}
		}
	}

	/**
	 * Animates one card's experience bar, using old_exp as the displayed value and moving it by
	 * one hundredth of the maximum per call. It then draws the cover image, clipped to the fill
	 * width. Cards with a maximum of 0 draw nothing.
	 */
	public void drawBar(Card card, CCImageView bar, int index) {
		if(card.getMax_exp() != 0){
		card.getOld_exp();
		
		long showexp, showMaxexp;
		if (card.needlevelUp) {
			showexp = card.getOld_exp();
			showMaxexp = card.getOldMax_exp();
			// The level-up phase fills the bar to the old level's maximum in steps of one
			// hundredth of it. It then resets to 0, switches to the new maximum and starts the
			// particle effect above the card. With an old maximum of 500 the step is 5, so the
			// fill takes about 100 frames. A maximum under 100 still uses a step of at least 1,
			// so the bar keeps moving until it snaps at the end.
			long step = Math.max(1, showMaxexp / 100);
			if (showexp + step < showMaxexp) {
				card.setOld_exp(showexp + step);
			} else {
				if (showexp != showMaxexp) {
					card.setOld_exp(0);
					card.needlevelUp = false;
					card.setOldMax_exp(card.getMax_exp());
					card.oldLevel = card.getLevel();
					levelUpEffect[index] = ParticleUtil.getParticleFromPool(
							ParticleDef.particle_EFF_Set_01_p);	// 升级特效
					CCImageView imgcard = (CCImageView) ui.getComponent("fight_victory_Veg"
							+ String.valueOf(index + 1));
					levelUpEffect[index].setPosition(
							imgcard.getX() + imgcard.getWidth()/2,
							imgcard.getY() + imgcard.getHeight());
					levelUpEffect[index].start();
				}
			}
		} else {
			// Without a level-up, the value climbs toward current_exp and then snaps to it. With
			// maximum 500, current 230 and a start of 0, the step is 5: after 45 calls it reaches
			// 225, and the 46th call sets 230.
			showexp = card.getOld_exp();
			showMaxexp = card.getMax_exp();
			long step = Math.max(1, showMaxexp / 100);
			if (showexp + step < card.getCurrent_exp()) {
				card.setOld_exp(showexp + step);
			} else {
				if (showexp != card.getCurrent_exp()) {
					card.setOld_exp(card.getCurrent_exp());
				}
			}
		}
		// The fill ratio defaults to 0.1 when the maximum is 0 or less; 250 of 500 gives 0.5.
		double temp = 0.1;
		if (showMaxexp > 0) {
			temp = showexp * 1.0 / showMaxexp;
		}
		CCImageView comp = (CCImageView) ui.getComponent("fight_victory_cover" + (index + 1));
		barimg = comp.getAtlasRegion();
		
		float tempsize = 0.8f;
		float x = bar.getX();
		float y = bar.getY();
		comp.setVisible(true);
		// Width is the region width times 0.8 times the ratio times zoom, with a floor of 1. The
		// full image is drawn and the clip rectangle cuts it to that width.
		float w = (float) (barimg.getRegionWidth() * tempsize * temp)*GameConfig.f_zoom;
		float h = barimg.getRegionHeight() * 1 * 1f*GameConfig.f_zoom;

		if (w < 1) { // 最小宽度为1
			w = 1;
		}

		// The cover component stays hidden, so ui.paint never draws it unclipped; only this method
		// draws it.
		comp.setVisible(false);

		// Ending and restarting the batch flushes the sprites already queued, so the clip applies
		// only to the bar.
		DrawUtil.batchEnd();
		DrawUtil.batchBegin();
		boolean clip=DrawUtil.clipBegin(x, y, w, h);
		DrawUtil.draw(barimg, x, y, 0, 0, GameConfig.f_zoom*tempsize,
				1 * GameConfig.f_zoom, comp.getRotation(), comp.isFlipX(),
				comp.isFlipY());
		
		// clipEnd runs only when clipBegin reported that it set a clip.
		if (clip) {
			DrawUtil.clipEnd();
		}
		// The exp label is made visible just long enough to paint it over the bar, then hidden
		// again so ui.paint skips it.
		Component fight_victory_exp1=ui.getComponent("fight_victory_exp"+String.valueOf(index + 1));
		fight_victory_exp1.setVisible(true);
		fight_victory_exp1.paint();
		fight_victory_exp1.setVisible(false);
		}
	}

	/**
	 * One particle slot per card position; drawBar fills it when a level-up finishes, and run
	 * clears it once the effect completes.
	 */
	ParticleEffect[] levelUpEffect = new ParticleEffect[4];

	/**
	 * Time of the previous run call. The next call turns the gap into the effect timestep, capped
	 * at 0.1 seconds; the first call uses 0.
	 */
	public long system_time;

	@Override
	public void run() {
		float time = 0;
		if (system_time > 0) {
			time = (System.currentTimeMillis() - system_time) / 1000f;
			if (time > 0.1f) {
				time = 0.1f;
			}
		}
		UI_MainMenu.updateBottomMenu(this);
		
		if(victoryType == VICTORY_JJC || victoryType == VICTORY_BEAN || victoryType == VICTORY_RANDFRI){
			
		}else{
			// Counts showgold up to gold, and the label shows the value before each step. For gold
			// 3456 the steps are 1000 up to 3000, then 100 up to 3400, then 10 up to 3450, then 1
			// up to 3456. Each change of step size uses a frame without adding.
			if (showgold <= gold) {
				CCLabelAtlas Gold = (CCLabelAtlas) ui
						.getComponent(UIStr.json_fightVictory_Gold);
				Gold.setNumber(String.valueOf(showgold));
				if (goldwei > 0) {
					int step = (int) Math.pow(10, goldwei);
					if (showgold + step < gold) {
						showgold += step;
					} else {
						goldwei--;
					}
				} else {
					showgold++;
				}
			}
		}

		if(vegSpine!=null){
			vegSpine.update(vegspine_x, vegspine_y, 1, 1, 0, false, false, null);
		}
		
		if(victoryType == VICTORY_ADVENCE){
			// Once STARTSTARTIME milliseconds have passed, creates the star spine and plays
			// animation 03, 00, 01 or 02 for 0 to 3 stars, with the matching sound for 1 to 3.
			if (!showStar
					&& (System.currentTimeMillis() - startime) > STARTSTARTIME
					&& !showStar) {
				showStar = true;
				starSpine = new SpineUtil();
				starSpine.init(SpineDef.spine_UI_Star_json, "03");
				switch (star) {
				case 0:
					starSpine.setAction("03", false, null);
					break;
				case 1:
					starSpine.setAction("00", false, null);
					AudioUtil.PlaySound(AudioDef.Sound_WStar1_ogg);
					break;
				case 2:
					starSpine.setAction("01", false, null);
					AudioUtil.PlaySound(AudioDef.Sound_WStar2_ogg);
					break;
				case 3:
					starSpine.setAction("02", false, null);
					AudioUtil.PlaySound(AudioDef.Sound_WStar3_ogg);
					break;
				default:
					break;
				}
			}
			
			// The star spine sits at the screen centre, 63% of the way up the back panel;
			// fireworks start only once its animation completes.
			if (showStar) {
				Component comp = ui.getComponent("fight_victory_newback1");
				float y = comp.getY() + comp.getHeight() * 0.63f;
				starSpine.update(GameConfig.SW / 2, y, 1, 1, 0, false, false,
						null);
				if (starSpine.isComplete()) {
					addFirwork();
				}
			}
		}else{
			// Other kinds launch fireworks from the first frame.
			addFirwork();
		}
		for (int i = 0; i < effectlist.size(); i++) {
			effectlist.get(i).updataEffect(time, 0);
		}
		// Finished level-up particles are set to null, so paint stops drawing them.
		if(victoryType != VICTORY_RANDFRI){
			if(cardlist != null){
				for (int i = 0; i < cardlist.size(); i++) {
					if(levelUpEffect[i] != null){
						ParticleUtil.update(levelUpEffect[i]);
						if(levelUpEffect[i].isComplete()){
							levelUpEffect[i] = null;
						}
					}
				}
			}
		}
		
		// Keeps the next button hidden until the tutorial has fully ended.
		if(victoryType == VICTORY_ADVENCE && !teachData.isTeachAllEnd()){
			Component btnNext = ui.getComponent("fight_victory_Button_next");
			btnNext.setVisible(false);
		}
		
		system_time = System.currentTimeMillis();
		
		if(victoryType == VICTORY_ADVENCE){
			if(!GameNetData.isHardModel){
				GameNetData.getInstance().getStageId();
			}
			// In normal mode, passes tutorial steps 8, 19, 34 and 43 with the stage-select button
			// each frame, and step 48 with the next button when the stage id is 4.
			if(!GameNetData.isHardModel){
				Component btn = ui.getComponent("fight_victory_Button_restart_0");
				teachData.startTeach(this, 8, btn);
				btn = ui.getComponent("fight_victory_Button_restart_0");
				teachData.startTeach(this, 19, btn);
				btn = ui.getComponent("fight_victory_Button_restart_0");
				teachData.startTeach(this, 34, btn);
				btn = ui.getComponent("fight_victory_Button_restart_0");
				teachData.startTeach(this, 43, btn);
				
				if(GameNetData.getInstance().getStageId() == 4){
					Component btnNext = ui.getComponent("fight_victory_Button_next");
					teachData.startTeach(this, 48, btnNext);
				}
			}
		}
	}
	
	/**
	 * Firework timing: every fireCd milliseconds a new batch size is rolled with
	 * Library2.throwDice(1, 5). Between rolls, one firework is added per call while the batch
	 * count is positive and more than fireIntrval milliseconds have passed since startInterval.
	 */
	public static long firestart;
	int fireworkCount;
	public static final long fireCd = 1500;	//启动间隔
	public static final long fireIntrval	=200;	//喷一次的间隔
	public static long startInterval;	//开始喷的时间
	private void addFirwork() {
		// Removes finished effects first, walking backwards so a removal does not shift indices
		// not yet visited.
		for (int i = effectlist.size() - 1; i >= 0; i--) {
			if (effectlist.get(i).pe.isComplete()) {
				effectlist.remove(i);
			}
		}
		
		if (System.currentTimeMillis() - firestart > fireCd) {
			fireworkCount = Library2.throwDice(1, 5);
			firestart = System.currentTimeMillis();
		} else if (System.currentTimeMillis() - startInterval > fireIntrval
				&& fireworkCount > 0) {//之后间隔200
			addFirworkEffect();
			fireworkCount--;
		}
		
	}

	boolean isfirwork;

	private void addFirworkEffect() {
		Effect eff = new Effect();
		// Places the effect at a random point at least 50 scaled units from the left and right
		// edges. Vertically it lies between half the screen height plus 50 scaled units and 50
		// below the top, using effect 67 or 68 at random.
		float x = Library2.throwDice((int) (50 * GameConfig.f_zoom), (int) (GameConfig.SW - 50 * GameConfig.f_zoom));
		float y = Library2.throwDice((int) (50 * GameConfig.f_zoom) + GameConfig.SH/2,
				(int) (GameConfig.SH - 50 * GameConfig.f_zoom));
		eff.initEffect(Library2.throwDice(0, 1) == 0 ? 67 : 68, x, y, 1, 1);
		effectlist.add(eff);
	}

	@Override
	public void release() {		
		// Unloads the layout atlases, the images, spines and particle loaded in loadAssetManager,
		// and the star sound chosen by the same star test.
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.rewardTexture_atlas);
		ResourceManager.unload(OtherImageDef.headTexture_atlas);
		SpineData.unload(SpineDef.spine_UI_Star_json);
		SpineData.unload(SpineDef.spine_UI_Custom_win_json);
		ResourceManager.unload(TextureDef.ui_jiangbei);
		ResourceManager.unload(ParticleDef.particle_EFF_Set_01_p);
		SpineData.unload(SpineDef.spine_UI_button_threestars_json);
		if (star == 1) {
			ResourceManager.unload(AudioDef.Sound_WStar1_ogg);
		} else if (star == 2) {
			ResourceManager.unload(AudioDef.Sound_WStar2_ogg);
		} else if (star == 3) {
			ResourceManager.unload(AudioDef.Sound_WStar3_ogg);
		}
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {

		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// After the layout sees the touch, a release (action 1) inside the gift case opens stage
		// selection; fewer than three stars also sets UI_DaXuanGuan.fightlose.
		ui.onTouchEvent(event);
		if (event.getAction() == 1 // 抬起
				&& sanxingSpine != null) {
			Component comp = ui.getComponent("fight_victory_gift_case");
			Rectangle touch = new Rectangle(comp.getX(),
					comp.getY(),
					comp.getWidth(), comp.getHeight());
			if (touch.contains(event.getX(),
					event.getY())) {
				if(star < 3){
					UI_DaXuanGuan.fightlose = true;
				}
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
			}
		}
	}

	/**
	 * Tutorial callback with step id and option index; index 0 advances the tutorial and leaves
	 * this screen.
	 */
	public void teachAction(int id, int index) {
		switch (id) {
		case 8:
		case 19:
		case 34:
		case 43:
			switch (index) {
			case 0:
				teachData.next(this);
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			default:
				break;
			}
			break;
		case 48:
			switch (index) {
			case 0:
				teachData.next(this);
				// 读取下一关
				int stageid = GameNetData.getInstance().getStageId();

				// Stage 23 gives chapter row 3, and hard stage 5023 also gives row 3. Its position
				// in the chapter, (stageid - 1) % 10 + 1, is 3 for both; if that reaches the
				// chapter's stage count the world map opens, otherwise the next stage id does.
				int index2;
				if (GameNetData.isHardModel) {
					index2 = (stageid - 5000 - 1) / 10;
				} else {
					index2 = (stageid - 1) / 10;
				}

				int stageNum = Data_Load.readValueInt(
						"data/localData/tbl_world",
						String.valueOf(index2 + 1), GameNetData.isHardModel
								? "stageHardNum"
								: "stageNum");

				if ((stageid - 1) % 10 + 1 >= stageNum) {// 本章节挑战结束
					GameManager.ResetToRunModule(new UI_WorldMap(null));
				} else {
					replayID = GameNetData.getInstance().getStageId() + 1;
					GameManager.ResetToRunModule(new UI_DaXuanGuan(
							replayID, 2)); // 下一关
				}
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

	}

	@Override
	public boolean callBack(AckBean ret_obj) {
		// This screen passes itself as the delegate to UI_DaXuanGuan.reqestStageData in the
		// restart_0 handler; only command 15 is acted on, and it opens UI_DaXuanGuan(true).
		if (ret_obj.getCommand() == 15) {
			GameManager.ResetToRunModule(new UI_DaXuanGuan(true));
		}
		return false;
	}

	@Override
	public boolean callBackFailure(Request request) {

		return false;
	}

	@Override
	public boolean callBackFailure(int commandId, String msg) {

		return false;
	}

	/**
	 * Routes button releases by the fight's game type; every handled press plays the button sound
	 * first.
	 */
	public void onUITouchEvent(Component ui, MotionEvent event) {

		if (event.isUiACTION_UP(ui, "fight_victory_Button_next")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Game type 1 moves to the next stage or the world map, with the same chapter
			// arithmetic as tutorial step 48. Types 4, 6, 7 and 8 open the main menu, and the
			// static flags they set choose where it opens.
			switch (GameFight.getInstance().game_type) {
			case 1:	// 闯关
			{
				// 读取下一关
				int stageid = GameNetData.getInstance().getStageId();

				int index;
				if (GameNetData.isHardModel) {
					index = (stageid - 5000 - 1) / 10;
				} else {
					index = (stageid - 1) / 10;
				}

				int stageNum = Data_Load.readValueInt(
						"data/localData/tbl_world",
						String.valueOf(index + 1), GameNetData.isHardModel
								? "stageHardNum"
								: "stageNum");

				if ((stageid - 1) % 10 + 1 >= stageNum) {// 本章节挑战结束
					GameManager.ResetToRunModule(new UI_WorldMap(null));
				} else {
					replayID = GameNetData.getInstance().getStageId() + 1;
					GameManager.ResetToRunModule(new UI_DaXuanGuan(
							replayID, 2)); // 下一关
				}
			}
			break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 6:
				UI_MainMenu.fromJindou = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 7:
			{
				// For type 7, stage id 200000 goes to stage selection instead of the main menu.
				if(GameNetData.getInstance().getStageId() == 200000){
					GameManager.ResetToRunModule(new UI_DaXuanGuan());
				}else{
					UI_MainMenu.fromJJC = true;
					GameManager.ResetToRunModule(new UI_MainMenu());
				}
			}
			break;
			case 8:
				UI_MainMenu.fromFuben = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			default:
				break;
			}
		} else if (event
				.isUiACTION_UP(ui, "fight_victory_Button_restart")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Replay: type 1 reloads the current stage in mode 1, while types 2 and 4 open the
			// main menu.
			switch (GameFight.getInstance().game_type) {
			case 1:	// 闯关
				replayID = GameNetData.getInstance().getStageId();
				GameManager.ResetToRunModule(new UI_DaXuanGuan(
						replayID, 1)); // 重打本关
				break;
			case 2:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			}
		} else if (event
				.isUiACTION_UP(ui, "fight_victory_Button_restart_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			switch (GameFight.getInstance().game_type) {
			case 1:	// 闯关
				GameManager.ResetToRunModule(new UI_DaXuanGuan());
				break;
			case 2:
				// Type 2 requests stage data with this screen as the delegate. If either request
				// flag is still set, the screen stays open and waits for callBack; otherwise it
				// opens the main menu with isGoToFuBen set.
				UI_DaXuanGuan.reqestStageData(true ,this);
				GameNetData.initfightItemList();
				if (UI_DaXuanGuan.reqestHardStage || UI_DaXuanGuan.reqestNormalStage) {
					return;
				}
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			case 4:
				UI_MainMenu.isGoToFuBen = true;
				GameManager.ResetToRunModule(new UI_MainMenu());
				break;
			}
		} else if (event.isUiACTION_UP(ui,
				"Ranking_button_fenye_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_Stage_Rank(GameNetData
					.getInstance().getStageId()));
		} else if (event.isUiACTION_UP(ui,
				"fight_victory_Button_return02")
				|| event.isUiACTION_UP(ui,
				"fight_victory_Button_restart_1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Sets a main-menu flag by game type, then sets isGoToKang for an active mineral
			// battle or fromFuben for adventure type 3, before opening the main menu.
			switch (GameFight.getInstance().getGame_type()) {
				case 4:
					UI_MainMenu.fromFuben = true;
					break;
				case 6:
					UI_MainMenu.fromJindou = true;
					break;
				case 7:
					if(GameNetData.getInstance().getStageId() == 200000){
						GameManager.ResetToRunModule(new UI_DaXuanGuan());
						return;
					}
					UI_MainMenu.fromJJC = true;
					break;
				case 8:
					UI_MainMenu.fromFuben = true;
					break;
			}
			if (GameNetData.Mymineral_Battle > 0) {
				UI_MainMenu.isGoToKang = true;
			} else if (GameFight.getInstance().adventure_type == 3) {
				UI_MainMenu.fromFuben = true;
			}
			GameManager.ResetToRunModule(new UI_MainMenu());
		}else if (event.isUiACTION_UP(ui,
				"fight_victory_Button_restart_1")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}else if(event.isUiACTION_UP(ui,
				"fight_victory_gift_word")){
			// Same effect as tapping the gift case, except that fightlose also needs
			// GameConfig.isWechat to be false.
			if(star<3 && !GameConfig.isWechat){
				UI_DaXuanGuan.fightlose = true;
			}
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
	}
}
