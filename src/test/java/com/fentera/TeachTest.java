package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.Module;
import com.fentera.Teaching.TeachUnit;
import com.fentera.Teaching.teachData;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.sprites.Vegetable;
import com.fentera.data.GameNetData;
import com.fentera.ui.UI_ChouKa1;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_FightPvPend;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.World;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_chouka_showVeg;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.ui.CCLabel;

import gameserver.Answers;
import gameserver.Player;

/** A new player, the guided tour on, follows its steps from the main menu through the first battle, won, back to the stage map. */
@RunWith(RobolectricTestRunner.class)
public class TeachTest {
	final ModelTest m = new ModelTest();
	/** The steps followed, as "tour/step in screen", and the words of those that speak. */
	final List<String> steps = new ArrayList<>(), words = new ArrayList<>();

	static float f(Object o, String name) throws ReflectiveOperationException {
		return ((Number) ModelTest.field(o, name)).floatValue();
	}

	/**
	 * Frames until the condition holds; each step of the guide that shows is followed as a player would, once it takes
	 * touches: a tap in its highlighted area, or anywhere for a step that highlights nothing.
	 */
	void follow(BooleanSupplier done, int seconds) throws Exception {
		for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean(); ) {
			assertTrue("stopped in " + ModelTest.current() + " after " + steps, System.currentTimeMillis() < end);
			Module c = ModelTest.current();
			if (!(c instanceof TeachUnit) || ((TeachUnit) c).isTouched() || System.currentTimeMillis() - (Long) ModelTest.field(c, "remaintime") <= (Long) ModelTest.field(c, "KEEPTIME")) {
				m.pacedFrame();
				continue;
			}
			TeachUnit u = (TeachUnit) c;
			Rectangle r = ModelTest.field(u, "showcomponent") == null && f(u, "push_x") < 0 ? new Rectangle(0, 0, GameConfig.SW, GameConfig.SH)
					: new Rectangle(f(u, "push_x"), f(u, "push_y"), f(u, "push_w"), f(u, "push_h"));
			steps.add(teachData.getTchid() + "/" + teachData.getnowTchIndex() + " in " + ModelTest.field(teachData.TCH, "AcitonModule").getClass().getSimpleName());
			if ((Boolean) ModelTest.field(u, "showUi") && u.ui.getComponent("teaching_dialog").isVisible())
				words.add(((CCLabel) ModelTest.field(u, "wordshow")).getText());
			m.tap(() -> r, u::isTouched);
		}
	}

	@Test
	public void tourFromTheMainMenuThroughTheFirstBattle() throws Exception {
		m.host = new TestHost();
		m.until(() -> ModelTest.current() instanceof UI_Title3, 20);
		m.tap("fast", () -> ModelTest.current() instanceof UI_Message);
		m.tap("newlogin3_Btok", () -> ModelTest.current() instanceof UI_MainMenu || ModelTest.current() instanceof TeachUnit);
		follow(() -> teachData.TDRECORD[0], 20); // the name plate
		m.tap("entername_Button2", () -> !UI_MainMenu.nameInputLabel.getText().isEmpty());
		m.tap("entername_Button1", () -> !UI_MainMenu.isNickNameUi);
		follow(() -> ModelTest.current() instanceof UI_chouka_showVeg, 20); // the first vegetable is drawn and shown
		m.tap("flashcard_veg01_buttomOK", () -> UI_ChouKa1.nextTeach);
		follow(() -> teachData.TDRECORD[6], 60); // the stage building, the stage, its start, the battle's guide to the slingshot
		// the player taps the waiting vegetable onto the slingshot, pulls it from the pouch to full stretch and lets go: it flies
		GameFight fight = (GameFight) ModelTest.current();
		GameSlingshot sling = fight.gameDefence.slingshot;
		m.tap(fight.gameDefence.repareList.get(0).spine::getCollisionRect, () -> sling.fireVegetable != null);
		Vegetable shot = sling.fireVegetable;
		List<Vegetable> flying = new ArrayList<>(fight.spriteManager.getVegetableList());
		int x = sling.tanGongX + GameConfig.DW, y = sling.tanGongY;
		m.host.down(x, y);
		for (int i = 1; i <= 8; i++)
			m.host.drag(x, y - GameSlingshot.tanGongR * i / 6);
		m.host.up(x, y - GameSlingshot.tanGongR * 8 / 6);
		m.until(() -> fight.spriteManager.getVegetableList().stream().anyMatch(v -> !flying.contains(v) && v.getID() == shot.getID()), 10);
		// the slingshot then shoots by itself; the guide shows the rampage button when the last wave comes
		m.tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> sling.autoSlingshot);
		follow(() -> ModelTest.current() instanceof UI_Victory || ModelTest.current() instanceof UI_Failure, 300);
		assertTrue("lost: the base has " + fight.gameDefence.jidiHP, ModelTest.current() instanceof UI_Victory);
		// after the win the guide leads from the victory screen back to the stage map, and there to the next building
		follow(() -> teachData.TDRECORD[9], 60);
		assertEquals(Arrays.asList("0/0 in UI_MainMenu", "1/0 in UI_MainMenu", "1/1 in UI_MainMenu", "2/0 in UI_MainMenu", "3/0 in UI_DaXuanGuan",
				"4/0 in UI_FightPrepare", "5/0 in GameFight", "5/1 in GameFight", "6/0 in GameFight", "7/0 in GameFight", "8/0 in UI_Victory",
				"9/0 in UI_DaXuanGuan", "9/1 in UI_DaXuanGuan"), steps);
		List<String> said = new ArrayList<>();
		for (int k : new int[] { 101, 102, 103, 105, 106, 107, 108 })
			said.add(LangUtil.getLangString("@Client@teaching" + k));
		assertEquals(said, words);
		for (int id = 0; id <= 9; id++)
			assertTrue("tour " + id + " recorded", teachData.TDRECORD[id]);
		m.host.finish();
	}

	@Test
	public void tourGoesOnThroughThePlayerVsPlayerStage() throws Exception {
		m.host = new TestHost();
		m.until(() -> ModelTest.current() instanceof UI_Title3 && (FarmTest.shown("fast") || FarmTest.shown("newlogin3_Btok")), 20);
		if (FarmTest.shown("fast"))
			m.tap("fast", () -> ModelTest.current() instanceof UI_Message);
		Player p = Answers.accounts.get(GameNetData.visitorAccount); // a new player past the first battle: tours 0 to 8 done, stage 1 won
		p.newCourse = "0,1,2,3,4,5,6,7,8";
		p.name = "Ann";
		p.advs.get(1)[0] = 3;
		m.tap("newlogin3_Btok", () -> ModelTest.current() instanceof UI_MainMenu);
		GameNetData.getInstance().teamFight = new int[] { 1, 0, 0, 0 }; // kept on the phone since tour 3
		m.tap("chuangguan", () -> ModelTest.current() instanceof UI_WorldMap);
		World world = ((List<World>) ModelTest.field(ModelTest.current(), "worldList")).get(0);
		m.tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> ModelTest.current() instanceof UI_DaXuanGuan || ModelTest.current() instanceof TeachUnit);
		// the map's guide points at stage 300001's icon, opens its match, and guides the battle against its farmer
		follow(() -> teachData.TDRECORD[13], 240);
		// the player shoots the monsters at the own base, the farthest first; their first wave cleared, the next one's
		// skill monster gets the guide's last step
		GameFight fight = GameFight.getInstance();
		m.shootUntil(() -> ModelTest.current() instanceof UI_FightPvPend, 120,
				() -> follow(() -> ModelTest.current() == fight || ModelTest.current() instanceof UI_FightPvPend, 20));
		assertEquals(Arrays.asList("9/0 in UI_DaXuanGuan", "9/1 in UI_DaXuanGuan", "10/0 in UI_interact_standby", "10/1 in UI_interact_standby",
				"11/0 in GameFight", "12/0 in GameFight", "13/0 in GameFight", "14/0 in GameFight"), steps);
		for (int id = 9; id <= 14; id++)
			assertTrue("tour " + id + " recorded", teachData.TDRECORD[id]);
		assertEquals("300001", p.pveBattles); // won: the map shows the stage taken
		java.lang.reflect.Field loaded = com.fentera.util.libgdx.SpineData.class.getDeclaredField("jsonFileNames");
		loaded.setAccessible(true);
		assertTrue(!((java.util.Set<?>) loaded.get(null)).contains("spine/UI_Map_Fight.json")); // the map left, its icon's spine is unloaded
		m.host.finish();
	}
}
