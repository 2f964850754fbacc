/*
 * Describes one shop item: the constructor takes its category, id, count, state and slot. It then
 * finds the item's icon path and its shengwang price in the local data table for that category.
 * Each category reads a picture column and a price column from its own table.
 * UI_ShengWangShop.loadDateFormStr parses the price string, and the fourth value of the list it
 * returns becomes shengwang.
 */
package com.fentera.ui;

import com.fentera.data.localData.Data_Load;

import java.util.ArrayList;

public class ArenaShopItem {
	/**
	 * These are the category codes the constructor's switch accepts. Any other iType matches no
	 * case, which leaves path null and shengwang 0.
	 */
	public static final int TYPE_ZHUANGBEI = 4;// 装备商店4;
	public static final int TYPE_ZHUANGBEI_MT = 5;// 装备原料5;
	public static final int TYPE_CAIXIN = 7;// 菜心原料7
	public static final int TYPE_SHUCAI = 8;// 蔬菜商店8;
	public static final int TYPE_XIAOHAOPIN = 9;// 消耗品9
	public static final int TYPE_FIGHT = 11;// 副本11
	public static final int TYPE_ZHANCHE = 16;
	public int iType, itemId, num, state, pos, shengwang;
	public String path;

	public ArenaShopItem(int iType, int itemId, int num, int state, int pos) {
		this.iType = iType;
		this.itemId = itemId;
		this.num = num;
		this.state = state; // 已买buy 未买0
		this.pos = pos;
		ArrayList<Integer> calcArray;
		// This is the default icon folder. The TYPE_ZHANCHE and TYPE_SHUCAI cases change it to
		// texture/role/ before they build path.
		String dic = "texture/" + "equipment/" ;
		String tempString;
		switch (iType) {
		case TYPE_ZHANCHE:
			tempString = Data_Load.readValueString("data/localData/tbl_data_chariot",
					String.valueOf(itemId), "INDEX_Avatar");
			dic = "texture/" + "role/" ;
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString(
					"data/localData/tbl_data_chariot", String.valueOf(itemId), "buyPrice");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			// This takes index 3 of the parsed list, so a price string that yields fewer than four
			// values throws IndexOutOfBoundsException here; every other case does the same.
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_ZHUANGBEI:
			tempString = Data_Load.readValueString("data/localData/tbl_equip",
					String.valueOf(itemId), "meta");
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString(
					"data/localData/tbl_equip", String.valueOf(itemId), "buy");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_ZHUANGBEI_MT:
			tempString = Data_Load.readValueString(
					"data/localData/tbl_equip_material", String.valueOf(itemId),
					"meta");
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString(
					"data/localData/tbl_equip_material", String.valueOf(itemId),
					"buy");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_CAIXIN:
			tempString = Data_Load.readValueString(
					"data/localData/tbl_vegetable_material",
					String.valueOf(itemId), "meta");
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString(
					"data/localData/tbl_vegetable_material",
					String.valueOf(itemId), "buy");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_SHUCAI:
			dic = "texture/" + "role/" ;
			// This table's rows are keyed by the id plus "_1", so item 12 reads row "12_1" for
			// both the picture and buyPrice.
			tempString = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",
					String.valueOf(itemId) + "_1", "meta");
			path = dic + tempString + ".png";
			tempString = Data_Load.readValueString(
					"data/localData/tbl_vegetable_evolution",
					String.valueOf(itemId) + "_1", "buyPrice");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_XIAOHAOPIN:
			tempString = Data_Load.readValueString("data/localData/tbl_consume",
					String.valueOf(itemId), "meta");
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString(
					"data/localData/tbl_consume", String.valueOf(itemId), "buy");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;

		case TYPE_FIGHT:
			// In this case alone, the picture name comes from the gift column instead of meta.
			tempString = Data_Load.readValueString("data/localData/tbl_prop",
					String.valueOf(itemId), "gift");
			path = dic + tempString + ".png";

			tempString = Data_Load.readValueString("data/localData/tbl_prop",
					String.valueOf(itemId), "buy");
			calcArray = UI_ShengWangShop.loadDateFormStr(tempString);
			shengwang =calcArray.get(3) ;
			break;


		}
	}
}
