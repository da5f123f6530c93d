/*
 * WebView client for WebViewActivity that keeps every link navigation inside the same WebView.
 */
package com.briviza.mobile.guitarchina;

import android.content.Context;
import android.webkit.WebView;

import com.briviza.mobile.weiquan.base.BaseWebViewClient;

class WebViewUrlClient extends BaseWebViewClient {
    final WebViewActivity activity;

    public WebViewUrlClient(WebViewActivity activity,Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The URL is loaded in place and true is returned, telling WebView the app handled it, so
        // tapped links stay in this view.
        webView.loadUrl(url);
        return true;
    }
}
