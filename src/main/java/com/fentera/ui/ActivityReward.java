/*
 * Plain data holder for one activity reward row, filled through its setters and read through its
 * getters. Fields are null or 0 until they are set, and the reward is kept only as text in
 * rewardSt.
 */
package com.fentera.ui;

/**
 * One reward row of an activity: its id, title, reward text and the level it needs.
 */
public class ActivityReward {
	private String id;
	private String title;
	private String rewardSt;
	private int lv;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRewardSt() {
		return rewardSt;
	}

	public void setRewardSt(String rewardSt) {
		this.rewardSt = rewardSt;
	}

	public int getLv() {
		return lv;
	}

	public void setLv(int lv) {
		this.lv = lv;
	}
}
