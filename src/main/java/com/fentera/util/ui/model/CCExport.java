/*
 * Root of an exported cocos UI json, holding only the widget tree.
 */
package com.fentera.util.ui.model;

/** cocos UI导出的json根 */
public class CCExport {
	private CCWidget widgetTree;

	public CCWidget getWidgetTree() {
		return widgetTree;
	}
}
