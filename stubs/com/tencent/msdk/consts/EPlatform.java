/* Stand-in for the Tencent MSDK sign-in SDK (no QQ or WeChat app here). */
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_None, ePlatform_QQ, ePlatform_Weixin
}
