/*
 * Opens the privacy URL when the view is clicked. It starts an activity with an intent whose
 * action is a decoded constant and whose data is the URI parsed from the cached privacyUrl value.
 * On success the dialog is left open. If building or starting the intent throws, the trace is
 * printed and the dialog is dismissed unless keepDialogOnFail is set.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class SecondaryUriLaunchClickListener implements View.OnClickListener {

    public final Activity activity;
    /**
     * When true, a failed launch leaves the dialog open; when false, it dismisses the dialog.
     */
    public final boolean keepDialogOnFail;
    public final AlertDialog dialog;

    public SecondaryUriLaunchClickListener(Activity activity, boolean keepDialogOnFail, AlertDialog dialog) {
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
            // String.valueOf turns a missing cache entry into the text "null", which is parsed as
            // a URI instead of throwing.
            intent.setData(Uri.parse(String.valueOf(com.selbenor.vip.ResourceRegistry.getCached(AppEnums.PrefKey.privacyUrl.key))));
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!this.keepDialogOnFail) {
                this.dialog.dismiss();
            }
        }
    }
}
