// Stand-in for AgentWeb (com.just.agentweb, not served here): puts an android.webkit.WebView (with a thin
// progress bar when asked) into the given parent and routes the given clients to it.
package com.just.agentweb;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(Builder builder) {
        Context context = builder.context;
        FrameLayout frame = new FrameLayout(context);
        WebView webView = new WebView(context);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        WebChromeClient chromeClient = builder.chromeClient != null ? builder.chromeClient : new WebChromeClient();
        WebViewClient viewClient = builder.viewClient != null ? builder.viewClient : new WebViewClient();
        if (builder.indicatorColor != null) {
            ProgressBar indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            int height = (int) (3 * context.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            chromeClient.indicator = indicator;
        }
        viewClient.interceptUnknownUrl = builder.interceptUnknownUrl;
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(viewClient);
        builder.parent.addView(frame, builder.layoutParams);
        webCreator = new WebCreator(webView);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Turns on what pages need to run: JavaScript and DOM storage. */
    public AgentWeb ready() {
        WebSettings settings = webCreator.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    /** Loads the URL; null loads nothing. */
    public AgentWeb go(String url) {
        if (url != null) {
            webCreator.webView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    /** Goes one page back when there is one; false when there is none. */
    public boolean back() {
        WebView webView = webCreator.webView;
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    public static final class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private boolean interceptUnknownUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A loading bar of this color along the top edge. */
        public Builder useDefaultIndicator(int color) {
            this.indicatorColor = color;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public Builder setWebViewClient(WebViewClient viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        /** Links to other apps are never opened here (DISALLOW is the one way there is). */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // This stub ignores the argument; in AgentWeb the chosen way decides how links to
            // other apps are handled, and ASK asks the user first.
            return this;
        }

        /** Links with a scheme other than http(s) are swallowed instead of loaded into an error page. */
        public Builder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
