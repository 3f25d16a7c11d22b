/*
 * Forwards the click and the dialog to AvatarMakeActivity's handler when type is 0, and for any
 * other type just dismisses the dialog.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public final int type;

    public DialogDismissClickListener(AlertDialog alertDialo, int i) {
        this.type = i;
        this.dialog = alertDialo;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 : AvatarMakeActivity.onDialogViewClick (this.dialog,view); break;
            default : this.dialog.dismiss();
        }
    }
}
