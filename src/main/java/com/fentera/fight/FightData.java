/*
 * A lazily loaded lookup for fight data tables: challenge rows by string id, adventure rows by
 * stage number and prop rows by id, each table parsed from local data on first use. The tables are
 * static fields, so every instance shares them, and getInstance only caches the object itself. In
 * game type 4, getAdventureData reads its drop string from the challenge table; in every other
 * game type it reads it from the adventure table.
 */
package com.fentera.fight;

import com.fentera.data.AdvenTureData;
import com.fentera.data.ChallengeData;
import com.fentera.data.LocalData;
import com.fentera.data.PropData;
import com.fentera.ui.UI_FightChallengeStandby;

import java.util.HashMap;

public class FightData {
	public static HashMap<Integer,AdvenTureData> adventureList;
	public static HashMap<String,ChallengeData> challengeList;
	public static HashMap<Integer,PropData> propList;
	static FightData data;
	
	public static FightData getInstance(){
		if(data == null){
			data = new FightData();
		}
		return data;
	}
	
	public ChallengeData getChallengeData(String id){
		if(challengeList == null){
			challengeList = LocalData.parseChallenge("data/localData/tbl_changle");
		}
		if(challengeList.containsKey(id)){
			return challengeList.get(id);
		}
		return null;
	}
	
	public String getAdventureData(int stage,boolean hard){
		String str = null;
		if(GameFight.getInstance().getGame_type() == 4){
			// hardIndex is one-based here: the drop level read is at hardIndex - 1, so hardIndex 1
			// reads entry 0.
			int hardIndex = UI_FightChallengeStandby.hardIndex;
			String ids;
			ChallengeData data = null;
			if(UI_FightChallengeStandby.type == 2){
				ids = "CHANNGLE_SEED";
			}else {
				ids ="CHANNGLE_GOLD";
			}
			if(challengeList == null){
				challengeList = LocalData.parseChallenge("data/localData/tbl_changle");
			}
			if(challengeList.containsKey(ids)){
				data= challengeList.get(ids);
				str = data.getDroplv(hardIndex-1);
			}
		}else {
			if(adventureList == null){
				adventureList = LocalData.parseAdvenTure("data/localData/tbl_adventure");
			}
			if(hard){
				// Hard stages sit 5000 above normal ones: stage 12 with hard set looks up 5012,
				// and a stage already at 5012 is left unchanged.
				if(stage<5000){
					stage+=5000;
				}
			}
			if(adventureList.containsKey(stage)){
				AdvenTureData data = adventureList.get(stage);
				str = data.drop1;
			}else {
				System.err.println("have no adventure data");
			}
		}
		return str;
	}
	
	
	public PropData getFightitem(int id){
		if(propList == null){
			propList = LocalData.parseProp();
		}
		if(propList.containsKey(id)){
			return propList.get(id);
		}else {
			System.err.println("have no prop data");
		} 
		return null;
	}
	
	public void release(){
		// Only adventureList is cleared. challengeList and propList keep their data. If
		// adventureList was never loaded there is nothing to clear.
		if(adventureList != null){
			adventureList.clear();
		}
		adventureList = null;
		data = null;
	}
}
