/*
 * Drives the main menu's bag, workshop, task boards, energy refill and vegetable unlock with taps
 * on a logged-in client. Each test first shapes the server player through CardsTest.mainMenu, then
 * reads the screens' private lists and selections with ActivityTest.get. An action is confirmed by
 * the client data it changes: gold, gems, energy, item counts, card exp and level. The server's
 * accounts outlive a test, so two tests put vegetables back for the tests after them.
 */
package com.fentera;

import static com.fentera.ActivityTest.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.BagUnit;
import com.fentera.data.GameNetData;
import com.fentera.ui.Card;
import com.fentera.ui.UI_Achievement;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_Buyshucai;
import com.fentera.ui.UI_CardStrength;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_LACKGOLDGEM;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Mixing;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_Props;
import com.fentera.ui.UI_Task;
import com.fentera.ui.UI_UseItem;
import com.fentera.ui.UI_buchongTIli;
import com.fentera.ui.UI_chouka_showVeg;
import com.fentera.ui.UI_shop_new;
import com.fentera.ui.UI_tanchu1;
import com.fentera.ui.UI_tanchu1_listUnit;
import com.fentera.ui.UI_taskFin;
import com.fentera.ui.UseItem;
import com.fentera.ui.task;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** From the main menu: the bag and its items, the tasks and their awards, the energy refill. */
@RunWith(RobolectricTestRunner.class)
public class PackageTest {
	/**
	 * Shares CardsTest's ModelTest, so the host its login sets up is the one m frames and taps.
	 */
	final CardsTest c = new CardsTest(); // its login; ModelTest's frame, wait and tap helpers
	final ModelTest m = c.m;

	/** Taps a widget a screen keeps outside its own layout (a grid cell, a list row). */
	void tap(Component w, BooleanSupplier then) throws Exception {
		// The widget's bounds are read on each attempt, so a cell that scrolled is still hit in
		// its middle.
		m.tap(() -> new Rectangle(w.getX(), w.getY(), w.getWidth(), w.getHeight()), then);
	}

