/*
 * Queries the billing server for a pay ID when constructed, and posts purchase records to an order
 * endpoint. The constructor derives an operator ID from the SIM subscriber ID. It then either
 * reports a parameter error at once, or POSTs game, channel and operator through HttpConnect and
 * forwards the parsed payid to the StatListener. sendTradeInfo posts one record and, on failure,
 * stores it through StatDataManager as a six-field pipe-joined string. OnResume drains that stored
 * queue by resending every record. While that batch is in flight, new failures wait in infos and
 * are written back after the batch's last callback.
 */
package com.fentera.sdk.billingstat;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.fentera.sdk.servertime.ConnectListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取计费ID，并负责发送计费信息。
 */
public class SocoConnect {
	
	// 定义服务器的 URL。
	public static final String SERVER_URL = "http://" + System.getProperty("game.host", "203.0.113.6") + ":" + Integer.getInteger("game.port", 8080) + "/gamecharge/services/stat/search_pay";
	/**
	 * Like SERVER_URL, the host and port come from the game.host and game.port system properties,
	 * with defaults. Both are read once at class load, so changing the properties later has no
	 * effect.
	 */
	public static final String ORDER_URL = "http://" + System.getProperty("game.host", "203.0.113.6") + ":" + Integer.getInteger("game.port", 8080) + "/gamecharge/services/stat/ordermsg";

	private Activity _activity;
	private String m_gameID;
	private String m_channelID;
	private String m_operatorID;
	private boolean m_bIsDebugMode;

	private StatListener m_listener;

	// records that failed to send while cached ones are being resent
	private ArrayList<String> infos;
	/**
	 * Number of cached records being resent by the current OnResume batch. When it is 0, failures
	 * go straight to the cache.
	 */
	private int listLength;
	/**
	 * Callbacks counted since the batch began. When this reaches listLength, both counters reset
	 * to 0 and infos is appended to the cache.
	 */
	private int currentLength;

