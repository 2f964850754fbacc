/*
 * Loads bundled table files and turns them into lookup maps keyed by id. Each parser loads the
 * file bytes with SaveData.loadFile and reads one string from them with CheckVersion.readString.
 * It parses that string as JSON with the libGDX JsonReader and builds one data object per
 * top-level child. A null byte array or a null string makes the parser return null rather than an
 * empty map. Errors thrown by reader.parse itself are not caught here.
 */
package com.fentera.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.net.CheckVersion;
import com.fentera.ui.UI_daily2;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class LocalData {
	
	/**
	 * Builds a map from challenge id to ChallengeData. Each field is read in its own try block, so
	 * a missing or mistyped field keeps the ChallengeData default and the other fields still load.
	 */
	public static HashMap<String, ChallengeData> parseChallenge(String jsonName) {
		HashMap<String, ChallengeData> hashmap = new HashMap<String, ChallengeData>();
		byte[] data = SaveData.loadFile(jsonName, true);
		if (data == null) {
			return null;
		}
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null) {
			return null;
		}
		JsonReader reader = new JsonReader();
		JsonValue json = reader.parse(jsonstr);
		// The top-level children are walked in file order. For a JSON object these are its named
		// members, so entry.name is the member key.
		JsonValue.JsonIterator iterator = json.iterator();
		while (iterator.hasNext()) {
			JsonValue entry = iterator.next();//最外的数据
			if (entry == null) {
				continue;
			}
			try {
				ChallengeData challengeData = new ChallengeData();
				try {
	                challengeData.setId(entry.getString("id"));
                } catch (Exception e2) {
                }
				try {
	                challengeData.setOpenday(entry.getString("openDay"));
                } catch (Exception e2) {
                }
				try {
	                challengeData.setFightExp(entry.getInt("fightExp"));
                } catch (Exception e2) {
                }
				try {
	                challengeData.setVegExp(entry.getInt("vegExp"));
                } catch (Exception e2) {
                }
				try {
	                challengeData.setPlayNum(entry.getInt("playNum"));
                } catch (Exception e2) {
                }
				try {
	                challengeData.setDrop(entry.getString("drop"));
                } catch (Exception e2) {
                }
				
				try{
					// Six difficulty slots come from keys hard1_mt to hard6_mt; for example, i=0
					// reads "hard1_mt". A missing key leaves null in that slot instead of dropping
					// the entry.
					String []hard_mt=new String[6];
					for(int i=0;i<hard_mt.length;i++){
						try{
							hard_mt[i]=entry.getString("hard"+(i+1)+"_mt");
						}catch (Exception e) {
						}
					}
					challengeData.setHard_mt(hard_mt);
					// Same six-slot scheme as above, using keys drop_1 to drop_6.
					String[] droplv=new String[6];
					for(int i=0;i<droplv.length;i++){
						try{
							droplv[i]=entry.getString("drop_"+(i+1));
						}catch (Exception e) {
						}
					}
					challengeData.setDroplv(droplv);
					// A later entry with the same id replaces an earlier one in the map.
					hashmap.put(challengeData.getId(), challengeData);
				}catch (Exception e) {
				}
			} catch (Exception e) {
			}

		}
		return hashmap;
		
	}

	/**
	 * Builds a map from integer id to AdvenTureData. An entry that fails on any field is skipped
	 * whole, because the put is the last step inside the try.
	 */
	public static HashMap<Integer, AdvenTureData> parseAdvenTure(String jsonName) {
		HashMap<Integer, AdvenTureData> hashmap = new HashMap<Integer, AdvenTureData>();
		byte[] data = SaveData.loadFile(jsonName, true);
		if (data == null) {
			return null;
		}
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null) {
			return null;
		}
		JsonReader reader = new JsonReader();
		JsonValue json = reader.parse(jsonstr);
		JsonValue.JsonIterator iterator = json.iterator();
		while (iterator.hasNext()) {
			JsonValue entry = iterator.next();//最外的数据
			if (entry == null) {
				continue;
			}
			try {
				AdvenTureData data2 = new AdvenTureData();
				// The "version" member is skipped, and parsing carries on with the members after
				// it.
				if(!entry.name.equals("version")){
					
					data2.id=entry.getInt("id");
					data2.drop1=entry.getString("drop1");
					data2.type=entry.getInt("type");
					// vegAddExp1 is read as a string and then parsed, so a non-numeric value
					// throws and drops this entry.
					data2.vegAddExp1 =Integer.parseInt(entry.getString("vegAddExp1"));
					data2.atkNum=entry.getInt("atkNum");
					hashmap.put(data2.id, data2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
		return hashmap;
	}
	
	
	/**
	 * Builds a map from prop id to PropData, read from the fixed path data/localData/tbl_prop.
	 */
	public static HashMap<Integer,PropData>parseProp(){
		HashMap<Integer, PropData> hashmap = new HashMap<Integer, PropData>();
		byte[] data = SaveData.loadFile("data/localData/tbl_prop", true);
		if (data == null) {
			return null;
		}
		ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
		DataInputStream dis = new DataInputStream(bais);
		String jsonstr = CheckVersion.readString(dis);
		if (jsonstr == null) {
			return null;
		}
		JsonReader reader = new JsonReader();
		JsonValue json = reader.parse(jsonstr);
		JsonValue.JsonIterator iterator = json.iterator();
		while (iterator.hasNext()) {
			JsonValue entry = iterator.next();//最外的数据
			if (entry == null) {
				continue;
			}
			try {
				PropData propData=new PropData();
				// Unlike parseAdvenTure, hitting "version" ends parsing, so any prop members after
				// it are never read.
				if(entry.name.equals("version")){
					// 读到版本号即结束
					return hashmap;
				}else{
					
					propData.id=entry.getInt("id");
					propData.meta=entry.getString("meta");
					propData.type=entry.getInt("type");
					propData.name=entry.getString("name");
					String buyinfo=entry.getString("buy");
					// Turns the buy string into [businessType, price]. When it returns null, both
					// fields keep their PropData defaults.
					int[]buyarray=getbuyInof(buyinfo);
					if(buyarray!=null){
						propData.businessType=buyarray[0];
						propData.price=buyarray[1];						
					}
					propData.damage=entry.getInt("addValue");
					propData.CD=(long) entry.getLong("CD");
					hashmap.put(propData.id, propData);
				}
			} catch (Exception e) {
				e.printStackTrace();
				
			}
		}
		return hashmap;
	}
	
	
	/**
	 * Returns {position + 1, value} for the first positive number in the parsed list. For example,
	 * [0, 50, 10] gives {2, 50}. It returns null when the list is empty or has no positive value.
	 */
	private static int[] getbuyInof(String buyinfo) {
		ArrayList<Integer>list=UI_daily2.loadDateFormStr(buyinfo);
		for(int i=0;i<list.size();i++){
			if(list.get(i)>0){
				int type=i+1;
				int price=list.get(i);
				int[]array={type,price};
				return array;
			}
		}
	 	return null;
    }

	
	
	
}
