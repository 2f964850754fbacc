/*
 * Builds one ore holding from the values passed in, splitting its id into three numbers and
 * reading its section type and yield from the local tbl_ore table.
 */
package com.fentera.ui;

import com.fentera.data.localData.Data_Load;
import com.fentera.game.Library2;

public class MineralHold {
	
	public static final String cardButtonStr = "mineralhold";
	public String id;
	public int id_0;
	public int id_1;
	public int id_2;
	public int oreType;
	public int chanliang_id;
	public int chanliang_type;
	public int chanliang_num;
	public long user_id;
	public String user_name;
	public byte user_level;
	public String user_icon;
	public String user_vegs;
	public int user_fight;
	public long user_endTime;
	public long user_proTime;
	public String vegLvsArry;

	public String vegStarsArry;

	public String vegGradesArry;

	public MineralHold(String id, long user_id, String user_name, byte user_level, String user_icon, String user_vegs,
    		int  user_fight, long user_endTime, long user_proTime, 
    		String vegLvsArry, String vegStarsArry, String vegGradesArry)
    {
		this.id = id;
		// The id and "_" go to Library2.caicaikan2 and the first three ints are kept; a shorter
		// array throws ArrayIndexOutOfBoundsException.
		int[] temp = Library2.caicaikan2(id, "_");
		this.id_0 = temp[0];
		this.id_1 = temp[1];
		this.id_2 = temp[2];
		
		this.oreType = Data_Load.readValueInt("data/localData/" + "tbl_ore", "" + id, "sectionType");
		// The row's itemId string goes through caicaikan2 with "*" the same way, and its three
		// ints fill chanliang_id, chanliang_type and chanliang_num in that order.
		temp = Library2.caicaikan2(Data_Load.readValueString("data/localData/" + "tbl_ore", "" + id, "itemId"), "*");
		this.chanliang_id = temp[0];
		this.chanliang_type = temp[1];
		this.chanliang_num = temp[2];
		this.user_id = user_id;
		this.user_name = user_name;
		this.user_level = user_level;
		this.user_icon = user_icon;
		this.user_vegs = user_vegs;
		this.user_fight = user_fight;
		this.user_endTime = user_endTime;
		this.user_proTime = user_proTime;
		this.vegLvsArry = vegLvsArry;
		this.vegStarsArry = vegStarsArry;
		this.vegGradesArry = vegGradesArry;
    }
	
	public void initialize(){
		
	}
}
