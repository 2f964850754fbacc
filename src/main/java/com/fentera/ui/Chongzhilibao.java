/*
 * Builds one gift-pack entry in the shop from the new_shop2 layout, filled from the tbl_gift row
 * keyed by its id. loadAssetManager must come first: it creates ui and builds the icon path that
 * initIcon loads later. initialize reads the rmb, diamond, original price and limit values, and
 * initDetail then shows them. The Visible flag, set to true in the constructor, gates touches and
 * painting.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.MotionEvent;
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

public class Chongzhilibao {
	boolean Visible ;
	int id;
	Component ui;
	CCImageView imgBack, imgIcon;
	CCButton btnBuy;
	String path ;
	/**
	 * This is the buy button name prefix: gift 7 gives "btnBuylibaoStr_c7", which differs from the
	 * prefix the recharge entries use.
	 */
	final static String btnBuyStr = "btnBuylibaoStr_c";
	int rmb_num ,gem_num,CostPrice,limitGift;
	public Chongzhilibao(int id) {
		this.id = id;
		Visible = true;
	}

	public void loadAssetManager(){
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_shop2_json));
		ui.loadAllTextureAtlas(false);	
		String tblDataStr = null;
		
		tblDataStr = Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(id), "picGift");
		
		// The picGift value gets .png added to form the region path that initIcon loads.
		path = "cocoUI/new_shop/" + tblDataStr + ".png"; 
	}
	
	public void initialize(com.fentera.GameEngine.Module m) {
		ui.init();
		ui.addUITouchListener(m);
		btnBuy = ((CCButton) ui.getComponent("newshop2_But01_02"));
		btnBuy.setName(btnBuyStr + id);
		imgBack = (CCImageView) ui.getComponent("newshop2_bd02");
		imgBack.setVisible(true);
		imgIcon = (CCImageView) ui.getComponent("newshop2_item_icon03");
		
		// These values must be read before initDetail runs, because it picks the price display
		// from rmb_num and shows CostPrice.
		rmb_num = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(id), "rmb");
		gem_num = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(id), "Diamond");
		CostPrice = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(id), "CostPrice");
		limitGift = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(id), "limitGift");
		
		initUI();
		initIcon();
		initDetail();
	}
	
	
	 /**
	 * 功能 ： 
	 * 			1. 隐藏商店主界面的物品等详情信息
	 * 			2. 显示礼包背景
	 */
	 public void initUI(){
		 ui.getComponent("newshop2_gem1").setVisible(false);
		 ui.getComponent("newshop2_gold1").setVisible(false);
		 ui.getComponent("new_shop2_have1").setVisible(false);
		 
		 // Both backgrounds belong to the shared layout. This entry hides the recharge background
		 // and shows the gift one, which imgBack refers to.
		 ui.getComponent("newshop2_bd01").setVisible(false);
		 ui.getComponent("newshop2_bd02").setVisible(true);
	 }
		
	 public void initIcon(){
		 imgIcon.setVisible(true);
		TextureAtlas.AtlasRegion atlasRegion =  ResourceManager.getAtlasRegion(path);
		imgIcon.setAtlasRegion(atlasRegion);
	 }
	 
	 public void initDetail(){
		 String str = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(id), "giftTitle");
		 str = LangUtil.getLangString(str);
		 FontUtil.getDefalutFont(str);
		 CCLabel tempCcLabel = (CCLabel) ui.getComponent("newshop2_item_name_02");
		 tempCcLabel.setText(str);
		 tempCcLabel.setTextBox2(0xFF000000, false);
		 
		 
		 str = LangUtil.Client
					+ Data_Load.readValueString("data/localData/tbl_gift", String.valueOf(id), "giftDes");
		 str = LangUtil.getLangString(str);
		 tempCcLabel = (CCLabel) ui.getComponent("newshop2_item_detail_02");
		 tempCcLabel.setText(str);
		 tempCcLabel.setWidth(230f); // 固定描述宽度
		 // setTextBox is called after the width is fixed, so the text is laid out within those 230
		 // units.
		 tempCcLabel.setTextBox();
	
		 // 原价 
		 CCLabelAtlas tempCcLabelAtlas = (CCLabelAtlas) ui.getComponent("newshop2_cut1");
		 tempCcLabelAtlas.setNumber( "" + CostPrice);

		// A positive rmb_num shows the rmb price with cost4/cut4 visible. Otherwise the diamond
		// count goes into cost1 with cost2/cut2 visible: rmb 0 and Diamond 300 show 300. CostPrice
		// stays in cut1 in both cases.
		if (rmb_num > 0) {
			// 现价rmb
			tempCcLabelAtlas = (CCLabelAtlas) ui.getComponent("newshop2_cost1");
			tempCcLabelAtlas.setNumber("" + rmb_num);

			ui.getComponent("newshop2_cost2").setVisible(false);
			ui.getComponent("newshop2_cut2").setVisible(false);

			ui.getComponent("newshop2_cost4").setVisible(true);
			ui.getComponent("newshop2_cut4").setVisible(true);

		} else {
			// 现价Gem
			tempCcLabelAtlas = (CCLabelAtlas) ui.getComponent("newshop2_cost1");
			tempCcLabelAtlas.setNumber("" + gem_num);
			ui.getComponent("newshop2_cost2").setVisible(true);
			ui.getComponent("newshop2_cut2").setVisible(true);

			ui.getComponent("newshop2_cost4").setVisible(false);
			ui.getComponent("newshop2_cut4").setVisible(false);

		}

	 }
	 
	public void run() {
	}

	public void onTouchEvent(MotionEvent event) {
		// While Visible is false, touches are dropped.
		if(Visible){
			ui.onTouchEvent(event);
		}		
	}

	public void paint(float x, float y) {
		// The position updates even when the entry is hidden, so getX and getY stay current.
		setXY(x,y);
		if(Visible){
			imgBack.paint();
		}		
	}

	public void setXY(float x, float y) {
		imgBack.setXYWithChilds(x, y, imgBack.getX(), imgBack.getY());
	}

	public void release() {
		ui.unLoadAllTextureAtlas();
	}

	public float getHeight() {
		// The reported height is half the background height plus the icon height.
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
