/*
 * Holds one fight item row in public fields; the getters return those same fields unchanged.
 */
package com.fentera.data;

/**
 * One row of tbl_prop: a fight item, how it is bought and its price, its damage and cooldown.
 */
public class PropData {
	public int id;
	public String meta;
	public int type;
	public String name;
	public int businessType;
	public int price;
	public int damage;
	public long CD;

	public int getBusinessType() {
		return businessType;
	}

	public int getPrice() {
		return price;
	}

	public int getDamage() {
		return damage;
	}

	public long getCD() {
		return CD;
	}
}
