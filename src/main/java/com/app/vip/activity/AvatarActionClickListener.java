/*
 * Dialog button listener with two behaviours selected by caseId. One dismisses the dialog and
 * opens BrowserActivity with a value looked up in a map. The other passes the dialog, the string
 * data and the view to SearchPictureActivity.dismissAndCopyText. owner and data are stored loosely
 * typed, and each branch casts them to what it expects.
 */
package com.app.vip.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Multi-type dialog button click listener.
 * Case 0: Dismisses dialog and opens BrowserActivity with a value.
 * Default: Forwards to SearchPictureActivity.
 */
public final class AvatarActionClickListener implements android.view.View.OnClickListener {

    public final int caseId;

    public final Object owner;

    public final AlertDialog dialog;

    public final java.io.Serializable data;

    public AvatarActionClickListener(Object owner, AlertDialog dialog, java.io.Serializable data, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0: {  // AvatarTwoActivity - open in browser
                AvatarTwoActivity$3 twoCallback = (AvatarTwoActivity$3) owner;
                // The dialog is dismissed before the activity is started, so it does not stay open
                // behind the browser screen.
                dialog.dismiss();
                AvatarTwoActivity activity = twoCallback.this$0;
                Intent intent = new Intent(activity.context, BrowserActivity.class);
                String extraName = AvatarTwoActivity$3.decodeString("64051c");
                String key = AvatarTwoActivity$3.decodeString("651e1f1a0d");
                // String.valueOf turns a missing map key into the literal text "null", so the
                // extra is never null.
                activity.startActivity(intent.putExtra(extraName, String.valueOf(((HashMap) data).get(key))));
                break;
            }
            default:  // SearchPictureActivity
                ((SearchPictureActivity) owner).dismissAndCopyText(dialog, (String) data, view);
                break;
        }
    }
}
