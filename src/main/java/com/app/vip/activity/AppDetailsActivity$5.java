package com.app.vip.activity;

// The thread body that finds the first download address that answers; DelayedActionRunnable hands that address
// back to the screen (this$0).
public abstract class AppDetailsActivity$5 implements Runnable {
    public final AppDetailsActivity this$0;

    public AppDetailsActivity$5(AppDetailsActivity this$0) {
        this.this$0 = this$0;
    }
}
