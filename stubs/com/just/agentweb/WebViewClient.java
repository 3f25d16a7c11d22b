// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served here): the page client the app
// extends; swallows links of unknown schemes when the AgentWeb was built with interceptUnkownUrl().
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    boolean interceptUnknownUrl;

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        return interceptUnknownUrl && !"http".equals(scheme) && !"https".equals(scheme);
    }
}
