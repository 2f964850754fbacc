/*
 * Starts the game in a TestHost and checks the logo loader. The first Loading must be UI_Logo, and
 * it must hand over to UI_DownLoadManager within runUntil's limit of 200. After that, its loading
 * state must be 4 and the language table must be loaded. Five more frames run before finishing.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Loading;
import com.fentera.net.cdn.UI_DownLoadManager;
import com.fentera.util.lang.LangUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void logoRunsAndHandsOverToTheStartModule() {
		TestHost host = new TestHost();
		Loading logo = SocoMain.gameLoading;
		assertEquals("UI_Logo", logo.getClass().getSimpleName());
		assertTrue(host.runUntil(() -> GameManager.getGameManager().getCurrentModule() instanceof UI_DownLoadManager, 200));
		assertEquals(4, logo.getLoadingState());
		assertTrue(LangUtil.isLoad);
		host.frames(5);
		host.finish();
	}
}
