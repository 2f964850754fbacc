package com.fentera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.ui.PvpLadderEnemy;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_FightChallenge;
import com.fentera.ui.UI_FightChallengeChoice;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_FightPvPend;
import com.fentera.ui.UI_Fuben;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_NewArena;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_War;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.ui_arenaNew;
import com.fentera.ui.UI_noEnoughTimeOfResetArean;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** From the main menu, the level-locked modes: an arena battle, a night dungeon stage, a challenge, the hard mode's stages; the lock below their level. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
	final CardsTest c = new CardsTest(); // its login, frame, wait and tap helpers drive this test
	final ModelTest m = c.m;

	@Test
	public void arenaBattleIsFought() throws Exception {
		Player cid = new Player("cid" + System.nanoTime(), "pw"); // another player on the ladder, above the newcomer
		cid.name = "Cid";
		cid.lv = 10;
		cid.vegs.clear(); // and no team: the player wins
		Answers.accounts.put(cid.account, cid);
		Answers.ladder.add(0, cid); // at its top, above the player whom an earlier test in this JVM may have put on the ladder
		try {
			mainMenu(10);
			m.tap("arean", () -> ModelTest.current() instanceof UI_War);
			m.tap("btn1", () -> ModelTest.current() instanceof UI_NewArena);
			m.until(() -> !((List<?>) field("enemyList")).isEmpty(), 20);
			assertEquals(cid.uid, ((PvpLadderEnemy) ((List<?>) field("enemyList")).get(0)).getUid());
			int rank = ((PvpLadderEnemy) ((List<?>) field("enemyList")).get(0)).getRank();
			Component attack = (Component) ModelTest.field(((List<?>) field("enemyList")).get(0), "btn"); // the first opponent's row
			m.tap(attack, () -> ModelTest.current() instanceof GameFight);
			GameFight fight = (GameFight) ModelTest.current();
			m.until(() -> ModelTest.current() instanceof UI_FightPvPend, 60); // the battle's time runs out
			assertTrue(fight.gameFinish);
			boolean won = (Boolean) field("isWin");
			// won: the player takes Cid's place and its points; lost: the player stays below Cid, with none
			assertEquals(won ? rank : rank + 1, GameNetData.getInstance().myRank);
			assertEquals(won ? Data_Load.readValueInt("data/localData/tbl_ladder_rank_award", "" + rank, "point") : 0, GameNetData.getInstance().myShengWang);
			if (won) // the result shown, a touch shows the rank's rise
				m.tap(() -> new Rectangle(0, 0, GameConfig.SW, GameConfig.SH), () -> field("effect") != null);
			m.tap(() -> new Rectangle(0, 0, GameConfig.SW, GameConfig.SH), () -> !(ModelTest.current() instanceof UI_FightPvPend)); // back through the main menu
			m.until(() -> ModelTest.current() instanceof UI_NewArena, 20);
			int diamonds = GameNetData.getMySelf().getGem();
			m.tap("arena_mainUI2_button12", () -> GameNetData.getInstance().lastJJtime == 0); // the cool-down cleared for its price
			assertEquals(diamonds - Data_Load.readValueInt("data/localData/tbl_constant", "NEW_PVP_CD_DIAMOND", "v"), GameNetData.getMySelf().getGem());
			m.host.finish();
		} finally {
			Answers.accounts.remove(cid.account);
		}
	}

	@Test
	public void endlessGardenBattleIsFought() throws Exception {
		mainMenu(10);
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben);
		m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
		m.tap("adventure_button01", () -> ModelTest.current() instanceof ui_arenaNew);
		m.tap("arena_mainUI2_jrbt01", () -> ModelTest.current() instanceof GameFight);
		GameFight fight = (GameFight) ModelTest.current();
		assertEquals(GameFight.GAME_JINJICHANG, fight.getGame_type());
		m.until(() -> fight.ui_fight.ui.getComponent("fight_main_auto_off").isVisible(), 20);
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_black"), () -> !fight.gameDefence.slingshot.autoSlingshot); // off: the rage button, touchable here, is not over it
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		for (long end = System.currentTimeMillis() + 240_000; !(ModelTest.current() instanceof UI_Victory || ModelTest.current() instanceof UI_Failure); m.pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		assertTrue(fight.gameFinish);
		m.host.finish();
	}

	@Test
	public void gardenResetsUsedUpAreShown() throws Exception {
		mainMenu(10); // VIP 0: no resets a day, and the day's garden entry left
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben);
		m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
		m.tap("adventure_button01", () -> ModelTest.current() instanceof ui_arenaNew);
		int gems = GameNetData.getMySelf().getGem();
		m.tap("arena_mainUI2_A1Bt1", () -> ModelTest.current() instanceof UI_noEnoughTimeOfResetArean);
		assertEquals("" + Data_Load.readValueInt("data/localData/tbl_vip", "0", "arean_rest"), ((CCLabel) ((Component) ModelTest.field(ModelTest.current(), "ui")).getComponent("arena_reset_times_num")).getText());
		m.tap("arena_reset_times_ok", () -> ModelTest.current() instanceof ui_arenaNew);
		assertEquals(gems, GameNetData.getMySelf().getGem()); // the notice charges nothing
		m.host.finish();
	}

	@Test
	public void gardenWithNoEntryLeftIsRefused() throws Exception {
		UI_Pause.isPause = false;
		c.mainMenu(p -> {
			p.lv = 10;
			p.gardens = Data_Load.readValueInt("data/localData/tbl_constant", "GARDEN_NUM", "v"); // the day's entries fought
		});
		m.until(() -> ModelTest.current() instanceof UI_Activity2, 20);
		m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben);
		m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
		m.tap("adventure_button05", () -> ModelTest.current() instanceof ui_arenaNew); // VIP 0 buys none: the dimmed start
		m.tap("arena_mainUI2_jrbt01", () -> ModelTest.current() instanceof UI_Message); // the stand-in's refusal is shown
		m.host.finish();
	}

	@Test
	public void nightDungeonStageIsEntered() throws Exception {
		mainMenu(10);
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben); // opens on the night mode
		String[] modes = { "Endless garden", "Treasure cave", "Bounty arena", "General mobilization", "Night stages" };
		for (int i = 0; i < modes.length; i++) { // each tile's rule button shows its own mode's rule; the night mode last
			int tile = i;
			m.tap("new_advanture_level_button" + (i + 1), () -> UI_Fuben.selNum == tile);
			m.tap("adventure_button02", () -> ModelTest.current() instanceof UI_Message);
			assertTrue((String) ModelTest.field(ModelTest.current(), "msg"), ((String) ModelTest.field(ModelTest.current(), "msg")).startsWith(modes[i])); // the message goes with the next tap
		}
		m.tap("adventure_jiantou_04", () -> (Float) field("btn_move_x") < 0); // the right arrow shows the tiles past the strip
		m.tap("adventure_jiantou_03", () -> (Float) field("btn_move_x") == 0); // the left one brings the first back
		m.tap("adventure_button01", () -> ModelTest.current() instanceof UI_FightChallengeChoice);
		m.tap("challenge_choice2_Button1", () -> !(ModelTest.current() instanceof UI_FightChallengeChoice)); // its first stage
		m.until(() -> ModelTest.current() instanceof GameFight, 30);
		assertEquals(100001, GameNetData.getInstance().getStageId());
		assertEquals(GameFight.ADVENTURE_NIGHT, GameFight.getInstance().getAdventure_type());
		m.host.finish();
	}

	@Test
	public void treasureCaveChallengeStarts() throws Exception {
		mainMenu(12); // the treasure cave opens at 12
		m.tap("chanllenge", () -> ModelTest.current() instanceof UI_FightChallenge);
		m.tap("challenge_choice1_GoldButtom", () -> ModelTest.current() instanceof UI_FightChallengeChoice);
		m.tap("challenge_choice2_Button1", () -> !(ModelTest.current() instanceof UI_FightChallengeChoice)); // its first level
		m.until(() -> ModelTest.current() instanceof GameFight, 30);
		assertEquals(GameFight.GAME_TIAOZHAN, GameFight.getInstance().getGame_type());
		m.host.finish();
	}

	@Test
	public void arenaIsLockedBelowItsLevel() throws Exception {
		UI_Pause.isPause = false; // as in mainMenu
		c.mainMenu(p -> p.lv = 9);
		m.tap("arean", () -> ModelTest.current() instanceof UI_Message); // the lock's message, not the war list
		assertEquals("Lv10", ModelTest.field(ModelTest.current(), "msg"));
		m.host.tap(TestHost.W / 2, TestHost.H / 2);
		m.until(() -> ModelTest.current() instanceof UI_MainMenu, 5);
		m.host.finish();
	}

	@Test
	public void hardStageIsOpened() throws Exception {
		Map<Integer, byte[]> advs = new TreeMap<Integer, byte[]>();
		mainMenu(10, p -> { // a new guest: stage 1 alone, so hard stage 1 alone
			advs.putAll(p.advs);
			p.advs.clear();
			p.advs.put(1, Player.adv(1));
		});
		BattleTest b = new BattleTest();
		b.m.host = m.host;
		b.stages();
		m.tap("fight_model_Button_difficultoff", () -> GameNetData.isHardModel); // the stage map's hard switch
		b.hardOpen(1); // icon 1 open, 2 to 10 closed, and a tap on 2 opens nothing
		for (Object o : (List<?>) field("worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> ModelTest.current() instanceof UI_FightPrepare); // hard 1's prepare screen
		m.tap("fight_standby2_button_return", () -> ModelTest.current() instanceof UI_DaXuanGuan);
		m.tap("fight_model_Button_normaloff", () -> !GameNetData.isHardModel);
		m.host.finish();
		mainMenu(10, p -> { // stages 1 to 6 won and 7 open: hard stages 1 to 7 (a hard stage's prepare screen reads the normal stage's record too, getHardStageData)
			p.advs.clear();
			for (int adv = 1; adv <= 6; adv++)
				p.advs.put(adv, new byte[] { 3, 3, 0 });
			p.advs.put(7, Player.adv(7));
		});
		b.m.host = m.host;
		b.stages();
		m.tap("fight_model_Button_difficultoff", () -> GameNetData.isHardModel); // the hard switch: 1 to 7 open, none won, 8 to 10 closed
		b.hardOpen(7);
		assertEquals(7, ((List<?>) field("worldMapIconList")).stream().filter(o -> ((WorldmapiconActor) o).getStageId() <= 10 && ((WorldmapiconActor) o).isOpen() && ((WorldmapiconActor) o).getStars() == 0).count());
		for (Object o : (List<?>) field("worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 7)
				m.tap(((WorldmapiconActor) o).getButton(), () -> ModelTest.current() instanceof UI_FightPrepare);
		assertEquals(5007, GameNetData.getStagedata(UI_FightPrepare.stageId, true).getStageId()); // hard stage 7's record
		m.tap("fight_standby2_button_return", () -> ModelTest.current() instanceof UI_DaXuanGuan);
		Player p = Answers.accounts.get(GameNetData.visitorAccount);
		int ener = p.ener, exp = p.exp;
		b.play(2, true, 1); // hard stage 2, fought and won
		assertTrue(ModelTest.current() instanceof UI_Victory);
		assertTrue(p.hardAdvs.get(5002)[0] > 0); // its stars and one of its attacks on the record
		assertEquals(Data_Load.readValueInt("data/localData/tbl_adventure", "5002", "atkNum") - 1, p.hardAdvs.get(5002)[1]);
		m.until(() -> GameNetData.allStageData.get(5002).getHardStar() > 0, 10);
		p.hardAdvs.put(5002, Player.adv(5002)); // as later tests find it
		p.ener = ener;
		p.exp = exp;
		m.tap("fight_victory_Button_restart_0", () -> ModelTest.current() instanceof UI_DaXuanGuan);
		m.tap("fight_model_Button_normaloff", () -> !GameNetData.isHardModel); // the normal switch: the normal stages, with their stars
		for (Object o : (List<?>) field("worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() <= 10)
				assertEquals(((WorldmapiconActor) o).getStageId() < 7 ? 3 : 0, ((WorldmapiconActor) o).getStars());
		m.tap("fight_model_Button_return", () -> ModelTest.current() instanceof UI_WorldMap);
		b.chapter(true); // the world map's hard chapter
		b.hardOpen(7);
		for (Object o : (List<?>) field("worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 5007)
				m.tap(((WorldmapiconActor) o).getButton(), () -> ModelTest.current() instanceof UI_FightPrepare);
		m.host.frames(10); // its screen runs on
		assertEquals(5007, UI_FightPrepare.stageId);
		p.advs.clear();
		p.advs.putAll(advs);
		m.host.finish();
	}

	/** Logs a new player of that level in to the main menu (10 opens these modes). */
	void mainMenu(int level) throws Exception {
		mainMenu(level, p -> {});
	}

	/** The same, with more of the record given. */
	void mainMenu(int level, java.util.function.Consumer<Player> record) throws Exception {
		UI_Pause.isPause = false; // a battle an earlier test in this JVM left stays paused
		c.mainMenu(p -> {
			p.lv = (byte) level;
			p.gardens = 0; // the day's garden entry, which an earlier test in this JVM may have fought
			record.accept(p);
		});
		m.until(() -> ModelTest.current() instanceof UI_Activity2, 20); // the day's activities come up first
		m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
	}

	Object field(String name) {
		try {
			return ModelTest.field(ModelTest.current(), name);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void ladderAndGardenTeamsAreChanged() throws Exception {
		mainMenu(10);
		m.tap("arean", () -> ModelTest.current() instanceof UI_War);
		m.tap("btn1", () -> ModelTest.current() instanceof UI_NewArena);
		changeTeam("arena_mainUI2_Button_team", () -> GameNetData.getInstance().teamNewArena, UI_NewArena.class);
		m.tap("arena_mainUI2_button_return", () -> ModelTest.current() instanceof UI_War);
		m.tap("war_goback", () -> ModelTest.current() instanceof UI_MainMenu);
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben); // opens on the night mode, whose stages take the challenge team
		m.tap("adventure_button01", () -> ModelTest.current() instanceof UI_FightChallengeChoice);
		int[] arena = GameNetData.getInstance().teamArena.clone();
		changeTeam("team_mainUI2_Button_team", () -> GameNetData.getInstance().teamChallenge, UI_FightChallengeChoice.class);
		assertArrayEquals(arena, GameNetData.getInstance().teamArena); // the garden's team stays
		m.tap("challenge_choice2_Button_return", () -> ModelTest.current() instanceof UI_Fuben);
		m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
		m.tap("adventure_button01", () -> ModelTest.current() instanceof ui_arenaNew);
		changeTeam("arena_mainUI2_Button_team", () -> GameNetData.getInstance().teamArena, ui_arenaNew.class);
		m.host.finish();
	}

	/** From the screen's team button, its team editor: the first card taken out of the team, or put in, then back as it was (later tests fight with the team), and the team confirmed. */
	void changeTeam(String button, java.util.function.Supplier<int[]> team, Class<?> screen) throws Exception {
		m.tap(button, () -> ModelTest.current() instanceof com.fentera.ui.UI_arena_standy);
		com.fentera.ui.PerparCard card = ((List<com.fentera.ui.PerparCard>) field("cardList")).get(0);
		int id = (Integer) ModelTest.field(card, "cardid");
		boolean in = java.util.Arrays.stream(team.get()).anyMatch(t -> t == id);
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> java.util.Arrays.stream(team.get()).anyMatch(t -> t == id) != in);
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> java.util.Arrays.stream(team.get()).anyMatch(t -> t == id) == in);
		m.tap("arena_standy_Button_yellow", () -> screen.isInstance(ModelTest.current()));
	}

	@Test
	public void gardenRunEndsWithItsScore() throws Exception {
		mainMenu(10);
		Player me = Answers.accounts.get(GameNetData.visitorAccount);
		int ener = GameNetData.getMySelf().getEnergy(), arena = me.arena;
		m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben);
		m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
		m.tap("adventure_button01", () -> ModelTest.current() instanceof ui_arenaNew);
		m.tap("arena_mainUI2_jrbt01", () -> ModelTest.current() instanceof GameFight);
		assertEquals(ener - UI_MainMenu.GARDEN_ENER, GameNetData.getMySelf().getEnergy());
		for (long end = System.currentTimeMillis() + 240_000; !(ModelTest.current() instanceof UI_Victory || ModelTest.current() instanceof UI_Failure); m.pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		assertTrue(ModelTest.current() instanceof UI_Victory); // left unfired, the base falls: the run's score, the seconds it stood, is shown and given
		int score = (Integer) field("arenaScore");
		assertTrue(score > 0);
		assertEquals("" + score, ((com.fentera.util.ui.CCLabelAtlas) ModelTest.widget("fight_victoac_num1")).getNumber());
		assertEquals(arena + score, me.arena);
		m.host.finish();
	}

	@Test
	public void gardenEntriesAreBoughtForTheShownDiamonds() throws Exception {
		UI_Pause.isPause = false;
		c.mainMenu(p -> {
			p.lv = 10;
			p.vipLv = 3;
			p.gardens = Data_Load.readValueInt("data/localData/tbl_constant", "GARDEN_NUM", "v"); // the day's entries fought
			p.gardenResets = 0;
			p.diamond = 100;
		});
		Player me = Answers.accounts.get(GameNetData.visitorAccount);
		try {
			m.until(() -> ModelTest.current() instanceof UI_Activity2, 20);
			m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
			m.tap("fuben", () -> ModelTest.current() instanceof UI_Fuben);
			m.tap("new_advanture_level_button1", () -> UI_Fuben.selNum == UI_Fuben.TYPE_WUJINHUAYUAN);
			String buys = "" + Data_Load.readValueInt("data/localData/tbl_vip", "3", "arean_rest"); // VIP 3's buys a day
			m.until(() -> buys.equals(((com.fentera.util.ui.CCLabelAtlas) field("labResetTimes")).getNumber()), 5);
			m.tap("adventure_button04", () -> ModelTest.current() instanceof com.fentera.ui.UI_resetArenaTimes);
			int price = Integer.parseInt(((com.fentera.util.ui.CCLabelAtlas) ModelTest.widget("player_buy_challege_num02")).getNumber());
			me.diamond = price - 1; // spent meanwhile: the buy is refused
			m.tap("player_back_buttomok", () -> ModelTest.current() instanceof UI_Message);
			assertEquals(0, me.gardenResets);
			me.diamond = 100;
			m.tap("adventure_button04", () -> ModelTest.current() instanceof com.fentera.ui.UI_resetArenaTimes);
			m.tap("player_back_buttomok", () -> GameNetData.getInstance().getArenaResetCount() == 1);
			assertEquals(100 - price, GameNetData.getMySelf().getGem());
			m.until(() -> CardsTest.shown("adventure_button01"), 10); // the day's entries again: the start shows
			m.host.finish();
		} finally {
			me.vipLv = 0;
		}
	}

	@Test
	public void ladderFightsAreCountedAndBoughtForTheShownDiamonds() throws Exception {
		Player cid = new Player("cid" + System.nanoTime(), "pw"); // an opponent with no team
		cid.vegs.clear();
		Answers.accounts.put(cid.account, cid);
		try {
			UI_Pause.isPause = false;
			c.mainMenu(p -> {
				p.lv = 10;
				p.ladderAtks = Data_Load.readValueInt("data/localData/tbl_constant", "NEW_ARENA_ATK_NUM", "v") - 1; // the day's last attack left
				p.ladderBuys = 0;
				p.ladderTime = 0;
				p.diamond = 0; // none: the buy is refused
			});
			Player me = Answers.accounts.get(GameNetData.visitorAccount);
			int atks = Data_Load.readValueInt("data/localData/tbl_constant", "NEW_ARENA_ATK_NUM", "v");
			m.until(() -> ModelTest.current() instanceof UI_Activity2, 20);
			m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
			GameNetData.firstNewArena = -1; // the device has no ladder team yet: it sends its first
			GameNetData.pvpLadderEnemyList.clear(); // nor opponents of an earlier test: the ladder lists them anew
			m.tap("arean", () -> ModelTest.current() instanceof UI_War);
			m.tap("btn1", () -> ModelTest.current() instanceof UI_NewArena);
			m.until(() -> !me.ladderTeam.isEmpty(), 10);
			assertEquals("" + GameNetData.getInstance().teamNewArena[0], me.ladderTeam.split(",")[0]);
			m.until(() -> "1".equals(((com.fentera.util.ui.CCLabelAtlas) field("labAtkNum")).getNumber()), 10); // one attack left
			m.until(() -> !((List<?>) field("enemyList")).isEmpty(), 20);
			m.tap((Component) ModelTest.field(((List<?>) field("enemyList")).get(0), "btn"), () -> ModelTest.current() instanceof GameFight);
			assertEquals(atks, GameNetData.getInstance().getLadderNum()); // the attack counted
			m.until(() -> ModelTest.current() instanceof UI_FightPvPend, 60);
			m.tap(() -> new Rectangle(0, 0, GameConfig.SW, GameConfig.SH), () -> !(ModelTest.current() instanceof UI_FightPvPend)); // the result, a rank's rise if any, then back
			m.until(() -> ModelTest.current() instanceof UI_NewArena && ("" + atks).equals(((com.fentera.util.ui.CCLabelAtlas) field("labMaxAtkNum")).getNumber()), 20);
			assertTrue(CardsTest.shown("arena_mainUI2_button04")); // no attacks left: the buy shows
			assertEquals("0", ((com.fentera.util.ui.CCLabelAtlas) ModelTest.widget("arena_back3_num01")).getNumber());
			int price = Integer.parseInt(((com.fentera.util.ui.CCLabelAtlas) ModelTest.widget("arena_back3_num05")).getNumber());
			m.tap("arena_mainUI2_button04", () -> ModelTest.current() instanceof UI_Message); // no diamonds: refused
			assertEquals(0, me.ladderBuys);
			me.diamond = 100;
			m.tap("arena_mainUI2_button04", () -> GameNetData.getInstance().getLadderBuyNum() == 1);
			assertEquals(100 - price, GameNetData.getMySelf().getGem());
			assertEquals(atks - 1, GameNetData.getInstance().getLadderNum());
			m.host.finish();
		} finally {
			Answers.accounts.remove(cid.account);
			Player me = Answers.accounts.get(GameNetData.visitorAccount);
			me.ladderAtks = 0;
			me.ladderTime = 0;
			me.diamond = 100;
		}
	}
}
