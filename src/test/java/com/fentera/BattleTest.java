/*
 * Drives the game client through its real screens under Robolectric, tapping named widgets and
 * waiting for screen changes. The tests cover battles, stage maps, star and stage boxes, sweeps,
 * ore mines, the bean defend mode, night stages and the treasure cave, and check each against the
 * in-process server's player records. Each test first shapes the logged-in player's record through
 * a consumer passed to a login helper, then walks the screens with the shared ModelTest driver,
 * whose tap and until calls wait for a condition after each step. Private icon lists, card lists
 * and flags are read by reflection. GameNetData statics and the Answers.accounts records carry
 * over between tests, so several tests put them back before finishing.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_BoxAward;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_ItemReword;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_MineralHold;
import com.fentera.ui.UI_MineralHold03;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_PauseMusic;
import com.fentera.ui.UI_War;
import com.fentera.ui.UI_noEnoughGuankaReset;
import com.fentera.ui.UI_stageBoxReward;
import com.fentera.ui.UI_sweepByDiamond;
import com.fentera.ui.UI_sweepReward;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.UI_defendBean_get;
import com.fentera.ui.UI_defend_buy;
import com.fentera.ui.UI_defend_main;
import com.fentera.ui.UI_defend_rule;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_MineralHold02;
import com.fentera.ui.Ui_kuangTeam;
import com.fentera.ui.UI_itemBeanReward;
import com.fentera.ui.Ui_jindouTeam;
import com.fentera.ui.World;
import com.fentera.ui.ui_arenaNew;
import com.fentera.data.localData.Data_Load;
import com.fentera.ui.UI_FightChallenge;
import com.fentera.ui.UI_FightChallengeChoice;
import com.fentera.ui.UI_Fuben;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_TeamLevelUp;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** The battle's pause settings, a chapter's star box, and the ore and defend modes, each from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/**
	 * The card helper logs players in; its ModelTest driver is shared here, so both work on the
	 * same host and screens.
	 */
	final CardsTest c = new CardsTest();
	final ModelTest m = c.m;

	/**
	 * Every wait condition in this class asks for the screen on top through this call.
	 */
	static Object current() {
		return ModelTest.current();
	}

	/** Logs the player in at that level; at 10, which opens the modes, the day's activities come up first and are closed. */
	void menu(int level) throws Exception {
		// The level is narrowed to a byte, so a level above 127 would wrap around instead of being
		// stored as given.
		menu(p -> p.lv = (byte) level);
	}

	/** Logs the player in with that record; at level 10 or more, the day's activities come up first and are closed. */
	void menu(java.util.function.Consumer<Player> record) throws Exception {
		c.mainMenu(record);
		// The check reads the level the client reports after login, not the requested one, so a
		// record that stays below 10 returns here without waiting for the activity screen.
		if (GameNetData.getMySelf().getLevel() < 10) return;
		// The activity screen comes up after the main menu, so it is awaited within the driver's
		// limit of 20 before its close button is tapped.
		m.until(() -> current() instanceof UI_Activity2, 20);
		m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
	}

	/** From the main menu to the first chapter's stage map. */
	void stages() throws Exception {
		m.tap("chuangguan", () -> current() instanceof UI_WorldMap);
		// The chapters come from the map's private worldList, and index 0 is the first chapter, so
		// the list must not be empty.
		World world = ((List<World>) ModelTest.field(current(), "worldList")).get(0);
		// The rectangle is passed as a method reference, so the chapter's bounds are read when the
		// tap happens rather than when the call is built.
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> current() instanceof UI_DaXuanGuan);
	}

	/** From the world map, the first chapter's stage map, hard (the world map's hard button, open from tbl_levellock hard's level) or normal. */
	void chapter(boolean hard) throws Exception {
		UI_WorldMap map = (UI_WorldMap) current();
		// The hard button's local collision rectangles are relative to this stored offset, so the
		// offset is added to them to get a tappable screen rectangle. For example, btnHardX 100
		// and a rectangle at x 12 give a tap rectangle starting at x 112.
		float x = (Float) ModelTest.field(map, "btnHardX"), y = (Float) ModelTest.field(map, "btnHardY");
		Rectangle r = map.btnHard.getLocalCollisionRect(hard ? "jinyin" : "juqing");
		// The wait ends on the static isHardModel flag rather than on a screen change, since the
		// world map stays on top while the mode switches.
		m.tap(() -> new Rectangle(x + r.x, y + r.y, r.width, r.height), () -> GameNetData.isHardModel == hard);
		// The chapter list is read again after the switch, so its polygon bounds are those of the
		// mode now shown.
		World world = ((List<World>) ModelTest.field(current(), "worldList")).get(0);
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> current() instanceof UI_DaXuanGuan);
	}

	/** On the hard chapter's stage map (icons 5001 to 5010) or on the stage map's hard switch (icons 1 to 10), hard stages 1 to open are open and the rest closed: a tap on the next one opens nothing. */
	void hardOpen(int open) throws Exception {
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList")) {
			WorldmapiconActor a = (WorldmapiconActor) o;
			// Hard icons are numbered from 5001, so 5000 is subtracted: 5003 and 3 both count as
			// stage 3.
			int stage = a.getStageId() > 5000 ? a.getStageId() - 5000 : a.getStageId();
			// Only stages 1 to 10 are checked, so other icons on the map, such as stage boxes, are
			// passed over.
			if (stage >= 1 && stage <= 10)
				assertEquals("hard stage " + a.getStageId(), stage <= open, a.isOpen());
			// Only the first closed stage is tapped: with open at 1, that is stage 2, or icon
			// 5002.
			if (stage == open + 1) {
				// The tap goes to the button's centre through the raw host, with DW added to x
				// only, because the button's coordinates leave out that horizontal offset.
				m.host.tap((int) (a.getButton().getX() + a.getButton().getWidth() / 2 + GameConfig.DW), (int) (a.getButton().getY() + a.getButton().getHeight() / 2));
				// Thirty frames give a stage that did open time to replace the map, so the next
				// check can tell the difference.
				m.host.frames(30);
				assertTrue(current() instanceof UI_DaXuanGuan);
			}
		}
	}

	/** The pause screen shows each of the team's cards' talent name (tbl_skill 0 name1). */
	static void talents(int cards) throws IllegalAccessException {
		// The talent labels are numbered from 1, so cards 1 to the given count are checked, and a
		// team of fewer cards leaves the higher labels unchecked.
		for (int i = 1; i <= cards; i++)
			assertEquals("Talent", ((CCLabel) ModelTest.widget("fight_pause_techang_veg" + i)).getText());
	}

	/** Of the end screen's marks that only some battles show, just these are shown. */
	static void marks(String... shown) throws IllegalAccessException {
		// Each mark is asserted visible exactly when it is named, so a call with no names checks
		// that all eight are hidden.
		for (String w : new String[] { "fight_victory_lose1", "fight_victory_win1", "fight_ore_victory", "fight_ore_victory_word", "fight_victory_gold", "fight_victory_happy1", "fight_victory_Button_restart_1", "fight_fail" })
			assertEquals(w, Arrays.asList(shown).contains(w), ModelTest.widget(w).isVisible());
	}

	@Test
	public void battlePausesSetsAndResumes() throws Exception {
		// The record gets three more vegetables next to the one the player already has, which
		// makes the four cards that team and talents expect.
		menu(p -> {
			p.lv = 1;
			p.vegs.put(2, Player.veg());
			p.vegs.get(2)[2] = 3; // an advanced card
			p.vegs.put(3, Player.veg()); // and two more: four cards
			p.vegs.put(4, Player.veg());
		});
		stages();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		UI_FightPrepare prepare = (UI_FightPrepare) current(); // the player's vegetable joins the team
		Component editor = (Component) ModelTest.field(prepare, "arenaStandbyUi");
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		// The card is found by its id, 2. If the list holds no such card, findAny().get() throws
		// and the test fails here.
		PerparCard card = ((List<PerparCard>) ModelTest.field(prepare, "cardList")).stream().filter(p -> ActivityTest.get(p, "cardid").equals(2)).findAny().get(); // the advanced one
		int id = (Integer) ModelTest.field(card, "cardid");
		assertEquals(3, ModelTest.field(card, "quality"));
		// A zero-size rectangle at the card's position makes the tap land on that point, and the
		// wait holds only once this card fills the first team slot.
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		// Cards already placed are skipped by team, so the advanced card keeps slot 0 while the
		// rest are added.
		team(prepare, 4);
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		// The start button is looked up before the tap, since the editor was closed on the step
		// before.
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> current() instanceof GameFight);
		GameFight fight = (GameFight) current();
		m.tap(fight.ui_fight.ui.getComponent("fight_main_Button_pause"), () -> current() instanceof UI_Pause);
		talents(4);
		m.tap("fight_pause1_Button_sound", () -> current() instanceof UI_PauseMusic);
		// Both values are kept so that only the health-bar switch is seen to change: the music
		// flag must come back the same.
		boolean music = GameNetData.ismusic, hp = fight.showMonHp;
		// The health-bar switch is a Spine animation, not a widget, so its collision rectangle is
		// read from the music screen's private field.
		SpineUtil sw = (SpineUtil) ModelTest.field(current(), "spineBloodShow");
		m.tap(sw::getCollisionRect, () -> fight.showMonHp != hp); // the monsters' health bars switch
		assertEquals(music, GameNetData.ismusic);
		m.tap("fight_pause2_case_close", () -> current() instanceof UI_Pause);
		// The wait asks for the same GameFight object, so continuing must return to the running
		// battle rather than build a new one.
		m.tap("fight_pause1_Button_continue", () -> current() == fight);
		assertFalse(UI_Pause.isPause);
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		// The wait ends when any vegetable carrying the card's id is on the field. A vegetable
		// with no card is passed over, so getId is never called on null.
		m.until(() -> fight.spriteManager.getVegetableList().stream().anyMatch(v -> v.getCard() != null && v.getCard().getId() == id), 20); // the advanced card fired
		// Reducing to the last match picks the most recently fired of the card's vegetables.
		Vegetable shot = fight.spriteManager.getVegetableList().stream().filter(v -> v.getCard() != null && v.getCard().getId() == id).reduce((a, b) -> b).get();
		// Skill entries whose second value is 0 are dropped, so the count compares only the skills
		// the card has against the shot's list, and each must appear exactly once.
		assertEquals(Arrays.stream(shot.getCard().getCompseNeedIds2(shot.getCard().getSkillAttrArry())).filter(s -> s[1] > 0).count(), shot.skilllist.size()); // each of its skills (the stand-in's two) once
		// Energy is set straight to its full amount so that auto-fire reaches the rage without
		// waiting for a charge.
		fight.gameDefence.ENERGY = fight.gameDefence.ENERGY_AMOUNT; // full energy: auto-fire sets the rage off
		// The rage flag alone is not enough: the wait also needs the private fightPause flag to be
		// false again, so the battle is running when the next step refills energy.
		m.until(() -> fight.gameDefence.flower_2[0].baozou && !(Boolean) ActivityTest.get(fight, "fightPause"), 20);
		fight.gameDefence.ENERGY = fight.gameDefence.ENERGY_AMOUNT; // full again while it lasts: the rage button, grown to its avatar's size, takes taps
		// Two frames let the rage button take its grown size before it is tapped.
		m.host.frames(2);
		Component off = fight.ui_fight.ui.getComponent("fight_main_auto_black");
		// The raw host tap has no wait condition, so exactly one tap is sent and the next line
		// checks what it did.
		m.host.tap((int) (off.getX() + off.getWidth() / 2 + GameConfig.DW), (int) (off.getY() + off.getHeight() / 2)); // one tap, as a player's
		assertFalse(fight.gameDefence.slingshot.autoSlingshot); // auto-fire is off, the rage not set off
		// The listener's pause is called directly, the way the platform calls it when the app goes
		// to the background, and it must bring up the pause screen.
		Gdx.app.getApplicationListener().pause(); // the app's own pause, as Android's has AndroidGraphics call it
		assertTrue(current() instanceof UI_Pause);
		Gdx.app.getApplicationListener().resume();
		m.tap("fight_pause1_Button_exit", () -> current() instanceof UI_DaXuanGuan); // the battle is left
		// The added vegetables are removed from every stored account, so later logins see the
		// single-card record again.
		Answers.accounts.values().forEach(p -> p.vegs.keySet().removeAll(List.of(2, 3, 4)));
		// The values are copied into the existing team array rather than replacing it, so anything
		// holding that array sees the reset team.
		System.arraycopy(new int[] { 1, -1, -1, -1 }, 0, GameNetData.getInstance().teamFight, 0, 4); // the team as the record now has it
		m.host.finish();
	}

	@Test
	public void chapterStarBoxShowsItsRewards() throws Exception {
		menu(1);
		stages();
		// Widgets that were never built come back null, so neither a box nor its dark form may
		// exist for these four.
		for (String box : new String[] { "fight_model_box0", "fight_model_box4", "fight_model_box5", "fight_model_box6" }) // the chapter's three boxes only
			assertTrue(ModelTest.widget(box) == null && ModelTest.widget(box + "_dark") == null);
		m.tap("fight_model_box1", () -> current() instanceof UI_BoxAward);
		assertTrue(ModelTest.widget("box_item1").isVisible());
		assertEquals("10", ((CCLabelAtlas) ModelTest.widget("box_item1num")).getNumber()); // the table's first award
		// A visible box_button01_0 is the refusing form of the claim button; the player has no
		// stars yet.
		assertTrue(ModelTest.widget("box_button01_0").isVisible()); // no stars yet: nothing to claim
		m.tap("box_close", () -> current() instanceof UI_DaXuanGuan);
		m.host.finish();
	}

	@Test
	public void wonStageIsSwept() throws Exception {
		// The login helper of CardsTest is used directly, since at level 1 no activity screen
		// comes up to be closed.
		c.mainMenu(p -> {
			p.lv = 1;
			p.advs.get(1)[0] = 3; // stage 1 won with three stars
			// The ticket is added only when bag 12 has no entry 8, so a ticket left from an
			// earlier test is not doubled.
			if (p.bag(12).get(8) == null) p.add(12, 8, 1); // and a sweep ticket
		});
		stages();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		// With three stars and a ticket, this button goes straight to the sweep's rewards instead
		// of a battle.
		m.tap("fight_standbyTwo_Button_1time", () -> current() instanceof UI_sweepReward);
		m.tap("fight_autofinish_Btclose", () -> current() instanceof UI_FightPrepare);
		m.host.finish();
	}

	@Test
	public void oreModePagesThroughItsAreas() throws Exception {
		menu(10);
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn2", () -> current() instanceof UI_MineralHold);
		UI_MineralHold ore = (UI_MineralHold) current();
		// The junior area opens in place, so the wait is on its page box being shown rather than
		// on a new screen.
		m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
		// The second page's selector is index 1 of the private ui_page array.
		Component page = ((Component[]) ModelTest.field(ore, "ui_page"))[1].getComponent("ore_page_unchecked"); // named ore_page_unchecked1 now
		// The static ipage2 is 1 for this page, while the next line's getipage reports 2 for the
		// same page.
		m.tap(page, () -> UI_MineralHold.ipage2 == 1); // the junior area's second page
		assertEquals(2, ore.getipage());
		m.tap("ore_main_info", () -> current() instanceof UI_MineralHold03);
		// Closing the info screen must return to the same mine screen object, so the page kept on
		// it can still be read.
		m.tap("ore_03_close", () -> current() == ore);
		m.tap("ore_main_back", () -> current() instanceof UI_War);
		m.host.finish();
	}

	@Test
	public void heldMineIsWonAndOccupied() throws Exception {
		// The nanoTime suffix makes the account name new on each run, so it never meets a record
		// left from an earlier run.
		Player dan = new Player("dan" + System.nanoTime(), "pw"); // another player holds the junior area's first mine
		dan.name = "Dan";
		// The mine's entry starts at the current time, so its holding period has only just begun.
		dan.mines.put("1_1_1", new long[] { System.currentTimeMillis(), 0 });
		dan.mineVegs.put("1_1_1", new int[] { 1 });
		// The holder is put among the server's accounts so the mine list can name it. The finally
		// block below removes it even when the test fails.
		Answers.accounts.put(dan.account, dan);
		try {
			c.mainMenu(p -> {
				// The consumer may receive the holder's record too; it returns early there, so the
				// level and vegetable changes touch only the logging-in player.
				if (p == dan)
					return;
				p.lv = 12;
				p.vegs.get(1)[0] = 10; // the player's vegetable at its top level: its shots win the fight
			});
			// The login goes through CardsTest directly, so the activity screen that level 12
			// brings up is closed here by hand.
			m.until(() -> current() instanceof UI_Activity2, 20);
			m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
			m.tap("arean", () -> current() instanceof UI_War);
			m.tap("btn2", () -> current() instanceof UI_MineralHold);
			m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
			// The list arrives from the server after the page shows, so it is awaited before its
			// first entry is read.
			m.until(() -> GameNetData.mineralHoldList1 != null && !GameNetData.mineralHoldList1.isEmpty(), 10);
			assertEquals(dan.uid, GameNetData.mineralHoldList1.get(0).user_id); // the list names its holder
			m.tap("ore_junior_button_sec01", () -> current() instanceof UI_MineralHold02);
			m.tap("ore_02_button_occu", () -> current() instanceof Ui_kuangTeam); // the team for the fight
			List<PerparCard> cards = (List<PerparCard>) ModelTest.field(current(), "cardList");
			// The wait is on the mine team's first slot, which is held apart from the battle team
			// in teamFight.
			m.tap(() -> new Rectangle(cards.get(0).x, cards.get(0).y, 0, 0), () -> GameNetData.getInstance().teamMine[0] != -1);
			m.tap("arena_standy_Button_yellow", () -> current() instanceof GameFight);
			// The shooting helper is given a deadline of 90 and an empty callback, so it keeps
			// shooting until either end screen shows.
			m.shootUntil(() -> current() instanceof UI_Victory || current() instanceof UI_Failure, 90, () -> {}); // no auto-fire against a player: the player shoots
			// The message gives both sides' health, so a loss shows how far the fight went.
			assertTrue("lost: the base has " + GameFight.myHp + "%, the holder's " + GameFight.pvpenHp + "%", current() instanceof UI_Victory);
			// The winner is looked up by the visitor account, the record the client logged in
			// with.
			assertTrue(Answers.accounts.get(GameNetData.visitorAccount).mines.containsKey("1_1_1")); // won: the mine is the player's
			assertTrue(dan.mines.isEmpty());
			m.host.finish();
		} finally {
			// Removal runs whatever the outcome, so the extra account never reaches later tests.
			Answers.accounts.remove(dan.account);
		}
	}

	@Test
	public void defendModeShowsItsRulesAndBeans() throws Exception {
		menu(p -> {
			p.lv = 10;
			// With five bean battles used, the obtain button leads to getting more instead of
			// starting one.
			p.beanBattles = 5; // the day's bean battles used: more are to be got
		});
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn0", () -> current() instanceof UI_defend_main);
		// The rule and obtain buttons are tapped only after the bean information has arrived from
		// the server.
		m.until(() -> GameNetData.getInstance().getBeaninfo() != null, 10);
		m.tap("defend_button_rule", () -> current() instanceof UI_defend_rule);
		m.tap("defend_buttomclose_0", () -> current() instanceof UI_defend_main);
		m.tap("defend_button_obtain", () -> current() instanceof UI_defendBean_get);
		m.tap("defend_button_get01", () -> current() instanceof UI_defend_buy);
		m.host.finish();
	}

	/** From the stage map: the stage's icon, that many of the player's cards in the team, the battle, fired by the slingshot itself if auto, to its end screen. */
	GameFight play(int stage, boolean auto, int cards) throws Exception {
		start(stage, cards);
		return fight(auto);
	}

	/** From the stage map: the stage's icon, that many of the player's cards in the team, the battle's start. */
	void start(int stage, int cards) throws Exception {
		// Tapping happens only for a matching icon. If none matches, the screen stays on the map,
		// and the assertion on the static stageId on the next line is what reports it.
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == stage)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		// The static stageId is set when the prepare screen opens, so it must name the tapped
		// stage.
		assertEquals(stage, UI_FightPrepare.stageId);
		UI_FightPrepare prepare = (UI_FightPrepare) current();
		Component editor = (Component) ModelTest.field(prepare, "arenaStandbyUi");
		// The editor must be open before team is called, since the cards are tapped in it.
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		team(prepare, cards);
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> current() instanceof GameFight);
	}

	/** In the open team editor, the first that many of the player's cards join the team. */
	void team(UI_FightPrepare prepare, int cards) throws Exception {
		// subList throws when the player has fewer cards than asked for, so the record must hold
		// at least that many.
		for (PerparCard card : ((List<PerparCard>) ModelTest.field(prepare, "cardList")).subList(0, cards)) {
			int id = (Integer) ModelTest.field(card, "cardid");
			// A card already in the team is not tapped, so each card is tapped only while it is
			// missing from the team.
			if (Arrays.stream(GameNetData.getInstance().teamFight).noneMatch(t -> t == id))
				m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> Arrays.stream(GameNetData.getInstance().teamFight).anyMatch(t -> t == id));
		}
		// At least, not exactly, that many slots must be filled, since cards placed before this
		// call also count.
		assertTrue(Arrays.stream(GameNetData.getInstance().teamFight).filter(t -> t != -1).count() >= cards);
	}

	@Test
	public void wonStageOpensTheNextWonByTwoCards() throws Exception {
		// The stage record is cleared down to stage 1 alone, so only the stages won in this test
		// open later ones.
		menu(p -> { // a new player, with two vegetables, at the hard mode's level (tbl_levellock hard)
			p.lv = 10;
			p.exp = 0;
			p.advs.clear();
			p.advs.put(1, Player.adv(1));
			p.vegs.put(2, Player.veg());
			p.chariots.put(1002, new int[] { 10, 4, 0 }); // the second chariot at its top level and refine: hard 3's monsters take a weaker base in two hits
			p.chariot = 1002;
		});
		// The world map is opened by hand rather than through stages, since chapter starts from
		// the world map and chooses the mode itself.
		m.tap("chuangguan", () -> current() instanceof UI_WorldMap);
		chapter(true);
		hardOpen(1); // hard stage 1 alone
		m.tap("fight_model_Button_return", () -> current() instanceof UI_WorldMap);
		chapter(false);
		play(1, true, 1);
		assertTrue(current() instanceof UI_Victory);
		UI_Victory won = (UI_Victory) current();
		// A normal stage won shows none of the listed marks: no ore, gold, happy, restart or
		// failure marks.
		marks();
		// The until condition cannot throw checked exceptions, so the reflective failure is
		// rethrown unchecked.
		m.until(() -> { try { return ModelTest.field(won, "starSpine") != null; } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } }, 5); // its stars come up a second in: "03" (none) first, then the stars won
		m.host.frames(10);
		m.until(() -> GameNetData.allStageData.containsKey(2), 10); // the win opens stage 2
		m.tap("fight_victory_Button_return02", () -> current() instanceof UI_MainMenu);
		stages();
		// The client's current normal stage has moved to 2 without a new login.
		assertEquals(2, GameNetData.getCurStage(false));
		// The battle is started but not played yet, so it can be paused with its two cards first.
		start(2, 2);
		m.tap(((GameFight) current()).ui_fight.ui.getComponent("fight_main_Button_pause"), () -> current() instanceof UI_Pause);
		talents(2); // paused with two cards, then continued
		m.tap("fight_pause1_Button_continue", () -> current() instanceof GameFight);
		// A battle is already on top, so fight finds it at once and only turns on auto-fire and
		// runs it to its end.
		GameFight fight = fight(true);
		assertTrue("lost: the base has " + fight.gameDefence.jidiHP, current() instanceof UI_Victory);
		// Two slots stay filled after the battle, so the team of two outlasts the fight.
		assertEquals(2, Arrays.stream(GameNetData.getInstance().teamFight).filter(t -> t != -1).count());
		m.until(() -> GameNetData.allStageData.get(2).getNormalStar() > 0, 10);
		m.tap("fight_victory_Button_return02", () -> current() instanceof UI_MainMenu);
		m.tap("chuangguan", () -> current() instanceof UI_WorldMap);
		chapter(true);
		// After stages 1 and 2 are won, the hard map must show hard stages 1 to 3 open; it checks
		// that hard 4 is closed by tapping it.
		hardOpen(3); // with stages 1 and 2 won, hard stages 1 to 3, without a new login
		// On the hard map the icons carry ids from 5001, so the stage is given as 5003.
		GameFight hard = play(5003, true, 2); // its prepare screen, and its battle won
		assertTrue("lost: the base has " + hard.gameDefence.jidiHP, current() instanceof UI_Victory);
		Player p = Answers.accounts.get(GameNetData.visitorAccount);
		// Element 0 of a hard stage's record holds its stars, read straight from the server's
		// copy.
		assertTrue(p.hardAdvs.get(5003)[0] > 0); // its stars on the record and the client
		m.until(() -> GameNetData.allStageData.get(5003).getHardStar() > 0, 10);
		// The mode flag and chariot are put back, since the flag is static and the record is
		// shared with later tests.
		GameNetData.isHardModel = false; // as later tests find it, with the first chariot
		p.chariots.remove(1002);
		p.chariot = 1001;
		m.host.finish();
	}

	@Test
	public void starBoxIsClaimedOnce() throws Exception {
		// Each put returns the stage's earlier record, or null if there was none, so this map lets
		// the test put back exactly what it replaced.
		Map<Integer, byte[]> had7 = new TreeMap<Integer, byte[]>();
		c.mainMenu(p -> {
			p.lv = 2;
			// Seven stages at three stars each make 21 stars.
			for (int adv = 1; adv <= 7; adv++) // 21 stars of the first chapter: its first and second boxes' 10 and 20
				had7.put(adv, p.advs.put(adv, new byte[] { 3, 3, 0 }));
			// Four hard stages at three stars each make 12 hard stars.
			for (int adv = 5001; adv <= 5004; adv++) // and 12 of its hard stages': the hard first box's 10, not the second's 20
				p.hardAdvs.put(adv, new byte[] { 3, 3, 0 });
		});
		stages();
		// The count is read before the claim, so the check that follows looks only at what the
		// claim adds.
		int had = UI_Package.getItemUseCount(9, 1001);
		m.tap("fight_model_box3", () -> current() instanceof UI_BoxAward);
		assertTrue(ModelTest.widget("box_button01_0").isVisible()); // box 3 takes 30 stars: refused
		m.tap("box_close", () -> current() instanceof UI_DaXuanGuan);
		m.tap("fight_model_box1", () -> current() instanceof UI_BoxAward);
		// Claiming the first box opens the reward screen; the item count is then awaited, since it
		// arrives after the screen.
		m.tap("box_button01", () -> current() instanceof UI_ItemReword);
		m.until(() -> UI_Package.getItemUseCount(9, 1001) == had + 10, 10); // the box's ten of consumable 1001 (tbl_starAward_normal 1)
		Player p = Answers.accounts.get(GameNetData.visitorAccount);
		// A claimed normal box is kept in the record under its positive number.
		assertTrue(p.starBoxes.contains(1));
		m.tap("item_reward_buttom", () -> current() instanceof UI_DaXuanGuan);
		m.tap("fight_model_Button_difficultoff", () -> GameNetData.isHardModel); // the hard chapter's boxes (tbl_starAward_hard), by its hard stages' stars
		// Gold is read from the server's record, so the check after the claims sees exactly what
		// they added there.
		int gold = p.gold;
		m.tap("fight_model_box2", () -> current() instanceof UI_BoxAward);
		// A refused hard claim returns straight to the stage map, with no reward screen in
		// between.
		m.tap("box_button01", () -> current() instanceof UI_DaXuanGuan); // refused: 12 hard stars
		m.tap("fight_model_box1", () -> current() instanceof UI_BoxAward);
		m.tap("box_button01", () -> current() instanceof UI_ItemReword);
		m.until(() -> GameNetData.getMySelf().getGold() == gold + 20, 10); // tbl_starAward_hard 1: 20 gold
		// The record shows exactly 20 more gold, so box 2's refused claim added none.
		assertEquals(gold + 20, p.gold); // and nothing for box 2, answered before
		// Hard boxes are kept under negative numbers, so hard box 1 is -1 and is not confused with
		// normal box 1.
		assertTrue(p.starBoxes.contains(-1) && !p.starBoxes.contains(-2));
		m.tap("item_reward_buttom", () -> current() instanceof UI_DaXuanGuan);
		m.tap("fight_model_Button_normaloff", () -> !GameNetData.isHardModel);
		// Stages whose earlier record was null are removed, and the rest get their old record
		// back.
		for (int adv = 5; adv <= 7; adv++) // as later tests find them
			if (had7.get(adv) == null)
				p.advs.remove(adv);
			else p.advs.put(adv, had7.get(adv));
		// The four hard stages are set back to a fresh record rather than removed.
		for (int adv = 5001; adv <= 5004; adv++)
			p.hardAdvs.put(adv, Player.adv(adv));
		m.host.finish();
	}

	@Test
	public void stageBoxIsTakenOnceItsStageIsWon() throws Exception {
		c.mainMenu(p -> {
			p.lv = 2;
			// Element 0 holds stars, so each of stages 1 to 5 counts as won with one star.
			for (int adv = 1; adv <= 5; adv++) // stage 5 won, which opens its box (tbl_stagebox 20005) and stage 6
				p.advs.put(adv, new byte[] { 1, 3, 0 });
			// Stage 6 gets a fresh record, which makes it the open next stage beside its box.
			p.advs.put(6, Player.adv(6));
		});
		stages();
		int had = UI_Package.getItemUseCount(9, 1001);
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 20005)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_stageBoxReward);
		m.tap("box_button01", () -> current() instanceof UI_DaXuanGuan);
		m.until(() -> UI_Package.getItemUseCount(9, 1001) == had + 2, 10); // the box's two of consumable 1001
		Player p = Answers.accounts.get(GameNetData.visitorAccount);
		// Stage boxes and star boxes share one set in the record, each under its own number.
		assertTrue(p.starBoxes.contains(20005));
		m.host.finish();
	}

	@Test
	public void stageSweptByDiamondsGivesItsExp() throws Exception {
		c.mainMenu(p -> {
			p.lv = 3;
			p.advs.put(2, new byte[] { 3, 3, 0 }); // stage 2 won with three stars, no sweep ticket
			// Without the ticket in bag 12, the sweep button asks for diamonds instead.
			p.bag(12).remove(8);
		});
		assertEquals(64, GameNetData.getMySelf().getMaxEnergy()); // level 3's energy cap
		stages();
		// Diamonds and exp are read first, so the checks after the sweep see its exact cost and
		// gain.
		int gem = GameNetData.getMySelf().getGem(), exp = GameNetData.getMySelf().getEXP();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 2)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		m.tap("fight_standbyTwo_Button_1time", () -> current() instanceof UI_sweepByDiamond);
		// The confirm dialog must show the price that the next check takes off: 10 diamonds.
		assertEquals("10", ((CCLabelAtlas) ModelTest.widget("player_changeNa_num11")).getNumber()); // SWEEP_DIAMOND
		m.tap("player_back_buttomok", () -> current() instanceof UI_sweepReward);
		assertEquals(gem - 10, GameNetData.getMySelf().getGem());
		m.until(() -> GameNetData.getMySelf().getEXP() == exp + 45, 10); // stage 2's team exp
		// The record's second element gave three attacks, and the one sweep leaves two.
		assertEquals(2, GameNetData.getStagedata(2, false).getNormalAtkNum());
		m.tap("fight_autofinish_Btclose", () -> current() instanceof UI_FightPrepare);
		m.tap("fight_standbyTwo_Button_1time", () -> current() instanceof UI_sweepByDiamond);
		// Declining the diamonds does not return to the prepare screen; it opens the dialog of
		// ways to get the ticket.
		m.tap("player_back_buttomC", () -> current() instanceof com.fentera.ui.UI_tanchu1); // declined: the sweep ticket's (consumable 8) ways
		m.host.finish();
	}

	@Test
	public void stageAttacksAreBoughtForTheShownDiamonds() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			// Element 1 is 0, so the stage is won but has no attacks left, and starting it asks
			// for more.
			p.advs.put(1, new byte[] { 3, 0, 0 }); // stage 1 won, its attacks spent
		});
		stages();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		UI_FightPrepare prepare = (UI_FightPrepare) current();
		Component editor = (Component) ModelTest.field(prepare, "arenaStandbyUi");
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		PerparCard card = ((List<PerparCard>) ModelTest.field(prepare, "cardList")).get(0);
		int id = (Integer) ModelTest.field(card, "cardid");
		// The first card is tapped only if it is not already in the team, since a tap on a placed
		// card is not wanted here.
		if (Arrays.stream(GameNetData.getInstance().teamFight).noneMatch(t -> t == id))
			m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		// With no attacks left, the start button opens the buy dialog instead of a battle.
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> current() instanceof UI_noEnoughGuankaReset);
		assertEquals("20", ((CCLabelAtlas) ModelTest.widget("player_buy_challege_num02")).getNumber()); // BUY_COMMON_COST
		int gem = GameNetData.getMySelf().getGem();
		// One buy gives the stage its three attacks back, and the client's copy is awaited.
		m.tap("player_back_buttomok", () -> GameNetData.getStagedata(1, false).getNormalAtkNum() == 3);
		assertEquals(gem - 20, GameNetData.getMySelf().getGem());
		// The count of attacks bought today rises to 1.
		assertEquals(1, GameNetData.getStagedata(1, false).getNormalbuyatkNum());
		m.host.finish();
	}

	@Test
	public void beanBattleIsWonAndItsDayAwardTaken() throws Exception {
		// A one-element array lets the lambda hand the record back to the test, since a local it
		// assigns could not be captured.
		Player[] me = new Player[1];
		menu(p -> {
			me[0] = p;
			p.lv = 10;
			p.beanBattles = 0; // today's record: no bean battle fought yet, the first day award's 10 beans reached
			p.dayBeans = 10;
			p.dayAwards = "";
		});
		// The whole team array is replaced here, so the start does not depend on the team left by
		// earlier tests.
		GameNetData.getInstance().teamFight = new int[] { 1, -1, -1, -1 }; // the team the device keeps: the player's vegetable
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn0", () -> current() instanceof UI_defend_main);
		m.until(() -> CardsTest.shown("defend_button_obtain02"), 10); // a point left: the start shows
		m.tap("defend_button_change", () -> current() instanceof Ui_jindouTeam);
		// Returning from the team screen without confirming must leave the defend screen as it
		// was.
		m.tap("arena_standy_button_return", () -> current() instanceof UI_defend_main);
		m.tap("defend_button_change", () -> current() instanceof Ui_jindouTeam);
		m.tap("arena_standy_Button_yellow", () -> current() instanceof UI_defend_main);
		m.tap("defend_button_obtain02", () -> current() instanceof GameFight);
		// The battle counts against the day's bean battles as soon as it starts, before it ends.
		assertEquals(1, me[0].beanBattles);
		GameFight fight = (GameFight) current();
		// No end screen but victory is awaited: this battle ends when the base falls, and the
		// beans won are counted then.
		m.until(() -> current() instanceof UI_Victory, 60); // the vegetable fights the waves until the base falls: the beans won are shown
		// The day's beans are the 10 already counted plus the battle's JINDOUNum, so a battle of 7
		// beans leaves 17.
		assertEquals(10 + fight.JINDOUNum, me[0].dayBeans);
		m.tap("fight_victory_Button_return02", () -> current() instanceof UI_defend_main); // back through the main menu
		// State 1 means the first day award can be taken; state 2, awaited after the claim, means
		// it was taken.
		m.until(() -> UI_defend_main.awardDaylist.get(0).getItemState() == 1, 10);
		// getOrDefault gives 0 when the player has none of the material yet, so the sum below
		// still works.
		int had = me[0].bag(14).getOrDefault(1, 0);
		m.tap("defend_Button_n01", () -> current() instanceof UI_itemBeanReward);
		assertEquals(had + 5, (int) me[0].bag(14).get(1)); // X1's award: 5 of vegetable material 1
		m.tap("item_reward_buttom", () -> current() instanceof UI_defend_main);
		m.until(() -> UI_defend_main.awardDaylist.get(0).getItemState() == 2, 10); // taken once
		m.host.finish();
	}

	/** Logs in a player of level 4 who has won stages 1 to 9 and holds one vegetable: stage 10 is open. */
	void tenthStage() throws Exception {
		c.mainMenu(p -> {
			p.lv = 4;
			// Stages 1 to 9 are set won with three stars, which leaves stage 10 open with a fresh
			// record.
			for (int adv = 1; adv < 10; adv++)
				p.advs.put(adv, new byte[] { 3, 3, 0 });
			p.advs.put(10, Player.adv(10));
		});
		stages();
	}

	@Test
	public void stageLostWhenNotFiredEndsOnTheFailureScreen() throws Exception {
		tenthStage();
		GameFight fight = play(10, false, 1); // stage 10's first monsters (13010) overrun a vegetable left to fight alone
		assertTrue("won: the base has " + fight.gameDefence.jidiHP, current() instanceof UI_Failure);
		// Ten frames let the failure screen's buttons become tappable.
		m.host.frames(10);
		m.tap("fight_failure_Button_restart", () -> current() instanceof GameFight); // the lost stage starts again
		assertEquals(10, GameNetData.getInstance().getStageId());
		// The lost attempt gave no stars, so stage 10's star count is still 0.
		assertEquals(0, GameNetData.getStagedata(10, false).getNormalStar());
		m.tap(fight.ui_fight.ui.getComponent("fight_main_Button_pause"), () -> current() instanceof UI_Pause);
		m.tap("fight_pause1_Button_exit", () -> current() instanceof UI_DaXuanGuan); // the battle is left for its stage map
		m.tap("fight_model_Button_return", () -> current() instanceof UI_WorldMap); // and the map for the world's
		m.host.finish();
	}

	@Test
	public void freeMineIsWonHeldAndCollected() throws Exception {
		menu(p -> {
			p.lv = 10;
			// The log is cleared too, so the info screen at the end shows only this test's
			// collection.
			p.mines.clear(); // every mine free, of this test's player too (the guest account may have fought earlier in this JVM)
			p.mineLog.clear();
		});
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn2", () -> current() instanceof UI_MineralHold);
		m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
		// The list may be empty here; it is awaited only so that the page has its data before a
		// mine is tapped.
		m.until(() -> GameNetData.mineralHoldList1 != null, 10);
		m.tap("ore_junior_button_sec02", () -> current() instanceof UI_MineralHold02); // a free small mine (1_1_2), which its monsters hold
		// The mine's id is taken from the screen itself, so the table lookups below follow
		// whichever mine it shows.
		String mine = (String) ModelTest.field(current(), "kuang_id");
		m.tap("ore_02_button_occu", () -> current() instanceof Ui_kuangTeam);
		List<PerparCard> cards = (List<PerparCard>) ModelTest.field(current(), "cardList");
		m.tap(() -> new Rectangle(cards.get(0).x, cards.get(0).y, 0, 0), () -> GameNetData.getInstance().teamMine[0] != -1);
		m.tap("arena_standy_Button_yellow", () -> current() instanceof GameFight);
		GameFight fight = (GameFight) current();
		// The battle's stage follows the ore type in steps of two: type 2 gives 110001, type 3
		// gives 110003.
		assertEquals(110001 + (com.fentera.data.localData.Data_Load.readValueInt("data/localData/tbl_ore", mine, "oreType") - 2) * 2, GameNetData.getInstance().getStageId()); // the stage of its type
		m.until(() -> fight.ui_fight.ui.getComponent("fight_main_auto_off").isVisible(), 20);
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		// The loop runs one paced frame per pass and fails after 240 seconds of wall time if
		// neither end screen has come.
		for (long end = System.currentTimeMillis() + 240_000; !(current() instanceof UI_Victory || current() instanceof UI_Failure); m.pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		assertTrue("lost: the base has " + fight.gameDefence.jidiHP, current() instanceof UI_Victory);
		// An ore win shows the win mark and both ore marks, and none of the others in marks' list.
		marks("fight_victory_win1", "fight_ore_victory", "fight_ore_victory_word");
		Player me = Answers.accounts.get(GameNetData.visitorAccount);
		assertTrue(me.mines.containsKey(mine)); // held
		m.tap("fight_victory_Button_return02", () -> !(current() instanceof UI_Victory));
		// The victory screen returns through the main menu, so the mine screen is awaited over
		// several screens.
		m.until(() -> current() instanceof UI_MineralHold, 20); // through the main menu back at the mine's area
		CCLabelAtlas hours = (CCLabelAtlas) ModelTest.widget("ore_main_02_time_num01");
		// Just after the win the hours shown read 07, so the holding time has started to count
		// down.
		m.until(() -> "07".equals(hours.getNumber()), 10); // its ORE_MINE_TIME (8 h) counts down
		int time = com.fentera.data.localData.Data_Load.readValueInt("data/localData/tbl_constant", "ORE_MINE_TIME", "v");
		// The start time in element 0 is in milliseconds while the constant is in seconds, so it
		// is multiplied by 1000 and taken off, which makes the time already over.
		me.mines.get(mine)[0] -= time * 1000L; // its time over
		// The output is the third star-separated field of itemId times the number of whole
		// 600-second periods: 28800 s gives 48 periods, so a field of 5 gives 240 gold.
		int gold = GameNetData.getMySelf().getGold(), out = Integer.parseInt(com.fentera.data.localData.Data_Load.readValueString("data/localData/tbl_ore", mine, "itemId").split("\\*")[2]) * (time / 600);
		m.tap("ore_main_back", () -> current() instanceof UI_MainMenu);
		m.tap("arean", () -> current() instanceof UI_War);
		// The mine is collected when its screen opens again, not at the moment its time ends.
		m.tap("btn2", () -> current() instanceof UI_MineralHold); // the client collects the mine once it finds it done
		// The server's record drops the mine once it is collected.
		m.until(() -> !me.mines.containsKey(mine), 10);
		m.until(() -> GameNetData.getMySelf().getGold() == gold + out, 10); // its output for each 600 s of the time, as the mine's screen shows
		m.tap("ore_main_info", () -> current() instanceof UI_MineralHold03);
		// Exactly one message is expected, since the log was cleared at login.
		m.until(() -> GameNetData.mineralHold_infoList != null && GameNetData.mineralHold_infoList.size() == 1, 10); // the collection's message
		m.host.finish();
	}

	@Test
	public void personalMineAndShieldAreTakenAndTheShieldGivenUp() throws Exception {
		menu(p -> {
			p.lv = 10;
			p.mines.clear();
			p.personal = p.shield = 0;
			// Bag 12 entry 23 holds one shield, which is used up below.
			p.bag(12).put(23, 1); // a silver shield
		});
		Player me = Answers.accounts.get(GameNetData.visitorAccount);
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn2", () -> current() instanceof UI_MineralHold); // on the personal mine
		m.tap("ore_personal_button", () -> current() instanceof UI_MineralHold02);
		m.tap("ore_02_button_occu", () -> GameNetData.MymineralHoldtime1 > 0); // mined until its end
		// The client's end time for the personal mine equals the one the server stored in the
		// record.
		assertEquals(me.personal, GameNetData.MymineralHoldtime1);
		m.tap("ore_main_shield", () -> current() instanceof com.fentera.ui.UI_MineralHold05);
		m.tap("ore_05_button", () -> GameNetData.MypropMineralTime > 0); // the shield used up
		// Using the last shield removes its entry from the bag entirely, rather than leaving it at
		// zero.
		assertFalse(me.bag(12).containsKey(23));
		assertEquals(me.shield, GameNetData.MypropMineralTime);
		m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
		m.tap("ore_main_find", () -> current() instanceof UI_MineralHold02);
		// While shielded, the occupy button opens a warning instead of the team screen.
		m.tap("ore_02_button_occu", () -> current() instanceof com.fentera.ui.UI_MineralHold01); // a shielded player gives the shield up to fight
		// Agreeing to give up the shield sets its time to 0 on the client and, per the next check,
		// on the record.
		m.tap("word08_button_01", () -> GameNetData.MypropMineralTime == 0);
		assertEquals(0, me.shield);
		m.host.finish();
	}

	/** Logs in a player of that level (10 or more) and VIP level with 60 energy, 100 diamonds and the day's night and cave entries. */
	void entries(int level, int vip) throws Exception {
		menu(p -> {
			// The level is cast to a byte, as in menu.
			p.lv = (byte) level;
			p.vipLv = vip;
			p.ener = 60;
			p.diamond = 100;
			// The day's night entries and buys and the cave entries are zeroed, so each test
			// starts with the day's full count.
			p.nights = p.nightBuys = 0;
			p.caves = 0;
		});
	}

	/** The battle about to begin, fired by the slingshot itself if auto, to its end screen. */
	GameFight fight(boolean auto) throws Exception {
		// The battle may still be loading, so it is awaited within the driver's limit of 30.
		m.until(() -> current() instanceof GameFight, 30);
		GameFight fight = (GameFight) current();
		if (auto) {
			// The auto button is not shown at the very start of a battle, so it is awaited before
			// the tap.
			m.until(() -> fight.ui_fight.ui.getComponent("fight_main_auto_off").isVisible(), 20);
			m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		}
		// The deadline is 300 seconds of wall time, checked once per paced frame.
		for (long end = System.currentTimeMillis() + 300_000; !(current() instanceof UI_Victory || current() instanceof UI_Failure); m.pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		return fight;
	}

	@Test
	public void nightStageIsWonWithItsDropForItsEnergyAndTheDaysEntry() throws Exception {
		entries(10, 1); // the night stages open at 10; VIP 1 buys one more entry a day
		int had = UI_Package.getItemUseCount(9, 1001);
		m.tap("fuben", () -> current() instanceof UI_Fuben); // opens on the night mode
		m.tap("adventure_button01", () -> current() instanceof UI_FightChallengeChoice);
		// Leaving the choice screen is the only condition, since the battle is what comes up next.
		m.tap("challenge_choice2_Button1", () -> !(current() instanceof UI_FightChallengeChoice)); // stage 100001
		fight(true);
		m.host.frames(10);
		assertTrue(current() instanceof UI_Victory);
		// The energy left is the 60 from entries less the night stage's cost, read from the same
		// constant table.
		assertEquals(60 - Data_Load.readValueInt("data/localData/tbl_constant", "ADV_NIGHT_ENER", "v"), GameNetData.getMySelf().getEnergy());
		assertEquals(0, GameNetData.getInstance().getDayCountAck().getAdvNightNum()); // ADV_NIGHT_ENTERNUM: one a day
		m.until(() -> UI_Package.getItemUseCount(9, 1001) == had + 1, 10); // its drop1: one of consumable 1001
		m.tap("fight_victory_Button_return02", () -> current() instanceof UI_Fuben);
		// With the day's entry used, the buy button replaces the start button.
		m.until(() -> CardsTest.shown("adventure_button04"), 10); // no start with no entry left: the buy
		assertFalse(CardsTest.shown("adventure_button01"));
		m.tap("adventure_button04", () -> current() instanceof com.fentera.ui.UI_resetArenaTimes);
		int price = Integer.parseInt(((CCLabelAtlas) ModelTest.widget("player_buy_challege_num02")).getNumber());
		// The dialog must show the price from the constant table, and the check after the buy
		// takes that same price from the diamonds.
		assertEquals(Data_Load.readValueInt("data/localData/tbl_constant", "BUY_NIGHT_COST", "v"), price);
		m.tap("player_back_buttomok", () -> GameNetData.getInstance().getDayCountAck().getAdvNightNum() == 1); // the day's entry again
		// Diamonds fall from the 100 set in entries by the shown price.
		assertEquals(100 - price, GameNetData.getMySelf().getGem());
		m.until(() -> CardsTest.shown("adventure_button01"), 10);
		// The VIP level is set back in the server's record, since that record is shared with later
		// tests.
		Answers.accounts.get(GameNetData.visitorAccount).vipLv = 0;
		m.host.finish();
	}

	@Test
	public void treasureCaveIsWonAtTwelveThenRefusedWithNoEntryLeft() throws Exception {
		entries(12, 0); // the treasure cave opens at 12
		// The energy expected after the cave is computed at the start, since the check after the
		// refusal reuses it.
		int had = UI_Package.getItemUseCount(9, 1001), ener = 60 - Data_Load.readValueInt("data/localData/tbl_constant", "CAVE_ENER", "v");
		m.tap("chanllenge", () -> current() instanceof UI_FightChallenge);
		m.tap("challenge_choice1_GoldButtom", () -> current() instanceof UI_FightChallengeChoice);
		// One try is shown as left for the day before any is played.
		assertEquals("1", ((CCLabelAtlas) ModelTest.widget("challenge_choice2_num2_0")).getNumber()); // the day's tries (playNum, CAVE_NUM) less those played
		m.tap("challenge_choice2_Button1", () -> !(current() instanceof UI_FightChallengeChoice)); // its first level
		fight(true);
		m.host.frames(10);
		assertTrue(current() instanceof UI_Victory);
		assertEquals(ener, GameNetData.getMySelf().getEnergy());
		assertEquals(0, GameNetData.getInstance().getDayCountAck().getChallengeNum()); // CAVE_NUM: one a day
		m.until(() -> UI_Package.getItemUseCount(9, 1001) == had + 1, 10); // its drop_1
		m.tap("fight_victory_Button_return02", () -> current() instanceof UI_Fuben); // back through the main menu to the dungeon screen
		// The cave is reached from the main menu, so the dungeon screen is left by its back button
		// first.
		m.tap("adventure_button03", () -> current() instanceof UI_MainMenu);
		m.tap("chanllenge", () -> current() instanceof UI_FightChallenge);
		m.tap("challenge_choice1_GoldButtom", () -> current() instanceof UI_FightChallengeChoice);
		// After the one try the count shows 0.
		assertEquals("0", ((CCLabelAtlas) ModelTest.widget("challenge_choice2_num2_0")).getNumber());
		m.tap("challenge_choice2_Button1", () -> current() instanceof UI_Message); // the stand-in's refusal
		// The refusal costs no energy; the count stays at what the won try left.
		assertEquals(ener, GameNetData.getMySelf().getEnergy());
		m.host.finish();
	}

	@Test
	public void caveLevelOpenedAtFourteenIsLostWhenNotFired() throws Exception {
		entries(14, 0);
		m.tap("chanllenge", () -> current() instanceof UI_FightChallenge);
		// At 14 the other challenge opens its own screen, which is left at once.
		m.tap("challenge_choice1_ExpButtom", () -> current() instanceof ui_arenaNew); // the other challenge opens at 14
		m.tap("arena_mainUI2_button_return", () -> current() instanceof UI_FightChallenge);
		m.tap("challenge_choice1_GoldButtom", () -> current() instanceof UI_FightChallengeChoice);
		m.tap("challenge_choice2_Button2", () -> !(current() instanceof UI_FightChallengeChoice)); // the cave's second level, which 14 opens: its monsters overrun the vegetable left alone
		// Without auto-fire the vegetable fights alone, and fight waits for either end screen.
		fight(false);
		m.host.frames(10);
		assertTrue(current() instanceof UI_Failure);
		m.tap("fight_failure_Button_exit", () -> current() instanceof UI_MainMenu);
		m.host.finish();
	}

	@Test
	public void teamLevelRisesPastTenByAWonStageWithItsEnergyCap() throws Exception {
		menu(p -> {
			p.lv = 10;
			// 990 exp plus stage 1's 10 make 1000, which passes level 10 and gives level 11.
			p.exp = 990; // stage 1's 10 exp reach level 10's 1000
			p.ener = 60;
			p.advs.put(1, Player.adv(1));
		});
		stages();
		play(1, true, 1);
		assertTrue(current() instanceof UI_Victory);
		// The new level is awaited on the client, since it arrives after the victory screen.
		m.until(() -> GameNetData.getMySelf().getLevel() == 11, 10);
		m.tap("fight_victory_Button_return02", () -> !(current() instanceof UI_Victory));
		// The level-up screen comes up after the victory screen closes, on the way back to the
		// menu.
		m.until(() -> current() instanceof UI_TeamLevelUp, 20);
		assertEquals("11", ((CCLabelAtlas) ModelTest.widget("team_levelUp_Atw4")).getNumber());
		assertEquals("80", ((CCLabelAtlas) ModelTest.widget("team_levelUp_Ctw4")).getNumber()); // level 11's physicalLimit
		// The client's energy cap matches the 80 shown on the level-up screen.
		assertEquals(80, GameNetData.getMySelf().getMaxEnergy());
		m.host.finish();
	}

	@Test
	public void beanAwardIconShowsItsAward() throws Exception {
		menu(p -> {
			p.lv = 10;
			// With 0 beans for the day, the first award is not yet reached, so tapping it shows
			// its text instead of claiming it.
			p.dayBeans = 0; // the day's first award, vegetable material 1, not yet reached
			p.dayAwards = "";
		});
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn0", () -> current() instanceof UI_defend_main);
		m.until(() -> GameNetData.getInstance().getBeaninfo() != null, 10);
		// The tap waits until the notes label holds text, and the reflective failure is rethrown
		// unchecked because the condition cannot throw checked exceptions.
		m.tap("defend_Button_n01", () -> { try { return !((com.fentera.util.ui.CCLabel) ModelTest.widget("defend_notes03")).getText().isEmpty(); } catch (IllegalAccessException e) { throw new RuntimeException(e); } });
		// The expected text is the material's des key from its table, run through the language
		// helper.
		assertEquals(com.fentera.util.lang.LangUtil.getLangString(com.fentera.data.localData.Data_Load.readValueString("data/localData/tbl_vegetable_material", "1", "des")), // its text (a language key)
				((com.fentera.util.ui.CCLabel) ModelTest.widget("defend_notes03")).getText());
		m.host.finish();
	}

	@Test
	public void beanBattleIsBoughtForTheShownDiamonds() throws Exception {
		Player[] me = new Player[1];
		// The earlier diamond count is kept in an array so the consumer can set it and the finally
		// block can put it back.
		int[] had = new int[1];
		c.mainMenu(p -> {
			me[0] = p;
			had[0] = p.diamond;
			p.lv = 10;
			p.beanBattles = 5; // the day's battles fought
			p.beanBuys = 0;
			// The diamonds are set to one buy's price, so exactly one buy can be paid and the
			// second is refused.
			p.diamond = com.fentera.data.localData.Data_Load.readValueInt("data/localData/tbl_constant", "BEAN_BUY_DIAMOND", "v"); // one buy's price
		});
		try {
			// The login goes through CardsTest directly, so the activity screen at level 10 is
			// closed here by hand.
			m.until(() -> current() instanceof UI_Activity2, 20);
			m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
			m.tap("arean", () -> current() instanceof UI_War);
			m.tap("btn0", () -> current() instanceof UI_defend_main);
			m.until(() -> GameNetData.getInstance().getBeaninfo() != null, 10);
			m.tap("defend_button_obtain", () -> current() instanceof UI_defendBean_get);
			m.tap("defend_button_get01", () -> current() instanceof UI_defend_buy);
			String price = ((com.fentera.util.ui.CCLabel) ModelTest.widget("defend_buy_price")).getText();
			// The price label must start with the diamonds held, which were set to one buy's
			// price, followed by " diamonds".
			assertTrue(price, price.startsWith(me[0].diamond + " diamonds"));
			// After the buy, the buy point must be 1 and the screen back on the get screen.
			m.tap("defend_button_buy", () -> GameNetData.getInstance().getBeaninfo().getBuyPoint() == 1 && current() instanceof UI_defendBean_get);
			assertEquals(0, GameNetData.getMySelf().getGem());
			// The buys left show as BEAN_BUY_NUM less the one just made.
			assertEquals("" + (com.fentera.data.localData.Data_Load.readValueInt("data/localData/tbl_constant", "BEAN_BUY_NUM", "v") - 1), ((CCLabelAtlas) ModelTest.widget("defend_buy_num")).getNumber());
			m.tap("defend_button_get01", () -> current() instanceof UI_defend_buy);
			m.tap("defend_button_buy", () -> current() instanceof com.fentera.ui.UI_Message); // no diamonds left: refused
			// The refused buy is not counted: the record still shows one buy.
			assertEquals(1, me[0].beanBuys);
			m.tap("defend_buttomclose_0", () -> current() instanceof UI_defend_main);
			m.until(() -> CardsTest.shown("defend_button_obtain02"), 10); // the battle bought: the start shows
			m.host.finish();
		} finally { // the record as later tests find it
			me[0].beanBuys = 0;
			me[0].diamond = had[0];
		}
	}
}
