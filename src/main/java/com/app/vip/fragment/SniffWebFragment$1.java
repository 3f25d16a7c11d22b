package com.app.vip.fragment;

import com.just.agentweb.WebViewClient;

// The sniffing page client of SniffWebFragment: each resource the page loads is checked (ModeRunnable).
public class SniffWebFragment$1 extends WebViewClient {
    public final SniffWebFragment this$0;

    public SniffWebFragment$1(SniffWebFragment this$0) {
        this.this$0 = this$0;
    }
}
