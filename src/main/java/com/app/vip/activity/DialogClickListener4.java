/*
 * Dispatches a dialog button click by type: types 0 and 1 pass the dialog and view to static
 * handlers on two different activities, and any other value just dismisses the dialog.
 */
package com.app.vip.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;

    public DialogClickListener4(AlertDialog alertDialog, int i) {
        this.type = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // The type selects which screen handles the click.
        switch (this.type) {
            case 0:
                DrawActivity.dismissDialog(this.dialog, view);
                return;
            case 1:
                MusicKgActivity.onKgConfirm(this.dialog, view);
                return;
            default:
                // Any type other than 0 or 1 lands here, including negative values.
                this.dialog.dismiss();
                return;
        }
    }
}