	@Test
	public void bagPotionGivesTheVegetableExp() throws Exception {
		// The lambda sets up the server player before the main menu comes up.
		c.mainMenu(p -> {
			p.lv = 1;
			p.add(12, 1, 3); // three exp potions
			p.add(9, 21, 1); // a sword
			p.add(10, 21, 1); // an iron
			for (int id : new int[] { 5, 5, 23, 24, 8, 1001 }) // two seeds, the silver and gold shields, a sweep ticket, a chariot chip
				p.add(12, id, 1);
		});
		// Gold is read after login, so each sale below is checked as an increase over it.
		int gold = GameNetData.getMySelf().getGold();
		m.tap("Interface2_bag", () -> ModelTest.current() instanceof UI_Package);
		UI_Package bag = (UI_Package) ModelTest.current();
		// The equipment tab opens first and lists only the sword.
		m.until(() -> ((List<?>) get(bag, "bagList")).size() == 1, 5); // the equipment: the sword, shown with its sale price, sold for it
		BagUnit sword = ((List<BagUnit>) get(bag, "bagList")).get(0);
		// A cell is chosen once the bag's item_sel is that item.
		tap((Component) get(sword, "itemUI"), () -> get(bag, "item_sel") == sword);
		assertEquals("Sword", ((CCLabel) ModelTest.widget("package_item1_name_word")).getText());
		assertEquals("60", ((CCLabelAtlas) ModelTest.widget("package_mainUI_num2")).getNumber()); // tbl_equip salePrice
		// The sale is done once gold has risen by the 60 shown.
		m.tap("package_mainUI_Button_sell", () -> GameNetData.getMySelf().getGold() == gold + 60);
		m.tap("package_mainUI_whiteButtom3", () -> ((List<?>) get(bag, "bagList")).size() == 1); // the equipment materials: the iron, its own name and text
		assertEquals("Iron", ((CCLabel) ModelTest.widget("package_item1_name_word")).getText());
		assertEquals("Two of them make a sword in the workshop.", ((CCLabel) ModelTest.widget("package_mainUI_compose5_word")).getText());
		// Six entries: the three potions stack, and the two seeds of id 5 share one entry, beside
		// 23, 24, 8 and 1001.
		m.tap("package_mainUI_whiteButtom4", () -> ((List<?>) get(bag, "bagList")).size() == 6); // the consumables
		pick(bag, 1);
		assertEquals("Exp potion", ((CCLabel) ModelTest.widget("package_item1_name_word")).getText()); // its own name and text (tbl_consume 1)
		assertEquals("Gives a vegetable 40 exp.", ((CCLabel) ModelTest.widget("package_mainUI_compose5_word")).getText());
		m.tap("package_mainUI_Button_use", () -> ModelTest.current() instanceof UI_UseItem);
		UI_UseItem use = (UI_UseItem) ModelTest.current();
		m.until(() -> get(use, "cardList") != null, 5);
		UseItem veg = ((List<UseItem>) get(use, "cardList")).get(0); // the player's own vegetable
		// One potion gives 40 exp, and the vegetable stays at level 1.
		tap(veg.getButtonUI(), () -> GameNetData.cardArrayList.get(0).getCurrent_exp() == 40);
		assertEquals(1, GameNetData.cardArrayList.get(0).getLevel());
		// Two of the three potions are left after one is used.
		assertEquals(2, UI_Package.getItemUseCount(9, 1));
		m.tap("package_expUP_Button_close", () -> ModelTest.current() == bag);
		// pick returns the item, so each icon is compared against the texture its own icon path
		// loads.
		for (int id : new int[] { 23, 24, 5 }) // each shown with its own icon
			assertEquals(ResourceManager.getTexture(pick(bag, id).getIconPath()), ModelTest.widget("package_mainUI_itempic").getAtlasRegion().getTexture());
		assertEquals("5", ((CCLabelAtlas) ModelTest.widget("package_mainUI_num2")).getNumber()); // a seed: the price shown (tbl_consume price) is what its sale pays
		// Gold is now 60 from the sword plus 5 from the seed, and the bag is still the current
		// screen.
		m.tap("package_mainUI_Button_sell", () -> GameNetData.getMySelf().getGold() == gold + 60 + 5 && ModelTest.current() == bag);
		pick(bag, 1001); // a chip is no exp item: no use button, the info button shows its ways (getWay 1*3)
		assertFalse(CardsTest.shown("package_mainUI_Button_use"));
		m.tap("package_mainUI_Button_info", () -> ModelTest.current() instanceof UI_tanchu1);
		// getStagelist holds the popup's rows, one per way of getting the chip.
		List<UI_tanchu1_listUnit> ways = (List<UI_tanchu1_listUnit>) get(ModelTest.current(), "getStagelist");
		assertEquals("Shop", ((CCLabel) ways.get(0).getUi().getComponent("tanchuS2_stage_title01")).getText());
		assertEquals("Stages 1-2 to 1-10", ((CCLabel) ways.get(1).getUi().getComponent("tanchuS2_stage_title01")).getText());
		m.tap("tanchuS2_Button_return", () -> ModelTest.current() == bag);
		// Each pass goes to the shop, then back through the main menu into a new bag screen, so
		// the bag is read from current() each time.
		for (int id : new int[] { 8, 5 }) { // the sweep ticket's and the seed's first way (getWay): the shop, which sells them
			pick((UI_Package) ModelTest.current(), id);
			m.tap("package_mainUI_Button_info", () -> ModelTest.current() instanceof UI_tanchu1);
			UI_tanchu1_listUnit way = ((List<UI_tanchu1_listUnit>) get(ModelTest.current(), "getStagelist")).get(0);
			assertEquals("Shop", ((CCLabel) way.getUi().getComponent("tanchuS2_stage_title01")).getText());
			m.host.frames(2);
			m.tap(way.getUi().getComponent("tanchuiS2_open"), () -> ModelTest.current() instanceof UI_shop_new);
			m.tap("newshop1_buttomclose", () -> ModelTest.current() instanceof UI_MainMenu);
			m.tap("Interface2_bag", () -> ModelTest.current() instanceof UI_Package);
			// Waiting for six entries makes sure the consumables are listed before the next pick.
			m.tap("package_mainUI_whiteButtom4", () -> ((List<?>) get(ModelTest.current(), "bagList")).size() == 6);
		}
		m.host.finish();
	}

