/*
 * Shows one web page in an in-app WebView. launch packs a URL and a title into the intent, and
 * onCreate configures the view and loads that URL. Helper clients in this package report progress,
 * titles and link clicks back through the package-visible progressView and webView fields. The
 * WebView is paused and resumed with the activity, and back steps through its history first. On
 * destroy, its teardown is posted to run later through WebViewDestroyer.
 */
package com.briviza.mobile.guitarchina;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.briviza.mobile.weiquan.base.BaseFragmentActivity;
import com.briviza.mobile.weiquan.util.WebViewHelper;

public class WebViewActivity extends BaseFragmentActivity {

    View progressView;
    WebView webView;
    private long zoomControlsTimeout;

    /**
     * Both values travel as intent extras and are read back in onCreate under the same keys.
     */
    public static void launch(Context context, String uri, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Waits the platform's zoom-controls timeout, which is how long the built-in zoom controls
     * enabled in onCreate stay on screen. The task is posted on the WebView's own handler.
     */
    private void scheduleWebViewDestroy() {
        webView.postDelayed(new WebViewDestroyer(this), zoomControlsTimeout);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the page history first and leaves the activity only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onButtonExitClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.weiquan_webview_layout);
        progressView = findViewById(R.id.progress);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setWebViewClient(new WebViewUrlClient(this,this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        // Read here so that scheduleWebViewDestroy already has the delay when the activity is torn
        // down.
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Intent intent = getIntent();
        String uri = intent.getStringExtra("uri");
        String title = intent.getStringExtra("title");
        // This intent title shows until WebViewChromeClient replaces it with the loaded page's own
        // title.
        setTitle(title);
        webView.loadUrl(uri);
    }

    @Override
    public void onDestroy() {
        // WebViewDestroyer sets the field to null once it has run, hence the check.
        if (webView != null) {
            scheduleWebViewDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity; WebViewHelper invokes the method by name.
        WebViewHelper.callMethod(webView, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        WebViewHelper.callMethod(webView, "onResume");
    }
}
