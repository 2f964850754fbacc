/*
 * Callback told when the ad with the given id finishes.
 */
package com.fentera.support.ad;

public interface ADListener {
	public void finish(int id);
}
