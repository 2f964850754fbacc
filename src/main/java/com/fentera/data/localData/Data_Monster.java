/*
 * Holds the monster definitions as a static table of string rows, one row per monster, with
 * columns addressed through the INDEX_ constants. Every value, numbers included, is stored as a
 * string, so callers parse what they need. The MOVETYPE_ strings are the values found in the
 * moveType column, and jsonFile names a table file path. The class computes nothing and only
 * exposes constants.
 */
package com.fentera.data.localData;

public class Data_Monster {

	/**
	 * These are column positions within each DATA row. Each row has 18 values, which covers
	 * indices 0 to 17; INDEX_dropItemHard is the last column.
	 */
	public static final int INDEX_ID = 0;
	/**
	 * Names are stored as Unicode escape sequences.
	 */
	public static final int INDEX_NAME = 1;
	/**
	 * Column 2 holds a spine/ skeleton JSON path, and column 3 holds the action name, which is
	 * "std" in every row.
	 */
	public static final int INDEX_SPINENAME = 2;
	public static final int INDEX_SPINEACTION = 3;
	public static final int INDEX_LV = 4;
	public static final int INDEX_monsterType = 5;
	public static final int INDEX_attack = 6;
	public static final int INDEX_hp = 7;
	public static final int INDEX_SkillPercentage = 8;
	public static final int INDEX_attackRect = 9;
	public static final int INDEX_attackEffect = 10;
	public static final int INDEX_attackEffectTime = 11;
	/**
	 * INDEX_cd and INDEX_attackEffectTime both point to column 11, so they return the same value
	 * for any row.
	 */
	public static final int INDEX_cd = 11;
	public static final int INDEX_moveSpeed = 12;
	/**
	 * The value is one of the MOVETYPE_ strings and must be compared as a string, not as an int.
	 */
	public static final int INDEX_moveType = 13;
	public static final int INDEX_dropGold = 14;
	public static final int INDEX_dropGem = 15;
	/**
	 * The column holds "|"-separated groups shaped like a-b*c*d*e, or the single value "0" when
	 * there are none. For example, "0-200*1*4*1|201-400*2*4*1" has two groups.
	 */
	public static final int INDEX_dropItem = 16;
	/**
	 * The value is "0" in every row.
	 */
	public static final int INDEX_dropItemHard = 17;

	/**
	 * The values are strings, so they compare directly with the moveType column using equals. The
	 * rows use 0, 2, 3, 4, 5 and 6, while 1 and 7 appear in no row.
	 */
	public static final String MOVETYPE_DOWN = "0";// 向下
	public static final String MOVETYPE_DOWNLR = "1";// 慢降速
	public static final String MOVETYPE_LR = "2";// 左右
	public static final String MOVETYPE_RANDOM = "3";// 随机
	public static final String MOVETYPE_WAITDOWN = "4";// 定位
	public static final String MOVETYPE_TUPLAMAO = "5";// 冲拉猫
	public static final String MOVETYPE_DAODANHOU = "6";// 捣蛋猴
	public static final String MOVETYPE_ZDOWN = "7" ;//秒降

	 /**
	  * The field is not final, so it can be reassigned at run time, and nothing in this class
	  * reads it.
	  */
	 public static String jsonFile = "data/tbl_data_monster.json";

