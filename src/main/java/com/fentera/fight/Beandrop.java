/*
 * Plays one Spine animation once at a set point and size. The owner calls update then paint each
 * frame and drops the bean once isComplete is true.
 */
package com.fentera.fight;

import com.fentera.util.libgdx.SpineUtil;

/**
 * A gold bean dropping in the bean mode: one play of its animation at a point, then complete.
 */
public class Beandrop {
	private final SpineUtil spine = new SpineUtil();
	private float x, y;
	private int size;

	public void init(String json, String action) {
		spine.init(json, action);
		spine.setAction(action, false, null);
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void update() {
		spine.update(x, y, size, size, 0, false, false, null);
	}

	public void paint() {
		spine.draw();
	}

	public boolean isComplete() {
		return spine.isComplete();
	}
}
