/*
 * Abstract base for modules that build their widgets into a given LinearLayout for the main
 * activity.
 */
package com.tencent.tmgp.veggiesolwx;

import android.widget.LinearLayout;

public abstract class BaseModule {
	/** 顶级widget的名字 */
	public String name;
	/** mainActivity */
	protected MainActivity mMainActivity;

	/** 各个子类进行初始化 */
	public abstract void init(LinearLayout ws, MainActivity mainActivity);

}
