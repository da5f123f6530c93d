/*
 * Relays page-load events from the WebView to WebViewActivity. It hides the activity's progress
 * view when loading completes and copies each received page title into the activity title.
 */
package com.briviza.mobile.guitarchina;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        // Only a complete load, reported as 100, hides the progress view; intermediate values are
        // ignored.
        if (progress == 100) {
            activity.progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.setTitle(title);
        super.onReceivedTitle(view, title);
    }
}
