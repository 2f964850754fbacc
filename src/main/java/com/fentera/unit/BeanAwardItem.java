/*
 * Holds one bean reward entry as plain data: a description, an icon region, a reward period type,
 * a lookup key, the beans required, and the item type, id and count granted, plus a claim state.
 * Every method is a plain getter or setter with no checks, so callers must keep the type and state
 * fields within the constants declared below.
 */
package com.fentera.unit;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BeanAwardItem {
	/**
	 * Codes for itemState; setItemState accepts any int, so values outside these three are stored
	 * unchanged.
	 */
	public static final int STATE_UNAWARD        = 0;
	public static final int STATE_AWARD    = 1;
	public static final int STATE_HADTAKEAWAED        = 2;
	/**
	 * Codes for AwardType, which is likewise stored without range checks.
	 */
	public static final int AWARD_DAY = 0;
	public static final int AWARD_WEEK = 1;
	String description;
	int AwardType;
	String key;
	int BeanNeed;
	int itemtype;
    int itemId;
    int itemNum;
    int itemState;
	TextureAtlas.AtlasRegion icon;
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public TextureAtlas.AtlasRegion getIcon() {
		return icon;
	}
	public void setIcon(TextureAtlas.AtlasRegion icon) {
		this.icon = icon;
	}

	public int getAwardType() {
		return AwardType;
	}
	public void setAwardType(int awardType) {
		this.AwardType = awardType;
	}
	
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public int getBeanNeed() {
		return BeanNeed;
	}
	public void setBeanNeed(int beanNeed) {
		this.BeanNeed = beanNeed;
	}
	

	public int getItemtype() {
		return itemtype;
	}
	public void setItemtype(int itemtype) {
		this.itemtype = itemtype;
	}
	public int getItemId() {
		return itemId;
	}
	public void setItemId(int itemId) {
		this.itemId = itemId;
	}
	public int getItemNum() {
		return itemNum;
	}
	public void setItemNum(int itemNum) {
		this.itemNum = itemNum;
	}
	public int getItemState() {
		return itemState;
	}
	public void setItemState(int iutemState) {
		this.itemState = iutemState;
	}


}
