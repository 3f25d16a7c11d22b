/*
 * Forwards a view click to QqBindActivity.onLineSelected with the activity, both dialog references
 * and the item list stored by the constructor. The constructor and the call take these values in
 * different orders.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class QqBindDialogClickListener implements View.OnClickListener {

    public final QqBindActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog dialog;
    public final ArrayList items;

    public QqBindDialogClickListener(DialogInterface dialogInterface, AlertDialog dialog, QqBindActivity activity, ArrayList items) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        QqBindActivity.onLineSelected(this.activity, this.dialogInterface, this.dialog, this.items, view);
    }
}