	/**
	 * 构造函数，向服务器查询计费ID。
	 * @param activity
	 * @param gameid 游戏ID
	 * @param channelid 渠道ID
	 * @param statListener 监听处理结果。 
	 */
	public SocoConnect(Activity activity, String gameid, String channelid, StatListener statListener) {
		_activity = activity;
		m_gameID = gameid;
		m_channelID = channelid;
		this.infos=new ArrayList<String>();
		listLength=0;
		currentLength=0;
		// This is always false in this class, so every Log.d call guarded by it is skipped.
		m_bIsDebugMode = false;

		m_operatorID = getOperatorID(_activity); // 获取运营商ID
		m_listener = statListener;

		// Null or empty IDs end construction after one synchronous payNotify with success false
		// and no network request. Both codes are set to the mapped operator value, e.g. operator
		// "3" gives 3,3 and the default "4" gives 0,0.
		if (gameid==null ||channelid==null || gameid.equals("") || channelid.equals(""))
			{
				int ret = 0;
				if (m_operatorID.compareTo("1") == 0)
					ret = 1;
				else if (m_operatorID.compareTo("2") == 0)
					ret = 2;
				else if (m_operatorID.compareTo("3") == 0)
					ret = 3;
				m_listener.payNotify(false,ret,ret, "error of gameid or channelid");
				return;
			}
		
		// The values are joined without URL encoding, so they must not contain & or =.
		String pram = "gameid=" + m_gameID + "&channelid=" + m_channelID + "&operatorid=" + m_operatorID;
		if (m_bIsDebugMode) {
			Log.d("PAY", SERVER_URL);
			Log.d("PAY", pram);
		} 

		HttpConnect.connect(_activity, SERVER_URL, pram, new ConnectListener() {
			@Override public void notify(boolean b, String info) {
					// ret stays 0 when the request fails or the reply has no integer payid. retOP
					// maps "1", "2" and "3" to the same number and anything else, including "4",
					// to 0.
					int ret = 0;
					int retOP = 0;
					if (m_operatorID.compareTo("1") == 0)
						retOP = 1;
					else if (m_operatorID.compareTo("2") == 0)
						retOP = 2;
					else if (m_operatorID.compareTo("3") == 0)
						retOP = 3;
					if (b) {
						// 读取 payID 计费特征ID，并通知监听者。
						try {
							// A reply of {"payid":12} yields ret 12. A non-JSON reply only prints
							// the stack trace and is still reported as success, with ret 0.
							JSONObject json = new JSONObject(info);
							ret = json.getInt("payid");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						// The raw reply text is passed along. This runs on HttpConnect's worker
						// thread.
						m_listener.payNotify(b, ret, retOP, info);

					} else {
						m_listener.payNotify(b, ret, retOP, info);
					}
				
			}
		});
	}
	
	private String getOperatorID(Context context) {
		// The result stays "4" when there is no subscriber ID or no listed prefix matches.
		// getSubscriberId requires the phone-state permission.
		String ret = "4";
		TelephonyManager telManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
		String imsi = telManager.getSubscriberId();

		if (imsi == null)
			;
		else if (imsi.startsWith("46000") || imsi.startsWith("46002")) { 
			ret = "3"; // 中国移动
		} else if (imsi.startsWith("46001")) {
			ret = "2"; // 中国联通
		} else if (imsi.startsWith("46003")) {
			ret = "1"; // 中国电信
		}

		return ret;
	}

	/**
	 * 发送信息，发送失败时缓存到本地。
	 * @param OpID 运营商ID
	 * @param ItemID 道具代码
	 * @param ItemPrice 道具价格
	 * @param OrderStatus 计费状态
	 * @param TradeID 交易号
	 * @param ProductID 产品ID
	 */
	public void sendTradeInfo(final String OpID, final String ItemID, final String ItemPrice, final String OrderStatus, final String TradeID, final String ProductID) {


		String pram = "goodsid=" + ItemID + "&status=" + OrderStatus + "&gameid=" + m_gameID + "&channelid=" + m_channelID + "&operatorid=" + OpID + "&price=" + ItemPrice + "&orderno=" + TradeID + "&productid=" +ProductID;
		if (m_bIsDebugMode) {
			Log.d("PAY", ORDER_URL);
			Log.d("PAY", pram);
		} 

		HttpConnect.connect(_activity, ORDER_URL, pram, new ConnectListener() {
			@Override public void notify(boolean b, String info) {
				if(m_bIsDebugMode)
					Log.d("PAY", info);
				// On failure the record is rebuilt in the order
				// ItemID|OrderStatus|OpID|ItemPrice|TradeID|ProductID, which is the order AddData
				// splits and OnResume reads back.
				if(!b) 
				{
					String data=ItemID+"|"+OrderStatus+"|"+OpID+"|"+ItemPrice+"|"+TradeID+"|"+ProductID;
					Log.d("PAY", data);
					// Outside a resend batch the failure is cached at once. During a batch it is
					// held in infos and written only after the batch's last callback.
					if (listLength == 0 ) {
						StatDataManager.AddData(_activity, data);
					}
					else {
						infos.add(data);
					}
				}
				// Every callback counts toward the batch while one is pending, whether it
				// succeeded or failed. For example, with 3 resent records, the third callback
				// resets both counters and appends all held failures to the cache.
				if(listLength>0)
				{
					currentLength++;
					if (currentLength >= listLength) {
						//end receiving,copy to cache
						currentLength = 0;
						listLength = 0;
						for (int i = 0; i < infos.size(); i++) {
							String dataa = infos.get(i).toString();
							StatDataManager.AddData(_activity, dataa);
						}
					}

				}				
			}
		});
	}


	public void OnResume(Context context) {
		// Each pass takes the oldest record with GetData, removes it with DelData, and splits its
		// six fields in stored order before resending. The count is read up front because DelData
		// lowers it.
		int length = StatDataManager.GetDataCount(context);
		if (length > 0) {
			infos.clear();
			// Set before any resend, so these sends' callbacks are counted as the batch. Calling
			// OnResume again before they finish restarts the count and clears the held failures.
			listLength = length;
			currentLength = 0;
			//read dataset from cache
			//clear cache after read
			for (int i = 0; i < length; i++) {
				String info = StatDataManager.GetData(context);
				StatDataManager.DelData(context);
				String ItemID = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				String OrderStatus = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				String OpID = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				String ItemPrice = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				String TradeID = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				String ProductID = StatDataManager.GetFirstInfo(info);
				info=StatDataManager.DeleteFirstInfo(info);
				// Resends take the normal path, so a record that fails again is held in infos and
				// returns to the cache at batch end.
				sendTradeInfo(OpID, ItemID, ItemPrice, OrderStatus, TradeID,ProductID);
			}
		}
	}
}
