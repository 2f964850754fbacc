/*
 * Drives the game's card screens end to end under Robolectric, one screen flow per test. Each test
 * calls mainMenu first: it starts a fresh TestHost, waits for the title screen, lets the test edit
 * every account in Answers.accounts, then logs in so the game starts from that edited state. The
 * tests then tap named widgets or card rectangles through ModelTest, wait on screen types or
 * GameNetData values, and assert on bag counts, gold, gems and labels. Accounts outlive a test
 * within the JVM, so tests that spend diamonds or change vegetable 1 put them back for the tests
 * after them. Every test ends with m.host.finish().
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.ui.Card;
import com.fentera.ui.UI_CardBaseInfo;
import com.fentera.ui.UI_CardStrength;
import com.fentera.ui.UI_CardStrength1;
import com.fentera.ui.UI_CardTuJian;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_Compose1;
import com.fentera.ui.UI_ChouKa1;
import com.fentera.ui.UI_ChoukaNew;
import com.fentera.ui.UI_LACKGOLDGEM;
import com.fentera.ui.UI_LvUpCost;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_Skill;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_tanchu1;
import com.fentera.ui.UI_tanchu1_listUnit;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;

import gameserver.Answers;
import gameserver.Player;
import java.util.Arrays;

/** From the main menu, the card screens: a vegetable card is looked at, a card is drawn. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
	final ModelTest m = new ModelTest(); // its frame, wait and tap helpers drive this test

	/** Logs a new player in to the main menu; the stand-in's record of it is first given what the test needs. */
	void mainMenu(Consumer<Player> record) throws Exception {
		// A new host on every call; frames, taps and finish all go through it, so no tap may come
		// before mainMenu.
		m.host = new TestHost();
		// The teaching flag is cleared before any frame runs, and the waits below expect the plain
		// title and main menu screens.
		teachData.openTeaching = false;
		// Either button may appear, depending on whether an account was saved earlier in the JVM,
		// so the wait accepts both.
		m.until(() -> ModelTest.current() instanceof UI_Title3 && (shown("fast") || shown("newlogin3_Btok")), 20);
		if (shown("fast")) // a later test in this JVM finds the account the game saved
			m.tap("fast", () -> ModelTest.current() instanceof UI_Message);
		// record is applied to every account, not only the one about to log in. It runs after the
		// quick-login step and before the confirm tap, so the login that follows sees the edited
		// records.
		Answers.accounts.values().forEach(record);
		m.tap("newlogin3_Btok", () -> ModelTest.current() instanceof UI_MainMenu);
		// A first login asks for a nickname: Button2 fills the name label, which the wait checks
		// is no longer empty, and Button1 confirms and closes the name screen.
		if (UI_MainMenu.isNickNameUi) {
			m.tap("entername_Button2", () -> !UI_MainMenu.nameInputLabel.getText().isEmpty());
			m.tap("entername_Button1", () -> !UI_MainMenu.isNickNameUi);
		}
	}

	/**
	 * True only when the named widget exists and is visible. A missing widget gives false, not an
	 * error. The reflective exception is rethrown unchecked so that shown can be called inside the
	 * lambdas given to tap and until.
	 */
	static boolean shown(String name) {
		try {
			return ModelTest.widget(name) != null && ModelTest.widget(name).isVisible();
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void cardStarRisesWithItsChips() throws Exception {
		mainMenu(p -> p.add(14, 1, 10)); // the chips of the vegetable's first star up
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).get(0); // the player's own vegetable
		// The rectangle is built in a lambda from the card's position and button size, so it uses
		// the card's coordinates when it is asked for, not when the test reads the list.
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		// Waits for GameNetData.vegMtList to arrive before the count is taken and the star button
		// is used.
		m.until(() -> GameNetData.vegMtList != null, 5);
		int chips = UI_Package.getItemUseCount(7, 1); // with any that an earlier test's draw left this account
		m.tap("risingstar", () -> ModelTest.current() instanceof UI_LvUpCost);
		// The confirm tap counts as done once the first entry of cardArrayList reports star 2.
		m.tap("lvUpCost_buttomok", () -> GameNetData.cardArrayList.get(0).getStar() == 2);
		// For example, 10 given plus 3 left from an earlier draw reads 13 before the tap and 3
		// after it.
		m.until(() -> UI_Package.getItemUseCount(7, 1) == chips - 10, 5); // the star's chips are spent
		m.tap("item_levelUP_buttomOK", () -> ModelTest.current() instanceof UI_CardStrength1); // the star up is shown
		m.host.finish();
	}

	@Test
	public void freeCardIsDrawn() throws Exception {
		mainMenu(p -> p.freeDraws[1] = 0); // the day's free diamond draw not yet taken
		m.tap("chouka", () -> ModelTest.current() instanceof UI_ChoukaNew);
		m.tap("new_flashcard1_but1", () -> ModelTest.current() instanceof UI_ChouKa1); // the day's free diamond draw
		// The box is kept now: after flashcard_cb2 the current screen is UI_ChoukaNew, and the
		// prize arrays are read from this screen.
		UI_ChouKa1 box = (UI_ChouKa1) ModelTest.current();
		m.tap("flashcard_cb2", () -> ModelTest.current() instanceof UI_ChoukaNew); // the box opens, shows what it held
		// typeArray, idArray and numArray run in parallel, with index 0 being the first prize. The
		// check uses >= because the bag may already hold some of that item.
		assertTrue(UI_Package.getItemUseCount(box.typeArray[0], box.idArray[0]) >= box.numArray[0]); // and it is in the bag
		m.host.finish();
	}

	@Test
	public void vegetableAdvancesWithItsEquipment() throws Exception {
		mainMenu(p -> {
			// vegs is keyed by vegetable id, so removing 2 leaves vegetable 1 as the only one.
			p.vegs.remove(2); // the player's only vegetable, the first,
			// Indices 4 to 7 of vegetable 1's record are set to 21. After the advance, getEquip
			// reads back four zeros, so these indices are its equipment slots.
			Arrays.fill(p.vegs.get(1), 4, 8, 21); // with the four swords of its first grade (tbl_vegetable_advanced advanceIds)
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		// The card is found by id, not by position, since the list order is not relied on here.
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 1).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		int gold = GameNetData.getMySelf().getGold();
		m.tap("advance", () -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 1 && k.getGrade() == 2));
		// The gold is read just before the tap, so only the advance's 200 is measured. For
		// example, 1000 before must become 800.
		m.until(() -> GameNetData.getMySelf().getGold() == gold - 200, 5); // the row's advancePrice
		assertEquals("[0, 0, 0, 0]", Arrays.toString(GameNetData.cardArrayList.stream().filter(k -> k.getId() == 1).findFirst().get().getEquip())); // the swords are used up
		m.tap("item_levelUP_buttomOK", () -> ModelTest.current() instanceof UI_CardStrength1); // the grade up is shown
		m.host.frames(30); // the screens go on with the next grade's row
		m.tap("Infomation", () -> ModelTest.current() instanceof UI_CardBaseInfo); // its attack: its first grade's four swords added (tbl_equip addProperty)
		// num02 shows the attack without equipment and num01 the total, as in
		// ChariotTest.equipAttack. Four swords of 10 each give the 40.
		int base = Integer.parseInt(((CCLabelAtlas) ModelTest.widget("veggiedetail_attack_plus_num02")).getNumber());
		assertEquals("" + (base + 40), ((CCLabelAtlas) ModelTest.widget("veggiedetail_attack_plus_num01")).getNumber());
		m.tap("veggiedetail_close", () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("close", () -> ModelTest.current() instanceof UI_CardStrength); // and the card list shows its new frame
		m.tap("fenye_buttomclose", () -> ModelTest.current() instanceof UI_MainMenu); // the main menu reads the grade's equipment for its hint
		m.host.frames(10);
		// This BattleTest shares the running game through the host, so stages and play go on from
		// the main menu reached here.
		BattleTest b = new BattleTest();
		b.m.host = m.host;
		b.stages();
		b.play(1, true, 1); // and it fights stage 1 at grade 2
		// Victory, and vegetable 1 is still in the team's first slot.
		assertTrue(ModelTest.current() instanceof com.fentera.ui.UI_Victory && GameNetData.getInstance().teamFight[0] == 1);
		Answers.accounts.values().forEach(p -> p.vegs.put(1, Player.veg())); // the later tests' vegetable
		m.host.finish();
	}

	@Test
	public void vegetableIsComposedFromItsChips() throws Exception {
		mainMenu(p -> {
			// Vegetable 2 is removed so that its card leads to composing. Its old chips are
			// cleared before 10 are added, so the count can end at exactly 0.
			p.vegs.remove(2);
			p.bag(14).remove(2);
			p.add(14, 2, 10); // vegetable 2's compose chips (tbl_vegetable_evolution 2_1)
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		// A card the player does not own opens UI_Compose1 instead of UI_CardStrength1.
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_Compose1);
		int gold = GameNetData.getMySelf().getGold();
		m.tap("shop_add_buttomok_0", () -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 2));
		// Both must hold in one check: 100 gold spent, and the count at 7,2 back to 0 once all 10
		// chips are used.
		m.until(() -> GameNetData.getMySelf().getGold() == gold - 100 && UI_Package.getItemUseCount(7, 2) == 0, 5); // its composePrice and chips
		m.host.finish();
	}

	@Test
	public void tenDrawGivesMixedPrizes() throws Exception {
		mainMenu(p -> {
			// 200 diamonds; the ten-draw's 180 leaves 20.
			p.diamond = 200;
			p.freeDraws[1] = 0; // the diamond page first
		});
		m.tap("chouka", () -> ModelTest.current() instanceof UI_ChoukaNew); // the diamond page
		m.tap("new_flashcard1_but2", () -> ModelTest.current() instanceof UI_ChouKa1);
		UI_ChouKa1 box = (UI_ChouKa1) ModelTest.current();
		assertEquals(10, box.idArray.length);
		// Prizes are compared as "type_id" strings. More than one distinct string means the ten
		// prizes are not all the same one.
		assertTrue(java.util.stream.IntStream.range(0, 10).mapToObj(i -> box.typeArray[i] + "_" + box.idArray[i]).distinct().count() > 1); // the drop table's prizes, at random
		m.until(() -> GameNetData.getMySelf().getGem() == 200 - 180, 5); // tbl_that_card CARD_DIAMOND_TEN
		m.host.finish();
	}

	@Test
	public void freeDrawIsFreeOnce() throws Exception {
		mainMenu(p -> {
			p.diamond = 0;
			p.freeDraws[1] = 0; // the day's free diamond draw not yet taken
		});
		// The finally block puts 100 diamonds back on every account even when a step fails, since
		// the later tests count on them.
		try {
			m.tap("chouka", () -> ModelTest.current() instanceof UI_ChoukaNew);
			m.tap("new_flashcard1_but1", () -> ModelTest.current() instanceof UI_ChouKa1); // free
			m.tap("flashcard_cb2", () -> ModelTest.current() instanceof UI_ChoukaNew);
			m.until(() -> GameNetData.getInstance().getCardDimaondTimeByFree() > 0, 5); // its cool-down starts
			m.tap("new_flashcard1_but1", () -> ModelTest.current() instanceof UI_LACKGOLDGEM); // now it costs diamonds, and there are none
			// The refused draw spent nothing, so the gems stay at the 0 set above.
			assertEquals(0, GameNetData.getMySelf().getGem());
		} finally {
			Answers.accounts.values().forEach(p -> p.diamond = 100); // the later tests' diamonds
		}
		m.host.finish();
	}

	@Test
	public void skillPointsAreTheRecordsComeBackBySkillCd() throws Exception {
		mainMenu(p -> {
			p.vegs.put(2, Player.veg());
			p.vegs.get(2)[0] = 5; // its skills may rise
			p.skillValue = 4;
			// 30 × 60,000 × 5 / 2 is 4,500,000 ms, or 75 minutes. That is worked in long
			// arithmetic left to right, so nothing is truncated.
			p.skillTime = System.currentTimeMillis() - 30 * 60_000L * 5 / 2; // two and a half SKILL_CD (30 minutes) ago: two points come back
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("Upgrade", () -> ModelTest.current() instanceof UI_Skill);
		CCLabelAtlas points = (CCLabelAtlas) ModelTest.widget("card_skill2_num1");
		// The 4 stored points plus the 2 that came back make 6.
		assertEquals("6", points.getNumber());
		// Two frames pass before the countdown label is read.
		m.host.frames(2);
		assertEquals("2", ((CCLabelAtlas) ModelTest.widget("kapian_skills_min1B")).getNumber()); // the next point's countdown from 30:00 (its tens of minutes)
		// The same label object is kept, so the wait watches it fall from 6 to 5.
		m.tap("sk1_buttom2", () -> points.getNumber().equals("5")); // one spent
		// The account keyed by GameNetData.visitorAccount holds 5 too, so the spend reached
		// Answers and not only the label.
		assertEquals(5, Answers.accounts.get(GameNetData.visitorAccount).skillValue);
		m.host.finish();
	}

	@Test
	public void albumShowsTheCardsNameAndText() throws Exception {
		mainMenu(p -> {});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).get(0);
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("cardidp_main_m2", () -> ModelTest.current() instanceof UI_CardTuJian);
		assertEquals("Tomato", ((CCLabel) ModelTest.widget("card_tujian_name")).getText()); // tbl_vegetable_advanced 1_1 name and int
		assertTrue(((CCLabel) ModelTest.widget("card_tujian_info")).getText().startsWith("A plucky tomato"));
		m.tap("card_tujian_close", () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("addvege", () -> ModelTest.current() instanceof UI_tanchu1); // the chips' ways to get them
		// The first way in getStagelist, read reflectively from the popup.
		UI_tanchu1_listUnit way = ((List<UI_tanchu1_listUnit>) ModelTest.field(ModelTest.current(), "getStagelist")).get(0);
		// Two frames pass before the tap on a widget inside the row.
		m.host.frames(2);
		m.tap(way.getUi().getComponent("tanchuiS2_open"), () -> ModelTest.current() instanceof UI_FightPrepare && GameNetData.isHardModel); // to hard stage 1, which drops them
		// The prepare screen opened for stage 1.
		assertEquals(1, UI_FightPrepare.stageId);
		m.host.finish();
	}
}
