/*
 * Front door for in-game purchases. The constructor fixes the channel to PAY_CHANNEL_OTHER and
 * posts a message so that the handler builds the PaymentOther delegate; pay() then forwards each
 * purchase to that delegate. Most state lives in statics (bPay, orderID, payChannel, payType), so
 * every Payment instance shares it. An unsupported channel fails at once through a wrapping
 * listener that clears bPay before calling the caller's listener. Prompts go through a Handler, so
 * each Toast is raised on the thread that created this object.
 */
package com.fentera.technology;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fentera.sdk.billingstat.SocoConnect;
import com.fentera.support.pay.PaymentListener;
import com.tencent.tmgp.veggiesolwx.MainActivity;

public class Payment{
    /**
     * Channel codes. Only PAY_CHANNEL_OTHER has a branch in initPayHandler and in pay; every other
     * value leads to the failure path.
     */
    public static final int PAY_CHANNEL_UNKNOWN = 0;
    public static final int PAY_CHANNEL_MM = 1;
    public static final int PAY_CHANNEL_10086 = 2;
    public static final int PAY_CHANNEL_10010 = 3;
    public static final int PAY_CHANNEL_10000 = 5;
    public static final int PAY_CHANNEL_189 = 6;
    public static final int PAY_CHANNEL_OTHER = 7;
    public static final int PAY_CHANNEL_weixin = 8;
    public static final int PAY_CHANNEL_weizhi = 10;
    public static final int PAY_CHANNEL_mi = 11;
    public static final int PAY_CHANNEL_360 = 12;
    public static final int PAY_CHANNEL_UC = 13;
    public static final int PAY_CHANNEL_vivo = 14;
    public static final int PAY_CHANNEL_4399 = 15;
    public static final int PAY_CHANNEL_oppo = 16;
    public static final int PAY_CHANNEL_anzhi = 17;
    public static final int PAY_CHANNEL_baidu = 18;
    public static final int PAY_CHANNEL_aiother=19;
    
    public static final String PAY_TYPE_MM = "MM支付";
    public static final String PAY_TYPE_10000 = "爱游戏支付";
    public static final String PAY_TYPE_10010 = "联通支付";
    public static final String PAY_TYPE_10086 = "g+支付";
    public static final String PAY_TYPE_189 = "天翼支付";
    public static final String PAY_TYPE_weixin = "微信支付";
    public static final String PAY_TYPE_weizhi = "未知支付";
    public static final String PAY_TYPE_mi = "小米支付";
    public static final String PAY_TYPE_360 = "360支付";
    public static final String PAY_TYPE_UC = "UC支付";
    public static final String PAY_TYPE_vivo = "vivo支付";
    public static final String PAY_TYPE_4399 = "4399支付";
    public static final String PAY_TYPE_oppo = "oppo支付";
    public static final String PAY_TYPE_anzhi = "安智支付";
    public static final String PAY_TYPE_baidu = "百度支付";
    public static final String PAY_TYPE_ALIPAY = "支付宝支付";
    public static final String PAY_TYPE_NONE = "无法支付";
    public static final String PAY_TYPE_aiother="爱游戏第三方支付";
    
  
    /**
     * Display label of the active pay route; it stays PAY_TYPE_NONE until pay() takes the
     * PAY_CHANNEL_OTHER branch.
     */
    public static String payType = PAY_TYPE_NONE;
    public static boolean bPay = false;
    
    public static String orderID;
    public static int payChannel = PAY_CHANNEL_UNKNOWN;
    public PaymentListener paymentListener;
    private int payID;
    private int num;
    private static String NET_YIDONG = "1";
    private static String NET_LIANTONG = "2";
    private static String NET_DIANXIN = "3";
    
    
    public PaymentOther Alipay;
    Activity activity;
    
    private SocoConnect socoConnect;

    private SharedPreferences sp;

    /**
     * Alipay stays null until the posted message is handled on this thread's Looper, so pay() must
     * not run before that message has been processed.
     */
    public Payment(Activity activity) {
    	this.activity = activity;
    	bPay = false;
    	payChannel=PAY_CHANNEL_OTHER;
 	    initPayHandler.sendEmptyMessage(payChannel);
    }
    
	/**
	 * Field initializers run before the constructor body, so this handler already exists when the
	 * constructor posts to it; the no-argument form binds it to the constructing thread's Looper.
	 */
	public Handler initPayHandler = new Handler() {
		public void handleMessage(Message msg) 
		{
			switch(msg.what)
			{
			case PAY_CHANNEL_OTHER:
				Alipay=new PaymentOther(activity);
				break;
			}		
		}
	};
    
    private void initPayMethod() {
		// Reads the stored pay-method codes and falls back to the current Config values when a key
		// is absent; the sp assigned here is what savePayMethod needs.
		sp = activity.getSharedPreferences("SOCO_TECH_PAY", Context.MODE_PRIVATE);
		Config.PAYMETHOD_UNKNOWN = sp.getInt("PAYMETHOD_UNKNOWN",Config.PAYMETHOD_UNKNOWN);
		Config.PAYMETHOD_YIDONG = sp.getInt("PAYMETHOD_YIDONG",Config.PAYMETHOD_YIDONG);
		Config.PAYMETHOD_LIANTONG = sp.getInt("PAYMETHOD_LIANTONG",Config.PAYMETHOD_LIANTONG);
		Config.PAYMETHOD_DIANXIN = sp.getInt("PAYMETHOD_DIANXIN",Config.PAYMETHOD_DIANXIN);
	}
	
	private void savePayMethod() {
		// sp is only assigned by initPayMethod, so that method must run first; commit writes
		// synchronously.
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("PAYMETHOD_UNKNOWN", Config.PAYMETHOD_UNKNOWN);
		editor.putInt("PAYMETHOD_YIDONG", Config.PAYMETHOD_YIDONG);
		editor.putInt("PAYMETHOD_LIANTONG", Config.PAYMETHOD_LIANTONG);
		editor.putInt("PAYMETHOD_DIANXIN", Config.PAYMETHOD_DIANXIN);
		editor.commit();
	}

    public void pay(int id, String order,String rid,int lid,PaymentListener listener) {
    	
    	 paymentListener = listener;
         orderID = order;
         payID = id;
         bPay = true;
         
         // Wrapper that clears bPay before passing the result on. Only the default branch uses it;
         // the OTHER branch hands the caller's listener straight to PaymentOther.
         PaymentListener pl = new PaymentListener() {
		
		 @Override
		 public void payNotify(boolean arg0, String arg1) {
        	bPay = false;
			paymentListener.payNotify(arg0, arg1);
		 }
         };  
         
        switch (payChannel) {
        case PAY_CHANNEL_OTHER:
        	payType = "腾讯微信";
        	Alipay.pay(id, order,rid,lid, listener);
        	break;
        default:
        	bPay = false;
        	showPrompt("支付失败");
            pl.payNotify(false, order);
        break;
        }
    }

    private void showPrompt(String text) {
        // Posting instead of calling Toast directly lets this be called from any thread.
        Message msg = new Message();
        msg.obj = text;
        toastHandler.sendMessage(msg);
    }

  
    
    private Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            Toast.makeText(MainActivity.getActivity(), (String) msg.obj,
                    Toast.LENGTH_SHORT).show();
        }
    };
    

}
