/*
 * Shows a reward popup for a list of rewards and picks one of three layouts by list size, filling
 * each slot with an icon and a count. initialize chooses a single-slot, two-slot or six-slot grid.
 * getAtlasRegion maps a reward's type, and for table-based types its id, to an icon texture. The
 * close button only closes the popup; when the constructor's flag is set, an extra button is shown
 * that closes it and opens the activity screen.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_ItemReword extends com.fentera.GameEngine.Module{
	private Component ui;
	ArrayList<Reward> itemReward;
	/**
	 * When true, initialize makes the more button visible; the one-argument constructor leaves it
	 * false.
	 */
	boolean isshowMore;
	public UI_ItemReword(ArrayList<Reward> itemReward){
		this.itemReward = itemReward;
		this.isshowMore = false;
	}
	
	public UI_ItemReword(ArrayList<Reward> itemReward,boolean isshowMore){
		this.itemReward = itemReward;
		this.isshowMore =isshowMore;
	}
	@Override
	public void loadAssetManager() {
		ui=Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		CCImageView itemIcon = (CCImageView)ui.getComponent("item_reward_w1");
		CCImageView itemIcon1 = (CCImageView)ui.getComponent("item_reward_w2");
		CCImageView itemIcon2 = (CCImageView)ui.getComponent("item_reward_w3");
		CCImageView itemIcon5 = (CCImageView)ui.getComponent("item_reward_6w1");
		CCLabelAtlas labNum;
		// A null list leaves every slot as the layout file defines it.
		if(itemReward!=null){
			if(itemReward.size() == 1){
				itemIcon.setVisible( true );
				itemIcon1.setVisible( false );
				itemIcon2.setVisible( false );
				labNum = (CCLabelAtlas)ui.getComponent("item_reward_al01");
				Reward reward = itemReward.get(0);
				// The count is hidden first and shown again only for type 3 and the fallback
				// branch, so types 20, 21 and 22 appear as a bare fixed icon.
				labNum.setVisible(false);
				if(reward.getType() == 20){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				}
				else if(reward.getType() == 21){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n272_png));
				}
				else if(reward.getType() == 22){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n271_png));
				}
				else if(reward.getType() == 3){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n281_png));
					labNum.setVisible(true);
					labNum.setNumber(itemReward.get(0).num+"",2);
				}
				else
				{
					labNum.setVisible(true);
					labNum.setNumber(itemReward.get(0).num+"",2);
					itemIcon.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				}
				
			}
			else if(itemReward.size() == 2){
				itemIcon.setVisible( false );
				itemIcon1.setVisible( true );
				itemIcon2.setVisible( true );
				labNum = (CCLabelAtlas)ui.getComponent("item_reward_al02");
				CCLabelAtlas labNum1 = (CCLabelAtlas)ui.getComponent("item_reward_al03");
				// Icons and counts are set for both rewards first; a first reward of type 20 then
				// has its count hidden and its icon swapped for the fixed one.
				labNum.setNumber(itemReward.get(0).num+"");
				labNum1.setNumber(itemReward.get(1).num+"");
				itemIcon1.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				itemIcon2.setAtlasRegion(getAtlasRegion(itemReward.get(1)));
				
				if(itemReward.get(0).getType()==20){
					labNum.setVisible(false);
					itemIcon1.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				}
			}else{
				// Covers both an empty list and three or more rewards; with an empty list, slot 1
				// is shown here and hidden again at i equal to 0, so the grid ends up empty.
				itemIcon.setVisible( false );
				itemIcon1.setVisible( false );
				itemIcon2.setVisible( false );
				itemIcon5.setVisible( true );
				// Only the first six rewards are shown; slots beyond the list size are hidden.
				for(int i = 0 ; i < 6 ; i++){
					if(i<itemReward.size()){
						// Each base name contains a single 1, so replacing it with the slot number
						// gives names such as item_reward_6w3 and item_reward_al603 for i equal to
						// 2.
						CCImageView img=  (CCImageView)ui.getComponent("item_reward_6w1".replace("1", (i+1)+""));
						img.setAtlasRegion(getAtlasRegion(itemReward.get(i)));
						CCLabelAtlas numAtlas = (CCLabelAtlas)ui.getComponent("item_reward_al601".replace("1", (i+1)+""));
						numAtlas.setNumber(itemReward.get(i).num+"");
					}
					else{
						// Hiding uses a different base name but yields the same image names, e.g.
						// i equal to 4 gives item_reward_6w5; the count labels of hidden slots are
						// not touched.
						ui.getComponent("item_reward_6w4".replace("w4", "w"+(i+1))).setVisible(false);
					}
				}
			}
		}
		if(isshowMore){
			ui.getComponent("item_reward_more").setVisible(true);;
		}
		return false;
	}
	
	/**
	 * Types 1, 2, 3, 12, 13 and 14 use a fixed icon name; the others read the icon name from a
	 * local data table keyed by the reward id and build the path from it, mostly under
	 * texture/equipment. Any type without a case, such as 10, returns null.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(Reward reward){
		String icon;
		TextureAtlas.AtlasRegion atlasRegion=null;
		switch (reward.type) {
			//金币
			case 1:
			icon="ui_icon_n257";
			atlasRegion=ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//钻石
			case 2:
			icon= "ui_icon_n258";
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//体力石
			case 3:
			icon= "ui_icon_n259";
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//装备卡
			case 4:
			icon= Data_Load.readValueString("data/localData/tbl_equip", reward.id+"", "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//装备材料
			case 5:
			icon= Data_Load.readValueString("data/localData/tbl_equip_material", reward.id+"", "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//宝石卡
			case 6:
			icon= Data_Load.readValueString("data/localData/tbl_jewel", reward.id+"", "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/jewel/"+icon+".png");
			break;
			//植物化肥
			case 7:
			icon= Data_Load.readValueString("data/localData/tbl_vegetable_material", reward.id+"", "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//植物卡
			case 8:
			// This table is keyed by the id plus an underscore and 1, so reward id 7 looks up row
			// 7_1.
			icon= Data_Load.readValueString("data/localData/tbl_vegetable_evolution", reward.id+"_"+1, "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/role/"+icon+".png");
			break;
			//消耗品卡
			case 9:
			icon= Data_Load.readValueString("data/localData/tbl_consume", reward.id+"", "meta");
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//道具卡
			case 11:
			// Unlike the other table lookups, this one reads the gift column rather than meta.
			icon= Data_Load.readValueString("data/localData/tbl_prop", reward.id+"", "gift");
			atlasRegion= ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//开心点
			case 12:
			icon="ui_icon_n255";
			atlasRegion=ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//体力点
			case 13:
			icon="ui_icon_n254";
			atlasRegion=ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
			break;
			//钻石（套装卡）
			case 14:
			icon="ui_icon_n256";
			atlasRegion=ResourceManager.getAtlasRegion("texture/equipment/"+icon+".png");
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
		if( event.isUiACTION_UP(ui, "item_reward_buttom") ){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}else if(event.isUiACTION_UP(ui, "item_reward_more") ){
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			GameManager.forbidModule(new UI_Activity2());
		}
	}
}
