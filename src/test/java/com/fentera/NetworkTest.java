/*
 * Robolectric tests run the game frame by frame through a TestHost and watch which module is
 * current. They cover the start sequence up to the title screen, how an error reply is routed, how
 * a saved resource version is compared with a packaged one, and a start with no server reachable.
 * Each test that builds a host first gets freshStart's reset of the static version lists and the
 * data cache, then calls finish at its end.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.CheckVersion;
import com.fentera.net.Netsender;
import com.fentera.net.cdn.DownLoadVersion;
import com.fentera.net.cdn.UI_DownLoadManager;
import com.fentera.net.cdn.UI_ForceExit;
import com.fentera.ui.UI_Message;
import com.fentera.ui.UI_Title3;
import com.main.Start;
import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;

import gameserver.GameServer;
import gameserver.Player;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
	TestHost host;

	@Before
	public void freshStart() {
		TestHost.server();
		// These fields are static and outlive a test in the same run, so each is cleared to keep
		// one test's downloads out of the next.
		CheckVersion.isUpdate = false;
		CheckVersion.updateList.clear();
		CheckVersion.getList.clear();
		CheckVersion.versionJson = null;
		Data_Load.JsonValueCache.clear();
	}

	/** Frames until the condition holds, giving the network threads time; fails after 20 s. */
	void until(BooleanSupplier condition) throws InterruptedException {
		// The deadline is checked only before each frame, so a condition that already holds runs
		// no frame at all.
		for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(5)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			host.frame();
		}
	}

	static Object current() {
		return GameManager.getGameManager().getCurrentModule();
	}

	@Test
	public void startChecksVersionFetchesTablesThenShowsTitle() throws Exception {
		host = new TestHost();
		until(() -> current() instanceof UI_Title3);
		assertTrue(CheckVersion.updateList.contains("tbl_md5_key"));
		// Every table marked for update was also fetched.
		assertEquals(CheckVersion.updateList, CheckVersion.getList);
		assertTrue(Gdx.files.local("data/localData/tbl_md5_key").exists());
		assertEquals("standin-login", Data_Load.readValueString("data/localData/tbl_md5_key", "KEY_LOGIN", "key"));
		host.finish();
	}

	@Test
	public void errorReplyGoesToDelegateElseShowsMessage() throws Exception {
		host = new TestHost();
		until(() -> current() instanceof UI_DownLoadManager && Start.http != null);
		GameServer.players.put("net-test", new Player("net-test", "pw"));
		// The request goes out under this session id, which names the player just put on the
		// server.
		Http.s_sessionId = "net-test";
		final String[] failure = new String[1];
		Request req = Request.newRequest(9999);
		req.setDelegate(new NetDelegate() {
			public boolean callBack(AckBean ack) {
				return false;
			}

			public boolean callBackFailure(int protocolId, String message) {
				failure[0] = protocolId + " " + message;
				return true;
			}

			public boolean callBackFailure(Request r) {
				return false;
			}
		});
		req.send(false, Start.http, false);
		until(() -> failure[0] != null);
		assertEquals("-1 unknown command 9999", failure[0]);
		assertTrue(!(current() instanceof UI_Message));
		// The same unknown command without a delegate falls back to the message screen.
		Request.newRequest(9999).send(false, Start.http, false);
		until(() -> current() instanceof UI_Message);
		Http.s_sessionId = "";
		host.finish();
	}

	@Test
	public void savedResourcesNewerThanThePackagedOnesAreKept() {
		DownLoadVersion packaged = new DownLoadVersion("1.2.5-1");
		// 1.3.0-2 is above 1.2.5-1 and is kept, while 1.2.4-2 is below it and needs the update
		// despite its larger suffix.
		assertFalse(new DownLoadVersion("1.3.0-2").needUpdateFromLocal(packaged));
		assertTrue(new DownLoadVersion("1.2.4-2").needUpdateFromLocal(packaged));
	}

	@Test
	public void unreachableServerEndsStartWithNetworkMessage() throws Exception {
		int closed;
		// Binding port 0 takes a free port and closing it leaves nothing listening there, so the
		// connection is refused.
		try (ServerSocket s = new ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		String url = Netsender.callBack.getGameUrl();
		Netsender.callBack.setGameUrl("http://127.0.0.1:" + closed + "/Start");
		try {
			host = new TestHost();
			until(() -> current() instanceof UI_ForceExit);
			assertTrue(CheckVersion.getList.isEmpty());
		} finally {
			// The game URL is restored even when an assertion fails, so later tests reach the
			// server again.
			Netsender.callBack.setGameUrl(url);
		}
		host.finish();
	}
}
