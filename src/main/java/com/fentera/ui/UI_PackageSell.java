/*
 * Sale popup for a bag item. initialize() reads the unit price from the table that matches the
 * item's type. flushSellNum keeps the count between 1 and the owned number and shows the count and
 * the total price. Plus, minus and max change the count, and sell closes the popup and sends the
 * sale request that matches the item type.
 */
package com.fentera.ui;

import com.renvatec.request.ConsumeSellReq;
import com.renvatec.request.EquipMtSellReq;
import com.renvatec.request.EquipSellReq;
import com.renvatec.request.JewelSellReq;
import com.renvatec.request.VegMtSellReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.localData.Data_Load;
import com.fentera.net.Netsender;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

/**
 * 出售物品窗口: 选数量(1到拥有数)，按类型发出售请求
 */
public class UI_PackageSell extends com.fentera.GameEngine.Module {
	Component ui;
	BagUnit item;
	/**
	 * The count starts at 1, and sellprice is the unit price read in initialize().
	 */
	int sell_num = 1, sellprice;

	public UI_PackageSell(BagUnit item) {
		this.item = item;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_package_item1_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// 表与UI_Package相同: 4装备(salePrice) 5装备材料 6宝石 7蔬菜材料 9消耗品
		String jsonName = "data/localData/tbl_equip";
		switch (item.getType()) {
		case 5:
			jsonName = "data/localData/tbl_equip_material";
			break;
		case 6:
			jsonName = "data/localData/tbl_jewel";
			break;
		case 7:
			jsonName = "data/localData/tbl_vegetable_material";
			break;
		case 9:
			jsonName = "data/localData/tbl_consume";
			break;
		}
		// Equipment reads salePrice and the other types read price. For example, a price of 50
		// with a count of 3 shows 150.
		sellprice = Data_Load.readValueInt(jsonName, "" + item.getId(), item.getType() == 4 ? "salePrice" : "price");
		flushSellNum(0);
		return false;
	}

	/**刷新出售数量*/
	private void flushSellNum(int add) {
		// Clamps to the range 1 to the owned number: owning 5 with a count of 4, +1 gives 5,
		// another +1 stays at 5, and -1 from 1 stays at 1. If the owned number is 0, the result is
		// still 1.
		sell_num = Math.max(1, Math.min(sell_num + add, item.getNum()));
		((CCLabel) ui.getComponent("package_item1_num")).setText(sell_num + "/" + item.getNum());
		((CCLabel) ui.getComponent("package_item1_price")).setText(String.valueOf(sellprice * sell_num));
	}

	@Override
	public void paint() {
		ui.paint();
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_packageSell_plus)) {
			flushSellNum(1);
		} else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_minus)) {
			flushSellNum(-1);
		} else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_max)) {
			// Adding the owned count always reaches the upper clamp, so the count becomes the
			// owned number.
			flushSellNum(item.getNum());
		} else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_back)) {
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_packageSell_sell)) {
			GameManager.ChangeModule(null);
			// A type without a case here sends no request, although the popup is already closed.
			switch (item.getType()) {
			case 4:
				EquipSellReq.request(Netsender.getSocket(), (byte) item.getId(), sell_num, true);
				break;
			case 5:
				EquipMtSellReq.request(Netsender.getSocket(), (byte) item.getId(), sell_num, true);
				break;
			case 6:
				JewelSellReq.request(Netsender.getSocket(), (byte) item.getId(), sell_num, true);
				break;
			case 7:
				VegMtSellReq.request(Netsender.getSocket(), (byte) item.getId(), sell_num, true);
				break;
			case 9:
				ConsumeSellReq.request(Netsender.getSocket(), (byte) item.getId(), sell_num, true);
				break;
			}
		}
	}
}
