/*
 * Defeat dialog with three exits. The ok button closes it and clears the static flags
 * UI_Failure.failureCaution and UI_DaXuanGuan.haveotherModule. The other two buttons close it and
 * then open UI_CardStrength, or UI_shop_new with argument 0.
 */
package com.fentera.ui;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_failureInformation extends com.fentera.GameEngine.Module
{

	Component ui;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_defeat_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);

		return super.initialize();
	}

	@Override
	public void paint()
	{
		ui.paint();
	}

	@Override
	public void run()
	{
		super.run();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "fighdefeat_Subd_Bt_ok"))
		{
			// Only this button resets the two static flags; leaving for card strengthening or the
			// shop keeps them as they were.
			GameManager.forbidModule(null);
			UI_Failure.failureCaution = false;
			UI_DaXuanGuan.haveotherModule = false;
		}
		else if (event.isUiACTION_UP(ui, "fighdef_Subup_bt_seeA"))//卡牌强化
		{
			// Closes this dialog first, then opens the next module in its place.
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_CardStrength());
		}
		else if (event.isUiACTION_UP(ui, "fighdefeat_Subd_bt_seeB"))//商城
		{
			GameManager.forbidModule(null);
			GameManager.forbidModule(new UI_shop_new(0));
		}
	}
}
