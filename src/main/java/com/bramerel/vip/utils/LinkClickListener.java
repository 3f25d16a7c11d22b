/*
 * Launches the UPDATE_BUTTON3_URL link for the update dialog's third button, using the intent
 * action decoded by DialogUtils.decodeString.
 */
package com.bramerel.vip.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.ResourceRegistry;
import com.bramerel.vip.utils.AppConfig.DataKey;

public final class LinkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final boolean mandatory;
    public final Activity activity;

    public LinkClickListener(Activity activity, boolean z, AlertDialog dialog) {
        this.activity = activity;
        this.mandatory = z;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            this.activity.startActivity(new Intent().setAction(DialogUtils.decodeString("6a0a0f131803084f42021f140e1f5f4a0712180304457d1a0917")).setData(Uri.parse(String.valueOf(ResourceRegistry.getValue(DataKey.UPDATE_BUTTON3_URL.id)))));
        } catch (Exception e) {
            e.printStackTrace();
            // A failed launch closes the dialog only when the update is not mandatory, so a forced
            // update dialog stays up. A successful launch leaves the dialog open either way.
            if (!this.mandatory) {
                this.dialog.dismiss();
            }
        }
    }
}
