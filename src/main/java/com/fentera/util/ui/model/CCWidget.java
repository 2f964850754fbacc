/*
 * One node of the exported widget tree: its classname, its options and its child nodes.
 */
package com.fentera.util.ui.model;

import java.util.ArrayList;

/** cocos UI控件节点 */
public class CCWidget {
	private String classname;
	private CCOption options;
	/**
	 * Starts as an empty list, so a node built without children iterates nothing.
	 */
	private ArrayList<CCWidget> children = new ArrayList<CCWidget>();

	public String getClassname() {
		return classname;
	}

	public CCOption getOptions() {
		return options;
	}

	public ArrayList<CCWidget> getChildren() {
		return children;
	}
}
