/*
 * Bridges Tencent MSDK login and Midas payment. The constructor initialises Midas and registers a
 * platform observer whose login callback copies openId, openKey, pf, pfKey and the session id and
 * type into statics; pay() later reads those statics into an APMidasGoodsRequest. pay() maps an
 * item id to a name and price, builds a signed goods string through getGoodsInfo and mapToString,
 * and launches Midas on the UI thread. The static listener must be assigned before a successful
 * login arrives, because the callback invokes it unchecked.
 */
package com.fentera.technology;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fentera.support.pay.PaymentListener;
import com.fentera.ui.UI_Title3;
import com.fentera.util.platform.SocoLoginListener;
import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.midas.api.request.APMidasGoodsRequest;
import com.tencent.midas.comm.APLog;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.CardRet;
import com.tencent.msdk.api.LocationRet;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.ShareRet;
import com.tencent.msdk.api.TokenRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;
import com.tencent.msdk.tools.Logger;
import com.tencent.tmgp.veggiesolwx.MainActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PaymentOther{
	
	/**
	 * This is a separate static from Payment.bPay; in the shown code only the constructor writes
	 * it.
	 */
	public  static boolean bPay = false;
    public  PaymentListener paymentListener;
    int ItemId;
    int Price;
    int Gamegold;
    String smsname;
    String orderid;
    String customcode;
    
    SharedPreferences.Editor editor;
   
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
        	Toast.makeText(MainActivity.getActivity(), (String) msg.obj,Toast.LENGTH_SHORT).show();
        }
    };
    
    Activity activity;
    
    APMidasGoodsRequest request;
    
    /**
     * Receives the login JSON on QQ or WeChat success, so it must be non-null by then.
     */
    public static SocoLoginListener listener;
	
	public static boolean UnipayLogin=false;
    /**
     * Defaults that pay() uses until OnLoginNotify overwrites them with the logged-in account's
     * values.
     */
    public static String openId = "uin_20150909";
    public static String openKey = "skey";
    public static String pf = "";
    public static String pfKey = "pfKey";
    public static String sessionId = "hy_gameid";
    public static String sessionType = "st_dummy";
   
    public PaymentOther(Activity activity)
    {
    	this.activity=activity;
    	bPay = false;
    	
    	// When MSDK reports a different activity, the current activity is finished and the
    	// constructor returns before Midas init and observer registration, so no login callbacks
    	// arrive through this object.
    	if(WGPlatform.IsDifferentActivity(MainActivity.getActivity())) {
    		MainActivity.getActivity().finish();
            return;
        }
    	else
    	{
    		APMidasPayAPI.init(MainActivity.getActivity());
			APMidasPayAPI.setEnv("release");
			APMidasPayAPI.setLogEnable(true);  
    	}
        WGPlatform.WGSetObserver(new WGPlatformObserver() {
        	@Override
			public void OnWakeupNotify(WakeupRet ret) {
				System.out.println("--WakeupRet:" + ret);
			}

			@Override
			public void OnShareNotify(ShareRet ret) {
				System.out.println("--ShareRet:" + ret);
			}

			@Override
			public void OnRelationNotify(RelationRet relationRet) {
				System.out.println("--RelationRet:" + relationRet);
			}

			@Override
			public void OnLoginNotify(LoginRet ret) {
				System.out.println("--ret.flag:"+ret.flag);
                System.out.println("--ret.open_id:"+ret.open_id);
                System.out.println("--ret.user_id:"+ret.user_id);
				// Flag 0 is success. Every failure code, including unlisted ones, logs out and
				// sets UI_Title3.relogin so that login is asked for again.
				switch (ret.flag) {
				case 0: {
					openId = ret.open_id;
					pf=ret.pf;
                    pfKey=ret.pf_key;
                    // Records in MainActivity's preferences that a QQ or WeChat login happened.
                    editor=MainActivity.getActivity().preferences.edit();
                    editor.putBoolean("isqqwx", true);
                    editor.commit();

					if (ret.platform == WeGame.QQPLATID) {
						System.out.println("QQ登录");
						sessionId = "openid";
						sessionType = "kp_actoken";
						// openKey takes the value of the token with type 2 here (QQ) or type 3
						// below (WeChat). With several matches the last one wins; with none,
						// openKey keeps its previous value.
						for (TokenRet tr : ret.token) {
							switch (tr.type) {
							case 2:
								openKey = tr.value;
							}
						}
						showPrompt("QQ登录成功");
	                    // Values are concatenated into the JSON as they are; the type field is "1"
	                    // for QQ and "2" for WeChat.
	                    String msg="{\"uid\":\""+ret.open_id+"\",\"token\":\""+ret.getAccessToken()+"\",\"type\":\"1\"}";
	                    listener.loginNotify(true, msg);
					}
					else if (ret.platform == WeGame.WXPLATID) {
						System.out.println("微信登录");
						sessionId = "hy_gameid";
						sessionType = "wc_actoken";
						for (TokenRet tr : ret.token) {
							switch (tr.type) {
							case 3:
								openKey = tr.value;
							}
						}
						showPrompt("微信登录成功");
	                    String msg="{\"uid\":\""+ret.open_id+"\",\"token\":\""+ret.getAccessToken()+"\",\"type\":\"2\"}";
	                    listener.loginNotify(true, msg);
					}
				}
					// A success from any platform other than QQ or WeChat stores openId and pf but
					// never calls listener.
					break;
	
				// These codes only log ret.desc before logging out; 1001, 2002 and 3005 below also
				// show a toast.
				case -2:
				case 1002:
				case 1003:
				case 2000:
				case 2001:
				case 2004: {
					Logger.d(ret.desc);
					System.out.println("显示登陆界面");
	
					WGPlatform.WGLogout();
					UI_Title3.relogin=true;
				}
					break;
				case 1001:
					showPrompt("QQ登录授权失败");
					WGPlatform.WGLogout();
					UI_Title3.relogin=true;
					break;
				case 2002:
					showPrompt("微信登录授权失败");
					WGPlatform.WGLogout();
					UI_Title3.relogin=true;
					break;
				case 3005:
	                System.out.println("没有实名登录");
	                showPrompt("没有实名登录");
	                WGPlatform.WGLogout();
	                UI_Title3.relogin=true;
	                break;

				default:
					System.out.println("显示登陆界面");
					WGPlatform.WGLogout();
					UI_Title3.relogin=true;
					break;
				}
			}

			@Override
			public void OnAddWXCardNotify(CardRet ret) {
				System.out.println("--CardRet:" + ret);
			}

			@Override
			public byte[] OnCrashExtDataNotify() {
				System.out.println("--OnCrashExtDataNotify:");

				return null;
			}

			@Override
			public String OnCrashExtMessageNotify() {
				System.out.println("--OnCrashExtMessageNotify:");
				return null;
			}

			@Override
			public void OnFeedbackNotify(int arg0, String arg1) {
				System.out.println("arg0:"+arg0+"arg1:"+arg1);
			}

			@Override
			public void OnLocationGotNotify(LocationRet ret) {
				System.out.println("--LocationRet:" + ret);
			}

			@Override
			public void OnLocationNotify(RelationRet relationRet) {
				System.out.println("--RelationRet:" + relationRet);
			}

        });
    }
    
  
  
    public void resume()
    {

    }
	
	public static String getPayName(int id) 
	{
		
		// Always returns an empty string, whatever the id.
		return "";
	}
	public static String getPayPrice(int id) 
	{
	
		return "";
	}
	
	public void pay(int id, String order,String rid,int lid,PaymentListener listener) {
		
		 paymentListener = listener;
		 orderid=order;
         ItemId = id;

         // Fills customcode, Price, smsname and Gamegold for the item; ids 1019 and 1020 take
         // customcodes 012 and 013. An unknown id matches no case, so the values from the previous
         // call are used, or 0 and null on the first call.
         switch(ItemId)
         {
             case 1001:
                 customcode="001";
                 Price=2;
                 smsname="几颗钻石";
                 Gamegold=20;
                 break;
             case 1002:
            	 customcode="002";
                 Price=6;
                 smsname="一小把钻石";
                 Gamegold=68;
                 break;
             case 1003:
            	 customcode="003";
                 Price=18;
                 smsname="一大把钻石";
                 Gamegold=220;
                 break;
             case 1004:
            	 customcode="004";
                 Price=30;
                 smsname="一小袋钻石";
                 Gamegold=380;
                 break;
             case 1005:
            	 customcode="005";
                 Price=68;
                 smsname="一大袋钻石";
                 Gamegold=960;
                 break;
             case 1006:
            	 customcode="006";
                 Price=128;
                 smsname="一小箱钻石";
                 Gamegold=1860;
                 break;
             case 1007:
            	 customcode="007";
                 Price=328;
                 smsname="一大箱钻石";
                 Gamegold=3280;
                 break;
             case 1008:
            	 customcode="008";
                 Price=18;
                 smsname="钻石月度礼包";
                 Gamegold=0;
                 break;
             case 1009:
            	 customcode="009";
                 Price=1;
                 smsname="1元超值礼包";
                 Gamegold=0;
                 break;
             case 1010:
            	 customcode="010";
                 Price=6;
                 smsname="巨划算礼包";
                 Gamegold=0;
                 break;
             case 1011:
            	 customcode="011";
                 Price=12;
                 smsname="爽翻天礼包";
                 Gamegold=0;
                 break;
             case 1019:
            	 customcode="012";
                 Price=488;
                 smsname="终身会员";
                 Gamegold=0;
                 break;
             case 1020:
            	 customcode="013";
                 Price=25;
                 smsname="超值阵容礼包";
                 Gamegold=0;
                 break;
             default:
                     break;
         }
         
         // Null, empty or one-character orders, such as "x", return without launching Midas and
         // without calling the listener.
         if(orderid==null||orderid.equals("")||orderid.length()==1)
         {
        	 return;
         }
		
         request = new APMidasGoodsRequest();
         
         request.offerId=Config.midasAppId;
         request.openId = openId;
         request.openKey = openKey;
         request.sessionId =sessionId;
         request.sessionType = sessionType;
         request.zoneId="1";
         System.out.println("pf"+WGPlatform.WGGetPf(""));
         System.out.println("pfKey:"+WGPlatform.WGGetPfKey());
         
         // Without a pf from login, one is built from the channel id (used twice) and
         // Config.qqAppId.
         if(pf==null||pf.equals(""))
        	 pf = "desktop_m_qq-" + WGPlatform.WGGetChannelId() + "-android-" + WGPlatform.WGGetChannelId() + "-qq-" + Config.qqAppId + "-00000000000000000000000000000000";
         
         if(pfKey==null||pfKey.equals(""))
        	 pfKey="pfKey";
         
         request.pf=pf;
         request.pfKey = pfKey;
         request.saveValue="1";
         request.acctType="common";
         request.tokenType=3;
         APLog.i("登录", "tokenType:" + request.tokenType);
         // Midas receives the signed goods string as the product id; passing false makes appmode
         // "1".
         request.prodcutId=getGoodsInfo(false);
         
         // launchPay runs on the UI thread and reads the request field at that moment, so a second
         // pay() before then would send the newer request.
         MainActivity.getActivity().runOnUiThread(new Runnable(){
             @Override
             public void run()
             {
            APMidasPayAPI.launchPay(MainActivity.getActivity(), request,MainActivity.getActivity());
            }
         });
	}	
	
	/**
	 * Builds the query string for a purchase: payitem, appmode, goodsmeta and app_metadata, plus
	 * sig, an SHA digest of those four values together with the app key.
	 */
	private String getGoodsInfo(boolean isCanChange) 
	 {
	        String goodsName = smsname;
	        String goodsDes = "获得"+smsname;
	        String appTransferData = orderid;
	        String appKey =Config.midasappKey;
	     	 
	        String saveNum = "1";  
	     	String productId = String.valueOf(ItemId);
	     	// Price is multiplied by ten; for example, item 1003 with Price 18 gives payItem
	     	// "1003*180*1".
	     	int unitPrice = this.Price * 10;
	     	
	     	HashMap<String, String> urlEncodeParams = new HashMap<String, String>();
	     	String payItem = productId + "*" + unitPrice + "*" + saveNum;
	     	String appMode = isCanChange?"2":"1";
	     	String goodsMeta = goodsName + "*" + goodsDes;
	     	
	     	
	     	// appKey takes part in the signature but is not added to the parameters.
	     	String[] sArr = new String[]{payItem,appMode,goodsMeta,appTransferData,appKey};
	     	APLog.i("APGoodsTokenReq","排序前,payitem:"+sArr[0]+";appmode:"+sArr[1]+";goodsmeta:"+sArr[2]+";appTransferData:"+sArr[3]);        	    
	     	// the signature is the SHA digest of the sorted values, concatenated
	     	Arrays.sort(sArr);
	     	
	     	// The values are joined without separators, in the natural String order that
	     	// Arrays.sort leaves, so the signature does not depend on the array's original order.
	     	String signStr = sArr[0] + sArr[1] + sArr[2] + sArr[3] + sArr[4];
	     	
	     	urlEncodeParams.put("payitem", payItem);
	     	urlEncodeParams.put("appmode", appMode);
	     	urlEncodeParams.put("goodsmeta", goodsMeta);
	     	urlEncodeParams.put("app_metadata", appTransferData);
	     	
	     	SHA shaObj= new SHA();
	     	String strEncode =shaObj.Digest(signStr);
	     	urlEncodeParams.put("sig", strEncode);
	     	
	     	String mapsResult = mapToString(urlEncodeParams);
	     	return mapsResult;
     
	}
	 
	/**
	 * Joins entries as key=value separated by &, with values appended unencoded; HashMap gives no
	 * fixed entry order.
	 */
	public String mapToString(HashMap<String, String> encodeMap){
		StringBuffer strBuff = new StringBuffer();
		for (Map.Entry<String, String> entry : encodeMap
		        .entrySet()) {
			strBuff.append(entry.getKey()).append("=");
			strBuff.append(entry.getValue()).append("&");
		}

		// Drops the trailing &; an empty map yields an empty string.
		if (strBuff.length() > 0) {
			strBuff.deleteCharAt(strBuff.length()-1);
		}

		return strBuff.toString();
	}
	
    private void showPrompt(String text) {
        // Routed through toastHandler so that callers such as the login observer can prompt
        // whatever thread they run on.
        Message msg = new Message();
        msg.obj = text;
        toastHandler.sendMessage(msg);
    }
 
}
