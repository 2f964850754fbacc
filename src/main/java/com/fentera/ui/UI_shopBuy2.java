/*
 * Purchase dialog for one shop item: it shows the item's icon, currency icon, name, count and
 * total price, and lets the player step the count up or down. The count lives in the static num,
 * which initialize seeds from the item's own count. Every change redraws the total as price times
 * num. On confirm, the handler checks the gem or gold balance for the item's table type. If the
 * balance is short, it closes the dialog and opens a lack-of-currency module; otherwise it sends a
 * ShopBuyItemsReq over the shared socket. When the public static buySuccess is true, run closes
 * the dialog and clears the flag.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.ShopBuyItemsReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_shopBuy2 extends com.fentera.GameEngine.Module {

	private Component ui;

	ShopItem shopUnit;

	/**
	 * These are table-type codes compared with getTableType() to choose image folders, lookup
	 * keys, and which id and currency a purchase uses.
	 */
	public static final int VEG = 8;
	public static final int EQUIP = 4;
	public static final int JEWEL = 6;
	public static final int EQUIP_CHIP = 5;
	public static final int VEG_CHIP = 7;
	public static final int CONSUME = 9;

	/**
	 * This is the cap for the plus button; a negative value is replaced by 99999 on the first
	 * press.
	 */
	public int maxNum;

	/**
	 * The count is static, so it is shared by every instance and reseeded by each initialize.
	 */
	public static int num;

	public UI_shopBuy2(ShopItem shopUnit, int maxNum) {
		this.shopUnit = shopUnit;
		// Forces the item's type to 1; the vegetable branch of the confirm handler later sends
		// this value as the request's type byte.
		this.shopUnit.setType(1);
		this.maxNum = maxNum;
	}

	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_shop_Subinterface1_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addTextureAtlas(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
		ResourceManager.addSound(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.addSound(AudioDef.Sound_U_buySuccessS_ogg);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}

	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView goodIcon = (CCImageView) ui.getComponent("shopSub1_bitem1");
		goodIcon.setAtlasRegion(setGoodAtlas(shopUnit.getTableType(), shopUnit.getGoodId()));

		CCImageView buyType = (CCImageView) ui.getComponent("shopSub1_bgem");
		// For a currency other than gem or gold, the lookup yields null.
		buyType.setAtlasRegion(getBuyTypeAtlasRegion(shopUnit.getMoneyType()));
		priceLabel = (CCLabelAtlas) ui.getComponent("shopSub1_bdi1_Label2");

		// Shows the starting total, for example a price of 30 and a count of 2 gives "60".
		String goodPrice = shopUnit.getPrice() * shopUnit.getNum() + "";
		priceLabel.setNumber(goodPrice, 1);

		CCLabel goodName = (CCLabel) ui.getComponent("shopSub1_itname_word");
		goodName.setText(shopUnit.getName());

		numAtlas = (CCLabelAtlas) ui.getComponent("AtlasLabel_41");
		numAtlas.setNumber(String.valueOf(shopUnit.getNum()));
		// Seeding num here means the minus button starts counting down from the item's own count.
		num = shopUnit.getNum();
		return false;
	}

	public TextureAtlas.AtlasRegion getBuyTypeAtlasRegion(int type) {

		TextureAtlas.AtlasRegion atlasRegion;
		if (type == ShopItem.type_dia) {
			atlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.MainInterface_3_ui_main_gem_png);
		} else if (type == ShopItem.type_gold) {
			atlasRegion = ResourceManager.getAtlasRegion(CocoUIDef.MainInterface_3_ui_main_gold_png);
		} else {
			atlasRegion = null;
		}
		return atlasRegion;
	}

	public TextureAtlas.AtlasRegion setGoodAtlas(int type, int id) {
		// Vegetables use the key id_1 (id 12 gives "12_1") and other types use the bare id.
		// Consumables replace the head-image path with texture/equipment/<meta>.png from
		// tbl_consume.
		String head = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",
				type == VEG ? (id + "_1") : id + "", "VegHead");
		String path = "otherImage/head/" + head + ".png";
		if (type == CONSUME) {
			String meta = Data_Load.readValueString("data/localData/tbl_consume", id + "", "meta");
			path = "texture/equipment/" + meta + ".png";
		}
		return ResourceManager.getAtlasRegion(path);
	}

	public TextureAtlas.AtlasRegion setNameAtlas(int type, int id) {
		// The name image uses the same key rule, taken from the cardmeta column. Consumables
		// instead use their name column under otherImage/tbl_consume/.
		String js = Data_Load.readValueString("data/localData/tbl_vegetable_advanced",
				type == VEG ? (id + "_1") : id + "", "cardmeta");
		String path = "otherImage/card_veg_name/" + js + ".png";
		if (type == CONSUME) {
			js = Data_Load.readValueString("data/localData/tbl_consume", id + "", "name");
			path = "otherImage/tbl_consume/" + js + ".png";
		}
		return ResourceManager.getAtlasRegion(path);
	}

	public String getGoodName(int type, int id) {
		// The table file comes from UI_ChouKa1.getJSONPath(type); only vegetables take the _1 key
		// suffix.
		String ss = Data_Load.readValueString("data/localData/" + UI_ChouKa1.getJSONPath(type),
				type == VEG ? (id + "_1") : id + "", "name");
		return ss;
	}

	public static String getImgPath(int type_id) {
		String path = null;
		// Returns the folder prefix for a type code; any unlisted code yields null.
		switch (type_id) {
		case EQUIP:
			path = "otherImage/tbl_equip/";
			break;
		case EQUIP_CHIP:
			path = "otherImage/tbl_equip_material/";
			break;
		case JEWEL:
			path = "texture/jewel/";
			break;
		case VEG_CHIP:
			path = "otherImage/tbl_vegetable_material/";
			break;
		case VEG:
			path = "texture/role/";
			break;
		case CONSUME:
			path = "otherImage/tbl_consume/";
			break;
		default:
			break;
		}
		return path;
	}

	public TextureAtlas.AtlasRegion setCoinTypeAtlas(int type) {
		return null;
	}

	public void paint() {
		ui.paint();
	}

	public void run() {
		if (buySuccess) {
			GameManager.ChangeModule(null);
			buySuccess = false;
		}
	}

	/**
	 * Unloads each sound and atlas that loadAssetManager added, plus the layout's own atlases.
	 */
	public void release() {
		ResourceManager.unload(AudioDef.Sound_U_buyFailS_ogg);
		ResourceManager.unload(AudioDef.Sound_U_buySuccessS_ogg);
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(CocoUIDef.cocoUI_MainInterface_3Texture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_consumeTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_vegetable_materialTexture_atlas);
	}

	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public static boolean buySuccess;

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, UIStr.json_shopBuy_back)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		} else if (event.isUiACTION_UP(ui, UIStr.json_shopBuy_ok)) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			int tableType = shopUnit.getTableType();
			// Vegetables and vegetable chips are paid in gems and ordered by vegetable id, using
			// the type byte fixed in the constructor.
			if (tableType == VEG_CHIP || tableType == VEG) {
				if (GameNetData.getMySelf().getGem() < shopUnit.getPrice()) {
					GameManager.ChangeModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				} else {
					UI_shop_new.islibao = false;
					ShopBuyItemsReq.request(Netsender.getSocket(), (byte) shopUnit.getType(), shopUnit.getVegID(), num,
							true);
					int vegID = shopUnit.getVegID();
					// Purchase tracking receives the vegetable id offset by 12, for example
					// vegetable 3 is reported as 15.
					vegID += 12;
					CollectData.zuanshixiaohaoCollectData(vegID);
				}
			} else if (tableType == CONSUME) {
				// Consumables are also paid in gems but are ordered by position id with type byte
				// 1.
				if (GameNetData.getMySelf().getGem() < shopUnit.getPrice()) {
					GameManager.ChangeModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				} else {
					UI_shop_new.islibao = false;
					ShopBuyItemsReq.request(Netsender.getSocket(), (byte) 1, shopUnit.getPosID(), num, true);
				}

			} else {
				// All remaining table types are paid in gold and ordered by their good id.
				if (GameNetData.getMySelf().getGold() < shopUnit.getPrice()) {
					GameManager.ChangeModule(null);
					GameManager.forbidModule(new UI_LACKGOLDGEM(1));
				} else {
					UI_shop_new.islibao = false;
					ShopBuyItemsReq.request(Netsender.getSocket(), (byte) 1, shopUnit.getGoodId(), num, true);
				}
			}
		} else if (event.isUiACTION_UP(ui, "Button_40")) {
			// The count never drops below 1; the total and the count label are redrawn together.
			if (num > 1) {
				num--;
				String goodPrice = shopUnit.getPrice() * num + "";
				priceLabel.setNumber(goodPrice, 1);
				numAtlas.setNumber(String.valueOf(num));
			}
		} else if (event.isUiACTION_UP(ui, "Button_39")) {
			// A negative cap means no limit.
			if (maxNum < 0) {
				maxNum = 99999;
			}
			// The next count must still be affordable in the item's currency, e.g. price 30, num 2,
			// 95 gems allows 3 (90), and must not pass maxNum.
			if ((num + 1) * (shopUnit.getPrice()) <= (shopUnit.getMoneyType() == ShopItem.type_gold
					? GameNetData.getMySelf().getGold() : GameNetData.getMySelf().getGem()) && num + 1 <= maxNum) {
				num++;
				String goodPrice = shopUnit.getPrice() * num + "";
				priceLabel.setNumber(goodPrice, 1);
				numAtlas.setNumber(String.valueOf(num));
			}
		}

	}

	/**
	 * These labels are cached in initialize so that the plus and minus handlers can redraw them.
	 */
	public CCLabelAtlas numAtlas;
	public CCLabelAtlas priceLabel;

}
