/*
 * Abstract hooks for creating and clearing platform input fields.
 */
package com.fentera.util.ui;

/**
 * 平台输入框的创建和清除
 */
public abstract class handler {

	/** postion每行为x,y,宽,高 */
	public abstract void send(int index, int[][] postion);

	public abstract void clear();
}
