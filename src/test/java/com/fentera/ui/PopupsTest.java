/*
 * Checks that the title's help button opens the tip popup and that its close button returns to the
 * title. It taps the middles of layout components and waits on GameManager's current module,
 * drawing frames through a TestHost.
 */
package com.fentera.ui;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.TestHost;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.util.ui.Component;

@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
	TestHost host;

	void until(BooleanSupplier condition) throws InterruptedException {
		// Draws a frame and then sleeps 5 ms each turn until the condition holds; fails with
		// "timed out" after 20 s of wall-clock time.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			host.frame();
		}
	}

	static Object current() {
		return GameManager.getGameManager().getCurrentModule();
	}

	void tap(Component c) {
		// Adds GameConfig.DW to the layout x to get the screen x, with y used as is.
		host.tap((int) (c.getX() + c.getWidth() / 2 + GameConfig.DW), (int) (c.getY() + c.getHeight() / 2));
	}

	/** The title's "?" opens the tip popup over the title; its close button takes it away again. */
	@Test
	public void titleTipOpensAndCloses() throws Exception {
		host = new TestHost();
		until(() -> current() instanceof UI_Title3);
		// uiMain is private, so it is read by reflection.
		Field f = UI_Title3.class.getDeclaredField("uiMain");
		f.setAccessible(true);
		Component title = (Component) f.get(UI_Title3.ui_title);
		// Waits for the panel to show before tapping into it.
		until(title::isVisible);
		tap(title.getComponent("newlogin1_Bt4"));
		until(() -> current() instanceof UI_tip);
		UI_tip tip = (UI_tip) current();
		assertTrue(tip.ui.getComponent("tip_word").isVisible());
		tap(tip.ui.getComponent("tip_close"));
		until(() -> current() instanceof UI_Title3);
		host.finish();
	}
}
