/*
 * Runs startup as a stage machine that run() steps through once per call. It checks the data
 * tables with the server and polls CheckVersion until the table download is done. When CDN
 * download is on, it fetches version.txt from the CDN, compares it with the local version, asks
 * for confirmation, downloads and unzips the asset pack, records the new version and opens the
 * title screen. The DownLoad callback and the connection-failure callback only set stage and
 * errorType, and run() acts on the new stage. Every error goes to stage_error, which shows
 * UI_ForceExit.
 */
package com.fentera.net.cdn;

import com.SocoNetCallBack;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.fentera.Config;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.net.CheckVersion;
import com.fentera.net.Netsender;
import com.fentera.ui.UI_Title3;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.lang.NetConfig;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SaveData;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.AckBean;

import java.util.HashMap;

/**
 * 启动模块: 向服务器检查本地数据表的版本并下载有变化的表；开启CDN下载时再检查CDN上的资源版本，
 * 确认后下载并解压资源；最后进入标题界面。
 */
public class UI_DownLoadManager extends com.fentera.GameEngine.Module implements NetDelegate, DownLoadListener {
	/** 下载的资源包放在 download/ 下，解压到 assets/ (ResourceManager.getDownloadFile读取) */
	public static final String RES_PATH = "data/";
	/** CDN地址: version.txt (version=a.b.c-time, file=资源包名, appUrl=新安装包地址) 与资源包 */
	public static String CDN_URL = SocoNetCallBack.ACCOUNT_SERVER_URL + "cdn/";

	/**
	 * These are the stages in the order run() normally visits them. In stage_wait, run() only
	 * mirrors progress, so leaving it needs something outside run() to set a new stage.
	 */
	public static final int stage_checkVersion = 0;
	public static final int stage_downloadData = 1;
	public static final int stage_checkAssets = 2;
	public static final int stage_wait = 3;
	public static final int stage_confirm = 4;
	public static final int stage_downloadAssets = 5;
	public static final int stage_unzip = 6;
	public static final int stage_success = 7;
	public static final int stage_error = 8;

	/**
	 * Both run() and the callbacks write this field, so it is volatile to keep each new value
	 * visible to the next run().
	 */
	public volatile int stage = stage_checkVersion;
	/** 本地没有资源，不下载就不能运行 */
	public boolean isNoAssets;
	/**
	 * Holds the parsed CDN version.txt. It is null until the first successful DownLoad callback,
	 * and callBack uses that null to tell the version reply apart from the asset-pack reply.
	 */
	private HashMap<String, String> info;
	/**
	 * It is 0 when the CDN and local major versions differ, and 1 for a failed download or
	 * connection. It is passed on to UI_ForceExit.
	 */
	private volatile int errorType;
	/**
	 * Holds the text drawn above the progress bar, which each stage step replaces.
	 */
	private String tip = StringConfig.download_tip1;
	/**
	 * Holds the bar's fill fraction, from 0 to 1. It comes from the table counts during the data
	 * download and from DownLoad.progress while waiting.
	 */
	private float progress;
	private Texture bg, bar, fill;

	@Override
	public void loadAssetManager() {
		ResourceManager.addTexture(TextureDef.ui_loading1_png);
		ResourceManager.addTexture(TextureDef.ui_loading4_png);
		ResourceManager.addTexture(TextureDef.ui_loading5_png);
	}

	@Override
	public boolean initialize() {
		bg = ResourceManager.getTexture(TextureDef.ui_loading1_png);
		bar = ResourceManager.getTexture(TextureDef.ui_loading4_png);
		fill = ResourceManager.getTexture(TextureDef.ui_loading5_png);
		// the logo that V3Main shows loads no language: the start module does
		if (!LangUtil.isLoad) {
			LangUtil.init();
			FontUtil.init(NetConfig.lang);
		}
		Config.init();
		return false;
	}

