package com.fentera;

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
	final ModelTest m = new ModelTest();

	@Test
	public void loginNoticeOpensAndCloses() throws Exception {
		Answers.advs = "[{title:\"News\",content:\"Hello\"}]";
		GameNetData.showGongGao = true;
		try {
			m.host = new TestHost();
			teachData.openTeaching = false;
			m.until(() -> ModelTest.current() instanceof UI_gonggao2 || ModelTest.current() instanceof UI_Title3 && CardsTest.shown("fast"), 20);
			if (!(ModelTest.current() instanceof UI_gonggao2))
				m.tap("fast", () -> ModelTest.current() instanceof UI_gonggao2);
		} finally {
			Answers.advs = "[]";
		}
		m.tap("newlogin6_btclose", () -> !(ModelTest.current() instanceof UI_gonggao2));
	}

	@Test
	public void mainMenuListsTheNotices() throws Exception {
		Answers.notices.add(new Object[] { "Servers rest at noon", (byte) 1 });
		try {
			ModelTest t = FarmTest.login(p -> p.lv = 1);
			t.until(() -> GameNetData.gongGaoList.stream().anyMatch(u -> u.content.equals("Servers rest at noon")), 5);
			t.host.finish();
		} finally {
			Answers.notices.clear();
		}
	}
}
