/*
 * Robolectric tests that play the farm through the UI with ModelTest's helpers. login edits the
 * guest account in Answers.accounts through a Consumer and then passes the title screen and the
 * nickname prompt to reach the main menu. Each test taps named widgets or plot rectangles and
 * waits for a condition at each step. It checks GameNetData, UI statics, private fields read by
 * reflection, and the account records in Answers. Each test ends with host.finish.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.ui.Friend;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_FarmDateList;
import com.fentera.ui.UI_FarmShouHuo;
import com.fentera.ui.UI_FriendList;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_SeedMenu;
import com.fentera.ui.UI_Task;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_farmWorkshop3;
import com.fentera.ui.UI_taskFin;
import com.fentera.ui.soil;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** The farm, from the main menu: it opens at its level (tbl_levellock), where a seed is planted, ripened and harvested. */
@RunWith(RobolectricTestRunner.class)
public class FarmTest {
	/** The guest farmer at the main menu, its record in the stand-in first given what the test needs; ModelTest's helpers drive the game. */
	static ModelTest login(Consumer<Player> record) throws Exception {
		// Each login builds a fresh ModelTest on its own TestHost.
		ModelTest t = new ModelTest();
		t.host = new TestHost();
		teachData.openTeaching = false; // the guided tour is not this test's subject
		// Waits, within 20, for the title screen to show either the fast button or the OK button,
		// because which one appears depends on whether the guest account was already saved.
		t.until(() -> ModelTest.current() instanceof UI_Title3 && (shown("fast") || shown("newlogin3_Btok")), 20);
		if (shown("fast")) // a later test in this JVM finds the guest account the game saved
			t.tap("fast", () -> ModelTest.current() instanceof UI_Message);
		// The record is edited before the OK tap, so the login that follows reads these values.
		record.accept(Answers.accounts.get(GameNetData.visitorAccount));
		t.tap("newlogin3_Btok", () -> ModelTest.current() instanceof UI_MainMenu);
		// The nickname prompt appears only for a player without a name: the first button fills the
		// name field, and the second confirms it and closes the prompt.
		if (UI_MainMenu.isNickNameUi) {
			t.tap("entername_Button2", () -> !UI_MainMenu.nameInputLabel.getText().isEmpty());
			t.tap("entername_Button1", () -> !UI_MainMenu.isNickNameUi);
		}
		return t;
	}

