/*
 * Two popups are checked through a ModelTest's helpers: the notice board that a login answer
 * brings and the main menu's list of notices. Each test sets the server's Answers before starting
 * and empties them in a finally, so later tests log in without them.
 */
package com.fentera;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.ui.UI_Title3;
import com.fentera.ui.UI_gonggao2;

import gameserver.Answers;

/** The small popups: the notice board the login answer brings; the main menu's notices (NoticesShow). */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
	/**
	 * Uses ModelTest's until and tap helpers, on the host each test puts into it.
	 */
	final ModelTest m = new ModelTest();

	@Test
	public void loginNoticeOpensAndCloses() throws Exception {
		// The server's adverts JSON holds one notice, so the login answer brings the board.
		Answers.advs = "[{title:\"News\",content:\"Hello\"}]";
		GameNetData.showGongGao = true;
		try {
			m.host = new TestHost();
			teachData.openTeaching = false;
			// The board may come up on its own, or the title may wait with its fast button shown;
			// either one ends the wait.
			m.until(() -> ModelTest.current() instanceof UI_gonggao2 || ModelTest.current() instanceof UI_Title3 && CardsTest.shown("fast"), 20);
			if (!(ModelTest.current() instanceof UI_gonggao2))
				m.tap("fast", () -> ModelTest.current() instanceof UI_gonggao2);
		} finally {
			// The adverts are emptied again even if start fails, so other tests see no board.
			Answers.advs = "[]";
		}
		m.tap("newlogin6_btclose", () -> !(ModelTest.current() instanceof UI_gonggao2));
	}

	@Test
	public void mainMenuListsTheNotices() throws Exception {
		List<String> texts = Arrays.asList("Servers rest at noon", "New stages tonight", "Welcome, farmer"); // types 1, 2 and 3
		// For i = 2, 1, 0 the notices go in as (text 3, type 3), (text 2, type 2), (text 1, type
		// 1), the reverse of the order expected.
		for (int i = 2; i >= 0; i--) // sent as types 3, 2, 1: the first place takes two swaps
			Answers.notices.add(new Object[] { texts.get(i), (byte) (i + 1) });
		try {
			// Logs in at level 1 through FarmTest.login, which returns the ModelTest that holds
			// the host.
			ModelTest t = FarmTest.login(p -> p.lv = 1);
			t.until(() -> GameNetData.gongGaoList.stream().filter(u -> texts.contains(u.content)).count() == 3, 5);
			// the banner runs each notice once, by type
			assertEquals(texts, GameNetData.gongGaoList.stream().map(u -> u.content).filter(texts::contains).collect(Collectors.toList()));
			t.host.finish();
		} finally {
			// Cleared in finally so later logins bring no notices.
			Answers.notices.clear();
		}
	}
}
