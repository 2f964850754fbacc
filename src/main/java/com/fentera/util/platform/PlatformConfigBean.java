/*
 * Shared static table from a platform function name to its type and value; getConfigBean returns
 * null for a name that is not in the table.
 */
package com.fentera.util.platform;

import java.util.HashMap;

/** 平台功能配置：type 0 直接返回 value，type 1 通过 SDK 网络取值 */
public class PlatformConfigBean {
	static final HashMap<String, PlatformConfigBean> beans = new HashMap<String, PlatformConfigBean>();
	int type;
	String value;

	public static PlatformConfigBean getConfigBean(String function) {
		return beans.get(function);
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
