/*
 * Robolectric tests that drive GameManager through a TestHost, using Probe modules that record
 * what the manager calls on them. boot waits for start-up to finish, then resets to a Probe run
 * module and checks that the loading module shows first and initialize runs only after the host
 * steps. The tests build on that run module. They stack modules with ChangeModule, forbidModule
 * and popUpModule and check which module gets taps and in what order modules are released. They
 * also check that a tutorial step stays on top, that a waiting module takes over input, and how
 * TextBox wraps.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	/** Records what the manager calls on it; teach is what teachState answers. */
	static class Probe extends Module {
		/**
		 * Counters the tests read to see how many times the manager initialized or released this
		 * module.
		 */
		int inits, releases, teach;
		/**
		 * Each event adds "action@x,y ", so one host tap shows as two entries, such as "0@100,200
		 * 1@100,200 ".
		 */
		String touches = "";
		boolean wait;

		public boolean initialize() {
			inits++;
			return false;
		}

		public void release() {
			releases++;
		}

		public void onTouchEvent(MotionEvent e) {
			touches += e.getAction() + "@" + (int) e.getX() + "," + (int) e.getY() + " ";
		}

		public int teachState(Module m) {
			// A module answers 2 about itself; in aModuleOpenedDuringATutorialStepGoesUnderIt a
			// teach of 1 is what keeps the step above a newly opened module.
			return m == this ? 2 : teach;
		}

		public boolean isWaiting() {
			return wait;
		}
	}

	TestHost host;
	GameManager gm;
	Probe run = new Probe();

	@Before
	public void boot() {
		host = new TestHost();
		gm = GameManager.getGameManager();
		// The reset below must come after start-up, so this waits, within a limit of 300, until
		// the manager's current module is set and is no longer its loading module.
		assertTrue(host.runUntil(() -> gm.getCurrentModule() != null && gm.getCurrentModule() != GameManager.loadingMoudule, 300));
		// The reset puts the loading module on screen at once and does not initialize run until
		// the host advances; the next lines check both halves.
		GameManager.ResetToRunModule(run);
		assertSame(GameManager.loadingMoudule, gm.getCurrentModule());
		assertEquals(0, run.inits);
		assertTrue(host.runUntil(() -> gm.getCurrentModule() == run, 300));
		assertEquals(1, run.inits);
	}

	@Test
	public void modulesOpenOverTheRunModuleAndCloseFromTheTop() {
		// A tap reaches the run module while it is the only module open.
		host.tap(100, 200);
		assertEquals("0@100,200 1@100,200 ", run.touches);
		Probe a = new Probe(), f = new Probe(), msg = new Probe();
		// Three modules opened three different ways; the popped-up msg is on top, so it alone
		// receives the tap below.
		GameManager.ChangeModule(a);
		GameManager.forbidModule(f);
		GameManager.popUpModule(msg);
		host.tap(10, 20);
		assertEquals("0@10,20 1@10,20 ", msg.touches);
		assertEquals("", f.touches + a.touches);
		assertNotNull(gm.frameBuffer);
		// Passing null closes the top module even though msg was opened by popUpModule, and then f
		// becomes current; forbidModule(null) closes f, and two more ChangeModule(null) calls
		// close a and then stop at run, which is never released.
		GameManager.ChangeModule(null);
		assertEquals(1, msg.releases);
		assertSame(f, gm.getCurrentModule());
		GameManager.forbidModule(null);
		assertEquals(1, f.releases);
		GameManager.ChangeModule(null);
		assertEquals(1, a.releases);
		GameManager.ChangeModule(null);
		assertSame(run, gm.getCurrentModule());
		assertEquals(0, run.releases);
	}

	@Test
	public void aModuleOpenedDuringATutorialStepGoesUnderIt() {
		Probe step = new Probe(), x = new Probe();
		step.teach = 1;
		GameManager.ChangeModule(step);
		// x is initialized, but step reports teach 1 for it and so stays current; closing step
		// with forbidModule releases it and brings x up.
		GameManager.forbidModule(x);
		assertSame(step, gm.getCurrentModule());
		assertEquals(1, x.inits);
		GameManager.forbidModule(step);
		assertEquals(1, step.releases);
		assertSame(x, gm.getCurrentModule());
	}

	@Test
	public void theWaitingModuleTakesOverWhileItWaits() {
		Probe w = new Probe();
		// The waiting module is set and marked as waiting, and a frame runs before the tap so the
		// manager sees it; getCurrentModuleWithOutWaiting still reports run underneath.
		GameManager.waiting = w;
		w.wait = true;
		host.frame();
		host.tap(5, 5);
		assertEquals("0@5,5 1@5,5 ", w.touches);
		assertEquals("", run.touches);
		assertSame(run, gm.getCurrentModuleWithOutWaiting());
		// Once wait is cleared, one frame is enough to give the taps back to run.
		w.wait = false;
		host.frame();
		host.tap(5, 5);
		assertEquals("0@5,5 1@5,5 ", run.touches);
	}

	@Test
	public void textBoxWrapsToItsWidthAndFitsOneLine() {
		TextBox box = new TextBox();
		box.setString("MMMMMMMMMMMMMMMMMMMM");
		// At the full screen width the 20-letter string fits on one line, and one records that
		// height.
		box.setBoxSize(GameConfig.SW, 0);
		int one = box.height();
		// A width just over five letters splits the 20 letters into about four lines, which is
		// more than three times one line's height.
		box.setBoxSize((int) (box.measureText("MMMMM") + 1), 0);
		assertTrue(box.height() > 3 * one);
		// resetBox(1) brings the box back to a single line whose width holds the whole string.
		box.resetBox(1);
		assertEquals(one, box.height());
		assertTrue(box.width >= box.measureText("MMMMMMMMMMMMMMMMMMMM"));
	}
}
