/*
 * Shows a popup of the items from a daily or weekly bean award. Each constructor turns the award's
 * parallel type, id and num arrays into a list of Reward objects. initialize picks a layout from
 * the number of rewards: one slot for one reward, two slots for two, and a six-slot grid for any
 * other count. Each slot gets its item region from UI_BoxAward.getAtlasRegion and a number label.
 * Releasing item_reward_buttom closes the module through GameManager.forbidModule.
 */
package com.fentera.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.renvatec.response.ack.BeanDayAwardAck;
import com.renvatec.response.ack.BeanWeekAwardAck;
import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.resource.CocoUIDef;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabelAtlas;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class UI_itemBeanReward extends com.fentera.GameEngine.Module {

	Component ui;
	CCImageView item_reward_w1;
	CCImageView item_reward_w2;
	CCImageView item_reward_w3;
	CCImageView item_reward_6w1;

	ArrayList<Reward> rewardlist;
	/**
	 * Reads entries 0 to size-1 from the three arrays, so each array must hold at least size
	 * entries. Only this constructor stores the award, and the weekly constructor leaves awardAck
	 * null.
	 */
	public UI_itemBeanReward(BeanDayAwardAck dayAward) {
		this.awardAck = dayAward;
		rewardlist=new ArrayList<Reward>();
		for (int i = 0; i < dayAward.size; i++) {
			Reward reward=new Reward(dayAward.getTypeArry()[i], dayAward.getIdArry()[i], dayAward.getNumArry()[i]);
			rewardlist.add(reward);
		}
	}
	public UI_itemBeanReward(BeanWeekAwardAck weekreward) {
		rewardlist=new ArrayList<Reward>();
		for (int i = 0; i < weekreward.size; i++) {
			Reward reward=new Reward(weekreward.getTypeArry()[i], weekreward.getIdArry()[i], weekreward.getNumArry()[i]);
			rewardlist.add(reward);
		}
	}

	BeanDayAwardAck awardAck;
	
	@Override
	public void loadAssetManager() {
		ui = Component.load(ResourceManager.getFile(CocoUIDef.uijson_item_reward_json));
		ui.loadAllTextureAtlas(false);

	}

	@Override
	public boolean initialize() {
		ui.init();
		ui.addUITouchListener(this);
		item_reward_w1 = (CCImageView) ui.getComponent("item_reward_w1");
		item_reward_w2 = (CCImageView) ui.getComponent("item_reward_w2");
		item_reward_w3 = (CCImageView) ui.getComponent("item_reward_w3");
		item_reward_6w1 = (CCImageView) ui.getComponent("item_reward_6w1");

		// Each branch shows only the views it fills and hides the rest of the four.
		if (rewardlist.size() == 1) {
			item_reward_w1.setVisible(true);
			item_reward_w2.setVisible(false);
			item_reward_w3.setVisible(false);
			item_reward_6w1.setVisible(false);
			Reward reward = rewardlist.get(0);
			TextureAtlas.AtlasRegion ar1 = UI_BoxAward.getAtlasRegion(reward);
			item_reward_w1.setAtlasRegion(ar1);
			CCLabelAtlas num = (CCLabelAtlas) item_reward_w1.getComponent("item_reward_al01");
			num.setNumber(String.valueOf(reward.num), 2);
		} else if (rewardlist.size() == 2) {
			item_reward_w1.setVisible(false);
			item_reward_w2.setVisible(true);
			item_reward_w3.setVisible(true);
			item_reward_6w1.setVisible(false);
			Reward reward1 = rewardlist.get(0);
			Reward reward2 = rewardlist.get(1);

			TextureAtlas.AtlasRegion ar1 = UI_BoxAward.getAtlasRegion(reward1);
			TextureAtlas.AtlasRegion ar2 = UI_BoxAward.getAtlasRegion(reward2);
			item_reward_w2.setAtlasRegion(ar1);
			item_reward_w3.setAtlasRegion(ar2);
			CCLabelAtlas num1 = (CCLabelAtlas) item_reward_w2.getComponent("item_reward_al02");
			num1.setNumber(String.valueOf(reward1.num), 1);
			CCLabelAtlas num2 = (CCLabelAtlas) item_reward_w3.getComponent("item_reward_al03");
			num2.setNumber(String.valueOf(reward2.num), 1);

		} else {
			item_reward_w1.setVisible(false);
			item_reward_w2.setVisible(false);
			item_reward_w3.setVisible(false);
			item_reward_6w1.setVisible(true);
			for(int i = 0;i<6;i++){
				if(i>=rewardlist.size()){
					break;
				}
				Reward reward = rewardlist.get(i);
				
				TextureAtlas.AtlasRegion ar = UI_BoxAward.getAtlasRegion(reward);
				CCImageView tem;
				// The first grid slot is the container itself, and slots 2 to 6 are its children.
				// Each slot's label is looked up under that slot. For example, i=2 uses
				// "item_reward_6w3" and "item_reward_al603".
				if(i==0){
					tem=item_reward_6w1;
				}else{
					tem=(CCImageView) item_reward_6w1.getComponent("item_reward_6w"+(i+1));
				}
				tem.setAtlasRegion(ar);
				CCLabelAtlas num = (CCLabelAtlas)tem.getComponent("item_reward_al60"+(i+1));
				num.setNumber(String.valueOf(reward.num), 1);
			}

		}

		return super.initialize();
	}

	@Override
	public void paint() {
		ui.paint();
		super.paint();
	}

	@Override
	public void run() {
		super.run();
	}
	@Override
	public void release() {
		ui.unLoadAllTextureAtlas();
		super.release();
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		// Touches go to the component tree before the base module. This module was registered as
		// the tree's UI listener in initialize.
		ui.onTouchEvent(event);
		super.onTouchEvent(event);
	}
	@Override
	public void onUITouchEvent(Component ui, MotionEvent motionEvent) {

		if(motionEvent.isUiACTION_UP(ui, "item_reward_buttom")){
			GameManager.forbidModule(null );
		}
		super.onUITouchEvent(ui, motionEvent);
	}
}
