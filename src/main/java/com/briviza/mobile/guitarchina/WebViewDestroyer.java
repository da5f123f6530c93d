/*
 * Runnable that WebViewActivity posts when it is destroyed; it destroys the activity's WebView and
 * then clears the field.
 */
package com.briviza.mobile.guitarchina;

class WebViewDestroyer implements Runnable {
    final WebViewActivity activity;

    WebViewDestroyer(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.destroy();
        activity.webView = null;
    }
}
