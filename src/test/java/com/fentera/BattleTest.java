package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_BoxAward;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_MineralHold;
import com.fentera.ui.UI_MineralHold03;
import com.fentera.ui.UI_Pause;
import com.fentera.ui.UI_PauseMusic;
import com.fentera.ui.UI_War;
import com.fentera.ui.UI_sweepReward;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.UI_defendBean_get;
import com.fentera.ui.UI_defend_buy;
import com.fentera.ui.UI_defend_main;
import com.fentera.ui.UI_defend_rule;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_MineralHold02;
import com.fentera.ui.Ui_kuangTeam;
import com.fentera.ui.UI_itemBeanReward;
import com.fentera.ui.World;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** The battle's pause settings, a chapter's star box, and the ore and defend modes, each from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	final CardsTest c = new CardsTest();
	final ModelTest m = c.m;

	static Object current() {
		return ModelTest.current();
	}

	/** Logs the player in at that level; at 10, which opens the modes, the day's activities come up first and are closed. */
	void menu(int level) throws Exception {
		c.mainMenu(p -> p.lv = (byte) level);
		if (level < 10) return;
		m.until(() -> current() instanceof UI_Activity2, 20);
		m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
	}

	/** From the main menu to the first chapter's stage map. */
	void stages() throws Exception {
		m.tap("chuangguan", () -> current() instanceof UI_WorldMap);
		World world = ((List<World>) ModelTest.field(current(), "worldList")).get(0);
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> current() instanceof UI_DaXuanGuan);
	}

	@Test
	public void battlePausesSetsAndResumes() throws Exception {
		menu(1);
		stages();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		UI_FightPrepare prepare = (UI_FightPrepare) current(); // the player's vegetable joins the team
		Component editor = (Component) ModelTest.field(prepare, "arenaStandbyUi");
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		PerparCard card = ((List<PerparCard>) ModelTest.field(prepare, "cardList")).get(0);
		int id = (Integer) ModelTest.field(card, "cardid");
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> current() instanceof GameFight);
		GameFight fight = (GameFight) current();
		m.tap(fight.ui_fight.ui.getComponent("fight_main_Button_pause"), () -> current() instanceof UI_Pause);
		m.tap("fight_pause1_Button_sound", () -> current() instanceof UI_PauseMusic);
		boolean music = GameNetData.ismusic, hp = fight.showMonHp;
		SpineUtil sw = (SpineUtil) ModelTest.field(current(), "spineBloodShow");
		m.tap(sw::getCollisionRect, () -> fight.showMonHp != hp); // the monsters' health bars switch
		assertEquals(music, GameNetData.ismusic);
		m.tap("fight_pause2_case_close", () -> current() instanceof UI_Pause);
		m.tap("fight_pause1_Button_continue", () -> current() == fight);
		assertFalse(UI_Pause.isPause);
		m.host.finish();
	}

	@Test
	public void chapterStarBoxShowsItsRewards() throws Exception {
		menu(1);
		stages();
		m.tap("fight_model_box1", () -> current() instanceof UI_BoxAward);
		assertTrue(ModelTest.widget("box_item1").isVisible());
		assertEquals("10", ((CCLabelAtlas) ModelTest.widget("box_item1num")).getNumber()); // the table's first award
		assertTrue(ModelTest.widget("box_button01_0").isVisible()); // no stars yet: nothing to claim
		m.tap("box_close", () -> current() instanceof UI_DaXuanGuan);
		m.host.finish();
	}

	@Test
	public void wonStageIsSwept() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.advs.get(1)[0] = 3; // stage 1 won with three stars
			if (p.bag(12).get(1002) == null) p.add(12, 1002, 1); // and a sweep ticket
		});
		stages();
		for (Object o : (List<?>) ModelTest.field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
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
		m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
		Component page = ((Component[]) ModelTest.field(ore, "ui_page"))[1].getComponent("ore_page_unchecked"); // named ore_page_unchecked1 now
		m.tap(page, () -> UI_MineralHold.ipage2 == 1); // the junior area's second page
		assertEquals(2, ore.getipage());
		m.tap("ore_main_info", () -> current() instanceof UI_MineralHold03);
		m.tap("ore_03_close", () -> current() == ore);
		m.tap("ore_main_back", () -> current() instanceof UI_War);
		m.host.finish();
	}

	@Test
	public void heldMineIsWonAndOccupied() throws Exception {
		Player dan = new Player("dan" + System.nanoTime(), "pw"); // another player holds the junior area's first mine
		dan.name = "Dan";
		dan.mines.put("1_1_1", new long[] { System.currentTimeMillis(), 0 });
		dan.mineVegs.put("1_1_1", new int[] { 1 });
		Answers.accounts.put(dan.account, dan);
		try {
			c.mainMenu(p -> {
				if (p == dan)
					return;
				p.lv = 12;
				p.vegs.get(1)[0] = 10; // the player's vegetable at its top level: its shots win the fight
			});
			m.until(() -> current() instanceof UI_Activity2, 20);
			m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
			m.tap("arean", () -> current() instanceof UI_War);
			m.tap("btn2", () -> current() instanceof UI_MineralHold);
			m.tap("ore_junior", () -> CardsTest.shown("ore_main_page_box"));
			m.until(() -> GameNetData.mineralHoldList1 != null && !GameNetData.mineralHoldList1.isEmpty(), 10);
			assertEquals(dan.uid, GameNetData.mineralHoldList1.get(0).user_id); // the list names its holder
			m.tap("ore_junior_button_sec01", () -> current() instanceof UI_MineralHold02);
			m.tap("ore_02_button_occu", () -> current() instanceof Ui_kuangTeam); // the team for the fight
			List<PerparCard> cards = (List<PerparCard>) ModelTest.field(current(), "cardList");
			m.tap(() -> new Rectangle(cards.get(0).x, cards.get(0).y, 0, 0), () -> GameNetData.getInstance().teamMine[0] != -1);
			m.tap("arena_standy_Button_yellow", () -> current() instanceof GameFight);
			m.until(() -> current() instanceof UI_Victory || current() instanceof UI_Failure, 60); // the battle's time runs out
			assertTrue(current() instanceof UI_Victory);
			assertTrue(Answers.accounts.get(GameNetData.visitorAccount).mines.containsKey("1_1_1")); // won: the mine is the player's
			assertTrue(dan.mines.isEmpty());
			m.host.finish();
		} finally {
			Answers.accounts.remove(dan.account);
		}
	}

	@Test
	public void defendModeShowsItsRulesAndBeans() throws Exception {
		c.mainMenu(p -> {
			p.lv = 10;
			p.beanBattles = 5; // the day's bean battles used: more are to be got
		});
		m.until(() -> current() instanceof UI_Activity2, 20);
		m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn0", () -> current() instanceof UI_defend_main);
		m.until(() -> GameNetData.getInstance().getBeaninfo() != null, 10);
		m.tap("defend_button_rule", () -> current() instanceof UI_defend_rule);
		m.tap("defend_buttomclose_0", () -> current() instanceof UI_defend_main);
		m.tap("defend_button_obtain", () -> current() instanceof UI_defendBean_get);
		m.tap("defend_button_get01", () -> current() instanceof UI_defend_buy);
		m.host.finish();
	}

	@Test
	public void beanDayAwardIsTakenOnce() throws Exception {
		c.mainMenu(p -> {
			p.lv = 10;
			p.dayBeans = 10; // enough beans today for the first day award (tbl_bean_award X1)
		});
		m.until(() -> current() instanceof UI_Activity2, 20);
		m.tap("list_newactivity1_close", () -> current() instanceof UI_MainMenu);
		m.tap("arean", () -> current() instanceof UI_War);
		m.tap("btn0", () -> current() instanceof UI_defend_main);
		m.until(() -> GameNetData.getInstance().getBeaninfo() != null, 10);
		assertEquals("10", GameNetData.getInstance().getBeaninfo().getSingleGetAward());
		m.tap("defend_Button_n01", () -> current() instanceof UI_itemBeanReward);
		assertEquals("20", GameNetData.getInstance().getBeaninfo().getSingleGetAward()); // taken
		m.host.finish();
	}
}
