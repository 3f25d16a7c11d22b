/*
 * Keeps followed links inside the same WebView by loading each URL there and reporting it handled.
 */
package com.app.vip.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InPlaceWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
