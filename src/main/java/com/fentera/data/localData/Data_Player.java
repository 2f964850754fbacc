/*
 * Supplies an empty static table, so any loop over DATA runs zero times.
 */
package com.fentera.data.localData;

/**
 * Static player table for the vegetable test mode (GameFight.istestVeg), rows read by
 * PlayerData.init(String[]). No rows are built in; the game reads tbl_data_player.
 */
public class Data_Player {
	public static final String[][] DATA = {};
}
