/*
 * Spawns and drives the fight items a player triggers, and keeps the live ones in itemList.
 * loadAssetManager keeps the GameFight and loads the mine Spine data and effects. initItems must
 * then create the list before update or playItem run, because only paint handles a null list.
 * playItem builds the items for an id and, outside teaching, charges the player's bag; update
 * ticks each item and drops the finished ones.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.BagUnit;
import com.fentera.game.Effect;
import com.fentera.resource.SpineDef;
import com.fentera.sprites.FightItem;
import com.fentera.ui.UI_Message;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.SpineData;

import java.util.ArrayList;

public class FightItemManager {
	
	GameFight fight;
	ArrayList<FightItem> itemList;
	
	public final int MINENUM = 5;
	
	public FightItemManager() {
	}

	public void loadAssetManager(GameFight fight){
		this.fight = fight;
		SpineData.load(SpineDef.spine_NPC_Mine_json);
		
		Effect.loadAssetManager(32);
		Effect.loadAssetManager(33);
		Effect.loadAssetManager(34);
		Effect.loadAssetManager(35);
	}
	
	public void initItems(){
		itemList = new ArrayList<FightItem>();
	}
	
	public void paint(){
		if(itemList == null || itemList.isEmpty()){
			return;
		}
		for(int i=0;i<itemList.size();i++){
			itemList.get(i).paint();
		}
		
	}
	
	public void update(float dt){
		for(int i=0;i<itemList.size();i++){
			itemList.get(i).update(dt);
		}
		
		// Walking backwards lets remove(i) run without shifting the entries still to be checked,
		// so no item is skipped; items in state 4 or 11 are released and dropped.
		for(int i=itemList.size()-1;i>=0;i--){
			if(itemList.get(i).getState() == 4|| itemList.get(i).getState()==11){
				itemList.get(i).release();
				itemList.remove(i);
			}
			
		}
	}
	
	public void relese(){
		SpineData.unload(SpineDef.spine_NPC_Mine_json);
		itemList = null;
		Effect.release();
	}
	
	public void playItem(int id,boolean teach){
		// Only one batch per id can be live: if any item with this id is still in the list, the
		// call does nothing and charges nothing.
		for(int i=0;i<itemList.size();i++){
			if(itemList.get(i).getID() == id){
				return;
			}
		}
		
		// In game type 6, each use also needs a per-id quota in jindouItemCount; at zero a message
		// pops up and nothing is spawned.
		if(GameFight.getInstance().game_type == 6){
			if(GameFight.getInstance().ui_fight.jindouItemCount[id]<=0){
				String str = LangUtil.getLangString("@Client@changle_hard_lv");
				UI_Message ui = new UI_Message(-5, str);
				GameManager.popUpModule(ui);
				return;
			}else {
				GameFight.getInstance().ui_fight.jindouItemCount[id]-=1;
			}
		}
		
		FightItem item;
		switch (id) {
		case 1:
			if(teach){
				item = new FightItem(id);
				item.initItem(GameConfig.SW / 2, GameConfig.SH / 2);
				itemList.add(item);
				item.start();
			}else {
				item = new FightItem(id);
				item.initItem(GameConfig.SW / 2, GameConfig.SH / 2);
				itemList.add(item);
				item.start();
				BagUnit bagitem = GameFight.getInstance().getItem(1);
				bagitem.setNum(bagitem.getNum() - 1);
				GameFight.getInstance().ui_fight.flushItemNum();
				bagitem.setStartCD(System.currentTimeMillis());
				GameFight.getInstance().addUseItemCount(id);
				
			}
			break;

		case 2:
			if(teach){
				// Spreads MINENUM items evenly across the width: with SW 1000, x is 100, 300, 500,
				// 700 and 900, all at 1.15 times the war car's collision height.
				for(int i=0;i<MINENUM;i++){
					item = new FightItem(id);
					item.initItem(GameConfig.SW/10+GameConfig.SW/5*i, GameFight.getInstance().gameDefence.warCar.getCollisionRect().height*1.15f);
					itemList.add(item);
					item.start();
				}
			}else {
				for(int i=0;i<MINENUM;i++){
					item = new FightItem(id);
					item.initItem(GameConfig.SW/10+GameConfig.SW/5*i, GameFight.getInstance().gameDefence.warCar.getCollisionRect().height*1.15f);
					itemList.add(item);
					item.start();
				}
				BagUnit bagitem = GameFight.getInstance().getItem(2);
				bagitem.setNum(bagitem.getNum()-1);
				GameFight.getInstance().ui_fight.flushItemNum();
				bagitem.setStartCD(System.currentTimeMillis());
				GameFight.getInstance().addUseItemCount(id);
			}
			break;
		default:
			break;
		}
	}
}
