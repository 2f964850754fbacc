/*
 * Callers feed touch down, move and up positions and call run() each frame, then read x for
 * drawing and page for the current page. init() must come first, because onUP and run() index w
 * and jiedian by page.
 */
package com.fentera.ui;

/**
 * Horizontal paging by drag. Page i sits at x = jiedian[i] (0 for the first, then minus each
 * earlier page's width and gap); a drag moves x with the finger, and on release x eases to the
 * page the drag ended nearest, or one page on when the drag passed a fifth of the page width.
 */
public class Tuodong {
	public int x;
	public int page;
	public int jiange;
	public int[] jiedian;
	int[] w;
	/**
	 * downX of -1 means no drag is in progress, and onMove, onUP and run() all check it. A touch
	 * at a negative x would also count as no drag.
	 */
	int downX = -1, downPageX;

	public void init(int jiange, int[] w) {
		this.jiange = jiange;
		this.w = w;
		jiedian = new int[w.length];
		for (int i = 1; i < w.length; i++) {
			// For example, widths {300, 300} with a gap of 20 give nodes {0, -320}.
			jiedian[i] = jiedian[i - 1] - w[i - 1] - jiange;
		}
	}

	public int getpage() {
		return page;
	}

	public void onDown(int x) {
		downX = x;
		downPageX = this.x;
	}

	public void onMove(int x) {
		if (downX >= 0) {
			this.x = downPageX + x - downX;
		}
	}

	public void onUP(int x) {
		if (downX < 0) {
			return;
		}
		int d = x - downX;
		downX = -1;
		if (d < -w[page] / 5 && page < jiedian.length - 1) {
			page++;
		} else if (d > w[page] / 5 && page > 0) {
			page--;
		}
	}

	/** eases x a third of the way to the page's node each frame */
	public void run() {
		if (downX >= 0) {
			return;
		}
		int d = jiedian[page] - x;
		// d/3 is 0 when |d| is below 3, so the last step jumps straight to the node. For example,
		// d = -320 first moves x by -106.
		x += d / 3 != 0 ? d / 3 : d;
	}
}
