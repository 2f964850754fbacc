/*
 * Input field stub: init and show do nothing, and getText returns "".
 */
package com.fentera.util.ui;

/**
 * 平台输入框，默认平台没有
 */
public class CCEditeText {

	public void init(int x, int y, int width, int hight) {
	}

	public void show() {
	}

	public String getText() {
		return "";
	}
}
