/*
 * Confirm dialog shared by five actions, chosen by the wordID passed in. initialize shows only the
 * matching caption image and, for the two gem-priced actions, computes the cost into the field gem
 * and displays it. The confirm button then branches on the same wordID. The buy success and
 * failure sounds are loaded together with the layout and unloaded in release.
 */
package com.fentera.ui;

import com.renvatec.request.AreanShopItemsReq;
import com.renvatec.request.OutPutSeedReq;
import com.renvatec.request.SpeedHarvestReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_farmWorkshop3 extends com.fentera.GameEngine.Module
{
	Component ui;
	/**
	 * Values of wordID; initialize and the confirm handler both switch on them.
	 */
	public static final int TYPE_GOLD = 0; //加贼赃
	public static final int TYPE_DESTROY = 1;//破坏
	public static final int TYPE_GEM = 2; //加速
	public static final int TYPE_REFRESH = 3;//刷新
	public static final int TYPE_SW = 4;//声望

	int wordID;
	/**
	 * Null when the one-argument constructor is used; the TYPE_GEM and TYPE_DESTROY branches
	 * dereference it.
	 */
	soil soilPlot;
	/**
	 * Cost set in initialize for TYPE_GEM and TYPE_REFRESH and compared with the player's gems on
	 * confirm; it stays 0 for the other types.
	 */
	int gem;

	public UI_farmWorkshop3(int wordID)
	{
		this.wordID = wordID;
	}

	public UI_farmWorkshop3(int wordID, soil soilPlot)
	{
		this.wordID = wordID;
		this.soilPlot = soilPlot;
	}

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_farm_Workshop3_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		CCImageView imgZiGold = (CCImageView) ui.getComponent("farm_Workshop3_Image_gold");
		CCImageView imgZiDestroy = (CCImageView) ui.getComponent("farm_Workshop3_Image_ destroy");
		CCImageView imgZiGem = (CCImageView) ui.getComponent("farm_Workshop3_Image_gem");
		CCImageView imgZiRefresh = (CCImageView) ui.getComponent("farm_Workshop3_Image_gem2");
		CCImageView imgZiSW = (CCImageView) ui.getComponent("farm_Workshop3_Image_shengwang");

		//先全都设置false
		imgZiGold.setVisible(false);
		imgZiDestroy.setVisible(false);
		imgZiGem.setVisible(false);
		imgZiRefresh.setVisible(false);
		imgZiSW.setVisible(false);

		switch (wordID)
		{
		case TYPE_GOLD:
			imgZiGold.setVisible(true);
			break;
		case TYPE_DESTROY:
			imgZiDestroy.setVisible(true);
			break;
		case TYPE_GEM:
			imgZiGem.setVisible(true);
			int x1 = Data_Load.readValueInt("data/localData/tbl_expression", "FARM_SPEED_HARVEST", "X1");
			int x2 = Data_Load.readValueInt("data/localData/tbl_expression", "FARM_SPEED_HARVEST", "X2");

			long plantTime = soilPlot.getPlantTime();//种植时间
			long curTime = System.currentTimeMillis();//当前时间
			// Seconds since planting, measured on a local clock corrected by the stored
			// client-server time difference.
			long time = (curTime - GameNetData.getInstance().getSetimeDifference_cs() - plantTime) / 1000;//种植过了多久

			//加速消耗钻石等于(总的种植CD-已经过去的种植CD)转化为时*x2+x1
			long cdTime = soilPlot.getPlantCdTime() - soilPlot.getPlantCdTime() * soilPlot.getLvCD() / 100;
			// The growth time is first cut by the plot's lvCD percentage, and then the whole hours
			// left are taken. Example: plantCdTime 7200 and lvCD 25 give 5400; with 1800 s
			// elapsed, 3600 s remain, so hour = 1 and gem = x2 + x1.
			int hour = (int) ((cdTime - time) / 60 / 60);
			gem = hour * x2 + x1;

			CCLabelAtlas gemNum = (CCLabelAtlas) ui.getComponent("farm_Workshop3_AtlasLabel_34");
			gemNum.setNumber(gem + "", 1);
			gemNum.setVisible(true);

			break;
		case TYPE_REFRESH:
			imgZiRefresh.setVisible(true);
			// A flat price from the constant table that does not depend on any plot.
			gem = Data_Load.readValueInt("data/localData/tbl_constant", "REFRESH_PVP_SHOP_COST", "v");

			CCLabelAtlas price = (CCLabelAtlas) ui.getComponent("farm_Workshop3_AtlasLabel_340");
			price.setNumber(gem + "", 1);

			break;
		case TYPE_SW:
			imgZiSW.setVisible(true);
			break;
		default:
			break;
		}

		return false;
	}

	@Override
	public void paint()
	{
		ui.paint();
	}

	@Override
	public void run()
	{
	}

	@Override
	public void release()
	{
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "farm_Workshop3_Button_9_0_0"))//取消
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// Cancel closes through ChangeModule(null), like the confirm branches that end the
			// dialog. The gold branch and the gem-shortage branches instead open another module
			// through forbidModule.
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui, "farm_Workshop3_Button_9_1"))//确定
		{
			switch (wordID)
			{
			case TYPE_GOLD:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.forbidModule(new UI_ChangeGold(-1));
				break;
			case TYPE_DESTROY:
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);//关掉当前模块
				// Plot ids are sent one-based: plot 0 goes out as byte 1.
				OutPutSeedReq.request(Netsender.getSocket(), (byte) (soilPlot.getId() + 1), true);//破坏作物
				break;
			// The check uses the cost computed in initialize, so the price does not change while
			// the dialog stays open.
			case TYPE_GEM:
				//钻石够么
				if (GameNetData.getMySelf().getGem() < gem)
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
				else
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
					GameManager.ChangeModule(null);//关掉当前模块					

					SpeedHarvestReq.request(Netsender.getSocket(), (byte) (soilPlot.getId() + 1), true);//加速收获				
					// The gem spending is recorded only on the success path, after the request is
					// sent.
					CollectData.zuanshixiaohaoCollectData(2);//统计钻石消耗花费途径：节点加速
				}
				break;
			case TYPE_REFRESH:
				//钻石够么
				if (GameNetData.getMySelf().getGem() < gem)
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
				else
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
					GameManager.ChangeModule(null);//关掉当前模块			

					// Refresh goes through the same gem check as speed-up and then sends
					// AreanShopItemsReq with the fixed arguments 2 and 3.
					AreanShopItemsReq.request(Netsender.getSocket(), (byte) 2, (byte) 3, true);

				}
				break;
			case TYPE_SW:
				//声望
				AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
				GameManager.ChangeModule(null);//关掉当前模块

				break;
			default:
				break;
			}
		}
	}
}
