/*
 * Each test seeds the player record p through c.mainMenu, notes gold or gems once the menu is up,
 * then drives screens by tapping named widgets and waiting until a condition holds, and finally
 * checks what was given and finishes the host. ModelTest supplies the current screen, field access
 * and the tap and wait helpers; tap and get here reach widgets and fields that a lookup by name
 * alone cannot.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.GameNetData;
import com.fentera.ui.UI_Activity2;
import com.fentera.ui.UI_Email;
import com.fentera.ui.UI_MailSystem;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_daily2;
import com.fentera.ui.UI_shop_new;
import com.fentera.ui.UI_vip;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

/** The main menu's side screens: the activities, mail, the day's sign-in, the online award, the VIP levels. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	final CardsTest c = new CardsTest(); // its login; ModelTest's frame, wait and tap helpers
	/**
	 * The same ModelTest that c uses, so both drive one host.
	 */
	final ModelTest m = c.m;

	/** Taps a widget of a row or tab the screen keeps outside its own layout. */
	void tap(Component row, String name, BooleanSupplier then) throws Exception {
		// A row whose own name matches is tapped itself, otherwise its child of that name; the
		// bounds are read inside the supplier, so the widget's position at tap time counts.
		Component w = name.equals(row.getName()) ? row : row.getComponent(name);
		m.tap(() -> new Rectangle(w.getX(), w.getY(), w.getWidth(), w.getHeight()), then);
	}

	/** A field of a screen's part, read the way ModelTest reads one. */
	static Object get(Object o, String name) {
		try {
			// Checked reflection errors become unchecked so get can run inside the BooleanSupplier
			// lambdas the wait helpers take.
			return ModelTest.field(o, name);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The rows of the activity chosen. */
	static List<?> rows(Object activity) {
		// Two field reads: title_chose of the activity, then list of that part.
		return (List<?>) get(get(activity, "title_chose"), "list");
	}

	static Component ui(Object o) {
		// Each row or tab object keeps its widget in its ui field.
		return (Component) get(o, "ui");
	}

	@Test
	public void levelTenMenuShowsActivitiesThatSignInAndGiveTheLoginGift() throws Exception {
		c.mainMenu(p -> {
			p.lv = 10;
			p.checkCnt = 0;
			p.checkTime = 0; // not signed in today
		});
		m.until(() -> ModelTest.current() instanceof UI_Activity2, 20); // at level 10 the activities come up by themselves
		UI_Activity2 a = (UI_Activity2) ModelTest.current();
		// Read after the menu is up, so the checks below count only what these taps give.
		int gold = GameNetData.getMySelf().getGold(), gem = GameNetData.getMySelf().getGem();
		// the first activity, the daily sign-in: today's day signs in and gives its reward
		tap(ui(rows(a).get(0)), "list_newactivity2_back01_check", () -> GameNetData.dailyNum == 1);
		// Day one's sign-in reward is 50 gold.
		m.until(() -> GameNetData.getMySelf().getGold() == gold + 50, 5);
		// the next day's row, tapped the same day: refused, nothing given
		tap(ui(rows(a).get(1)), "list_newactivity2_back01_check", () -> ModelTest.current() instanceof UI_Message);
		assertEquals(1, GameNetData.dailyNum); // the message goes with the next tap
		assertEquals(gold + 50, GameNetData.getMySelf().getGold());
		// the login gifts: the first day's gift is given and marked taken
		tap(ui(((List<?>) get(a, "titleList")).get(1)), "list_newactivity3_actb12", () -> rows(a).size() == 3);
		tap(ui(rows(a).get(0)), "list_newactivity2_back02_button", () -> GameNetData.getMySelf().getGem() == gem + 5);
		// 150 = 50 from the sign-in plus 100 from the day-one login gift, given together with the
		// 5 gems.
		assertEquals(gold + 150, GameNetData.getMySelf().getGold());
		// The first character marks day one's gift as taken.
		m.until(() -> GameNetData.totalLoginStaStr.startsWith("1"), 5);
		m.tap("list_newactivity1_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.host.finish();
	}

	@Test
	public void mailAttachmentIsTakenOnce() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.mails.clear();
			long sent = Long.parseLong(LocalDate.now().minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE)); // yyyyMMdd, three days ago
			// By index: the attachment string at 5 holds two entries split by |, the read flag at
			// 6 starts at 0, and the sent day sits at 8.
			p.mails.add(new Object[] { "m1", "GM", "", "A gift", "Gold for you", "0*2*100|21*4*1", (byte) 0, (byte) 0, sent, (byte) 2 });
		});
		int gold = GameNetData.getMySelf().getGold();
		m.tap("Interface2_mail", () -> ModelTest.current() instanceof UI_Email);
		// The list fills after the screen opens, so the test waits for it rather than reading it
		// at once.
		m.until(() -> !((List<?>) get(ModelTest.current(), "mailList")).isEmpty(), 5);
		Object mail = ((List<?>) get(ModelTest.current(), "mailList")).get(0);
		Component row = (Component) get(mail, "MailUI");
		assertEquals("3", ((CCLabelAtlas) row.getComponent("mail_time1")).getNumber()); // days left of its week: 7 - 3, less today's part gone
		assertTrue(row.getComponent("mail_bonus2").isVisible()); // the sword's icon, next to the gold's
		tap((Component) get(mail, "MailUI"), "mail_show", () -> ModelTest.current() instanceof UI_MailSystem);
		m.tap("mail_receive", () -> ModelTest.current() instanceof UI_Email);
		m.until(() -> GameNetData.getMySelf().getGold() == gold + 100, 5);
		// Reopened through the same row object after the take.
		tap((Component) get(mail, "MailUI"), "mail_show", () -> ModelTest.current() instanceof UI_MailSystem);
		assertFalse(ModelTest.widget("mail_receive").isVisible()); // taken: nothing left to take
		m.host.finish();
	}

	@Test
	public void mailIsReadAndTakeAllFillsTheBag() throws Exception {
		// Kept in a local so the test can watch the stored record itself: List.of holds these same
		// arrays, and the read flag at index 6 changes in place.
		Object[][] mails = { { "m1", "GM", "", "Gems and seeds", "For you", "0*1*7|5*9*2", (byte) 0, (byte) 0, 0L, (byte) 2 },
				{ "m2", "GM", "", "Gold", "For you", "0*2*100", (byte) 0, (byte) 0, 0L, (byte) 2 } };
		c.mainMenu(p -> {
			p.lv = 1;
			p.mails.clear();
			p.mails.addAll(List.of(mails));
			p.bag(12).remove(5);
		});
		int gold = GameNetData.getMySelf().getGold(), gem = GameNetData.getMySelf().getGem();
		m.tap("Interface2_mail", () -> ModelTest.current() instanceof UI_Email);
		m.until(() -> ((List<?>) get(ModelTest.current(), "mailList")).size() == 2, 5);
		Object mail = ((List<?>) get(ModelTest.current(), "mailList")).get(0);
		tap((Component) get(mail, "MailUI"), "mail_show", () -> ModelTest.current() instanceof UI_MailSystem);
		m.until(() -> (Byte) mails[0][6] == 1, 5); // read, on the record
		m.tap("mail_close", () -> ModelTest.current() instanceof UI_Email);
		// mail_receive on the list screen takes every mail: m2 gives the 100 gold, and m1's part
		// shows as the 7 gems and getItemUseCount(9, 5) reaching 2.
		m.tap("mail_receive", () -> GameNetData.getMySelf().getGold() == gold + 100); // take all
		m.until(() -> GameNetData.getMySelf().getGem() == gem + 7 && UI_Package.getItemUseCount(9, 5) == 2, 5);
		m.host.finish();
	}

	@Test
	public void dailySignInGivesTheDaysReward() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.checkCnt = 0;
			p.checkTime = 0;
		});
		int gold = GameNetData.getMySelf().getGold();
		m.tap("Interface_qiandao", () -> ModelTest.current() instanceof UI_daily2);
		// With checkCnt seeded at 0, the first tap signs day one and dailyNum goes from 0 to 1.
		m.tap("Registration_dailyButtom", () -> GameNetData.dailyNum == 1);
		m.until(() -> GameNetData.getMySelf().getGold() == gold + 50, 5);
		assertFalse(UI_daily2.checkisGet()); // today is signed
		m.tap("Registration_dailyButtom", () -> ModelTest.current() instanceof UI_Message); // again: refused, nothing given
		assertEquals(1, GameNetData.dailyNum); // the message goes with the next tap
		assertEquals(gold + 50, GameNetData.getMySelf().getGold());
		m.tap("Registration_button_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.host.finish();
	}

	@Test
	public void onlineAwardIsGivenWhenItsTimeIsUp() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.online = 0;
		});
		int gold = GameNetData.getMySelf().getGold();
		// Multiplying by 1000L makes the product a long, so it cannot overflow int; a max of 300
		// moves onlineTime back by 300000.
		GameNetData.onlineTime -= GameNetData.onlineTime_max * 1000L; // the first award's wait has passed
		m.tap("Interface_duration", () -> GameNetData.onlineNum == 1);
		// The first online award is 100 gold.
		m.until(() -> GameNetData.getMySelf().getGold() == gold + 100, 5);
		m.host.finish();
	}

	@Test
	public void vipPagesTurnAndLeadToTheRechargeShop() throws Exception {
		c.mainMenu(p -> p.lv = 1);
		m.tap("Interface_vip3", () -> ModelTest.current() instanceof UI_vip);
		// The part of the screen whose page field the next tap must bring to 1.
		Object pages = get(ModelTest.current(), "tuodong");
		m.tap("VIPUpgrade_Button03", () -> (Integer) get(pages, "page") == 1); // the next level's privileges
		// The buy button on a VIP page opens the new shop; closing that shop returns straight to
		// the main menu.
		m.tap("VIPUpgrade_info_buy", () -> ModelTest.current() instanceof UI_shop_new);
		m.tap("newshop1_buttomclose", () -> ModelTest.current() instanceof UI_MainMenu);
		m.host.finish();
	}
}
