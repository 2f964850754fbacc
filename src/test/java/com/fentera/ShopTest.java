/*
 * Logs in through CardsTest and drives the shop, ranking, customer service and recharge screens.
 * Named widgets are tapped directly, and the buy buttons' boxes are built from fields read by
 * reflection. Balances are checked in the client's GameNetData and, where reached, in the Answers
 * account records. Static payment switches (APMidasPayAPI.resultCode and lastRequest,
 * Answers.receiptsPaid) are set for one test and reset in finally, so later tests in the same JVM
 * get payments that stay unpaid.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.GameNetData;
import com.fentera.ui.ChongzhiItem;
import com.fentera.ui.Rank;
import com.fentera.ui.ShopItem;
import com.fentera.ui.UI_ItemReword;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_buchongTIli;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_customService;
import com.fentera.ui.UI_ranks;
import com.fentera.ui.UI_shopBuy2;
import com.fentera.ui.UI_shop_new;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;
import com.tencent.midas.api.APMidasPayAPI;

import gameserver.Answers;

/** The main menu's shop, ranking list and customer service, each from the login. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	final CardsTest c = new CardsTest(); // its login; ModelTest's frame, wait and tap helpers
	final ModelTest m = c.m;

	/**
	 * Logs in without changing the Player record.
	 */
	void login() throws Exception {
		c.mainMenu(p -> {});
	}

	@Test
	public void shopSellsAnItemForDiamonds() throws Exception {
		login();
		m.tap("kaixinshop", () -> ModelTest.current() instanceof UI_shop_new);
		UI_shop_new shop = (UI_shop_new) ModelTest.current();
		// The item list fills after the screen opens, so it is polled for up to 20 s.
		// ModelTest.field throws a checked exception, which is wrapped so the lambda compiles.
		m.until(() -> { try { return !((List<?>) ModelTest.field(shop, "shopItems")).isEmpty(); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } }, 20);
		Component slot = (Component) ModelTest.field(((List<ShopItem>) ModelTest.field(shop, "shopItems")).get(0), "ui"); // consumable 1001's own name and text
		assertEquals("Chariot chip", ((CCLabel) slot.getComponent("newshop2_item_name")).getText());
		assertEquals("A chip of the Chariot: refines it.", ((CCLabel) slot.getComponent("newshop2_item_detail")).getText());
		Component buy = (Component) ModelTest.field(((List<ShopItem>) ModelTest.field(shop, "shopItems")).get(0), "btnBuy");
		// The tap box is built from btnBuy's position and size, and the wait is for the purchase
		// screen.
		m.tap(() -> new Rectangle(buy.getX(), buy.getY(), buy.getWidth(), buy.getHeight()), () -> ModelTest.current() instanceof UI_shopBuy2);
		int gems = GameNetData.getMySelf().getGem();
		m.tap("shopSub1_bb1", () -> ModelTest.current() instanceof UI_ItemReword);
		// One diamond must have been taken for the first item.
		assertEquals(gems - 1, GameNetData.getMySelf().getGem());
		m.host.finish();
	}

	@Test
	public void rankingListShowsThePlayers() throws Exception {
		login();
		m.tap("Interface_bang", () -> ModelTest.current() instanceof UI_ranks);
		// Five frames let the list fill. The player's own name must then appear in at least one
		// row.
		m.host.frames(5);
		List<Rank> rows = (List<Rank>) ModelTest.field(ModelTest.current(), "rankLists");
		assertTrue(rows.stream().anyMatch(r -> r.getPlayerName().equals(GameNetData.getMySelf().getName())));
		m.host.finish();
	}

	@Test
	public void customServiceOpensAndCloses() throws Exception {
		login();
		m.tap("Interface_kefu", () -> ModelTest.current() instanceof UI_customService);
		m.tap("kefu_close", () -> ModelTest.current() instanceof UI_MainMenu);
		m.host.finish();
	}

	@Test
	public void rechargeTapEndsUnpaid() throws Exception {
		login();
		m.tap("kaixinshop", () -> ModelTest.current() instanceof UI_shop_new);
		UI_shop_new shop = (UI_shop_new) ModelTest.current();
		// The page switch is detected by polling the shop's state field until it equals CHONGZHI.
		m.tap("newshop1_vegshopOFF", () -> { try { return (Integer) ModelTest.field(shop, "state") == UI_shop_new.CHONGZHI; } catch (ReflectiveOperationException e) { throw new RuntimeException(e); } }); // the recharge page
		m.host.frames(3);
		ChongzhiItem item = ((List<ChongzhiItem>) ModelTest.field(shop, "chongzhiItems")).get(0);
		Component buy = (Component) ModelTest.field(item, "btnBuy");
		int gems = GameNetData.getMySelf().getGem();
		// lastRequest is cleared, so only this tap's payment request can end the wait.
		APMidasPayAPI.lastRequest = null;
		m.tap(() -> new Rectangle(buy.getX(), buy.getY(), buy.getWidth(), buy.getHeight()), () -> APMidasPayAPI.lastRequest != null); // the payment starts
		// Ten more frames give any wrongly sent credit time to arrive before the balance is
		// compared.
		m.host.frames(10);
		assertEquals(gems, GameNetData.getMySelf().getGem()); // unpaid: nothing is credited
		m.host.finish();
	}

	@Test
	public void paidReceiptIsCreditedOnce() throws Exception {
		login();
		UI_MainMenu.Bottom_chose_index = -1; // as at a program's start: an earlier test in this JVM may have left the shop open
		m.tap("Interface3_2_plus2_1", () -> ModelTest.current() instanceof UI_shop_new); // the diamonds' plus opens the recharge page
		m.tap("newshop1_buttomclose", () -> ModelTest.current() instanceof UI_MainMenu);
		m.tap("Interface_chongzhi", () -> ModelTest.current() instanceof UI_shop_new); // and so does the recharge button
		UI_shop_new shop = (UI_shop_new) ModelTest.current();
		assertEquals(UI_shop_new.CHONGZHI, ModelTest.field(shop, "state"));
		m.host.frames(3);
		Component buy = (Component) ModelTest.field(((List<ChongzhiItem>) ModelTest.field(shop, "chongzhiItems")).get(0), "btnBuy");
		int gems = GameNetData.getMySelf().getGem();
		APMidasPayAPI.resultCode = 0; // this test's own payment and receipt are paid
		Answers.receiptsPaid = true;
		try {
			m.tap(() -> new Rectangle(buy.getX(), buy.getY(), buy.getWidth(), buy.getHeight()), () -> GameNetData.getMySelf().getGem() == gems + 60); // tbl_recharge 1: 60 diamonds
			m.until(() -> ModelTest.current() instanceof UI_shop_new, 2); // the purchase's result closes the wait
			m.host.frames(10);
			assertEquals(gems + 60, GameNetData.getMySelf().getGem()); // once
		} finally {
			// Reset even when the test fails: resultCode -1 and receiptsPaid false keep later
			// tests' payments unpaid.
			APMidasPayAPI.resultCode = -1;
			Answers.receiptsPaid = false;
		}
		m.host.finish();
	}

	@Test
	public void energyWithoutDiamondsIsRefused() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.ener = 10;
			p.diamond = 0;
			p.add(12, 9, 1); // a small energy potion: the screen then counts from the stand-in's energy
		});
		try {
			m.tap("Interface3_plus3", () -> ModelTest.current() instanceof UI_buchongTIli);
			// The small potion is used first: 10 + 10 = 20 energy. The diamond purchase that
			// follows must leave it at 20.
			m.tap("small", () -> GameNetData.getMySelf().getEnergy() == 20);
			m.tap("manual_button_02", () -> ModelTest.current() instanceof UI_Message); // no diamonds: the stand-in's refusal is shown
			assertEquals(20, GameNetData.getMySelf().getEnergy());
		} finally {
			// Every account is set to 100 diamonds, whatever its earlier count.
			Answers.accounts.values().forEach(p -> p.diamond = 100); // the later tests' diamonds
		}
		m.host.finish();
	}

	@Test
	public void itemsAreBoughtAtTheirShownPrice() throws Exception {
		login();
		m.tap("kaixinshop", () -> ModelTest.current() instanceof UI_shop_new);
		List<ShopItem> items = (List<ShopItem>) ModelTest.field(ModelTest.current(), "shopItems");
		m.until(() -> !items.isEmpty(), 20);
		for (int good : new int[] { 19, 19, 6, 19, 19, 19 }) { // item 19's slot to its tbl_shop num 5, seed 6 between: "2*100*0*0", "2*20*0*0", 2 diamonds each
			// get() fails the test if the good is not listed.
			ShopItem item = items.stream().filter(k -> k.getGoodId() == good).findFirst().get();
			assertEquals(2, item.getPrice());
			// The count of the good in category 9 is read before the buy. The wait is for it to
			// rise by one, and then diamonds must fall by 2 on both the client and the server.
			int gems = GameNetData.getMySelf().getGem(), has = UI_Package.getItemUseCount(9, good);
			Component buy = (Component) ModelTest.field(item, "btnBuy");
			m.tap(() -> new Rectangle(buy.getX(), buy.getY(), buy.getWidth(), buy.getHeight()), () -> ModelTest.current() instanceof UI_shopBuy2);
			m.tap("shopSub1_bb1", () -> ModelTest.current() instanceof UI_ItemReword);
			m.until(() -> UI_Package.getItemUseCount(9, good) == has + 1, 5);
			assertEquals(gems - 2, GameNetData.getMySelf().getGem());
			assertEquals(gems - 2, Answers.accounts.get(GameNetData.visitorAccount).diamond);
			// Closing the reward returns to the shop, ready for the next purchase.
			m.tap("item_reward_buttom", () -> ModelTest.current() instanceof UI_shop_new);
		}
		ShopItem potion = items.stream().filter(k -> k.getGoodId() == 9).findFirst().get(); // sorted into sold-out 19's place: energy potion 9, slot 8, none bought
		Component buy = (Component) ModelTest.field(potion, "btnBuy");
		m.tap(() -> new Rectangle(buy.getX(), buy.getY(), buy.getWidth(), buy.getHeight()), () -> ModelTest.current() instanceof UI_shopBuy2);
		m.tap("Button_39", () -> "2".equals(((UI_shopBuy2) ModelTest.current()).numAtlas.getNumber())); // its plus raises the count: 5 of 5 left
		m.host.finish();
	}
}
