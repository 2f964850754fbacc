/*
 * Plays a full-screen intro animation on a black background and moves to the main menu when the
 * player touches the screen. The "std" clip plays once and switches to "click" when it completes.
 * A touch during "std" jumps straight to a looping "click", and a touch during any other clip
 * calls enterGame.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.renvatec.request.InitAnimationReq;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_StartMovie extends Module {
	public SpineUtil movieSpine1;
	public int movieIndex = -1;

	@Override
	public void loadAssetManager() {
		SpineData.load(SpineDef.spine_UI_teach_json);
	}

	@Override
	public boolean initialize() {
		movieSpine1 = new SpineUtil();
		movieIndex=1;
		movieSpine1.init(SpineDef.spine_UI_teach_json, "std");
		movieSpine1.setAction("std", false, null);
		return false;
	}

	@Override
	public void paint() {
		DrawUtil.drawRect(0, 0, GameConfig.SW, GameConfig.SH, Color.BLACK,
				ShapeRenderer.ShapeType.Filled);
			movieSpine1.draw();
	}

	@Override
	public void run() {
		// Updated each frame at the screen centre at scale 1, before the completion check below.
		movieSpine1.update(GameConfig.SW / 2, GameConfig.SH / 2, 1, 1, 0, false,
					false, null);
		
		if(movieSpine1.getCurrentActionName().equals("std")&& movieSpine1.isComplete()){
			movieSpine1.setAction("click", false, null);
		}		
	}

	/**
	 * Sends the init-animation request, then opens a new UI_MainMenu; a null or empty player name
	 * also sets UI_MainMenu.firstInGame first. isGoToGongGao is set after the module change is
	 * requested.
	 */
	public static void enterGame() {
		InitAnimationReq.request(Netsender.getSocket(), true);

		if (GameNetData.getMySelf().getName() == null || GameNetData.getMySelf().getName().equals("")) {
			UI_MainMenu.firstInGame = true;
			GameManager.ChangeModule(new UI_MainMenu());
		} else {
			GameManager.ChangeModule(new UI_MainMenu());
		}
		GameNetData.isGoToGongGao = true;

	}

	@Override
	public void release() {
		SpineData.unload(SpineDef.spine_UI_teach_json);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		
		if(event.getAction() == 1){
				if(movieSpine1.getCurrentActionName().equals("std")){
				movieSpine1.setAction("click", true, null);
			}else{
				enterGame();
			}
		}
	}
}