	/**
	 * True only if the widget exists and is visible; the reflection exception is rethrown
	 * unchecked so that shown can be called inside the tests' condition lambdas.
	 */
	static boolean shown(String name) {
		try {
			Component w = ModelTest.widget(name);
			return w != null && w.isVisible();
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void seedIsPlantedAndHarvested() throws Exception {
		ModelTest t = login(p -> { // of the level the farm opens at, with a seed of the first kind
			p.lv = 5;
			p.add(12, UI_SeedMenu.seedID_Tong, 1);
		});
		// The first plot must be open before it is tapped, which is why the test waits for isOpen
		// and not only for the farm screen.
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm && UI_Farm.soilList.get(0).isOpen());
		soil plot = UI_Farm.soilList.get(0);
		// The plot's progress image is read by reflection; it shows while a seed grows and hides
		// once the plot is empty.
		Component growth = (Component) ModelTest.field(plot, "imgProgress");
		// A Supplier, so the plot's rectangle is read when each tap is made.
		Supplier<Rectangle> ground = () -> new Rectangle(plot.getX(), plot.getY(), plot.getWidth(), plot.getHeight());
		// The count before planting, so the check below can show that exactly one seed was used.
		int seeds = UI_Package.getItemUseCount(9, UI_SeedMenu.seedID_Tong);
		// Tapping an empty plot opens the seed menu.
		t.tap(ground, () -> ModelTest.current() instanceof UI_SeedMenu);
		t.tap("faseed_Bl1", growth::isVisible); // the seed goes in and the plot shows how far it has grown
		assertEquals(seeds - 1, UI_Package.getItemUseCount(9, UI_SeedMenu.seedID_Tong));
		int gems = GameNetData.getMySelf().getGem();
		// Tapping the growing plot opens the seed menu again; from there, faImdty_B1 opens the
		// workshop where growth can be paid for.
		t.tap(ground, () -> ModelTest.current() instanceof UI_SeedMenu);
		t.tap("faImdty_B1", () -> ModelTest.current() instanceof UI_farmWorkshop3);
		t.tap("farm_Workshop3_Button_9_1", plot::isIschengShu); // ripe now, for the gems of its growth left (tbl_expression)
		// The gem count drops by exactly one for this seed ripened straight after planting.
		assertEquals(gems - 1, GameNetData.getMySelf().getGem());
		int happy = GameNetData.getMySelf().getKaixin();
		// The condition compares against the happiness read just before, so it passes on any
		// increase.
		t.tap(ground, () -> GameNetData.getMySelf().getKaixin() > happy); // the harvest raises happiness
		t.until(() -> !growth.isVisible(), 20); // and leaves the plot empty
		t.host.finish();
	}

	@Test
	public void harvestCountsTheDayTask() throws Exception {
		ModelTest t = login(p -> { // a plot ripe since long ago, and the day's harvest task (tbl_day_task 2, Type 1101) not yet done
			p.lv = 5;
			// Going by these tests' other records, the array holds the plot's level, the seed, the
			// helps used and the planting time, and a planting time of 0 makes the plot ripe long
			// ago.
			p.farm.put(1, new long[] { 1, UI_SeedMenu.seedID_Tong, 0, 0 });
			// A fresh int[2] entry, so the task starts undone.
			p.dayTasks.put(2, new int[2]);
		});
		// Waits until the plot shows ripe before tapping it, since a harvest is what the day task
		// counts.
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm && UI_Farm.soilList.get(0).isIschengShu());
		soil plot = UI_Farm.soilList.get(0);
		// The harvest tap counts as done only when day task 2 on the client reads a current value
		// of 1.
		t.tap(() -> new Rectangle(plot.getX(), plot.getY(), plot.getWidth(), plot.getHeight()), () -> GameNetData.dailyTaskArrayList.stream().anyMatch(d -> d.getId() == 2 && d.getCurrent() == 1));
		t.until(() -> !plot.isEffLight(), 20); // the harvest's light ends (the farm waits for it before it redraws its plots)
		t.host.finish();
	}