	@Test
	public void potionTakesAVegetableToTheTopLevel() throws Exception {
		c.mainMenu(p -> {
			p.lv = 10;
			p.vegs.put(1, Player.veg());
			p.vegs.get(1)[0] = 9; // held at the player's level 9, its exp one potion short of levels 9 and 10's (tbl_veg_exp)
			// 900 + 1000 - 40 = 1860 exp; the potion's 40 makes 1900, which is enough for level
			// 10.
			p.vegs.get(1)[1] = 900 + 1000 - 40;
			p.add(12, 1, 1); // an exp potion
		});
		// The activities popup has to be closed before the bag button can be reached.
		m.until(() -> ModelTest.current() instanceof UI_Activity2, 20); // at level 10 the activities come up by themselves
		m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.tap("Interface2_bag", () -> ModelTest.current() instanceof UI_Package);
		UI_Package bag = (UI_Package) ModelTest.current();
		m.tap("package_mainUI_whiteButtom4", () -> ((List<BagUnit>) get(bag, "bagList")).stream().anyMatch(k -> k.getId() == 1));
		pick(bag, 1);
		m.tap("package_mainUI_Button_use", () -> ModelTest.current() instanceof UI_UseItem);
		UI_UseItem use = (UI_UseItem) ModelTest.current();
		m.until(() -> get(use, "cardList") != null, 5);
		// The use is done once the vegetable's level is 10.
		tap(((List<UseItem>) get(use, "cardList")).get(0).getButtonUI(), () -> GameNetData.cardArrayList.get(0).getLevel() == 10);
		m.tap("package_expUP_Button_close", () -> ModelTest.current() == bag);
		m.tap("package_mainUI_Button_return", () -> ModelTest.current() instanceof UI_MainMenu); // the bag closed, for the later tests' menu
		// Every account gets a fresh vegetable 1, undoing the level and exp set above.
		Answers.accounts.values().forEach(p -> p.vegs.put(1, Player.veg())); // the later tests' vegetable
		m.host.finish();
	}

	/** Picks the bag's item of that id. */
	BagUnit pick(UI_Package bag, int id) throws Exception {
		// findFirst().get() throws when the bag holds no item of that id.
		BagUnit item = ((List<BagUnit>) get(bag, "bagList")).stream().filter(k -> k.getId() == id).findFirst().get();
		tap((Component) get(item, "itemUI"), () -> get(bag, "item_sel") == item);
		return item;
	}

