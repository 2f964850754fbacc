package com.tencent.tmgp.veggiesolwx;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
