/*
 * Base of the loading screen; GameManager swaps in the pending module once getLoadingState returns
 * 4.
 */
package com.fentera.GameEngine;

/** 加载模块基类，B_state: 2加载中，4完成 */
public abstract class Loading extends Module {
	protected byte B_state;

	public abstract byte getLoadingState();
}