	@Test
	public void friendsHarvestIsLoggedTakenAndDeleted() throws Exception {
		// Ann is made through FriendsTest.other, but FriendsTest's @After does not run for this
		// class, so the finally block below removes her by hand.
		Player ann = FriendsTest.other("Ann");
		try {
			ModelTest t = login(p -> {
				p.lv = 6; // short of the daily activities
				p.farmLog.clear();
				p.farm.put(1, new long[] { 3, UI_SeedMenu.seedID_Tong, 0, 0 }); // a level-3 plot, ripe since long ago
				FriendsTest.befriend(p, ann);
				Answers.harvestFor(p, ann, 1); // Ann harvests it for the player, as her help (HelpFriendHarvest) does
			});
			// the farm opens its log by itself, with Ann's harvest; collected, it shows what it gave
			t.tap("farm", () -> ModelTest.current() instanceof UI_Farm || ModelTest.current() instanceof UI_FarmDateList);
			// Waits, within 20, until the log screen exists and its list field has been filled.
			t.until(() -> ModelTest.current() instanceof UI_FarmDateList && ActivityTest.get(ModelTest.current(), "farmDateList") != null, 20);
			// The player's own helpHarvest reads 0, whereas in friendsRipePlotIsHarvestedForHer
			// the helped friend's count reads 1.
			assertEquals(0, Answers.accounts.get(GameNetData.visitorAccount).helpHarvest);
			// Exactly one log entry: Ann's harvest.
			assertEquals(1, ((List<?>) ModelTest.field(ModelTest.current(), "farmDateList")).size());
			t.tap("farm_databook_buttom", () -> ModelTest.current() instanceof UI_FarmShouHuo);
			Object drop = ((List<?>) ModelTest.field(ModelTest.current(), "dropArray")).get(0);
			assertEquals(13, ModelTest.field(drop, "type")); // the harvest's happiness, the plot's level
			assertEquals(3, ModelTest.field(drop, "num"));
			// Collecting the harvest returns to the farm.
			t.tap("farm_daishou_buttom", () -> ModelTest.current() instanceof UI_Farm);
			// the friends' news list it; deleted there, it leaves the log
			t.tap("farmMain_Button_return", () -> ModelTest.current() instanceof UI_MainMenu);
			t.tap("Interface2_friend", () -> ModelTest.current() instanceof UI_FriendList);
			// This tab lists the news; the one row must carry farm type 2, which is Ann's harvest.
			t.tap("nf1_btoff3", () -> FriendsTest.rows().size() == 1 && ((Friend) FriendsTest.rows().get(0)).getFarmType() == 2);
			// Deleting that row empties the client's farm log list; the next line checks that the
			// account's farmLog is empty too.
			t.tap(FriendsTest.row(t, UI_FriendList.class, "friendlist", 0, "nf2_b1_bt7"), () -> GameNetData.farmDateArrayList.isEmpty());
			assertTrue(Answers.accounts.get(GameNetData.visitorAccount).farmLog.isEmpty());
			t.host.finish();
		} finally {
			// Removes Ann from the accounts and from the guest's friends even if the test fails,
			// because the guest account persists into later tests in this JVM.
			Answers.accounts.remove(ann.account);
			Answers.accounts.get(GameNetData.visitorAccount).friends.remove(ann);
		}
	}

	@Test
	public void farmWaitsForItsLevel() throws Exception {
		// A level-1 player is refused the farm with a UI_Message whose msg is "Lv5".
		ModelTest t = login(p -> p.lv = 1);
		t.tap("farm", () -> ModelTest.current() instanceof UI_Message);
		assertEquals("Lv5", ModelTest.field(ModelTest.current(), "msg"));
		t.host.finish();
	}

	@Test
	public void taskAwardFollowsAHarvestFromTheLog() throws Exception {
		ModelTest t = login(p -> {
			p.lv = 6;
			p.farmLog.clear();
			p.farm.put(1, new long[] { 1, UI_SeedMenu.seedID_Tong, 0, 0 });
			// This Ann is never added to Answers.accounts, so nothing needs removing afterwards.
			Answers.harvestFor(p, new Player("Ann", "pw"), 1); // harvested for the player by a friend
			p.tasks.put(1, 1); // and the first task done
		});
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm || ModelTest.current() instanceof UI_FarmDateList);
		t.until(() -> ModelTest.current() instanceof UI_FarmDateList && ActivityTest.get(ModelTest.current(), "farmDateList") != null, 20);
		t.tap("farm_databook_buttom", () -> ModelTest.current() instanceof UI_FarmShouHuo); // its award sound plays
		t.tap("farm_daishou_buttom", () -> ModelTest.current() instanceof UI_Farm);
		t.tap("farmMain_Button_return", () -> ModelTest.current() instanceof UI_MainMenu);
		t.tap("Interface2_mission", () -> ModelTest.current() instanceof UI_Task);
		// Waits, within 5, until the task list field is set and holds at least one task.
		t.until(() -> ActivityTest.get(ModelTest.current(), "taskList") != null && !((List<?>) ActivityTest.get(ModelTest.current(), "taskList")).isEmpty(), 5);
		// The finish button inside the first task row's TaskUI opens the task-finished screen.
		t.tap(((Component) ActivityTest.get(((List<?>) ActivityTest.get(ModelTest.current(), "taskList")).get(0), "TaskUI")).getComponent("fdtask_Button1"), () -> ModelTest.current() instanceof UI_taskFin);
		t.tap("item_reward_buttom", () -> ModelTest.current() instanceof UI_Task); // the same sound played for the task's award
		t.host.finish();
	}
}
