/*
 * Holds small fixed teaching data: a single-entry int array, one four-phase table wrapped in a
 * list, and two wave tables of four-string rows.
 */
package com.fentera.data.localData;

public class Data_Stage_Teach {

	public static final int[] teachmon = {
		999
	};

	public static String[][][] Teach_DATA_0 = {
		//生活阶段
		{},
		//生产阶段
		{{"1001","366","600","0"}},
		//战争阶段
		{},
		//尾波阶段
		{}
	};
	

	public static String[][][][] TEACH_DATA_ARRAY = {

			Teach_DATA_0,
	};
	

	public static String[][][] Teach_DATA_Luobo = {
			//第一波
			{
				{"2001", "266", "700","0"},
			},
			//第二波
			{
				{"2001", "266", "600","0"},
				{"2001", "266", "550","0"},
				{"2001", "266", "500","0"},
			}
	};
	/**
	 * Second-wave rows differ only in columns two and four; the fourth climbs 0, 3, 6, while every
	 * other row here keeps it at 0.
	 */
	public static String[][][] Teach_DATA_Mogu = {
			//第一波
			{
				{"1001", "266", "600","0"},
				{"1001", "166", "600","0"},
				{"1001", "366", "600","0"},
				{"1001", "216", "700","0"},
				{"1001", "316", "700","0"},
			},
			//第二波
			{
				{"1001", "266", "650","0"},
				{"1001", "206", "650","3"},
				{"1001", "326", "650","6"},
				
			}
	};

}
