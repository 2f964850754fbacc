/*
 * Singleton spinner module shown while the HTTP client reports a blocking request. isWaiting
 * tracks when blocking starts. paint rotates the spinner 5 degrees per frame unless the current
 * non-waiting module is notShowModule. After 10 seconds of blocking, run tears down the connection
 * and either forces the other-login screen or shows a timeout message.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.main.Start;
import com.net.Http;
import com.net.NetErrorListener;
import com.net.Request;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.Teaching.teachData;
import com.fentera.resource.StringConfig;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;

import java.util.Map;

public class UI_Waiting extends com.fentera.GameEngine.Module {

	private float angle;
	TextureAtlas.AtlasRegion atlasRegion;
	CCImageView ui;
	/**
	 * Set when blocking begins; both the 500 ms hold and the 10 s timeout count from it.
	 */
	private long startTime;
	private boolean isActive = false;

	public static UI_Waiting getInstatnce() {
		return waiting;
	}

	private static UI_Waiting waiting = new UI_Waiting();
	/**
	 * Module under which the spinner is not drawn.
	 */
	public static com.fentera.GameEngine.Module notShowModule = null;


	@Override
	public void loadAssetManager() {
	}

	@Override
	public boolean initialize() {
		atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.texture_waiting_png);
		ui = new CCImageView("waiting", atlasRegion);
		ui.setX(GameConfig.SW / 2 - ui.getWidth() / 2);
		ui.setY(GameConfig.SH / 2 - ui.getHeight() / 2);
		return false;
	}

	
	@Override
	public void paint() {
		// Builds the image lazily if paint is reached before initialize.
		if (ui == null) {
			initialize();
		}
		
		if (GameManager.getGameManager().getCurrentModuleWithOutWaiting() == notShowModule) {
			return;
		}

		angle -= 5;
		DrawUtil.batchBegin();
		ui.setRotation(angle);
		ui.paint();
		DrawUtil.batchEnd();
	}

	@Override
	public void run() {
		if (atlasRegion == null) {
			atlasRegion = ResourceManager.getAtlasRegionByTexture(TextureDef.texture_waiting_png);
		}
		// Ten seconds after blocking began, and only while this module is current, the first
		// pending request's error listener is kept for the message and all pending requests are
		// dropped.
		if ((System.currentTimeMillis() - startTime) > 10000) {
			if (GameManager.getGameManager().getCurrentModule() == this) {

				NetErrorListener listener = null;
				for (Map.Entry<String, Request> entry : Http.blocks.entrySet()) {
					if (entry.getValue().getListener() != null) {
						listener = entry.getValue().getListener();
						break;
					}
				}
				Http.blocks.clear();
				Start.closeHttp();
				// Before the game has been entered the player is sent to the other-login screen;
				// otherwise a timeout message appears unless a tutorial is running.
				if (UI_Title3.enterGame < 1) {
					GameManager.forbidModule(new UI_otherLogin());
					return;
				}
				if (!teachData.isNowTeach())
					GameManager.popUpModule(new UI_Message(-1, StringConfig.timeOut, listener));
			}
			return;
		}
	}

	@Override
	public void release() {
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Override
	public boolean isWaiting() {
		
		boolean isNetBlock = false;
		if (Start.http == null) {
			return isNetBlock;
		}
		
		isNetBlock = Start.http.isBlock();
		
		// 网络刚结束阻塞时，至少保持500毫秒的等待状态
		if (!isNetBlock) {
			if(System.currentTimeMillis() - startTime < 500){
				isNetBlock = true;
			}
		}
		
		// startTime is stamped only when waiting first becomes active, so a long block keeps its
		// original start.
		if (isNetBlock) {
			if (!isActive) {
				isActive = true;
				startTime = System.currentTimeMillis();
			}
		} else {
			if (isActive) {
				isActive = false;
			}
		}
		
		return isNetBlock;
	}
}
