/*
 * Plays the game's UI the way a player would: each test waits for the title module, taps points
 * worked out from a component's layout bounds, and checks GameManager's current module and fields
 * read through ModelTest.field. A component's middle becomes a screen point by adding
 * GameConfig.DW to x. Text fields open an Android AlertDialog, which type() fills and confirms.
 * The registration test also checks the server's side through Answers.accounts. Every wait is
 * measured in wall-clock time, draws a frame each turn and fails when its time runs out.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.StringConfig;
import com.fentera.ui.UI_InputPassWord;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Title3;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.InputLabel;
import com.fentera.util.ui.InputWatingModule;

import gameserver.Answers;

@RunWith(RobolectricTestRunner.class)
public class UiTest {
	@Test
	public void dialogBuiltFromItsLayoutClosesOnItsCancelButton() throws InterruptedException {
		TestHost host = new TestHost();
		GameManager gm = GameManager.getGameManager();
		// Polls for at most 20 s, drawing a frame and then sleeping 5 ms each turn, so work on
		// other threads can go on between frames.
		for (long end = System.currentTimeMillis() + 20000; !(gm.getCurrentModule() instanceof UI_Title3); Thread.sleep(5)) {
			assertTrue("no title screen", System.currentTimeMillis() < end);
			host.frame();
		}
		Module title = gm.getCurrentModule();
		// Built directly and pushed as a popup, so it must be the current module after a single
		// frame.
		UI_InputPassWord dialog = new UI_InputPassWord(UI_InputPassWord.InputPassWordType);
		GameManager.popUpModule(dialog);
		host.frame();
		assertSame(dialog, gm.getCurrentModule());
		// Loads the shop_Add layout afresh, so the expected bounds come from the file and not from
		// the dialog's own objects.
		Component layout = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Add_json));
		// The input label's touch area must equal the layout's shop_add_enter bounds exactly.
		assertEquals(layout.getComponent("shop_add_enter").getBounds(), UI_InputPassWord.inputlable.getTouchRectangle());
		Component cancel = layout.getComponent("shop_add_buttomcancel");
		// Layout x is shifted by GameConfig.DW to screen x while y is used as is; a button at x
		// 100 and width 80, with DW 40, is tapped at x 180.
		host.tap((int) (cancel.getX() + cancel.getWidth() / 2 + GameConfig.DW), (int) (cancel.getY() + cancel.getHeight() / 2));
		// Cancel must return to the very same title instance, not just to some title.
		assertSame(title, gm.getCurrentModule());
		host.finish();
	}

	/** Whether the title's panel of that field (uiLogin, uiRegister, uiLogout) shows. */
	static boolean shown(String name) {
		try {
			// False while the title has not been created or the field is null; a reflection
			// failure is rethrown unchecked.
			Component c = UI_Title3.ui_title == null ? null : (Component) ModelTest.field(UI_Title3.ui_title, name);
			return c != null && c.isVisible();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Taps the field's middle, types the text in the dialog that opens and confirms it. */
	static void type(TestHost host, Component field, String text) throws InterruptedException {
		host.tap((int) (field.getX() + field.getWidth() / 2 + GameConfig.DW), (int) (field.getY() + field.getHeight() / 2));
		// Idles the main looper, so the dialog that the tap posts is showing before it is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the newest AlertDialog is examined, which is why the reset after confirming
		// matters: the next call cannot pick this one up again.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("no input for " + field.getName(), dialog != null && dialog.isShowing());
		((EditText) shadowOf(dialog).getView()).setText(text);
		// Confirming through the positive button hands the EditText's text to the game.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowAlertDialog.reset();
		// Draws frames for up to 5 s while an InputWatingModule is current, so the typed text has
		// reached the game before the next step.
		for (long end = System.currentTimeMillis() + 5000; GameManager.getGameManager().getCurrentModule() instanceof InputWatingModule; Thread.sleep(5)) {
			assertTrue("the input stays open", System.currentTimeMillis() < end);
			host.frame();
		}
	}

	/**
	 * The condition is checked only after the tap, so it must become true because of it; gives up
	 * after 20 s.
	 */
	static void tap(TestHost host, Component c, BooleanSupplier then) throws InterruptedException {
		host.tap((int) (c.getX() + c.getWidth() / 2 + GameConfig.DW), (int) (c.getY() + c.getHeight() / 2));
		for (long end = System.currentTimeMillis() + 20000; !then.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("no effect of " + c.getName(), System.currentTimeMillis() < end);
			host.frame();
		}
	}

	/** A message goes with any touch. */
	static void close(TestHost host) {
		// Taps the screen centre (480, 320) and draws 5 frames per message until none is current,
		// so stacked messages close one at a time.
		while (GameManager.getGameManager().getCurrentModule() instanceof UI_Message) {
			host.tap(TestHost.W / 2, TestHost.H / 2);
			host.frames(5);
		}
	}

	@Test
	public void withoutWechatAPlayerRegistersAndLogsInByTappingTheFields() throws Exception {
		// The field is static and shared with the tests run after this one, so the finally puts
		// true back.
		GameConfig.isWechat = false;
		try {
			TestHost host = new TestHost();
			GameManager gm = GameManager.getGameManager();
			for (long end = System.currentTimeMillis() + 20000; !(gm.getCurrentModule() instanceof UI_Title3 && shown("uiLogin")); Thread.sleep(5)) {
				assertTrue("no login panel", System.currentTimeMillis() < end);
				host.frame();
			}
			UI_Title3 title = UI_Title3.ui_title;
			Component ui = (Component) ModelTest.field(title, "uiMain"), start = (Component) ModelTest.field(title, "ui_startGame");
			// nanoTime modulo 1,000,000, zero-padded to six digits, gives a fresh name each run,
			// e.g. 42 gives reg000042, so the server never finds it already taken.
			String account = String.format("reg%06d", System.nanoTime() % 1000000); // 6 to 10 letters or digits
			// register: the account, the password twice
			tap(host, ui.getComponent("newlogin1_Bt3"), () -> shown("uiRegister"));
			type(host, ui.getComponent("newlogin1_ba1"), account);
			type(host, ui.getComponent("newlogin1_ba2"), "secret1");
			type(host, ui.getComponent("newlogin1_ba3"), "secret1");
			// Checks that the typed account reached the title's input label.
			assertEquals(account, ((InputLabel) ModelTest.field(title, "inputlableAcounte")).getText());
			tap(host, ui.getComponent("newlogin1_Btok2"), () -> gm.getCurrentModule() instanceof UI_Message);
			// Both sides are checked: the client shows the success text, and the server stored the
			// typed password for the account.
			assertEquals(LangUtil.getLangString(StringConfig.msg_registSuccess), ModelTest.field(gm.getCurrentModule(), "msg"));
			assertEquals("secret1", Answers.accounts.get(account).pass);
			close(host);
			// the register logged in too: a second later the title says so, in a message that also goes with a touch
			for (long end = System.currentTimeMillis() + 5000; (long) ModelTest.field(title, "showGonggaotime") != -1; Thread.sleep(5)) {
				assertTrue("no login notice", System.currentTimeMillis() < end);
				host.frame();
			}
			close(host);
			// log off, back to the login panel: a wrong password is refused, the right one logs in
			tap(host, start.getComponent("newlogin3_Btlogoff"), () -> shown("uiLogout"));
			tap(host, ui.getComponent("newlogin1_Btok3"), () -> shown("uiLogin"));
			type(host, ui.getComponent("newlogin1_a1"), account);
			type(host, ui.getComponent("newlogin1_a2"), "wrong12");
			tap(host, ui.getComponent("newlogin1_Bt1"), () -> gm.getCurrentModule() instanceof UI_Message);
			// The expected text is the msg that the server's login answer carries for a wrong
			// password.
			assertEquals("account or password wrong", ModelTest.field(gm.getCurrentModule(), "msg"));
			close(host);
			// The session before this login; a successful login gives a new one, which the
			// condition below waits for.
			String sid = Answers.accounts.get(account).sid;
			type(host, ui.getComponent("newlogin1_a2"), "secret1");
			tap(host, ui.getComponent("newlogin1_Bt1"), () -> start.isVisible() && !sid.equals(Answers.accounts.get(account).sid));
			// The title must carry the server's newest session id for the account.
			assertEquals(Answers.accounts.get(account).sid, ModelTest.field(title, "actSid")); // logged in: the start panel enters with the new session
			host.finish();
		} finally {
			GameConfig.isWechat = true;
		}
	}
}
