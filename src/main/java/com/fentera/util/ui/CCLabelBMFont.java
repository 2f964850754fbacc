/*
 * Label for cocos LabelBMFont widgets that reuses CCLabel's drawing unchanged.
 */
package com.fentera.util.ui;

/**
 * cocos LabelBMFont，按CCLabel的位图字体画字
 */
public class CCLabelBMFont extends CCLabel {

	public CCLabelBMFont() {
	}

	public CCLabelBMFont(String ID, String text) {
		super(ID, text);
	}
}
