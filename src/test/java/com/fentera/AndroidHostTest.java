/*
 * Runs the game inside a Robolectric activity through TestHost and checks the platform layer it
 * calls: the title's guest and QQ logins, an unpaid recharge, the account save, the native edit
 * boxes, exchange codes, analytics events and toasts. Each test method gets a fresh instance and
 * so a fresh host, which finish ends after the test. until alternates condition checks with host
 * frames and short sleeps, so that work on the game loop and on other threads can progress. title
 * waits for the login panel before tests tap into it.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fentera.DuihuanmaXiafa.ExchangeListener;
import com.fentera.DuihuanmaXiafa.SocoExchangeConnect;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.resource.SpineDef;
import com.fentera.support.pay.PaymentListener;
import com.fentera.ui.UI_Title3;
import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCEditeText;
import com.fentera.util.ui.Component;
import com.fentera.util.ui.handler;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.tmgp.veggiesolwx.MainActivity;
import com.tendcloud.tenddata.TalkingDataGA;

@RunWith(RobolectricTestRunner.class)
public class AndroidHostTest {
	TestHost host = new TestHost();

	@After
	public void finish() {
		host.finish();
	}

	/** Frames until the condition holds, giving the network threads time; fails after 20 s. */
	void until(BooleanSupplier condition) throws InterruptedException {
		// The condition is checked before any frame, so one already true returns at once;
		// otherwise each round asserts the deadline, runs one frame, then sleeps 5 ms.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			host.frame();
		}
	}

	/** The title's login panel, once the start has reached it and its cover has let the login in. */
	Component title() throws Exception {
		until(() -> GameManager.getGameManager().getCurrentModule() instanceof UI_Title3
				&& UI_Title3.ui_title.spine.getCurrentActionName().equals(SpineDef.cover_event2)
				&& UI_Title3.ui_title.spine.getPercentage() > 0.5f);
		host.frame();
		// uiMain is private to UI_Title3, so it is read by reflection off the static ui_title; a
		// renamed field makes this throw NoSuchFieldException.
		Field f = UI_Title3.class.getDeclaredField("uiMain");
		f.setAccessible(true);
		return (Component) f.get(UI_Title3.ui_title);
	}

	void tap(Component c) {
		// Taps the component's centre shifted right by GameConfig.DW: a component at 100,40 sized
		// 80 by 20 is tapped at 140 plus DW, 50.
		host.tap((int) (c.getX() + c.getWidth() / 2 + GameConfig.DW), (int) (c.getY() + c.getHeight() / 2));
	}

	@Test
	public void guestLoginTakesTheGamesGuestPath() throws Exception {
		Component ui = title();
		// Emptied so the wait below ends only on the account this tap's guest login sets, not on
		// one left by an earlier test.
		GameNetData.visitorAccount = "";
		tap(ui.getComponent("fast"));
		until(() -> !GameNetData.visitorAccount.isEmpty());
		// With true as the default, this passes only if the login stored isqqwx as false.
		assertFalse(host.activity.preferences.getBoolean("isqqwx", true));
		assertFalse(Platform.platform.isQQWX());
	}

	@Test
	public void qqLoginIsRefusedAndTheLoginChoiceShows() throws Exception {
		Component ui = title();
		tap(ui.getComponent("qq"));
		host.frame();
		assertEquals("QQ登录授权失败", ShadowToast.getTextOfLatestToast());
		assertFalse(UI_Title3.relogin);
		assertTrue(ui.isVisible());
		assertFalse(Platform.platform.isQQWX());
	}

	@Test
	public void rechargeEndsUnpaidAndTheGameIsTold() {
		final String[] told = new String[1];
		Platform.platform.pay(1002, "order-7", "7", 1, new PaymentListener() {
			public void payNotify(boolean paid, String desc) {
				told[0] = paid + " " + desc;
			}
		});
		host.frame();
		assertEquals("false {\"result\":\"failedOrCancel\",\"orderId\":\"order-7\"}", told[0]);
		// lastRequest holds the request that pay made, and its prodcutId must carry the item id
		// 1002 as it was passed to pay.
		assertTrue(APMidasPayAPI.lastRequest.prodcutId.contains("payitem=1002*60*1"));
	}

	@Test
	public void saveIsReadBackEqual() throws Exception {
		title();
		GameNetData.curServerId = 3;
		GameNetData.my_account = "saved";
		GameNetData.visitorAccount = "guest-9";
		GameNetData.getInstance().save();
		// Cleared to values unlike the saved ones, so the asserts below prove that load read them
		// back.
		GameNetData.my_account = GameNetData.visitorAccount = "";
		GameNetData.curServerId = -1;
		GameNetData.getInstance().load();
		assertEquals(3, GameNetData.curServerId);
		assertEquals("saved", GameNetData.my_account);
		assertEquals("guest-9", GameNetData.visitorAccount);
		assertTrue(host.activity.getFileStreamPath("v2sc-soco.bin").exists());
	}

	@Test
	public void editBoxesOpenAndGiveWhatWasTyped() {
		ViewGroup layout = MainActivity.getGameLayout();
		handler h = Platform.platform.getHandler();
		// The idle below runs the main looper's pending work before the two boxes are counted.
		h.send(0, new int[][] { { 10, 20, 300, 44 }, { 10, 80, 300, 44 } });
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, layout.getChildCount());
		CCEditeText box = Platform.platform.getEditText();
		box.init(10, 140, 300, 44);
		box.show();
		((EditText) ((ViewGroup) layout.getChildAt(2)).getChildAt(0)).append("veggie");
		assertEquals("veggie", box.getText());
		h.clear();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, layout.getChildCount());
	}

	@Test
	public void exchangeCodeIsAnswered() throws Exception {
		final String[] answer = new String[1];
		ExchangeListener l = new ExchangeListener() {
			public void onComplete(String code) {
				answer[0] = "code " + code;
			}

			public void onFailed(String status) {
				answer[0] = "failed " + status;
			}

			public void onError(String error) {
				answer[0] = "error " + error;
			}
		};
		// The key "v2sc" is answered with an upper-case hex code; the empty key below gets the
		// failure status instead.
		new SocoExchangeConnect(host.activity, "v2sc").SocoExchange(host.activity, 1, l);
		until(() -> answer[0] != null);
		assertTrue(answer[0], answer[0].matches("code [0-9A-F]+"));
		answer[0] = null;
		new SocoExchangeConnect(host.activity, "").SocoExchange(host.activity, 1, l);
		until(() -> answer[0] != null);
		assertEquals("failed no such game", answer[0]);
	}

	@Test
	public void userDataReachesAnalyticsAndToastsShow() {
		// kept is static, so it is emptied to compare only the records these two calls make.
		TalkingDataGA.kept.clear();
		Platform.platform.collectUserData("新手引导", new String[] { "guideStep=3" });
		Platform.platform.collectUserData("使用物品", new String[] { "item=seed", "count=x12" });
		HashMap<String, String> step = new HashMap<String, String>();
		step.put("引导步骤", "guideStep=3");
		// The first call becomes an onEvent named Guide with its one entry under a fixed key; the
		// second becomes an onUse with the item entry whole and the count 12 taken from
		// "count=x12".
		assertEquals(Arrays.asList(Arrays.asList("onEvent", "Guide", step), Arrays.asList("onUse", "item=seed", 12)),
				TalkingDataGA.kept);
		Platform.platform.showToast("hello");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
	}
}
