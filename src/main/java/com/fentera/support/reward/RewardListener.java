/*
 * Callback contract reporting whether a reward succeeded, with its order string.
 */
package com.fentera.support.reward;

public interface RewardListener {
	public void notify(boolean success, String order);
}
