/*
 * Shows and removes Android input fields for the game's handler hooks. Each change runs on the
 * main looper because views may only be touched from the UI thread.
 */
package com.tencent.tmgp.veggiesolwx;

import android.os.Handler;
import android.os.Message;

import com.fentera.util.platform.Platform;
import com.fentera.util.ui.CCEditeText;
import com.fentera.util.ui.handler;

public class AndroidHandler extends handler {
	@Override
	public void send(final int index, final int[][] postion) {
		Handler hand = new Handler(MainActivity.getActivity().getContext().getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// One field is made per row of postion, and each row is read as x, y, width,
				// height in that order.
				for (int i = 0; i < postion.length; i++)//判斷輸入框需要多少個
				{
					CCEditeText temp = Platform.platform.getEditText();
					temp.init(postion[i][0], postion[i][1], postion[i][2], postion[i][3]);
					temp.show();
				}
			}
		};
		Message mess = new Message();
		hand.sendMessage(mess);
	}


	@Override
	public void clear() {
		Handler hand = new Handler(MainActivity.getActivity().getContext().getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				MainActivity.getGameLayout().removeAllViews();
			}
		};
		Message mess = new Message();
		hand.sendMessage(mess);
	}

}
