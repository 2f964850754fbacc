/*
 * Starts the libGDX game inside a FrameLayout, stacks an AbsoluteLayout over it for extra views
 * such as videos, and turns payment results into a listener call. Static fields hold the running
 * activity and that layer, so getActivity and getGameLayout return null until onCreate has run,
 * and classes such as GameRecord depend on that.
 */
package com.tencent.tmgp.veggiesolwx;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.fentera.V3Main;
import com.fentera.technology.Payment;
import com.tencent.midas.api.APMidasPayCallBack;

public class MainActivity extends AndroidApplication implements APMidasPayCallBack {
	private static MainActivity activity;
	/** 输入框所在的层 */
	private static AbsoluteLayout gameLayout;
	public static boolean isQQWX;
	public SharedPreferences preferences;
	public Payment payment;

	public static MainActivity getActivity() {
		return activity;
	}

	public static ViewGroup getGameLayout() {
		return gameLayout;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored first, since getActivity hands this instance to other classes.
		activity = this;
		preferences = getSharedPreferences("veggiesolwx", MODE_PRIVATE);
		isQQWX = preferences.getBoolean("isqqwx", false);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(initializeForView(new V3Main(new AndroidPlatForm()), new AndroidApplicationConfiguration()));
		gameLayout = new AbsoluteLayout(this);
		// Added after the game view, so the FrameLayout draws this layer on top of it.
		layout.addView(gameLayout);
		setContentView(layout);
		// payment stays null until here, and payResult dereferences it.
		payment = new Payment(this);
	}

	/** 在游戏层上播放视频，播完移除 */
	public static void playVideo(String path) {
		// Creates and adds views, so it has to run on the UI thread, after onCreate has set
		// activity and gameLayout.
		final VideoView video = new VideoView(activity);
		video.setVideoPath(path);
		video.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(android.media.MediaPlayer mp) {
				gameLayout.removeView(video);
			}
		});
		gameLayout.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		video.start();
	}

	/** 米大师支付结果，0为已支付 */
	@Override
	public void payResult(int resultCode, String msg) {
		// resultCode 0 with orderID A1 passes true and {"result":"success","orderId":"A1"}; any
		// other code passes false and failedOrCancel.
		payment.Alipay.paymentListener.payNotify(resultCode == 0, "{\"result\":\"" + (resultCode == 0 ? "success" : "failedOrCancel")
				+ "\",\"orderId\":\"" + Payment.orderID + "\"}");
	}
}
