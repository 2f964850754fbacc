/*
 * Holds a treasure box's id and state as public mutable fields.
 */
package com.fentera.ui;

/**
 * 宝箱信息类
 */
public class StarBox {

	public int boxId;// 宝箱ID
	public int state;// 宝箱状态

	public StarBox(int boxId, int state) {
		this.boxId = boxId;
		this.state = state;
	}

}
