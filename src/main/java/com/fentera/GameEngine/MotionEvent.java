/*
 * Carries one touch: its pointer, action and point, plus a used flag that handlers can set to mark
 * it handled. Helpers test whether a press or release falls inside a named component.
 */
package com.fentera.GameEngine;

import com.fentera.util.ui.Component;

/** 触摸事件 action: 0按下 1抬起 2拖动 */
public class MotionEvent {
	private int pointer;
	private int action;
	private float x, y;
	private boolean used;

	public MotionEvent(int pointer, int action, float x, float y) {
		this.pointer = pointer;
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public int getPointer() {
		return pointer;
	}

	public int getAction() {
		return action;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	/** 在名为name的控件内抬起 */
	public boolean isUiACTION_UP(Component ui, String name) {
		// The name must match exactly, and the point must lie inside the component as
		// Component.contains judges it.
		return action == 1 && name.equals(ui.getName()) && ui.contains(this);
	}

	/** 在名字以name开头的控件内抬起 */
	public boolean startWithUiACTION_UP(Component ui, String name) {
		// Prefix match: name "btn" accepts controls named btn1 or btnOk.
		return action == 1 && ui.getName().startsWith(name) && ui.contains(this);
	}

	/**
	 * The same prefix test for a press, action 0.
	 */
	public boolean startWithUiACTION_DOWN(Component ui, String name) {
		return action == 0 && ui.getName().startsWith(name) && ui.contains(this);
	}
}
