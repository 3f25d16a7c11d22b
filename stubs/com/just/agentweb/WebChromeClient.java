// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served here): the chrome client the app
// extends; moves the AgentWeb's loading bar.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The bar moves only when an overriding subclass calls super, unlike AgentWeb, which
        // drives its indicator itself.
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
