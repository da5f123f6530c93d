/*
 * Fills the toolbar page's content frame with a WebView and a progress view, then configures the
 * WebView from the fragment arguments and loads it. The chrome client hides progress when loading
 * finishes and optionally mirrors the page title into the toolbar.
 */
package com.briviza.mobile.weiquan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.briviza.mobile.guitarchina.R;
import com.briviza.mobile.weiquan.base.BaseToolbarFragment;
import com.briviza.mobile.weiquan.base.BaseWebViewClient;

/**
 * Frames a page of the community site: the "url" argument, else the index page, under the "title"
 * argument, else weiquan_tab_index_text. The page's own title replaces it unless the
 * "isChangeTitle" argument is false.
 */
public class IndexFrameFragment extends BaseToolbarFragment {
    private View progressView;

    @Override
    protected void createContent(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot true adds the layout to the frame at once, so its views are found through
        // container.
        inflater.inflate(R.layout.weiquan_webview_layout, container, true);
        progressView = container.findViewById(R.id.progress);
        WebView webView = (WebView) container.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BaseWebViewClient(context));
        // Arguments are required: getArguments returns null when none were set, and the next line
        // would then throw. MainActivity.addFrameTab always sets them.
        Bundle args = getArguments();
        final boolean isChangeTitle = args.getBoolean("isChangeTitle", true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The view is hidden at 100 percent and nothing here shows it again.
                if (progress == 100) {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Captured as a final local for the anonymous client, and read once when the
                // content is created.
                if (isChangeTitle) {
                    setToolbarTitle(title);
                }
            }
        });
        // Set before loading, so the toolbar has a title until the page's own title arrives.
        setToolbarTitle(args.getString("title", getString(R.string.weiquan_tab_index_text)));
        webView.loadUrl(args.getString("url", getString(R.string.weiquan_index_url)));
    }
}
