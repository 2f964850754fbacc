/*
 * Base class for platform-specific services such as payment, ads, login, rankings, sharing, save
 * games and class loading, with default behaviour for running without any platform SDK. A subclass
 * supplies the platform code and system language and overrides what its platform supports; the
 * static field holds the instance the game uses. Many defaults report instant success: payments
 * notify success, ads finish, exit dialogs confirm and reward keys succeed. Features that have no
 * SDK behind them stay off or do nothing. jsonFunction routes a JSON request through
 * PlatformConfigBean to a callback, using the two map-to-string helpers for the reply.
 */
package com.fentera.util.platform;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.fentera.GameEngine.GameSave;
import com.fentera.support.ad.ADListener;
import com.fentera.support.pay.DialogListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.support.reward.RewardListener;
import com.fentera.util.ui.CCEditeText;
import com.fentera.util.ui.handler;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

public abstract class Platform{
	/**
	 * Free-form key/value store for this instance, filled through addValue and read back through
	 * getValue; an absent key reads as null.
	 */
	private HashMap<Object, Object> configValues = new HashMap<Object, Object>();
	public static final int PLATFORM_DESKTOP = 0;
	public static final int PLATFORM_ADROID = 1;
	public static final int PLATFORM_ROBOVM = 2;
	public static final int PLATFORM_IOS = 3;
	/**
	 * Static and not set here; code that reads it relies on a platform subclass assigning it at
	 * startup.
	 */
	public static Platform platform;
	/**
	 * Cached by getClassLoader; once set, later calls return it whatever jar names they pass.
	 */
	protected ClassLoader loader;
	
	public void addValue(Object key, Object value){
		configValues.put(key, value);
	}
	
	public Object getValue(Object key){
		return configValues.get(key);
	}

	public abstract int getPaltForm();
	
	public abstract String getSystemLang();
	
	public String getCmd(){return null;}

	public String displayAvailMemory() {
		return String.valueOf(Runtime.getRuntime().freeMemory());
	}
	
	public void showToast(String msg){
		
	}

	public String getSaveDataName(){
		return "data/soco.bin";
	}
	
	public boolean saveGame(GameSave gs){
		return false;
	}
	
	public boolean loadGame(GameSave gs){
		return false;
	}
	
	public boolean isPreExtrnal(){
		return false;
	}
	
	public void printLog(String msg){
		if(msg != null){
			System.out.println(msg);
		}
	}
	
	public boolean isPriceEnable(String price){
		return true;
	}
	
	
	/**
	 * Delegates with promotion 0, so a subclass that overrides only the promotion overload also
	 * handles this form.
	 */
	public void pay(int id, String order, PaymentListener listener){
		pay(id, order, 0, listener);
	}
	
	public void pay(int id, String order, PaymentListener listener, String otherInfo){
		// Every pay overload reports success with the order unchanged and charges nothing; the
		// listener must be non-null.
		listener.payNotify(true, order);
	}
	
	public void pay(int id, String order, int promotion, PaymentListener listener){
		listener.payNotify(true, order);
	}
	
	
	public void pay(int id, String order, String roleId, int ZoneId, PaymentListener listener){
		listener.payNotify(true, order);
	}
	
	public boolean isRewardEnable(){
		return false;
	}
	
	public void inputRewardKey(RewardListener listener){
		// Reports a successful reward with the value "1" at once.
		listener.notify(true, "1");
	}
	
	public void collectUserData(String eventName, String[] params){
		
	}
	
	/**
	 * Local system clock in milliseconds since the epoch, not a server value.
	 */
	public long getServerTime()
	{
		return System.currentTimeMillis();
	}
	
	public boolean isMoreGame(){
		return false;
	}
	
	public void clickMoreGame(){}
	
	public boolean isChannelExit(){
		return false;
	}
	
	
	/**
	 * With no exit dialog, a non-null listener is confirmed at once; a null listener is ignored.
	 */
	public void channelExit(DialogListener listener){
		if(listener != null){
			listener.confirm();
		}
	}
	
	public void advertise(int id, ADListener listener){
		if(listener != null){
			listener.finish(id);
		}
	}
	
	public CCEditeText getEditText(){
		return new CCEditeText();
	}
	
	public handler getHandler(){
		return null;
	}
	
	public boolean useWavRepaceOgg(){
		return false;
	}

	public boolean useExitButton(){
		return true;
	}
	
	public boolean isRankEnable(){
		return false;
	}
	
	public void updateRank(int rankId, int score){}
	
	public void showRank(){}

	public void share(String msg, String imgURL, DialogListener listener ){}
	
	public boolean isShareEnable(){
		return true;
	}
	
	public void login(DialogListener listener){}
	
	public void exit() {}

	public void activeTalkingDataAppcpa(){}
	
	public void kaiwangye(String url){}

	public void kaiwangyeInApp(String url){}
	
	public boolean isKaiwangyeEnable(){
		return false;
	}
	
	/**
	 * An empty array, not null, so callers can iterate without a null check.
	 */
	public int[][] getPrizeList(String urlStr){
		return new int[0][0];
	}

	public void kaipinglun() {
		
	}

	public void buy360(){		

}

	public void uploadChengjiu(int i, int j) {
	}

	public int getChannelCode() {
		return -1;
	}

	public String getJarExtend() {
		return "";
	}

