/*
 * Runs one of two deferred actions chosen by kind. Kind 0 passes text to
 * AppDetailsActivity.openDownloadFile together with the outer activity of the target. Any other
 * kind builds a GET request from a decoded prefix plus text and hands the reply to
 * VideoUrlCallback. The target must be an AppDetailsActivity$5 for kind 0 and an ExpressActivity$5
 * otherwise, or the cast throws ClassCastException.
 */
package com.app.vip.activity;

import com.bramerel.vip.utils.ImageUrlBuilder;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final String text;

    public DelayedActionRunnable(Object target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppDetailsActivity.openDownloadFile(
                        ((AppDetailsActivity$5) target).this$0,
                        text);
                return;
            default:
                ExpressActivity$5 activity = (ExpressActivity$5) target;
                WallpaperApi.GetRequest request = new WallpaperApi.GetRequest();
                String prefix = ExpressActivity$5.stringDecrypt("46120e0a");
                String removed = ExpressActivity$5.stringDecrypt("72");
                // Every occurrence of the decoded removal string is stripped from text before the
                // prefix is joined on.
                request.url = ImageUrlBuilder.buildUrl(prefix + text.replace(removed, ""));
                // enqueue sends the request asynchronously, so run returns before any reply
                // arrives.
                request.execute().enqueue(new VideoUrlCallback(activity, text));
                return;
        }
    }
}
