/*
 * Defers one of three activity calls as a Runnable and carries an item that is cast per key: an
 * AppListHelper.AppItemInfo for key 0 and a String for the others.
 */
package com.app.vip.activity;

import com.dorsalio.vip.base.BaseActivity;

public final class ActivityRunnable implements Runnable {

    public final int switch_key;
    public final BaseActivity activity;
    public final Object item;

    public ActivityRunnable(BaseActivity baseActivity, Object obj, int i) {
        this.switch_key = i;
        this.activity = baseActivity;
        this.item = obj;
    }

    @Override
    public final void run() {
        // Every key other than 0 and 1 reaches the PictureSketchActivity branch, so a mismatched
        // key shows up as a ClassCastException on the activity cast.
        switch (this.switch_key) {
            case 0:
                AppManagerActivity.addAppItem((AppManagerActivity) this.activity, (AppListHelper.AppItemInfo) this.item);
                return;
            case 1:
                ((GameSearchActivity) this.activity).parseSearchResults((String) this.item);
                return;
            default:
                PictureSketchActivity.showResultToast((PictureSketchActivity) this.activity, (String) this.item);
                return;
        }
    }
}
