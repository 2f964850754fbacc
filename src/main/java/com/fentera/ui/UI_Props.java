/*
 * Composition dialog for one bag item, built from the BagUnit given to the constructor. initialize
 * reads the local data tables to find what the item composes into, the target's icon and name, how
 * many of the item the player holds, how many are needed and the gold price. It then shows the
 * active compose button or the alternate one, depending on whether enough are held. A tap on the
 * active button checks gold and sends a jewel or equipment compose request over the socket, and
 * the close button passes null to GameManager.ChangeModule. Only types 5 and 6 are looked up; for
 * any other type the counts and price stay 0.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.EquipCompseReq;
import com.renvatec.request.JewelCompseReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.BagUnit;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.OtherImageDef;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_Props extends com.fentera.GameEngine.Module {
	private Component ui;
	private BagUnit bagUnit;
	/**
	 * Gold cost of one composition; the tap handler compares it with the player's gold.
	 */
	int price;
	int needCount;
	int useCount;
	/**
	 * Id of the resulting item, the next jewel for type 6 or the equipment for type 5; only the
	 * equipment request sends it.
	 */
	private int mubiaoID;
	public UI_Props(BagUnit bag) {
		super();
		bagUnit = bag;
	}

	@Override
	public void loadAssetManager() {
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.addTextureAtlas(OtherImageDef.tbl_equip_materialTexture_atlas);
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_Props_synthesis_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		String path="";
		String path1="";
		String text = "";
		// Type 6 reads everything from tbl_jewel: the target is nextId, the needed count is the
		// source jewel's composeNum, and jewels cost no gold.
		if (bagUnit.getType()==6) {
			String icon;
			String jsonName = "tbl_jewel";
//	        5 装备材料
//	        6 宝石 
			icon =  Data_Load.readValueString("data/localData/"+jsonName, String.valueOf(bagUnit.getId()), "meta");
			path = "texture/jewel/"+icon+".png";
			mubiaoID  = Data_Load.readValueInt("data/localData/"+jsonName,String.valueOf(bagUnit.getId()), "nextId");
			icon =  Data_Load.readValueString("data/localData/"+jsonName, String.valueOf(mubiaoID), "meta");
			path1 = "texture/jewel/"+icon+".png";
			text =  Data_Load.readValueString("data/localData/"+jsonName, String.valueOf(mubiaoID), "name");
			useCount = UI_Package.getItemUseCount(6, bagUnit.getId());
			needCount = Data_Load.readValueInt("data/localData/"+jsonName, String.valueOf(bagUnit.getId()), "composeNum");
			price = 0;
			String bijiaoname = LangUtil.Client+Data_Load.readValueString("data/localData/"+jsonName, ""+bagUnit.getId(), "name");
		}
		else if (bagUnit.getType()==5) {
			String icon;
			String jsonName = "tbl_equip_material";
			icon =  Data_Load.readValueString("data/localData/"+jsonName, String.valueOf(bagUnit.getId()), "meta");
			path = "texture/equipment/"+icon+".png";
			// For materials the target is equipId, and both the needed count and the price come
			// from that equipment's tbl_equip row, not from the material.
			mubiaoID  = Data_Load.readValueInt("data/localData/"+jsonName,String.valueOf(bagUnit.getId()), "equipId");
			icon =  Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "meta");
			path1 = "texture/equipment/"+icon+".png";
			text =  Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "name");
			useCount = UI_Package.getItemUseCount(5, bagUnit.getId());
			String mateArray = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(mubiaoID), "composeNeedMaterialId");
			// Index 1 of the parsed composeNeedMaterialId array is used as the count.
			needCount = BagUnit.getComposeNeedMaterialId(mateArray)[1];
			price = Data_Load.readValueInt("data/localData/tbl_equip", String.valueOf(mubiaoID), "composePrice",0);
			String bijiaotU = "otherImage/tbl_equip_material/"+Data_Load.readValueString("data/localData/"+jsonName, ""+bagUnit.getId(), "name")+".png";
		}
		CCImageView imgIcon1 = (CCImageView) ui.getComponent("Propssyn_db01_0");
		TextureAtlas.AtlasRegion atlasRegion = ResourceManager.getAtlasRegion(path);
		imgIcon1.setAtlasRegion(atlasRegion);
		CCImageView imgIcon2 = (CCImageView) ui.getComponent("Propssyn_db02_0");
		atlasRegion = ResourceManager.getAtlasRegion(path1);
		imgIcon2.setAtlasRegion(atlasRegion);
		CCLabel  label=(CCLabel) ui.getComponent("Propssyn_itemname");
		label.setText(LangUtil.getLangString(text));
		CCLabelAtlas Peopssyn_hfnum01 = (CCLabelAtlas) ui.getComponent("Peopssyn_hfnum01");
		CCLabelAtlas Peopssyn_hfnum02 = (CCLabelAtlas) ui.getComponent("Peopssyn_hfnum02");
		
		Peopssyn_hfnum01.setNumber(String.valueOf(useCount), 2);
		Peopssyn_hfnum02.setNumber(String.valueOf(""+needCount));
		CCLabelAtlas Propssyn_AL1_0 = (CCLabelAtlas)ui.getComponent("Propssyn_AL1_0");
		Propssyn_AL1_0.setNumber(String.valueOf(price), 1);
		CCButton button = (CCButton) ui.getComponent("Propssyn_Buttom1_0");
		CCButton button2 = (CCButton) ui.getComponent("Propssyn_Buttom2");
		// Holding 3 with 5 needed shows Propssyn_Buttom2; holding 5 or more shows
		// Propssyn_Buttom1_0, the only button the tap handler reacts to.
		if(useCount>=needCount)
		{
			button.setVisible(true);
			button2.setVisible(false);
		}else{
			button.setVisible(false);
			button2.setVisible(true);
		}
		ui.getComponent("Peopssyn_hfnum01_red").setVisible(false);
		return false;
	}
	
	public void paint() {
		ui.paint();
	}
	
	public void run() {
		// Keeps the shared bottom menu updated while this dialog is on top.
		UI_MainMenu.updateBottomMenu(this);
	}
	
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(OtherImageDef.tbl_equipTexture_atlas);
		ResourceManager.unload(OtherImageDef.tbl_equip_materialTexture_atlas);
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
	public void onUITouchEvent(Component ui, MotionEvent event) {
        // Bottom-menu taps are consumed first and never reach this dialog's buttons.
        if(UI_MainMenu.onTouchBottom(ui,event))
        {
        	  return;
        }
        if (event.isUiACTION_UP(ui, "Propssyn_Buttom1_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			// With too little gold the tap only plays the click sound.
			if(GameNetData.getMySelf().getGold() >= price)
			{
                if (bagUnit.getType()==6) {
                    // Ids are cast to byte, so only values up to 127 go out unchanged; 200 would
                    // be sent as -56.
                    JewelCompseReq.request(Netsender.getSocket(), (byte)bagUnit.getId(),true);
				}
                else if(bagUnit.getType()==5)
                {
                	GameNetData.isGoBack = true;
					CollectData.jinbixiaohaoCollectData(5);
                	 // Equipment composition sends the target id with a count of 1, after setting
                	 // isGoBack and recording the gold spend through CollectData.
                	 EquipCompseReq.request(Netsender.getSocket(), (byte)mubiaoID, (byte)1,true);
                }
			}		
		}else if (event.isUiACTION_UP(ui, "Propssyn_close_0")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}	
	}
}
