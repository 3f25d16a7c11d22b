/*
 * Handles a click in one of two ways chosen by switchKey: key 0 passes a DecibelActivity and its
 * AlertDialog to a static handler, and any other key starts a video download.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.vip.utils.StorageUtils;

public final class DialogClickListener5 implements android.view.View.OnClickListener {

    public final int switchKey;
    public final Object target;
    public final Object extra;

    public DialogClickListener5(int switchKey, Object target, Object extra) {
        this.switchKey = switchKey;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero key takes this path. Here target must be a VideoUrlCallback and extra the
        // URL String, and the DownloadConsumer2 is handed to StorageUtils.runWithPermission with
        // the activity reached via owner.owner.
        if (this.switchKey != 0) {
            VideoUrlCallback videoUrlCallback = (VideoUrlCallback) this.target;
            StorageUtils.runWithPermission(videoUrlCallback.owner.owner, new DownloadConsumer2(videoUrlCallback, (String) this.extra));
            return;
        }
        DecibelActivity.dismissAndFinish((DecibelActivity) this.target, (AlertDialog) this.extra, view);
    }
}
