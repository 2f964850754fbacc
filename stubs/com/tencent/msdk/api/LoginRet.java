/* Stand-in for the Tencent MSDK sign-in SDK (no QQ or WeChat app here). */
package com.tencent.msdk.api;

import java.util.ArrayList;

public class LoginRet {
	public int flag;
	public String desc = "";
	public int platform;
	public String open_id = "";
	public String user_id = "";
	public String pf = "";
	public String pf_key = "";
	public ArrayList<TokenRet> token = new ArrayList<TokenRet>();

	public String getAccessToken() {
		for (TokenRet t : token)
			if (t.type == 1)
				return t.value;
		return "";
	}
}
