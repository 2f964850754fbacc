/*
 * Shows a modal input dialog for one of two flows and reports the result through a RegistListener.
 * The url flow posts the typed activation code via HttpConnect and, on any reply other than "0",
 * stores a registered flag; the String[][] flow matches the typed code against a caller-supplied
 * table locally and marks that code's group as claimed. Both flows share static state: the
 * activity, listener, EditText and the bDialogShow flag, which blocks a second dialog until a
 * button handler or network result clears it. Results persist in the "RegistCode"
 * SharedPreferences file.
 */
package com.fentera.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fentera.sdk.servertime.ConnectListener;

/*******************************************************
 * 提供注册界面<br/>
 *******************************************************/
public class RegistCode {
	/*******************************************************
	 * String<br/>
	 *******************************************************/
	private static final String TITLE_REGIST_1 = "请输入激活码";
	private static final String TITLE_REGIST_2 = "请输入特权码";
	private static final String NOTICE = "正在验证激活码";
	private static final String REGIST_FAILED_1 = "激活码无效";
	private static final String REGIST_FAILED_2 = "特权码无效";
	private static final String REGIST_FAILED_3 = "你已领取该奖励";
	private static final String REGISTED = "已激活";
	/*******************************************************
	 * 变量<br/>
	 *******************************************************/
	static Activity _activity = null;
	static RegistListener _listener = null;
	static ProgressDialog progressDialog = null;
	static Builder inputDialog = null;
	/**
	 * True from the moment a dialog is requested until a button handler or network result clears
	 * it; dialog requests made while true are ignored.
	 */
	static boolean bDialogShow = false;
	/**
	 * Recreated by initInputView for every dialog; handlers read the typed code from it when a
	 * button is pressed or a reply arrives.
	 */
	static EditText editView = null;
	/*******************************************************
	 * 保存<br/>
	 *******************************************************/
	private static final String Regist = "Regist";
	/**
	 * Key of a string with one character per group, '1' claimed and '0' not; e.g. "010" means
	 * group 1 of three was used.
	 */
	private static final String CodeUsed = "CodeUsed";
	/**
	 * Loaded lazily by whichever of isRegisted, isUsed or save runs first.
	 */
	private static SharedPreferences appSP = null;
	/*******************************************************
	 * 所有特权码<br/>
	 *******************************************************/
	private static String[][] codeList = null;

	/*******************************************************
	 * 是否已完成激活<br/>
	 * @param Activity activity : Activity<br/>
	 * @return 已经激活:true 未激活：false<br/>
	 *******************************************************/
	public static boolean isRegisted(Activity activity) {
		if (appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode", Context.MODE_PRIVATE);
		}
		return appSP.getBoolean(Regist, false);
	}

	/*******************************************************
	 * 该特权码是否已经使用<br/>
	 * @param Activity activity : Activity<br/>
	 * @param String code : 特权码<br/>
	 * @return 已经使用:true 未使用：false<br/>
	 *******************************************************/
	static boolean isUsed(Activity activity, String code) {
		boolean	 bUsed = false;
		if (appSP == null) {
			appSP = activity.getSharedPreferences("RegistCode", Context.MODE_PRIVATE);
		}
		String codeUsed = appSP.getString(CodeUsed, "");
		// With no stored string or no table, nothing counts as claimed.
		if (!codeUsed.equals("") && codeList != null) {
			int group = getCodeGroup(code);
			// A group beyond the stored string's length counts as unclaimed, e.g. group 3 with
			// stored "010".
			if (group >= 0 && group < codeUsed.length()) {
				if (codeUsed.charAt(group) != '0') {
					bUsed = true;
				}
			}
		}
		return bUsed;
	}

	/*******************************************************
	 * 得到特权码所属组<br/>
	 * @param String code : 特权码<br/>
	 * @return group ：分组情况 -1/错误
	 *******************************************************/
	static int getCodeGroup(String code) {
		// Linear scan returning the first row holding an exact, case-sensitive match, so a code
		// listed in two rows maps to the lower index; table entries must be non-null because
		// equals is called on them.
		if (codeList != null) {
			for (int i=0; i<codeList.length; i++) {
				for (int j=0; j<codeList[i].length; j++) {
					if (codeList[i][j].equals(code)) {
						return i;
					}
				}
			}
		}
		return -1;
	}

	/*******************************************************
	 * 输入激活码<br/>
	 * @param Activity activity : Activity
	 * @param String url : 激活码连接地址
	 * @param RegistListener listener : 回调接口
	 *******************************************************/
	public static void inputRegistCode(Activity activity, String url, RegistListener listener) {
		_activity = activity;
		_listener = listener;
		// An already registered install gets REGISTED at once instead of a dialog.
		if (isRegisted(activity)) {
			_listener.notify(false, REGISTED);
		} else {
			showInputDialog(url);
		}
	}

