/*
 * Defers one call to AppDetailsActivity.pingHttpLoadWith until run is called, holding its
 * arguments in fields. The target must be an AppDetailsActivity and the consumer an
 * IntSwitchConsumer, or run throws ClassCastException.
 */
package com.google.android.exoplayer2;

import com.app.vip.activity.AppDetailsActivity;
import com.selbenor.vip.IntSwitchConsumer;

/** Starts, on the UI thread, the request of the download page with the user agent read from url. */
public final class PingHttpLoadRunnable implements Runnable {
    public final Object target;
    public final String url;
    public final Object consumer;
    public final int kind;

    public PingHttpLoadRunnable(Object target, String url, Object consumer, int kind) {
        this.target = target;
        this.url = url;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppDetailsActivity.pingHttpLoadWith((AppDetailsActivity) target, url, (IntSwitchConsumer) consumer);
    }
}
