/*
 * Confirmation dialog for removing one friend: OK closes the dialog and sends a delete request
 * carrying that friend's uid, and cancel only closes it. initialize registers this module as the
 * UI's touch listener so button releases reach onUITouchEvent, and release unloads the atlases
 * loaded in loadAssetManager.
 */
package com.fentera.ui;

import com.renvatec.request.FriendAddOrDeleteReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_DeletFriend extends Module{


	private Component ui;
	/**
	 * Only its uid is used, read when OK is released, so it must be non-null by then.
	 */
	private Friend f;
	
	public UI_DeletFriend(Friend f){
		this.f = f;
	}
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_friend_delete_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		return false;
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		// Returns false for every key.
		return false;
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}
	
	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if(event.isUiACTION_UP(ui, "friend_delete_buttomok")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The dialog is closed before the request is built, but the request still reads the
			// friend held by this object.
			GameManager.ChangeModule(null);
			// The request takes an array of uids, so the single friend is wrapped in a one-element
			// array.
			long[] fuidArry = new long[1];
			fuidArry[0] = f.getUid();
			// 2 = delete
			FriendAddOrDeleteReq.request(Netsender.getSocket(), (byte) 2, fuidArry, true);
		}else if(event.isUiACTION_UP(ui, "friend_delete_buttomcancel")){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}
}
