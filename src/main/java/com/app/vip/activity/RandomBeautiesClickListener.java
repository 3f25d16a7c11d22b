/*
 * Stores an activity, two dialog references and an item list so that a later click can be handled
 * with them. The references are kept exactly as given, and onClick passes all of them on.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

/**
 * Passes a click on to RandomBeautiesActivity.handleUrlChosen along with the dialog and item list it
 * was built with.
 */
public final class RandomBeautiesClickListener implements View.OnClickListener {

    public final RandomBeautiesActivity activity;
    public final DialogInterface dialogInterface;
    public final AlertDialog dialog;
    public final ArrayList items;

    public RandomBeautiesClickListener(DialogInterface dialogInterface, AlertDialog dialog, RandomBeautiesActivity activity, ArrayList items) {
        this.activity = activity;
        this.dialogInterface = dialogInterface;
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // This is an instance call, so activity must not be null when the click arrives.
        this.activity.handleUrlChosen(this.dialogInterface, this.dialog, this.items, view);
    }
}
