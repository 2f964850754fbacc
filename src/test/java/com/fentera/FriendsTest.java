package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;

import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.ui.Friend;
import com.fentera.ui.FriendIcon;
import com.fentera.ui.FriendInFarmList;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Farm;
import com.fentera.ui.UI_FriendAdd;
import com.fentera.ui.UI_FriendAskEnergy;
import com.fentera.ui.UI_FriendInFarm;
import com.fentera.ui.UI_FriendList;
import com.fentera.ui.UI_FriendnoAskEnergy;
import com.fentera.ui.UI_ItemReword;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_SeedMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.UI_addFriendConfirm;
import com.fentera.ui.UI_interact_list;
import com.fentera.ui.UI_interact_main;
import com.fentera.ui.UI_interact_standby;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.World;
import com.fentera.ui.soil;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;
import com.fentera.util.ui.InputWatingModule;

import gameserver.Answers;
import gameserver.Player;

/** The friends, from the bottom bar: a player found and asked, a request agreed, a friend's farm visited, a friend deleted; energy given, taken, asked; from the farm, a friend's farm; from the stage map, another player met and matched. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
	static final List<Player> others = new ArrayList<Player>();

	/** Another player of the stand-in server, for this test only. */
	static Player other(String name) {
		Player o = new Player(name + System.nanoTime(), "pw");
		o.name = name;
		o.lv = 7;
		Answers.accounts.put(o.account, o);
		others.add(o);
		return o;
	}

	@After
	public void othersLeave() {
		for (Player o : others)
			Answers.accounts.remove(o.account);
		for (Player p : Answers.accounts.values())
			for (List<Player> l : List.of(p.friends, p.requests, p.gifts, p.demands, p.sent))
				l.removeAll(others);
		others.clear();
	}

	static void befriend(Player p, Player o) {
		p.friends.add(o);
		o.friends.add(p);
	}

	/** The widget of a row of the screen's list field, by its name in the layout, once the screen is back from a network wait. */
	static Component row(ModelTest t, Class<?> screen, String list, int i, String name) throws Exception {
		t.until(() -> screen.isInstance(ModelTest.current()), 20);
		Object r = ((List<?>) ModelTest.field(ModelTest.current(), list)).get(i);
		return ((Component) ModelTest.field(r, "FriendUI")).getComponent(name);
	}

	/** Whether the friend list shows the tab's rows, one for each of the list. */
	static boolean showing(List<?> list) {
		return !list.isEmpty() && rows().equals(list);
	}

	/** The player at the friend list, its record in the stand-in first given what the test needs. */
	static ModelTest friendList(Consumer<Player> record) throws Exception {
		ModelTest t = FarmTest.login(p -> {
			p.lv = 6; // short of the daily activities, which greet a player of their level
			record.accept(p);
		});
		t.tap("Interface2_friend", () -> ModelTest.current() instanceof UI_FriendList);
		return t;
	}

	/** The rows the friend list shows. */
	static List<?> rows() {
		try {
			return ModelTest.current() instanceof UI_FriendList ? (List<?>) ModelTest.field(ModelTest.current(), "friendlist") : List.of();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void friendIsAskedAgreedVisitedAndDeleted() throws Exception {
		Player bob = other("Bob"), ann = other("Ann");
		ModelTest t = friendList(p -> p.requests.add(ann)); // Ann has asked to be the player's friend
		// the player finds Bob by his ID and asks him
		t.tap("nf1_btaddfriend1", () -> ModelTest.current() instanceof UI_FriendAdd);
		InputLabel id = (InputLabel) ModelTest.field(ModelTest.current(), "inputlable");
		t.tap("friend_enter_1_0", () -> ModelTest.current() instanceof InputWatingModule); // the keyboard's wait
		id.input("" + (int) bob.uid);
		t.tap("friend_Button_41", () -> FarmTest.shown("friend_name01"));
		assertEquals(bob.uid, GameNetData.seachFriendArrayList.get(0).getUid());
		t.tap("friend_button_get02", () -> ModelTest.current() instanceof UI_addFriendConfirm);
		t.tap("friend_addconfirm_ok", () -> ModelTest.current() instanceof UI_FriendList);
		// Ann's request, agreed on the requests tab, makes her a friend
		t.tap("nf1_btoff4", () -> showing(GameNetData.AddFriendArrayList));
		t.tap(row(t, UI_FriendList.class, "friendlist", 0, "nf2_b1_bt6"), () -> GameNetData.friendArrayList.size() == 1);
		assertEquals(ann.uid, GameNetData.friendArrayList.get(0).getUid());
		assertTrue(GameNetData.AddFriendArrayList.isEmpty());
		// her farm, from the ranking
		t.tap("nf1_btoff1", () -> showing(GameNetData.friendArrayList));
		t.tap(row(t, UI_FriendList.class, "friendlist", 0, "nf2_b2_farm"), () -> ModelTest.current() instanceof UI_Farm && UI_Farm.isFriendFarm);
		assertEquals(ann.uid, UI_Farm.friendUid);
		t.tap("farmMain_Button_return", () -> ModelTest.current() instanceof UI_FriendList);
		// deleted: ticked, then confirmed
		t.tap("nf1_btdelete", () -> FarmTest.shown("nf1_btaddfriend1_0"));
		Friend ann1 = (Friend) rows().get(0);
		t.tap(row(t, UI_FriendList.class, "friendlist", 0, "nf2_b1_btchoice"), ann1::getImgSelectVisible);
		t.tap("nf1_btaddfriend1_0", () -> GameNetData.friendArrayList.isEmpty());
		t.tap("nf1_btclose", () -> ModelTest.current() instanceof UI_MainMenu);
		t.host.finish();
	}

	@Test
	public void energyIsGivenTakenAndAsked() throws Exception {
		Player cat = other("Cat");
		ModelTest t = friendList(p -> {
			befriend(p, cat);
			p.gifts.add(cat); // Cat has given the player energy
			p.demands.add(cat); // and asks for some
		});
		t.tap("nf1_btoff2", () -> showing(GameNetData.EnergyFriendArrayList));
		t.tap(row(t, UI_FriendList.class, "friendlist", 0, "nf2_b1_bt4"), () -> GameNetData.EnergyFriendArrayList.get(0).getSendTime() == 1); // given back
		int ener = GameNetData.getMySelf().getEnergy();
		t.tap(row(t, UI_FriendList.class, "friendlist", 0, "nf2_b1_bt5"), () -> ModelTest.current() instanceof UI_ItemReword); // taken
		t.until(() -> GameNetData.getMySelf().getEnergy() == ener + 2, 5);
		t.tap("item_reward_buttom", () -> ModelTest.current() instanceof UI_FriendList);
		// the player asks its friends for energy
		t.tap("nf1_btviti", () -> ModelTest.current() instanceof UI_FriendAskEnergy);
		t.until(() -> FarmTest.shown("manual_button_obtain"), 5);
		FriendIcon cat1 = ((List<FriendIcon>) ModelTest.field(ModelTest.current(), "friendList")).get(0);
		t.tap(row(t, UI_FriendAskEnergy.class, "friendList", 0, "manual_button_hand02"), cat1::getImgSelectVisible);
		t.tap("manual_button_obtain", () -> ModelTest.current() instanceof UI_FriendList);
		t.until(() -> GameNetData.friendArrayList.get(0).getDemandEnerState() == 1, 5);
		t.tap("nf1_btclose", () -> ModelTest.current() instanceof UI_MainMenu);
		t.host.finish();
	}

	@Test
	public void friendsAreAskedForEnergyFromAnEmptyList() throws Exception {
		Player jo = other("Jo");
		ModelTest t = friendList(p -> {}); // no friends yet on the phone
		befriend(Answers.accounts.get(GameNetData.visitorAccount), jo);
		t.tap("nf1_btoff2", () -> FarmTest.shown("nf1_btviti"));
		t.tap("nf1_btviti", () -> ModelTest.current() instanceof UI_FriendnoAskEnergy);
		t.until(() -> FarmTest.shown("manual_button_ready"), 5); // the screen's own request brings Jo
		FriendIcon jo1 = ((List<FriendIcon>) ModelTest.field(ModelTest.current(), "friendList")).get(0);
		t.tap("manual_button_ready", jo1::getImgSelectVisible); // all chosen
		float y = jo1.getY();
		t.host.down(TestHost.W / 2, (int) y);
		t.host.drag(TestHost.W / 2, (int) y + 40);
		assertTrue(jo1.getY() > y); // the drag moves the list
		t.host.up(TestHost.W / 2, (int) y + 40);
		t.tap("manual_button_obtain", () -> jo.demands.contains(Answers.accounts.get(GameNetData.visitorAccount)));
		t.tap("nf1_btclose", () -> ModelTest.current() instanceof UI_MainMenu);
		t.host.finish();
	}

	@Test
	public void friendsFarmIsVisitedFromTheFarm() throws Exception {
		Player dan = other("Dan");
		ModelTest t = FarmTest.login(p -> {
			p.lv = 6;
			befriend(p, dan);
		});
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm);
		t.tap("farm_mainUI_friend", () -> ModelTest.current() instanceof UI_FriendInFarm);
		t.tap(row(t, UI_FriendInFarm.class, "friendlist", 0, "friends_sub_B3"), () -> ModelTest.current() instanceof UI_Farm && UI_Farm.isFriendFarm);
		assertEquals(dan.uid, UI_Farm.friendUid);
		t.host.finish();
	}

	@Test
	public void friendsRipePlotIsHarvestedForHer() throws Exception {
		Player fay = other("Fay");
		fay.farm.put(1, new long[] { 2, 5, 0, 0 }); // a level-2 plot, ripe since long ago
		fay.farm.put(2, new long[] { 1, 5, 3, 0 }); // ripe too, but helped as often as a plot may be (EARTH_HELP_NUM)
		ModelTest t = FarmTest.login(p -> {
			p.lv = 6;
			befriend(p, fay);
		});
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm);
		t.tap("farm_mainUI_friend", () -> ModelTest.current() instanceof UI_FriendInFarm);
		t.tap(row(t, UI_FriendInFarm.class, "friendlist", 0, "friends_sub_B3"), () -> ModelTest.current() instanceof UI_Farm && UI_Farm.isFriendFarm
				&& UI_Farm.soilList.size() > 1 && UI_Farm.soilList.get(0).isIschengShu());
		int happy = GameNetData.getMySelf().getKaixin();
		soil first = UI_Farm.soilList.get(0), second = UI_Farm.soilList.get(1);
		t.tap(() -> new Rectangle(first.getX(), first.getY(), first.getWidth(), first.getHeight()), () -> GameNetData.getMySelf().getKaixin() == happy + 2); // the harvest's happiness
		t.until(() -> !first.isEffLight(), 20); // the harvest's light ends (a farm waits for it before it redraws its plots)
		assertEquals((byte) 2, fay.farmLog.get(0)[4]); // Fay's log: harvested for her
		assertEquals(1, fay.helpHarvest);
		t.tap(() -> new Rectangle(second.getX(), second.getY(), second.getWidth(), second.getHeight()), () -> ModelTest.current() instanceof UI_Message);
		assertEquals("No helps left", ModelTest.field(ModelTest.current(), "msg"));
		t.host.finish();
	}

	@Test
	public void friendsAreAskedToHelpAPlot() throws Exception {
		Player gus = other("Gus");
		ModelTest t = FarmTest.login(p -> {
			p.lv = 6;
			p.farm.put(1, new long[] { 1, 7, 0, System.currentTimeMillis() }); // just planted: growing
		});
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm && UI_Farm.soilList.get(0).isOpen());
		soil plot = UI_Farm.soilList.get(0);
		t.tap(() -> new Rectangle(plot.getX(), plot.getY(), plot.getWidth(), plot.getHeight()), () -> ModelTest.current() instanceof UI_SeedMenu);
		t.tap("faImdty_B5", () -> ModelTest.current() instanceof UI_FriendAskEnergy); // no friends yet: the no-friend image and its add-friend button
		t.until(() -> FarmTest.shown("manual_icon19_0"), 5);
		t.tap("manual_button_obtain_0", () -> ModelTest.current() instanceof UI_FriendAdd);
		t.tap("friend_buttomclose_0", () -> ModelTest.current() instanceof UI_FriendAskEnergy);
		t.tap("manual_button_return", () -> ModelTest.current() instanceof UI_SeedMenu);
		befriend(Answers.accounts.get(GameNetData.visitorAccount), gus);
		int sounds = ModelTest.sounds();
		t.tap("faImdty_B5", () -> ModelTest.current() instanceof UI_FriendAskEnergy);
		assertTrue(ModelTest.sounds() > sounds); // the button's second tap sounds too
		t.until(() -> FarmTest.shown("manual_button_obtain"), 5);
		FriendIcon gus1 = ((List<FriendIcon>) ModelTest.field(ModelTest.current(), "friendList")).get(0);
		t.tap(row(t, UI_FriendAskEnergy.class, "friendList", 0, "manual_button_hand02"), gus1::getImgSelectVisible);
		t.tap("manual_button_obtain", () -> !gus.farmLog.isEmpty()); // Gus's farm log asks his help on the plot
		assertEquals((byte) 4, gus.farmLog.get(0)[4]);
		assertEquals("1", gus.farmLog.get(0)[5]);
		t.host.finish();
	}

	@Test
	public void playerOnTheMapIsMetAndMatched() throws Exception {
		Player eve = other("Eve");
		eve.advs.get(1)[0] = 3; // Eve has won the first stage: she waits at its icon
		ModelTest t = FarmTest.login(p -> p.lv = 6);
		GameNetData.getInstance().teamFight = new int[] { 1, -1, -1, -1 }; // the team the device keeps: the player's vegetable
		t.tap("chuangguan", () -> ModelTest.current() instanceof UI_WorldMap);
		World world = ((List<World>) ModelTest.field(ModelTest.current(), "worldList")).get(0);
		t.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> ModelTest.current() instanceof UI_DaXuanGuan);
		t.tap("fight_model_interact", () -> ModelTest.current() instanceof UI_interact_list);
		Component row = ((List<Component>) ModelTest.field(ModelTest.current(), "ui_player")).get(0);
		t.tap(row.getComponent("interact_list_01_fight"), () -> ModelTest.current() instanceof UI_interact_main);
		t.tap("interact_main_pk", () -> ModelTest.current() instanceof UI_interact_standby);
		t.tap("interact_standby_mine_change", () -> ModelTest.current() instanceof com.fentera.ui.UI_interact_changeTeam); // the match's team editor
		com.fentera.ui.PerparCard card = ((List<com.fentera.ui.PerparCard>) ModelTest.field(ModelTest.current(), "cardList")).get(0);
		t.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == -1); // the vegetable out of the team
		t.tap("arena_standy_Button_yellow", () -> ModelTest.current() instanceof UI_interact_standby);
		Component slot1 = ModelTest.widget("interact_standby_mine_veg1"), slot2 = ModelTest.widget("interact_standby_mine_veg2");
		t.until(() -> slot1.getAtlasRegion() == slot2.getAtlasRegion(), 5); // its slot empty again
		t.tap("interact_standby_mine_change", () -> ModelTest.current() instanceof com.fentera.ui.UI_interact_changeTeam);
		com.fentera.ui.PerparCard card1 = ((List<com.fentera.ui.PerparCard>) ModelTest.field(ModelTest.current(), "cardList")).get(0);
		t.tap(() -> new Rectangle(card1.x, card1.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == 1); // and back in
		t.tap("arena_standy_Button_yellow", () -> ModelTest.current() instanceof UI_interact_standby);
		int matches = GameNetData.friendChaNum;
		t.tap("interact_standby_mine_fight", () -> ModelTest.current() instanceof GameFight);
		assertEquals(eve.uid, UI_interact_standby.player.getUid());
		t.until(() -> GameNetData.friendChaNum == matches - 1, 5);
		int gold = GameNetData.getMySelf().getGold(), happy = GameNetData.getMySelf().getKaixin();
		t.until(() -> ModelTest.current() instanceof UI_Victory, 60); // the battle's time runs out: the match's reward as the result shows it
		boolean won = (Boolean) ModelTest.field(ModelTest.current(), "isWin");
		if (won) BattleTest.marks("fight_victory_win1", "fight_victory_happy1", "fight_victory_gold", "fight_victory_Button_restart_1");
		else BattleTest.marks("fight_victory_lose1", "fight_victory_happy1", "fight_fail", "fight_victory_Button_restart_1");
		t.until(() -> GameNetData.getMySelf().getKaixin() != happy || GameNetData.getMySelf().getGold() != gold, 5);
		assertEquals(won ? gold + (Integer) ModelTest.field(ModelTest.current(), "goldNum") : gold, GameNetData.getMySelf().getGold());
		assertEquals(happy + (Integer) ModelTest.field(ModelTest.current(), "happNum"), GameNetData.getMySelf().getKaixin());
		t.host.finish();
	}

	@Test
	public void friendsRipePlotIsMarkedOnTheFarmList() throws Exception {
		Player hal = other("Hal"), ivy = other("Ivy");
		hal.farm.put(1, new long[] { 1, 5, 0, 0 }); // ripe since long ago
		ivy.farm.put(1, new long[] { 1, 5, 0, System.currentTimeMillis() }); // just planted
		ModelTest t = FarmTest.login(p -> {
			p.lv = 6;
			befriend(p, hal);
			befriend(p, ivy);
		});
		t.tap("farm", () -> ModelTest.current() instanceof UI_Farm);
		t.tap("farm_mainUI_friend", () -> ModelTest.current() instanceof UI_FriendInFarm && ((List<?>) ActivityTest.get(ModelTest.current(), "friendlist")).size() == 2);
		for (Object f : (List<?>) ModelTest.field(ModelTest.current(), "friendlist")) // Hal's row is marked, Ivy's not
			assertEquals(((FriendInFarmList) f).getUid() == hal.uid, ((Component) ModelTest.field(f, "FriendUI")).getComponent("friends_sub_circle01").isVisible());
		t.host.finish();
	}
}
