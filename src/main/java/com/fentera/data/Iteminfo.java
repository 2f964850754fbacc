/*
 * Holds an item id and its count, set through the setters.
 */
package com.fentera.data;

/**
 * An item the player holds and how many.
 */
public class Iteminfo {
	private int itemid;
	private int num;

	public void setItemid(int itemid) {
		this.itemid = itemid;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