	//怪物数据表, 列顺序见 INDEX_ 常量
	public static final String[][] DATA = {
		{"1", "\u8349\u53c9\u55b5", "spine/MOB_CaochaMao.json", "std", "1", "3", "10", "20", "2", "1", "5", "2", "20", "0", "2000", "500", "0-200*1*4*1|201-400*2*4*1", "0"},
		{"2", "\u8f66\u8f6e\u55b5", "spine/MOB_ChelunMao1.json", "std", "1", "3", "10", "20", "2", "1", "5", "2", "18", "0", "500", "500", "0-200*3*4*1|201-400*4*4*1", "0"},
		{"3", "\u5f39\u5f13\u55b5", "spine/MOB_DangongMao.json", "std", "1", "3", "10", "10", "2", "1", "5", "2", "10", "2", "100", "100", "0-200*5*4*1|201-400*6*4*1", "0"},
		{"4", "\u62d6\u62c9\u55b5", "spine/MOB_TuolaMao.json", "std", "1", "3", "50", "200", "2", "1", "5", "10", "10", "5", "1000", "1000", "0-400*12*4*1|401-800*13*4*1", "0"},
		{"5", "\u6363\u86cb\u7334", "spine/MOB_Daodanhou.json", "std", "1", "3", "12", "10", "2", "1", "5", "5", "10", "6", "100", "100", "0", "0"},
		{"6", "\u94bb\u5730\u55b5", "spine/MOB_ZuandiMao.json", "std", "1", "3", "15", "20", "2", "1", "5", "5", "20", "4", "50", "0", "0", "0"},
		{"7", "\u7eff\u6bdb\u866b", "spine/MOB_LmaochongA.json", "std", "1", "3", "10", "25", "2", "1", "5", "3", "12", "0", "100", "1000", "0-200*7*4*1|201-400*8*4*1", "0"},
		{"8", "\u7ea2\u6bdb\u866b", "spine/MOB_LmaochongB.json", "std", "1", "3", "15", "40", "2", "1", "5", "3", "12", "0", "200", "1000", "0-200*9*4*1|201-400*10*4*1", "0"},
		{"9", "\u5c0f\u871c\u8702", "spine/MOB_MifengA.json", "std", "1", "3", "5", "30", "2", "1", "5", "5", "30", "2", "300", "300", "0", "0"},
		{"10", "\u5927\u871c\u8702", "spine/MOB_MifengB.json", "std", "1", "3", "8", "50", "2", "1", "5", "8", "25", "2", "100", "100", "0", "0"},
		{"11", "\u5c0f\u91ce\u72fc", "spine/MOB_YelangA.json", "std", "1", "3", "18", "30", "2", "1", "5", "3", "25", "0", "10", "10", "0", "0"},
		{"12", "\u5927\u91ce\u72fc", "spine/MOB_YelangB.json", "std", "1", "3", "25", "60", "2", "1", "5", "2", "20", "0", "50", "50", "0", "0"},
		{"13", "\u840c\u8822\u9e21", "spine/MOB_MengjiA.json", "std", "1", "3", "5", "10", "2", "1", "5", "2", "25", "0", "50", "50", "0", "0"},
		{"14", "\u5c0f\u6bcd\u9e21", "spine/MOB_MengjiB.json", "std", "1", "3", "20", "20", "2", "1", "5", "2", "20", "2", "100", "100", "0", "0"},
		{"15", "\u91d1\u5e01\u5154", "spine/MOB_Jinbitu.json", "std", "1", "3", "10", "60", "2", "1", "5", "2", "10", "3", "102", "102", "0", "0"},
		{"16", "\u90e8\u843d\u732a", "spine/MOB_Buluozhu.json", "std", "1", "3", "30", "30", "2", "1", "5", "3", "5", "0", "200", "200", "0", "0"},
		{"17", "\u70b8\u5f39\u55b5", "spine/MOB_Zhadanmiao.json", "std", "1", "3", "20", "500", "2", "1", "5", "5", "4", "2", "100", "200", "0", "0"},
		{"18", "\u54af\u54af\u9e21", "spine/MOB_Gegeji.json", "std", "1", "3", "160", "1000", "2", "1", "5", "10", "25", "2", "1000", "200", "0", "0"},
		{"19", "\u75de\u5b50\u72fc", "spine/MOB_Pizi.json", "std", "1", "3", "28", "3000", "2", "1", "5", "10", "20", "2", "155", "200", "0", "0"},
		{"20", "\u5927\u5634\u82b1", "spine/MOB_Dazui.json", "std", "1", "3", "0", "100", "2", "1", "5", "10", "0", "0", "255", "200", "0", "0"},
		{"21", "\u8f6f\u6ce5\u602a", "spine/MOB_Ruanni.json", "std", "1", "3", "0", "100", "2", "1", "5", "3", "5", "2", "323", "300", "0", "0"}
	};

}
