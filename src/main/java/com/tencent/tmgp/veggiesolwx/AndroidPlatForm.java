/*
 * Supplies the Android answers to the game's Platform hooks. Most queries return fixed values,
 * such as platform code 1, language zh and channel 133. Others delegate: saves and loads go to
 * GameRecord under prefixed file names, payments to the activity's payment object, codes to
 * RegistCode and statistics to TalkingGameStat. Login and logout run through WGPlatform, with
 * login work posted to the UI thread and the result listener kept in PaymentOther. Toasts go
 * through a Handler.
 */
package com.tencent.tmgp.veggiesolwx;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fentera.GameEngine.GameSave;
import com.fentera.sdk.RegistCode;
import com.fentera.sdk.RegistListener;
import com.fentera.support.pay.DialogListener;
import com.fentera.support.pay.PaymentListener;
import com.fentera.support.reward.RewardListener;
import com.fentera.technology.Config;
import com.fentera.technology.PaymentOther;
import com.fentera.technology.TalkingGameStat;
import com.fentera.util.platform.Platform;
import com.fentera.util.platform.SocoLoginListener;
import com.fentera.util.platform.SocoLogoutListener;
import com.fentera.util.ui.CCEditeText;
import com.fentera.util.ui.handler;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tendcloud.tenddata.TDGAAccount;

import dalvik.system.DexClassLoader;

public class AndroidPlatForm extends Platform {

