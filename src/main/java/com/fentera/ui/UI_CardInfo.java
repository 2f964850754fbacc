/*
 * Shows a card's portrait, name, description and an optional quick-buy button. loadAssetManager
 * picks either a static image for card ids 98 and 99 or a spine skeleton named in the player
 * table, and creates a ShopItem only when the card has a quick-buy shop id. initialize builds the
 * name and description labels and the discounted gem price. run animates the spine each frame and
 * polls the static buySuccess flag; when the flag is set, it closes this module, opens the
 * draw-result screen for the bought item, sets UI_CardStrength.isFlash and clears the flag.
 * release unloads the spine and the atlases that loadAssetManager loaded.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.GameEngine.TextBox;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.resource.SpineDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.FontUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.libgdx.SpineData;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.CCPanel;
import com.fentera.util.ui.Component;

/**
 * 卡片信息界面(立绘、名字、简介、快速购买)
 * 
 */
public class UI_CardInfo extends com.fentera.GameEngine.Module {

	private Component ui;
	
	private CCImageView vegImg;
	/**
	 * Null when no spine path was found, and stays null for ids 98 and 99; paint and run check it
	 * for null.
	 */
	private SpineUtil vegSpine;
	
	/**
	 * Gem price shown on the button, with the shop discount applied.
	 */
	int gem;
	/**
	 * Quick-buy shop id for this card; 0 means no purchase, which leaves item null and hides the
	 * buy controls.
	 */
	int VegQuickBuy;
	ShopItem item;
	/**
	 * For ids 98 and 99, an image path; otherwise the spine name read from the player table, which
	 * may be null.
	 */
	String path;
	String str_Veg_json;
	
	CCLabel label_name;
	
	/**
	 * Static and shared by every instance; run reads it each frame and resets it after acting, so
	 * each purchase triggers one module switch.
	 */
	public static boolean buySuccess;
	Card card;
	
