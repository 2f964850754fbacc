/*
 * Shows one page in a full-screen WebView with JavaScript on, loading the address that the
 * launching intent carries in its webViewLoadUrl extra.
 */
package com.tencent.tmgp.veggiesolwx;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 应用内网页（agile.intent.action.WEBVIEW）：打开附加值 webViewLoadUrl 给出的地址 */
public class WebViewActivity extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		// 网页里的链接仍在本页打开
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("webViewLoadUrl"));
	}
}
