/*
 * Drives the arena's ranking and reputation-shop screens with ArenaTest's login and ModelTest's
 * taps and waits, all on one host. arena logs a level-10 player in, lets the caller edit the
 * server-side Player first, and taps from the main menu through the war list to UI_NewArena. The
 * shop test checks against that Player in Answers.accounts and puts its reputation and diamonds
 * back in finally, since the map outlives the test.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.ui.ArenaRank;
import com.fentera.ui.UI_ArenaRank;
import com.fentera.ui.UI_LACKGOLDGEM;
import com.fentera.ui.UI_NewArena;
import com.fentera.ui.UI_ShengWangShop;
import com.fentera.ui.UI_War;
import com.fentera.ui.UI_farmWorkshop3;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** The arena's side screens: its ranking, its reputation shop. */
@RunWith(RobolectricTestRunner.class)
public class ArenaScreensTest {
	final ArenaTest a = new ArenaTest(); // its login and way to the main menu
	final ModelTest m = a.m;

	@Test
	public void rankingListsPlayers() throws Exception {
		arena(p -> {});
		m.tap("arena_mainUI2_button01", () -> ModelTest.current() instanceof UI_ArenaRank);
		// rankLists is a private list of the current screen, read by reflection; the wait ends
		// once it has filled.
		m.until(() -> !((List<?>) a.field("rankLists")).isEmpty(), 20);
		List<ArenaRank> rows = (List<ArenaRank>) a.field("rankLists");
		assertTrue(rows.stream().anyMatch(r -> r.getUid() == GameNetData.getMySelf().getUid())); // the player among them
		assertTrue(((Component) ModelTest.field(rows.get(0), "RankUI")).getComponent("arena_rank2_back2_icon01").isVisible()); // the first place's medal
		m.tap("arena_rank_button_return", () -> ModelTest.current() instanceof UI_NewArena);
		m.host.finish();
	}

	@Test
	public void shopGoodIsBought() throws Exception {
		arena(p -> {
			p.ladderPoint = 40; // the reputation held
			// With a refresh costing 20, this gives 39 diamonds: one refresh leaves 19, short of a
			// second.
			p.diamond = 2 * Data_Load.readValueInt("data/localData/tbl_constant", "REFRESH_PVP_SHOP_COST", "v") - 1; // one refresh's diamonds, not two
		});
		// The server's record of this guest; the buys below are checked against it as well as
		// against the client's copy.
		Player me = Answers.accounts.get(GameNetData.visitorAccount);
		try {
			m.tap("arena_mainUI2_button05", () -> ModelTest.current() instanceof UI_ShengWangShop);
			m.until(() -> !GameNetData.shopArrayList.isEmpty() && !UI_ShengWangShop.isFlesh, 20);
			CCButton[] goods = (CCButton[]) a.field("btnIcon");
			CCLabelAtlas[] prices = (CCLabelAtlas[]) a.field("labItemPrice");
			for (int i = 0; i < goods.length; i++)
				assertEquals(i < GameNetData.shopArrayList.size(), goods[i].isVisible()); // a button a good
			for (int i = 0; i < GameNetData.shopArrayList.size(); i++) // its reputation price: the fourth field of its consume's "buy"
				assertEquals(Data_Load.readValueString("data/localData/tbl_consume", "" + GameNetData.shopArrayList.get(i).itemId, "buy").split("\\*")[3], prices[i].getNumber());
			int gems = me.diamond, price = GameNetData.shopArrayList.get(0).shengwang;
			m.tap(goods[0], () -> goods[0].getComponent("Button_shop_item01_gray").isVisible()); // bought: greyed
			assertEquals(1, GameNetData.shopArrayList.get(0).state);
			// A good priced 25 leaves 15 reputation shown and held, with the diamond count
			// unchanged.
			assertEquals("" + (40 - price), ((CCLabelAtlas) a.field("labMyShengWang")).getNumber()); // for its reputation, not diamonds
			assertEquals(40 - price, me.ladderPoint);
			assertEquals(gems, GameNetData.getMySelf().getGem());
			// Needed for the refusal below: a second good the remaining reputation could pay for
			// would be sold instead.
			assertTrue(GameNetData.shopArrayList.get(1).shengwang > me.ladderPoint);
			m.tap(goods[1], () -> ModelTest.current() instanceof UI_farmWorkshop3); // dearer than the reputation left: refused
			assertTrue(ModelTest.widget("farm_Workshop3_Image_shengwang").isVisible());
			assertEquals(0, GameNetData.shopArrayList.get(1).state);
			assertEquals(40 - price, me.ladderPoint);
			m.tap("farm_Workshop3_Button_9_1", () -> ModelTest.current() instanceof UI_ShengWangShop);
			int cost = Data_Load.readValueInt("data/localData/tbl_constant", "REFRESH_PVP_SHOP_COST", "v");
			m.tap("arena_shop_button01", () -> ModelTest.current() instanceof UI_farmWorkshop3); // the refresh
			assertEquals("" + cost, ((CCLabelAtlas) ModelTest.widget("farm_Workshop3_AtlasLabel_340")).getNumber());
			// The confirm charges the refresh cost, and the bought good comes back unsold.
			m.tap("farm_Workshop3_Button_9_1", () -> GameNetData.getMySelf().getGem() == gems - cost && GameNetData.shopArrayList.get(0).state == 0);
			m.until(() -> !goods[0].getComponent("Button_shop_item01_gray").isVisible(), 5); // the sold good offered again
			assertEquals(gems - cost, me.diamond);
			m.tap("arena_shop_button01", () -> ModelTest.current() instanceof UI_farmWorkshop3);
			// The balance left, one less than a refresh, is refused with the lack-of-gems screen,
			// and nothing is taken.
			m.tap("farm_Workshop3_Button_9_1", () -> ModelTest.current() instanceof UI_LACKGOLDGEM); // too few diamonds left
			assertEquals(gems - cost, me.diamond);
			m.host.finish();
		} finally {
			// Reset even on failure, because later tests in this JVM find the same Player.
			me.ladderPoint = 0;
			me.diamond = 100;
		}
	}

	void arena(Consumer<Player> record) throws Exception {
		a.mainMenu(10, record);
		m.tap("arean", () -> ModelTest.current() instanceof UI_War);
		m.tap("btn1", () -> ModelTest.current() instanceof UI_NewArena);
	}
}
