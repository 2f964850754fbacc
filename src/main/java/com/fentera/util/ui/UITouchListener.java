/*
 * Callback for touches on a layout's widgets; the UI modules register themselves through
 * addUITouchListener.
 */
package com.fentera.util.ui;

import com.fentera.GameEngine.MotionEvent;

public interface UITouchListener {
	public void onUITouchEvent(Component ui, MotionEvent event);
}