	/**
	 * A no-argument Handler binds to the looper of the thread that constructs this object.
	 * showToast can therefore be called from any thread, and the toast appears on that looper's
	 * thread.
	 */
	private Handler toastHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(MainActivity.getActivity(), (String) msg.obj, Toast.LENGTH_SHORT).show();
		};
	};

	public static TDGAAccount account;

	boolean isdonglu;
	Bundle payInfo;

	@Override
	public int getPaltForm() {
		// Code 1 is the value InputLabel checks against 2 and 3 before opening the native text
		// dialog.
		return 1;
	}

	@Override
	public String getSystemLang() {
		return "zh";
	}

	@Override
	public String displayAvailMemory() {
		ActivityManager activityManager = (ActivityManager) MainActivity.getActivity().getSystemService(
				Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(outInfo);
		// Shifting by 10 turns bytes into KiB, e.g. 2147483648 bytes becomes "2097152".
		String memory = String.valueOf(outInfo.availMem >> 10);

		return memory;
	}

	@Override
	public void showToast(String str) {
		Message msg = new Message();
		msg.obj = str;
		toastHandler.sendMessage(msg);
	}


	@Override
	public boolean isPriceEnable(String price) {
		return true;
	}

	@Override
	public void pay(int id, String order, int promotion, PaymentListener listener) {
	}

	@Override
	public void pay(int id, String order, String roleId, int ZoneId, PaymentListener listener) {
		MainActivity.getActivity().payment.pay(id, order, roleId, ZoneId, listener);
	}

	@Override
	public boolean isRewardEnable() {
		return Config.bLibao;
	}

	@Override
	public void inputRewardKey(final RewardListener listener) {
		RegistCode.inputRegistCode(MainActivity.getActivity(), Config.TeQuanMa, new RegistListener() {
			@Override
			public void notify(boolean success, String message) {
				listener.notify(success, message);
			}
		});
	}

	@Override
	public void collectUserData(String str, String[] params) {
		// Statistics are sent only when Config.bTongji is set.
		if(Config.bTongji)
			TalkingGameStat.collectTalkingGame(str, params);
	}


	

	public String getSaveDataName(GameSave gs){
		String path = gs.getSaveDataName();	
		// Only the part after the last slash is kept, then prefixed, e.g. "saves/slot1.dat"
		// becomes "v2sc-slot1.dat". A path with no slash gives index -1 and is used whole.
		int index = path.lastIndexOf("/");
		path = path.substring(index + 1);
		return new StringBuilder("v2sc-").append(path).toString();
	}
	
	@Override
	public boolean saveGame(GameSave gs) {
		GameRecord.saveGame(getSaveDataName(gs), gs);
		// Returns true regardless of what GameRecord.saveGame does.
		return true;
	}

	@Override
	public boolean loadGame(GameSave gs) {
		GameRecord.loadGame(getSaveDataName(gs), gs);
		return true;
	}

	protected ClassLoader loader;

	@Override
	public long getServerTime() {
		return System.currentTimeMillis();
	}

	@Override
	public boolean isMoreGame() {
		return false;
	}

	@Override
	public void clickMoreGame() {
	}

	@Override
	public boolean isChannelExit() {
		return false;
	}

	@Override
	public void channelExit(final DialogListener listener) {
		MainActivity.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public CCEditeText getEditText() {
		return new AndroidInputComponent(MainActivity.getActivity().getContext());
	}

	@Override
	public handler getHandler() {
		return new AndroidHandler();
	}

	@Override
	public void showVedio(String vedio) {
		MainActivity.playVideo(vedio);
	}

	@Override
	public String getClientVersion() {
		String versionName = null;
		try {
			PackageManager manager = MainActivity.getActivity().getPackageManager();
			PackageInfo info = manager.getPackageInfo(MainActivity.getActivity().getPackageName(), 0);
			versionName = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			// Any lookup failure falls back to the fixed name "1.0.0".
			versionName = "1.0.0";
		}
		return versionName;
	}

	@Override
	public ClassLoader getClassLoader(String jarName[]) {
		// The first loader is cached, so later calls return it regardless of the names passed.
		// Only jarName[0] is ever loaded, and the app data directory holds the optimized dex
		// output.
		if (loader != null) {
			return loader;
		}
		String dexOutputDir = MainActivity.getActivity().getApplicationInfo().dataDir;
		System.out.println("dexOutputDir=" + dexOutputDir);
		loader = new DexClassLoader(jarName[0], dexOutputDir, null, Thread.currentThread().getContextClassLoader());
		return loader;
	}

	@Override
	public void exit() {
		MainActivity.getActivity().finish();
	}

	@Override
	public void kaiwangye(String url) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		MainActivity.getActivity().startActivity(i);
	}

	@Override
	public void kaiwangyeInApp(String url) {
		System.out.println(url);
		Intent intent = new Intent();
		// This needs an activity registered for this custom action; without one, startActivity
		// throws ActivityNotFoundException.
		intent.setAction("agile.intent.action.WEBVIEW");
		Bundle bundle = new Bundle();
		bundle.putString("webViewLoadUrl", url);
		intent.putExtras(bundle);
		MainActivity.getActivity().startActivity(intent);
	}

	@Override
	public int getLoginType() {
		return 0;
	}

	@Override
	public String osVerstion() {
		return android.os.Build.VERSION.RELEASE;
	}

	@Override
	public String deviceNo() {
		return android.os.Build.MODEL;
	}

	@Override
	public int getChannelCode() {
		return 133;
	}

	@Override
	public void socoLogin(SocoLoginListener listener) {
	}
	  
	  @Override
	  public void isyouke(boolean isyouke) {
		  // Guest mode fills PaymentOther with fixed session values and records isqqwx as false in
		  // preferences. Passing false does nothing.
		  if(isyouke){
			  PaymentOther.openId="uin_20150909";
			  PaymentOther.openKey="skey";
			  PaymentOther.sessionId="hy_gameid" ;
			  PaymentOther.sessionType="st_dummy";
			  SharedPreferences.Editor edit = MainActivity.getActivity().preferences.edit( );
		      edit.putBoolean( "isqqwx", false );
		      edit.commit( );
		  }
		
	}
	
	@Override
	public boolean isQQWX() {
		System.out.println("--isQQWX:"+MainActivity.isQQWX);
		return MainActivity.isQQWX;
	}

	  
	@Override
	public void socoLogin(final int mold, SocoLoginListener listener) {
		// The listener is kept in a static field of PaymentOther rather than used here, and each
		// call replaces the previous one.
		PaymentOther.listener = listener;
		//判断是否安装微信app
		MainActivity.getActivity( ).runOnUiThread( new Runnable( ) {
		      
		      @Override
		      public void run() {
		    	  // mold 0 logs in with QQ, 1 with Weixin and 2 as a guest; any other value does
		    	  // nothing.
		    	  if(mold==0){
		    		  //QQ登录
		    		  System.out.println("是否安装微信app:"+WGPlatform.WGIsPlatformInstalled( EPlatform.ePlatform_QQ ));
			    	  WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
		    	  }else if(mold==1){
		    		  //微信登录
		    		  System.out.println("是否安装微信app:"+WGPlatform.WGIsPlatformInstalled( EPlatform.ePlatform_Weixin ));
			    	  // Weixin uses the installed app when present and falls back to QR code login
			    	  // otherwise.
			    	  if(WGPlatform.WGIsPlatformInstalled( EPlatform.ePlatform_Weixin )==true){
			    	      WGPlatform.WGLogin(EPlatform.ePlatform_Weixin); 
			    	  }else{
			    		  WGPlatform. WGQrCodeLogin(EPlatform.ePlatform_Weixin);
			    	  }
		    	  }else if(mold==2){
		    		  //游客
		    		  WGPlatform.WGLogin(EPlatform.ePlatform_None);
		    	  }
		      }
		  });
	}
	@Override
	public void socoLogout(SocoLogoutListener listener) {
		System.out.println("平台账号注销11");
	}
	
	@Override
	public void rechangeAccount() {
		System.out.println("平台账号注销rechangeAccount");
		// The flag is cleared before logging out, so isQQWX() reports false from this point.
		MainActivity.isQQWX=false;
		WGPlatform.WGLogout();
	}

	@Override
	public boolean useServerOrderId() {
		return true;
	}

	@Override
	public int getOrderIdLen(int payId) {
		// Every pay id gets the same order id length of 32.
		return 32;
	}

}
