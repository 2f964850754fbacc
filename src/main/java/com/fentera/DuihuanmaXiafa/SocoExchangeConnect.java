/*
 * Requests an exchange code from a game server for this device and game, and turns the JSON reply
 * into ExchangeListener callbacks. The constructor stores the activity in a static field and
 * builds a device identifier once through init. Both are shared by every instance, and the most
 * recent construction wins. SocoExchange then posts the game id, that identifier and the requested
 * type through HttpConnect.connect. The background-thread result becomes onComplete, onFailed or
 * onError.
 */
package com.fentera.DuihuanmaXiafa;

import android.app.Activity;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SocoExchangeConnect {
    /**
     * Host and port come from the game.host and game.port system properties, with built-in
     * defaults when they are unset.
     */
    public static final String SERVER_URL = "http://" + System.getProperty("game.host", "203.0.113.6") + ":" + Integer.getInteger("game.port", 8080) + "/gamecharge/services/soco/exchangecode";

    private static Activity _activity;
    private static String m_androidID = "";
    private String m_gameID = "";
    /**
     * Replaced on each SocoExchange call. The response callback reads it only when the reply
     * arrives, so the reply goes to the most recently set listener.
     */
    private ExchangeListener m_exchangeListener;

    public SocoExchangeConnect(Activity activity, String gameid) {
        _activity = activity;

        m_gameID = gameid;
        init(_activity);
    }

    public void SocoExchange(Activity activity,int type, ExchangeListener exchangeListener) {

        m_exchangeListener = exchangeListener;

        // Form-style body, for example gameid=g1&androidid=abc123&type=2.
        String pram = "gameid=" + m_gameID + "&androidid=" + m_androidID + "&type=" + type;

        // Every ExchangeListener callback below runs on HttpConnect's background thread.
        HttpConnect.connect(_activity, SERVER_URL, pram, new ConnectListener() {
			@Override
			public void notify(boolean b, String info) {
				// b is false for no network, a non-200 status or an exception; info then holds
				// HttpConnect's message.
				if(b){
					String ret = "";
					ret.length();
					// A body that is not JSON, or that lacks exchangecode, leaves ret empty and
					// falls through to the status check.
					try{
						JSONObject jsb = new JSONObject(info);
						ret = jsb.getString("exchangecode");
					}catch(JSONException e1){
					}

					// A non-empty exchangecode wins, then a non-empty codestatus, otherwise the
					// raw body goes to onFailed. For example, {"codestatus":"used"} yields
					// onFailed("used").
					if(ret.length()>0){
						m_exchangeListener.onComplete(ret);
					}else{
						String status = "";
						try{
							JSONObject jsb = new JSONObject(info);
							status = jsb.getString("codestatus");
						}catch(JSONException e1){
						}

						if(status.length()>0){
							m_exchangeListener.onFailed(status);
						}else{
							m_exchangeListener.onFailed(info);
						}

					}
				}else{
					m_exchangeListener.onError(info);
				}
			}
        	
        });
    }

    /**
     * Reads the telephony device id through the static activity, so the constructor must have run
     * first.
     */
    private static String getImieStatus() {
        TelephonyManager tm = (TelephonyManager) _activity.getSystemService(Activity.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        tm.getSimSerialNumber();
        return deviceId;
    }

    private static String getAndroidId() {
        String androidId = Settings.System.getString(_activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId;
    }

    private static String getLocalMacAddress() {
        WifiManager wifi = (WifiManager) _activity.getSystemService(Activity.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * The identifier joins the Android id with the telephony device id when that id is present and
     * not the text "null". Otherwise it joins the Android id with the Wi-Fi MAC address. A result
     * of "-1" is replaced by a random identifier.
     */
    private static void init(Activity gameActivity) {
        String id = getImieStatus();
        if (id != null && !id.equals("null")) {
            m_androidID = getAndroidId() + getImieStatus();
        } else {
            m_androidID = getAndroidId() + getLocalMacAddress();
        }
        if (m_androidID == null || m_androidID.equals("-1")) {
            m_androidID = randomAndroidID();
        }
    }

    /**
     * Builds "androidID" followed by ten random digits, for example androidID4071938265.
     */
    private static String randomAndroidID() {
        int id_1 = throwDice(10);
        int id_2 = throwDice(10);
        int id_3 = throwDice(10);
        int id_4 = throwDice(10);
        int id_5 = throwDice(10);
        int id_6 = throwDice(10);
        int id_7 = throwDice(10);
        int id_8 = throwDice(10);
        int id_9 = throwDice(10);
        int id_10 = throwDice(10);
        return "androidID" + id_1 + id_2 + id_3 + id_4 + id_5 + id_6 + id_7 + id_8 + id_9 + id_10;
    }

    /**
     * Returns 0 to range-1. nextInt() % range lies between -(range-1) and range-1, and abs folds
     * the negatives: -17 % 10 is -7, which gives 7. A range of 0 returns 0 instead of throwing
     * ArithmeticException.
     */
    private static int throwDice(int range) {
        Random rnd = new Random();
        return ((range == 0) ? 0 : (Math.abs(rnd.nextInt() % range)));
    }
}
