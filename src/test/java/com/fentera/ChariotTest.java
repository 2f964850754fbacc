/*
 * Drives the chariot, skill, equipment and star screens, using CardsTest.mainMenu to log in with
 * edited account records. The class holds its own CardsTest and uses that object's ModelTest, so
 * c.mainMenu must run first in every test: it is what sets m.host. Chariot tests raise the level
 * to 5 and put chariot 1001 into the account before login. chariot() then opens the card screen's
 * chariot page and the first chariot's screen. Assertions read the chariot's level, exp and
 * quality from GameNetData.warChariotList, the bag through UI_Package, gold and gems, and the
 * labels shown. Tests that spend diamonds or change vegetable 1 restore them on every account for
 * the tests after them.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.ui.Card;
import com.fentera.ui.PerparCard;
import com.fentera.ui.PerparCard2;
import com.fentera.ui.UI_AtonceUpStar;
import com.fentera.ui.UI_CardBaseInfo;
import com.fentera.ui.UI_CardStrength;
import com.fentera.ui.UI_CardStrength1;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_EquipCompose;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_LACKGOLDGEM;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Package;
import com.fentera.ui.UI_Skill;
import com.fentera.ui.UI_Warchariot;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.World;
import com.fentera.ui.UI_Warchariot_shengji;
import com.fentera.ui.UI_Warchariot_shengji2;
import com.fentera.ui.UI_zhuangbei_qianghua2;
import com.fentera.ui.UI_Warchariot_shuxing;
import com.fentera.ui.UI_tanchu1;
import com.fentera.ui.UI_tanchu1_listUnit;
import com.fentera.ui.UI_tanchu2;
import com.fentera.ui.UI_shop_new;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import gameserver.Answers;
import gameserver.Player;

/** From the card screen: the chariot is upgraded with exp items, a vegetable's skill is raised with a skill point, an equipment is composed and fitted. */
@RunWith(RobolectricTestRunner.class)
public class ChariotTest {
	final CardsTest c = new CardsTest();
	/**
	 * The same ModelTest as c's, so the host mainMenu creates is the one every m.tap here uses.
	 */
	final ModelTest m = c.m;

