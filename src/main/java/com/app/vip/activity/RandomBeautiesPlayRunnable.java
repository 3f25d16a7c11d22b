/*
 * Runnable that reads the activity from owner.this$0 and sets its video view to the url, passed
 * through StringUtils.trim. It then starts playback straight away.
 */
package com.app.vip.activity;

import com.bramerel.vip.utils.StringUtils;

/**
 * Starts video playback runnable.
 */
public final class RandomBeautiesPlayRunnable implements Runnable {

    public final RandomBeautiesActivity$3 owner;

    public final String url;

    public RandomBeautiesPlayRunnable(RandomBeautiesActivity$3 owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void run() {
        RandomBeautiesActivity activity = owner.this$0;
        activity.binding.videoview.setUrl(StringUtils.trim(url));
        activity.binding.videoview.start();
    }
}
