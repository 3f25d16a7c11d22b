package com.app.vip.fragment;

// The name ModeRunnable builds the sniffing callback under: UrlResultCallback asks for a resource the
// page loaded and hands its type and size to SniffUrlTask, which files it under images, videos or audio.
public final class SniffWebFragment$1$1 extends UrlResultCallback {
    public SniffWebFragment$1$1(SniffWebFragment$1 parent, String url) {
        // Passes on the outer fragment, not the page client, together with the resource url.
        super(parent.this$0, url);
    }
}
