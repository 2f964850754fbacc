/*
 * Builds and drives one recharge-shop entry from the shared new_shop2 layout, filled from the
 * tbl_recharge row keyed by the item id. loadAssetManager must run first because it creates ui.
 * initialize then attaches the module's touch listener and fills the icon, description, diamond
 * count, name and price. After that, the owner forwards touches, calls paint with a position each
 * frame, and calls release to unload the atlases.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class ChongzhiItem {
	int id;
	Component ui;
	CCImageView imgBack, imgIcon;
	CCButton btnBuy;
	
	/**
	 * This is the prefix for the buy button's name: id 3 gives "btnBuyStr_c3", so each entry's
	 * button gets its own name.
	 */
	final static String btnBuyStr = "btnBuyStr_c";
	
	public ChongzhiItem(int id) {
		this.id = id;
	}

	public void loadAssetManager() {
		
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_json));
		ui.loadAllTextureAtlas(false);
	}

	public void initialize(com.fentera.GameEngine.Module m) {
		ui.init();
		ui.addUITouchListener(m);
		btnBuy = ((CCButton) ui.getComponent("newshop2_But01"));
		btnBuy.setName(btnBuyStr + id);
		imgBack = (CCImageView) ui.getComponent("newshop2_bd01");
		imgBack.setVisible(true);
		imgIcon = (CCImageView) ui.getComponent("newshop2_item01");
		// updatashouchong runs after initDetail and rewrites the same detail label, so its text is
		// the one left on screen.
		initUI();
		initIcon();
		initDetail();
		initPrice();
		updatashouchong();
	}
	
	/**
	 * The first-purchase marker shows only when id is below 100 and is not in
	 * GameNetData.shouchong. With {3, 5} in that list, id 5 hides it, id 4 shows it, and id 120
	 * hides it either way. While the marker is shown, each 钻 in the description gets x2 after it.
	 */
	public void updatashouchong() {
		boolean shouchong = true;
		if(id>=100){
			shouchong = false;
		}
		if (GameNetData.shouchong != null) {
			for (int i = 0; i < GameNetData.shouchong.length; i++) {
				if (GameNetData.shouchong[i] == id) {
					shouchong = false;
					break;
				}				
			}
		}
		ui.getComponent("newshop2_first").setVisible(shouchong);
		CCLabel tempCcLabel = (CCLabel) ui.getComponent("newshop2_item_detail");
		if(ui.getComponent("newshop2_first").isVisible())
		{
			String str = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "des");
			str = LangUtil.getLangString(str);
			str = str.replace("钻","钻x2");
			FontUtil.getDefalutFont(str);
			tempCcLabel.setText(str);
		}else{
			String str = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "des");
			str = LangUtil.getLangString(str);
			FontUtil.getDefalutFont(str);
			tempCcLabel.setText(str);
		}
		tempCcLabel.setVisible(true);
		// This centres the label under the icon: an icon at x 100 and width 80 with a 40-wide
		// label puts the label at 100 + (80 - 40) / 2 = 120.
		tempCcLabel.setX(imgIcon.getX() + (imgIcon.getWidth() - tempCcLabel.getWidth())/2);
	}
	 
	public void initUI() {
		ui.getComponent("newshop2_gem1").setVisible(false);
		ui.getComponent("newshop2_gold1").setVisible(false);
		ui.getComponent("new_shop2_have1").setVisible(false);
	}
	
	public void initIcon() {
		ui.getComponent("newshop2_word1").setVisible(false);
		imgIcon.setVisible(true);
		ui.getComponent("newshop2_item02").setVisible(false);
		
		String tblDataStr = Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "meta");
		String path = "cocoUI/Recharge_main/" + tblDataStr;

		// The icon comes from the Recharge_main atlas folder, named by the row's meta value with
		// no extension added.
		TextureAtlas.AtlasRegion atlasRegion =  ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
	}

	public void initDetail() {
		String str = LangUtil.Client
				+ Data_Load.readValueString("data/localData/tbl_recharge", String.valueOf(id), "des");
		str = LangUtil.getLangString(str);
		FontUtil.getDefalutFont(str);
		CCLabel tempCcLabel = (CCLabel) ui.getComponent("newshop2_item_detail");
		tempCcLabel.setText(str, TextBox.HCENTER);
		tempCcLabel.setVisible(true);
		tempCcLabel.setX(imgIcon.getX() + (imgIcon.getWidth() - tempCcLabel.getWidth())/2);
		
		int diamond = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id), "buyDiamond");
		CCLabelAtlas tempCcLabelAtlas = (CCLabelAtlas) ui.getComponent("new_shop2_gemword2");//宝石
		tempCcLabelAtlas.setNumber(String.valueOf(diamond), 2);
		int MonthID = Data_Load.readValueInt("data/localData/tbl_constant", "MONTH_CARD_ID", "v");
		// The entry whose id equals MONTH_CARD_ID in tbl_constant hides its gem word images.
		if(id == MonthID){
			ui.getComponent("new_shop2_gemword").setVisible(false);			
			ui.getComponent("newshop2_word1").setVisible(false);
		}
		
		String tempString2 = Data_Load.readValueString("data/localData/tbl_recharge", id + "", "name1");
		CCLabel ccLabel = (CCLabel) ui.getComponent("newshop2_item_name");
		ccLabel.setText(tempString2);
		ccLabel.setTextBox2(0xFF000000, false);
		float tempW = ui.getComponent("newshop2_bd01").getWidth();
		float tempw2 = ccLabel.getWidth();
		// This centres the name across the background width, then shifts it right by 18 units
		// scaled by GameConfig.f_zoom.
		ccLabel.setX((tempW - tempw2) / 2f + 18* GameConfig.f_zoom);
	}
	
	public void initPrice(){
		CCLabelAtlas tempCcLabelAtlas = (CCLabelAtlas) ui.getComponent("newshop2_money_rmb_num");
		CCImageView tempImgView = (CCImageView) ui.getComponent("newshop2_money_rmb");
		CCButton tempButton = (CCButton) ui.getComponent("newshop2_But01");
		tempImgView.setVisible(true);
		// The price shown is the row's rmb value, while the diamond price image below is hidden.
		int price = Data_Load.readValueInt("data/localData/tbl_recharge", String.valueOf(id), "rmb");
		tempCcLabelAtlas.setNumber(String.valueOf(price), 0);
		
		ui.getComponent("newshop2_money_diamond").setVisible(false);
	}

	public void run() {
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void paint(float x, float y) {
		setXY(x ,y);
		imgBack.paint();
	}

	public void setXY(float x, float y) {
		// This moves the background and its child components to (x, y) and also passes the
		// background's current position.
		imgBack.setXYWithChilds(x, y, imgBack.getX(), imgBack.getY());
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public float getHeight() {
		// The reported height is half the background height plus the full icon height.
		return imgBack.getHeight()/2 + imgIcon.getHeight();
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
