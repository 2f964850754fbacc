/*
 * Holds one drop's item id, type and count; only the count can change after construction.
 */
package com.fentera.net;

/**
 * One drop: item id, type (1 gem, 2 gold, ...) and count.
 */
public class DropDto {
	private int id;
	private int type;
	private int num;

	public DropDto(int id, int type, int num) {
		this.id = id;
		this.type = type;
		this.num = num;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
