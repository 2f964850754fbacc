/*
 * Holds global static switches for the forum, activation-code and loading-screen features, plus a
 * startup routine that writes engine, data and network statics. setUseForum reads its flag from a
 * JSON value and then passes the same object to setUseActiveCode, so one call updates both
 * switches. init reads Platform.platform, so the platform must be assigned before it runs.
 */
package com.fentera;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.GameManager;
import com.fentera.data.GameNetData;
import com.fentera.data.localData.Data_Stage;
import com.fentera.net.Netsender;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.platform.Platform;

public class Config {
	
	/** 是否更新lua协议 */
	public static boolean TestLua_Protocol = false;
	/** 番号专用 */
	public static boolean USE_FOR_BANHAO = false;
	
	/** 是否使用论坛功能 */
	public static boolean USE_FORUM = false;
	/** 是否使用激活码功能 */
	public static boolean USE_ACTIVE_CODE = false;
	public static void setUseForum(JsonValue v){
		try {
			// A value of 0 turns the feature on. A missing or non-integer key throws, the catch
			// swallows it, and the flag keeps its old value; the active-code check below still
			// runs either way.
			int closeforum = v.getInt("closeforum");
			USE_FORUM = closeforum==0;
		} catch (Exception e) {
		}
		
		setUseActiveCode(v);
	}
	
	public static void setUseActiveCode(JsonValue v){
		try {
			int closeActiveCode = v.getInt("closeActiveCode");
			USE_ACTIVE_CODE = closeActiveCode==0;
		} catch (Exception e) {
		}
	}
	/** 强制使用加载界面 */
	public static boolean USE_LOADING=false;
	
	
	public static void init(){
		
		
		GameConfig.logLevel = 0;
		Data_Stage.useLocal = false;
		ResourceManager.textureNameFromCache = new String[]{"texture/equipment/",
				"texture/jewel/","texture/role/", "texture/skill/", 
				"texture/introduced/","texture/cardlevel/"};
		
		if(Platform.platform.getPaltForm()==1)
			USE_LOADING = true;
		if(Platform.platform.getPaltForm()!=0)
			GameNetData.payRmb = true;

		GameNetData.getInstance().init();
		
		GameManager.responseHandler = Netsender.getInstance();
		
		// Sets the forum on regardless of any value read earlier from JSON.
		Config.USE_FORUM = true;
		Platform.platform.addValue("forumUrl", "http://forum.example:28080/forum_login/sconline.jsp?cmd=login");
	}
	
	public static final int Channel_APPSTORE = 75;
	
	public static boolean payForTx = true;
}
