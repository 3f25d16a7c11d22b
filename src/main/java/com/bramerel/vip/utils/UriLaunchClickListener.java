/*
 * Opens the support URL when the view is clicked. It starts an activity with an intent built from
 * a decoded action and the cached supportUrl value as data. On success the dialog stays open. If
 * anything throws, the trace is printed and the dialog is dismissed unless keepDialogOnFail is
 * set.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class UriLaunchClickListener implements View.OnClickListener {

    public final Activity activity;
    /**
     * When true, a failed launch leaves the dialog open; when false, it dismisses the dialog.
     */
    public final boolean keepDialogOnFail;
    public final AlertDialog dialog;

    public UriLaunchClickListener(Activity activity, boolean keepDialogOnFail, AlertDialog dialog) {
        this.activity = activity;
        this.keepDialogOnFail = keepDialogOnFail;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Activity act = this.activity;
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("6a0a0f131803084f42021f140e1f5f4a0712180304457d1a0917"));
            // A missing cache entry becomes the text "null" through String.valueOf, and Uri.parse
            // accepts it.
            intent.setData(Uri.parse(String.valueOf(com.selbenor.vip.ResourceRegistry.getCached(AppEnums.PrefKey.supportUrl.key))));
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!this.keepDialogOnFail) {
                this.dialog.dismiss();
            }
        }
    }
}
