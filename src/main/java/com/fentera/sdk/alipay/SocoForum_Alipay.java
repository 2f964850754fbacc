/*
 * Drives an Alipay payment. pay validates the order fields, checks for the secure-pay service,
 * shows a progress dialog, and posts the order to a server endpoint. The reply is split into a
 * signed order string and a public key. The key is stored in PartnerConfig before
 * MobileSecurePayer is started with mHandler. The payment result returns to mHandler as an RQF_PAY
 * message and is checked by ResultChecker, and the PaymentListener stored by pay is told the
 * outcome. The constructor stores itself in a static field, so the most recently created object is
 * the one held there.
 */
package com.fentera.sdk.alipay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class SocoForum_Alipay {
	protected static SocoForum_Alipay instance;
	/**
	 * Host and port come from the system properties game.host and game.port, read once at class
	 * load, with defaults used when they are unset.
	 */
	private static String alipayURL = "http://" + System.getProperty("game.host", "203.0.113.10") + ":" + Integer.getInteger("game.port", 8080) + "/alipayrecords/rsatrade";
	private static String ERROR_CHANNELID = "渠道编号不能为空";
	private static String ERROR_GAMEID   = "游戏编号不能为空";
	private static String ERROR_SUBJECT	  = "商品名称不能为空";
	private static String ERROR_BODY	  = "商品描述不能为空";
	private Activity activity;
	private PaymentListener listener;
	private MobileSecurePayer msp;
	private boolean isMobile_spExist ;
	private ProgressDialog mProgress = null;
	private String check_sign_failed = "您的订单信息已被非法篡改";
	private String param_error = "数据错误";
	private String remote_call_failed = "Failure calling remote service";
	
	public SocoForum_Alipay(Activity _activity) {
		activity = _activity;
		instance = this;
	}
	
	/**
	 * 调用支付宝支付接口
	 * @param subject  商品名称  对应 商品名称
	 * @param body     商品详情  对应 商品描述
	 * @param price    单位为分  对应 商品价格
	 * @param _listener 
	 */
	public void pay(String channelid, final String gameid, String subject, String body, int price, final PaymentListener _listener){
		// Kept in a field because mHandler reports the final result long after this method
		// returns.
		this.listener = _listener;
		// Fields are checked in order, and only the first empty one is prompted. The listener is
		// then told of failure synchronously, before any network work.
		if(channelid == null || channelid.equals("")){
			showPrompt(ERROR_CHANNELID); 
			listener.payNotify(false);
		}else if( gameid == null || gameid.equals("")){
			showPrompt(ERROR_GAMEID);
			listener.payNotify(false);
		}else if( subject == null || subject.equals("")){
			showPrompt(ERROR_SUBJECT);
			listener.payNotify(false);
		}else if( body == null || body.equals("")){
			showPrompt(ERROR_BODY);
			listener.payNotify(false);
		}else{
			MobileSecurePayHelper mspHelper=new MobileSecurePayHelper( activity );
			//检测安全支付服务及语言模块安装
			isMobile_spExist=mspHelper.detectMobile_sp();
			// Fails here without opening the progress dialog.
			if(!isMobile_spExist){
				listener.payNotify(false);
				return;
			}
			// Dismisses any dialog left from an earlier call, since mProgress can hold only one.
			closeProgress();
			showProgress(null, "正在支付", false, true);
			
			String strPrice;
			// Price is in cents and formatted as yuan with two decimals: 1505 gives "15.05"
			// through the ".0" branch, 1550 gives "15.50", and zero or a negative price gives
			// "0.00".
			if(price <= 0){
				strPrice = "0.00";
			}else if(price%100 < 10){
				strPrice = new StringBuilder(String.valueOf(price/100)).append(".0").append(price%100).toString();
			}else{
				strPrice = new StringBuilder(String.valueOf(price/100)).append(".").append(price%100).toString();
			}
			
			//连接获取订单信息
			HttpConnect.connect(
				activity, 
				alipayURL, 
				"subject="+subject+"&body="+body+"&total_fee="+strPrice+"&gameid="+gameid+"&channelid="+channelid,
				new ConnectListener() {
					// Runs on HttpConnect's background thread, not on the UI thread.
					public void notify(boolean success, String info) {
						if(success){
							try {
								// 获取订单信息
								int index = info.indexOf("&publickey=");
								// The text before "&publickey=" is the signed order string. The
								// key is taken from 12 characters past the marker's start, up to
								// but not including the last character. If the marker is missing,
								// index is -1, the substring call throws, and control lands in the
								// catch below.
								String sign = info.substring(0, index);
								PartnerConfig.RSA_ALIPAY_PUBLIC = info.substring(index+12, info.length()-1);
								msp = new MobileSecurePayer();
								// 调用pay方法的时候是 按照客户端和服务端 约定的方式 把参数连接成串.
								msp.pay(sign, mHandler, AlixId.RQF_PAY, activity);
							} catch (Exception E) {
								// Any exception while splitting the reply or starting the payer is
								// reported here as a failure.
								showPrompt(remote_call_failed);
								listener.payNotify(false);
							}
						}else{
							closeProgress();
							showPrompt(info);
							listener.payNotify(false);
						}
					}
		        }
			);
		}
	}
	
	/**
	 * Exceptions from dismiss are swallowed. The field is nulled, so a second call does nothing.
	 */
	private void closeProgress() {
		try {
			if (mProgress != null) {
				mProgress.dismiss();
				mProgress = null;
			}
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * 向主线程请求弹出提示
	 * 
	 * @param str
	 */
	public void showPrompt(String str) {
		// A new Handler on the main looper is created per call, so prompts can be requested from
		// any thread, including the network thread.
		Handler handler = new Handler(Looper.getMainLooper()) {  
			@Override  
			public void handleMessage(Message msg) {
				Toast.makeText(activity,(String) msg.obj,Toast.LENGTH_LONG).show();
			}
		}; 
		Message msg = new Message();  
		msg.obj = str;  
		handler.sendMessage(msg);
	}
	
	
	
	/**
     *  这里接收支付结果，支付宝手机端同步通知
     */
	public Handler mHandler = new Handler() {
		// This Handler is created without a Looper argument, so it binds to the thread that
		// constructs the object. That thread must have a looper, normally the UI thread.
		public void handleMessage(Message msg) {
			String strRet = (String) msg.obj;
			switch (msg.what) {
			case AlixId.RQF_PAY: {
				closeProgress();
				try {
					String strMsg = "memo=";
					int imemoStart = strRet.indexOf("memo=");

					// If "memo=" is absent, indexOf gives -1, and adding the marker's length of 5
					// makes the start 4.
					imemoStart += strMsg.length();
					int imemoEnd = strRet.indexOf(";result=");
					// If ";result=" is missing, or sits at position 0, nothing is prompted and the
					// listener is not called.
					if (imemoEnd > 0) {
						strMsg = strRet.substring(imemoStart, imemoEnd);

						// 验签并解析strRet
						ResultChecker resultChecker = new ResultChecker(strRet);
						// A result of 0 means bad parameters and 1 means a failed signature check.
						// Any other value is treated as success.
						int retVal = resultChecker.checkSign();
						// 参数错误
						if (retVal == 0) {
							showPrompt(param_error);
							listener.payNotify(false);
						} else if (retVal == 1) {// 验签失败
							showPrompt(check_sign_failed);
							listener.payNotify(false);
						} else {
							System.out.println("retVal=" + retVal);
							System.out.println("memo=" + strMsg);
							// The memo with its braces stripped is shown when it is not blank. A
							// memo of "{}" is blank after stripping, so the default success prompt
							// is shown instead.
							if( strMsg.replace("{","").replace("}","").trim().equals("")){
								showPrompt("付费成功");
							}else{
								showPrompt(strMsg.replace("{","").replace("}",""));
							}
							
							listener.payNotify(true);
						}
					}
				} catch (Exception e) {
					// On any exception, the raw result with its braces stripped is shown if it is
					// not blank, and then failure is reported.
					String error = strRet.replace("{","").replace("}","").trim();
					if(!error.equals("")){
						showPrompt(error);
					}
	    			listener.payNotify(false);
				}

				break;
			}
			}

			super.handleMessage(msg);
		}
	};

	
	
	/**
	 * Must run on a thread with a looper, as pay does. The dialog is always non-cancelable, so it
	 * stays open until closeProgress dismisses it.
	 */
	ProgressDialog showProgress(CharSequence title, CharSequence message,
			boolean indeterminate, boolean cancelable) {
		mProgress = new ProgressDialog(activity);
		mProgress.setTitle(title);
		mProgress.setMessage(message);
		mProgress.setIndeterminate(indeterminate);
		mProgress.setCancelable(false);
		mProgress.show();
		return mProgress;
	}
}
