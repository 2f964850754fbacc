/*
 * Fetches one URL on its own thread and reports to a DownLoadListener. run either streams the body
 * into the download folder, updating the static progress and downloadInfo, or parses key=value
 * lines into a map. It then calls back with the state, the content length and downloadInfo.
 */
package com.fentera.net.cdn;

import com.fentera.util.libgdx.SaveData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.HashMap;

/**
 * 
 * @ClassName: DownLoad
 * @Description: 下载线程
 * 
 */
public class DownLoad implements Runnable {

	private String url;
	private String fileName;

	private Thread thread;

	/**
	 * These are static, so all instances share one progress and one downloadInfo.
	 */
	public static float progress = 0f;
	public int maxLen = 0;
	public static  Object downloadInfo;

	public static final int state_init = 0;
	public static final int state_success = 1;
	public static final int state_error = 2;

	private int state = state_init;

	public static final int type_downLoad = 0;
	public static final int type_getIp = 1;
	private int type = type_downLoad;

	DownLoadListener listener;

	public void start(String url, String fileName, DownLoadListener listener) {
		this.url = url + fileName;
		this.fileName = fileName;
		// 在线程启动前设置监听，避免回调时监听为空
		this.listener = listener;
		thread = new Thread(this);
		thread.start();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Clearing the field before interrupting makes a repeat call do nothing. run calls this in its
	 * finally block, so it interrupts the download thread itself.
	 */
	public void close() {
		Thread moribund = thread;
		if (null != thread) {
			thread = null;
			moribund.interrupt();
		}
	}

	@Override
	public void run() {
		try {
			System.out.println("开始下载。。。" + url);
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.connect();
			InputStream is = conn.getInputStream();

			if (type == type_downLoad) {
				downloadFile(conn, is);
			} else if (type == type_getIp) {
				downloadInfo = getip(is);
			}
			is.close();
			state = state_success;

			System.out.println("成功下载。。。" + url);
		} catch (Exception e) {
			e.printStackTrace();
			state = state_error;
		} finally {
			close();
		}

		// Called on the download thread after close. After a file download downloadInfo is empty;
		// after type_getIp it holds the parsed map.
		listener.callBack(state, maxLen, downloadInfo);
	}

	private HashMap<String, String> getip(InputStream is) throws UnsupportedEncodingException, IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is,
				"utf-8"));
		String line = null;
		HashMap<String, String> temp = new HashMap<String, String>();
		while (true) {
			line = reader.readLine();
			if (line == null) {
				break;
			} else {

				// Splits at the first '=', so a=b=c gives key a and value b=c; lines without '='
				// are skipped.
				int i = line.indexOf("=");
				if (i != -1) {
					String[] split = { line.substring(0, i),
							line.substring(i + 1) };
					temp.put(split[0], split[1]);
				}
			}
		}
		return temp;

	}

	private void downloadFile(HttpURLConnection conn, InputStream is)
			throws IOException {
		int cur = 0;
		// getContentLength is -1 when the server sends no length, which makes progress negative.
		maxLen = conn.getContentLength();
		System.out.println(maxLen);
		byte[] bytes = new byte[1024];
		int length;
		while (true) {
			length = is.read(bytes);
			if (length == -1) {
				break;
			} else {
				// The first chunk is written with append false, replacing any earlier file of that
				// name; later chunks append.
				SaveData.saveFileAppend(UI_DownLoadManager.RES_PATH + "download/" + fileName, bytes, 0, length, cur != 0);
				cur += length;
			}
			DecimalFormat df = new DecimalFormat("0.00");
			String f1 = df.format(new Float(cur / 1024f / 1024f), new StringBuffer(),
					new FieldPosition(0)).toString();
			String f2 = df.format(new Float(maxLen / 1024f / 1024f), new StringBuffer(),
					new FieldPosition(0)).toString();
			// After 524288 of 1048576 bytes this reads 0.50M / 1.00M and progress is 0.5.
			downloadInfo = f1 + "M / " + f2 + "M";
			progress = (float)cur / maxLen;
		}
		downloadInfo = "";
	}

}