	@Override
	public void run() {
		switch (stage) {
		case stage_checkVersion:
			// The stage is moved on before the request goes out, so the request is sent only once
			// and later calls just poll the table download.
			stage = stage_downloadData;
			Netsender.getInstance().requestCheckVersion(this);
			break;
		case stage_downloadData:
			// This guard avoids dividing by zero when no table needs updating. For example, 3 of
			// 12 tables fetched gives a progress of 0.25.
			if (CheckVersion.updateList.size() > 0)
				progress = (float) CheckVersion.getList.size() / CheckVersion.updateList.size();
			// When CDN download is off, the asset steps are skipped and the title screen comes
			// next.
			if (CheckVersion.hasUpdate())
				stage = ResourceManager.USE_CDN_DOWNLOAD ? stage_checkAssets : stage_success;
			break;
		case stage_checkAssets:
			// The stage is parked in wait before the download starts, and callBack later picks
			// confirm, success or error from the version file.
			stage = stage_wait;
			DownLoad version = new DownLoad();
			version.setType(DownLoad.type_getIp);
			version.start(CDN_URL, "version.txt", this);
			break;
		case stage_confirm:
			stage = stage_wait;
			// Hands this manager to UI_DownLoadConfirm. Here stage stays at wait, so the next step
			// must be set from outside run().
			GameManager.ChangeModule(new UI_DownLoadConfirm(this));
			break;
		case stage_downloadAssets:
			stage = stage_wait;
			tip = StringConfig.download_tip2;
			// Downloads the pack named by the file entry. By the time its success callback
			// arrives, info is already set, so callBack routes it to unzip.
			new DownLoad().start(CDN_URL, info.get("file"), this);
			break;
		case stage_wait:
			progress = DownLoad.progress;
			break;
		case stage_unzip:
			tip = StringConfig.download_tip3;
			// Unpacks the pack from download/ into assets/, then writes the CDN version locally so
			// that localVersion() on the next start reads the saved version.
			SaveData.exportZip(RES_PATH + "assets", SaveData.loadFile(RES_PATH + "download/" + info.get("file"), false, false));
			Gdx.files.local(RES_PATH + "version.txt").writeString(info.get("version"), false);
			stage = stage_success;
			break;
		case stage_success:
			// Wait is set first, so the title module is switched in only once.
			stage = stage_wait;
			tip = StringConfig.download_tip4;
			GameManager.ResetToRunModule(new UI_Title3());
			break;
		case stage_error:
			stage = stage_wait;
			// appUrl is known only after version.txt has arrived, so a failure before that passes
			// null.
			GameManager.forbidModule(new UI_ForceExit(errorType, info == null ? null : info.get("appUrl")));
			break;
		}
	}

	/**
	 * DownLoad线程的回调。版本信息: 大版本不同要换安装包；本地版本较旧时询问是否下载。资源包: 解压。
	 */
	@SuppressWarnings("unchecked")
	public void callBack(int state, int size, Object datas) {
		// Any failed download, whether of the version file or of the pack, ends on the error
		// screen with errorType 1.
		if (state != DownLoad.state_success) {
			errorType = 1;
			stage = stage_error;
		} else if (info == null) {
			info = (HashMap<String, String>) datas;
			DownLoadVersion net = new DownLoadVersion(info.get("version"));
			DownLoadVersion local = localVersion();
			// The major-version check applies only when both versions parse. If either one is
			// invalid, the choice falls to needUpdateFromNet.
			if (net.isValid && local.isValid && net.v1 != local.v1) {
				errorType = 0;
				stage = stage_error;
			} else stage = local.needUpdateFromNet(net) ? stage_confirm : stage_success;
		} else stage = stage_unzip;
	}

	/** 已下载的资源版本，没有或旧于安装包时取安装包的 */
	private DownLoadVersion localVersion() {
		// Starts from the version.txt packaged with the app, or an empty string when there is
		// none.
		FileHandle packaged = Gdx.files.internal("version.txt");
		DownLoadVersion local = new DownLoadVersion(packaged.exists() ? packaged.readString() : "");
		FileHandle saved = Gdx.files.local(RES_PATH + "version.txt");
		if (saved.exists()) {
			DownLoadVersion v = new DownLoadVersion(saved.readString());
			if (!v.needUpdateFromLocal(local))
				local = v;
		}
		// Sets isNoAssets as a side effect: it is true when neither the packaged nor the saved
		// version parsed.
		isNoAssets = !local.isValid;
		return local;
	}

	@Override
	public void paint() {
		// Stretches the background to the whole screen by scaling it by screen size over texture
		// size.
		DrawUtil.draw(bg, 0, 0, 0, 0, (float) GameConfig.SW / bg.getWidth(), (float) GameConfig.SH / bg.getHeight(), 0, false, false);
		// The bar is centred horizontally and drawn one sixth of the screen height up.
		float x = (GameConfig.SW - bar.getWidth() * GameConfig.f_zoomx) / 2;
		float y = GameConfig.SH / 6;
		DrawUtil.draw(bar, x, y, 0, 0, GameConfig.f_zoomx, GameConfig.f_zoomy, 0, false, false);
		// The fill is scaled to the bar's width times progress. For example, with a 400 px bar, a
		// 10 px fill, zoom 1 and progress 0.5, the scale is 20 and the fill is 200 px wide.
		DrawUtil.draw(fill, x, y, 0, 0, GameConfig.f_zoomx * bar.getWidth() / fill.getWidth() * progress, GameConfig.f_zoomy, 0, false, false);
		// DownLoad.downloadInfo is appended to the tip only while waiting, and only when it is a
		// String.
		FontUtil.draw(stage == stage_wait && DownLoad.downloadInfo instanceof String ? tip + DownLoad.downloadInfo : tip, x, y + bar.getHeight() * GameConfig.f_zoomy * 2, Color.WHITE, 1, false);
	}

	@Override
	public void release() {
		// Unloads the three textures that loadAssetManager added.
		ResourceManager.unload(TextureDef.ui_loading1_png);
		ResourceManager.unload(TextureDef.ui_loading4_png);
		ResourceManager.unload(TextureDef.ui_loading5_png);
	}

	public boolean callBack(AckBean ack) {
		return false;
	}

	public boolean callBackFailure(int protocolId, String message) {
		return false;
	}

	/** 连不上服务器: 提示检查网络后退出 */
	public boolean callBackFailure(Request req) {
		errorType = 1;
		stage = stage_error;
		return true;
	}
}