	public UI_CardInfo(Card card) {
		super();
		this.card = card;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_kapianjiemian2_json));
		ui.loadAllTextureAtlas(false);
		
		//加载spine	
		String spriteID = Data_Load.readValueString("data/localData/tbl_vegetable_evolution", card.getId()+"_1", "spriteId");
		// Ids 98 and 99 use a PNG named by spriteId in place of a spine animation.
		if (card.getId() == 98) {
			path = "otherImage/equipUI/" + spriteID + ".png";	
		} else 
		if (card.getId() == 99) {
			path = "otherImage/equipUI/" + spriteID + ".png";	
		} else {
			path = Data_Load.readValueString("data/localData/tbl_data_player",spriteID, "INDEX_SPINENAME");
			// With no spine name, str_Veg_json stays null, so initialize creates no spine and
			// release unloads none.
			if (path != null) {
				str_Veg_json = ("spine/" + path);
				SpineData.load(str_Veg_json);
			}
		}
		ResourceManager.addTextureAtlas(OtherImageDef.card_veg_nameTexture_atlas);
		
		VegQuickBuy = Data_Load.readValueInt("data/localData/tbl_vegetable_evolution", card.getId()+"_1", "VegQuickBuy");
		// The ShopItem and its assets exist only for a positive id; the buy branch of
		// onUITouchEvent uses item, and that button is hidden when there is none.
		if(VegQuickBuy>0){
			String dataStr = Data_Load.readValueString("data/localData/tbl_shop", String.valueOf(VegQuickBuy), "shop");
			item = new ShopItem(VegQuickBuy, dataStr);
			item.loadAssetManager();
		}
	}

	
	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		
		//蔬菜立绘
		vegImg = (CCImageView) ui.getComponent("cardidp2_ava");
		// The portrait image is visible only for the two static-image ids; for other ids it stays
		// hidden, but run still uses its bounds to place the spine.
		if(card.getId() == 98 || card.getId() == 99){
			TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);	      
			vegImg.setAtlasRegion(atlasRegion);
			vegImg.setVisible(true);
		}else
			vegImg.setVisible(false);
		
		if (str_Veg_json != null) {
			if (str_Veg_json != null && !str_Veg_json.equals("")) {
				vegSpine = new SpineUtil();
				// Every card's skeleton is started with the same animation constant.
				vegSpine.init(str_Veg_json, SpineDef.NPC_YangCongB_stdA);
			}
		}
		
		//名字
		CCImageView image1 = (CCImageView) ui.getComponent("cardidp2_name");
		String text = LangUtil.Client+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_1", "name");
		text = LangUtil.getLangString(text);
		FontUtil.getDefalutFont(text);
		label_name = new CCLabel("label_exp", text, TextBox.LEFT,
				0.7f, GameConfig.SW, GameConfig.SH, -11063801);
		label_name.setUseHiero(false);
		label_name.setText(text);
		// Widens a short name to at least FontUtil.size.
		if(label_name.getWidth()<FontUtil.size){
			label_name.setWidth(FontUtil.size);
		}
		// The label is drawn at scale 0.7, so its width is scaled before centring: an image 200
		// wide and a label 100 wide give an offset of (200 - 70) / 2 = 65.
		label_name.setX(image1.getX()+(image1.getWidth()-label_name.getWidth()*0.7f)/2);
		label_name.setY(image1.getY()+(image1.getHeight()-label_name.getHeight())/2);
		image1.add(label_name);
		
		//简介内容
		CCPanel panel = (CCPanel) ui.getComponent("cardidp2_back1");
		CCImageView image = (CCImageView) ui.getComponent("cardidp2_word1");
		text = LangUtil.getLangString(LangUtil.Client+Data_Load.readValueString("data/localData/tbl_vegetable_advanced", card.getId()+"_1", "int"));
		FontUtil.getDefalutFont(text);
		CCLabel labVegInfo = new CCLabel("label_vegInfo", text, TextBox.LEFT,
				 0.7f, panel.getWidth()/2,  GameConfig.SH, -1);
		labVegInfo.setUseHiero(false);
		labVegInfo.setX(image.getX());
		// The top of the text sits 15*zoomx below the word image, so the label's own height is
		// subtracted as well.
		labVegInfo.setY(image.getY()-15*GameConfig.f_zoomx-labVegInfo.getHeight());
		panel.add(labVegInfo);
		
		//快速购买
		CCButton btnBuy = (CCButton) ui.getComponent("cardiap2_bt");		
		String buyPrice = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",card.getId() + "_" + 1, "buyPrice");
		float discount = UI_shop_new.getDiscount();
		// Only the part of buyPrice before the first '*' is used. It is multiplied by the discount
		// and truncated, so 300 with a discount of 0.8 gives 240.
		gem = (int) (Integer.valueOf(buyPrice.split("\\*")[0])*discount);
		CCLabelAtlas gemNum = (CCLabelAtlas) ui.getComponent("cardidp2_p1");
		CCImageView imgGem = (CCImageView) ui.getComponent("cardidp2_p2");
		if(VegQuickBuy==0){
			btnBuy.setVisible(false);
			gemNum.setVisible(false);
			imgGem.setVisible(false);
		}else{
			gemNum.setNumber(""+ gem);
			// The ShopItem receives this module and the same discount that was used for the price.
			item.initialize(this, discount);
		}
		
		return false;
	}

	
	@Override
	public void paint() {
		ui.paint();
		if (vegSpine != null) {
			vegSpine.draw();
		}
		
	}

	@Override
	public void run() {
		if (vegSpine != null) {
			// Places the spine at the horizontal centre and bottom edge of the portrait image.
			vegSpine.update(vegImg.getX()+vegImg.getWidth()/2,
					 vegImg.getY(), 1, 1, 0, false, false, null);
		}
		
		if(buySuccess){
			GameManager.ChangeModule(null);
			// The draw-result screen is shown with the item's good id; the flag is cleared last.
			GameManager.forbidModule(new UI_chouka_showVeg(item.getGoodId()));
			UI_CardStrength.isFlash = true;
			buySuccess = false ;
		}
	}

	@Override
	public void release() {
		if (str_Veg_json != null) {
			// Matches the SpineData.load call in loadAssetManager.
			SpineData.unload(str_Veg_json);
		}
		ui.unLoadAllTextureAtlas();
		// Releases the name atlas that loadAssetManager added.
		ResourceManager.unload(OtherImageDef.card_veg_nameTexture_atlas);
	}

	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	@Override
	public void onUITouchEvent(Component ui,MotionEvent event) {
		if (event.isUiACTION_UP(ui,"cardidp2_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
		else if (event.isUiACTION_UP(ui,"cardiap2_bt")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// The purchase dialog gets the ShopItem built in loadAssetManager, with -1 as its
			// second argument.
			GameManager.forbidModule(new UI_shopBuy2(item, -1));
		}
	}

}
