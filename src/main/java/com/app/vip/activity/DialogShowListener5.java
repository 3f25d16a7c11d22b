/*
 * When the dialog appears, either wires its three buttons here or leaves the wiring to
 * ShortVideoTestActivity, chosen by type. Code 0 treats the owner as SgameImageActivity$1; any
 * other code treats it as ShortVideoTestActivity.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public final int type;
    public final Object owner;
    public final AlertDialog dialog;
    public final HashMap data;

    public DialogShowListener5(Object object, AlertDialog alertDialog, HashMap hashMap, int i ) {
        this.type = i;
        this.owner = object;
        this.dialog = alertDialog;
        this.data = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                SgameImageActivity$1 sgameImageActivity$1 = (SgameImageActivity$1) owner;
                // Fails with a NullPointerException at once if the owner is null.
                sgameImageActivity$1.getClass();
                // The buttons are looked up inside onShow because AlertDialog creates them only
                // when the dialog is shown; an earlier lookup returns null.
                View positiveButton = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View negativeButton = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View neutralButton = this.dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // All three listeners share the same owner, dialog and map, so each button acts on
                // the same entry.
                positiveButton.setOnClickListener(new DialogActionListener(sgameImageActivity$1, this.dialog, this.data, 1));
                negativeButton.setOnClickListener(new DialogButtonClickListener(sgameImageActivity$1, this.dialog, this.data, 0));
                neutralButton.setOnClickListener(new ClipboardCopyClickListener(sgameImageActivity$1, this.dialog, this.data));
                break;
            default:
                ((ShortVideoTestActivity) owner).bindDialogButtons(this.dialog, this.data, dialogInterface);
        }
    }
}
