/*
 * Drives the game as a player would, by frames and taps on a TestHost, and reads the screens'
 * private fields by reflection to find widgets and state. until and pacedFrame advance frames,
 * current names the module shown, and widget searches that module's fields for a named Component.
 * tap repeats a touch until its condition holds, first waiting out network waits and dismissing
 * messages. The battle test walks from the title to stage 1, edits the team and turns auto-fire
 * on. The effect test updates three effects side by side until two of them end.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.math.Rectangle;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.fight.GameFight;
import com.fentera.fight.GameSlingshot;
import com.fentera.game.Effect;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.PerparCard;
import com.fentera.ui.UI_DaXuanGuan;
import com.fentera.ui.UI_Failure;
import com.fentera.ui.UI_FightPrepare;
import com.fentera.ui.UI_MainMenu;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_Victory;
import com.fentera.ui.UI_Waiting;
import com.fentera.ui.UI_WorldMap;
import com.fentera.ui.World;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.ui.Component;

/** A new player goes from the title to the first stage's battle, which the auto-firing slingshot wins. */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
	TestHost host;

	/** Frames until the condition holds, letting the game's clock-timed steps run; fails after the seconds. */
	void until(BooleanSupplier condition, int seconds) throws InterruptedException {
		// The condition is checked before any frame, so no frame runs when it already holds;
		// frames are 5 ms apart and the deadline is checked before each.
		for (long end = System.currentTimeMillis() + seconds * 1000L; !condition.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out in " + current(), System.currentTimeMillis() < end);
			host.frame();
		}
	}

	long next;

	/** One frame, not sooner than 1/30 s after the last, as a phone draws them: a battle moves its sprites by frames but times its shots and attacks by the clock. */
	void pacedFrame() throws InterruptedException {
		// next is the earliest time for this frame: if the last frame set it to t0 + 33 and it is
		// now t0 + 10, this sleeps 23 ms; if it has passed, max keeps the sleep at 0.
		Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
		next = System.currentTimeMillis() + 33;
		host.frame();
	}

	static Module current() {
		return GameManager.getGameManager().getCurrentModule();
	}

	static Object field(Object o, String name) throws ReflectiveOperationException {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The button sound's plays so far, asked of the sound pool that loaded it (an earlier test's, when the asset manager kept it). */
	static int sounds() throws ReflectiveOperationException {
		// Reads the private soundPool of the button Sound, takes its Robolectric shadow and counts
		// the entries of that shadow's playedSounds list.
		return ((List<?>) field(org.robolectric.shadow.api.Shadow.extract(field(com.fentera.util.libgdx.ResourceManager.getSound(com.fentera.resource.AudioDef.Sound_U_buttonS1_ogg), "soundPool")), "playedSounds")).size();
	}

	/** The widget of that name in the current screen's layouts, a shown one first, or null. */
	static Component widget(String name) throws IllegalAccessException {
		// Keeps the last matching widget that is hidden, returned only when no shown match turns
		// up.
		Component hidden = null;
		// Walks from the current module's class up to, but not including, Module, so every
		// subclass field is searched and Module's own fields are not.
		for (Class<?> c = current().getClass(); c != Module.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				f.setAccessible(true);
				Object v = f.get(current());
				// A List field is searched element by element and any other field as a single
				// value; null and non-Component values are skipped.
				for (Object o : v instanceof List ? (List<?>) v : Collections.singletonList(v))
					if (o instanceof Component) {
						// A component matches by its own name, or else getComponent(name) looks
						// for the name inside it.
						Component w = name.equals(((Component) o).getName()) ? (Component) o : ((Component) o).getComponent(name);
						// A match counts as shown only when both it and the component holding it
						// are visible.
						if (w != null && w.isVisible() && ((Component) o).isVisible()) return w;
						if (w != null) hidden = w;
					}
			}
		return hidden;
	}

	/** Taps the middle of the rectangle (game coordinates, read anew each time) until the condition follows; a network wait or a message can take a touch. */
	void tap(Supplier<Rectangle> at, BooleanSupplier then) throws Exception {
		// Up to five touches; each is followed by up to 100 frames 5 ms apart, and the loop stops
		// as soon as the condition holds.
		for (int i = 0; i < 5 && !then.getAsBoolean(); i++) {
			until(() -> !(current() instanceof UI_Waiting), 20);
			// Any touch dismisses a message, so the centre of the screen is tapped until none is
			// current.
			while (current() instanceof UI_Message) { // a message goes with any touch
				host.tap(TestHost.W / 2, TestHost.H / 2);
				host.frames(5);
			}
			// The rectangle is read again on each attempt, so a widget that moved since the last
			// touch is still hit.
			Rectangle r = at.get();
			// x is shifted by GameConfig.DW to go from game coordinates to host coordinates; y is
			// passed unchanged.
			host.tap((int) (r.x + r.width / 2 + GameConfig.DW), (int) (r.y + r.height / 2));
			for (int j = 0; j < 100 && !then.getAsBoolean(); j++) {
				host.frame();
				Thread.sleep(5);
			}
		}
		// After five attempts the condition must hold, or the test fails naming the module then
		// shown.
		assertTrue("no effect in " + current(), then.getAsBoolean());
	}

	/** A step that may throw, as a test's own. */
	interface Step {
		void run() throws Exception;
	}

	/** In a battle against a player (it has no auto-fire): taps the loaded vegetable onto the slingshot and pulls it half-way away from the
	 * farthest live monster (a full pull flies through those close by), shot after shot, until the end holds; while no shot can go, a frame,
	 * then the between step; fails after the seconds. */
	void shootUntil(BooleanSupplier end, int seconds, Step between) throws Exception {
		GameFight fight = GameFight.getInstance();
		GameSlingshot sling = fight.gameDefence.slingshot;
		// The loop ends once end holds; before each pass the time limit is asserted.
		for (long stop = System.currentTimeMillis() + seconds * 1000L; !end.getAsBoolean(); ) {
			assertTrue("the battle went on past its time", System.currentTimeMillis() < stop);
			Monster target = null;
			// The target is the live monster that has not come back with the largest x, which
			// counts as the farthest.
			for (Monster mo : fight.spriteManager.getMonsterList())
				if (!mo.isBeback && mo.getHp() > 0 && (target == null || mo.getX() > target.getX()))
					target = mo;
			Vegetable veg = (Vegetable) fight.gameDefence.repareList.get(0);
			// No shot goes while another module covers the battle, no target lives, the vegetable
			// is not ready, or a vegetable already sits on the sling; a paced frame and the
			// between step run instead.
			if (current() != fight || target == null || !veg.isReady() || sling.fireVegetable != null) {
				pacedFrame();
				between.run();
				continue;
			}
			tap(veg.spine::getCollisionRect, () -> sling.fireVegetable != null);
			// l scales the pull: each of three drags moves (dx, dy) / l, so the whole pull is 3 *
			// hypot / l = tanGongR / 2. For example, dx = 300, dy = 400 and tanGongR = 100 give l
			// = 30 and a pull of (-30, -40), length 50.
			float dx = target.getX() - sling.tanGongX, dy = target.getY() - sling.tanGongY, l = (float) Math.hypot(dx, dy) * 6 / GameSlingshot.tanGongR;
			int x = sling.tanGongX + GameConfig.DW, y = sling.tanGongY;
			host.down(x, y);
			// The drag points step away from the target, so the release sends the vegetable toward
			// it.
			for (int k = 1; k <= 3; k++)
				host.drag((int) (x - dx * k / l), (int) (y - dy * k / l));
			// Release happens at the third drag point, so the pull length set above is kept.
			host.up((int) (x - dx * 3 / l), (int) (y - dy * 3 / l));
		}
	}

	void tap(Component c, BooleanSupplier then) throws Exception {
		tap(() -> new Rectangle(c.getX(), c.getY(), c.getWidth(), c.getHeight()), then);
	}

	void tap(String name, BooleanSupplier then) throws Exception {
		// Waits up to 20 s for a shown widget of that name; the reflective exception is wrapped
		// because a BooleanSupplier cannot throw a checked one.
		until(() -> { try { Component w = widget(name); return w != null && w.isVisible(); } catch (IllegalAccessException e) { throw new RuntimeException(e); } }, 20);
		tap(widget(name), then);
	}

	@Test
	public void firstStageIsWon() throws Exception {
		host = new TestHost();
		teachData.openTeaching = false; // the new player's guided tour is not this test's subject
		// Up to 20 s for the title screen to come up after start.
		until(() -> current() instanceof UI_Title3, 20);
		tap("fast", () -> current() instanceof UI_Message);
		tap("newlogin3_Btok", () -> current() instanceof UI_MainMenu);
		if (UI_MainMenu.isNickNameUi) { // a player with no name yet names the farmer first
			tap("entername_Button2", () -> !UI_MainMenu.nameInputLabel.getText().isEmpty());
			tap("entername_Button1", () -> !UI_MainMenu.isNickNameUi);
		}
		tap("chuangguan", () -> current() instanceof UI_WorldMap);
		// The first entry of the world map's private worldList is the first world.
		World world = ((List<World>) field(current(), "worldList")).get(0);
		// The world's polygon is tapped through its bounding box, read anew on each attempt.
		tap(world.worldUI.getPolygonCollision()::getBoundingRectangle, () -> current() instanceof UI_DaXuanGuan);
		// Only the icon whose stage id is 1 is tapped, which opens the battle preparation.
		for (Object o : (List<?>) field(current(), "worldMapIconList"))
			if (((WorldmapiconActor) o).getStageId() == 1)
				tap(((WorldmapiconActor) o).getButton(), () -> current() instanceof UI_FightPrepare);
		// the team editor: the player's vegetable joins the team, then the stage starts
		UI_FightPrepare prepare = (UI_FightPrepare) current();
		Component editor = (Component) field(prepare, "arenaStandbyUi");
		tap("fight_standbyTwo_Button_3times", editor::isVisible);
		PerparCard card = ((List<PerparCard>) field(prepare, "cardList")).get(0);
		int id = (Integer) field(card, "cardid");
		// A zero-size rectangle makes the tap land exactly on card.x, card.y; the tap is done once
		// the team's first slot holds the card's id.
		tap(() -> new Rectangle(card.x, card.y, 0, 0), () -> GameNetData.getInstance().teamFight[0] == id);
		tap("arena_standy_Button_yellow", () -> !editor.isVisible());
		// widget() is passed straight to tap so tap(String)'s wait for a shown widget is skipped,
		// and a hidden match is accepted.
		tap(widget("fight_standbyTwo_Button_Start"), () -> current() instanceof GameFight); // drawn by a skeleton over it
		// the battle: the slingshot aims and fires by itself until the stage is won
		GameFight fight = (GameFight) current();
		// The auto-fire toggle is shown in its off state before it can be tapped.
		until(() -> fight.ui_fight.ui.getComponent("fight_main_auto_off").isVisible(), 20);
		// Tapping the off toggle is confirmed by the slingshot's autoSlingshot flag turning on.
		tap(fight.ui_fight.ui.getComponent("fight_main_auto_off"), () -> fight.gameDefence.slingshot.autoSlingshot);
		// Up to 300 s of paced frames, so the battle's clock-timed shots and attacks run at the
		// pace a phone gives them.
		for (long end = System.currentTimeMillis() + 300_000; !(current() instanceof UI_Victory || current() instanceof UI_Failure); pacedFrame())
			assertTrue("the battle runs on", System.currentTimeMillis() < end);
		// The base's HP goes into the message so a lost battle shows how it ended.
		assertTrue("lost: the base has " + fight.gameDefence.jidiHP, current() instanceof UI_Victory);
		assertTrue(fight.gameFinish);
		host.finish();
	}

	@Test
	public void effectsEndByTheirKind() throws Exception {
		host = new TestHost();
		until(() -> LangUtil.isLoad, 20);
		// initEffect's first argument selects the kind and the fourth differs only for the damage
		// number.
		Effect number = new Effect(), once = new Effect(), loop = new Effect();
		number.initEffect(0, 100, 100, 25, 1); // a damage number: drawn above the battle for a second
		once.initEffect(10, 100, 100, 0, 1); // a particle kind ends with its particles
		loop.initEffect(19, 100, 100, 0, 1); // a looping kind runs until its owner ends it
		assertEquals(4, number.tuchen);
		// All three effects get the same updates, so the looping one has had as many updates as
		// the two that end.
		until(() -> {
			for (Effect e : new Effect[] { number, once, loop })
				e.updataEffect(0, 0);
			return number.state == 2 && once.state == 2;
		}, 10);
		// After the others have reached state 2, the looping kind is still in state 1.
		assertEquals(1, loop.state);
		host.finish();
	}
}
