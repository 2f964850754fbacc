/*
 * Two tests start the game through TestHost and check its libgdx-backed helpers. The first frames
 * until the language table reports loaded, then looks up a known string and an absent key, and
 * measures mixed Chinese and Latin text with the font. The second writes already-deflated bytes
 * through SaveData with its zip flag set and reads them back.
 */
package com.fentera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.util.zip.DeflaterOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.fentera.resource.StringConfig;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.SaveData;

@RunWith(RobolectricTestRunner.class)
public class LibgdxTest {
	@Test
	public void startLoadsLanguageTableAndFont() {
		TestHost host = new TestHost();
		// runUntil polls LangUtil.isLoad with 200 as its bound, and the assert fails if the flag
		// never turns true within it.
		assertTrue(host.runUntil(() -> LangUtil.isLoad, 200));
		host.frames(3);
		assertEquals("Account", LangUtil.getLangString(StringConfig.msg_account));
		// a key the table lacks comes back unchanged
		assertEquals("@Client@Xin_381", LangUtil.getLangString("@Client@Xin_381"));
		// A width above zero shows the loaded font gave some extent to text that mixes both
		// scripts.
		assertTrue(FontUtil.getBounds("账号 Account", false).width > 0);
		host.finish();
	}

	@Test
	public void zippedSaveReadsBackInflated() throws Exception {
		TestHost host = new TestHost();
		byte[] data = "farm data".getBytes("UTF-8");
		ByteArrayOutputStream zipped = new ByteArrayOutputStream();
		DeflaterOutputStream out = new DeflaterOutputStream(zipped);
		out.write(data);
		out.close();
		// The stored bytes are the deflated form, so the read with true must inflate them to
		// compare equal to the plain "farm data" bytes rather than to the zipped ones.
		SaveData.saveFile("data/test.bin", zipped.toByteArray(), true);
		assertArrayEquals(data, SaveData.loadFile("data/test.bin", true));
		host.finish();
	}
}
