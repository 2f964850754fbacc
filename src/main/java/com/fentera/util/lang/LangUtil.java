/*
 * init loads a UTF-8 properties table from lang/Client.properties in the download directory.
 * getLangString maps "@Client@KEY" strings to the table's text and returns any other string
 * unchanged.
 */
package com.fentera.util.lang;

import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;

import java.io.IOException;
import java.util.Properties;

/** 语言表：lang/Client.properties，"@Client@KEY" 取 KEY 的文字（界面在表里的"@Client@KEY"前再加的"@Client@"一并去掉），没有时原样返回 */
public class LangUtil {
	public static final String Client = "@Client@";
	public static boolean isLoad = false;
	static final Properties client = new Properties();

	public static void init() {
		try {
			client.load(ResourceManager.getDownloadFile("lang/Client.properties").reader("UTF-8"));
		} catch (IOException e) {
			Log.error(e);
		}
		// isLoad is set after the attempt even if it failed; every lookup then falls back to its
		// input.
		isLoad = true;
	}

	public static String getLangString(String str) {
		if (str != null && str.startsWith(Client)) {
			String key = str;
			// Every leading prefix is stripped, so "@Client@@Client@OK" looks up "OK". A missing
			// key returns the original str, prefixes included.
			while (key.startsWith(Client))
				key = key.substring(Client.length());
			return client.getProperty(key, str);
		}
		return str;
	}
}
