/*
 * Plays the given action of the success Spine animation at the centre of the screen and closes the
 * module once that action completes. loadAssetManager loads the Spine data, initialize builds the
 * player that paint and run use, and release unloads the data.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;

public class UI_zhuangbei_qianghua2 extends com.fentera.GameEngine.Module
{
	public SpineUtil spine;

	String action = "";

	public UI_zhuangbei_qianghua2(String action)
	{
		this.action = action;
	}

	public void loadAssetManager()
	{
		SpineData.load(SpineDef.spine_UI_success_json);
	}

	public boolean initialize()
	{
		spine = new SpineUtil();
		spine.init(SpineDef.spine_UI_success_json, action);
		
		return false;
	}

	public void paint()
	{
		spine.draw();
	}

	public void run()
	{
		spine.update(GameConfig.SW / 2, GameConfig.SH / 2,
				1, 1, 0, false, false, null);
		// Completion is checked after each update, so the module closes on the first frame after
		// the action finishes.
		if (spine.isComplete())
		{
			GameManager.ChangeModule(null);
		}
	}

	public void release()
	{
		SpineData.unload(SpineDef.spine_UI_success_json);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg)
	{
		return false;
	}

	public void onTouchEvent(MotionEvent event)
	{
	}
}
