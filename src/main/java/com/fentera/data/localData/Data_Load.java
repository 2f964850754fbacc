/*
 * Loads game data tables stored as length-prefixed JSON strings, parses them with libGDX
 * JsonReader and keeps each parsed tree in a static cache keyed by file name, so later reads of
 * that name reuse the first parse. Table paths come from getFileName, which maps the TBL_ indices
 * onto filename or the default FILENAME array. For activity-list tables, getJsonValue also prunes
 * and renames entries against the local time from currentTime before caching. The read helpers
 * then look up one row by key and one field by name.
 */
package com.fentera.data.localData;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.io.ByteArrayDataInputStream;
import com.fentera.net.CheckVersion;
import com.fentera.util.libgdx.SaveData;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Data_Load {
	
	//表文件定义
	public static final int TBL_ADVENTURE = 0; 
	public static final int TBL_CONSTANT = 1; 
	public static final int TBL_CONSUME = 2; 
	public static final int TBL_DATA_MONSTER = 3; 
	public static final int TBL_DATA_PLAYER = 4; 
	public static final int TBL_EQUIP_MATERIAL = 5; 
	public static final int TBL_EQUIP = 6; 
	public static final int TBL_FIGHLV_ADV = 7; 
	public static final int TBL_FIGHT_EXP = 8; 
	public static final int TBL_JEWEL = 9; 
	public static final int TBL_NOTICE = 10;
	public static final int TBL_PACKET = 11;
	public static final int TBL_TBLVERSION = 12;  
	public static final int TBL_VEG_EXP = 13;
	public static final int TBL_VEGETABLE_ADV = 14;
	public static final int TBL_VEGETABLE_EVO = 15;
	public static final int TBL_VEGETABLE_MATERIAL = 16;

	/**
	 * Filled only by getJsonValue and never cleared, so a table file changed after its first load
	 * is not read again.
	 */
	public static HashMap<String, JsonValue> JsonValueCache = new HashMap<String, JsonValue>();
	
	//文件名  在加载的时候有可能被修改
	public static String[] filename;
	
	//默认文件名
	public static final String[] FILENAME = {
		"tbl_adventure",
		"tbl_constant",
		"tbl_consume",
		"tbl_data_monster",
		"tbl_data_player",
		"tbl_equip_material",
		"tbl_equip",
		"tbl_fighlv_adv",
		"tbl_fight_exp",
		"tbl_jewel",
		"tbl_notice",
		"tbl_packet",
		"tbl_tblVersion",
		"tbl_veg_exp",
		"tbl_vegetable_advanced",
		"tbl_vegetable_evolution",   
		"tbl_vegetable_material",
		}; 
	
	/**
	 * 设置表文件名
	 * @param fileName
	 */
	public static void setFileList(String[] fileName) {
		// The given array replaces FILENAME for later getFileName calls and must hold a name at
		// every TBL_ index that is used.
		filename = fileName;
	}
	
	/**
	 * Counts the table's top-level entries except the one named "version", and returns -1 when the
	 * table cannot be loaded.
	 */
	public static int getValueCount(String jsonName) {
		JsonValue entry = getJsonValue(jsonName);
		if (entry != null) {
			JsonValue.JsonIterator it = entry.iterator();
			// The count lives in the static field valueCount, which is shared by every call.
			valueCount = 0;
			while (it.hasNext()) {
				JsonValue root = it.next();
				if(root.name.equals("version"))
				{
					continue;
				}
				
				valueCount++;
			}
			return valueCount;
		} 
		
		return -1;
	}
	
	/**
	 * On a cache miss the file is read through SaveData, one string is decoded with
	 * CheckVersion.readString and then parsed; a null from either step returns null without
	 * caching, so the next call tries the load again.
	 */
	public static JsonValue getJsonValue(String jsonName) {
		JsonValue entry = JsonValueCache.get(jsonName);
		
		if (entry == null) {
			byte[] data = SaveData.loadFile(jsonName, true);
			if(data == null)
			{
				return null;
			}
			ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			
			
			//读取表内容字符串 
			String json = CheckVersion.readString(dis);
			if (json == null) {
				return null;
			}
			
			
			entry = new JsonReader().parse(json);
			
			// In activity lists an entry is active when the current time lies between startTime
			// and endTime, both inclusive. An inactive entry is removed when its numeric name
			// exceeds 22 or when an active entry has the same type. For example, inactive "23" is
			// always removed, and inactive "5" is removed only if an active entry shares its type.
			// Entries with endTime "0" go into neither list, so they stay.
			if(jsonName.indexOf("tbl_activity_list")!=-1){
				
				JsonValue temp = entry;
				
				
				List<String> list = new ArrayList<String>();
				List<String> list1 = new ArrayList<String>();
				for (JsonValue son : temp) {
					
					if(son.name.equals("version"))
					{
						continue;
					}
					
					String showTime = son.getString("startTime");
					String endTime = son.getString("endTime");
					
					if(endTime.equals("0"))
					{
						continue;
					}
					long nowTime = currentTime();
					if(nowTime>=Long.parseLong(showTime)&&(nowTime<=Long.parseLong(endTime))){
						
						list1.add(son.name);
						
					}else{
						
						list.add(son.name);
						
					}
					
					
				}
				
				
				for (String name:list) {
					
					int i = Integer.parseInt(name);
					
					boolean b = false;
					for(String name1:list1){
						if(temp.get(name1).getString("type").equals(temp.get(name).getString("type"))){
							b = true;
						}
					}
					
					if(i>22||b){
						temp.remove(name);
					}
				}
				
				// Each remaining entry except version is renamed to its type value, so a later
				// get(type) finds it.
				for (JsonValue son : temp) {
					
					if(son.name.equals("version"))
					{
						continue;
					}
					
					String type = son.getString("type");
					son.name = type ;
				}
				
				
				
				JsonValueCache.put(jsonName, temp);
				
			}else{
				JsonValueCache.put(jsonName, entry);
			}
		}
		
		
		
		// temp and entry point to the same tree, so callers receive the pruned and renamed
		// version.
		return entry;
	}

	static int valueCount;
	
	
	
	
	/**
	 * Builds the local time as a yyyyMMddHHmmss number and zero-pads each field so that numeric
	 * order matches time order; for example, 9:05:07 adds the digits 090507. The result is
	 * compared with the activity startTime and endTime.
	 */
	public static long currentTime() {
		
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);

		int month = cal.get(Calendar.MONTH) + 1;

		int day = cal.get(Calendar.DATE);

		int h = cal.get(Calendar.HOUR_OF_DAY);

		int m = cal.get(Calendar.MINUTE);

		int s = cal.get(Calendar.SECOND);

		String time = year + "" + (month < 10 ? "0" : "") + month + ""
				+ (day < 10 ? "0" : "") + day + "" + (h < 10 ? "0" : "") + h
				+ "" + (m < 10 ? "0" : "") + m + "" + (s < 10 ? "0" : "") + s;

		long now = Long.parseLong(time);

		return now;
	}
	
	/**
	 * Any exception is printed and the default is returned, including one raised when the table
	 * fails to load; the default is also returned when the key is absent.
	 */
	public static int readValueInt(String jsonName, String key,
			String name, int defalutValue) {
		int value = defalutValue;
		try{
			JsonValue entry = getJsonValue(jsonName).get(key);
			if (entry != null) {
				value = entry.getInt(name);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return value;
	}
	
	public static int readValueInt(String jsonName, String key,

	String name) {
		
		// A missing row or field, or a failed load, yields -1.
		return Data_Load.readValueInt(jsonName, key, name, -1);
	}
	
	/**
	 * The result of getJsonValue is used directly, so the table must load; the method returns null
	 * when the key is absent.
	 */
	public static JsonValue	readValue(String jsonName, String key){

		JsonValue entry = getJsonValue(jsonName).get(key);
		return entry;
	}
	
	public static String readValueString(String jsonName, String key,
			String name) {
		
		String value = null;
		// A missing field makes getString throw, and the catch turns that into a null result.
		JsonValue entry = getJsonValue(jsonName).get(key);
		if (entry != null) {
			try{
				value = entry.getString(name);
			}catch(Exception ex) {
				value = null;
			}
		}
		return value;
	}
	

	
	/**
	 * index is a TBL_ constant; the first call made without setFileList fixes filename to
	 * FILENAME.
	 */
	public static String getFileName(int index) {
		if(filename == null) {
			filename = FILENAME;
		}
		return "data/localData/" + filename[index];
	}
	
	
}