	@Test
	public void chariotRisesALevel() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5; // above the chariot, below the day's activity popup
			p.chariots.put(1001, new int[] { 1, 1, 0 });
			p.add(12, 19, 2); // two exp items of 60
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		m.tap("fenye_btn2_dark", () -> !CardsTest.shown("fenye_btn2_dark")); // the chariots' page
		// The chariot's button is read reflectively from the first entry of
		// UI_MainMenu.warchariotList and tapped as a component, not as a rectangle.
		Component car = (Component) ModelTest.field(UI_MainMenu.warchariotList.get(0), "button");
		m.tap(car, () -> ModelTest.current() instanceof UI_Warchariot);
		m.tap("car_btdetail", () -> ModelTest.current() instanceof UI_Warchariot_shuxing); // its attributes and text (tbl_data_chariot chariotInt)
		assertTrue(((CCLabel) ModelTest.widget("cardetail_info_word")).getText().startsWith("The first chariot"));
		m.tap("cardetail_close", () -> ModelTest.current() instanceof UI_Warchariot);
		m.tap("car_btup1", () -> ModelTest.current() instanceof UI_Warchariot_shengji);
		// The add button fills the slots, and the wait ends when the upgrade button becomes
		// visible.
		m.tap("shengji_button_add", () -> CardsTest.shown("shengji_button_upgrade")); // the items go on the slots
		m.tap("shengji_button_upgrade", () -> GameNetData.warChariotList.get(0).level == 2);
		// Two items of 60 give 120 exp. Level 1 takes 100, so 20 carry into level 2.
		assertEquals(20, GameNetData.warChariotList.get(0).Exp); // 120 exp, 100 of them the first level's
		assertEquals(1000 - 2 * 100, GameNetData.getMySelf().getGold()); // the first level's gold an item
		m.host.finish();
	}

	@Test
	public void skillRisesWithASkillPoint() throws Exception {
		c.mainMenu(p -> {
			p.vegs.put(2, Player.veg());
			p.vegs.get(2)[0] = 5; // skills rise to the vegetable's level
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("Upgrade", () -> ModelTest.current() instanceof UI_Skill);
		// The skill points are read before the spend so the wait below can look for exactly one
		// fewer.
		int points = GameNetData.getInstance().getSkillValue();
		// Done once vegetable 2 in cardArrayList reports the raised skill string.
		m.tap("sk1_buttom2", () -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 2 && k.getSkillAttrArry().equals("901*1|902*2")));
		m.until(() -> GameNetData.getInstance().getSkillValue() == points - 1, 5);
		m.host.finish();
	}

	@Test
	public void equipIsComposedAndFitted() throws Exception {
		c.mainMenu(p -> {
			p.vegs.put(2, Player.veg());
			p.add(10, 21, 2); // the two irons of the vegetable's sword
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("equip01", () -> ModelTest.current() instanceof UI_tanchu2);
		m.tap("tanchuS1_downbt01", () -> ModelTest.current() instanceof UI_EquipCompose);
		// Composing is done once the count at 4,21 reads 1. The next check finds 0 at 5,21: both
		// irons given at the start were used.
		m.tap("Subinterface1_downb01", () -> UI_Package.getItemUseCount(4, 21) == 1);
		assertEquals(0, UI_Package.getItemUseCount(5, 21));
		m.tap("Subinterface1_bclose1", () -> ModelTest.current() instanceof UI_tanchu2);
		m.tap("tanchuS1_Button_close", () -> ModelTest.current() instanceof UI_CardStrength1);
		// The popup is opened again so the composed sword can be fitted from it.
		m.tap("equip01", () -> ModelTest.current() instanceof UI_tanchu2); // now the sword is in the bag: fit it
		m.tap("tanchuS1_C3Buttom", () -> ModelTest.current() instanceof UI_CardStrength1);
		// Slot 0 of vegetable 2's equipment now holds 21.
		m.until(() -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 2 && k.getEquip()[0] == 21), 5);
		// The effect's text is read reflectively on each check and polled for up to 10 until it
		// shows what the sword adds.
		m.until(() -> "Attack+10".equals(ActivityTest.get(ActivityTest.get(ModelTest.current(), "textEffect"), "str")), 10); // the fitting effect ends with what the sword adds (tbl_equip addProperty)
		m.tap("Infomation", () -> ModelTest.current() instanceof UI_CardBaseInfo); // the card screen goes on: its information with one sword
		// One sword, so 10.
		equipAttack(10);
		m.host.finish();
	}

	/** The card information shows the equipment's attack, and the card's attack as the attack without equipment plus it. */
	static void equipAttack(int atk) throws Exception {
		// num_1 shows the equipment's attack alone, num02 the attack without it, and num01 the
		// total. For atk 40 and a base of N, num01 must read N + 40.
		assertEquals("" + atk, ((CCLabelAtlas) ModelTest.widget("veggiedetail_attack_num_1")).getNumber());
		int base = Integer.parseInt(((CCLabelAtlas) ModelTest.widget("veggiedetail_attack_plus_num02")).getNumber());
		assertEquals("" + (base + atk), ((CCLabelAtlas) ModelTest.widget("veggiedetail_attack_plus_num01")).getNumber());
	}

	@Test
	public void cardInfoShownAndStarBoughtAtOnce() throws Exception {
		c.mainMenu(p -> {
			// 40 diamonds: 20 for vegetable 2's star, 20 for vegetable 1's, and 0 left when
			// vegetable 1's next star asks 40.
			p.diamond = 40; // two stars at 20, then too few for vegetable 1's third at 40 (tbl_constant VEG_UPGRADE_STAR_1, _2)
			p.vegs.put(2, Player.veg());
			Arrays.fill(p.vegs.get(2), 4, 8, 21); // four swords fitted
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("Infomation", () -> ModelTest.current() instanceof UI_CardBaseInfo);
		equipAttack(40);
		m.tap("veggiedetail_close", () -> ModelTest.current() instanceof UI_CardStrength1);
		// The gems are read before the tap, so only this star's price is measured.
		int gems = GameNetData.getMySelf().getGem();
		m.tap("risingstar_fast", () -> ModelTest.current() instanceof UI_AtonceUpStar); // no chips: the star for diamonds
		m.tap("new_fast_button", () -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 2 && k.getStar() == 2));
		m.until(() -> GameNetData.getMySelf().getGem() == gems - 20, 5); // tbl_constant VEG_UPGRADE_STAR_1
		m.tap("item_levelUP_buttomOK", () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("close", () -> ModelTest.current() instanceof UI_CardStrength); // vegetable 1's star at once, for the diamonds shown
		Card one = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 1).findFirst().get();
		m.tap(() -> new Rectangle(one.getX(), one.getY(), one.getButtonWidth(), one.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("risingstar_fast", () -> ModelTest.current() instanceof UI_AtonceUpStar);
		// The shown price for vegetable 1's second star is 20.
		assertEquals("20", ((CCLabelAtlas) ModelTest.widget("new_fast_cost_num")).getNumber());
		m.tap("new_fast_button", () -> GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 1 && k.getStar() == 2));
		// 40 − 20 − 20 leaves 0.
		m.until(() -> GameNetData.getMySelf().getGem() == 0, 5);
		m.tap("item_levelUP_buttomOK", () -> ModelTest.current() instanceof UI_CardStrength1);
		m.tap("risingstar_fast", () -> ModelTest.current() instanceof UI_AtonceUpStar);
		// The third star shows 40, more than the 0 left.
		assertEquals("40", ((CCLabelAtlas) ModelTest.widget("new_fast_cost_num")).getNumber());
		m.tap("new_fast_button", () -> ModelTest.current() instanceof UI_LACKGOLDGEM); // too few: refused
		// The refusal left vegetable 1 at star 2.
		assertTrue(GameNetData.cardArrayList.stream().anyMatch(k -> k.getId() == 1 && k.getStar() == 2));
		// Every account gets back 100 diamonds and a fresh vegetable 1 for the tests after this
		// one.
		Answers.accounts.values().forEach(p -> {
			p.diamond = 100;
			p.vegs.put(1, Player.veg());
		}); // the later tests' diamonds and vegetable
		m.host.finish();
	}

	/** The card screen's chariot page, the first chariot's screen. */
	void chariot() throws Exception {
		// Needs c.mainMenu first. It ends on UI_Warchariot for the first entry of warchariotList.
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		// The dark tab button is hidden once its page is selected, which is what the wait checks.
		m.tap("fenye_btn2_dark", () -> !CardsTest.shown("fenye_btn2_dark")); // the chariots' page
		Component car = (Component) ModelTest.field(UI_MainMenu.warchariotList.get(0), "button");
		m.tap(car, () -> ModelTest.current() instanceof UI_Warchariot);
	}

	@Test
	public void chariotIsRefined() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5;
			p.chariots.put(1001, new int[] { 1, 1, 0 });
			p.bag(12).put(22, 6); // tbl_chariotRefine 1001_1: two refine stones, two of the chariot's chips, 100 gold; 1001_2 four stones and four chips
			p.bag(12).put(1001, 2);
		});
		chariot();
		int gold = GameNetData.getMySelf().getGold();
		m.tap("car_btup2", () -> ModelTest.current() instanceof UI_Warchariot_shengji); // the refine tab
		m.tap("jinglian_button", () -> ModelTest.current() instanceof UI_zhuangbei_qianghua2);
		// One refine raises the quality to 2.
		assertEquals(2, GameNetData.warChariotList.get(0).Quality);
		// Checked together: 6 − 2 leaves 4 stones, 2 − 2 leaves no chips, and 100 gold is spent.
		m.until(() -> GameNetData.getMySelf().getGold() == gold - 100 && UI_Package.getItemUseCount(9, 22) == 4 && UI_Package.getItemUseCount(9, 1001) == 0, 5);
		m.until(() -> ModelTest.current() instanceof UI_Warchariot_shengji, 5); // short of chips for the next grade: chip 1001's way (its getWay) leads to the shop
		// With 0 chips left, the refine button opens the ways popup instead of refining.
		m.tap("jinglian_button", () -> ModelTest.current() instanceof UI_tanchu1);
		assertEquals("Chariot chip", ((CCLabel) ModelTest.widget("tanchuS2_back4_itemname")).getText());
		UI_tanchu1_listUnit way = ((List<UI_tanchu1_listUnit>) ModelTest.field(ModelTest.current(), "getStagelist")).get(0);
		// Two frames pass before the row's open button is tapped.
		m.host.frames(2);
		m.tap(way.getUi().getComponent("tanchuiS2_open"), () -> ModelTest.current() instanceof UI_shop_new);
		m.host.finish();
	}

	@Test
	public void chariotIsComposedFromItsChips() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5;
			// Clearing first leaves 1001 as the only chariot owned, and p.chariot makes it the
			// fighting one. 1002 must then be composed from its 10 chips.
			p.chariots.clear();
			p.chariots.put(1001, new int[] { 1, 1, 0 }); // the first chariot fights
			p.chariot = 1001;
			p.bag(12).put(1002, 10); // INDEX_CompoundDebrisNum of the second chariot's chips (its INDEX_RefineDebrisID)
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		m.tap("fenye_btn2_dark", () -> !CardsTest.shown("fenye_btn2_dark"));
		// The second chariot is found by id. Tapping it composes it, and the wait ends once 1002
		// is at level 1 in warChariotList.
		Component car = (Component) ModelTest.field(UI_MainMenu.warchariotList.stream().filter(k -> k.id == 1002).findFirst().get(), "button");
		m.tap(car, () -> GameNetData.warChariotList.stream().anyMatch(k -> k.id == 1002 && k.level == 1));
		// All 10 chips are spent.
		m.until(() -> UI_Package.getItemUseCount(9, 1002) == 0, 5);
		m.tap("fenye_Button_return", () -> ModelTest.current() instanceof UI_MainMenu); // to a stage's battle prepare: the new chariot replaces the fighting one
		m.tap("chuangguan", () -> ModelTest.current() instanceof UI_WorldMap);
		World world = ((List<World>) ModelTest.field(ModelTest.current(), "worldList")).get(0);
		// The tap target is the first world's collision polygon's bounding rectangle, passed as a
		// method reference.
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> ModelTest.current() instanceof UI_DaXuanGuan);
		// Taps the icon whose stage id is 1, which opens the prepare screen.
		for (Object o : (List<?>) ModelTest.field(ModelTest.current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> ModelTest.current() instanceof UI_FightPrepare);
		UI_FightPrepare prepare = (UI_FightPrepare) ModelTest.current();
		// The standby editor panel, read reflectively. Later taps wait on its visibility.
		Component editor = (Component) ModelTest.field(prepare, "arenaStandbyUi");
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		PerparCard card = ((List<PerparCard>) ModelTest.field(prepare, "cardList")).get(0);
		// The first prepare card's id, read before the tap so the wait can match teamFight[0]
		// against it.
		int id = (Integer) ModelTest.field(card, "cardid");
		// A zero-size rectangle at the card's point is enough for the tap, and it puts that card
		// in the team's first slot.
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		// The tank button switches the editor to the chariot list, and two frames let cardList2 be
		// laid out.
		m.tap("choose_tank", () -> !CardsTest.shown("choose_tank"));
		m.host.frames(2);
		// Taps the list entry whose cardid is 1002, until getzhancheID reports it.
		for (PerparCard2 k : (List<PerparCard2>) ModelTest.field(prepare, "cardList2"))
			if ((Integer) ModelTest.field(k, "cardid") == 1002)
				m.tap(() -> new Rectangle(k.x, k.y, 0, 0), () -> GameNetData.getInstance().getzhancheID() == 1002);
		// The yellow button closes the editor before the start button is tapped.
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> ModelTest.current() instanceof GameFight);
		// Both the client's zhancheID2 and an account record must name 1002, so the choice reached
		// Answers as well.
		m.until(() -> GameNetData.getInstance().zhancheID2 == 1002 && Answers.accounts.values().stream().anyMatch(p -> p.chariot == 1002), 5); // the login reply's chariot
		m.host.finish();
	}

	@Test
	public void chariotPickerListsTheBagsItems() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5;
			p.chariots.put(1001, new int[] { 1, 1, 0 });
			p.add(12, 19, 2);
		});
		chariot();
		m.tap("car_btup1", () -> ModelTest.current() instanceof UI_Warchariot_shengji);
		m.tap("kapian_car_icon1", () -> ModelTest.current() instanceof UI_Warchariot_shengji2);
		// The picker's rows, read reflectively.
		List<Component> rows = (List<Component>) ModelTest.field(ModelTest.current(), "xiaohaopinList");
		assertEquals(2, rows.size()); // a row an item
		m.host.frames(2);
		// The first row's check button is tapped until its checked mark shows.
		m.tap(rows.get(0).getComponent("button_check"), () -> rows.get(0).getComponent("checked").isVisible()); // an item is picked
		// Confirming returns to the upgrade screen.
		m.tap("button_yes", () -> ModelTest.current() instanceof UI_Warchariot_shengji);
		m.host.finish();
	}

	@Test
	public void refineShortOfStonesShowsWhereToGetThem() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5;
			p.chariots.put(1001, new int[] { 1, 1, 0 });
			p.bag(12).remove(22); // no refine stones
		});
		chariot();
		m.tap("car_btup2", () -> ModelTest.current() instanceof UI_Warchariot_shengji);
		m.tap("jinglian_button", () -> ModelTest.current() instanceof UI_tanchu1); // the stone's ways to get it (its getWay, tbl_getway)
		UI_tanchu1_listUnit way = ((List<UI_tanchu1_listUnit>) ModelTest.field(ModelTest.current(), "getStagelist")).get(0);
		// The first way listed for the stone is the shop.
		assertEquals("Shop", ((CCLabel) way.getUi().getComponent("tanchuS2_stage_title01")).getText());
		assertEquals("Refine stone", ((CCLabel) ModelTest.widget("tanchuS2_back4_itemname")).getText()); // the stone's own name and text
		assertEquals("Refines the chariot to its next grade.", ((CCLabel) ModelTest.widget("tanchuS2_num_detail")).getText());
		// Two frames pass before the row's open button is tapped.
		m.host.frames(2);
		m.tap(way.getUi().getComponent("tanchuiS2_open"), () -> ModelTest.current() instanceof UI_shop_new); // the way leads to the shop
		m.host.finish();
	}

	@Test
	public void skillAndChariotNamesShowText() throws Exception {
		c.mainMenu(p -> {
			p.lv = 5;
			p.chariots.put(1001, new int[] { 1, 1, 0 });
			p.vegs.put(2, Player.veg());
		});
		m.tap("card", () -> ModelTest.current() instanceof UI_CardStrength);
		Card card = ((List<Card>) ModelTest.field(ModelTest.current(), "cardList")).stream().filter(k -> k.getId() == 2).findFirst().get();
		m.tap(() -> new Rectangle(card.getX(), card.getY(), card.getButtonWidth(), card.getButtonHeight()), () -> ModelTest.current() instanceof UI_CardStrength1);
		String[] texts = { "[Talent]:", "Grows stronger with every level.", "[Attack]:", "Shoots the nearest monster.", "[Power Shot]:" }; // its talent, attack and first skill (tbl_skill 0 and 901)
		// labels[i] must show texts[i], so the two arrays stay the same length and in the same
		// order.
		String[] labels = { "01", "02", "03", "04", "05_0" };
		for (int i = 0; i < labels.length; i++)
			assertEquals(texts[i], ((CCLabel) ModelTest.widget(labels[i])).getText());
		// Only the start of the first skill's text is checked.
		assertTrue(((CCLabel) ModelTest.widget("06_0")).getText().startsWith("Its shots deal"));
		m.tap("close", () -> ModelTest.current() instanceof UI_CardStrength);
		m.tap("fenye_btn2_dark", () -> !CardsTest.shown("fenye_btn2_dark"));
		// The first chariot's button, as in chariot().
		Component car = (Component) ModelTest.field(UI_MainMenu.warchariotList.get(0), "button");
		m.tap(car, () -> ModelTest.current() instanceof UI_Warchariot);
		assertEquals("Iron Hull", ((CCLabel) ModelTest.widget("car_skill_redword1")).getText()); // tbl_chariot_skill's name
		m.host.finish();
	}
}
