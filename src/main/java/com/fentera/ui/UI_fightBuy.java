/*
 * Purchase confirm dialog for a bag item. The constructor copies the item's id, price and currency
 * type. initialize shows the matching item image, currency icon and price. The ok button compares
 * the price with the player's gold or gems before sending a BuyPropReq for BUYNUM units. When
 * funds are short, the dialog closes itself and opens UI_LACKGOLDGEM with 0 for gold or 1 for
 * gems. The buy sounds are loaded in loadAssetManager and unloaded in release.
 */
package com.fentera.ui;

import com.renvatec.request.BuyPropReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_fightBuy extends com.fentera.GameEngine.Module
{
	Component ui;
	CCImageView fight_buy_dilei;
	CCImageView fight_buy_daodan;
	CCImageView fight_buy_luanwu;
	CCImageView fight_buy_coin1;
	CCImageView fight_buy_gem;
	CCLabelAtlas fight_buy_num1;

	/**
	 * Static, so each new dialog overwrites the id that every instance reads.
	 */
	static int index;
	/**
	 * Units asked for in each purchase request, sent as a byte.
	 */
	static final int BUYNUM = 5;
	/**
	 * Currency codes compared with BagUnit.getBuyType(). For any other value no currency icon is
	 * switched, and ok does nothing beyond the click sound.
	 */
	public static final int GEM = 1;
	public static final int GOLD = 2;
	int buytype;
	int price;

	public UI_fightBuy(BagUnit item)
	{
		index = item.getId();
		price = item.getPrice();
		buytype = item.getBuyType();
	}

	@Override
	public void loadAssetManager()
	{
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_fight_buy_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
		super.loadAssetManager();
	}

	@Override
	public void release()
	{
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		super.release();
	}

	@Override
	public boolean initialize()
	{
		ui.init();
		ui.addUITouchListener(this);
		fight_buy_dilei = (CCImageView) ui.getComponent("fight_buy_dilei");
		fight_buy_daodan = (CCImageView) ui.getComponent("fight_buy_daodan");
		fight_buy_luanwu = (CCImageView) ui.getComponent("fight_buy_luanwu");
		fight_buy_coin1 = (CCImageView) ui.getComponent("fight_buy_coin1");
		fight_buy_gem = (CCImageView) ui.getComponent("fight_buy_gem");
		fight_buy_num1 = (CCLabelAtlas) ui.getComponent("fight_buy_num1");
		//设置对应的Imageview显示状态
		switch (index)
		{
		// Ids 1 to 3 each show one item image and hide the other two; any other id leaves the
		// images as the layout set them.
		case 1:
			fight_buy_daodan.setVisible(true);
			fight_buy_dilei.setVisible(false);
			fight_buy_luanwu.setVisible(false);
			break;
		case 2:
			fight_buy_daodan.setVisible(false);
			fight_buy_dilei.setVisible(true);
			fight_buy_luanwu.setVisible(false);
			break;
		case 3:
			fight_buy_daodan.setVisible(false);
			fight_buy_dilei.setVisible(false);
			fight_buy_luanwu.setVisible(true);
			break;
		default:
			break;
		}

		switch (buytype)
		{
		case GEM:
			fight_buy_coin1.setVisible(false);
			fight_buy_gem.setVisible(true);
			break;
		case GOLD:
			fight_buy_coin1.setVisible(true);
			fight_buy_gem.setVisible(false);
			break;

		default:
			break;
		}

		// The price is shown unchanged, and ok compares the player's funds with this same value.
		fight_buy_num1.setNumber(String.valueOf(price));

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

	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		ui.onTouchEvent(event);

	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event)
	{
		if (event.isUiACTION_UP(ui, "fight_buy_buttomcancel"))//cancel
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.forbidModule(null);
		}
		else if (event.isUiACTION_UP(ui, "fight_buy_buttomok"))//ok
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if (buytype == GOLD)//价格使用金币，购买次数+BUYNUM
			{
				// On success the gold path plays a sound and sends the request, but the dialog
				// stays open until cancel is pressed.
				if (GameNetData.getMySelf().getGold() < price)//金币不足
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buyFailS_ogg);
					// Closes this dialog before opening the shortage prompt, so the prompt takes
					// its place.
					GameManager.forbidModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(0));
				}
				else
				{
					AudioUtil.PlaySound(AudioDef.Sound_U_buySuccessS_ogg);
					BuyPropReq.request(Netsender.getSocket(), (byte) index, (byte) BUYNUM, true);
				}

			}
			else if (buytype == GEM)//价格使用钻石，购买次数+BUYNUM
			{
				if (GameNetData.getMySelf().getGem() < price)//钻石不足
				{
					GameManager.forbidModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				}
				else
				{
					BuyPropReq.request(Netsender.getSocket(), (byte) index, (byte) BUYNUM, true);
					//添加钻石消耗花费途径：购买道具
					switch (index)
					{
					// Logs gem spending with one code per item: id 3 logs 8, id 2 logs 9, id 1
					// logs 10, and any other id logs nothing.
					case 3:
						CollectData.zuanshixiaohaoCollectData(8);
						break;
					case 2:
						CollectData.zuanshixiaohaoCollectData(9);
						break;
					case 1:
						CollectData.zuanshixiaohaoCollectData(10);
						break;
					default:
						break;
					}
				}

			}

		}
	}

	public static void buySccuess()
	{
	}
}
