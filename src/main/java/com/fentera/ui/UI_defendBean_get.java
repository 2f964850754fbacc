/*
 * Shows three pairs of counters for beans and routes this panel's buttons to other modules. Each
 * count comes from the shared BeanInfoAck and its limit from the local constant table. The engine
 * calls the methods in order: loadAssetManager builds the component tree and atlases, initialize
 * wires touch input and fills the labels, paint and run draw and refresh, and release frees the
 * atlases. Touches go to the component tree, which calls onUITouchEvent when a named button is
 * released.
 */
package com.fentera.ui;

import com.renvatec.response.ack.BeanInfoAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_defendBean_get extends com.fentera.GameEngine.Module
{
	/**
	 * Set in loadAssetManager, and every other method uses it without a null check, so that load
	 * must run before initialize.
	 */
	Component ui;

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_defend_get_json));
		ui.loadAllTextureAtlas(false);
		super.loadAssetManager();
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		// Filling the labels here means the first paint already shows values before run starts
		// refreshing them.
		updatInfo();
		return super.initialize();
	}

	/**
	 * Writes each count from the server-side bean info next to its limit from the constant table,
	 * as pairs of numeric atlas labels.
	 */
	private void updatInfo()
	{
		BeanInfoAck beaninfo = GameNetData.getInstance().getBeaninfo();

		int advNum = beaninfo.getAdvNum();// 已锁客数
		int beanLevelNum = Data_Load.readValueInt("data/localData/tbl_constant", "BEAN_LEVEL_NUM", "v");// 每次(共)锁客数

		int advPoint = beaninfo.getAdvPoint();// 可领取秀豆
		int beanLevelSendNum = Data_Load.readValueInt("data/localData/tbl_constant", "BEAN_LEVEL_SEND_NUM", "v");// 每次(共)领取

		int buyNum = beaninfo.getBuyNum();// 已购买额度
		// The purchase row shows the allowance that is left, not the amount used: with
		// BEAN_BUY_NUM 10 and buyNum 3, the first label reads 7 and the second reads 10.
		int beanBuyNum = Data_Load.readValueInt("data/localData/tbl_constant", "BEAN_BUY_NUM", "v");// 共可购买额度

		((CCLabelAtlas) ui.getComponent("newlogin6_Sback2").getComponent("defend_num01")).setNumber(String.valueOf(advNum));
		((CCLabelAtlas) ui.getComponent("newlogin6_Sback2").getComponent("defend_num02")).setNumber(String.valueOf(beanLevelNum));

		((CCLabelAtlas) ui.getComponent("defend_level_num")).setNumber(String.valueOf(advPoint));
		((CCLabelAtlas) ui.getComponent("defend_level_num2")).setNumber(String.valueOf(beanLevelSendNum));

		((CCLabelAtlas) ui.getComponent("defend_buy_num")).setNumber(String.valueOf(beanBuyNum - buyNum));
		((CCLabelAtlas) ui.getComponent("defend_buy_num2")).setNumber(String.valueOf(beanBuyNum));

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
		// Re-reads the bean info on every run call, so the labels follow any change to the shared
		// GameNetData instance while the panel is open.
		updatInfo();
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
		if (event.isUiACTION_UP(ui, "defend_button_get02"))//开始防守
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ResetToRunModule(new UI_DaXuanGuan());
		}
		else if (event.isUiACTION_UP(ui, "defend_buttomclose_0"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
		else if (event.isUiACTION_UP(ui, "defend_button_get01"))//秀豆兑换
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(new UI_defend_buy());
		}
	}

}
