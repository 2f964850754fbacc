package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.resource.CocoUIDef;
import com.fentera.ui.UI_InputPassWord;
import com.fentera.ui.UI_Title3;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
	@Test
	public void dialogBuiltFromItsLayoutClosesOnItsCancelButton() throws InterruptedException {
		TestHost host = new TestHost();
		GameManager gm = GameManager.getGameManager();
		for (long end = System.currentTimeMillis() + 20000; !(gm.getCurrentModule() instanceof UI_Title3); Thread.sleep(5)) {
			assertTrue("no title screen", System.currentTimeMillis() < end);
			host.frame();
		}
		Module title = gm.getCurrentModule();
		UI_InputPassWord dialog = new UI_InputPassWord(UI_InputPassWord.InputPassWordType);
		GameManager.popUpModule(dialog);
		host.frame();
		assertSame(dialog, gm.getCurrentModule());
		Component layout = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Add_json));
		assertEquals(layout.getComponent("shop_add_enter").getBounds(), UI_InputPassWord.inputlable.getTouchRectangle());
		Component cancel = layout.getComponent("shop_add_buttomcancel");
		host.tap((int) (cancel.getX() + cancel.getWidth() / 2 + GameConfig.DW), (int) (cancel.getY() + cancel.getHeight() / 2));
		assertSame(title, gm.getCurrentModule());
		host.finish();
	}
}