	/*******************************************************
	 * 输入特权码<br/>
	 * @param Activity activity : Activity<br/>
	 * @param String[][] : 特权码组<br/>
	 * @param RegistListener listener : 回调接口<br/>
	 *******************************************************/
	public static void inputRegistCode(Activity activity, String[][] group, RegistListener listener) {
		// Calls made while a dialog is up are dropped entirely, including their table and
		// listener.
		if (!bDialogShow) {
			_activity = activity;
			_listener = listener;
			codeList = group;
			bDialogShow = true;
			// Posting an empty message to a main-looper Handler moves dialog creation onto the UI
			// thread, so these methods can be called from any thread.
			new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(Message msg) {
					inputDialog = new AlertDialog.Builder(_activity);
					inputDialog.setCancelable(false);
					inputDialog.setTitle(TITLE_REGIST_2);
					inputDialog.setView(initInputView());
					inputDialog.setPositiveButton(
							"确认",
							new ConfirmClickListener(this)
					);
					inputDialog.setNegativeButton(
							"取消",
							new CancelClickListener(this )
					).show();
				}
			}.sendEmptyMessage(0);
		}
	}

	/*******************************************************
	 * 输入激活码<br/>
	 * @param final String url : 激活码连接地址<br/>
	 *******************************************************/
	private static void showInputDialog(final String url) {
		if (!bDialogShow) {
			bDialogShow = true;
			new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(Message msg) {
					inputDialog = new AlertDialog.Builder(_activity);
					inputDialog.setCancelable(false);
					inputDialog.setTitle(TITLE_REGIST_1);
					inputDialog.setView(initInputView());
					inputDialog.setPositiveButton(
							"确认",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The input dialog closes first and a non-cancelable progress
									// dialog covers the request.
									dialog.dismiss();
									progressDialog = new ProgressDialog(_activity);
									progressDialog.setCancelable(false);
									progressDialog.setMessage(NOTICE);
									progressDialog.show();
									HttpConnect.connect(
											_activity,
											url,
											editView.getText().toString(),
											new ConnectListener() {
												@Override
												public void notify(boolean success, String info) {
													// Called from HttpConnect's background thread; it
													// clears the flag and hides progress before
													// reporting.
													bDialogShow = false;
													progressDialog.dismiss();
													if (success) {
														// A "0" reply means rejection; any other success
														// body, even an empty one, counts as activation.
														if (info.equals("0")) {
															_listener.notify(
																	false,
																	REGIST_FAILED_1);
														} else {
															// Saving first means isRegisted already returns true
															// when the listener hears success; the success info
															// is the typed code, read again from editView.
															save();
															_listener.notify(
																	true,
																	editView.getText().toString());
														}
													} else {
														// Network failures pass HttpConnect's message
														// through unchanged.
														_listener.notify(false, info);
													}
												}
											});
								}
							});
					inputDialog.setNegativeButton(
							"取消",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Cancel only clears the flag; the listener is not notified.
									bDialogShow = false;
									dialog.dismiss();
								}
							}).show();
				}
			}.sendEmptyMessage(0);
		}
	}

	/*******************************************************
	 * 编辑框<br/>
	 *******************************************************/
	static LinearLayout initInputView() {
		// Must run after _activity is set; it replaces editView so handlers read the newest
		// dialog's field.
		LinearLayout layout = new LinearLayout(_activity);
		editView = new EditText(_activity);
		{
			editView.setSingleLine();
			editView.setGravity(Gravity.CENTER_VERTICAL);
			editView.setPadding(6, 6, 6, 6);
			// Text input with the visible-password variation, so typed characters stay readable.
			editView.setInputType(
					InputType.TYPE_CLASS_TEXT |
					InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
			editView.setImeOptions(EditorInfo.IME_ACTION_DONE);
		}
		layout.addView(editView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return layout;
	}

	/*******************************************************
	 * 保存<br/>
	 *******************************************************/
	static void save() {
		if (appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode", Context.MODE_PRIVATE);
		}
		Editor editor = appSP.edit();
		editor.putBoolean(Regist, true);
		// commit writes synchronously, so the flag is stored before the success callback runs.
		editor.commit();
	}

	/**
	 * Rebuilds the claim string at the table's current length, setting position group to '1' and
	 * keeping earlier marks; e.g. stored "01", three groups, group 2 gives "011". Requires
	 * codeList to be non-null.
	 */
	static void save(int group) {
		if (appSP == null) {
			appSP = _activity.getSharedPreferences("RegistCode", Context.MODE_PRIVATE);
		}
		String codeUsed = appSP.getString(CodeUsed, "");
		String newCode = "";
		if (codeUsed.equals("")) {
			for (int i=0; i<codeList.length; i++) {
				if (i == group) {
					newCode += "1";
				} else {
					newCode += "0";
				}
			}
		} else {
			for (int i=0; i<codeList.length; i++) {
				if (i == group) {
					newCode += "1";
				} else {
					// Positions past the old string's end default to '0'; stored characters beyond
					// the table length are dropped.
					newCode += i < codeUsed.length() ? codeUsed.charAt(i) : '0';
				}
			}
		}
		Editor editor = appSP.edit();
		editor.putString(CodeUsed, newCode);
		editor.commit();
	}
}
