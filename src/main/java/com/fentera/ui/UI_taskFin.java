/*
 * Shows the rewards for a finished task and claims them when the confirm button is tapped.
 * `initialize` turns each row of `task1.award` with a positive third column into a `Reward`, then
 * fills either a single-icon layout or a two-icon layout. `getAtlasRegion` maps a reward's type,
 * and where needed its id, to an icon texture. `run` plays the reward sound once after
 * `initialize`. The confirm tap sends a task or daily-task claim depending on `title`, closes the
 * popup, and resets counters on `UI_Task.instance`.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.request.DayTaskGetAwardReq;
import com.renvatec.request.TaskGetAwardReq;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.data.CollectData;
import com.fentera.data.localData.Data_Load;
import com.fentera.key.SocoKeyEvent;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.CocoUIDef;
import com.fentera.resource.TextureDef;
import com.fentera.util.libgdx.AudioUtil;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_taskFin extends com.fentera.GameEngine.Module {

	private Component ui;
	/**
	 * Holds only the award rows whose third column is positive, in their original order.
	 */
	ArrayList<Reward> itemReward;
	private task task1 ;
	/**
	 * Set in `initialize` and cleared by the first `run`, so the reward sound plays once per
	 * initialisation.
	 */
	private boolean isPlaySound;
	private int title; //0 直接请求任务 1 请求日常任务
	/**
	 * These values are compared in `onUITouchEvent`. Any other `title` sends no claim request, but
	 * the popup still closes.
	 */
	public static final int TITLE_RENWU = 0;
	public static final int TITLE_HUODONG = 1;
	
	public UI_taskFin(task task1, int title) {
		this.task1 = task1;
		this.title = title;
	}

	@Override
	public void loadAssetManager() {
		ui =  Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);
		ResourceManager.addSound(AudioDef.Sound_jiangliyinxiao_ogg);
	}

	@Override
	public boolean initialize() {
		ResourceManager.waitLoadFinsh();
		isPlaySound = true;
		
		ui.init();
		ui.addUITouchListener(this);
		final CCImageView itemIcon = (CCImageView) ui.getComponent("item_reward_w1");
		final CCImageView itemIcon1 = (CCImageView) ui.getComponent("item_reward_w2");
		final CCImageView itemIcon2 = (CCImageView) ui.getComponent("item_reward_w3");
		itemReward = new ArrayList<Reward>();
		for (int i = 0; i < task1.award.length; i++) {
			// The columns are passed in the order 1, 0, 2; rows whose column 2 is 0 or negative
			// are dropped.
			Reward reward = new Reward(task1.award[i][1], task1.award[i][0], task1.award[i][2]);
			if(task1.award[i][2] > 0)
				itemReward.add(reward);
		}
		if(itemReward != null && !itemReward.isEmpty()){
			// Exactly one reward uses the single icon slot. Any other count uses the two-slot
			// layout, which reads indexes 0 and 1, so it needs at least two rewards; an empty list
			// skips both layouts.
			if(itemReward.size() == 1){
				itemIcon.setVisible(true);
				itemIcon1.setVisible(false);
				itemIcon2.setVisible(false);
				
				CCLabelAtlas labNum = (CCLabelAtlas) ui.getComponent("item_reward_al01");
				Reward reward = itemReward.get(0);
				labNum.setVisible(false);
				
				// Types 20, 21 and 22 get a fixed texture with the count label hidden; every other
				// type shows its count and an icon from `getAtlasRegion`.
				if(reward.getType() == 20){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n270_png));
				}else if(reward.getType() == 21){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n272_png));
				}else if(reward.getType() == 22){
					itemIcon.setAtlasRegion(ResourceManager.getAtlasRegion(TextureDef.equipment_ui_icon_n271_png));
				}else{
					labNum.setVisible(true);
					labNum.setNumber("" + itemReward.get(0).num, 2);
					itemIcon.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				}
				
			}else{
				// Only the first two rewards are drawn; any further entries in the list are not
				// displayed.
				itemIcon.setVisible(false);
				itemIcon1.setVisible(true);
				itemIcon2.setVisible(true);
				CCLabelAtlas labNum1 = (CCLabelAtlas) ui.getComponent("item_reward_al02");
				CCLabelAtlas labNum2 = (CCLabelAtlas) ui.getComponent("item_reward_al03");
				labNum1.setNumber("" + itemReward.get(0).num);
				labNum2.setNumber("" + itemReward.get(1).num);
				itemIcon1.setAtlasRegion(getAtlasRegion(itemReward.get(0)));
				itemIcon2.setAtlasRegion(getAtlasRegion(itemReward.get(1)));
			}
		}
		return false;
	}

	/**
	 * Types 1, 2, 3, 12, 13 and 14 use fixed file names. Types 4 to 9 read the `meta` column of
	 * their table, keyed by the reward id. Type 8 uses the key id + "_1" (id 5 becomes "5_1") and
	 * the `texture/role` folder, and type 6 uses `texture/jewel`. Any other type returns null.
	 */
	public TextureAtlas.AtlasRegion getAtlasRegion(Reward reward){
		TextureAtlas.AtlasRegion atlasregin = null;
		String file = null;
		switch (reward.type) {
		case 1:
			file = "ui_icon_n257";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 2:
			file = "ui_icon_n258";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 3:
			file = "ui_icon_n259";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 4:
			file = Data_Load.readValueString("data/localData/" + "tbl_equip",
					String.valueOf(reward.id), "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 5:
			file = Data_Load.readValueString("data/localData/" + "tbl_equip_material",
					String.valueOf(reward.id), "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 6:
			file = Data_Load.readValueString("data/localData/" + "tbl_jewel",
					String.valueOf(reward.id), "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/jewel/" + file + ".png");
			break;
		case 7:
			file = Data_Load.readValueString("data/localData/" + "tbl_vegetable_material",
					String.valueOf(reward.id), "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 8:
			file = Data_Load.readValueString("data/localData/" + "tbl_vegetable_evolution",
					String.valueOf(reward.id) + "_" + 1, "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/role/" + file + ".png");
			break;
		case 9:
			file = Data_Load.readValueString("data/localData/" + "tbl_consume",
					String.valueOf(reward.id), "meta");
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 14:
			file = "ui_icon_n256";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 12:
			file = "ui_icon_n255";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		case 13:
			file = "ui_icon_n254";
			atlasregin = ResourceManager.getAtlasRegion("texture/equipment/" + file + ".png");
			break;
		}
		return atlasregin;
	}
	@Override
	public void run() {
		
		if(isPlaySound){
			AudioUtil.PlaySound(AudioDef.Sound_jiangliyinxiao_ogg);
			isPlaySound = false;
		}
	}
	@Override
	public void paint() {
		ui.paint();
	}
	
	/**
	 * This also unloads the reward sound that `loadAssetManager` added.
	 */
	@Override
	public void release() {
		//卸载加载进来的资源
		ui.unLoadAllTextureAtlas();
		ResourceManager.unload(AudioDef.Sound_jiangliyinxiao_ogg);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, SocoKeyEvent msg) {
		return false;
	}

	public void onTouchEvent(MotionEvent event) {
		ui.onTouchEvent(event);
	}

	public void onUITouchEvent(Component ui, MotionEvent event) {
		if (event.isUiACTION_UP(ui, "item_reward_buttom")) {
			AudioUtil.PlaySound(AudioDef.Sound_U_buttonS1_ogg);
			if(title == TITLE_RENWU){
				TaskGetAwardReq.request(Netsender.getSocket(), task1.getId(), true);
			}else if(title == TITLE_HUODONG){
				// The task type is mapped to an index for `CollectData.meirirenwuCollectData`.
				// Type 601 gives 3, or 2 when the task id is 3; unlisted types keep 0, the same as
				// 1401.
				int id = 0;
				switch (task1.getType()) {
				case 501:
					id = 1;
					break;
				case 601:
					id = 3;
					if(task1.getId() == 3){
						id = 2;
					}
					break;
				case 101:
					id = 4;
					break;
				case 102:
					id = 5;
					break;
				case 801:
					id = 6;
					break;
				case 1001:
					id = 7;
					break;
				case 1101:
					id = 8;
					break;
				case 1201:
					id = 9;
					break;
				case 1401:
					id = 0;
					break;
				}
				CollectData.meirirenwuCollectData(id);
				
				DayTaskGetAwardReq.request(Netsender.getSocket(), task1.getId(), true);
			}
			// The popup closes after the request is sent. If a `UI_Task` instance exists, its
			// `count` is reset to 0 and `fromFinsh` is set.
			GameManager.ChangeModule(null);
			if(UI_Task.instance != null){
				UI_Task.instance.count = 0;
				UI_Task.instance.fromFinsh = true;
			}
			
		}
	}

}
