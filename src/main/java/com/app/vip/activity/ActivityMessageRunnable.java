/*
 * Runnable that hands a stored string to one of two activity methods, chosen by a caseId fixed at
 * construction, so every run() repeats the same call.
 */
package com.app.vip.activity;

import com.dorsalio.vip.base.BaseActivity;

/**
 * Multi-type runnable carrying a string for an activity.
 * Case 0: ShortVideoTestActivity.
 * Default: WechatCoverActivity.
 */
public final class ActivityMessageRunnable implements Runnable {

    public final int caseId;

    public final BaseActivity activity;

    public final String message;

    public ActivityMessageRunnable(BaseActivity activity, String message, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        // caseId 0 casts to ShortVideoTestActivity and calls parseUrl. Any other value, negative
        // included, casts to WechatCoverActivity, so a mismatched activity throws
        // ClassCastException only when run.
        switch (caseId) {
            case 0:
                ((ShortVideoTestActivity) activity).parseUrl(message);
                break;
            default:
                ((WechatCoverActivity) activity).showToastMessage(message);
                break;
        }
    }
}
