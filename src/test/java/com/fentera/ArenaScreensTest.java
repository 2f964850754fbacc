package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.data.GameNetData;
import com.fentera.ui.ArenaRank;
import com.fentera.ui.UI_ArenaRank;
import com.fentera.ui.UI_NewArena;
import com.fentera.ui.UI_ShengWangShop;
import com.fentera.ui.UI_War;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;

/** The arena's side screens: its ranking, its reputation shop. */
@RunWith(RobolectricTestRunner.class)
public class ArenaScreensTest {
	final ArenaTest a = new ArenaTest(); // its login and way to the main menu
	final ModelTest m = a.m;

	@Test
	public void rankingListsPlayers() throws Exception {
		arena();
		m.tap("arena_mainUI2_button01", () -> ModelTest.current() instanceof UI_ArenaRank);
		m.until(() -> !((List<?>) a.field("rankLists")).isEmpty(), 20);
		List<ArenaRank> rows = (List<ArenaRank>) a.field("rankLists");
		assertTrue(rows.stream().anyMatch(r -> r.getUid() == GameNetData.getMySelf().getUid())); // the player among them
		assertTrue(((Component) ModelTest.field(rows.get(0), "RankUI")).getComponent("arena_rank2_back2_icon01").isVisible()); // the first place's medal
		m.tap("arena_rank_button_return", () -> ModelTest.current() instanceof UI_NewArena);
		m.host.finish();
	}

	@Test
	public void shopGoodIsBought() throws Exception {
		arena();
		m.tap("arena_mainUI2_button05", () -> ModelTest.current() instanceof UI_ShengWangShop);
		m.until(() -> !GameNetData.shopArrayList.isEmpty() && !UI_ShengWangShop.isFlesh, 20);
		CCButton[] goods = (CCButton[]) a.field("btnIcon");
		for (int i = 0; i < goods.length; i++)
			assertEquals(i < GameNetData.shopArrayList.size(), goods[i].isVisible()); // a button a good
		m.tap(goods[0], () -> goods[0].getComponent("Button_shop_item01_gray").isVisible()); // bought: greyed
		assertEquals(1, GameNetData.shopArrayList.get(0).state);
		m.host.finish();
	}

	void arena() throws Exception {
		a.mainMenu(10);
		m.tap("arean", () -> ModelTest.current() instanceof UI_War);
		m.tap("btn1", () -> ModelTest.current() instanceof UI_NewArena);
	}
}