	@Test
	public void workshopMakesAnEquipOfItsMaterials() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.gold = 1000;
			p.bag(10).put(21, 2); // the two irons a sword takes (the bag test leaves one)
		});
		m.tap("Interface2_mix", () -> ModelTest.current() instanceof UI_Mixing); // opens once the materials are listed
		UI_Mixing mix = (UI_Mixing) ModelTest.current();
		// Only the iron is listed as a material.
		m.until(() -> ((List<?>) get(mix, "bagList")).size() == 1, 5);
		BagUnit iron = ((List<BagUnit>) get(mix, "bagList")).get(0);
		tap((Component) get(iron, "itemUI"), () -> get(mix, "item_sel") == iron);
		m.tap("compose_buttom1", () -> ModelTest.current() instanceof UI_Props);
		// The make is done once the id-21 count under 4 is one.
		m.tap("Propssyn_Buttom1_0", () -> UI_Package.getItemUseCount(4, 21) == 1);
		assertEquals(0, UI_Package.getItemUseCount(5, 21));
		// 1000 gold less 100 for the make.
		assertEquals(900, GameNetData.getMySelf().getGold());
		m.host.finish();
	}

	@Test
	public void finishedTasksGiveTheirAwards() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			// Task 1 is set to progress 1, and day task 1 to the pair {1, 0}.
			p.tasks.put(1, 1); // a stage won: the first task is done, and the first of the day
			p.dayTasks.put(1, new int[] { 1, 0 });
		});
		int gold = GameNetData.getMySelf().getGold();
		m.tap("Interface2_mission", () -> ModelTest.current() instanceof UI_Task);
		UI_Task tasks = (UI_Task) ModelTest.current();
		m.until(() -> get(tasks, "taskList") != null && !((List<?>) get(tasks, "taskList")).isEmpty(), 5);
		task done = ((List<task>) get(tasks, "taskList")).get(0); // the finished ones come first
		assertEquals(1, done.getId());
		tap(((Component) get(done, "TaskUI")).getComponent("fdtask_Button1"), () -> ModelTest.current() instanceof UI_taskFin);
		// The first task's award is 100 gold.
		m.tap("item_reward_buttom", () -> GameNetData.getMySelf().getGold() == gold + 100);
		// A claimed task leaves the client's task list.
		m.until(() -> GameNetData.taskArrayList.stream().noneMatch(t -> t.getId() == 1), 5);
		m.tap("newtask_close", () -> ModelTest.current() instanceof UI_MainMenu);
		// the day's tasks: the one done gives its award and leaves the board
		m.tap("Interface2_daily", () -> ModelTest.current() instanceof UI_Achievement);
		UI_Achievement board = (UI_Achievement) ModelTest.current();
		m.until(() -> get(board, "taskList") != null && !((List<?>) get(board, "taskList")).isEmpty(), 5);
		task day = ((List<task>) get(board, "taskList")).get(0);
		assertEquals(1, day.getId());
		tap(((Component) get(day, "TaskUI")).getComponent("fdtask_Button1"), () -> ModelTest.current() instanceof UI_taskFin);
		// 150 over the start: the day task adds 50 to the first task's 100.
		m.tap("item_reward_buttom", () -> GameNetData.getMySelf().getGold() == gold + 150);
		m.until(() -> GameNetData.dailyTaskArrayList.stream().noneMatch(t -> t.getId() == 1), 5);
		m.host.finish();
	}

	@Test
	public void dayTaskGoButtonOpensItsOwnScreen() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.dayTasks.put(1, new int[] { 0, 0 }); // the day's stage not yet won
			p.dayTasks.put(2, new int[] { 1, 0 }); // the day's harvest done: listed first
		});
		m.tap("Interface2_daily", () -> ModelTest.current() instanceof UI_Achievement);
		UI_Achievement board = (UI_Achievement) ModelTest.current();
		m.until(() -> get(board, "taskList") != null && ((List<?>) get(board, "taskList")).size() == 2, 5);
		// Index 1, because the finished harvest task is listed before the stage task.
		task stage = ((List<task>) get(board, "taskList")).get(1);
		assertEquals(1, stage.getId());
		// Button2 is the task's go button, unlike Button1, which claims an award.
		tap(((Component) get(stage, "TaskUI")).getComponent("fdtask_Button2"), () -> ModelTest.current() instanceof UI_DaXuanGuan); // the stage map
		m.host.finish();
	}

	@Test
	public void taskAwardOfDiamondsAndExpIsGiven() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.tasks.put(2, 3); // three stages won: the second task (diamonds and team exp) is done
		});
		int gem = GameNetData.getMySelf().getGem(), exp = GameNetData.getMySelf().getEXP();
		m.tap("Interface2_mission", () -> ModelTest.current() instanceof UI_Task);
		UI_Task tasks = (UI_Task) ModelTest.current();
		m.until(() -> get(tasks, "taskList") != null && ((List<task>) get(tasks, "taskList")).stream().anyMatch(t -> t.getId() == 2), 5);
		task done = ((List<task>) get(tasks, "taskList")).stream().filter(t -> t.getId() == 2).findFirst().get();
		tap(((Component) get(done, "TaskUI")).getComponent("fdtask_Button1"), () -> ModelTest.current() instanceof UI_taskFin); // its two icons load
		// Gems rise by 10 first; the 50 exp is waited for on its own.
		m.tap("item_reward_buttom", () -> GameNetData.getMySelf().getGem() == gem + 10);
		m.until(() -> GameNetData.getMySelf().getEXP() == exp + 50, 5);
		m.tap("newtask_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.host.finish();
	}

	@Test
	public void energyComesOfAPotionAndOfDiamonds() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.ener = 10;
			p.diamond = 100;
			p.add(12, 9, 1); // a small energy potion
		});
		m.tap("Interface3_plus3", () -> ModelTest.current() instanceof UI_buchongTIli);
		// The small potion takes energy from 10 to 20.
		m.tap("small", () -> GameNetData.getMySelf().getEnergy() == 20);
		// 20 to 50 energy for 20 diamonds, from 100 to 80.
		m.tap("manual_button_02", () -> GameNetData.getMySelf().getEnergy() == 50); // the buy: BUY_ENER_NUM for BUY_ENER_DIAMOND
		assertEquals(80, GameNetData.getMySelf().getGem());
		// The one energy potion was used up.
		assertEquals(0, UI_Package.getItemUseCount(9, 9));
		m.host.finish();
	}

	@Test
	public void lockedVegetableIsBoughtThroughTheConfirmPopup() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			// Five diamonds is below the 10 that each unlock shows.
			p.diamond = 5; // too few: vegetables 3 and 4 are refused
			p.vegs.remove(2);
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		for (int id : new int[] { 3, 4 }) {
			unlock(id);
			// With too few diamonds, OK leads to the lack popup; cancel returns to the buy popup
			// and C to the card list.
			m.tap("player_back_buttomok", () -> ModelTest.current() instanceof UI_LACKGOLDGEM);
			m.tap("lack_goldgem_cancel", () -> ModelTest.current() instanceof UI_Buyshucai);
			m.tap("player_back_buttomC", () -> ModelTest.current() instanceof UI_CardStrength);
		}
		// The host is finished before a second login gives the player 100 diamonds.
		m.host.finish();
		c.mainMenu(p -> p.diamond = 100); // then each for the diamonds shown
		// Vegetables 2, 3 and 4 are bought in turn for 10 diamonds each: 100, then 90, 80 and 70.
		for (int id : new int[] { 2, 3, 4 }) {
			int gem = GameNetData.getMySelf().getGem();
			m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
			unlock(id);
			assertEquals("10", ((CCLabelAtlas) ModelTest.widget("player_unlock_num")).getNumber()); // ten times its chip's first "buy" field
			// The buy is done once the show screen is up and the client's cards hold the new
			// vegetable.
			m.tap("player_back_buttomok", () -> ModelTest.current() instanceof UI_chouka_showVeg && GameNetData.cardArrayList.stream().anyMatch(v -> v.getId() == id));
			// The gem drop may arrive after the show screen, so it is waited for.
			m.until(() -> GameNetData.getMySelf().getGem() == gem - 10, 5);
			m.tap("flashcard_veg01_buttomOK", () -> ModelTest.current() instanceof UI_MainMenu);
		}
		// Vegetables 3 and 4 are taken off every account so later tests start without them.
		Answers.accounts.values().forEach(p -> p.vegs.keySet().removeAll(List.of(3, 4))); // the later tests' vegetables
		m.host.finish();
	}

	/** Taps the card list's unlock button of that vegetable. */
	void unlock(int id) throws Exception {
		// The vegetable's card is found by id in the card screen's private cardList; get() throws
		// if none matches.
		Card locked = ((List<Card>) get(ModelTest.current(), "cardList")).stream().filter(v -> v.getId() == id).findFirst().get();
		tap(((Component) get(locked, "ButtonUI")).getComponent("maincard_unlock"), () -> ModelTest.current() instanceof UI_Buyshucai);
	}
}
