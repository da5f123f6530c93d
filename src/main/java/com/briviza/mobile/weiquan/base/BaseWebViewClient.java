/*
 * Adds no behaviour of its own; it only keeps the context for subclasses.
 */
package com.briviza.mobile.weiquan.base;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * WebViewClient that keeps the context it serves.
 */
public class BaseWebViewClient extends WebViewClient {
    protected final Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }
}
