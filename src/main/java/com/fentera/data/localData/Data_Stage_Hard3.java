/*
 * Holds thirty public static four-level string arrays, numbered 91 through 120, each fixed at
 * class initialization with the same content. Every array has three outer entries, and each entry
 * wraps a single group holding a single row of four numeric strings. The class has no methods, so
 * any reading or indexing is left to callers, and the values stay strings until a caller parses
 * them.
 */
package com.fentera.data.localData;

/**
 * Only static fields live here, so callers reach each stage array through the class name without
 * creating an instance.
 */
public class Data_Stage_Hard3 {

	/**
	 * Indexing runs outer entry, group, row, column: STAGE_DATA_HARD_91[1][0][0] is the row
	 * {"12033","186","550","0"}, and [1][0][0][2] is "550". Only index 0 exists at the group and
	 * row levels, so [i][1] throws ArrayIndexOutOfBoundsException, and valid outer indexes are 0
	 * to 2.
	 */
	public static String[][][][] STAGE_DATA_HARD_91 = {
			{{{"9033", "266","600", "0"}}},
			{{{"12033", "186","550", "0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	/**
	 * Matches 91 value for value, yet its initializer builds separate array objects, so writing
	 * into one stage's cells leaves the other stages unchanged.
	 */
	public static String[][][][] STAGE_DATA_HARD_92 = {
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_93 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_94 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_95 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_96 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_97 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_98 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_99 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	/**
	 * The field is neither final nor private, so any class may swap in a new array or overwrite a
	 * cell, and later reads anywhere see that change.
	 */
	public static String[][][][] STAGE_DATA_HARD_100 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_101 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_102 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_103 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_104 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_105 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_106 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_107 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_108 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_109 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	/**
	 * Values are strings, so a numeric use needs parsing: Integer.parseInt on the first cell of
	 * entry 1 gives 12033, and a blank or non-digit cell would throw NumberFormatException.
	 */
	public static String[][][][] STAGE_DATA_HARD_110 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_111 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_112 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_113 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_114 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_115 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_116 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_117 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_118 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	public static String[][][][] STAGE_DATA_HARD_119 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
	
	
	/**
	 * Last and highest-numbered stage here; like the others it keeps the fourth column at "0" in
	 * all three rows.
	 */
	public static String[][][][] STAGE_DATA_HARD_120 ={
			{{{"9033", "266","600","0"}}},
			{{{"12033", "186","550","0"}}},
			{{{"9033", "206","600","0"}}},
	};
}
