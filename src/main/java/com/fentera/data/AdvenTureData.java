/*
 * Holds one adventure stage row in public fields with no behavior.
 */
package com.fentera.data;

/**
 * One row of tbl_adventure: a stage's drop expression, type, card exp and attack count.
 */
public class AdvenTureData {
	public int id;
	public String drop1;
	public int type;
	public int vegAddExp1;
	public int atkNum;
}
