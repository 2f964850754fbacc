/*
 * Builds and draws one shop entry. The constructor parses a "*"-separated record into good id,
 * table type and count. loadAssetManager then loads the entry's own layout. initialize looks up
 * its widgets, decides from the server shop list whether the item is sold out, and fills icon,
 * name, description and price from the local table that tableType selects (8, 7 or any other
 * value). paint, setXY and the size and position getters all go through the backdrop image and buy
 * button, so they need initialize to have run first.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.Module;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ShopItem {
	final static int Type_Shop = 1;
	final static int Type_Arean = 2;
	/**
	 * Layout loaded by the static loadUI and shared; the instance methods here work on their own
	 * ui instead.
	 */
	public static Component shopUI;
	static final String btnDetail = "btnDetail";
	/**
	 * Prefix of each buy button's name, followed by the item id, so id 3 names the button
	 * btnBuyshop3; updateId renames it when the id changes.
	 */
	static final String btnBuyStr = "btnBuyshop";
	Component ui;
	/** 操作按钮 */
	CCButton btnBuy;
	int type;

	CCImageView imgIcon;
	CCImageView imgBack;
	boolean canbuy = true;
	float strY = -1;

	/** 购买方式 1代币 2钻石 */
	int moneyType;
	/**
	 * Values initPrice stores in moneyType: type_dia when the first price amount is positive,
	 * type_gold when only the second is.
	 */
	static int type_gold = 1;
	static int type_dia = 2;

	String name;
	int posID;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPosID() {
		return posID;
	}

	public void setPosID(int posID) {
		this.posID = posID;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getVegID() {
		return vegID;
	}

	public int getMoneyType() {
		return moneyType;
	}

	public int getId() {
		return id;
	}

	/**
	 * Needs initialize to have run, since btnBuy is only assigned there.
	 */
	public void updateId(int id) {
		this.id = id;
		btnBuy.setName(btnBuyStr + this.id);
	}

	public int getNum() {
		return num;
	}

	public int getTableType() {
		return tableType;
	}

	public int getGoodId() {
		return goodId;
	}

	public int getPrice() {
		return price;
	}

	int id;
	int vegID;

	int goodId;// 物品id
	int tableType;
	int num;// 数量
	int price;

	/**
	 * Example: dataStr "1001*7*5" gives goodId 1001, tableType 7 and num 5. Fewer than three
	 * fields, or a non-numeric field, throws. vegID starts equal to id.
	 */
	public ShopItem(int id, String dataStr) {
		this.id = id;
		this.vegID = id;

		String[] datas = dataStr.split("\\*");
		goodId = Integer.parseInt(datas[0]);
		tableType = Integer.parseInt(datas[1]);
		num = Integer.parseInt(datas[2]);

	}

	/**
	 * For each server shop entry, reads its limit from the num column of the tbl_shop row keyed by
	 * the entry's pos. An entry whose itemId matches goodId and whose count has reached that limit
	 * marks the item unbuyable and returns at once; for example, itemId 1001 with num 3 against a
	 * limit of 3. With no match, or no list, canbuy ends up true.
	 */
	public void setCanBuy() {
		if (GameNetData.shopArrayList != null) {
			int size = GameNetData.shopArrayList.size();
			for (int i = 0; i < size; i++) {
				int maxNum = Data_Load.readValueInt("data/localData/tbl_shop",
				            String.valueOf(GameNetData.shopArrayList.get(i).pos),
				            "num");

				if (goodId == GameNetData.shopArrayList.get(i).itemId
				        && GameNetData.shopArrayList.get(i).num >= maxNum) {
					canbuy = false;
					return;
				}
			}
		} else {
			canbuy = true;
		}
		canbuy = true;
	}

	public static void loadUI() {
		shopUI = Component.load(ResourceManager
		            .getFile(CocoUIDef.uijson_new_shop2_json));
		shopUI.loadAllTextureAtlas(false);
	}

	/**
	 * Must run before initialize, which calls ui.init and looks up components on ui.
	 */
	public void loadAssetManager() {
		ui = Component.load(ResourceManager
		            .getFile(CocoUIDef.uijson_new_shop2_json));
		ui.loadAllTextureAtlas(false);
	}

	/**
	 * 界面初始化 discount
	 */
	public void initialize(Module module, float discount) {
		ui.init();
		ui.addUITouchListener(module);
		btnBuy = (CCButton) ui.getComponent("newshop2_But01");
		btnBuy.setName(btnBuyStr + id);
		imgBack = (CCImageView) ui.getComponent("newshop2_bd01");
		imgBack.setVisible(true);
		imgIcon = (CCImageView) ui
		            .getComponent("newshop2_item01");
		// Must precede initSale, which reads canbuy.
		setCanBuy();

		// 按钮处理
		initSale();
		// 图标显示
		initIcon();
		// 物品名字
		initGoodName();
		// 金币处理
		initPrice(discount);

		// 初学者购买标志
		ui.getComponent("newshop2_first").setVisible(false);
	}

	public void initSale() {
		if (canbuy) {
			ui.getComponent("new_shop2_have1")
			        .setVisible(false);
			btnBuy.setTouchAble(true);
		} else {
			ui.getComponent("new_shop2_have1").setVisible(
			        true);
			btnBuy.setTouchAble(false);
		}
	}

	public void initIcon() {
		imgIcon.setVisible(true);
		((CCButton) ui.getComponent("newshop2_item02"))
		            .setVisible(false);
		String tblStr = "";
		String tempPath = ""; // 资源路径
		String pathStr = "";
		String fieldName = "";

		// Table 8 reads tbl_vegetable_evolution, keys its row as goodId plus "_1" (1001 becomes
		// "1001_1") and takes the icon from VegHead. 7 uses the meta column of
		// tbl_vegetable_material. Any other value uses meta2 of tbl_consume.
		if (tableType == 8) {// 是菜
			tblStr = "tbl_vegetable_evolution";
			pathStr = "otherImage/head/";
			fieldName = "meta";
		} else if (tableType == 7) {
			tblStr = "tbl_vegetable_material";
			pathStr = "texture/equipment/";
			fieldName = "meta";
		} else {
			tblStr = "tbl_consume";
			fieldName = "meta2";
			pathStr = "texture/equipment/";
		}

		tempPath = Data_Load.readValueString("data/localData/" + tblStr,
		            (tableType == 8 ? goodId + "_" + 1
		                        : String.valueOf(goodId)),
		            tableType == 8 ? "VegHead"
		                        : fieldName);
		// name is only set here, so getName returns null until initIcon has run.
		name = Data_Load.readValueString("data/localData/" + tblStr,
		            (tableType == 8 ? goodId + "_" + 1
		                        : String.valueOf(goodId)), "name1");

		String path = pathStr + tempPath + ".png";
		TextureAtlas.AtlasRegion icon = ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(icon);
	}

	public void initGoodName() {
		String tblStr = "";
		String field_name = "";
		if (tableType == 8) {// 是菜
			tblStr = "tbl_vegetable_advanced";
			field_name = "cardmeta";
		} else if (tableType == 7) {
			tblStr = "tbl_vegetable_material";
			field_name = "name";
		} else {
			tblStr = "tbl_consume";
			field_name = "name";
		}
		String tempString = Data_Load
		            .readValueString("data/localData/" + tblStr,
		                        (tableType == 8 ? goodId
		                                    + "_" + 1 : String.valueOf(goodId)),
		                        field_name);
		String tempString2 = LangUtil.getLangString("@Client@"
		            + tempString);
		CCLabel ccLabel = (CCLabel) ui
		            .getComponent("newshop2_item_name");
		ccLabel.setText(tempString2);
		ccLabel.setTextBox2(-16777216, false);

		float tempX = ui.getComponent("newshop2_bd01").getX();
		float tempW = ui.getComponent("newshop2_bd01")
		            .getWidth();

		float tempw2 = ccLabel.getWidth();
		// Centres the label over the backdrop, then shifts it right by 18 zoom-scaled units. With
		// backdrop x 100, width 200, label width 80 and zoom 1, the label x is 100 + 60 + 18 =
		// 178.
		ccLabel.setX(tempX + (tempW - tempw2) / 2 + 18 * GameConfig.f_zoom);

		if (tableType == 8) {// 是菜
			tblStr = "tbl_vegetable_advanced";
			field_name = "int";
		} else if (tableType == 7) {
			tblStr = "tbl_vegetable_material";
			field_name = "des";
		} else {
			tblStr = "tbl_consume";
			field_name = "des";
		}
		tempString = Data_Load
		            .readValueString("data/localData/" + tblStr,
		                        (tableType == 8 ? goodId
		                                    + "_" + 1 : String.valueOf(goodId)),
		                        field_name);
		tempString2 = LangUtil.getLangString("@Client@"
		            + tempString);
		CCLabel ccLabel2 = (CCLabel) ui
		            .getComponent("newshop2_item_detail");
		ccLabel2.setText(tempString2);
	}

	public void initPrice(float discount) {
		CCLabelAtlas priceBase = (CCLabelAtlas) ui
		            .getComponent("newshop2_cut1");
		CCLabelAtlas price = (CCLabelAtlas) ui
		            .getComponent("newshop2_money_diamond_num");

		CCImageView imgBase = (CCImageView) ui
		            .getComponent("newshop2_cut");
		// Any discount other than exactly 1.0 shows the newshop2_cut image; at full price it stays
		// hidden.
		if (discount != 1.0f) {
			imgBase.setVisible(true);
		} else {
			imgBase.setVisible(false);
		}
		String tblStr = "";
		if (tableType == 8) {// 是菜
			tblStr = "tbl_vegetable_evolution";
		} else if (tableType == 7) {
			tblStr = "tbl_vegetable_material";
		} else {
			tblStr = "tbl_consume";
		}
		// The price column holds two "*"-separated amounts; the first is read as a diamond cost,
		// the second as a gold cost.
		String[] prices = Data_Load.readValueString("data/localData/" + tblStr,
		            (tableType == 8 ? goodId + "_" + 1
		                        : String.valueOf(goodId)),
		            tableType == 8 ? "buyPrice"
		                        : "buy").split("\\*");

		int buy = 0;
		CCImageView imgold = (CCImageView) ui
		            .getComponent("newshop2_money_rmb");
		CCImageView imgdia = (CCImageView) ui
		            .getComponent("newshop2_money_diamond");
		// A positive diamond amount wins. If neither amount is positive, buy stays 0 and moneyType
		// keeps its earlier value. A column with one field and a non-positive first amount throws
		// on prices[1].
		if (Integer.parseInt(prices[0]) > 0) {
			buy = Integer.parseInt(prices[0]);
			imgold.setVisible(false);
			imgdia.setVisible(true);
			moneyType = type_dia;
		} else if (Integer.parseInt(prices[1]) > 0) {
			buy = Integer.parseInt(prices[1]);
			imgold.setVisible(true);
			imgdia.setVisible(false);
			moneyType = type_gold;
		}
		// The cast truncates: buy 150 with discount 0.85 gives 127, not 128.
		this.price = (int) (buy * discount);
		price.setNumber(String.valueOf(this.price), 1);

		priceBase.setNumber(String.valueOf(buy), 1);

	}

	/**
	 * Picks the currency icon by table type alone: 7 and 8 show the gem, every other type shows
	 * gold. initialize does not call it.
	 */
	public void initBuyType() {
		CCImageView imgold = (CCImageView) ui
		            .getComponent("newshop2_gold1");
		CCImageView imgdia = (CCImageView) ui
		            .getComponent("newshop2_gem1");
		if (tableType == 9) {
			imgold.setVisible(true);
			imgdia.setVisible(false);
		} else if (tableType == 7
		            || tableType == 8) {
			imgold.setVisible(false);
			imgdia.setVisible(true);
		} else {
			imgold.setVisible(true);
			imgdia.setVisible(false);
		}
	}

	public void run() {

	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void paint(float x, float y) {
		setXY(x, y);
		imgBack.paint();
	}

	public void setXY(float x, float y) {
		imgBack.setXYWithChilds(x, y, imgBack.getX(), imgBack.getY());

	}

	/**
	 * Unloads only this item's own layout atlases; the shared shopUI stays loaded.
	 */
	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public float getHeight() {
		// Half the backdrop height plus 1.3 times the icon height; the zero-weighted zoom term
		// adds nothing. A backdrop of 200 and an icon of 100 give 230.
		return imgBack.getHeight() / 2 + imgIcon.getHeight() * 1.3f + 0
		            * GameConfig.f_zoom;
	}

	public float getX() {
		return imgBack.getX();
	}

	public float getY() {
		return imgBack.getY();
	}

	public float getBtnBuyY() {
		return btnBuy.getY();
	}

	public float getBtnBuyHeight() {
		return btnBuy.getHeight();
	}

}
