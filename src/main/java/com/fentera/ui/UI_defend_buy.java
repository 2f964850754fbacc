/*
 * Confirm dialog for buying bean allowance. It loads its layout and forwards touches to it. The
 * buy button sends a BuyBeanNumReq over the shared socket and then closes the dialog with
 * forbidModule(null). The close button only closes the dialog, and run adds no per-frame work.
 */
package com.fentera.ui;

import com.renvatec.request.BuyBeanNumReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.Component;

public class UI_defend_buy extends com.fentera.GameEngine.Module
{
	/**
	 * The dialog's only state; loadAssetManager must fill it before initialize uses it.
	 */
	Component ui;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_buy_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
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
		super.paint();
	}

	@Override
	public void release()
	{
		ui.unLoadAllTextureAtlas();
		super.release();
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
		super.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "defend_button_buy"))//立即购买
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// No reply is waited for here: the request goes out and the dialog closes on the next
			// line, whatever the outcome.
			BuyBeanNumReq.request(Netsender.getSocket(), true);
			GameManager.forbidModule(null);
		}
		else if (event.isUiACTION_UP(ui, "defend_buttomclose_0_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
	}
}