	public ClassLoader getClassLoader(String[] jarName) {
		if(loader != null){
			return loader;
		}
		try {
			URL url[] = new URL[jarName.length];
			for (int i = 0; i < url.length; i++) {
				// Each path becomes a "file:" URL with getJarExtend appended; the default adds
				// nothing.
				url[i] = new URL("file:" + jarName[i]+getJarExtend());
			}
			// The new loader's parent is the current thread's context loader, so classes it does
			// not find resolve there.
			loader =  new URLClassLoader(url, Thread.currentThread().getContextClassLoader());
		} catch (IOException e) {
			// A malformed URL is printed and null is returned; loader stays unset, so a later call
			// tries again.
			e.printStackTrace();
		}
		return loader;
	}

	
	
	public boolean az_begin(){
		return false;
	}
	
	public void az_beginGame(){
		
	}
	
	public void az_endGame(int score){
		
	}
	
	public void az_XGame(){
		
	}
	
	public void az_updatascore(int score){
		
	}
	
	public void TV_show( int flag,PaymentListener listener ){}
	
	public void TV_show( int flag ){}
	
	public boolean vedioEnable(){
		return true;
	}
	
	public void showVedio(String name){}
	
	public String getClientVersion(){
		return "1.0.0";
	}
	
	public int getLoginType(){
		return 0;
	}
	
	public boolean isQQWX(){
		return true;
	}
	
	public void isyouke(boolean b){}
	
	public void socoLogin(SocoLoginListener listener){}
	
	public void socoLogin(int type,SocoLoginListener listener){}
	
	
	public void socoLogout(SocoLogoutListener listener){
		
	}
	
	public void loginConfirmResult(int code) { }

	public boolean isDanji() {
		return false;
	}
	
	public boolean updateFromNet() {
		return true;
	}
	
	/** 操作系统名称版本
	 * (iOS 5.1)
	 * (Android9.0)
	 */
	public String osVerstion() {
		return "pcos";
	}
	
	/** 设备型号（设备名称），如ipad等
	 * 
	 */
	public String deviceNo() {
		return "pc";
	}
	
	/**
	 * Reads the "function" name from the request and looks up its config bean. Type 0 answers at
	 * once with the configured value as "result"; type 1 goes through getValueFromSDKNet. An
	 * unknown name or another type sends no callback. Parse errors are printed, and the return
	 * value is always null.
	 */
	public String jsonFunction(String jsonStr, PlatformJsonListener pjl) {
		String function = null;
		JsonReader jsonReader = new JsonReader();
		try {
			JsonValue jv = jsonReader.parse(jsonStr);
			function = jv.getString("function");
			PlatformConfigBean pcb = PlatformConfigBean.getConfigBean(function);
			if(pcb != null) {
				if(pcb.getType() == 0) {
					HashMap<String, String> returnJson = new HashMap<String, String>();
					returnJson.put("result", pcb.getValue());
					jsonStr = hashMapToJson(returnJson);
					pjl.callBack(function, jsonStr);
				} else if(pcb.getType() == 1) {
					getValueFromSDKNet(function, pcb.getValue(), pjl);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Answers "0" as the result without any network call; an SDK subclass can override this.
	 */
	public void getValueFromSDKNet(String function, String value, PlatformJsonListener pjl) {
		HashMap<String, String> returnJson = new HashMap<String, String>();
		String netValue = "0";
		returnJson.put("result", netValue);
		String returnJsonStr = hashMapToJson(returnJson);
		pjl.callBack(function, returnJsonStr);
	}

	 /**
	  * Joins entries as key:value pairs, without quotes, in HashMap iteration order, so {result=5}
	  * gives {result:5}. At least one entry is needed: an empty map has no comma, lastIndexOf
	  * returns -1 and substring throws.
	  */
	 public static String hashMapToJson(HashMap<String, String > maps){
	        String jsonResult = "{";
	        for (Map.Entry<String, String> entry : maps.entrySet()) {
	            jsonResult += entry.getKey()+":";
	            jsonResult += entry.getValue()+",";
	        }
	        //去掉，号
	        jsonResult = jsonResult.substring(0, jsonResult.lastIndexOf(","));
	        jsonResult += "}";
	        return jsonResult;
	    }
	 
	 /**
	  * Same as hashMapToJson but quotes each key and value, so {result=5} gives {"result":"5"};
	  * characters inside them are not escaped, and an empty map throws the same way.
	  */
	 public static String hashMapToJson1(HashMap<String, String> maps){
	        String jsonResult = "{";
	        for (Map.Entry<String, String> entry : maps.entrySet()) {
	            jsonResult += "\"" + entry.getKey() + "\":";
	            jsonResult += "\"" + entry.getValue() + "\",";
	        }
	        //去掉，号
	        jsonResult = jsonResult.substring(0, jsonResult.lastIndexOf(","));
	        jsonResult += "}";
	        return jsonResult;
	    }

	 public boolean useServerOrderId(){
		 return true;
	 }
	 
	 public void pushNotification(String showText, double pushTime, boolean isDay, String notificationTag) {
		 
	 }
	 
	 public int getOrderIdLen(int price){
		 // 32 for every price.
		 return 32;
	 }
	 
	 
	 public void rechangeAccount(){
		 
	 }
	 
}
