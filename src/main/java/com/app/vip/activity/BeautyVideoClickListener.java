/*
 * Captures a dialog interface, an AlertDialog, the hosting BeautyVideoActivity, a list and a name
 * array. On click it hands all of them, plus the clicked view, to
 * BeautyVideoActivity.dispatchUrlSelected. The references are final, so every click reuses the
 * same set.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class BeautyVideoClickListener implements View.OnClickListener {
    public final DialogInterface di;

    public final AlertDialog dialog;

    public final BeautyVideoActivity activity;

    public final ArrayList list;

    public final String[] names;

    public BeautyVideoClickListener(DialogInterface dialogInterface, AlertDialog alertDialog, BeautyVideoActivity beautyVideoActivity, ArrayList list, String[] strArray) {
        this.activity = beautyVideoActivity;
        this.di = dialogInterface;
        this.dialog = alertDialog;
        this.list = list;
        this.names = strArray;
    }

    @Override
    public final void onClick(View view) {
        // The argument order differs from the constructor's: the activity comes first here, and
        // the view comes last.
        BeautyVideoActivity.dispatchUrlSelected(this.activity, this.di, this.dialog, this.list, this.names, view);
    }
}
