/*
 * Shows a gift panel built from a UI JSON layout. Its item slots are filled from row 11 of the
 * gift table, and its buy button leads either to an order request or to a payment call.
 * loadAssetManager must run before initialize, because it creates the ui component that every
 * other method uses. release unloads the atlases that loadAssetManager loaded. A static helper
 * maps a reward's type and id to an icon region.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.OrderBuyResultReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

public class UI_zhongshenhuiyuan extends com.fentera.GameEngine.Module{
	private Component ui;
	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_new_vip_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		// The shop column of gift row 11 is split on '|' into one entry per item. Entry i fills
		// the components whose names end in item(i+1), so entry 0 fills item1 and item1_num.
		String[] tempString2 = Library2.caicaikan3(Data_Load.readValueString(
				"data/localData/tbl_gift", "" + 11, "shop"), "|");
		int[] tempID = new int[tempString2.length];
		int[] tempType = new int[tempString2.length];
		int[] tempNum = new int[tempString2.length];
		for(int i = 0 ;i < tempString2.length;++ i){
			CCImageView tempImageView = (CCImageView) ui.getComponent("list_newactivity1_detail_vip_item" + (i+1));
			CCLabelAtlas tempLabelAtlas = (CCLabelAtlas) ui.getComponent("list_newactivity1_detail_vip_item" + (i+1) + "_num");
			// The first three returned ints are taken as id, type and count.
			int[] temp = Library2.caicaikan2(tempString2[i], "*");
			tempID[i] = temp[0];
			tempType[i] = temp[1];
			tempNum[i] = temp[2];
			String path = "";
			// Types 1 and 2 use fixed icons, but type 2 does so only when its id is 1. A type 2
			// entry with any other id, or a type outside 4, 5, 6, 7 and 9, leaves path empty.
			if(tempType[i] == 2 && tempID[i] == 1){
				path = "texture/equipment/ui_icon_n258.png";
			}else if(tempType[i] == 1){
				path = "texture/equipment/ui_icon_n257.png";
			}else{
				String icon ;
				switch (tempType[i]) {
				case 4:
					icon = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(tempID[i]),	"meta");
					path = "texture/equipment/" + icon + ".png";
					
					break;
				case 5:
					icon = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(tempID[i]),	"meta");	
					path = "texture/equipment/" + icon + ".png";
					
					break;
				case 6:
					// Jewels are the only type here whose icon lives under texture/jewel rather
					// than texture/equipment.
					icon = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(tempID[i]),"meta");
					path = "texture/jewel/" + icon + ".png";
					break;
				case 7:
					icon = Data_Load.readValueString("data/localData/tbl_vegetable_material",	String.valueOf(tempID[i]), "meta");
					path = "texture/equipment/" + icon+ ".png";
					break;
				case 9:
					icon = Data_Load.readValueString("data/localData/tbl_consume",	String.valueOf(tempID[i]), "meta"); 			
					path = "texture/equipment/" + icon + ".png";
					break;
				}			
			}
			// Any exception while filling a slot is swallowed, so one bad entry leaves that slot
			// unset while the later slots still load.
			try {
				tempLabelAtlas.setNumber("" +tempNum[i], 2);
				TextureAtlas.AtlasRegion atlasRegion  = ResourceManager.getAtlasRegion(path);
				tempImageView.setAtlasRegion(atlasRegion);
			} catch (Exception e) {
			}
		}
		return false;
	}
	/**
	 * Types 1 to 3 and 12 to 14 use fixed icon names under texture/equipment. Types 4 to 9 and 11
	 * look up the icon name by reward.id in a table chosen by type. Any other type, including 10,
	 * returns null.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(Reward reward){
		String icon;
		TextureAtlas.AtlasRegion atlasRegion = null;
		switch (reward.type)						// 类型
		{
		//不用获取icon的， 给定icon
		case 1:
			icon = "ui_icon_n257";
			
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;
		case 2:
			icon = "ui_icon_n258";
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;	
		case 3:
			icon = "ui_icon_n259";
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;	
			
		//需要根据配表id获得icon的
		case 4:
			icon = Data_Load.readValueString("data/localData/tbl_equip", String.valueOf(reward.id),	"meta");
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;
		case 5:
			icon = Data_Load.readValueString("data/localData/tbl_equip_material", String.valueOf(reward.id),	"meta");
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;
		case 6:
			icon = Data_Load.readValueString("data/localData/tbl_jewel", String.valueOf(reward.id),"meta");
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/jewel/" + icon + ".png");
			
			break;
		case 7:
			icon = Data_Load.readValueString("data/localData/tbl_vegetable_material",	String.valueOf(reward.id), "meta");
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + icon+ ".png");
			
			break;
		case 9:
			icon = Data_Load.readValueString("data/localData/tbl_consume",	String.valueOf(reward.id), "meta"); 
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;
		case 11:   // 礼包
			// Gift icons come from the gift column of tbl_prop, not the meta column that the other
			// table lookups read.
			icon = Data_Load.readValueString("data/localData/tbl_prop",	String.valueOf(reward.id), "gift");
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			
			break;
		case 8:
			// Evolution rows are keyed by the id plus "_1", so reward id 3 reads row 3_1. The icon
			// is taken from texture/role.
			icon = Data_Load.readValueString("data/localData/tbl_vegetable_evolution",	reward.id+"_"+1, "meta");		
			
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/" + icon + ".png");
			
			break;
		case 12:
			icon = "ui_icon_n255";
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			break;
		case 13:
			icon = "ui_icon_n254";
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			break;
		case 14:
			icon = "ui_icon_n256";
			atlasRegion  = ResourceManager.getAtlasRegion("texture/equipment/" + icon + ".png");
			break;
		
		default:
			break;
		}
		return atlasRegion;
	}
	@Override
	public void paint() {
		ui.paint();
	}
	
	@Override
	public void run() {
	}

	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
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
		// Pressing close plays the button sound and leaves the module without any purchase.
		if (event.isUiACTION_UP(ui, "list_newactivity1_close"))
		{
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);					// 按钮音效
			GameManager.ChangeModule(null);	// 返回
		}else if (event.isUiACTION_UP(ui, "list_newactivity1_detail_title10_btn")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);					// 按钮音效
			// The panel is closed before the purchase starts, and this holds in both branches
			// below.
			GameManager.ChangeModule(null);
			int index = 11;
			// When payRmb is false, only an order request for gift 11 is sent, and the payment
			// call below is skipped.
			if(GameNetData.payRmb== false){							
					OrderBuyResultReq.request(Netsender.getSocket(), ""+index, (byte)0, "", "", true);
					return;
			}
			int id = index;
			// The server id is column 3 of the current server's entry. It must parse as an int, or
			// parseInt throws NumberFormatException.
			int serverId = Integer.parseInt(GameNetData.serverList.get(GameNetData.curServerId).get(3));
			// cpid comes from the cp2 column of gift row 11, the same row whose items were shown
			// in initialize.
			int cpid = Data_Load.readValueInt("data/localData/tbl_gift", String.valueOf(index), "cp2");	
			UI_shop_new.pay(id, cpid, serverId, 2);
		}
	}

}
