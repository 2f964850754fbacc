/*
 * Shows a gift offer panel with three animated bubbles and a buy button. initialize reads the
 * centres of three placeholder images, hides the images and creates one spine animation per
 * centre; run then updates each animation at its centre and paint draws them over the layout. The
 * three arrays are therefore index-aligned and fixed at three. Buying either sends an order
 * request or starts a paid purchase, depending on GameNetData.payRmb, and both buying and closing
 * set firstShow.
 */
package com.fentera.ui;

import com.renvatec.request.OrderBuyResultReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.Teaching.teachData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.Component;

public class UI_player_libao extends com.fentera.GameEngine.Module {
	Component ui;
	/**
	 * Static, so it stays set across instances once the panel has been left through buy or close.
	 */
	public static boolean firstShow = false;
	float[] bubbleX;
	float[] bubbleY;
	SpineUtil[] spinebubble;

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
				.getFile(CocoUIDef.uijson_gift01_json));
		ui.loadAllTextureAtlas(false);
		SpineData.load(SpineDef.spine_UI_bubble_large_json);
		SpineData.load(SpineDef.spine_UI_bubble_small_json);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		bubbleX = new float[3];
		bubbleY = new float[3];
		CCImageView temp = (CCImageView) ui.getComponent("gift01_paopao1_0");
		temp.setVisible(false);
		// Centre is the left edge plus half the width; for example, x 100 and width 40 give 120.
		bubbleX[0] = temp.getX() + temp.getWidth() / 2;
		bubbleY[0] = temp.getY() + temp.getHeight() / 2;
		temp = (CCImageView) ui.getComponent("gift01_paopao1");
		temp.setVisible(false);
		bubbleX[1] = temp.getX() + temp.getWidth() / 2;
		bubbleY[1] = temp.getY() + temp.getHeight() / 2;
		temp = (CCImageView) ui.getComponent("gift01_paopao1_1");
		temp.setVisible(false);
		bubbleX[2] = temp.getX() + temp.getWidth() / 2;
		bubbleY[2] = temp.getY() + temp.getHeight() / 2;
		spinebubble = new SpineUtil[3];
		spinebubble[0] = new SpineUtil();
		spinebubble[1] = new SpineUtil();
		spinebubble[2] = new SpineUtil();
		// Index 1 gets the large bubble and indexes 0 and 2 the small one, matching the
		// placeholder order above; both spine files are loaded in loadAssetManager and unloaded in
		// release.
		spinebubble[0].init(SpineDef.spine_UI_bubble_small_json, "std");
		spinebubble[1].init(SpineDef.spine_UI_bubble_large_json, "std");
		spinebubble[2].init(SpineDef.spine_UI_bubble_small_json, "std");
		
		// When GameConfig.isWechat is false, a teaching step currently at (46, 1) is ended as this
		// panel opens.
		if(!GameConfig.isWechat){
			if(teachData.isNow(46, 1)){
				teachData.endTch();
			}
		}
		return false;
	}

	@Override
	public void run() {
		for (int i = 0; i < spinebubble.length; i++) {
			spinebubble[i].update(bubbleX[i], bubbleY[i], 1, 1, 0, false,
					false, null);
		}
	}

	@Override
	public void paint() {
		ui.paint();
		for (int i = 0; i < spinebubble.length; i++) {
			spinebubble[i].draw();
		}

	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		SpineData.unload(SpineDef.spine_UI_bubble_large_json);
		SpineData.unload(SpineDef.spine_UI_bubble_small_json);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "gift01_buy")) {
			int id = 12;
			UI_shop_new.islibao = false;
			if (!GameNetData.payRmb) {
				OrderBuyResultReq.request(Netsender.getSocket(), "" + id,
						(byte) 0, "", "", true);
			} else {
				int serverId = 0;
				// Looks up the server list entry for the current server id and parses its element
				// at index 3 as the server id for the payment call; a non-numeric value there
				// would throw NumberFormatException.
				serverId = Integer.parseInt(GameNetData.serverList
						.get(Integer.valueOf(GameNetData.curServerId)).get(3));
				int cpid = Data_Load.readValueInt("data/localData/tbl_gift",
						String.valueOf(id), "cp2");
				UI_shop_new.pay(id, cpid, serverId, 2);
			}
			GameManager.ChangeModule(null);
			firstShow = true;
		} else if (event.isUiACTION_UP(ui, "gift01_close")) {
			GameManager.ChangeModule(null);
			firstShow = true;
		}
	}
}
