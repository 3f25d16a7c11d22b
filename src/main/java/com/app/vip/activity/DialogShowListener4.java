/*
 * Once the dialog is showing, replaces the click handling of its positive, negative and neutral
 * buttons. Each new listener gets the same callback, dialog and map, plus a type number that
 * selects its action.
 */
package com.app.vip.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final HashMap map;
    public final WallpaperTwoActivity$1 callback;

    public DialogShowListener4(WallpaperTwoActivity$1 wallpaperTwoActivity, AlertDialog alertDialog, HashMap hashMap) {
        this.callback = wallpaperTwoActivity;
        this.dialog = alertDialog;
        this.map = hashMap;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        WallpaperTwoActivity$1 wallpaperCallback = this.callback;
        wallpaperCallback.getClass();
        AlertDialog alertDialog = this.dialog;
        // Buttons are wired after showing so that clicks do not auto-dismiss the dialog.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener(wallpaperCallback, alertDialog, this.map, 2));
        // getButton returns null for a button the dialog was built without, so the dialog must
        // define all three buttons, or setOnClickListener throws here.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener3(wallpaperCallback, alertDialog, this.map, 4));
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new MultiActionClickListener3(wallpaperCallback, alertDialog, this.map, 1));
    }
}
