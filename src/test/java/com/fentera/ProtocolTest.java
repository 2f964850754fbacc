/*
 * Exercises the client's own request classes against the servers without tapping screens. A
 * visitor account is registered over HTTP, and its JSON reply gives the account, regUid and sid
 * that EnterGameReq uses to enter over the socket. The server's Player record is edited before
 * entry, and the values are then compared with GameNetData. Head, skill value and task list
 * requests are then checked for reaching both sides. The NetDelegate keep only stores the latest
 * AckBean, and until runs TestHost frames while the replies are processed.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.SocoNetCallBack;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.ui.UI_Title3;
import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;
import com.renvatec.request.EnterGameReq;
import com.renvatec.request.GenRegisterReq;
import com.renvatec.request.BuySkillValueReq;
import com.renvatec.request.HeadChangeReq;
import com.renvatec.request.TaskShowListReq;
import com.renvatec.response.ack.GenRegisterAck;

import gameserver.Answers;
import gameserver.Player;

@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
	TestHost host;
	AckBean ack;
	/**
	 * Each successful reply is stored in ack for the test to poll. All three callbacks return
	 * false.
	 */
	NetDelegate keep = new NetDelegate() {
		public boolean callBack(AckBean a) {
			ack = a;
			return false;
		}

		public boolean callBackFailure(int protocolId, String message) {
			return false;
		}

		public boolean callBackFailure(Request req) {
			return false;
		}
	};

	/** Frames until the condition holds, giving the network threads time; fails after 20 s. */
	void until(BooleanSupplier condition) throws InterruptedException {
		// host must be set before the first call. Sleeping 5 ms between frames lets the reply
		// threads run.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			host.frame();
		}
	}

	@Test
	public void enteringTheGameTakesThePlayerFromTheServerAndAChangeComesBack() throws Exception {
		host = new TestHost();
		// The title screen is awaited before any request goes out.
		until(() -> GameManager.getGameManager().getCurrentModule() instanceof UI_Title3);
		GenRegisterReq.request(keep, Netsender.getHttp(SocoNetCallBack.ACCOUNT_SERVER_URL + "Start"), "1", "", true);
		until(() -> ack instanceof GenRegisterAck);
		// The register reply's result is parsed as JSON; its account field names the Player in
		// Answers.accounts.
		JsonValue login = new JsonReader().parse(((GenRegisterAck) ack).getResult());
		Player me = Answers.accounts.get(login.getString("account"));
		// Gold, name and skill value are set on the server record before entry, so matching client
		// values show they came from the server.
		me.gold = 4321;
		me.name = "tester";
		me.skillValue = 2;
		EnterGameReq.request(keep, Netsender.getSocket(false), me.account, login.getInt("regUid"), 1, login.getString("sid"), "1", "", true);
		// Entry counts as complete only when enterGame is 1 and a non-empty card list has arrived.
		until(() -> UI_Title3.enterGame == 1 && GameNetData.cardArrayList != null && !GameNetData.cardArrayList.isEmpty());
		assertEquals(me.sid, Http.s_sessionId);
		assertEquals(me.uid, GameNetData.getMySelf().getUid());
		assertEquals(4321, GameNetData.getMySelf().getGold());
		assertEquals("tester", GameNetData.getMySelf().getName());
		assertEquals(1, GameNetData.cardArrayList.get(0).getId());
		// The head "7" must show both in the client's head string and in the server's me.head.
		HeadChangeReq.request(Netsender.getSocket(), "7", true);
		until(() -> "7".equals(GameNetData.getMySelf().getHeadStr()));
		assertEquals("7", me.head);
		// The purchase must raise the skill value from the 2 set above to 10, on the client and on
		// the server.
		BuySkillValueReq.request(Netsender.getSocket(), true);
		until(() -> GameNetData.getInstance().getSkillValue() == 10);
		assertEquals(10, me.skillValue);
		TaskShowListReq.request(Netsender.getSocket(), true);
		// The task list must arrive with two entries, and the second one's max must be 3.
		until(() -> GameNetData.taskArrayList != null && GameNetData.taskArrayList.size() == 2);
		assertEquals(3, GameNetData.taskArrayList.get(1).getMax());
		host.finish();
	}
}
