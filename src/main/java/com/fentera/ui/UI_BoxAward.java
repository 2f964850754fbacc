/*
 * Shows a box-reward popup with up to four reward slots, each with an icon and a count, plus
 * either a claim button or an alternative button chosen by `isGet`. The static `getAtlasRegion`
 * maps a reward's type and id to an icon, and other code can call it too. Pressing the claim
 * button closes the popup and sends `StarAwardGetReq` with the stored `type` and `boxId`, while
 * the close button only dismisses the popup.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.StarAwardGetReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_BoxAward extends com.fentera.GameEngine.Module {
	/**
	 * Only the first four entries are displayed; any further rewards in the list are never shown.
	 */
	ArrayList<Reward> itemReward;
	byte type;
	/**
	 * `type` and `boxId` are not used for display and are only passed back in the claim request.
	 */
	int boxId;
	/**
	 * `isGet` decides whether `box_button01` or `box_button01_0` is visible.
	 */
	boolean isGet;
	private Component ui;

	public UI_BoxAward(ArrayList<Reward> reward, byte type, int id, boolean isGet) {
		itemReward = reward;
		this.type = type;
		this.boxId = id;
		this.isGet = isGet;
	}

	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_box_json));
		ui.loadAllTextureAtlas(false);
	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);

		CCImageView[] itemIcon = new CCImageView[4];
		// Slots are named box_item1 to box_item4; a slot whose index is past the end of the list
		// is hidden, so an empty list hides all four icons.
		for (int i = 0; i < 4; i++) {
			itemIcon[i] = (CCImageView) ui.getComponent("box_item"
					+ (i + 1));
			if (i >= itemReward.size()) {
				itemIcon[i].setVisible(false);
			} else {
				itemIcon[i].setAtlasRegion(getAtlasRegion(itemReward.get(i)));
				CCLabelAtlas labNum = (CCLabelAtlas) ui
						.getComponent("box_item" + (i + 1) + "num");
				labNum.setNumber(String.valueOf(itemReward.get(i).num));
				
				// 只有蔬菜奖励显示卡框
				if(itemReward.get(i).type!=8){
					ui.getComponent("box_case"+(i+1)).setVisible(false);
				}
			}
		}

		CCButton btnGet = (CCButton) ui
				.getComponent("box_button01");
		btnGet.setVisible(false);
		CCButton btnNoGet = (CCButton) ui
				.getComponent("box_button01_0");
		btnNoGet.setVisible(false);
		// Both buttons are hidden first, so exactly one of them ends up visible.
		if (isGet) {
			btnGet.setVisible(true);
		} else
			btnNoGet.setVisible(true);

		return false;

	}

	/**
	 * Types 1, 2, 3, 12, 13 and 14 use fixed icon names. Types 4, 5, 6, 7, 9 and 11 read an icon
	 * name by reward id from a data table, using the "meta" column except for type 11, which uses
	 * "gift". Type 6 loads from texture/jewel, type 8 from texture/role and the rest from
	 * texture/equipment. Any other type, such as 10, returns null.
	 */
	public static TextureAtlas.AtlasRegion getAtlasRegion(Reward reward) {
		TextureAtlas.AtlasRegion atlasRegion = null;
		String icon;
		switch (reward.type) {
		case 1:
			icon = "ui_icon_n257";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 2:
			icon = "ui_icon_n258";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 3:
			icon = "ui_icon_n259";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 4:
			icon = Data_Load.readValueString("data/localData/tbl_equip",
					String.valueOf(reward.id), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 5:
			icon = Data_Load.readValueString(
					"data/localData/tbl_equip_material",
					String.valueOf(reward.id), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 6:
			icon = Data_Load.readValueString("data/localData/tbl_jewel",
					String.valueOf(reward.id), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/jewel/"
					+ icon + ".png");
			break;
		case 8:
			// 蔬菜
			icon = Data_Load
					.readValueString("data/localData/tbl_vegetable_evolution",
							String.valueOf(reward.id + "_" + 1), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/role/" + icon
					+ ".png");
			break;
		case 7:
			// 蔬菜材料
			icon = Data_Load.readValueString(
					"data/localData/tbl_vegetable_material",
					String.valueOf(reward.id), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 9:
			icon = Data_Load.readValueString(
					"data/localData/tbl_consume",
					String.valueOf(reward.id), "meta");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 11:
			icon = Data_Load.readValueString(
					"data/localData/tbl_prop",
					String.valueOf(reward.id), "gift");
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 12:
			icon = "ui_icon_n255";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 13:
			icon = "ui_icon_n254";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
			break;
		case 14:
			icon = "ui_icon_n256";
			atlasRegion = ResourceManager.getAtlasRegion("texture/equipment/"
					+ icon + ".png");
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
		// Claiming closes the popup before sending the request. No branch handles box_button01_0,
		// so pressing it does nothing in this handler.
		if (event.isUiACTION_UP(ui, "box_button01")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
			StarAwardGetReq.request(Netsender.getSocket(), type, boxId, true);
		} else if (event.isUiACTION_UP(ui, "box_close")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			GameManager.ChangeModule(null);
		}
	}

	@Override
	public void teachAction(int id, int index) {
		super.teachAction(id, index);
	}
}
