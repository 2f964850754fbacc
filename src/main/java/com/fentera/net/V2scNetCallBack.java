/*
 * Supplies the per-client values this SocoNetCallBack subclass exposes: the channel code comes
 * from the platform, the server id is the current one in GameNetData, the language is fixed at 0,
 * and the version is GameConfig's. The game URL starts as the account server's Start path, and
 * setGameUrl can replace it.
 */
package com.fentera.net;

import com.SocoNetCallBack;
import com.fentera.GameEngine.GameConfig;
import com.fentera.data.GameNetData;
import com.fentera.util.platform.Platform;

/**
 * What the requests tell the server about this client, and the game server's url.
 */
public class V2scNetCallBack extends SocoNetCallBack {
	private String gameUrl = ACCOUNT_SERVER_URL + "Start";

	public String getGameUrl() {
		return gameUrl;
	}

	public void setGameUrl(String gameUrl) {
		this.gameUrl = gameUrl;
	}

	public String getChannelId() {
		return String.valueOf(Platform.platform.getChannelCode());
	}

	public int getServerId() {
		return GameNetData.curServerId;
	}

	public int getLang() {
		return 0;
	}

	public String getVersion() {
		return GameConfig.gameVersion;
	}
}
