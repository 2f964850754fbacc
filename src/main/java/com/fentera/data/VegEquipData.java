/*
 * Computes the attack, crit, hp and crit-damage bonuses a recipe gives at a level. Totals are sums
 * of the addProperty objects of equipment rows in tbl_equip. Level totals are cumulative: level n
 * adds its own advanceIds to the total for level n-1. Each level's total is cached in datas under
 * the key "id_lv".
 */
package com.fentera.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.localData.Data_Load;

import java.util.HashMap;

/**
 * 菜谱激活 升级 对属性的加成
 *
 */
public class VegEquipData {

	public int id;
	public int lv;
	public int atk;
	public int crit;
	public int hp;
	public static HashMap<String,VegEquipData> datas = new HashMap<String,VegEquipData>();
	public int critdamage;
	
	/**
	 * Returns the given equipment's bonuses plus the cached cumulative total for level lv-1. The
	 * sum is built on a fresh object, so the cache entry is not changed.
	 */
	public static VegEquipData getVegEquipData(int id,int lv,int[] equipId){
		VegEquipData data = getVegEquipData(equipId);
		if(lv>1){
			VegEquipData data1 = getVegEquipData(id,lv-1);
			data.atk +=data1.atk;
			data.crit +=data1.crit;
			data.hp +=data1.hp;
			data.critdamage +=data1.critdamage;
		}
		return data;
	}
	
	/**
	 * For example, id 5 at level 3 reads key "5_3" and adds getVegEquipData(5, 2), which in turn
	 * adds "5_1". If a level has no row, it returns an uncached zero object, and lower levels are
	 * not added.
	 */
	private static VegEquipData getVegEquipData(int id,int lv){
		String key = id+"_"+lv;
		VegEquipData data = datas.get(key);
		if(data==null){
			data = new VegEquipData();
			String temp = Data_Load.readValueString("data/localData/tbl_vegetable_advanced", key, "advanceIds");
			if(temp!=null){
				// advanceIds is separated by "|"; for example, "101|0|102" gives [101, 0, 102],
				// and the 0 is skipped during summing.
				String[] ids = temp.split("\\|");
				int[] equipId = new int[ids.length];
				for(int i=0;i<ids.length;i++){
					equipId[i] = Integer.parseInt(ids[i]);
				}
				VegEquipData data1 = getVegEquipData(equipId);
				data.atk +=data1.atk;
				data.crit +=data1.crit;
				data.hp +=data1.hp;
				data.critdamage +=data1.critdamage;
				if(lv>1){
					data1 = getVegEquipData(id,lv-1);
					data.atk +=data1.atk;
					data.crit +=data1.crit;
					data.hp +=data1.hp;
					data.critdamage +=data1.critdamage;
				}
				datas.put(key, data);
			}
		}
		return data;
	}
	
	/**
	 * Sums the addProperty bonuses of the listed equipment ids. A null array or an id of 0 adds
	 * nothing.
	 */
	private static VegEquipData getVegEquipData(int[] ids){
		VegEquipData data = new VegEquipData();
		if(ids==null){
			return data;
		}
		for(int i=0;i<ids.length;i++){
			if(ids[i]==0){
				continue;
			}
			String temp = Data_Load.readValueString("data/localData/tbl_equip", ids[i]+"", "addProperty");
				if(temp!=null){
					// The stored property text uses single quotes, which are swapped for double
					// quotes before JSON parsing.
					temp = temp.replaceAll("'", "\"");
					JsonValue value = new JsonReader().parse(temp);
					int atk = value.getInt("atk");
					int crit = value.getInt("crit");
					int hp = value.getInt("hp");
					int critdamage = value.getInt("critdamage");
					data.atk+=atk;
					data.crit+=crit;
					data.hp+=hp;
					data.critdamage+=critdamage;
				}
		}
		return data;
	}
	
}
