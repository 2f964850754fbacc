/*
 * Holds one challenge row filled through setters; id and the per-difficulty drop expressions are
 * the fields that can be read back.
 */
package com.fentera.data;

/**
 * One row of tbl_changle: a challenge mode with its six difficulties' monsters and drops.
 */
public class ChallengeData {
	private String id;
	private String openday;
	private int fightExp;
	private int vegExp;
	private int playNum;
	private String drop;
	private String[] hard_mt;
	private String[] droplv;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOpenday(String openday) {
		this.openday = openday;
	}

	public void setFightExp(int fightExp) {
		this.fightExp = fightExp;
	}

	public void setVegExp(int vegExp) {
		this.vegExp = vegExp;
	}

	public void setPlayNum(int playNum) {
		this.playNum = playNum;
	}

	public void setDrop(String drop) {
		this.drop = drop;
	}

	/**
	 * Arrays are stored as given, not copied, so later changes by the caller show through.
	 */
	public void setHard_mt(String[] hard_mt) {
		this.hard_mt = hard_mt;
	}

	public void setDroplv(String[] droplv) {
		this.droplv = droplv;
	}

	/** drop expression of difficulty i, counted from 0 */
	public String getDroplv(int i) {
		return droplv[i];
	}
}
