/*
 * Drives the game under Robolectric from its main menu, using CardsTest's login and ModelTest's
 * frame, wait and tap helpers, and checks player screens against both the client's GameNetData and
 * the Player records of the local GameServer. Each test logs in through c.mainMenu with a lambda
 * that edits the account's Player record first. It then taps widgets by name, and each tap waits
 * on a condition, so every step is paced by a visible outcome. Screens are recognised by the class
 * of ModelTest.current(), and private lists and fields are read by reflection through
 * ModelTest.field. Every test ends with m.host.finish().
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;
import org.robolectric.shadows.ShadowPackageManager;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.math.Rectangle;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.ui.HeadItem;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_ChangeGold;
import com.fentera.ui.UI_ChangeNameConfirm;
import com.fentera.ui.UI_ChangePlayerHead;
import com.fentera.ui.UI_ChangePlayerName;
import com.fentera.ui.UI_ChoukaNew;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Personal;
import com.fentera.ui.UI_System;
import com.fentera.ui.UI_TeamLevelUp;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.UI_otherLogin;
import com.fentera.ui.UI_quit;
import com.fentera.ui.World;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;
import com.net.Http;
import com.tencent.tmgp.veggiesolwx.WebViewActivity;

import gameserver.GameServer;
import gameserver.Player;

/** The player's own screens: personal info with its name and head changes, the settings, the quit dialog, the team level-up after a won stage, the forum page; a second login elsewhere; a message's text. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	/**
	 * c and m share one host, so taps and waits through m act on the game that c logged in.
	 */
	final CardsTest c = new CardsTest(); // its login; ModelTest's frame, wait and tap helpers
	final ModelTest m = c.m;

	/** From the main menu, the world map's first chapter, then stage 1's screen. */
	void stageOne() throws Exception {
		m.tap("chuangguan", () -> at(UI_WorldMap.class));
		// worldList is read by reflection, and entry 0 is taken. The tap area is the bounding box
		// of that entry's collision polygon.
		World world = ((List<World>) ModelTest.field(ModelTest.current(), "worldList")).get(0);
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> at(UI_DaXuanGuan.class));
		// Every icon is scanned, and only an icon whose stage id is 1 is tapped. If none has id 1,
		// the method returns on the stage map without failing.
		for (Object o : (List<?>) ModelTest.field(ModelTest.current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				m.tap(((WorldmapiconActor) o).getButton(), () -> at(UI_FightPrepare.class));
	}

	/**
	 * True when the current module is an instance of the class, so subclasses also count. Most
	 * taps use it as their wait condition.
	 */
	static boolean at(Class<?> screen) {
		return screen.isInstance(ModelTest.current());
	}

	@Test
	public void personalInfoRenamesThePlayerForDiamondsAndChangesTheHead() throws Exception {
		// Level 1 and a known head are set before the menu loads, so the level label reads 1 and
		// the head chosen later differs from it.
		c.mainMenu(p -> {
			p.lv = 1;
			p.head = "ui_main_id09";
		});
		// Diamonds are read right after login, so the rename's cost can be checked as a difference
		// (gem - 50).
		int gem = GameNetData.getMySelf().getGem();
		m.tap("Interface_playerhead", () -> at(UI_Personal.class));
		assertEquals("1", ((CCLabelAtlas) ModelTest.widget("nickname1_leveln")).getNumber());
		// a random name, then its price in diamonds is confirmed
		m.tap("nickname1_br1", () -> at(UI_ChangePlayerName.class));
		String old = UI_ChangePlayerName.inputlable.getText();
		// The wait ends only when the input text differs from the text before the tap. If the
		// random name came out the same, this wait would time out.
		m.tap("NickModi1_t2", () -> !UI_ChangePlayerName.inputlable.getText().equals(old));
		String name = UI_ChangePlayerName.inputlable.getText();
		m.tap("NickModi1_Button2", () -> at(UI_ChangeNameConfirm.class));
		// This tap waits only for the new name to reach the client. The diamond drop and the
		// return to UI_Personal arrive separately and get their own 5-second waits.
		m.tap("player_buttomOK", () -> name.equals(GameNetData.getMySelf().getName()));
		m.until(() -> GameNetData.getMySelf().getGem() == gem - 50, 5);
		m.until(() -> at(UI_Personal.class), 5);
		// the other vegetable's head is chosen; leaving the list sends it
		m.tap("nickname1_btx", () -> at(UI_ChangePlayerHead.class));
		// Entry 1 of headList is taken. Its btnHead is read by reflection, and the tap box is
		// built from that component's position and size.
		HeadItem other = ((List<HeadItem>) ModelTest.field(ModelTest.current(), "headList")).get(1);
		Component head = (Component) ModelTest.field(other, "btnHead");
		m.tap(() -> new Rectangle(head.getX(), head.getY(), head.getWidth(), head.getHeight()), other::isequip);
		// The close waits until the client's head string becomes the chosen entry's head.
		m.tap("player_head_buttomclose", () -> "ui_main_id10".equals(GameNetData.getMySelf().getHeadStr()));
		m.until(() -> at(UI_Personal.class), 5);
		m.host.finish();
	}

	@Test
	public void settingsToggleTheMusicAndTheQuitDialogCancels() throws Exception {
		c.mainMenu(p -> p.lv = 1);
		// The flag is captured first, so the test works from either starting value. The tap must
		// flip the flag, and soundpic1 must be hidden exactly when music is on.
		boolean music = GameNetData.ismusic;
		m.tap("Interface_playerhead", () -> at(UI_Personal.class));
		m.tap("nickname1_bsz", () -> at(UI_System.class));
		m.tap("player_system_buttomsound", () -> GameNetData.ismusic != music);
		assertEquals(GameNetData.ismusic, !ModelTest.widget("player_system_soundpic1").isVisible());
		m.tap("player_system_buttomclose", () -> at(UI_Personal.class));
		m.tap("nickname1_close", () -> at(UI_MainMenu.class));
		// the back key asks whether to quit; cancel stays in the game
		Gdx.input.getInputProcessor().keyUp(Keys.BACK);
		m.until(() -> at(UI_quit.class), 5);
		m.tap("quitGame_buttomcancel", () -> at(UI_MainMenu.class));
		m.host.finish();
	}

	@Test
	public void goldIsBoughtWithDiamondsAtTheExchangesPrice() throws Exception {
		c.mainMenu(p -> p.lv = 1);
		// Gold and diamonds are both captured after login, so the exchange is checked as +1000
		// gold and -10 diamonds.
		int gold = GameNetData.getMySelf().getGold(), gem = GameNetData.getMySelf().getGem();
		m.tap("Interface3_plus2", () -> at(UI_ChangeGold.class));
		CCLabelAtlas price = (CCLabelAtlas) ModelTest.widget("shop_Exchange_gem2");
		assertEquals("10", price.getNumber()); // tbl_expression's first price
		m.tap("shop_Exchange_ButtonX", () -> GameNetData.getMySelf().getGold() == gold + 1000);
		assertEquals(gem - 10, GameNetData.getMySelf().getGem());
		// The label is polled because the new price may be drawn after the gold arrives: 10 for
		// the first exchange, then 15.
		m.until(() -> "15".equals(price.getNumber()), 5); // the next costs more
		m.tap("shop_Exchange_Button_close", () -> at(UI_MainMenu.class));
		m.host.finish();
	}

	@Test
	public void stageWonOverTheLevelsExpShowsTheTeamLevelUp() throws Exception {
		c.mainMenu(p -> {
			p.lv = 1;
			p.exp = 95; // the stage's 10 exp passes level 1's 100
		});
		// stage 1 is played as ModelTest plays it
		stageOne();
		// arenaStandbyUi is read by reflection. The 3-times button shows it, the first card fills
		// team slot 0, and the yellow button hides it again.
		Component editor = (Component) ModelTest.field(ModelTest.current(), "arenaStandbyUi");
		m.tap("fight_standbyTwo_Button_3times", editor::isVisible);
		PerparCard card = ((List<PerparCard>) ModelTest.field(ModelTest.current(), "cardList")).get(0);
		int id = (Integer) ModelTest.field(card, "cardid");
		// The tap target is a zero-size rectangle at the card's x and y, and the wait is on
		// teamFight[0] becoming that card's id.
		m.tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		m.tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		m.tap(ModelTest.widget("fight_standbyTwo_Button_Start"), () -> at(GameFight.class));
		GameFight fight = (GameFight) ModelTest.current();
		// The auto button can take up to 20 s to appear. Tapping it sets autoSlingshot, so the
		// battle plays itself.
		m.until(() -> fight.ui_fight.ui.getComponent("fight_main_auto_off").isVisible(), 20);
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		// Frames are run through m.pacedFrame until UI_Victory. The assertion fails the test once
		// 300 000 ms have passed.
		for (long end = System.currentTimeMillis() + 300_000; !at(UI_Victory.class); m.pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		m.until(() -> GameNetData.getMySelf().getLevel() == 2, 10);
		// back in the city the level-up comes up: level 1 to 2, the energy cap of level 2
		m.tap("fight_victory_Button_return02", () -> at(UI_MainMenu.class));
		// The level-up screen appears only after the return to the main menu, hence a separate
		// wait of up to 20 s.
		m.until(() -> at(UI_TeamLevelUp.class), 20);
		assertEquals("1", ((CCLabelAtlas) ModelTest.widget("team_levelUp_Atw3")).getNumber());
		assertEquals("2", ((CCLabelAtlas) ModelTest.widget("team_levelUp_Atw4")).getNumber());
		assertEquals("62", ((CCLabelAtlas) ModelTest.widget("team_levelUp_Ctw4")).getNumber());
		// 95 + 10 = 105 exp; level 1's 100 are used up, which leaves 5.
		assertEquals(5, GameNetData.getMySelf().getEXP());
		m.tap("team_levelUp__close", () -> at(UI_MainMenu.class));
		m.host.finish();
	}

	/** Logs the account in as another device does: a Login (command 6) frame of its name and password to the stand-in. */
	static void loginElsewhere(Player p) throws Exception {
		// The body is built in memory first, so its length can be written as a 4-byte prefix ahead
		// of it.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream f = new DataOutputStream(b);
		f.writeInt(6);
		f.writeInt(1);
		f.writeUTF("");
		f.writeUTF(p.account);
		f.writeUTF(p.pass);
		// The socket connects over loopback to GameServer.port. The reply's length prefix is read
		// and then its body is read fully and dropped, so the login has been answered before the
		// socket closes.
		try (Socket s = new Socket("127.0.0.1", GameServer.port)) {
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			out.writeInt(b.size());
			b.writeTo(out);
			out.flush();
			DataInputStream in = new DataInputStream(s.getInputStream());
			in.readFully(new byte[in.readInt()]);
		}
	}

	@Test
	public void aSecondLoginOnTheAccountSendsTheFirstGameBackToTheTitle() throws Exception {
		c.mainMenu(p -> p.lv = 1);
		Player me = GameServer.players.get(Http.s_sessionId); // the record of the game's session
		loginElsewhere(me);
		// the game's next request is refused: it was logged in elsewhere
		m.tap("chouka", () -> at(UI_ChoukaNew.class) || at(UI_otherLogin.class));
		if (at(UI_ChoukaNew.class))
			m.tap("new_flashcard1_but1", () -> at(UI_otherLogin.class));
		// Confirming the notice must return to the title screen.
		m.tap("entername_Button1", () -> at(UI_Title3.class));
		m.host.finish();
	}

	@Test
	public void theForumButtonOpensTheForumInTheInAppWebPage() throws Exception {
		c.mainMenu(p -> p.lv = 1);
		m.tap("Interface_playerhead", () -> at(UI_Personal.class));
		// the host has no APK: the manifest's activities and their filters, as Robolectric's parser reads them, are given to the package manager
		ShadowPackageManager pm = shadowOf(m.host.activity.getPackageManager());
		// Robolectric's AndroidManifest reads the source manifest with no resource or asset
		// directories.
		for (ActivityData a : new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null).getActivityDatas().values()) {
			ComponentName component = new ComponentName(m.host.activity.getPackageName(), a.getName());
			// Each activity is registered, and the actions and categories of each of its filters
			// are copied into an IntentFilter, so resolveActivity can match the intent the button
			// starts.
			pm.addActivityIfNotPresent(component);
			for (IntentFilterData d : a.getIntentFilters()) {
				IntentFilter f = new IntentFilter();
				d.getActions().forEach(f::addAction);
				d.getCategories().forEach(f::addCategory);
				pm.addIntentFilterForActivity(component, f);
			}
		}
		// peekNextStartedActivity is polled so the wait does not consume the intent;
		// getNextStartedActivity then takes it.
		m.tap("nickname1_kefu", () -> shadowOf(m.host.activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(m.host.activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), m.host.activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
		// The expected URL is the platform's forumUrl value followed by "&n=" and the last account
		// name.
		String url = Platform.platform.getValue("forumUrl") + "&n=" + GameNetData.last_account;
		// The activity is built from the same intent and run through setup. The first child of its
		// content view is taken as the WebView.
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
		WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(url, shadowOf(web).getLastLoadedUrl());
		m.host.finish();
	}

	@Test
	public void aMessageShowsItsTextFromTheLanguageTable() throws Exception {
		Map<Player, byte[]> kept = new HashMap<Player, byte[]>(); // the records are given back to the other tests
		try {
			// advs.put returns the record it replaces, and that record is kept for each Player.
			c.mainMenu(p -> kept.put(p, p.advs.put(1, new byte[] { 3, 0, 0 }))); // stage 1 won with 3 stars, no attacks left today
			stageOne();
			// a sweep: the stage screen names its message by the key system_020
			m.tap("fight_standbyTwo_Button_1time", () -> at(UI_Message.class));
			// The message screen's ui field holds its component tree; the label's text must be the
			// language table's string.
			Component message = (Component) ModelTest.field(ModelTest.current(), "ui");
			assertEquals("No attacks left today.", ((CCLabel) message.getComponent("label")).getText());
			m.host.finish();
		} finally {
			// Each kept record is put back even when an assertion above failed.
			kept.forEach((p, a) -> p.advs.put(1, a));
		}
	}
}
