/*
 * Builds a request and enqueues it with a ShortVideoCallback that keeps the unmodified url. The
 * request URL comes from ImageUrlBuilder, applied to a decoded prefix plus the stored url with a
 * decoded substring removed.
 */
package com.app.vip.activity;

import com.bramerel.vip.utils.ImageUrlBuilder;

public final class RequestRunnable implements Runnable {
    public final String url;
    public final ShortVideoActivity$1 callback;

    public RequestRunnable(ShortVideoActivity$1 shortVideoActivity, String str) {
        this.callback = shortVideoActivity;
        this.url = str;
    }

    @Override
    public final void run() {
        ShortVideoActivity$1 shortVideoCallback = this.callback;
        // Throws a NullPointerException right away if the callback is null.
        shortVideoCallback.getClass();
        WallpaperApi.RequestBuilder requestBuilder = new WallpaperApi.RequestBuilder();
        requestBuilder.url = ImageUrlBuilder.buildUrl(ShortVideoActivity$1.decryptString("38495551") + this.url.replace(ShortVideoActivity$1.decryptString("0c"), ""));
        requestBuilder.execute().enqueue(new ShortVideoCallback(shortVideoCallback, this.url));
    }
}
