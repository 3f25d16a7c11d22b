/*
 * initSettings turns on JavaScript and DOM storage and installs a client. After that, each page
 * that finishes loading is asked for its document's outer HTML. The result is unwrapped from JSON
 * and passed to the callback if one is set. initSettings must run before loading, or no HTML is
 * reported.
 */
package com.dorsalio.vip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONArray;
import org.json.JSONException;

// An off-screen web view that loads a page and hands the page's HTML, once loaded, to its callback.
public class KWebView extends WebView {

    public interface HtmlCallback {
        void onHtml(String html);
    }

    private HtmlCallback htmlCallback;

    public KWebView(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can run more than once for one load, so the callback may receive
                // several results.
                view.evaluateJavascript("document.documentElement.outerHTML", value -> {
                    if (htmlCallback != null) {
                        htmlCallback.onHtml(unquote(value));
                    }
                });
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    // evaluateJavascript hands the result over as a JSON value.
    static String unquote(String json) {
        try {
            // Wrapping the value in brackets lets JSONArray parse a bare JSON string, so a quoted
            // value with escaped newlines comes back as plain text with real newlines.
            return new JSONArray("[" + json + "]").optString(0, "");
        } catch (JSONException e) {
            return "";
        }
    }
}
