/*
 * Runs when the dialog appears and hands the shown DialogInterface to
 * BeautyVideoActivity.dispatchUrlDialogShow, along with the AlertDialog, activity, list and item
 * array captured at construction, so that work happens only once the dialog is on screen.
 */
package com.app.vip.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final BeautyVideoActivity activity;
    public final ArrayList list;
    public final String[] items;

    public BeautyVideoDialogShowListener(BeautyVideoActivity activity, AlertDialog alertDialog, ArrayList list, String[] items) {
        this.activity = activity;
        this.dialog = alertDialog;
        this.list = list;
        this.items = items;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BeautyVideoActivity.dispatchUrlDialogShow(dialogInterface, dialog, activity, list, items);
    }
}
