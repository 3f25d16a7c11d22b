/*
 * Runnable that fetches the link in data through a UserAgentRequests builder and passes the reply
 * to a DecryptCallback holding the same activity callback and link.
 */
package com.google.android.exoplayer2.video;

import com.app.vip.activity.DecryptCallback;
import com.app.vip.activity.ShortVideoActivity$5;
import com.dorsalio.vip.utils.HttpRequest;

public final class ShortVideoLinkRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;

    public ShortVideoLinkRunnable(Object obj, Object obj2, int i) {
        this.target = obj;
        this.data = obj2;
        this.kind = i;
    }

    @Override
    public final void run() {
        // Requests one parsed short video link; the callback decrypts it and plays it.
        ShortVideoActivity$5 callback = (ShortVideoActivity$5) this.target;
        String key = (String) this.data;
        // The builder takes the activity's context, reached through the callback's this$0, and
        // data becomes its URL unchanged.
        HttpRequest.RequestBuilder builder = androidx.concurrent.futures.UserAgentRequests.newBuilder(callback.this$0.context);
        builder.url = key;
        builder.build().execute(new DecryptCallback(callback, key));
    }
}
