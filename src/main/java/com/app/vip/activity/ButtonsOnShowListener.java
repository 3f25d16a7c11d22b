/*
 * Wires the three AlertDialog buttons once the dialog is shown. Each button gets a listener that
 * shares the PictureBingActivity$1 callback, the dialog and the item map, and the listeners differ
 * only by class and key.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selbenor.vip.DialogClickHandler;

import java.util.HashMap;

public final class ButtonsOnShowListener implements android.content.DialogInterface.OnShowListener {

    public final PictureBingActivity$1 owner;
    public final AlertDialog dialog;
    public final HashMap map;

    public ButtonsOnShowListener(PictureBingActivity$1 owner, AlertDialog dialog, HashMap map) {
        this.owner = owner;
        this.dialog = dialog;
        this.map = map;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PictureBingActivity$1 callback = this.owner;
        AlertDialog alertDialog = this.dialog;
        View positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        HashMap item = this.map;
        positiveButton.setOnClickListener(new ResultActionListener(callback, alertDialog, item, 0));
        negativeButton.setOnClickListener(new DialogClickHandler(callback, alertDialog, item, 2));
        neutralButton.setOnClickListener(new ViewActionListener(callback, alertDialog, item, 1));
    }
}
